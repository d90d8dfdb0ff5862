/*
 * Robolectric tests of the result screen, driven the way a scan drives it. Each test builds a
 * RawResult, starts ScanResultActivity through its launcher from a plain host activity, then
 * builds a live activity from the started intent and idles the main looper. The helpers read
 * views, take started intents one at a time (unwrapping choosers) and read the clipboard. The
 * tests share the application's started-activity queue, the clipboard, the default preferences and
 * the history database, so call order matters: each next() consumes the oldest started intent.
 */
package com.pelsarel.android.aiqrcode.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;
import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.HistoryDatabase;
import app.core.HistoryItem;
import app.core.RawResult;

/** Job 5: the result screen, its handlers' actions, history row, favourite and note. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultTest {

    /**
     * Holds the shadow application's queue of started activities and its clipboard, which every
     * helper below reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The screen that starts the result screen (a scan's host activity). */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** Opens the screen as a scan does (Launcher.start) and returns it. */
    private ScanResultActivity scan(String text, BarcodeFormat format) {
        // The timestamp is the current time, so every scan counts as fresh.
        RawResult raw = new RawResult(text, null, format, System.currentTimeMillis());
        // The country set here is what the screen later shows in country_text, and a reopen from
        // history must still show it.
        raw.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, "US");
        // The launcher only queues an intent on the application. getNextStartedActivity pops that
        // intent, so the activity is built from exactly what the launcher produced.
        ScanResultActivity.Launcher.INSTANCE.start(host, raw, true);
        return open(shadowOf(app).getNextStartedActivity());
    }

    private static ScanResultActivity open(Intent intent) {
        // setup() runs the activity through create, start and resume, so the screen fills its
        // views and saves its history row before anything is checked.
        ScanResultActivity activity = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        // Runs work the screen posted to the main thread, such as auto-opening a link, before the
        // caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ScanResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int drawable(ScanResultActivity activity, int id) {
        // Returns the resource id the drawable was inflated from, so icons can be compared with
        // R.drawable ids rather than with drawable instances.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private Intent next() {
        // The next started intent, in start order. If nothing was started, intent is null and the
        // call fails the test with a NullPointerException.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Share-style actions arrive wrapped in a chooser. Unwrapping it lets tests check the real
        // action, data and extras.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null while nothing has been copied, which is how the focus test proves a copy
        // did not happen. Only the first clip item is read.
        return clipboard.getPrimaryClip() == null ? null : clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Checks the three things every result type sets: its title, its type icon and its displayed
     * contents.
     */
    private void check(ScanResultActivity activity, String title, int icon, String contents) {
        assertEquals(title, text(activity, R.id.result_type_text));
        assertEquals(icon, drawable(activity, R.id.type_icon));
        assertEquals(contents, text(activity, R.id.contents_text));
    }

    @Test
    public void eachTypeShowsItsTitleAndIconAndItsButtonsStartItsIntents() {
        ScanResultActivity url = scan("https://example.com/a", BarcodeFormat.QR_CODE);
        check(url, "Website", R.drawable.ic_type_url, "https://example.com/a");
        // The format is expected as the enum name with its underscore shown as a space.
        assertEquals("QR CODE", text(url, R.id.format_text));
        assertEquals("US", text(url, R.id.country_text));
        // The search row is hidden for links. The product case shows it.
        assertEquals(View.GONE, url.findViewById(R.id.search_layout).getVisibility());
        url.findViewById(R.id.action_fab).performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/a"), view.getData());
        // The result_contact menu item hands the contents on as plain text in EXTRA_TEXT.
        shadowOf(url).clickMenuItem(R.id.result_contact);
        assertEquals("https://example.com/a", next().getStringExtra(Intent.EXTRA_TEXT));

        ScanResultActivity tel = scan("tel:+15551234", BarcodeFormat.QR_CODE);
        // The displayed number drops the tel: scheme, but the dial intent's data keeps it.
        check(tel, "Phone number", R.drawable.ic_type_phone, "+15551234");
        tel.findViewById(R.id.action_fab).performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+15551234"), dial.getData());
        tel.findViewById(R.id.action_button).performClick();
        assertEquals("+15551234", clipboard());

        ScanResultActivity wifi = scan("WIFI:S:Home;T:WPA;P:secret123;;", BarcodeFormat.QR_CODE);
        // Wi-Fi contents are shown as four lines: network name, security type, password and the
        // hidden flag. The flag is false because the code has no H field.
        check(wifi, "Wi-Fi", R.drawable.ic_type_wifi, "Home\nWPA\nsecret123\nfalse");
        wifi.findViewById(R.id.action_fab).performClick();
        Intent join = next();
        // Joining uses the platform's add-networks settings action, carrying a list that holds
        // just this one network.
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, join.getAction());
        assertEquals(1, join.getParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST).size());
        wifi.findViewById(R.id.action_button).performClick();
        // The secondary button copies only the password, not the whole contents.
        assertEquals("secret123", clipboard());

        ScanResultActivity product = scan("5901234123457", BarcodeFormat.EAN_13);
        check(product, "Product", R.drawable.ic_type_product, "5901234123457");
        // An EAN-13 product is the one type here that shows the search row.
        assertEquals(View.VISIBLE, product.findViewById(R.id.search_layout).getVisibility());
        product.findViewById(R.id.action_fab).performClick();
        // The main button searches the web for the number itself.
        assertEquals(Uri.parse("https://www.google.com/search?q=5901234123457"), next().getData());
        product.findViewById(R.id.web_search_button).performClick();
        // web_search_button and shopping_button each open a store search that uses the number as
        // its query.
        assertEquals(Uri.parse("https://www.amazon.com/s?k=5901234123457"), next().getData());
        product.findViewById(R.id.shopping_button).performClick();
        assertEquals(Uri.parse("https://www.ebay.com/sch/i.html?_nkw=5901234123457"), next().getData());

        ScanResultActivity text = scan("hello world", BarcodeFormat.QR_CODE);
        check(text, "Text", R.drawable.ic_result_text, "hello world");
        // For plain text, the roles swap: the main button copies, and the secondary button sends
        // the text as an SMS.
        assertEquals("Copy", text.findViewById(R.id.action_fab).getContentDescription().toString());
        assertEquals("Send as text message", text(text, R.id.action_button));
        text.findViewById(R.id.action_fab).performClick();
        assertEquals("hello world", clipboard());
        text.findViewById(R.id.action_button).performClick();
        Intent sms = next();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS text travels in the sms_body extra, not in EXTRA_TEXT.
        assertEquals("hello world", sms.getStringExtra("sms_body"));
    }

    @Test
    public void favouriteNoteAndHistoryRowHoldAcrossReopening() {
        ScanResultActivity first = scan("https://example.com/fav", BarcodeFormat.QR_CODE);
        int id = first.getHistoryId();
        // A positive id shows that the row was saved while the screen was created, before any user
        // action.
        assertTrue(id > 0);
        assertEquals(R.drawable.iv_fav_off, drawable(first, R.id.favorite_button));
        first.findViewById(R.id.favorite_button).performClick();
        assertEquals(R.drawable.iv_fav_on, drawable(first, R.id.favorite_button));
        // The note area stays hidden until a note exists.
        assertEquals(View.GONE, first.findViewById(R.id.note_container).getVisibility());

        first.findViewById(R.id.edit_note_button).performClick();
        // The note editor is a MaterialDialog with a custom view, and its desc field repeats the
        // scanned contents.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View note = DialogCustomViewExtKt.getCustomView(dialog);
        assertEquals("https://example.com/fav", ((TextView) note.findViewById(R.id.desc)).getText().toString());
        ((EditText) note.findViewById(R.id.note_input)).setText("door code 42");
        // Confirming saves the note and closes the dialog. The screen then shows the note area.
        note.findViewById(R.id.dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, first.findViewById(R.id.note_container).getVisibility());
        assertEquals("door code 42", text(first, R.id.note_text));

        // A separate HistoryDatabase on the activity's context reads the same store, so it sees
        // what the screen wrote.
        HistoryDatabase history = new HistoryDatabase(first);
        HistoryItem item = history.getItem(id);
        // Reopening from history passes the stored result together with its row id, instead of
        // going through the scan launcher.
        ScanResultActivity.Companion.launch(host, item.result, id);
        ScanResultActivity again = open(shadowOf(app).getNextStartedActivity());
        // A reopened screen reuses its row and creates no effect player, so it plays no scan
        // effect. Favourite, note and country all come back from the stored row.
        assertEquals(id, again.getHistoryId());
        assertNull(again.getEffectPlayer());
        assertEquals(R.drawable.iv_fav_on, drawable(again, R.id.favorite_button));
        assertEquals("door code 42", text(again, R.id.note_text));
        assertEquals("US", text(again, R.id.country_text));
        // Reopening adds no row.
        assertEquals(1, history.allItems().size());

        // The same contents scanned again replace the row (duplicates are not remembered).
        ScanResultActivity rescan = scan("https://example.com/fav", BarcodeFormat.QR_CODE);
        // Scanning identical contents again still leaves a single row. The new row starts with
        // favourite off and no note, so neither carries over.
        assertEquals(1, history.allItems().size());
        assertEquals(R.drawable.iv_fav_off, drawable(rescan, R.id.favorite_button));
        assertEquals(View.GONE, rescan.findViewById(R.id.note_container).getVisibility());

        // Turning a fresh scan's screen makes it again from its intent: no second save, no second beep.
        ScanResultActivity.Launcher.INSTANCE.start(host, new RawResult("turned", null, BarcodeFormat.QR_CODE, 1L), true);
        // The activity is kept as a controller so that recreate() can simulate a configuration
        // change.
        ActivityController<ScanResultActivity> turned = Robolectric.buildActivity(ScanResultActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        int saved = turned.get().getHistoryId();
        turned.recreate();
        // The recreated screen gets the same history id and no effect player, so it neither saves
        // a second time nor replays the effect.
        assertEquals(saved, turned.get().getHistoryId());
        assertNull(turned.get().getEffectPlayer());
    }

    @Test
    public void emptyContentsShowUnknownFormatAndCloseTheScreen() {
        ScanResultActivity activity = scan("", BarcodeFormat.QR_CODE);
        // Empty contents make the screen finish at once and show the unknown-format toast.
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.msg_unknown_format), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void focusCopiesOnlyContentsNotSecureAndAutoOpenOpensLinks() {
        ScanResultActivity wifi = scan("WIFI:S:Home;T:WPA;P:secret123;;", BarcodeFormat.QR_CODE);
        // Gaining window focus copies the contents, except for Wi-Fi. Its contents hold a
        // password, so the clipboard stays empty.
        wifi.onWindowFocusChanged(true);
        assertNull(clipboard());
        ScanResultActivity tel = scan("tel:+15551234", BarcodeFormat.QR_CODE);
        tel.onWindowFocusChanged(true);
        assertEquals("+15551234", clipboard());
        // A phone number is never opened automatically.
        assertNull(shadowOf(app).getNextStartedActivity());

        // commit() writes synchronously, so the next screen reads both settings during creation.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("preferences_auto_open_web", true)
                .putBoolean("preferences_copy_to_clipboard", false).commit();
        ScanResultActivity url = scan("https://example.com/auto", BarcodeFormat.QR_CODE);
        // With auto-open on, a link starts its view intent while the screen is being created,
        // before any tap.
        assertEquals(Uri.parse("https://example.com/auto"), next().getData());
        url.onWindowFocusChanged(true);
        // With copying off, focus leaves the clipboard as the earlier phone scan left it.
        assertEquals("+15551234", clipboard());
    }

    @Test
    public void modifySendsTheEncodeIntentWithTheTypesGenerateType() {
        // Each case pairs scanned contents with the generate_type expected for its result type:
        // link, MECARD contact, geo point, product number and plain text.
        String[][] cases = {
                {"https://example.com", "8"}, {"MECARD:N:Ann Lee;TEL:123;;", "1"},
                {"geo:1.5,2.5", "10"}, {"9780306406157", "3"}, {"hello", "7"}};
        for (String[] c : cases) {
            // Only the 978-prefixed number is scanned as EAN-13, so that it parses as a product.
            // The rest are QR codes.
            BarcodeFormat format = c[0].startsWith("978") ? BarcodeFormat.EAN_13 : BarcodeFormat.QR_CODE;
            scan(c[0], format).findViewById(R.id.modify_button).performClick();
            Intent encode = next();
            // Modify sends the app's own encode action, carrying the original contents and format
            // name so the code can be rebuilt.
            assertEquals("com.pelsarel.android.aiqrcode.ENCODE", encode.getAction());
            assertEquals(c[0], encode.getStringExtra("ENCODE_DATA"));
            assertEquals(format.name(), encode.getStringExtra("ENCODE_FORMAT"));
            assertEquals(Integer.parseInt(c[1]), encode.getIntExtra("generate_type", -1));
        }
    }
}
