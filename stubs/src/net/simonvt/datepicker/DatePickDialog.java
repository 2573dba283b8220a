package net.simonvt.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Stand-in for the SimonVT-style DatePickDialog (not served): a dialog with a title, a DatePicker
 * and cancel and confirm buttons; cancel closes it, the app sets what confirm does.
 */
public class DatePickDialog extends Dialog {
    private final DatePicker datePicker;
    private final Button btnSure;

    public DatePickDialog(Context context, String title, String sure, String cancel, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        datePicker = new DatePicker(context);
        root.addView(datePicker);
        LinearLayout buttons = new LinearLayout(context);
        Button btnCancel = new Button(context);
        btnCancel.setText(cancel);
        btnCancel.setOnClickListener(v -> dismiss());
        btnSure = new Button(context);
        btnSure.setText(sure);
        buttons.addView(btnCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(btnSure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    public DatePicker getmDatePicker() {
        return datePicker;
    }

    public Button getBtn_sure() {
        return btnSure;
    }

    /** Limits the years to startYear..endYear. */
    public void setDefaultEndAndStartYear(int endYear, int startYear) {
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
        start.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
        end.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        datePicker.setMinDate(start.getTimeInMillis());
        datePicker.setMaxDate(end.getTimeInMillis());
    }
}
