/*
 * A dialog fragment set up by calls instead of a subclass: setLayoutId picks the layout the base
 * class inflates, and setConvertListener fills its views. The listener is written into the saved
 * state as a Parcelable and read back in onCreate, so a re-created fragment gets it back.
 */
package com.dalvotor.lib.dialog;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A BaseNiceDialog made by configuration: it shows the layout given by setLayoutId and lets the
 * ViewConvertListener fill it.
 */
public class NiceDialog extends BaseNiceDialog {

    private static final String LISTENER_KEY = "listener";
    private ViewConvertListener convertListener;

    /**
     * Setters return this so the set-up can be chained after init.
     */
    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        // layoutId is the field inherited from BaseNiceDialog that setLayoutId writes.
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // With no listener the inflated layout is shown unfilled.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only runs on re-creation; a fresh dialog keeps the listener given by
            // setConvertListener.
            convertListener = savedInstanceState.getParcelable(LISTENER_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(LISTENER_KEY, convertListener);
    }
}
