/*
 * Share menu with three actions, copy, send and share, that act on the text of the result cast to
 * ShareCallback. The static menuItems array supplies both the action list and the primary action.
 */
package app.core;

import android.app.Activity;

import com.pelsarel.android.aiqrcode.R;

public final class ShareMenuDelegate extends ShareActionMenu {
    
    public ShareMenuDelegate(Activity context, ShareCallback shareCb) {
        super(context, shareCb);
    }
    
    @Override
    public final ResultAction getPrimaryAction() {
        // The first entry, copy, is the primary action.
        return menuItems[0];
    }
    
    @Override
    public final ResultAction[] getActions() {
        return menuItems;
    }

    @Override
    public final String getDisplayText() {
        return ((ShareCallback) result).getText();
    }
    
    @Override
    public final int getIconResId() {
        return 2131231334;
    }
    
    @Override
    public final void handleButtonPress(int idx) {
        // Index 0 copies, 1 sends and 2 shares the text. Any other index does nothing, although
        // the text is still read first.
        String message = ((ShareCallback) result).getText();
        if (idx == 0) {
            copyText(message);
        } else if (idx == 1) {
            sendText(message);
        } else if (idx == 2) {
            shareText(message);
        }
    }
    
    /**
     * Order must match the indices in handleButtonPress.
     */
    public static final ResultAction[] menuItems = {
        new ResultAction(R.string.copy,
            2131231045),
        new ResultAction(2131886516,
            2131231059),
        new ResultAction(2131886390,
            2131231060)
    };
}
