/*
 * Builds a Wi-Fi join code from a form with a network name field and a password field.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.pelsarel.android.aiqrcode.R

/** Form for a Wi-Fi network: its name (required) and password; encodes a WIFI code (WPA, or open without a password). */
class WifiFragment : BaseFragment() {
    private lateinit var ssid: EditText
    private lateinit var password: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wifi, container, false)
        // The !! throws NullPointerException if fragment_wifi has no view with this id.
        ssid = view.findViewById(R.id.generate_wifi_ssid)!!
        password = view.findViewById(R.id.generate_wifi_password)!!
        publishInput(ssid)
        return view
    }

    override fun buildUri(): String {
        val security = if (password.text.isEmpty()) "nopass" else "WPA"
        // Any non-empty password selects WPA. An empty password gives T:nopass with an empty P:
        // field. The closing double semicolon ends the code.
        return "WIFI:T:$security;S:${meCardEscape(ssid.text)};P:${meCardEscape(password.text)};;"
    }
}
