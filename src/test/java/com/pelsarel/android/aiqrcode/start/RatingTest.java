/*
 * Robolectric tests of when the main screen shows RatingDialog and what the dialog's hint, stars
 * and buttons do. Each test starts with cleared AiPrefs, camera permission and one back camera,
 * then builds MainActivity. A pause and resume stands for coming back from the result screen, and
 * the rate-check flag comes either from a real camera scan or is set directly. Started activities
 * are read from the application shadow's queue, where each getNextStartedActivity consumes one
 * intent, so a later null means nothing more was started.
 */
package com.pelsarel.android.aiqrcode.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelsarel.android.aiqrcode.AiPrefs;
import com.pelsarel.android.aiqrcode.MainActivity;
import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.RatingDialog;
import com.pelsarel.android.aiqrcode.mlkit.MLKitView;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private ActivityController<MainActivity> controller;

    @Before
    @SuppressWarnings("deprecation")
    public void startMainScreen() {
        // AiPrefs is a process-wide singleton; the test process outlives one App.
        AiPrefs.Companion.getInstance().preferences.edit().clear().commit();
        // The permission and a back camera make MainActivity show the scanner view that
        // scanWithTheCamera needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void noCamera() {
        ShadowCamera.clearCameraInfo();
    }

    /** The camera sees a QR code; waits until the scan opens its result screen. */
    private void scanWithTheCamera() throws Exception {
        MLKitView scanner = controller.get().findViewById(R.id.scanner_view);
        shadowOf((SurfaceView) scanner.getChildAt(0)).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, 640, 480);
        // NV21 is a full Y plane followed by interleaved chroma at quarter resolution: 307200 luma
        // bytes plus 153600 chroma bytes, 460800 in all.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        // Luma -1 is 255 as an unsigned byte, so the frame starts white; chroma -128 is 128, the
        // neutral value, so no colour is added.
        Arrays.fill(nv21, 0, 640 * 480, (byte) -1);
        Arrays.fill(nv21, 640 * 480, nv21.length, (byte) -128);
        BitMatrix code = new QRCodeWriter().encode("https://example.com/", BarcodeFormat.QR_CODE, 300, 300);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Dark modules get luma 16; the offsets centre the 300x300 code in the frame,
                // since (640-300)/2 = 170 and (480-300)/2 = 90.
                if (code.get(x, y)) nv21[(y + 90) * 640 + x + 170] = 16;
            }
        }
        shadowOf(scanner.getCameraController().getCamera()).invokePreviewCallback(nv21);
        // The result arrives later, so the loop idles the main looper and sleeps 10 ms until an
        // activity start is queued or 20 s pass; peek leaves that intent in the queue for the next
        // read.
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If nothing started in time this is null, and the test fails on the next line.
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
    }

    /** The main screen comes back from the result screen; returns the rating dialog it shows, or null. */
    private RatingDialog comeBack() {
        // The shown-dialog list keeps every dialog of the test, so only growth past this count
        // means the resume showed a new one.
        int before = ShadowDialog.getShownDialogs().size();
        controller.pause().resume();
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.size() > before ? (RatingDialog) shown.get(shown.size() - 1) : null;
    }

    /** As comeBack, after a scan has set the main screen's rate-check flag. */
    private RatingDialog returnAfterScan() {
        controller.get().setRateCheckPending(true);
        return comeBack();
    }

    private static void twoDaysPass() {
        // The time is set two days and a minute back, so the wait counts as over however the app
        // compares the gap.
        AiPrefs.Companion.getInstance().putLong("key_rate_dialog_last_show_tm",
                System.currentTimeMillis() - Duration.ofDays(2).plusMinutes(1).toMillis());
    }

    /** A user's touch on the stars at this fraction of the bar's width. */
    private static void touchStars(RatingBar bar, float fraction) {
        // x falls inside the padded star area: with padding 10 on each side of a 210-pixel bar,
        // fraction 0.5 gives 10 + 190 * 0.5 = 105.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Job 9 rating: first return after a scan shows it, not again within two days, never after two shows. */
    @Test
    public void dialogShowsAfterScanAtMostEveryTwoDaysAndTwice() throws Exception {
        assertNull(comeBack());
        scanWithTheCamera();
        RatingDialog first = comeBack();
        assertTrue(first.isShowing());
        first.findViewById(R.id.no_need).performClick();
        assertFalse(first.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertNull(returnAfterScan());
        twoDaysPass();
        // Time alone shows nothing here; this passes only if the earlier flagged return used up
        // the flag even though it showed no dialog.
        assertNull(comeBack());

        RatingDialog second = returnAfterScan();
        assertTrue(second.isShowing());
        second.dismiss();
        // After two shows, even a flagged return past the wait shows nothing, and the stored show
        // count stays at 2.
        twoDaysPass();
        assertNull(returnAfterScan());
        assertEquals(2L, AiPrefs.Companion.getInstance().getLong("key_rate_dialog_show_times"));
    }

    @Test
    public void hintRunsAndFiveStarsOpenTheStorePage() {
        RatingDialog dialog = returnAfterScan();
        // The hint starts once the icon is in the dialog's window: then watch the icon rise.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Running one task at a time stops as soon as the animator exists, so the listener below
        // is added before the animation's frames run.
        while (dialog.animator == null) {
            looper.runOneTask();
        }
        // Up is negative translationY, so starting at 0 and keeping the minimum records the icon's
        // highest point.
        float[] highest = {0f};
        ((ValueAnimator) dialog.animator.getChildAnimations().get(0))
                .addUpdateListener(animation -> highest[0] = Math.min(highest[0], dialog.icon.getTranslationY()));
        looper.idle();
        assertEquals(-dialog.dpSize, highest[0], 0.01f);

        touchStars(dialog.findViewById(R.id.rating), 0.99f);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pelsarel.android.aiqrcode", store.getDataString());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void fewerStarsAskForMoreAndFeedbackWritesAnEmail() {
        RatingDialog dialog = returnAfterScan();
        shadowOf(Looper.getMainLooper()).idle();
        // A touch at 0.55 of the width must give 3 stars, which switches the feedback button to
        // the higher-rating text and keeps the dialog open.
        touchStars(dialog.findViewById(R.id.rating), 0.55f);
        assertEquals(3f, ((RatingBar) dialog.findViewById(R.id.rating)).getRating(), 0f);
        TextView feedback = dialog.findViewById(R.id.feedback_btn);
        assertEquals(dialog.getContext().getString(R.string.rate_dialog_higher), feedback.getText().toString());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        feedback.performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertFalse(dialog.isShowing());
    }
}
