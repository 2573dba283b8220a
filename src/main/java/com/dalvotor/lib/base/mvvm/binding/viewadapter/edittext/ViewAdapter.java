/*
 * Data binding adapters for EditText. textChanged sends the field's full current text to a
 * BindingCommand on every change. requestFocus, when true, moves the cursor to the end, focuses
 * the field and asks for the soft keyboard. In either case it sets focusability in touch mode to
 * the bound value.
 */
package com.dalvotor.lib.base.mvvm.binding.viewadapter.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textCommand) {
        // addTextChangedListener appends watchers, so each run of this adapter adds another
        // watcher rather than replacing the previous one.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textCommand != null) {
                    // Sends the whole text after the edit, not the changed range; for example,
                    // typing "c" after "ab" sends "abc".
                    textCommand.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocusCommand(EditText editText, Boolean needRequestFocus) {
        // A null binding value (no view model yet) leaves the field as it is.
        if (needRequestFocus == null) return;
        if (needRequestFocus) {
            // Places the cursor after the last character; for the text "abc" the selection index
            // is 3.
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            //弹出键盘
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than forcing it
            // open.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        // Runs for both true and false, so binding false makes the field unfocusable by touch.
        editText.setFocusableInTouchMode(needRequestFocus);
    }

}
