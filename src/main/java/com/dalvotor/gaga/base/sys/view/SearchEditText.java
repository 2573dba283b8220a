/*
 * Search box built on CheckEditText. While unfocused and empty it draws its hint and left drawable
 * centred. When focused it shows a clear icon on the right whenever there is text, and tapping
 * that icon empties the field. Pressing Enter hides the soft keyboard and passes the text to
 * OnSearchClickListener. The instance listens to its own focus, key and text changes:
 * afterTextChanged picks clearIcon, onDraw applies it, and onTouchEvent tests taps against it.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class SearchEditText extends CheckEditText implements
        View.OnFocusChangeListener, View.OnKeyListener, TextWatcher {

    private static final String TAG = "SearchEditText";
    /**
     * Becomes true when focus arrives while the field is empty and false when focus leaves while
     * it is empty. It is left unchanged while there is text.
     */
    private boolean focusedEmpty = false;
    /**
     * Updated on every key event; while it is true, focus changes do not touch focusedEmpty.
     */
    private boolean enterPressed = false;
    private Drawable deleteDrawable;
    /**
     * Filled once, on the first centred draw. Index 0 (the left drawable) is kept in leftDrawable
     * for the focused mode, which sets the drawables again with leftDrawable and clearIcon.
     */
    private Drawable[] compoundDrawables;
    private Drawable clearIcon;
    private Drawable leftDrawable;
    private Rect visibleRect;
    private int touchRawX;
    private int touchRawY;
    private OnSearchClickListener searchClickListener;

    public SearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        loadAttributes(context, attrs);
        registerListeners();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
        registerListeners();
    }

    public SearchEditText(Context context) {
        this(context, null);
        registerListeners();
    }

    private void registerListeners() {
        setOnFocusChangeListener(this);
        setOnKeyListener(this);
        addTextChangedListener(this);
    }

    /**
     * deleteDrawable is null when the attribute is unset. clearIcon then stays null, and taps
     * never clear the text.
     */
    private void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.SearchEditText);
        if (typedArray != null) {
            deleteDrawable = typedArray
                    .getDrawable(R.styleable.SearchEditText_drawableDel);
            typedArray.recycle();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field shows no clear icon; any text shows deleteDrawable.
        if (length() < 1) {
            clearIcon = null;
        } else {
            clearIcon = deleteDrawable;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Focused mode sets the compound drawables again on every draw, so clearIcon changes from
        // afterTextChanged show up on the next frame.
        if (focusedEmpty) {
            if (length() < 1) {
                clearIcon = null;
            }
            setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null,
                    clearIcon, null);
            super.onDraw(canvas);
        } else {
            if (compoundDrawables == null) {
                compoundDrawables = getCompoundDrawables();
            }
            if (leftDrawable == null) {
                leftDrawable = compoundDrawables[0];
            }
            // Width of the hint plus the left drawable and padding. For example, a 120 px hint, a
            // 40 px drawable and 10 px padding give 170 px. In a 600 px view with 20 px padding on
            // each side, the canvas shifts by (600 - 170 - 40) / 2 = 195 px.
            float textWidth = getPaint().measureText(getHint().toString());

            int drawablePadding = getCompoundDrawablePadding();
            // A 30 dp width is used only when there is no left drawable.
            int drawableWidth = DisplayUtils.dp2px(30, getContext());
            if (leftDrawable != null) {
                drawableWidth = leftDrawable.getIntrinsicWidth();
            }
            float bodyWidth = textWidth + drawableWidth + drawablePadding;

            // Center the hint and left drawable horizontally
            canvas.translate(
                    (getWidth() - bodyWidth - getPaddingLeft() - getPaddingRight()) / 2,
                    0);
            super.onDraw(canvas);
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!enterPressed) {
            // While there is text, focus changes leave the drawing mode as it is.
            if (!TextUtils.isEmpty(getText().toString()))
                return;
            focusedEmpty = hasFocus;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Recomputed for every key, so any key other than Enter clears the flag.
        enterPressed = (keyCode == KeyEvent.KEYCODE_ENTER);
        if (enterPressed && searchClickListener != null) {

            // Fires only on the key-down, so a single Enter press searches once. Returning false
            // lets the normal key handling go on.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager manager = (InputMethodManager) v
                        .getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                searchClickListener.onSearchClick(v, getText().toString());
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the view's global visible rectangle, cut down to its rightmost
        // icon-width strip and compared with raw screen coordinates. For example, with right 1000
        // and a 48 px icon the strip starts at 952, so an up at raw x 970 within the view's height
        // clears the text.
        if (clearIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
            touchRawX = (int) event.getRawX();
            touchRawY = (int) event.getRawY();

            if (visibleRect == null)
                visibleRect = new Rect();
            getGlobalVisibleRect(visibleRect);
            visibleRect.left = visibleRect.right
                    - clearIcon.getIntrinsicWidth();
            if (visibleRect.contains(touchRawX, touchRawY)) {
                setText("");
            }
        }
        // The event still goes to the normal EditText handling after a clear.
        return super.onTouchEvent(event);
    }

    public void setOnSearchClickListener(OnSearchClickListener l) {
        searchClickListener = l;
    }

    public interface OnSearchClickListener {
        public void onSearchClick(View v, String text);
    }
}
