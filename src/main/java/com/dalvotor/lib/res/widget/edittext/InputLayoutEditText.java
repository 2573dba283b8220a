/*
 * Builds a horizontal row in code: a borderless single-line DalvotorEditText that takes all spare
 * width, then a padded ImageView after it, and then copies four styled attributes onto the field.
 * Whether the button shows is decided in one place, updateClearIcon, which runs on focus change,
 * after every text change and when setClearIconVisible flips the switch. A click on the button
 * empties the field, which fires the text watcher and so hides the button again.
 */
package com.dalvotor.lib.res.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvotor.lib.res.R;

/**
 * An input row: the text field ({@link #getEditText()}) and a clear button that shows while the
 * field has focus and text (unless turned off with setClearIconVisible(false)). XML:
 * android:hint, android:inputType, android:maxLength, android:text go to the field.
 */
public class InputLayoutEditText extends LinearLayout {

    private final DalvotorEditText editText;
    private final ImageView clearIcon;
    private boolean clearIconEnabled = true;

    public InputLayoutEditText(Context context) {
        this(context, null);
    }

    public InputLayoutEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayoutEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new DalvotorEditText(context);
        // View state is saved and restored by id, and a view with no id gets none saved, so the
        // field gets a fixed id.
        editText.setId(R.id.input_layout_edit_text);
        editText.setBackground(null);
        editText.setSingleLine(true);
        // Width 0 with weight 1 makes the field fill whatever width the button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        clearIcon = new ImageView(context);
        clearIcon.setImageResource(R.drawable.lib_input_clear);
        clearIcon.setContentDescription(context.getString(R.string.lib_input_clear));
        // GONE rather than INVISIBLE, so the hidden button takes no room and the field gets the
        // full width.
        clearIcon.setVisibility(GONE);
        // 8 dp in pixels, truncated by the cast; at density 2.0 this is 16 px on each side.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        clearIcon.setPadding(pad, pad, pad, pad);
        addView(clearIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputLayoutEditText, defStyleAttr, 0);
        editText.setHint(ta.getText(R.styleable.InputLayoutEditText_android_hint));
        // With no inputType in XML the field gets plain text input.
        int inputType = ta.getInt(R.styleable.InputLayoutEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
        editText.setInputType(inputType);
        // -1 marks the attribute as unset; only a given value installs a filter, and setFilters
        // replaces the field's filter list rather than adding to it.
        int maxLength = ta.getInt(R.styleable.InputLayoutEditText_android_maxLength, -1);
        if (maxLength >= 0) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        CharSequence text = ta.getText(R.styleable.InputLayoutEditText_android_text);
        if (text != null) editText.setText(text);
        ta.recycle();

        // Setting empty text fires afterTextChanged, which recomputes the button and hides it.
        clearIcon.setOnClickListener(v -> editText.setText(""));
        // A field holds one focus listener, so setting another through getEditText() replaces this
        // one and the button would stop following focus.
        editText.setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    public DalvotorEditText getEditText() {
        return editText;
    }

    public String getText() {
        Editable text = editText.getText();
        // Falls back to an empty string when the field reports no Editable, so callers never get
        // null.
        return text == null ? "" : text.toString();
    }

    /** Sets the text and puts the cursor at its end. */
    public void setText(CharSequence text) {
        editText.setText(text);
        Editable now = editText.getText();
        // Read back after setting, so a null argument (which leaves the field empty) puts the
        // cursor at 0.
        if (now != null) editText.setSelection(now.length());
    }

    public void setClearIconVisible(boolean visible) {
        clearIconEnabled = visible;
        updateClearIcon();
    }

    private void updateClearIcon() {
        // All four must hold; for example a disabled field with focus and text keeps the button
        // hidden.
        boolean show = clearIconEnabled && editText.hasFocus() && editText.length() > 0 && editText.isEnabled();
        clearIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
