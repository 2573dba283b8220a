package dev.flutter.example.androidView;

import android.app.Activity;
import android.content.Intent;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the Flutter sample's FlutterViewEngine (not served; sample code around the native
 * engine): ties an engine to an activity and a FlutterView; keeps them, as nothing renders here.
 */
public class FlutterViewEngine {
    private final FlutterEngine engine;
    private Activity activity;
    private FlutterView flutterView;

    public FlutterViewEngine(FlutterEngine engine) {
        this.engine = engine;
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
    }

    public void detachActivity() {
        activity = null;
    }

    public void attachFlutterView(FlutterView flutterView) {
        this.flutterView = flutterView;
        flutterView.attachToFlutterEngine(engine);
    }

    public void detachFlutterView() {
        if (flutterView != null) flutterView.detachFromFlutterEngine();
        flutterView = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
