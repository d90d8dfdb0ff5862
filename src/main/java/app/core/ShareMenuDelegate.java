package app.core;

import android.app.Activity;

import com.ironsource.sdk.mediation.R;

public final class ShareMenuDelegate extends ShareActionMenu {
    
    public ShareMenuDelegate(Activity context, ShareCallback shareCb) {
        super(context, shareCb);
    }
    
    @Override
    public final MenuAction getDefaultAction() {
        return menuItems[0];
    }
    
    @Override
    public final String getShareText() {
        return textSource.getText();
    }
    
    @Override
    public final int getIconRes() {
        return 2131231334;
    }
    
    @Override
    public final void onActionSelected(int idx) {
        String message = textSource.getText();
        if (idx == 0) {
            copy(message);
        } else if (idx == 1) {
            sendText(message);
        } else if (idx == 2) {
            shareText(message);
        }
    }
    
    /**
     * Order must match the indices in onActionSelected.
     */
    public static final MenuAction[] menuItems = {
        new MenuAction(R.string.copy,
            2131231045),
        new MenuAction(2131886516,
            2131231059),
        new MenuAction(2131886390,
            2131231060)
    };
}
