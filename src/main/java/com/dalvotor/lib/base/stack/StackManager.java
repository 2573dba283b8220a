/*
 * Process-wide singleton that keeps stack children newest-first in the shared interface list.
 * addActivity inserts at index 0 and removeActivity deletes an entry, so getTop and getTopActivity
 * read from the front, and exit finishes every tracked Activity.
 */
package com.dalvotor.lib.base.stack;

import android.app.Activity;

import java.util.List;

public final class StackManager implements IStackContainer {

    public static final StackManager get() {
        return SingletonHolder.instance;
    }

    private StackManager() {
    }

    /**
     * The instance is built when get() first loads this holder class.
     */
    private static final class SingletonHolder {
        private final static StackManager instance = new StackManager();
    }

    @Override
    public void addActivity(IStackChild stackChild) {
        insertTop(stackChild);
    }

    public void exit() {
        if (!mStackList.isEmpty()) {
            for (IStackChild tmp : mStackList) {
                // Non-Activity children are skipped, and finished entries are not removed from the
                // list here.
                if (tmp instanceof Activity) {
                    ((Activity) tmp).finish();
                }
            }
        }
    }

    @Override
    public List<IStackChild> getStackList() {
        return mStackList;
    }

    public IStackChild getTop() {
        if (!mStackList.isEmpty()) {
            return mStackList.get(0);
        }
        return null;
    }

    public Activity getTopActivity() {
        if (!mStackList.isEmpty()) {
            // Scans from newest to oldest, so a non-Activity child on top is passed over.
            for (int i = 0; i < mStackList.size(); i++) {
                if (mStackList.get(i) != null && mStackList.get(i) instanceof Activity) {
                    return (Activity) mStackList.get(i);
                }
            }
        }
        return null;
    }

    private void insertTop(IStackChild stackChild) {
        mStackList.add(0, stackChild);
    }

    @Override
    public void removeActivity(IStackChild child) {
        removeChild(child);
    }

    private void removeChild(IStackChild stackChild) {
        // Removes only the first matching entry, so a child added twice remains once in the list.
        mStackList.remove(stackChild);
    }
}
