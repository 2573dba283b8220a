/*
 * Drives two Lottie animation views on either side of a text label. startAnimation plays the
 * gray-to-blue composition once, and when the left view finishes it hands off to playBlue, which
 * loops the blue composition. startRedAnimation and startBlueAnimation jump straight to a looping
 * red or blue composition. Each playback method loads its composition by asset name and applies it
 * to both views inside the load listener, so the two views play the same composition. reset stops
 * playback, rewinds both views, restores the gray-to-blue composition and sets the text to blue.
 */
package com.dalvotor.lib.res.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.dalvotor.lib.res.R;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;

public class VoiceAnimLayout extends DalvotorLinearLayout {
    /**
     * Asset file names passed to LottieCompositionFactory.fromAsset; initView loads these same
     * three names ahead of the playback methods.
     */
    public static final String RED="recording_red.json";
    public static final String BLUE="recording_blue.json";
    public static final String GRAY_2_BLUE="recorder_gray_2_blue.json";

    /**
     * Label text colors; reset applies COLOR_BLUE through setTextColor.
     */
    @ColorInt
   public  static final int  COLOR_RED =Color.parseColor("#fb2b66");
    @ColorInt
   public  static final int  COLOR_BLUE =Color.parseColor("#627DF5");

    /**
     * Child views are assigned in initView from the inflated layout, and every public method below
     * dereferences them.
     */
    private TextView contentText;
    private LottieAnimationView leftVoiceAnimation;
    private LottieAnimationView rightVoiceAnimation;
    /**
     * Stops both views where they are without rewinding; reset follows this with setProgress(0) to
     * return them to the start.
     */
    public void cancelAnimation(){
        leftVoiceAnimation.cancelAnimation();
        rightVoiceAnimation.cancelAnimation();

    }

    /**
     * Cancelling comes first so the rewind is not overtaken by a running loop. The text color
     * changes at once, while the composition is swapped only when the asset load reports its
     * result.
     */
    public void reset(){
        cancelAnimation();
        leftVoiceAnimation.setProgress(0);
        rightVoiceAnimation.setProgress(0);
        LottieCompositionFactory.fromAsset(context, GRAY_2_BLUE).addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition lottieComposition) {
                leftVoiceAnimation.setComposition(lottieComposition);
                rightVoiceAnimation.setComposition(lottieComposition);
            }
        });
        setTextColor(COLOR_BLUE);
    }
   

    public void setText(String text){
        contentText.setText(text);
    }
    public void setTextColor(@ColorInt int textColor){
        contentText.setTextColor(textColor);

    }
    /**
     * Entry point for the two-stage sequence: the gray-to-blue intro plays once, then the blue
     * loop runs through playBlue.
     */
    public void startAnimation() {
        playGrayToBlueIntro();
    }

    private void  playGrayToBlueIntro(){
        LottieCompositionFactory.fromAsset(context, GRAY_2_BLUE).addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition lottieComposition) {
                leftVoiceAnimation.setComposition(lottieComposition);
                rightVoiceAnimation.setComposition(lottieComposition);
                // A repeat count of 0 plays the intro a single time, so the left view reports an
                // end that can trigger the switch to blue.
                leftVoiceAnimation.setRepeatCount(0);
                rightVoiceAnimation.setRepeatCount(0);
                // Only the left view's end triggers the switch to blue, and it restarts both
                // views. It removes itself when it fires: Lottie also reports an end when the intro
                // is cancelled or its composition replaced, so a listener left in place piled up
                // with each press and fired again from playBlue's own composition change.
                leftVoiceAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        leftVoiceAnimation.removeAnimatorListener(this);
                        playBlue();
                    }


                });
                leftVoiceAnimation.playAnimation();
                rightVoiceAnimation.playAnimation();

            }

        });

    }

    /**
     * Loops the blue composition on both views and makes both visible. It is called from the
     * intro's end listener, and can also be called directly.
     */
    public void  playBlue(){
        LottieCompositionFactory.fromAsset(context, BLUE).addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition lottieComposition) {
                leftVoiceAnimation.setComposition(lottieComposition);
                rightVoiceAnimation.setComposition(lottieComposition);
                rightVoiceAnimation.setVisibility(View.VISIBLE);
                leftVoiceAnimation.setVisibility(View.VISIBLE);
                // INFINITE keeps both views cycling until cancelAnimation or reset stops them.
                leftVoiceAnimation.setRepeatCount(ValueAnimator.INFINITE);
                rightVoiceAnimation.setRepeatCount(ValueAnimator.INFINITE);
                leftVoiceAnimation.playAnimation();
                rightVoiceAnimation.playAnimation();

            }

        });

    }


    /**
     * Like playBlue, but seeks both views to a start position before looping and leaves their
     * visibility as it is.
     */
    public void startBlueAnimation() {
        LottieCompositionFactory.fromAsset(context, BLUE).addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition lot) {
               final float  currentProcess=lot.getFrameRate();
                leftVoiceAnimation.setComposition(lot);
                rightVoiceAnimation.setComposition(lot);
                leftVoiceAnimation.setProgress(currentProcess);
                rightVoiceAnimation.setProgress(currentProcess);
                leftVoiceAnimation.setRepeatCount(LottieDrawable.INFINITE);
                rightVoiceAnimation.setRepeatCount(LottieDrawable.INFINITE);
                leftVoiceAnimation.playAnimation();
                rightVoiceAnimation.playAnimation();
            }
        });


    }
    /**
     * Loops the red composition on both views, the same way startBlueAnimation loops blue.
     */
    public void startRedAnimation() {
        LottieCompositionFactory.fromAsset(context, RED).addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition lot) {
                final float  currentProcess=lot.getFrameRate();
                leftVoiceAnimation.setComposition(lot);
                rightVoiceAnimation.setComposition(lot);
                leftVoiceAnimation.setProgress(currentProcess);
                rightVoiceAnimation.setProgress(currentProcess);
                leftVoiceAnimation.setRepeatCount(LottieDrawable.INFINITE);
                rightVoiceAnimation.setRepeatCount(LottieDrawable.INFINITE);
                leftVoiceAnimation.playAnimation();
                rightVoiceAnimation.playAnimation();
            }

        });

    }
    /**
     * Set in initView and used for every later asset load in the playback methods.
     */
    private Context context;
    /**
     * All constructors chain down to the three-argument one, so initView runs exactly once per
     * instance.
     */
    public VoiceAnimLayout(Context context) {
        this(context, null);
    }
    public VoiceAnimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public VoiceAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context) {
        this.context=context;
        // Preload the compositions so later playback starts without delay
        LottieCompositionFactory.fromAsset(context, GRAY_2_BLUE);
        LottieCompositionFactory.fromAsset(context, BLUE);
        LottieCompositionFactory.fromAsset(context, RED);
        // Inflating into this layout makes the three ids findable among its children. The casts
        // assume voice_anim_layout declares those ids with these view types.
        View.inflate(context, R.layout.voice_anim_layout, this);
        leftVoiceAnimation = (LottieAnimationView) findViewById(R.id.voice_left);
        rightVoiceAnimation = (LottieAnimationView) findViewById(R.id.voice_right);
        contentText = (TextView) findViewById(R.id.tv_content);

    }
}
