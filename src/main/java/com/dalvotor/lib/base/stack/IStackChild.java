/*
 * Contract for objects tracked by a stack container, with add and remove hooks.
 */
package com.dalvotor.lib.base.stack;

public interface IStackChild {

    void onAddActivity();

    void onRemoveActivity();
}
