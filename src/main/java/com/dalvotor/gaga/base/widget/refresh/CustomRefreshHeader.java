/*
 * A 24dp spinner, centred, in a header at least 60dp tall. Nothing here ties the spinner to the
 * pull or refresh state, so it spins whenever the header is visible.
 */
package com.dalvotor.gaga.base.widget.refresh;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh header: a spinner in the middle.
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {
    public CustomRefreshHeader(Context context) {
        super(context, null, 0);
        // The cast truncates: at density 3, 24dp is 72px and 60dp is 180px.
        float density = context.getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (24 * density), (int) (24 * density));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(new ProgressBar(context), params);
        setMinimumHeight((int) (60 * density));
    }
}
