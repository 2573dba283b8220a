/*
 * Clickable text span that waits delayMillis before acting, and calls goToUrl on its TextUrl only
 * if the click flag is still set when the wait ends.
 */
package com.dalvotor.lib.res.span;

import android.os.Handler;
import android.text.style.ClickableSpan;
import android.view.View;

public class CustomUrlSpan extends ClickableSpan {

    public TextUrl textUrl;

    @Override
    public void onClick(View arg0) {
        // a second click within the delay cancels the pending one
        clicked = !clicked;
        if (clicked) {
            Handler handler = new Handler();
            // The runnable reads the flag again rather than trusting the value at click time, then
            // clears it so the next click starts a fresh cycle. Handler() binds to the calling
            // thread's Looper, so onClick must run on a thread that has one.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isClicked(CustomUrlSpan.this)) {
                        textUrl.goToUrl();
                    }
                    setClicked(CustomUrlSpan.this, false);
                }
            }, delayMillis);
        }
    }

    public interface TextUrl {
        void goToUrl();
    }


    public CustomUrlSpan(TextUrl textUrl) {
        this.textUrl = textUrl;
    }

    public CustomUrlSpan() {

    }

    private boolean clicked = false;

    public static boolean isClicked(CustomUrlSpan view) {
        return view.clicked;
    }

    public static boolean setClicked(CustomUrlSpan view, boolean clicked) {
            view.clicked = clicked;
        return clicked;
    }

    private int delayMillis = 300;
}
