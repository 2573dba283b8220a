package com.dalvotor.gaga.base.sys.view.webview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * A JS-bridge web view that fades a title view in as the page scrolls: the view's colour goes
 * from transparent to the trans colour over the first 300 px, and the listener hears the alpha.
 */
public class ObservableWebView extends BridgeWebView {
    public interface TranslucentChangedListener {
        void onTranslucentChanged(int alpha);
    }

    private static final int FADE_DISTANCE = 300;
    private TranslucentChangedListener translucentChangedListener;
    private View transView;
    private int transColor = Color.WHITE;

    public ObservableWebView(Context context) {
        super(context);
    }

    public void setTranslucentChangedListener(TranslucentChangedListener listener) {
        this.translucentChangedListener = listener;
    }

    public void setTransView(View view) {
        this.transView = view;
    }

    public void setTransColor(int color) {
        this.transColor = color;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int alpha = Math.max(0, Math.min(255, t * 255 / FADE_DISTANCE));
        if (transView != null) {
            transView.setBackgroundColor(Color.argb(alpha, Color.red(transColor), Color.green(transColor), Color.blue(transColor)));
        }
        if (translucentChangedListener != null) {
            translucentChangedListener.onTranslucentChanged(alpha);
        }
    }
}
