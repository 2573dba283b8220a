/*
 * Binds the advert scheduling layout: a RelativeLayout root with a button, a month label view, a
 * calendar view, a label container and a title bar. The inflate overloads feed the new tree into
 * bind, which can also take a root inflated elsewhere. bind looks up the five children in order
 * and throws a NullPointerException naming the first absent id, so no partly filled binding is
 * ever returned. The calendar views are only held in fields; this class sets no listeners or data
 * on them.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.lib.calendar.CalendarView;
import com.dalvotor.lib.calendar.MonthLableView;
import com.dalvotor.lib.titlebar.TitleBar;

public final class ActivityAdvertSchedulingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnTip;

  /**
   * Types must match the layout, because findViewById casts to the declared type at each
   * assignment in bind. A different view class under calendar_lable fails there with
   * ClassCastException.
   */
  @NonNull
  public final MonthLableView calendarLable;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final QMUIPriorityLinearLayout layoutLable;

  @NonNull
  public final TitleBar layoutTitle;

  private ActivityAdvertSchedulingBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnTip, @NonNull MonthLableView calendarLable,
      @NonNull CalendarView calendarView, @NonNull QMUIPriorityLinearLayout layoutLable,
      @NonNull TitleBar layoutTitle) {
    this.rootView = rootView;
    this.btnTip = btnTip;
    this.calendarLable = calendarLable;
    this.calendarView = calendarView;
    this.layoutLable = layoutLable;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, since attach is always false here. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advert_scheduling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertSchedulingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_tip;
      SuperButton btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.calendar_lable;
      MonthLableView calendarLable = rootView.findViewById(id);
      if (calendarLable == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_lable;
      QMUIPriorityLinearLayout layoutLable = rootView.findViewById(id);
      if (layoutLable == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // All five lookups succeeded to reach this line. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivityAdvertSchedulingBinding((RelativeLayout) rootView, btnTip, calendarLable,
          calendarView, layoutLable, layoutTitle);
    }
    // If the first four views are found but layout_title is not, id ends as R.id.layout_title and
    // the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
