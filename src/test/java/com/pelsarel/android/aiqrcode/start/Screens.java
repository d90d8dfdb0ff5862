/*
 * Walks the app's screens under Robolectric and saves each one as a PNG in target/screens. It
 * covers the scanner with and without flash, OCR, three kinds of scan result, history in its
 * selection states, and settings. Each screen is an activity built through setup() and drawn once
 * the main looper is idle. The static draw helper is shared with StartApp.
 */
package com.pelsarel.android.aiqrcode.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.pelsarel.android.aiqrcode.MainActivity;
import com.pelsarel.android.aiqrcode.R;
import com.pelsarel.android.aiqrcode.ui.history.HistoryActivity;
import com.pelsarel.android.aiqrcode.ui.scan.OcrActivity;
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import app.core.RawResult;
import app.core.SettingsActivity;

/**
 * Screenshots of the app's screens, reached as StartApp starts the app, into target/screens/.
 * Run: mvn test -Dtest=Screens (not named *Test, so the test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Screens {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File("target/screens");
    private MainActivity main;

    @Test
    @SuppressWarnings("deprecation")
    public void screens() throws Exception {
        dir.mkdirs();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        // The permission and a back camera make the main screen show the scanner rather than the
        // permission screen before the first shot.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shot(main, "scan");
        main.findViewById(R.id.flash_button).performClick();
        shot(main, "scan-flash-on");

        shot(Robolectric.buildActivity(OcrActivity.class).setup().get(), "ocr");

        ScanResultActivity url = result("https://example.com", BarcodeFormat.QR_CODE);
        shot(url, "result-url");
        url.findViewById(R.id.favorite_button).performClick();
        shot(url, "result-url-favourite");
        shot(result("Hello, world", BarcodeFormat.QR_CODE), "result-text");
        shot(result("5901234123457", BarcodeFormat.EAN_13), "result-product");

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shot(history, "history");
        // Each click changes the list before the next shot, so the three history shots show the
        // plain list, selection mode and everything selected.
        history.findViewById(R.id.action_mode).performClick();
        shot(history, "history-select");
        history.findViewById(R.id.action_select_all).performClick();
        shot(history, "history-select-all");

        shot(Robolectric.buildActivity(SettingsActivity.class).setup().get(), "settings");
    }

    /** The result screen as a scan opens it. */
    private ScanResultActivity result(String text, BarcodeFormat format) {
        // Launcher.start only queues an intent on the application shadow; building the activity
        // from that intent gives the screen the scan data a real launch would carry.
        ScanResultActivity.Launcher.INSTANCE.start(main, new RawResult(text, null, format, System.currentTimeMillis()), false);
        return Robolectric.buildActivity(ScanResultActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private void shot(Activity activity, String name) throws Exception {
        draw(activity, new File(dir, name + ".png"));
    }

    /** Draws the activity's window, once the main looper is idle, into a PNG file. */
    static void draw(Activity activity, File out) throws Exception {
        // Idling first runs pending layout and posted work, so the drawing shows the settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The decor's own size sets the bitmap: at w360dp-h640dp and xhdpi, which is 2 pixels per
        // dp, a full-screen decor is 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
