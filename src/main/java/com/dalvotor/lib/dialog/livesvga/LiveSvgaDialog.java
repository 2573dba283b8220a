/*
 * Plays one SVGA animation in a full-width dialog built on NiceDialog. When the dialog's view is
 * made, the convert listener adds a new SVGAImageView to the layout's container and starts play,
 * which decodes the address through the shared SVGAParser and runs one loop. loadImageUrl must be
 * called before show, since play reads imageUrl as the view is built. The callback hears when the
 * loop ends, when decoding fails, or when the address cannot become a URL; finish does not close
 * the dialog, which is left to dismiss.
 */
package com.dalvotor.lib.dialog.livesvga;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.R;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

/**
 * Full-screen dialog that plays one SVGA animation from an address once, then tells its callback.
 */
public class LiveSvgaDialog {

    private final AppCompatActivity activity;
    private final NiceDialog dialog;
    private String imageUrl;
    private LiveSvgaCallback callback;

    public LiveSvgaDialog(AppCompatActivity activity) {
        this.activity = activity;
        dialog = NiceDialog.init();
        // The background is not dimmed behind the animation.
        dialog.setLayoutId(R.layout.dialog_live_svga)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog niceDialog) {
                        FrameLayout container = holder.getView(R.id.fl_svga_container);
                        // A new view is made each time the view is built, filling the container.
                        SVGAImageView svgaView = new SVGAImageView(container.getContext());
                        container.addView(svgaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        play(svgaView);
                    }
                })
                .setWidth(-1)
                .setDimAmount(0f)
                .setOutCancel(false);
    }

    public void loadImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCallback(LiveSvgaCallback callback) {
        this.callback = callback;
    }

    public void show() {
        dialog.show(activity.getSupportFragmentManager());
    }

    public void dismiss() {
        dialog.dismissAllowingStateLoss();
    }

    private void finish() {
        if (callback != null) callback.onFinish();
    }

    private void play(SVGAImageView svgaView) {
        try {
            // new URL throws for a null or malformed address, which the catch below reports
            // through finish.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(imageUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaView.setVideoItem(videoItem);
                    // One loop, so onFinished fires after a single pass.
                    svgaView.setLoops(1);
                    svgaView.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            finish();
                        }

                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int frame, double percentage) {
                        }
                    });
                    svgaView.startAnimation();
                }

                @Override
                public void onError() {
                    // Decoding failures also call finish, so the caller is not left waiting.
                    finish();
                }
            }, null);
        } catch (Exception e) {
            // Any exception while starting the decode is reported the same way as a failed load.
            finish();
        }
    }
}
