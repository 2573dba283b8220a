/*
 * Callback contract reporting a drag distance as a double value.
 */
package com.dalvotor.gaga.sign.utils.widget;

public interface DragListenner {
    public void onDrag(double distance);
}
