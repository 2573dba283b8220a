package com.dalvotor.lib.base.mvvm.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;

public class ViewAdapter {

    /** With isThrottleFirst, clicks within this time of the last handled one are dropped. */
    public static final long CLICK_INTERVAL = 1000;

    /**
     * Runs the command on each click: with the parameter when one is given, else without.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"onClickCommand", "onClickParameter", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final Object parameter, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (isThrottleFirst && now - last < CLICK_INTERVAL) return;
                last = now;
                if (clickCommand == null) return;
                if (parameter != null) clickCommand.execute(parameter);
                else clickCommand.execute();
            }
        });
    }
}
