package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelsarel.android.aiqrcode.MainActivity;

public final class ClickHandler3 implements View.OnClickListener {

    public final Object target;
    public final int tag;

    public ClickHandler3(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 1: {
                // The main screen's settings button.
                Context context = (MainActivity) target;
                context.startActivity(new Intent(context, SettingsActivity.class));
                break;
            }
            default:
                break;
        }
    }
}
