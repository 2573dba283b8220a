/*
 * Draws the code itself: the real text stays in the EditText, held to numeric input of at most
 * figures characters, and onDraw paints one square per position with the typed character centred
 * in it. A state field picks the box colours; startLoading and stopLoading set it and redraw, and
 * any text change outside loading puts it back to input. In input state the box at the next free
 * position gets the accent colour.
 */
package com.dalvotor.lib.res.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dalvotor.lib.res.R;

/**
 * A one-time code typed into a row of boxes, one digit each (XML: vcet_figures, 6 by default).
 * The listener hears every change and, when all boxes are filled, textCompleted. While the code
 * is checked (startLoading) the boxes are dimmed; stopLoading(true) marks them green,
 * stopLoading(false) red, and then tells the listener errorCompleted.
 */
public class VerificationCodeEditText extends DalvotorEditText {

    public interface TextChangedListener {
        void textChanged(CharSequence changeText);

        void textCompleted(CharSequence text);

        void errorCompleted();
    }

    private static final int STATE_INPUT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_SUCCESS = 2;
    private static final int STATE_ERROR = 3;
    /**
     * Delay before errorCompleted, so the red boxes stay on screen for half a second first.
     */
    private static final long ERROR_SHOW_MS = 500;

    private final int figures;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private TextChangedListener listener;
    private int state = STATE_INPUT;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        // Passes the platform edit-text style as the default, as the framework's own EditText
        // two-argument constructor does.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeEditText, defStyleAttr, 0);
        // Clamped to at least 1, so onDraw never divides by zero; vcet_figures of 0 gives one box.
        figures = Math.max(1, ta.getInt(R.styleable.VerificationCodeEditText_vcet_figures, 6));
        ta.recycle();
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops input past figures characters, so the text length can reach
        // figures but never pass it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        setCursorVisible(false);
        setBackground(null);
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF222222);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing while loading keeps the loading state; in success or error, any edit
                // returns the boxes to input colours.
                if (state != STATE_LOADING) state = STATE_INPUT;
                if (listener == null) return;
                listener.textChanged(s);
                // Fires each time the length reaches figures, so deleting the last digit and
                // typing it again reports completion again.
                if (s.length() == figures) listener.textCompleted(s);
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.listener = listener;
    }

    public void startLoading() {
        state = STATE_LOADING;
        // Disabling the field blocks typing while the code is checked.
        setEnabled(false);
        invalidate();
    }

    public void stopLoading(boolean success) {
        setEnabled(true);
        state = success ? STATE_SUCCESS : STATE_ERROR;
        invalidate();
        if (!success) {
            // State is checked again when the delay ends: an edit meanwhile sets it back to input,
            // and errorCompleted is then skipped.
            postDelayed(() -> {
                if (state == STATE_ERROR && listener != null) listener.errorCompleted();
            }, ERROR_SHOW_MS);
        }
    }

    /**
     * super.onDraw is not called, so the EditText's own text, hint and cursor are never drawn;
     * only the boxes and characters below appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = 8 * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Box side is the smaller of the per-box width share and the inner height; e.g. width 360
        // px, density 2 (gap 16), six figures gives (360 - 80) / 6 = 46.67 px.
        float size = Math.min((width - gap * (figures - 1)) / figures, getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the row horizontally; in the example 360 - 280 - 80 leaves 0, so the row starts
        // at the left padding.
        float left = getPaddingLeft() + (width - size * figures - gap * (figures - 1)) / 2f;
        float top = (getHeight() - size) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        textPaint.setTextSize(size * 0.5f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < figures; i++) {
            box.set(left, top, left + size, top + size);
            boxPaint.setColor(boxColor(i, text.length()));
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                // Ascent is negative, so subtracting half of ascent plus descent moves the
                // baseline down until the glyph sits centred on the box.
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
            }
            left += size + gap;
        }
    }

    private int boxColor(int index, int length) {
        switch (state) {
            case STATE_LOADING:
                return 0xFFCCCCCC;
            case STATE_SUCCESS:
                return 0xFF2EAD5B;
            case STATE_ERROR:
                return 0xFFE63561;
            default:
                // Only the box at index == length is highlighted; once all figures are typed no
                // index matches and every box is grey.
                return index == length ? 0xFF6A3DE8 : Color.LTGRAY;
        }
    }
}
