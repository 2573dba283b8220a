/*
 * Lays visible children out in rows, left to right, and starts a new row whenever the next child's
 * margin-inclusive width would overflow the width minus horizontal padding. onMeasure must run
 * first: it measures each child and fills lineOfChild and lineHeights. onLayout then reads both
 * maps to return to the left padding and drop by the previous row's height at each row change. The
 * measured size is the widest row and the summed row heights plus padding, except on an axis given
 * EXACTLY, where the spec size stands.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class MyFlowLayout extends ViewGroup {
    /**
     * Maps each visible child's index to its row number; rebuilt on every onMeasure.
     */
    public HashMap<Integer, Integer> lineOfChild;
    /**
     * Maps a row to its tallest margin-inclusive child height, stored only when a wrap closes that
     * row, so the last row has no entry.
     */
    public HashMap < Integer, Integer> lineHeights;
    public int flowCount;
    /**
     * Both passes cast child params to MarginLayoutParams, so children are always given these params.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(),attrs);
    }

    public MyFlowLayout(Context context) {
        this(context,null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft=getPaddingLeft();
        int paddingTop=getPaddingTop();
        int childCount = getChildCount();

        int line=0;
        for(int i=0;i<childCount;i++){
            View child = getChildAt(i);
            if (child.getVisibility()==GONE){
                continue;
            }
            MarginLayoutParams mp=(MarginLayoutParams)child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childWidthWithMargins = child.getMeasuredWidth()+mp.leftMargin+mp.rightMargin;
            int leftMargin=mp.leftMargin;//得到控件的左leftMargin
            int topMargin=mp.topMargin;//得到控件的topMargin
            // Layout trusts the maps from the latest measure pass over these same children.
            final int line_of_child= lineOfChild.get(i);
            //层数发生变化后，回到行首并下移上一行的高度
            if(line!=line_of_child){
                paddingLeft=getPaddingLeft();
                // Consecutive visible children differ by at most one row, so only the previous
                // row's height is needed, and the last row's missing entry is never read.
                paddingTop+=lineHeights.get(line_of_child-1);
                line++;
            }
            int childLeft = paddingLeft + leftMargin;
            int childTop = paddingTop + topMargin;
            // Advances by the full margin-inclusive width, matching the widths summed in
            // onMeasure.
            paddingLeft+=childWidthWithMargins;

            child.layout(childLeft,childTop,childLeft+childWidth,childTop+child.getMeasuredHeight());
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tWidth=0;
        int tHeight=0;
        // super.onMeasure sets a provisional size that setMeasuredDimension overwrites at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth=MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight=MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth=MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight=MeasureSpec.getMode(heightMeasureSpec);
        //记录每一行的宽度，width不断取最大宽度
        int lineWidth=0;
        //每一行的高度，累加至height
        int lineHeight=0;
        //得到内部元素个数
        int cCount=getChildCount();
        //记录当前行数
        int lineNum=0;
        lineOfChild=new HashMap<>();
        lineHeights = new HashMap<Integer,Integer>();
        for (int i=0;i<cCount;i++){
            View child = getChildAt(i);
            if (child.getVisibility()==GONE){
                continue;
            }
            //测量子View的宽和高
            measureChild(child,widthMeasureSpec,heightMeasureSpec);
            //得到Layout Params
            MarginLayoutParams mp=(MarginLayoutParams)child.getLayoutParams();
            //得到child的宽度
            int cWidth=child.getMeasuredWidth()+mp.leftMargin+mp.rightMargin;
            //得到child的高度
            int cHeight=child.getMeasuredHeight()+mp.topMargin+mp.bottomMargin;

            //如果超出行宽度，换行
            if(lineWidth+cWidth>sizeWidth-getPaddingLeft()-getPaddingRight()){
                // With 300 px available and children 120 px wide including margins, the first two
                // fill 240; the third would reach 360, so row 0 closes here and that child starts
                // row 1 at width 120.
                lineHeights.put(lineNum,lineHeight);
                //累加行高
                tHeight+=lineHeight;
                //对比，记录最宽的一行的宽度
                tWidth=Math.max(tWidth,lineWidth);
                lineWidth=0;
                lineHeight=0;
                lineNum++;
            }
            lineWidth+=cWidth;
            lineHeight=Math.max(lineHeight,cHeight);
            lineOfChild.put(i, lineNum);
        }
        //加上最后一行
        tHeight+=lineHeight;
        tWidth=Math.max(lineWidth,tWidth);


        //非EXACTLY模式下，以内边距加上子View所占的宽高作为自身尺寸
        if (modeWidth != MeasureSpec.EXACTLY) {
            int width = tWidth + getPaddingLeft() + getPaddingRight();
            sizeWidth = width;
        }

        if (modeHeight != MeasureSpec.EXACTLY) {
            // For two rows of 40 and 50 px with 10 px top and bottom padding, a non-exact height
            // is 110.
            int height = tHeight + getPaddingTop() + getPaddingBottom();
            sizeHeight = height;
        }


        setMeasuredDimension(sizeWidth,sizeHeight);
    }
}
