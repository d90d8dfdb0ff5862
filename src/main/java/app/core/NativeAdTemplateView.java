/*
 * Builds a FrameLayout that inflates the native_atmaul_ad layout into itself at construction and
 * then looks up that layout's adMedia image view and adTitle text view.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsarel.android.aiqrcode.R;

public final class NativeAdTemplateView extends FrameLayout {
    public NativeAdTemplateView(@NonNull Context context) {
        super(context);
        View.inflate(context, R.layout.native_atmaul_ad, this);
        final ImageView imageView = findViewById(R.id.adMedia);
        final TextView textView = findViewById(R.id.adTitle);
    }
}
