/*
 * Drives the code generator through its screens with Robolectric. The main screen opens
 * GenerateActivity, whose cards open GenerateTypeActivity with an int generate_type, and each
 * form's generate button starts an ENCODE intent. encodeScreen closes the loop: it resolves that
 * intent through the manifest, builds EncodeActivity, and decodes the bitmap it shows with ZXing,
 * so the tests check the image the screen draws, not only the intent. nextStarted takes started
 * intents from the application's queue one at a time, so every click that starts an activity must
 * be followed by exactly one read, in the same order.
 */
package com.pelsarel.android.aiqrcode.generate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.EncodeActivity
import app.core.FormatAdapter
import app.core.HistoryDbHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.client.result.CalendarParsedResult
import com.google.zxing.client.result.ParsedResultType
import com.google.zxing.client.result.ResultParser
import com.google.zxing.common.HybridBinarizer
import com.pelsarel.android.aiqrcode.MainActivity
import com.pelsarel.android.aiqrcode.R
import com.pelsarel.android.aiqrcode.ui.generate.GenerateActivity
import com.pelsarel.android.aiqrcode.ui.generate.GenerateTypeActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Generator (issue 6): start screen, the forms, the generate button and the ENCODE screen. */
@RunWith(RobolectricTestRunner::class)
class GenerateTest {
    /**
     * The Robolectric application. Its shadow holds the queue of activities started by any
     * activity in the test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The !! turns a missing view into a failure at the lookup itself, not at a later use.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the ENCODE screen for [intent] (through its intent-filter) and decodes the code it shows. */
    private fun encodeScreen(intent: Intent): Pair<EncodeActivity, Result?> {
        assertEquals("com.pelsarel.android.aiqrcode.ENCODE", intent.action)
        // Resolving the intent through the package manager proves that the manifest's intent
        // filter sends this action to EncodeActivity, with no explicit component needed.
        val resolved = app.packageManager.resolveActivity(intent, 0)
        assertEquals(EncodeActivity::class.java.name, resolved!!.activityInfo.name)
        val screen = Robolectric.buildActivity(EncodeActivity::class.java, intent).setup().get()
        // If the image is not a BitmapDrawable, no code was drawn. The pair then carries null,
        // which the letters case in barcodeFormOffersEan13OnlyForThirteenDigits expects.
        val bitmap = (screen.v<ImageView>(R.id.encode_image).drawable as? BitmapDrawable)?.bitmap
            ?: return screen to null
        // One ARGB int per pixel, read row by row with a stride equal to the width. For example, a
        // 300 by 300 bitmap fills 90000 entries.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // TRY_HARDER makes the reader search longer. decode throws NotFoundException when it finds
        // no code, so an image that is shown but cannot be read fails the test here.
        return screen to MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true))
    }

    /**
     * Builds the form for one generate_type number and brings it to the resumed state.
     */
    private fun form(type: Int) =
        Robolectric.buildActivity(GenerateTypeActivity::class.java, Intent(app, GenerateTypeActivity::class.java).putExtra("generate_type", type))
            .setup().get()

    /** Job 7 start: the main screen's Create button, the cards, the share dialog, the recent-history and clipboard cards. */
    @Test
    fun startScreenOpensFormsAndSendsRecentAndClipboardToEncode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.v<View>(0x7f0a02e6).performClick()
        val start = nextStarted()
        assertEquals(GenerateActivity::class.java.name, start.component!!.className)

        // text on the clipboard: with no history yet, its card already sends it as plain text
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("x", "copied text"))
        // Built from the intent the main screen started, so it gets the same extras.
        val empty = Robolectric.buildActivity(GenerateActivity::class.java, start).setup().get()
        // Window focus is given by hand before the card is clicked, because Android lets an app
        // read the clipboard only while it has focus.
        empty.onWindowFocusChanged(true)
        empty.v<View>(0x7f0a00e2).performClick()
        assertEquals("copied text", nextStarted().getStringExtra("ENCODE_DATA"))

        // and then the newest history row
        HistoryDbHelper(main).writableDatabase.use { db ->
            db.insert("history", null, ContentValues().apply {
                put("raw_value", "https://example.org"); put("display_value", "https://example.org"); put("type", "QR_CODE")
                put("date_time", 1L); put("value_type", 8); put("country", ""); put("important", 0); put("notes", "")
            })
        }

        // A new screen is built after the insert, so it starts with the history row present.
        val screen = Robolectric.buildActivity(GenerateActivity::class.java, start).setup().get()
        screen.onWindowFocusChanged(true)

        screen.v<View>(R.id.contact).performClick()
        // Each card click queues one intent, and reading it straight away keeps the queue in step
        // with the clicks.
        assertEquals(1, nextStarted().getIntExtra("generate_type", -1))
        screen.v<View>(0x7f0a03f3).performClick()
        assertEquals(8, nextStarted().getIntExtra("generate_type", -1))

        assertEquals("https://example.org", screen.v<TextView>(0x7f0a031f).text.toString())
        screen.v<View>(0x7f0a031d).performClick()
        // The recent card's intent goes through the full ENCODE route, and its decoded text equals
        // the stored raw_value.
        val (_, recent) = encodeScreen(nextStarted())
        assertEquals("https://example.org", recent!!.text)

        screen.v<View>(0x7f0a00e2).performClick()
        val clip = nextStarted()
        // The clipboard card sends type 7, the same number the plain-text form uses in
        // eachFormMakesACodeOfItsType.
        assertEquals(7, clip.getIntExtra("generate_type", -1))
        val (shown, decoded) = encodeScreen(clip)
        assertEquals("copied text", decoded!!.text)
        assertEquals("copied text", shown.v<TextView>(R.id.encode_contents).text.toString())

        screen.v<View>(0x7f0a035b).performClick()
        // This click opens a dialog, not an activity, and getLatestDialog returns that dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Job 7: each form, typed in, makes a code that decodes back to its content and parses as its type. */
    @Test
    fun eachFormMakesACodeOfItsType() {
        // Each case holds a generate_type, the text for each field, and the type ZXing's
        // ResultParser must give the decoded text. The first value listed must appear in the
        // parsed display text. The Wi-Fi password contains a semicolon, and the geo case needs two
        // fields.
        val cases = listOf(
            Triple(1, mapOf(R.id.generate_contact_name to "Ada Lovelace", R.id.generate_contact_phone to "+441234567", R.id.generate_contact_email to "ada@example.org"), ParsedResultType.ADDRESSBOOK),
            Triple(2, mapOf(0x7f0a03b9 to "ada@example.org"), ParsedResultType.EMAIL_ADDRESS),
            Triple(4, mapOf(R.id.generate_phone_number to "+441234567"), ParsedResultType.TEL),
            Triple(6, mapOf(R.id.generate_sms_number to "+441234567", R.id.generate_sms_message to "See you"), ParsedResultType.SMS),
            Triple(7, mapOf(R.id.generate_text_input to "Plain words"), ParsedResultType.TEXT),
            Triple(8, mapOf(0x7f0a03f5 to "https://example.org/page"), ParsedResultType.URI),
            Triple(9, mapOf(R.id.generate_wifi_ssid to "HomeNet", R.id.generate_wifi_password to "pa;ss"), ParsedResultType.WIFI),
            Triple(10, mapOf(0x7f0a01a5 to "48.85", 0x7f0a01a6 to "2.35"), ParsedResultType.GEO),
        )
        for ((type, inputs, expected) in cases) {
            val activity = form(type)
            val generate = activity.v<TextView>(0x7f0a00c0)
            // Every form opens with its generate button disabled.
            assertFalse("type $type starts disabled", generate.isEnabled)
            // setText runs the text watchers at once, so the enabled state can be checked straight
            // away without idling.
            for ((id, text) in inputs) activity.v<TextView>(id).text = text
            assertTrue("type $type enabled", generate.isEnabled)
            generate.performClick()
            val intent = nextStarted()
            assertEquals(type, intent.getIntExtra("generate_type", -1))
            val decoded = encodeScreen(intent).second!!
            // The decoded text must match ENCODE_DATA exactly, so the image carries the intent's
            // payload unchanged.
            assertEquals(intent.getStringExtra("ENCODE_DATA"), decoded.text)
            val parsed = ResultParser.parseResult(decoded)
            assertEquals("type $type", expected, parsed.type)
            assertTrue(parsed.displayResult, parsed.displayResult.contains(inputs.values.first()))
        }
    }

    /** Event form: a title and a picked start make a calendar code; a half-filled location form stays disabled. */
    @Test
    fun eventFormMakesACalendarCodeAndIncompleteFormsStayDisabled() {
        val geo = form(10)
        geo.v<TextView>(0x7f0a01a5).text = "48.85"
        // A latitude alone is not enough: the button stays off until both coordinates are given.
        assertFalse(geo.v<View>(0x7f0a00c0).isEnabled)

        val activity = form(11)
        activity.v<TextView>(R.id.generate_event_title).text = "Launch"
        // The click opens a date picker, and its OK opens a time picker. Each is a fragment found
        // by its tag, and idling between steps runs the posted fragment transactions.
        activity.v<View>(R.id.generate_event_start).performClick()
        idle()
        val date = activity.supportFragmentManager.findFragmentByTag("StartDate") as DatePickerDialog
        // OK keeps the picker's preset date. The all-day check below relies on that date being the
        // device's today.
        date.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!.performClick()
        idle()
        val time = activity.supportFragmentManager.findFragmentByTag("StartTime") as TimePickerDialog
        time.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!.performClick()
        idle()
        assertTrue(activity.v<TextView>(R.id.generate_event_start).text.isNotEmpty())
        // The semicolon, line break and comma must survive the round trip, because the parsed
        // description is compared exactly.
        activity.v<TextView>(R.id.generate_event_description).text = "Bring tea;\ncake, plates"

        activity.v<View>(0x7f0a00c0).performClick()
        val decoded = encodeScreen(nextStarted()).second!!
        val parsed = ResultParser.parseResult(decoded)
        assertEquals(ParsedResultType.CALENDAR, parsed.type)
        assertTrue(parsed.displayResult.contains("Launch"))
        assertEquals("Bring tea;\ncake, plates", (parsed as CalendarParsedResult).description)

        // All day, where the device's date is not UTC's date now: the code holds the picked date.
        val zone = TimeZone.getDefault()
        // Picks a zone whose date differs from UTC's. At 15:00 UTC, GMT+14:00 is 05:00 the next
        // day. At 03:00 UTC, GMT-12:00 is 15:00 the day before.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone(if (utcHour >= 10) "GMT+14:00" else "GMT-12:00"))
        // The default zone applies to the whole JVM, so finally restores it for the tests that
        // follow.
        try {
            val allDay = form(11)
            allDay.v<TextView>(R.id.generate_event_title).text = "Trip"
            allDay.v<CompoundButton>(R.id.generate_event_all_day).isChecked = true
            allDay.v<View>(R.id.generate_event_start).performClick()
            idle()
            (allDay.supportFragmentManager.findFragmentByTag("StartDate") as DatePickerDialog).requireView()
                .findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok)!!.performClick()
            idle()
            allDay.v<View>(0x7f0a00c0).performClick()
            // Date() formatted in the changed default zone gives the device's date, which the
            // picker preset.
            val day = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
            // VALUE=DATE is the iCalendar form for a date with no time, so the code must hold the
            // picked local day, not the UTC one.
            assertTrue(encodeScreen(nextStarted()).second!!.text.contains("DTSTART;VALUE=DATE:$day"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Barcode form: 13 digits offer EAN-13 and make an EAN-13 image; letters keep EAN-13 out and cannot be drawn as one. */
    @Test
    fun barcodeFormOffersEan13OnlyForThirteenDigits() {
        val activity = form(0)
        val input = activity.v<TextView>(0x7f0a00ac)
        val list = activity.v<RecyclerView>(0x7f0a00ad)
        // 13 digits with a valid check digit. The weighted sum of the first twelve is 89, and (10
        // − 9) gives the final 1.
        input.text = "4006381333931"
        // Idles so the format list and its views show the new text before they are read.
        idle()
        assertEquals(BarcodeFormat.EAN_13, (list.adapter as FormatAdapter).items[0])
        assertEquals("EAN_13", (list.getChildAt(0) as TextView).text.toString())
        activity.v<View>(0x7f0a00c0).performClick()
        val intent = nextStarted()
        val decoded = encodeScreen(intent).second!!
        assertEquals(BarcodeFormat.EAN_13, decoded.barcodeFormat)
        assertEquals("4006381333931", decoded.text)
        assertEquals(ParsedResultType.PRODUCT, ResultParser.parseResult(decoded).type)

        input.text = "ABC4006381333"
        // Letters rule EAN-13 out of the offered formats.
        assertFalse((list.adapter as FormatAdapter).items.contains(BarcodeFormat.EAN_13))

        // Copying the EAN-13 intent keeps all its other extras and only swaps in letters. EAN-13
        // cannot encode letters, so the screen shows no bitmap and the failure message.
        val (screen, none) = encodeScreen(Intent(intent).putExtra("ENCODE_DATA", "ABC4006381333"))
        assertNull(none)
        assertEquals(screen.getString(R.string.msg_encode_failed), screen.v<TextView>(R.id.encode_contents).text.toString())
    }
}
