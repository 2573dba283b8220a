/*
 * Single-argument callback that receives the value passed to BindingCommand.execute(T).
 */
package com.dalvotor.lib.base.mvvm.binding.command;

public interface BindingConsumer<T> {
    /**
     * 执行
     */
    void call(T t);
}
