/*
 * Like BindingCommand, but returns a result. execute() returns the value from a BindingFunction,
 * and execute(T) applies an RxJava Function to its argument. Both return null when their callback
 * is absent or the predicate returns false. Callers therefore cannot tell a skipped call from a
 * callback that itself returned null.
 */
package com.dalvotor.lib.base.mvvm.binding.command;

import io.reactivex.functions.Function;

public class ResponseCommand<T, R> {

    private BindingFunction<R> action;
    private Function<T, R> function;
    private BindingFunction<Boolean> predicate;

    public ResponseCommand(BindingFunction<R> action) {
        this.action = action;
    }


    public ResponseCommand(Function<T, R> function) {
        this.function = function;
    }

    public ResponseCommand(BindingFunction<R> action, BindingFunction<Boolean> predicate) {
        this.action = action;
        this.predicate = predicate;
    }

    public ResponseCommand(Function<T, R> function, BindingFunction<Boolean> predicate) {
        this.function = function;
        this.predicate = predicate;
    }

    private boolean canExecute() {
        if (predicate == null) {
            return true;
        }
        return predicate.call();
    }

    public R execute() {
        if (action != null && canExecute()) {
            return action.call();
        }
        return null;
    }

    /**
     * Declares Exception because RxJava's Function.apply is declared to throw it.
     */
    public R execute(T t) throws Exception {
        if (function != null && canExecute()) {
            return function.apply(t);
        }
        return null;
    }
}
