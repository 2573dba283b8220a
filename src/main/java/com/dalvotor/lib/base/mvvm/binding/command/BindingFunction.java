package com.dalvotor.lib.base.mvvm.binding.command;

/**
 * Callback that returns a value. It serves both as a ResponseCommand action and as the enabling
 * predicate.
 */
public interface BindingFunction<T> {
    /**
     * 执行
     *
     * @return T
     */
    T call();
}
