/*
 * Shows a calendar where the user picks the run of dates for an advert, seeded from an
 * AdvertRequest in the launching Intent or else from a default of today through six days ahead.
 * initView reads that extra, fills startDate, endDate and dateCount, stores the range in
 * selectedDays and posts an ADVERT_EDIT EventBean carrying them on the default EventBus. The
 * calendar is then limited to about a year of selectable days and given selectedDays and a
 * listener. Once both ends of a range are picked, the listener recomputes the fields, posts
 * another ADVERT_EDIT event and closes the screen after a 300 ms countdown.
 */
package com.dalvotor.gaga.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertRequest;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.base.utils.rx2.rxjava.DisposablePool;
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils;
import com.dalvotor.lib.base.utils.rx2.subsciber.SimpleSubscriber;
import com.dalvotor.lib.calendar.CalendarView;
import com.dalvotor.lib.calendar.MonthTitleViewCallBack;
import com.dalvotor.lib.calendar.OnCalendarSelectDayListener;
import com.dalvotor.lib.calendar.modle.CalendarDay;
import com.dalvotor.lib.calendar.modle.CalendarSelectDay;
import com.dalvotor.lib.titlebar.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告发布-选择日期
 *
 */
public class AdvertSchedulingAvtivity extends BaseWebActivity {

    /**
     * Set here and by the calendar listener as "yyyy.MM.dd" text, but copied as received when
     * taken from the incoming AdvertRequest; endDate becomes empty while only a start day is
     * picked.
     */
    public String startDate; // 开始日期
    public String endDate; // 结束日期
    /**
     * Number of days counting both ends, e.g. 7 for today through six days ahead; set to 0 while
     * no end day is picked.
     */
    private int dateCount; // 时间范围

    /**
     * Same extra key that start() writes and initView reads; AdvertShowLocationAvtivity uses the
     * same literal.
     */
    private static String requestExtraKey = "advert_request";

    private CalendarView calendarView;
    private TitleBar titleBar;

    /**
     * Rebuilt by each applySelectedDays call, then handed to calendarView and used to scroll to
     * the first selected day.
     */
    private CalendarSelectDay<CalendarDay> selectedDays;
    private SuperButton tipButton;

    /**
     * 初始化View
     */
    private void bindView() {
        // Runs first in initView because every later step there uses these view fields.
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        calendarView = (CalendarView) findViewById(R.id.calendar_view);
        tipButton = (SuperButton) findViewById(R.id.btn_tip);
    }

    /**
     * 选定日期
     * @param startDate
     * @param endDate
     */
    private void applySelectedDays(Date startDate, Date endDate) {
        // 总是先new一个对象
        selectedDays = new CalendarSelectDay<>();
        // 赋值
        Calendar c1 = Calendar.getInstance();
        // Time of day is dropped; the month is passed as Calendar's zero-based value, so January
        // becomes 0.
        c1.setTime(startDate);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(endDate);
        // 第一次填充的数据（开始时间）
        CalendarDay firstDay = new CalendarDay(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
        // 第一次填充的数据（结束时间）
        CalendarDay lastDay = new CalendarDay(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH));
        // 提供一个选择的时间范围
        selectedDays.setFirstSelectDay(firstDay);
        // Start and end are stored as given, so callers pass the earlier date first.
        selectedDays.setLastSelectDay(lastDay);
    }

    /**
     * 开启当前Activity
     * @param advertRequest
     * @param context
     */
    public static void start(AdvertRequest advertRequest, Context context) {
        // The extra is only added when non-null; without it initView falls back to the seven-day
        // default.
        Intent intent = new Intent(context, AdvertSchedulingAvtivity.class);
        if(advertRequest != null) {
            intent.putExtra(requestExtraKey, advertRequest);
        }
        context.startActivity(intent);
    }

    /**
     * 计算指定的两个时间差
     * @param date1
     * @param date2
     * @return
     */
    public int differentDays(Date date1, Date date2) {
        // Counts whole days by day-of-year, adding each full year's length when the years differ;
        // e.g. 2023-12-31 (day 365) to 2024-01-01 (day 1) gives 365 + (1 - 365) = 1. Hours are
        // ignored, and within one year an earlier date2 gives a negative result.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400, so 2000
                // adds 366 and 1900 adds 365.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2 - day1);

        }
        System.out.println("判断day2 - day1 : " + (day2 - day1));

        return day2 - day1;
    }

    /**
     * 时间格式化
     * @param patten
     * @param date
     * @return
     */
    public String formatDate(String patten, Date date) {
        // Builds a fresh SimpleDateFormat in the default locale on each call; this screen uses
        // "yyyy.MM.dd" for stored dates and "yyyy-MM" for month headers.
        return new SimpleDateFormat(patten).format(date);
    }

    /**
     * 时间推移
     * @param days
     * @return
     */
    public Date getOldDate(int days) {
        // Moves today by days through Calendar.set on DATE, which the lenient Calendar rolls over
        // month ends (the 28th plus 6 in a 30-day month becomes the 4th of the next month). The
        // format-then-parse round trip cuts the result to midnight, and a parse failure returns
        // null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();//取时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days);
        //这个时间就是日期往后推days天的结果
        Date dateOk = null;
        try {
            dateOk = (sdf.parse(sdf.format(calendar.getTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateOk;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_scheduling;
    }

    @Override
    public void initView() {
        bindView();

        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // 接收上一个页面传递过来的参数
        if(getIntent() != null) {
            // The incoming request is used only when its start date is non-empty; its end date and
            // count are copied without checks.
            AdvertRequest advertRequest = getIntent().getParcelableExtra(requestExtraKey);
            if(advertRequest != null && !TextUtils.isEmpty(advertRequest.getStartDate())) {
                // 开始时间
                startDate = advertRequest.getStartDate();
                // 结束时间
                endDate = advertRequest.getEndDate();
                // 时间范围
                dateCount = advertRequest.getDateCount();
                // The received date strings are converted back to Date values so the calendar can
                // highlight them.
                applySelectedDays(DateUtils.getAdsDateByServiceTime(startDate), DateUtils.getAdsDateByServiceTime(endDate));
            } else {
                // 默认7天内可选
                applySelectedDays(new Date(), getOldDate(6));
                // Default range is today through getOldDate(6), counted inclusively as 7 days.
                startDate = formatDate("yyyy.MM.dd", new Date());
                endDate = formatDate("yyyy.MM.dd", getOldDate(6));
                dateCount = 7;
            }
        } else {
            // 默认7天内可选
            applySelectedDays(new Date(), getOldDate(6));
            // Same default as above, used when there is no Intent at all.
            startDate = formatDate("yyyy.MM.dd", new Date());
            endDate = formatDate("yyyy.MM.dd", getOldDate(6));
            dateCount = 7;
        }
        // 广告日期
        AdvertRequest advertRequest = new AdvertRequest();
        // Posted on every opening, so subscribers get the starting range even if the user leaves
        // without picking.
        advertRequest.setStartDate(startDate);
        advertRequest.setEndDate(endDate);
        advertRequest.setDateCount(dateCount);
        EventBean eventBean = new EventBean();
        eventBean.setObject(advertRequest);
        eventBean.setEvent(EventBean.ADVERT_EDIT);
        // 通知更新视图
        EventBus.getDefault().post(eventBean);

        // selectYearCount is the number of days from today to the same date next year. For
        // 2023-03-01 the loop adds 365 and the day-of-year gap 61 - 60 adds 1, giving 366, so the
        // maximum range is set to 365.
        Date date = new Date();
        Calendar calstart = Calendar.getInstance();
        calstart.add(Calendar.YEAR, 1);
        Date WeedBegin = calstart.getTime();
        int selectYearCount = differentDays(date, WeedBegin);
        calendarView.setSelectMaxRange(selectYearCount - 1);

        // Set before refresh() below so the first drawing shows the chosen range.
        calendarView.setCalendarSelectDay(selectedDays);

        //自定义月份展示布局
        calendarView.setMonthTitleViewCallBack(new MonthTitleViewCallBack() {

            @Override
            public View getMonthTitleView(int year, Date date) {
                // A header view is inflated for each month, showing the passed date as "yyyy-MM".
                View titleView = View.inflate(AdvertSchedulingAvtivity.this, R.layout.layout_month_title, null);
                TextView tv_month_title = titleView.findViewById(R.id.tv_month_title);
                tv_month_title.setText(formatDate("yyyy-MM", date));
                return titleView;
            }
        });

        // 日期回调监听
        calendarView.setOnCalendarSelectDayListener(new OnCalendarSelectDayListener<CalendarDay>() {

            @Override
            public void onCalendarSelectDay(CalendarSelectDay<CalendarDay> s) {
                // Fires on each pick; after a first tap only the start is set, so the else branch
                // clears endDate, zeroes dateCount and asks for an end date.
                CalendarDay firstSelectDay = s.getFirstSelectDay();
                CalendarDay lastSelectDay = s.getLastSelectDay();
                if(firstSelectDay != null) {
                    // 开始日期回调
                    String date = formatDate("yyyy.MM.dd", firstSelectDay.toDate());
                    startDate = date;
                }
                if(lastSelectDay != null) {
                    // 结束日期回调
                    String date = formatDate("yyyy.MM.dd", lastSelectDay.toDate());
                    endDate = date;
                } else {
                    // 恢复默认选择结束日期选择状态
                    tipButton.setText(R.string.select_end_date);
                    // 清空结束日期
                    endDate = "";
                    dateCount = 0;
                }

                if(firstSelectDay != null && lastSelectDay != null) {
                    // 起始日期与结束时间的时间间隔
                    int days = DateUtils.daysBetween(firstSelectDay.toDate(), lastSelectDay.toDate());
                    dateCount = days + 1;
                    // 广告回调
                    AdvertRequest advertRequest = new AdvertRequest();
                    advertRequest.setStartDate(startDate);
                    advertRequest.setEndDate(endDate);
                    advertRequest.setDateCount(dateCount);
                    EventBean eventBean = new EventBean();
                    eventBean.setObject(advertRequest);
                    eventBean.setEvent(EventBean.ADVERT_EDIT);
                    // 通知更新视图
                    EventBus.getDefault().post(eventBean);
                    // 延迟返回上个页面
                    long delayTime = 300;
                    // The 300 ms countdown calls finish() in onComplete; the subscription is added
                    // to DisposablePool under the tag "countDown".
                    DisposablePool.get().add(RxJavaUtils.countDownM(delayTime, new SimpleSubscriber<Long>() {

                        @Override
                        public void onSuccess(Long aLong) {

                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            finish();
                        }
                    }), "countDown");
                }
            }
        });

        // 更新=>调用refresh()更新视图
        calendarView.refresh();

        // Scrolls to the month holding the first selected day, so a preset range is visible on
        // opening.
        int revertPosition = calendarView.covertToPosition(selectedDays.getFirstSelectDay());
        calendarView.smoothScrollToPosition(revertPosition);

        // Prompts for a start date; the button fades to full opacity over one second and is marked
        // VISIBLE when the fade ends.
        tipButton.setText(R.string.select_start_date);
        tipButton.animate().alpha(1).setDuration(1000).withEndAction(new Runnable() {

            @Override
            public void run() {
                tipButton.setVisibility(View.VISIBLE);
            }
        }).start();

    }

}
