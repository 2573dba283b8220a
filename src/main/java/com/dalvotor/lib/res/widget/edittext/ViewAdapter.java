/*
 * Data binding calls setText when the bound value changes, and calls setListener once to hook the
 * field so each edit calls onChange; getText then reads the new value back into the model. The
 * equality check in setText stops that round trip from writing the same text back into the field.
 */
package com.dalvotor.lib.res.widget.edittext;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Two-way data binding of an {@link InputLayoutEditText}'s text (attribute "text", change event
 * "textAttrChanged").
 */
public class ViewAdapter {

    @BindingAdapter("text")
    public static void setText(InputLayoutEditText view, String text) {
        // Writing back the text the field already holds would move the cursor and loop.
        if (TextUtils.equals(view.getText(), text == null ? "" : text)) return;
        view.setText(text);
    }

    @InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
    public static String getText(InputLayoutEditText view) {
        return view.getText();
    }

    @BindingAdapter("textAttrChanged")
    public static void setListener(InputLayoutEditText view, InverseBindingListener listener) {
        // A null listener installs nothing.
        if (listener == null) return;
        // Each call adds another watcher, and none is ever removed.
        view.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }
}
