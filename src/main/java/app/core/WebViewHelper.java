package app.core;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Static passthroughs to WebView and TracingController platform calls, so callers can use them
 * through one helper class.
 */
public final class WebViewHelper {

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        return webView.getWebViewLooper();
    }

    /**
     * The suffix applies to the whole process and must be set before any WebView is created.
     */
    public static void setDataDirectorySuffix(@NonNull String string) {
        WebView.setDataDirectorySuffix(string);
    }

    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static void startTracing(@NonNull TracingController controller, @NonNull androidx.webkit.TracingConfig options) {
        new android.webkit.TracingConfig.Builder();
        // Always fails: the config is never built or applied.
        throw null;
    }

    public static boolean isTracing(@NonNull TracingController controller) {
        return controller.isTracing();
    }

    /**
     * Returns the result of stop, which reports whether tracing was stopped; trace data is
     * delivered to out on the given executor.
     */
    public static boolean stopTracing(@NonNull TracingController controller, @Nullable OutputStream out, @NonNull Executor executor) {
        return controller.stop(out, executor);
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
