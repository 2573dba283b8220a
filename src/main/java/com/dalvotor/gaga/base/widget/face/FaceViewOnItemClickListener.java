/*
 * Receives a tapped face's key, or the literal "Delete".
 */
package com.dalvotor.gaga.base.widget.face;

/**
 * 表情Item点击监听
 */
public interface FaceViewOnItemClickListener {
    void OnItemClicked(String key);
}
