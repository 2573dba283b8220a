package com.dalvotor.lib.res.animations;

import android.view.animation.Transformation;

import androidx.annotation.NonNull;

/**
 * An {@link ViewPropertyAnimation} that flips a view horizontally or vertically.
 *
 *
 * @see #create(int, boolean, long)
 * @see #LEFT
 * @see #RIGHT
 * @see #UP
 * @see #DOWN
 */
public class FlipAnimation extends ViewPropertyAnimation {
  /**
   * Indicates that the view should flip upwards.
   */
  public static final int UP = 1;

  /**
   * Indicates that the view should flip downwards.
   */
  public static final int DOWN = 2;

  /**
   * Indicates that the view should flip to the left.
   */
  public static final int LEFT = 3;

  /**
   * Indicates that the view should flip to the right.
   */
  public static final int RIGHT = 4;

  public final int mDirection;
  public final boolean mEnter;


  // region Construction

  /**
   * Creates a flip animation.
   * <p> {@link #UP} and {@link #DOWN} flip the view vertically around its horizontal center line;
   * any other direction flips it horizontally around its vertical center line.
   *
   * @param direction the flip direction: {@link #UP}, {@link #DOWN}, {@link #LEFT} or {@link #RIGHT}.
   * @param enter whether the animation will be used to enter ({@code true}) or exit ({@code false}).
   * @param durationMillis the duration in milliseconds for this animation.
   * @return A flip animation for the provided parameters.
   */
  @NonNull
  public static FlipAnimation create(final int direction, boolean enter, final long durationMillis) {
    // Any value other than UP or DOWN, including unknown ones, produces a horizontal flip.
    switch(direction) {
      case UP:
      case DOWN:
        return new VerticalFlipAnimation(direction, enter, durationMillis);
      default:
        return new HorizontalFlipAnimation(direction, enter, durationMillis);
    }
  }

  /**
   * Private, so instances come only from create() or the nested subclasses' public constructors.
   */
  private FlipAnimation(int direction, boolean enter, final long durationMillis) {
    mDirection = direction;
    mEnter = enter;
    setDuration(durationMillis);
  }

  // endregion

  public static class VerticalFlipAnimation extends FlipAnimation {
    public VerticalFlipAnimation(int direction, boolean enter, long durationMillis) {
      super(direction, enter, durationMillis);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      mPivotX = width * 0.5f;
      // The hinge edge is the top (0) for entering UP and exiting DOWN, and the bottom (height)
      // for exiting UP and entering DOWN.
      mPivotY = mEnter == (mDirection == UP) ? 0f : height;
      // The camera distance scales with the view, e.g. a height of 400 gives -6.
      mCameraZ = -0.015f * height;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
      // Entering runs progress from -1 to 0 and exiting runs it from 0 to 1, so interpolatedTime
      // 0.25 gives -0.75 when entering.
      float progress = mEnter ? interpolatedTime - 1 : interpolatedTime;
      progress = mDirection == DOWN ? progress * -1 : progress;

      mRotationX = 180.0f * progress;
      // At progress -1 or 1 the view is offset by one full height.
      mTranslationY = -mHeight * progress;

      super.applyTransformation(interpolatedTime, transformation);

      // The view is only visible during one half of the flip
      if(mEnter) {
        // A strict comparison means an entering view is still hidden at exactly 0.5, the 90°
        // edge-on point.
        mAlpha = interpolatedTime > 0.5f ? 1f : 0f;
      } else {
        mAlpha = interpolatedTime > 0.5f ? 0f : 1f;
      }

      // Alpha is set after the base call, so the single-argument overload runs again with the
      // updated fields.
      applyTransformation(transformation);
    }
  }


  public static class HorizontalFlipAnimation extends FlipAnimation {
    public HorizontalFlipAnimation(final int direction,
        final boolean enter, final long durationMillis) {
      super(direction, enter, durationMillis);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      mPivotX = mEnter == (mDirection == LEFT) ? 0f : width;
      mPivotY = height * 0.5f;
      mCameraZ = -0.015f * width;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
      float progress = mEnter ? interpolatedTime - 1 : interpolatedTime;
      progress = mDirection == RIGHT ? progress * -1 : progress;
      // Horizontal progress has the opposite sign to the vertical one, e.g. exiting LEFT at 0.5
      // gives rotationY -90 and translationX -width/2.
      progress = progress * -1;

      mRotationY = 180.0f * progress;
      mTranslationX = mWidth * progress;

      super.applyTransformation(interpolatedTime, transformation);

      // The view is only visible during one half of the flip
      if(mEnter) {
        mAlpha = interpolatedTime > 0.5f ? 1f : 0f;
      } else {
        mAlpha = interpolatedTime > 0.5f ? 0f : 1f;
      }

      applyTransformation(transformation);
    }
  }
}
