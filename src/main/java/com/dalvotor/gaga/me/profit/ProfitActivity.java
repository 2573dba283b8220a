/*
 * Shows the user's balance above two tabs, revenue records and withdrawal records, and makes the
 * withdraw button depend on a server identity check. initView binds the views and reads the
 * starting tab from the "current" int extra. It then builds a tab helper whose fragments are
 * created on first use and cached in the fragments array. Last, it requests anchor info and stores
 * total sales minus total extracted in profit, which it also displays. withdrawalVerification
 * queries identity status and, by result code, either opens WithdrawalAvtivity or
 * IdentityAuthenticationActivity with the current profit, or shows a toast.
 */
package com.dalvotor.gaga.me.profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.skill.bean.SkillWithrawal;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.data.model.base.NewBasePojo;
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper;
import com.dalvotor.lib.titlebar.TitleBar;

import org.json.JSONException;

/**
 * 我的收益界面
 */
public class ProfitActivity extends BaseMenuActivity {
    private TitleBar titleBar;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView rightButton;
    private TextView moneyText;
    /**
     * One slot per tab. Index 0 holds RewardRecordFragment and index 1 holds
     * WithdrawalRecordFragment once each is first requested.
     */
    private Fragment[] fragments=new Fragment[2];

    public NewTabLayoutViewHelper tabHelper;
    /**
     * Tab selected on open. It defaults to 0, revenue records, when the intent has no "current"
     * extra.
     */
    public int currentTab = 0;

    private View rightView;
    private View withdrawButton;

    /**
     * Balance shown in moneyText and forwarded to the next screen. It stays 0 until the anchor
     * info call succeeds, so tapping withdraw before then forwards 0.
     */
    private double profit=0;


    private void bindView() {
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        rightButton = (ImageView) findViewById(R.id.btn_right);
        moneyText = (TextView) findViewById(R.id.tv_money);
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // rightView and rightButton both look up R.id.btn_right; the click listener is attached
        // through rightView.
        rightView = findViewById(R.id.btn_right);
        withdrawButton = findViewById(R.id.tv_tixian);
        rightView.setOnClickListener(this::onRightClick);
        withdrawButton.setOnClickListener(this::onWithdrawClick);

    }

    @Override
    public int initLayout() {
        return R.layout.activity_skill_profit;
    }

    @Override
    public void initView() {
        bindView();
        if (getIntent() != null) {
            currentTab = getIntent().getIntExtra("current", 0);
        }
        titleBar.setLeftLayoutClickListener(this::onBackClick);
        // Titles are given in the same order as the positions in getItemFragment: 0 for revenue
        // records and 1 for withdrawal records.
        tabHelper = new NewTabLayoutViewHelper(getSupportFragmentManager(), tabLayout, viewPager, new String[]{getResources().getString(R.string.skill_revenue_records), getResources().getString(R.string.skill_withdrawal_record)}, false, false) {
            @Override
            public Fragment getItemFragment(int position) {
                // Each fragment is created the first time its position is asked for, and the
                // cached instance is returned after that, so every position keeps a single
                // fragment.
                if (fragments[position] == null) {
                    if (position == 0) {
                        fragments[position] = RewardRecordFragment.getInstance(false);

                    } else if (position == 1) {
                        fragments[position] = WithdrawalRecordFragment.getInstance(false);

                    }
                }
                return fragments[position];
            }
        };
        tabHelper.setOnPageChanged(position -> {

        });
        viewPager.setCurrentItem(currentTab);
        // The "0" argument is passed to getAnchorsInfo as it is. Only onSuccess is overridden
        // here, so a failed request leaves profit and the balance text unchanged.
        BaseApi.getInstance().getAnchorsInfo("0", new ApiCallback<NewBasePojo<LiveAnchorsInfoResponse>>() {
            @Override
            public void onSuccess(int code, NewBasePojo<LiveAnchorsInfoResponse> data) throws JSONException {
                if(data!=null){
                    if(data.getData()!=null){
                        LiveAnchorsInfoResponse liveAnchorsInfoResponse=data.getData();
                        // The balance is total sales minus total already extracted. For example,
                        // 120.5 sold and 20 extracted gives 100.5.
                        profit=(liveAnchorsInfoResponse.getTotalSales()-liveAnchorsInfoResponse.getTotalExtract());
                        // The text comes from StringUtils.stringValue, not from a plain
                        // Double.toString.
                        moneyText.setText(StringUtils.stringValue(profit));
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void onRightClick(View v) {
        onViewClick(v);
    }

    private void onWithdrawClick(View v) {
        onViewClick(v);
    }

    private void onBackClick(View v) {
        back();
    }

    private void onViewClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_right) {//显示提现说明
            showTipsDialog();
        } else if (id == R.id.tv_tixian) {
            withdrawalVerification();
        }
    }

    /**
     * Builds a tips dialog whose four content lines get the prefixes "1、" through "4、" here,
     * before they are shown.
     */
    private void showTipsDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_skill_tips)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, R.string.skill_dialog_withdrawal_title);
                        holder.setText(R.id.tv_txt_01, "1、" + getResources().getString(R.string.skill_dialog_withdrawal_content_01));
                        holder.setText(R.id.tv_txt_02, "2、" + getResources().getString(R.string.skill_dialog_withdrawal_content_02));
                        holder.setText(R.id.tv_txt_03, "3、" + getResources().getString(R.string.skill_dialog_withdrawal_content_03));
                        holder.setText(R.id.tv_txt_04, "4、" + getResources().getString(R.string.skill_dialog_withdrawal_content_04));
                        holder.setText(R.id.ok, R.string.konw);
                        // NoDoubleClickListener guards the OK button against repeated taps; the
                        // tap only dismisses the dialog.
                        holder.setOnClickListener(R.id.ok, new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setMargin(30)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    public void withdrawalVerification(){
        showWaitDialog();
        BaseApi.getInstance().commonIdentityInfoQuery(new ApiCallback<NewBasePojo<SkillWithrawal>>(activity) {
            @Override
            public void onSuccess(int code, NewBasePojo<SkillWithrawal> data) {
                // The wait dialog is cancelled before the code is checked, so it closes whatever
                // the server returns.
                cancelWaitDialog();
                // Code 0 opens withdrawal with the current profit. Code 830 reports a pending
                // review. Code 831 opens identity authentication with the profit, and after saving
                // that screen passes the amount on to withdrawal. Code 837 shows security tips.
                // Any other code shows an unknown-error toast.
                if (code == 0) {
                    WithdrawalAvtivity.start(ProfitActivity.this,getProfit(ProfitActivity.this));
                }else if(code == 830) {
                    CustomToast.showMessage(getResources().getString(R.string.skill_apply_for_under_review));
                }else if(code== 831) {
                    IdentityAuthenticationActivity.start(ProfitActivity.this,getProfit(ProfitActivity.this));
                }else if(code == 837) {
                    CustomToast.showMessage(getResources().getString(R.string.skill_apply_for_security_tips));
                }else{
                    CustomToast.showMessage(getResources().getString(R.string.http_unknown_error));
                }
            }


            @Override
            public void onFailure(int code, String errorMsg) {
                cancelWaitDialog();
                CustomToast.showMessage(getResources().getString(R.string.operation_faile));

            }
        });

    }

    /**
     * Static accessors give outside code direct access to this activity's private fragments,
     * profit and balance view.
     */
    public static Fragment[] getFragments(ProfitActivity profitActivity){
        return profitActivity.fragments;
    }

    public static double getProfit(ProfitActivity profitActivity){
        return profitActivity.profit;
    }

    /**
     * Stores the new value and returns it. moneyText is not updated here; getMoneyText gives
     * access to it.
     */
    public static double setProfit(ProfitActivity profitActivity,double profit){
        profitActivity.profit=profit;
        return profitActivity.profit;
    }

    public static TextView getMoneyText(ProfitActivity profitActivity){
        return profitActivity.moneyText;
    }

}
