package com.dalvotor.gaga.base;

/**
 * Data binding variable ids of the base module, the same ids the other modules use.
 */
public class BR {
  public static final int _all = 0;

  public static final int chatViewModel = 1;

  public static final int click = 2;

  public static final int messageInfo = 3;

  public static final int myOrderViewModle = 4;

  public static final int toolbarViewModel = 5;

  public static final int viewModel = 6;

  public static final int vm = 7;
}
