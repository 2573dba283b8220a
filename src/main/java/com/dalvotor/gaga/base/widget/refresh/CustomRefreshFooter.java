/*
 * Builds its views in code: a 24dp spinner and a hidden no-more text, both centred, in a footer at
 * least 50dp tall. setNoMoreData swaps which of the two is visible, so one of them shows at a
 * time.
 */
package com.dalvotor.gaga.base.widget.refresh;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.gaga.base.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's load-more footer: a spinner while loading, a note when there is no more.
 */
public class CustomRefreshFooter extends SimpleComponent implements RefreshFooter {
    private final ProgressBar progress;
    private final TextView noMore;

    public CustomRefreshFooter(Context context) {
        super(context, null, 0);
        // Dp become px through the density, and the cast truncates: at density 2.625, 24dp gives
        // 63px and 50dp gives 131px.
        float density = context.getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (24 * density), (int) (24 * density));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        progress = new ProgressBar(context);
        addView(progress, params);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        noMore = new TextView(context);
        noMore.setText(R.string.base_no_more_data);
        // Starts hidden, so the spinner shows until the refresh layout reports no more data.
        noMore.setVisibility(View.GONE);
        addView(noMore, textParams);
        setMinimumHeight((int) (50 * density));
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        progress.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
        noMore.setVisibility(noMoreData ? View.VISIBLE : View.GONE);
        // Returning true tells SmartRefreshLayout that the footer shows the no-more state itself.
        return true;
    }
}
