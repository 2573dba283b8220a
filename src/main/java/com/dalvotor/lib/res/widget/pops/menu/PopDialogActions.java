package com.dalvotor.lib.res.widget.pops.menu;

import android.content.Context;

/**
 * The pop-up with an arrow pointing at its anchor, as used from inside a dialog (the sticker
 * preview of the sticker dialog); it works as {@link PopActions}.
 */
public class PopDialogActions extends PopActions {

    public PopDialogActions(Context context, int width, int height) {
        super(context, width, height);
    }
}
