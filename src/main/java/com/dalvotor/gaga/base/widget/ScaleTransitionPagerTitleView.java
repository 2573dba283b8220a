/*
 * Tab title that keeps the colour blending of its superclass and also scales its text between
 * minScale and full size as a tab gains or loses selection. onEnter grows the title and onLeave
 * shrinks it, both linear in the percentage the indicator library passes in.
 */
package com.dalvotor.gaga.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Default size of an unselected title, as a fraction of full size; setMinScale changes it.
     */
    private float minScale = 0.67f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    private void setupStyle(Context context) {
        setGravity(Gravity.CENTER);

        int padding = UIUtil.dip2px(context, 0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public float getMinScale() {
        return minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.67 and enterPercent 0.5, the scale is 0.67+0.33*0.5=0.835; at 1 it
        // reaches exactly 1.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // This is the reverse of onEnter: leavePercent 0 keeps full size and 1 gives minScale, so
        // a fully left tab ends at 0.67 by default.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

}
