/*
 * Handles a scanned Wi-Fi network. Button 0 starts from the Wi-Fi settings intent and, on Android
 * 11 or later, swaps in an add-networks intent that carries a suggestion built from the SSID,
 * encryption type and password. Button 1 copies the password, and every other button goes to
 * ParsedResultWrapper. areContentsSecure returns true for the base class.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.provider.Settings;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.pelsarel.android.aiqrcode.R;

import java.util.ArrayList;

/**
 * A Wi-Fi network: action 0 offers to join it, action 1 copies its password. The shown text holds
 * the password, so it is not copied on its own.
 */
public final class WifiResultHandler extends ParsedResultWrapper {

    public WifiResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_type_wifi;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.result_wifi;
    }

    @Override
    public boolean areContentsSecure() {
        return true;
    }

    @Override
    public void handleButtonPress(int index) {
        WifiParsedResult wifi = (WifiParsedResult) result;
        if (index == 0) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // ACTION_WIFI_ADD_NETWORKS and its extra exist only from API 30 (R), so older devices
            // keep the settings intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder().setSsid(wifi.getSsid());
                    String type = wifi.getNetworkEncryption();
                    String password = wifi.getPassword();
                    // SAE gets a WPA3 passphrase. Any type starting with WPA, such as wpa2
                    // (upper-cased in Locale.ENGLISH so the device locale cannot change the test),
                    // gets a WPA2 passphrase. Any other type, including null, sets no passphrase,
                    // so the suggestion describes an open network.
                    if ("SAE".equalsIgnoreCase(type)) {
                        builder.setWpa3Passphrase(password);
                    } else if (type != null && type.toUpperCase(java.util.Locale.ENGLISH).startsWith("WPA")) {
                        builder.setWpa2Passphrase(password);
                    }
                    ArrayList<WifiNetworkSuggestion> networks = new ArrayList<>();
                    networks.add(builder.build());
                    // The intent is replaced only after build succeeds, so an
                    // IllegalArgumentException from any builder call leaves the settings intent in
                    // place.
                    intent = new Intent(Settings.ACTION_WIFI_ADD_NETWORKS);
                    intent.putParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST, networks);
                } catch (IllegalArgumentException e) {
                    // a network Android cannot suggest (WEP, bad passphrase): the Wi-Fi settings open
                }
            }
            launchIntent(intent);
        } else if (index == 1) {
            // A missing password is copied as an empty string.
            copyText(wifi.getPassword() == null ? "" : wifi.getPassword());
        } else {
            super.handleButtonPress(index);
        }
    }
}
