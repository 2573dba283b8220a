package com.dalvotor.lib.res.utils.click;

import java.util.ArrayList;

/**
 * A queue that keeps only the newest {@code limit} entries: offering to a full queue drops the
 * oldest.
 */
public class LimitQueue<E> {

    private final int limit;
    private final ArrayList<E> items = new ArrayList<>();

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    public void offer(E item) {
        if (items.size() >= limit) {
            items.remove(0);
        }
        items.add(item);
    }

    /** Oldest first. */
    public ArrayList<E> getArrayList() {
        return items;
    }
}
