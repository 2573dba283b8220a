package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for Flutter's FlutterView (not served; a renderer): the frame Flutter would draw in;
 * nothing is drawn here. It knows the engine attached to it, as the real view does.
 */
public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private FlutterEngine engine;

    public void attachToFlutterEngine(FlutterEngine engine) {
        this.engine = engine;
    }

    public void detachFromFlutterEngine() {
        engine = null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}
