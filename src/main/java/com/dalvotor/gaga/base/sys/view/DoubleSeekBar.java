package com.dalvotor.gaga.base.sys.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;

import java.math.BigDecimal;

/**
 * widget (slider)
 * 
 * @param <T>
 *           the Number type represented by the values(int/long/float etc...)
 */
@SuppressLint("AppCompatCustomView")
public class DoubleSeekBar<T extends Number> extends ImageView {

	/**
	 * Kept for resource lookups in onDraw and for the dp conversion in getPressedThumb.
	 */
	public Context context;
	public final static int INVALID_POINTER_ID = 255;

	public final static int ACTION_POINTER_UP = 0x6, ACTION_POINTER_INDEX_MASK = 0x0000ff00,
			ACTION_POINTER_INDEX_SHIFT = 0x00000008;

	/**
	 * The range ends are fixed at construction. rangeMin and rangeMax are their double forms, and
	 * every normalized conversion uses them.
	 */
	private final T absoluteMinValue, absoluteMaxValue;
	private final NumberType numberType;
	private final double rangeMin, rangeMax;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Bitmap thumbBitmap;
	private final Bitmap thumbPressedBitmap;
	private final float thumbWidth;
	private final float thumbHalfWidth;
	private final float thumbHalfHeight;
	private final float barHeight;
	private final float barRadius;

	// indent
	private final float padding;
	/**
	 * Id of the pointer whose x moves the pressed thumb. It stays INVALID_POINTER_ID until the
	 * first ACTION_DOWN.
	 */
	private int activePointerId = INVALID_POINTER_ID;

	/** default color of a {@link DoubleSeekBar}, #FF33B5E5 */
	public static final int DEFAULT_COLOR = Color.argb(0xFF, 0x33, 0xB5, 0xE5);

	private OnRangeSeekBarChangeListener<T> rangeSeekBarListener;
	private int touchSlop;
	private float downMotionX;

	/**
	 * Used by getPressedThumb with integer division: a 1080px view with 20dp = 60px gives (1080 -
	 * 60) / 44 = 23px per step.
	 */
	public int stepCount = 44;
	public int stepWidth;

	// normalized x
	private double normalizedMinValue = 0d, normalizedMaxValue = 1d;
	/**
	 * Null when no thumb is touched. It is set on ACTION_DOWN, cleared on ACTION_UP, and decides
	 * which thumb onDraw shows pressed.
	 */
	private Thumb pressedThumb = null;
	private boolean dragging, notifyWhileDragging = false;

	public float touchOffset;

	/**
	 * Both thumb states decode the same drawable. Padding is half the thumb width, so a thumb at 0
	 * or 1 stays inside the view. The number type comes from the min value only, and an
	 * unsupported type throws IllegalArgumentException here.
	 */
	public DoubleSeekBar(T absoluteMinValue, T absoluteMaxValue, Context ctx) throws IllegalArgumentException {
		super(ctx);
		context = ctx;
		thumbBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.sousuo_shaixuan);
		thumbPressedBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.sousuo_shaixuan);
		thumbWidth = thumbBitmap.getWidth();
		thumbHalfWidth = 0.5f * thumbWidth;
		thumbHalfHeight = 0.5f * thumbBitmap.getHeight();
		barHeight = 10;
		barRadius = 10;
		padding = thumbHalfWidth;
		this.absoluteMinValue = absoluteMinValue;
		this.absoluteMaxValue = absoluteMaxValue;
		rangeMin = absoluteMinValue.doubleValue();
		rangeMax = absoluteMaxValue.doubleValue();
		numberType = NumberType.fromNumber(absoluteMinValue);
		// make this bean focusable and focusable in touch mode
		setFocusable(true);
		setFocusableInTouchMode(true);
		initTouchSlop();
	}

	private void disallowParentIntercept() {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
	}

	private void drawThumb(float screenCoord, boolean pressed, Canvas canvas) {
		canvas.drawBitmap(pressed ? thumbPressedBitmap : thumbBitmap, screenCoord - thumbHalfWidth, // x
				0.5f * getHeight() - thumbHalfHeight, // y
				paint);
	}

	/**
	 * Picks the thumb that a touch at touchX should move, and defaults to MAX. When both thumbs
	 * are under the touch, a touch right of the middle picks MIN, so a pair stuck at the right end
	 * can still be pulled apart.
	 */
	private Thumb getPressedThumb(float touchX) {

		stepWidth = (getWidth() - Util.dip2px(context, 20)) / stepCount;

		Thumb pressedThumb = Thumb.MAX;
		// whether the touch event was inside the right thumb
		boolean maxThumbPressed = isThumbHit(touchX, normalizedMaxValue);
		// whether the touch event was inside the left thumb
		boolean minThumbPressed = isThumbHit(touchX, normalizedMinValue);
		if (minThumbPressed && maxThumbPressed) {
			float positionPercent = touchX / getWidth();
			if (positionPercent > 0.5f) {
				pressedThumb = Thumb.MIN;
			}
		} else if (minThumbPressed) {
			pressedThumb = Thumb.MIN;
		} else if (!maxThumbPressed) {
			// Positions are scaled from the selected values as doubles, so any Number type works here.
			int minPos = (int) (getSelectedMinValue().doubleValue() * stepWidth);
			int maxPos = (int) (getSelectedMaxValue().doubleValue() * stepWidth);
			if (minPos != maxPos) {
				if (touchX < minPos) {
					pressedThumb = Thumb.MIN;

				} else if (touchX > minPos && touchX < maxPos) {
					if (touchX < (minPos + maxPos) / 2) {
						pressedThumb = Thumb.MIN;
					}

				}
			}

		}

		return pressedThumb;
	}

	private final void initTouchSlop() {
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	/**
	 * A hit is within half a thumb width of the thumb centre, e.g. ±30px for a 60px thumb.
	 */
	private boolean isThumbHit(float touchX, double normalizedThumbValue) {
		return Math.abs(touchX - normalizedToPixel(normalizedThumbValue)) <= thumbHalfWidth;
	}

	/**
	 * Maps 0..1 onto the track between the paddings: width 500 and padding 30 map 0.5 to 30 + 0.5
	 * * 440 = 250.
	 */
	private float normalizedToPixel(double normalizedMinValue) {
		return (float) (padding + normalizedMinValue * (getWidth() - 2 * padding));
	}

	/**
	 * Goes through double, so integer types truncate: range 0..100 at 0.427 gives 42.7, which
	 * becomes Integer 42.
	 */
	private T normalizedToValue(double normalized) {

		return (T) numberType.toNumber(rangeMin + normalized * (rangeMax - rangeMin));
	}

	/**
	 * Runs when a non-primary finger lifts. If it was the active one, tracking moves to the other
	 * of pointers 0 and 1, and downMotionX is reset to that pointer's x.
	 */
	private final void onPointerUp(MotionEvent event) {
		// The pointer index is held in bits 8–15 of the action.
		final int pointerIndex = (event.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
		final int pointerId = event.getPointerId(pointerIndex);
		if (pointerId == activePointerId) {
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			downMotionX = event.getX(newPointerIndex);
			activePointerId = event.getPointerId(newPointerIndex);
		}
	}

	// converts touch event x to normalized
	private double pixelToNormalized(float x) {
		if (getWidth() <= 2 * padding) {
			// prevent division by zero, simply return 0.
			return 0d;
		} else {
			double result = (x - padding) / (getWidth() - 2 * padding);
			return Math.min(1d, Math.max(0d, result));
		}
	}

	/**
	 * Tracks touch screen events
	 */
	private final void trackTouch(MotionEvent event) {
		// Moves only the thumb chosen on ACTION_DOWN; with no pressed thumb this does nothing.
		final int pointerIndex = event.findPointerIndex(activePointerId);
		final float x = event.getX(pointerIndex);
		if (Thumb.MIN.equals(pressedThumb)) {
			setNormalizedMinValue(pixelToNormalized(x));
		} else if (Thumb.MAX.equals(pressedThumb)) {
			setNormalizedMaxValue(pixelToNormalized(x));
		}
	}

	private double valueToNormalized(T value) {
		if (0d == rangeMax - rangeMin) {
			// prevent division by zero, simply return 0.
			return 0d;
		} else {
			return (value.doubleValue() - rangeMin) / (rangeMax - rangeMin);
		}
	}

	/**
	 * Returns the absolute maximum value of the range that has been set at construction time.
	 * 
	 */
	public T getAbsoluteMaxValue() {
		return absoluteMaxValue;
	}

	/**
	 * Returns the absolute minimum value of the range that has been set at construction time.
	 * 
	 */
	public T getAbsoluteMinValue() {
		return absoluteMinValue;
	}

	/**
	 * Returns the currently selected max value.
	 */
	public T getSelectedMaxValue() {
		return normalizedToValue(normalizedMaxValue);
	}

	/**
	 * Returns the currently selected min value.
	 */
	public T getSelectedMinValue() {
		return normalizedToValue(normalizedMinValue);
	}

	public float getThumbWidth() {
		return thumbWidth;
	}

	public float getmDownMotionX() {
		return downMotionX;
	}

	public void startDragging() {
		dragging = true;
	}

	public boolean isNotifyWhileDragging() {
		return notifyWhileDragging;
	}

	/**
	 * This is called when the user has finished dragging a thumb.
	 */
	public void stopDragging() {
		dragging = false;
	}

	@Override
	public synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The background bar spans the track between the paddings and is centred vertically with
		// height barHeight.
		RectF rect = new RectF(padding, 0.5f * (getHeight() - barHeight), getWidth() - padding, // x
				0.5f * (getHeight() + barHeight));
		// draw the two bars
		paint.setStyle(Paint.Style.FILL);
		int color = ContextCompat.getColor(context, R.color.c_d8d8d8);
		paint.setColor(color);
		paint.setAntiAlias(true);
		canvas.drawRoundRect(rect, barRadius, barRadius, paint);

		// The same rect is reused for the selected segment, drawn over the background between the
		// two thumb centres.
		rect.left = normalizedToPixel(normalizedMinValue);
		rect.right = normalizedToPixel(normalizedMaxValue);
		color = ContextCompat.getColor(context, R.color.c_6b80f5);
		paint.setColor(color);
		canvas.drawRect(rect, paint);

		// Thumbs are drawn last so they sit on top of both bars.
		drawThumb(normalizedToPixel(normalizedMinValue), Thumb.MIN.equals(pressedThumb), canvas);
		drawThumb(normalizedToPixel(normalizedMaxValue), Thumb.MAX.equals(pressedThumb), canvas);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

	}

	@Override
	public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// An unspecified width falls back to 200px. The height is the thumb bitmap height, reduced
		// only when the parent allows less.
		int width = widthMode == MeasureSpec.UNSPECIFIED ? 200 : MeasureSpec.getSize(widthMeasureSpec);

		int height = thumbBitmap.getHeight();
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightMode != MeasureSpec.UNSPECIFIED) {
			final int suggestedMinHeight = height;
			height = Math.min(suggestedMinHeight, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	public void onRestoreInstanceState(Parcelable parcelable) {
		// Expects the Bundle written by onSaveInstanceState. The normalized values are restored
		// exactly as saved.
		final Bundle bundle = (Bundle) parcelable;
		super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
		normalizedMinValue = bundle.getDouble("MIN");
		normalizedMaxValue = bundle.getDouble("MAX");
	}

	@Override
	public Parcelable onSaveInstanceState() {
		final Bundle bundle = new Bundle();
		bundle.putParcelable("SUPER", super.onSaveInstanceState());
		bundle.putDouble("MIN", normalizedMinValue);
		bundle.putDouble("MAX", normalizedMaxValue);
		return bundle;
	}

	/**
	 * Handles thumb selection and movement. Notifies app Bean property changes.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}

		int pointerIndex;

		final int action = event.getAction() & MotionEvent.ACTION_MASK;
		switch (action) {

			case MotionEvent.ACTION_DOWN:
				// Remember where the motion event started
				activePointerId = event.getPointerId(event.getPointerCount() - 1);
				pointerIndex = event.findPointerIndex(activePointerId);
				downMotionX = event.getX(pointerIndex);

				// The thumb is chosen once per gesture and kept until ACTION_UP.
				pressedThumb = getPressedThumb(downMotionX);

				setPressed(true);
				invalidate();
				startDragging();
				trackTouch(event);
				// Stops scrolling parents from taking over the gesture while a thumb moves.
				disallowParentIntercept();

				break;
			case MotionEvent.ACTION_MOVE:
				if (pressedThumb != null) {

					if (dragging) {
						trackTouch(event);
					} else {
						// start dragging once the touch slop has been exceeded
						pointerIndex = event.findPointerIndex(activePointerId);
						final float x = event.getX(pointerIndex);

						if (Math.abs(x - downMotionX) > touchSlop) {
							setPressed(true);
							invalidate();
							startDragging();
							trackTouch(event);
							disallowParentIntercept();
						}
					}
					// With notifyWhileDragging set, the listener hears every move, even before the
					// slop is crossed.
					if (notifyWhileDragging && rangeSeekBarListener != null) {
						rangeSeekBarListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(),
								getSelectedMaxValue());
					}
				}

				break;
			case MotionEvent.ACTION_UP:

				if (dragging) {
					trackTouch(event);
					stopDragging();
					setPressed(false);
				} else {
					// Touch up when we never crossed the touch slop threshold,
					// should be interpreted as a tap-seek to that location.
					startDragging();
					trackTouch(event);
					stopDragging();
				}

				// Clearing the pressed thumb makes both thumbs draw unpressed. The listener always
				// gets the final values on ACTION_UP.
				pressedThumb = null;
				invalidate();
				if (rangeSeekBarListener != null) {
					rangeSeekBarListener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
				}
				break;
			// A new finger becomes the active pointer and resets the slop baseline.
			case MotionEvent.ACTION_POINTER_DOWN:
				pointerIndex = event.getPointerCount() - 1;
				downMotionX = event.getX(pointerIndex);
				activePointerId = event.getPointerId(pointerIndex);
				invalidate();
				break;

			case MotionEvent.ACTION_POINTER_UP:
				onPointerUp(event);

				invalidate();
				break;
			// Cancel does not notify the listener.
			case MotionEvent.ACTION_CANCEL:
				if (dragging) {
					stopDragging();
					setPressed(false);
				}
				invalidate();
				break;
		}
		return true;
	}

	/**
	 * Sets normalized max value to value so that 0 <= value <= 1. The View will get invalidated when
	 * calling this method.
	 * 
	 * @param value
	 *           The new normalized max value to set.
	 */
	public void setNormalizedMaxValue(double value) {
		// Max is kept at or above min and within 0..1: with min 0.6, a value of 0.4 becomes 0.6.
		normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(value, normalizedMinValue)));
		invalidate();
	}

	/**
	 * Sets normalized min value to value so that 0 <= value <= 1. The View will get invalidated when
	 * calling this method.
	 * 
	 * @param value
	 *           The new normalized min value to set.
	 */
	public void setNormalizedMinValue(double value) {
		// Min is kept at or below max and within 0..1: with max 0.3, a value of 0.5 becomes 0.3.
		normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(value, normalizedMaxValue)));
		invalidate();
	}

	/**
	 * If set to <code>true</code>, listener is notified about every update of the selected range.
	 */
	public void setNotifyWhileDragging(boolean flag) {
		notifyWhileDragging = flag;
	}

	public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
		this.rangeSeekBarListener = listener;
	}

	/**
	 * Sets the currently selected maximum value. The Bean will be invalidated when calling this method.
	 * 
	 * @param value
	 *           The new selected maximum value.
	 */
	public void setSelectedMaxValue(T value) {
		// With an empty range the value is ignored and max pins to 1.
		if (0d == (rangeMax - rangeMin)) {
			// prevent division by zero
			setNormalizedMaxValue(1d);
		} else {
			setNormalizedMaxValue(valueToNormalized(value));
		}
	}

	/**
	 * Sets the currently selected minimum value. The Bean will be invalidated when calling this method.
	 * 
	 * @param value
	 *           The new selected minimum value.
	 */
	public void setSelectedMinValue(T value) {

		// With an empty range the value is ignored and min pins to 0.
		if (0d == (rangeMax - rangeMin)) {
			// prevent division by zero
			setNormalizedMinValue(0d);
		} else {
			setNormalizedMinValue(valueToNormalized(value));
		}
	}

	public void setmDownMotionX(float mDownMotionX) {
		this.downMotionX = mDownMotionX;
	}

	/**
	 * Thumb constants (min and max).
	 */
	public enum Thumb {
		MIN, MAX
	}

	/**
	 * Utility enumeration used to convert between Numbers and doubles.
	 * 
	 */
	public static enum NumberType {
		LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

		/**
		 * A null value fails every instanceof and then throws NullPointerException at getClass.
		 */
		public static <E extends Number> NumberType fromNumber(E value) throws IllegalArgumentException {
			if (value instanceof Long) {
				return LONG;
			}
			if (value instanceof Double) {
				return DOUBLE;
			}
			if (value instanceof Integer) {
				return INTEGER;
			}
			if (value instanceof Float) {
				return FLOAT;
			}
			if (value instanceof Short) {
				return SHORT;
			}
			if (value instanceof Byte) {
				return BYTE;
			}
			if (value instanceof BigDecimal) {
				return BIG_DECIMAL;
			}
			throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
		}

		/**
		 * Narrowing casts truncate toward zero and wrap when out of range: (byte) 200.0 gives -56.
		 * BigDecimal keeps the exact binary value of the double.
		 */
		public Number toNumber(double value) {
			switch (this) {
				case LONG:
					return new Long((long) value);
				case DOUBLE:
					return value;
				case INTEGER:
					return new Integer((int) value);
				case FLOAT:
					return new Float(value);
				case SHORT:
					return new Short((short) value);
				case BYTE:
					return new Byte((byte) value);
				case BIG_DECIMAL:
					return new BigDecimal(value);
			}
			// Reached only if a constant has no case above.
			throw new InstantiationError("can't convert " + this + " to a Number object");
		}
	}

	/**
	 * Callback listener interface to notify about the changed range values.
	 * 
	 */
	public static interface OnRangeSeekBarChangeListener<T> {

		/**
		 * minValue and maxValue are already converted to the range's number type.
		 */
		public void onRangeSeekBarValuesChanged(DoubleSeekBar<?> bar, T minValue, T maxValue);
	}

}
