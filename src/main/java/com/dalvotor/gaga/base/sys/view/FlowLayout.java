/*
 * Places children left to right and wraps to a new row when the next child, with its horizontal
 * margins, would pass the width inside the padding. onMeasure records each visible child's row in
 * rowOfChild and each closed row's height in rowHeights. onLayout reads both maps, so it depends
 * on a measure pass over the same children.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotor.gaga.base.R;

import java.util.HashMap;

public class FlowLayout extends ViewGroup {

	// 每个子view 属于第几行
	public HashMap<Integer, Integer> rowOfChild;
	// 每一行的高度
	public HashMap<Integer, Integer> rowHeights;
	public int rowCount;

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Margin params are supplied so the casts to MarginLayoutParams in measure and layout succeed.
	 */
	@Override
	public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		int line = 0;
		int count = getChildCount();

		for (int i = 0; i < count; i++) {
			final View child = getChildAt(i);
			MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
			if (child.getVisibility() == GONE) {
				continue;
			}
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();
			// GONE children were skipped above because they have no entry here. Rows advance by
			// one at a time, so a single increment of line keeps pace.
			int curLine = rowOfChild.get(i);
			if (line != curLine)// 换到下一行
			{
				left = getPaddingLeft();
				// The previous row's height already includes its tallest child's top margin.
				top = top + rowHeights.get(curLine - 1);// 将top设置为下一行的位置
				line++;// 更新行数
			}
			int childTop = top + params.topMargin;
			left = left + params.leftMargin;
			child.layout(left, childTop, left + childWidth, childTop + childHeight);
			left = left + childWidth + params.rightMargin;
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

		int barWidth = 0;
		int barHeight = 0;
		// 将每一行的宽赋值给barWidth
		int curWidth = 0;
		int curHeight = 0;
		int curRow = 0;
		// Both maps are rebuilt on every measure pass.
		rowHeights = new HashMap<Integer, Integer>();
		rowOfChild = new HashMap<Integer, Integer>();
		// 获得子View的个数
		int cCount = getChildCount();

		for (int i = 0; i < cCount; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				// If the last child is GONE, the open row is closed here, because the closing step
				// at the end of the loop is skipped.
				if (i == cCount - 1) {
					barHeight += curHeight;
					barWidth = Math.max(curWidth, barWidth);
				}
				continue;
			}

			// 测量child的宽和高。
			measureChild(child, widthMeasureSpec, heightMeasureSpec);

			
			MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
			 // Any top margin given in XML is replaced by dp_10 on every measure pass.
			 lp.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
			 
			// 获取child的宽和高。同时加上对应的边距
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight() + lp.topMargin;
			int childHSpace = childWidth + lp.leftMargin + lp.rightMargin;

			// 如果当前的宽度大于屏幕的宽度，则表示需要换行。
			if (curWidth + childHSpace > sizeWidth - getPaddingLeft() - getPaddingRight())// 需要换行
			{
				// For example, with 300 px available, curWidth 250 and childHSpace 80, the sum is
				// 330 > 300, so the row closes and the child starts the next row with curWidth 80.
				// If the first child alone is wider than the space, an empty row of height 0 is
				// closed before it.
				rowHeights.put(curRow, curHeight);
				barHeight += curHeight;
				barWidth = Math.max(barWidth, curWidth);
				curWidth = 0;
				curHeight = 0;
				curRow++;
			}

			curWidth = curWidth + childHSpace;
			curHeight = Math.max(curHeight, childHeight);

			rowOfChild.put(i, curRow);

			if (i == cCount - 1) {
				barHeight += curHeight;
				barWidth = Math.max(curWidth, barWidth);
			}
		}

		// Padding is added only when the size is not EXACTLY.
		int paddingHeight = getPaddingTop() + getPaddingBottom();
		int paddingWidth = getPaddingLeft() + getPaddingRight();

		// 设置自己的宽和高
		setMeasuredDimension(
				(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : (barWidth + paddingWidth)),
				(modeHeight == MeasureSpec.EXACTLY ? sizeHeight : (barHeight + paddingHeight)));
	}
}
