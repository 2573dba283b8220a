/*
 * Parameterless callback that BindingCommand runs from its no-argument execute().
 */
package com.dalvotor.lib.base.mvvm.binding.command;

public interface BindingAction {
    /**
     * 执行
     */
    void call();
}
