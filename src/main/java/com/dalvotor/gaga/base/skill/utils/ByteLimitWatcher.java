/*
 * Enforces a byte cap on an EditText, counting the whole text in GBK, and forwards each callback
 * to an optional wrapped watcher. onTextChanged measures the text and, when it is over the cap,
 * records the span just inserted. afterTextChanged then deletes that span, so an edit that breaks
 * the limit is dropped whole rather than trimmed.
 */
package com.dalvotor.gaga.base.skill.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import org.apache.http.util.EncodingUtils;

/**
 * 计算字节数的文本监听类
 */
public class ByteLimitWatcher implements TextWatcher {

    private int start;
    private int count;

    private EditText editText;
    private TextWatcher wrappedWatcher;
    private int maxBytes;

    public ByteLimitWatcher(EditText edittext, TextWatcher watcher, int bytes) {
        editText = edittext;
        wrappedWatcher = watcher;
        // A negative cap becomes 0, so every non-empty text is over the limit.
        maxBytes = Math.max(bytes, 0);
    }

    @Override
    public void afterTextChanged(Editable text) {

        if (count > 0) {
            // Editing the Editable here runs the watcher callbacks again; the nested onTextChanged
            // sees a deletion with count 0, so no second delete follows.
            text.delete(start, start + count);
        }

        if (wrappedWatcher != null) {
            wrappedWatcher.afterTextChanged(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        if (wrappedWatcher != null) {
            wrappedWatcher.beforeTextChanged(s, start, count, after);
        }

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Reset on every change so a span recorded by an earlier over-limit edit is never deleted
        // later.
        this.start = 0;
        this.count = 0;

        // In GBK an ASCII character is one byte and a Chinese character is two. Example: with a
        // cap of 10, "abcd" plus three pasted Chinese characters is 4 + 6 = 10 and stays; one more
        // character makes 12, remain is -2, and that character is removed.
        int bytes = EncodingUtils.getBytes(s.toString(), "GBK").length;
        int remain = maxBytes - bytes;

        if (remain < 0) {
            this.start = start;
            this.count = count;
        }

        if (wrappedWatcher != null) {
            // The wrapped watcher receives the remaining byte budget (negative when over) in the
            // count position, not the inserted length.
            wrappedWatcher.onTextChanged(s, start, before, remain);
        }
    }
}
