/*
 * Wraps either a no-argument action or a value consumer, with an optional predicate that gates it.
 * The two execute overloads each run only their own callback. execute() does nothing for a
 * consumer-only command, and execute(T) does nothing for an action-only one. Both also do nothing
 * when the predicate returns false.
 */
package com.dalvotor.lib.base.mvvm.binding.command;

public class BindingCommand<T> {

    private BindingAction action;
    private BindingConsumer<T> consumer;
    private BindingFunction<Boolean> predicate;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction action, BindingFunction<Boolean> predicate) {
        this.action = action;
        this.predicate = predicate;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> predicate) {
        this.consumer = consumer;
        this.predicate = predicate;
    }

    private boolean canExecute() {
        // With no predicate, the command is always allowed to run.
        if (predicate == null) {
            return true;
        }
        return predicate.call();
    }

    public void execute() {
        if (action != null && canExecute()) {
            action.call();
        }
    }

    public void execute(T t) {
        if (consumer != null && canExecute()) {
            consumer.call(t);
        }
    }
}
