/*
 * Drops a click when AntiShake.check returns true for the view's id and passes every other click
 * to the subclass's onNoDoubleClick.
 */
package com.dalvotor.gaga.base.utils;

import android.view.View;

import com.dalvotor.lib.res.utils.click.AntiShake;

public abstract class NoDoubleClickListener implements  View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        onNoDoubleClick(v);
    }

    public abstract void onNoDoubleClick(View view);
}
