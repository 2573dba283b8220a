/*
 * Constant integer ids for data-binding variable names, numbered from zero in alphabetical order
 * of the names, starting with _all.
 */
package com.dalvotor.gaga.hybird;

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
