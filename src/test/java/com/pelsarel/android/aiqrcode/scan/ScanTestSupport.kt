/*
 * Shared helpers for the scan tests: render a QR code with ZXing, poll the main looper until a
 * condition holds, and read the scanned text back from a result-screen intent.
 */
package com.pelsarel.android.aiqrcode.scan

import android.content.Intent
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.pelsarel.android.aiqrcode.result.SerializableResult
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** A QR code of the text, rendered by ZXing: size x size modules' pixels, quiet zone included. */
fun qrCode(text: String, size: Int): BitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)

/** Runs the main looper until the condition holds (ML Kit detects on its own worker thread). */
fun waitFor(what: String, condition: () -> Boolean) {
    // The 20-second deadline matches the wait used for ML Kit's worker.
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        // Each pass delivers whatever the worker posted to the main thread, then checks the
        // condition and sleeps for 10 ms.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    // Fails with the description of what was awaited.
    fail("timed out waiting for $what")
}

/** The text of the code a result-screen intent carries. */
fun scannedText(intent: Intent): String =
    (intent.getSerializableExtra("key_raw_result") as SerializableResult).createRawResult().text
