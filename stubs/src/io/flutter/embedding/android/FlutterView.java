package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Flutter's FlutterView (not served; a renderer): the frame Flutter would draw in; nothing is drawn here. */
public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
