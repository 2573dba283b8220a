/*
 * Lets the user choose whether an advert runs all day or in a time window, and posts the choice
 * back on the event bus. A range seek bar's two thumbs are read as percentages of a day.
 * updateIndicator turns each thumb into an "HH:mm" string in startTime or endTime. The range
 * listener then parses both strings to get the whole-hour length in timeCount. Two checkboxes are
 * kept mutually exclusive, and the bar and hour text are shown only in window mode. On confirm, an
 * AdvertRequest built from the three fields goes out as ADVERT_EDIT and the screen closes. An
 * incoming request given to start() presets the bar.
 */
package com.dalvotor.gaga.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBar;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertRequest;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.titlebar.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：广告时段页面
 */
public class AdvertIntervalAvtivity extends BaseWebActivity {
    /**
     * Intent extra key shared by start(), which writes the request, and initView, which reads it
     * back.
     */
    private static String requestKey = "advert_request";
    private TitleBar titleBar;
    private RangeSeekBar rangeSeekBar;
    private CheckBox allCheck;
    private CheckBox intervalCheck;

    private View allLayout;
    private View intervalLayout;
    private TextView timeText;

    /**
     * Both hold "HH:mm" text written by updateIndicator or the incoming request, and are replaced
     * by 00:00 and 24:00 when all-day is confirmed.
     */
    private String startTime;
    private String endTime;
    /**
     * Whole hours between startTime and endTime, truncated; set by the range listener, the
     * incoming request, or 24 for all-day.
     */
    private int timeCount;

    private void bindView() {
        titleBar = findViewById(R.id.layout_title);
        rangeSeekBar = findViewById(R.id.sb_range);
        allCheck = findViewById(R.id.checkbox_time_all);
        intervalCheck = findViewById(R.id.checkbox_time_interval);
        timeText = findViewById(R.id.tv_time);
        allLayout = findViewById(R.id.ll_time_all);
        intervalLayout = findViewById(R.id.ll_time_interval);

        allLayout.setOnClickListener(this::onAllClick);
        intervalLayout.setOnClickListener(this::onIntervalClick);

    }


    /**
     * The thumb value is a percentage of a day, scaled by 86400 seconds and divided by 100 after
     * the cast to long. For example, 75 gives 64800 s, which is "18:00", and 100 gives 86400 s,
     * which is "24:00". Seconds are dropped, so the text only changes on whole minutes.
     */
    private void updateIndicator(SeekBar seekBarView, Float value, boolean isLeft) {
        long seconds = (long) (value * (24 * 60 * 60)) / 100;
        String text = unitFormat(seconds / 3600) + ":" + unitFormat(seconds / 60 % 60);
        if (isLeft) {
            startTime = text;

        } else {
            endTime = text;

        }
        // The same text is shown on the thumb, so what the user sees matches what is later parsed
        // and sent.
        seekBarView.setIndicatorText(text);
    }

    private void onAllClick(View v) {
        switchTimeMode(v);
    }

    /**
     * Returns "mm:ss" below one hour and "HH:mm" from one hour up, so 125 gives "02:05" and 3725
     * gives "01:02". Zero or negative input gives "00:00", and more than 99 hours returns
     * "99:59:59".
     */
    public static String secToTime(long time) {
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute);
            }
        }
        return timeStr;
    }

    /**
     * The request is optional. Without it the extra is absent and initView falls back to the
     * default 08:00–18:00 range.
     */
    public static void start(AdvertRequest request, Context context) {
        Intent intent = new Intent(context, AdvertIntervalAvtivity.class);
        if (request != null) {
            intent.putExtra(requestKey, request);
        }
        context.startActivity(intent);
    }

    private void onIntervalClick(View v) {
        switchTimeMode(v);
    }

    /**
     * Pads 0–9 to two digits, e.g. 7 gives "07". Negatives and values of 10 or more are printed
     * unchanged, so -3 gives "-3".
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 切换模式
     */
    private void switchTimeMode(View v) {
        // Acts only when the tapped row's box is not already checked, so re-tapping the selected
        // row changes nothing. Each setChecked here also runs the checkbox listeners set in
        // initView.
        switch (v.getId()) {
            case R.id.ll_time_all:
                if (!allCheck.isChecked()) {
                    allCheck.setChecked(true);
                    intervalCheck.setChecked(false);
                    rangeSeekBar.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_time_interval:
                if (!intervalCheck.isChecked()) {
                    intervalCheck.setChecked(true);
                    allCheck.setChecked(false);
                    rangeSeekBar.setVisibility(View.VISIBLE);
                    timeText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_interval;
    }

    @Override
    public void initView() {
        bindView();

        // Back closes the screen without posting anything, so the caller keeps its previous
        // interval.
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // All-day ignores whatever the bar last wrote and sends the full day as 24 hours.
                if (allCheck.isChecked()) {
                    startTime = "00:00";
                    endTime = "24:00";
                    timeCount = 24;
                }
                // In window mode the fields are filled only after the range listener has run or a
                // request was passed in. Until then the user gets a prompt instead of an event.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    AdvertRequest request = new AdvertRequest();
                    request.setStartTime(startTime);
                    request.setEndTime(endTime);
                    request.setTimeCount(timeCount);
                    EventBean eventBean = new EventBean();
                    eventBean.setObject(request);
                    eventBean.setEvent(EventBean.ADVERT_EDIT);
                    // Subscribers to ADVERT_EDIT receive the request. The screen closes only after
                    // posting.
                    EventBus.getDefault().post(eventBean);
                    finish();
                } else {
                    CustomToast.showMessage(getString(R.string.ads_please_interval));
                }

            }
        });
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Both thumbs are updated first so startTime and endTime are current before they
                // are parsed below.
                updateIndicator(view.getLeftSeekBar(), leftValue, true);
                updateIndicator(view.getRightSeekBar(), rightValue, false);
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    // Both strings are parsed on the same day, so their difference is the window
                    // length. For example, 08:00 to 18:00 is 36,000,000 ms, which is 10 hours, and
                    // 08:30 to 10:15 truncates to 1. With the lenient default parsing, "24:00"
                    // becomes the next midnight, so 00:00–24:00 counts 24.
                    Date start = sdf.parse(startTime);
                    Date end = new SimpleDateFormat("HH:mm").parse(endTime);
                    long between = end.getTime() - start.getTime();
                    timeCount = (int) (between / (60 * 60 * 1000));
                    timeText.setText(String.format(getResources().getString(R.string.ads_time_count), timeCount));
                } catch (ParseException e) {
                    // On a parse failure, timeCount and the hour text keep their previous values.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }


        });

        // Presets the bar from a request passed in through start(); without a start time it uses
        // the default range.
        if (getIntent() != null) {
            AdvertRequest request = (AdvertRequest) getIntent().getParcelableExtra(requestKey);
            if (request != null && !TextUtils.isEmpty(request.getStartTime())) {
                startTime = request.getStartTime();
                endTime = request.getEndTime();
                timeCount = request.getTimeCount();
                // The hour is read from the first two characters, so "08:30" gives 8. Minutes are
                // dropped, which places the thumb on the whole hour.
                Integer startStr = Integer.valueOf(startTime.substring(0, 1).equals(0) ? startTime.substring(1, 2) : startTime.substring(0, 2));
                Integer endStr = Integer.valueOf(endTime.substring(0, 1).equals(0) ? endTime.substring(1, 2) : endTime.substring(0, 2));
                // The hour becomes a percentage of 24, so 8 gives about 33.33 and 18 gives 75.
                rangeSeekBar.setProgress((float) ((startStr / 24.0) * 100), (float) ((endStr / 24.0) * 100));
            } else {
                // Through updateIndicator, 33.4 and 75 map to 08:00 and 18:00.
                rangeSeekBar.setProgress(33.4f, 75f);
            }
        } else {
            rangeSeekBar.setProgress(33.4f, 75f);
        }
        // Checking all-day clears the window box and hides the bar. Unchecking is undone unless
        // the window box is checked, so exactly one box stays selected.
        allCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //交互
                    intervalCheck.setChecked(false);
                    rangeSeekBar.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                } else {
                    //只有点击了全时段才触发点击
                    if (!intervalCheck.isChecked()) {
                        allCheck.setChecked(true);
                    }
                }
            }
        });
        // Mirrors the all-day listener. Checking the window box clears all-day and shows the bar,
        // and unchecking it alone is reverted.
        intervalCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //交互
                    allCheck.setChecked(false);
                    rangeSeekBar.setVisibility(View.VISIBLE);
                    timeText.setVisibility(View.VISIBLE);
                } else {
                    //只有点击了时段才触发点击
                    if (!allCheck.isChecked()) {
                        intervalCheck.setChecked(true);
                    }
                }
            }
        });
    }
}
