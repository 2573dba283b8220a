/*
 * Lays out the ornament images of a tree container from a list of gift beans. initTree sizes and
 * centers the container, then hands each child position to layoutTreeItem. That method maps the
 * position to a data slot, looks up the matching bean through findGiftByIndex, and sets the
 * child's tag, image, size and left/top margins. A bean's statusX picks one of two looks. When it
 * is 1, the child gets the colored drawable, a per-slot size from Common.christmasTreeItem and
 * margins from Common.arrSelect. Otherwise it gets the gray drawable, the square
 * Common.christmasTreeItemNormal size and margins from Common.arr. Every dp figure is divided by
 * arg before conversion to pixels.
 */
package com.dalvotor.gaga.base.sys.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.view.bean.ChristmasTree;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

/**
 * Holds no fields, so one instance can lay out any number of trees; all inputs arrive as
 * parameters.
 */
public class TreeUtils {

    /**
     * Linear scan for the first bean whose getIndex() equals index + 1, so bean indexes are
     * 1-based while slots are 0-based: slot 0 matches getIndex() 1. Returns null when no bean
     * matches or the list is empty; with duplicate indexes the earlier bean wins. giftBeans must
     * not be null.
     */
    private ChristmasTree.TreeGiftBean findGiftByIndex(List<ChristmasTree.TreeGiftBean> giftBeans,int index){
        for(ChristmasTree.TreeGiftBean bean:giftBeans){
            if(bean.getIndex()==index+1)
            return bean;
        }
        return null;
    }

    /**
     * Configures one child. The view is fetched by its child position before the swap below, while
     * the bean lookup, the switch and the Common table rows use the swapped slot, so the two
     * numbers differ for children 0 and 7. The child must be an ImageView or the cast fails.
     */
    private void layoutTreeItem(Activity context, ViewGroup viewGroup, List<ChristmasTree.TreeGiftBean> giftBeans, float arg, int index) {
        ImageView ivItem = (ImageView) viewGroup.getChildAt(index);

        // Swaps positions 0 and 7 only: child 0 is drawn as slot 7 and child 7 as slot 0, while
        // every other child keeps its own slot. For example, child 0 becomes slot 7, looks up the
        // bean with getIndex() 8 and gets the icon_cd images.
        if(index==0){
            index=7;
        }else  if (index == 7){
            index = 0;
        }
        // Starts at WRAP_CONTENT with no margins; a slot above 9 matches no case, so that child
        // ends up with these defaults and only its tag set.
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        ChristmasTree.TreeGiftBean giftBean = findGiftByIndex(giftBeans,index);

        // Without a bean the child keeps its previous image, tag and layout params, because the
        // return happens before anything on the view is changed.
        if(giftBean==null) return;
        // Storing the gift id on the view lets code that only holds the view find out which gift
        // it stands for.
        ivItem.setTag(giftBean.getGiftId());

        // Each case repeats one pattern with its own pair of drawables; a statusX of exactly 1
        // gets the colored look, and any other value gets the gray one.
        switch (index) {
            // 星星
            case 0:
                // Looks up the same slot again, so bean is the same object as giftBean and is
                // already known to be non-null here.
                ChristmasTree.TreeGiftBean bean = findGiftByIndex(giftBeans,index);
                if (bean.getStatusX() == 1) {
                    // Width and height come from row index of christmasTreeItem, columns 0 and 1,
                    // divided by arg before dp2px; with arg 2, an entry of 40 becomes 20 dp before
                    // conversion.
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    // Only left and top margins are set, from arrSelect[index] columns 0 and 1;
                    // right and bottom stay 0, so the child is placed by its offset from the
                    // container's top-left corner.
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_stsr);
                } else {
                    // The unselected look is square: one christmasTreeItemNormal value sets both
                    // sides, and the margins switch to the arr table, so the same slot can sit at
                    // a different offset when gray.
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_star_gray);
                }
                break;
            // bow
            case 1:
                // Slot 1 is reached from child 1 and uses the bean whose getIndex() is 2.
                if (giftBean.getStatusX() == 1) {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_bow);
                } else {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_hdj_gray);
                }
                break;
            // sdlr
            case 2:
                // Slot 2 is reached from child 2 and uses the bean whose getIndex() is 3.
                if (giftBean.getStatusX() == 1) {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_sdlr);
                } else {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_sdlr_gray);
                }
                break;
            // hh
            case 3:
                if (giftBean.getStatusX() == 1) {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_hh);
                } else {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_hh_gray);
                }
                break;
            // cq
            case 4:
                if (giftBean.getStatusX() == 1) {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_cq);
                } else {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_cq_gray);
                }
                break;
            // ml
            case 5:
                if (giftBean.getStatusX() == 1) {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_ml);
                } else {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_ml_gray);
                }
                break;
            // ld
            case 6:
                if (giftBean.getStatusX() == 1) {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_ld);
                } else {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_ld_gray);
                }
                break;
            // cd
            case 7:
                // Slot 7 is reached from child 0 because of the swap above, and uses the bean
                // whose getIndex() is 8.
                if (giftBean.getStatusX() == 1) {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_cd);
                } else {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_cd_gray);
                }
                break;
            // lb
            case 8:
                // Slots 8 and 9 are reached only when the container has at least nine or ten
                // children, and they read rows 8 and 9 of christmasTreeItem, arrSelect and arr
                // directly.
                if (giftBean.getStatusX() == 1) {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_lb);
                } else {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_lb_gray);
                }
                break;
            // xh
            case 9:
                if (giftBean.getStatusX() == 1) {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItem[index][0] / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItem[index][1] / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arrSelect[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arrSelect[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_xh);
                } else {
                    rp.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / arg, context);
                    rp.setMargins(DisplayUtils.dp2px(Common.arr[index][0] / arg, context),
                            DisplayUtils.dp2px(Common.arr[index][1] / arg, context), 0, 0);
                    ivItem.setImageResource(R.drawable.icon_xh_gray);
                }
                break;
        }
        // Applied last and replaces the child's previous params, so calling initTree again with
        // changed statuses resizes and moves every child that has a bean.
        ivItem.setLayoutParams(rp);
    }

    /**
     *
     * @param context
     * @param viewGroup
     * @param giftBeans List<ChristmasTree.TreeGiftBean>
     * @param arg  圣诞树适配比例值
     */
    public void initTree(Activity context, ViewGroup viewGroup, List<ChristmasTree.TreeGiftBean> giftBeans, float arg) {
        // The container is sized from christmasTreeWidth and christmasTreeHiight divided by the
        // same arg used for each item, so item sizes and offsets scale together with the tree.
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(DisplayUtils.dp2px(Common.christmasTreeWidth / arg, context),
                DisplayUtils.dp2px(Common.christmasTreeHiight / arg, context));
        // CENTER_IN_PARENT only takes effect when the container's parent is a RelativeLayout,
        // since these are RelativeLayout params.
        rp.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewGroup.setLayoutParams(rp);
        // Loops over the container's actual child count, not the bean list size; children without
        // a matching bean are left unchanged.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            layoutTreeItem(context, viewGroup, giftBeans, arg, i);
        }
    }
}
