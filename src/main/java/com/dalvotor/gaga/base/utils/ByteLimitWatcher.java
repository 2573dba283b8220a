/*
 * Rejects any edit that would push the text past a byte limit measured in GBK, while forwarding
 * every callback to an optional delegate. onTextChanged measures the whole new text and, when it
 * is over the limit, records the just-inserted range; afterTextChanged then deletes that range
 * before the delegate sees the result.
 */
package com.dalvotor.gaga.base.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import org.apache.http.util.EncodingUtils;

/**
 * Limits the input by bytes.
 */
public class ByteLimitWatcher implements TextWatcher
{
    private int deleteCount;
    private int deleteStart;
    private EditText editText;
    private int maxBytes;
    private TextWatcher delegateWatcher;

    public ByteLimitWatcher(EditText editText, TextWatcher delegateWatcher, int maxBytes)
    {
        this.editText = editText;
        this.delegateWatcher = delegateWatcher;
        this.maxBytes = Math.max(maxBytes, 0);
    }

    @Override
    public void afterTextChanged(Editable e)
    {
        if (deleteCount > 0)
        {
            e.delete(deleteStart, deleteStart + deleteCount);
        }

        if (delegateWatcher != null)
        {
            delegateWatcher.afterTextChanged(e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int before, int after)
    {
        if (delegateWatcher != null)
        {
            delegateWatcher.beforeTextChanged(text, start, before, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
        // update status
        deleteStart = 0;
        deleteCount = 0;
        // GBK stores ASCII in one byte and Chinese characters in two; with maxBytes 10, "abcd"
        // plus three Chinese characters is exactly 10 bytes and is still allowed.
        byte[] bytes = EncodingUtils.getBytes(text.toString(), "GBK");
        int len = bytes.length;
        int remaining = maxBytes - len;
        if (remaining < 0)
        {
            // over limit
            deleteStart = start;
            // The whole insertion is removed, not trimmed to fit: pasting five characters that
            // overshoot by one byte drops all five.
            deleteCount = count;
        }

        if (delegateWatcher != null)
        {
            // The delegate's last argument is the remaining byte count, negative when over the
            // limit, instead of the inserted character count.
            delegateWatcher.onTextChanged(text, start, before, remaining);
        }
    }
}
