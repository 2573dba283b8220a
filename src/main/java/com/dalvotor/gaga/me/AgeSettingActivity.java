/*
 * Lets the user pick a birthday and choose whether their age is shown, then saves both to the
 * server. On entry, initViews reads the "birthday" extra, shows the age that Util.getAge derives
 * from it, and sets the switch from the open-age flag of BaseManager's current user info. Tapping
 * the age text opens a date picker; a confirmed pick replaces the birthday field only when the age
 * is at least minAge. The title-bar confirm sends that birthday and the switch state through
 * BaseApi.UserBirthday. On success it updates the shared user info, returns the birthday to the
 * caller and finishes.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.SwitchView;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.simonvt.datepicker.DatePickDialog;
import net.simonvt.datepicker.DatePicker;

public class AgeSettingActivity extends MineBaseAct implements View.OnClickListener, DatePicker.OnDateChangedListener {
    private Intent intent;
    private SwitchView openAgeSwitch;
    private boolean ageOpen = false;
    private DatePickDialog datePickDialog;
    private TextView ageText;
    private int defaultYear = 1997;// 滚轮起始时间
    private final int minYear = 1950;
    private int currentYear = 2015;
    public final int defaultMonth = 6;
    public final int defaultDay = 27;
    public final int minAge = 18;
    private String birthday;
    private String age;

    public void initViews() {
        initTitle(getResources().getString(
                R.string.age), R.drawable.icon_confirm);
        Calendar calendar = Calendar.getInstance();
        // The picker's default year is minAge years before the current year, so an empty birthday
        // starts the wheel at the youngest allowed age.
        defaultYear = calendar.get(Calendar.YEAR) - minAge;
        currentYear = calendar.get(Calendar.YEAR);

        openAgeSwitch = (SwitchView) findViewById(R.id.iv_open_myage);
        ageText = (TextView) findViewById(R.id.age_textview);
        intent = getIntent();
        birthday = intent.getStringExtra("birthday");
        // The age label is left unchanged when Util.getAge returns an empty string, for example
        // when no birthday extra was passed.
        age = Util.getAge(birthday);
        if (!TextUtils.isEmpty(age)) {
            ageText.setText(age);
        }
        // The switch and ageOpen mirror the open-age flag of the current user info held by
        // BaseManager; the save path reads the switch state again and does not use ageOpen.
        if(BaseManager.INSTANCE.getCurrentGagaInfo().isOpenAge()){
            openAgeSwitch.setState(true);
            ageOpen = true;
        }else{
            openAgeSwitch.setState(false);
            ageOpen = false;
        }
    }

    @Override
    public void onClick(View v) {
        // A true result from AntiShake.check for this view id drops the click, so repeated taps on
        // the same control are ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                back();
                break;
            case R.id.iv_other:
                // Saving is blocked while there is no birthday. This is the case until the intent
                // supplies one or the user confirms a pick of at least minAge.
                if (TextUtils.isEmpty(birthday)) {
                    CustomToast.showMessage(getResources().getString(
                            R.string.age_limit_hint));
                } else {
                    showWaitDialog();
                    // The open-age value is sent as "1" when the switch reports state 4 and "0"
                    // otherwise; the success path applies the same test to the locally stored
                    // flag.
                    BaseApi.getInstance().UserBirthday(birthday,openAgeSwitch.getState() == 4 ? "1" : "0",new ApiCallback<String>(activity) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            cancelWaitDialog();
                            CustomToast.showMessage(msg);
                        }

                        @Override
                        public void onSuccess(int code, String data) {
                            cancelWaitDialog();
                            // A callback with code 0 counts as saved. Any other code only shows
                            // the failure toast and keeps the screen open with the current
                            // selection.
                            if (code == 0) {
                                // The shared user info is updated only after the server accepts
                                // the change, so the local flag never runs ahead of the server.
                                UserLoginInfo userLoginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                                userLoginInfo.setOpenAge(openAgeSwitch.getState() == 4);
                                BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo);
                                // The caller gets the birthday under "data". After a picker
                                // confirm it has the unpadded form built in the sure-button
                                // handler, e.g. year Y, month index 2, day 5 gives "Y-3-5".
                                setResult(RESULT_OK, new Intent()
                                        .putExtra("data", birthday));
                                finish();
                            } else {
                                CustomToast.showMessage(getString(R.string.operation_faile));
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editage);
        initViews();
        bindListeners();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        // Re-initialising the picker with the new date and this activity as listener keeps the
        // listener attached after each wheel change.
        datePickDialog.getmDatePicker().init(year, monthOfYear, dayOfMonth, this);
    }

    public void bindListeners() {
        mIvOther.setOnClickListener(this);
        openAgeSwitch.setOnClickListener(this);
        openAgeSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onChange(View view, boolean isOn) {

                // Copies the toggled value back into the switch, so the state that the save reads
                // follows the user's taps.
                openAgeSwitch.setState(isOn);
            }
        });
        ageText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A new dialog is built on every tap and replaces the field, so onDateChanged and
                // the sure handler always work on the dialog that is showing.
                datePickDialog = new DatePickDialog(AgeSettingActivity.this,
                        getResources().getString(R.string.modifyage),
                        getResources().getString(
                                R.string.ok),
                        getResources().getString(
                                R.string.cancel), R.style.age_dialog_style);
                datePickDialog.show();
                // The year range is set after show(). It runs from minYear up to defaultYear,
                // which keeps years later than the youngest allowed age off the wheel.
                datePickDialog.setDefaultEndAndStartYear(defaultYear, minYear);
                //retrieve saved birth data and check if it's empty
                if(TextUtils.isEmpty(birthday)){
                    // With no birthday, the picker starts at defaultYear, month index 6 and day
                    // 27. The month is zero-based, as the minus one used for a saved birthday
                    // shows.
                    datePickDialog.getmDatePicker().init(defaultYear, defaultMonth, defaultDay, AgeSettingActivity.this);
                }else{
                    //deserialize birth string
                    Date date =  DateUtils.StringToDate(birthday,"yyyy-MM-dd");
                    // Year, month and day are taken out of the parsed Date by formatting it three
                    // times and parsing each result as an integer.
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy");
                    SimpleDateFormat sf2 = new SimpleDateFormat("MM");
                    SimpleDateFormat sf3 = new SimpleDateFormat("dd");
                    String year_str = sf.format(date);
                    String month_str = sf2.format(date);
                    String day_str = sf3.format(date);
                    // One is subtracted from the month because init takes a zero-based month; a
                    // stored "...-03-..." opens the picker at month index 2.
                    datePickDialog.getmDatePicker().init(Integer.parseInt(year_str),Integer.parseInt(month_str)-1,Integer.parseInt(day_str),AgeSettingActivity.this);
                }
                datePickDialog.getBtn_sure().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // getMonth is zero-based, so one is added back; day and month are not
                        // zero-padded.
                        String picked = datePickDialog.getmDatePicker().getYear() + "-" + (datePickDialog.getmDatePicker().getMonth() + 1) + "-" + datePickDialog
                                .getmDatePicker().getDayOfMonth();
                        int age = Integer.parseInt(Util.getAge(picked));
                        // An underage pick leaves the dialog open and keeps the previous birthday
                        // string, so a later confirm in the title bar does not send it.
                        if (age < minAge) {
                            CustomToast.showMessage(getResources().getString(R.string.age_limit_hint));
                        } else {
                            birthday = picked;
                            ageText.setText(Util.getAge(birthday));
                            datePickDialog.dismiss();
                        }

                    }
                });
            }

        });

    }
}
