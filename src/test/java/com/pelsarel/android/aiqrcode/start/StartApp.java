/*
 * Builds MainActivity through setup() in a 360x640 dp xhdpi configuration with native graphics. It
 * then hands the activity to Screens.draw, which idles the main looper and writes the window to a
 * PNG.
 */
package com.pelsarel.android.aiqrcode.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;

import com.pelsarel.android.aiqrcode.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

/**
 * Starts the app in its host: Robolectric creates App from the manifest and starts MainActivity; the window is
 * drawn to target/start-screen.png. Run: mvn test -Dtest=StartApp [-Dcamera=granted]
 * (not named *Test, so the test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    @SuppressWarnings("deprecation")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only -Dcamera=granted grants the camera and registers a back camera. Any other value, or
        // none, leaves the app without permission, so the permission screen is drawn instead of
        // the scanner.
        if ("granted".equals(System.getProperty("camera"))) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(0, info);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.draw(activity, new File("target/start-screen.png"));
    }
}
