package com.dalvotor.gaga.base.sys.view;

/**
 * 提供了可以被拖动的视图的接口。 如果需要让拖动基础框架，接管一个View的话，那么就需要一个实现这个接口的View. <br>
 * 需要重写 {@link #canPullDown()}和{@link #canPullUp()}这两个方法， 用来判断View是否已经滑滚动到了底或者是顶部。
 * {@link #canPullDown()} 用来判断View是否已经滑滚动到了顶部，不能再有下滑动拉动。
 * {@link #canPullUp()} 用来判断View是否已经滑滚动到了底部，不能再有上滑动拉动。
 */
public interface Pullable {

	/**
	 * 判断是否可以向下拉动。
	 * 
	 * @return true如果不可以向下滑动； false如果目前已经在最顶部，不能再被下拉了
	 */
	boolean canPullDown();

	/**
	 * 判断是否可以向上拉
	 * 
	 * @return true如果不可以向上滑动； false如果目前已经在最底部，不能再被上拉了
	 */
	boolean canPullUp();
}
