/*
 * Holds integer ids for data-binding variable names, numbered 0 to 7; myOrderViewModle gets its
 * value 4 in the static block.
 */
package com.dalvotor.gaga.mine;

public class BR {
  public static final int _all = 0;

  public static final int chatViewModel = 1;

  public static final int click = 2;

  public static final int messageInfo = 3;

  public static final int myOrderViewModle;

  public static final int toolbarViewModel = 5;

  public static final int viewModel = 6;

  public static final int vm = 7;

  static {
    myOrderViewModle = 4;
  }
}
