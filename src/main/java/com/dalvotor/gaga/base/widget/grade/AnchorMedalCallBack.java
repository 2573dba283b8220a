/*
 * Callback that receives a medal level as a string; GradeLinear stores one through setCallBack.
 */
package com.dalvotor.gaga.base.widget.grade;

public interface AnchorMedalCallBack {
    void medalCallBack(String medalLevel);
}
