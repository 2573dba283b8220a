package com.dalvotor.lib.base.mvvm.binding.viewadapter.checkbox;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * requireAll 是意思是是否需要绑定全部参数, false为否
     * onCheckedChangeCommand 上view标签需要用到的方法 如: app:onCheckedChangedCommand="{command}"
     * onCheckedChanged 执行接口的方法
     */
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void setCheckedChanged(final CheckBox checkBox, final BindingCommand<Boolean> onCheckedChangeCommand) {
        // Replaces any earlier listener on this checkbox. It also fires for state changes made
        // through setChecked.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // As in the text adapter, an unbound command is skipped when the box is toggled.
                if (onCheckedChangeCommand != null) {
                    onCheckedChangeCommand.execute(isChecked);
                }
            }
        });
    }
}
