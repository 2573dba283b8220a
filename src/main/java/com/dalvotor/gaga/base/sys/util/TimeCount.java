/*
 * Runs a countdown on a TextView. While it runs, the view is disabled and shows the remaining
 * whole seconds in the disabled color. On finish it shows the finish text in the enabled color and
 * becomes clickable again.
 */
package com.dalvotor.gaga.base.sys.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {

  private TextView textView;

  private String finishText;

  private int disabledTextColor;

  private int enabledTextColor;

  public TimeCount(long millisInFuture, long countDownInterval, TextView textView, String finishText, int disabledTextColor, int enabledTextColor) {
    super(millisInFuture, countDownInterval);
    this.textView = textView;
    this.finishText = finishText;
    this.disabledTextColor = disabledTextColor;
    this.enabledTextColor = enabledTextColor;
  }

  public void onFinish() {
    this.textView.setText(this.finishText);
    this.textView.setTextColor(this.enabledTextColor);
    this.textView.setClickable(true);
    this.textView.setEnabled(true);
  }

  public void onTick(long millisUntilFinished) {
    this.textView.setEnabled(false);
    this.textView.setClickable(false);
    this.textView.setTextColor(this.disabledTextColor);
    // Integer division truncates, so 4500 ms remaining shows "4s".
    this.textView.setText(millisUntilFinished / 1000L + "s");
  }
}
