/*
 * Deprecated enum that maps three bottom placements to numeric codes; toString returns the code as
 * text, so BOTTOM_CENTER gives "3".
 */
package com.dalvotor.gaga.base.sys.view.GuidePager;

/**
 * 确定引导栏位置及高亮位置
 */
@Deprecated
public enum GuideGravity {
    /**左下*/
    BOTTOM_LEFT(1),
    /**居中*/
    BOTTOM_CENTER(3),
    /**右下*/
    BOTTOM_RIGHT(2);

    /**
     * Numeric code given per constant; it is read only by toString.
     */
    private int gravity;

    GuideGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public String toString() {
        return String.valueOf(gravity);
    }
}
