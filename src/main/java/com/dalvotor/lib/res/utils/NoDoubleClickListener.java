/*
 * Click listener that drops clicks AntiShake reports as too soon for the same view id and forwards
 * the rest to onNoDoubleClick.
 */
package com.dalvotor.lib.res.utils;

import android.view.View;

import com.dalvotor.lib.res.utils.click.AntiShake;

public abstract class NoDoubleClickListener implements View.OnClickListener{

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        // Views sharing an id, such as View.NO_ID, share one throttle.
        if(AntiShake.check(v.getId())){
            return;
        }
        onNoDoubleClick(v);
    }

}
