/*
 * Shows a paged list of withdrawal records, each with the amount of gold withdrawn, the money
 * amount, the application time and a coloured status. loadData creates a RecyclerViewHelper, whose
 * loadList callback calls getData, and getData feeds each page back into that helper. Tapping a
 * rejected record opens a dialog with the rejection reason and a button that starts a new
 * withdrawal through the host activity. A "profit_withdrawal_success" event reloads the list.
 */
package com.dalvotor.gaga.mine.profit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.live.LiveApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.utils.HXTimeUtils;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.gaga.data.model.skill.WithdrawalRecordBean;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.recycleview.CustomerLinearLayoutManager;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class MineWithdrawalRecordFragment extends BaseFragment {

    public RecyclerViewHelper recyclerHelper;
    /**
     * These flags are copied into the helper when loadData constructs it, so they must be set
     * before loadData.
     */
    public boolean shouldRefresh = true, autoFresh = true;

    @SuppressLint("ValidFragment")
    public MineWithdrawalRecordFragment(boolean showTitle) {
        super(showTitle);
    }

    public MineWithdrawalRecordFragment() {
    }

    /**
     * showTitle goes through the constructor, and the attached bundle is empty; it only guarantees
     * that getArguments() is non-null.
     */
    public static MineWithdrawalRecordFragment getInstance(boolean showTitle) {
        MineWithdrawalRecordFragment fragment = new MineWithdrawalRecordFragment(showTitle);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        // recyclerHelper is assigned here and used by getData and onMessageEvent, so nothing can
        // be loaded or refreshed before this runs.
        recyclerHelper = new RecyclerViewHelper<WithdrawalRecordBean.Data>(rootView,
                new CustomerLinearLayoutManager(activity),
                R.layout.mine_item_skill_withdrawal_record, null,
                shouldRefresh, autoFresh, true, false) {
            @Override
            public void convertView(BaseViewHolder helper, WithdrawalRecordBean.Data item) {
                bindWithdrawalItem(helper, item);
            }

            @Override
            public void onItemClick(BaseViewHolder helper, WithdrawalRecordBean.Data item) {
                super.onItemClick(helper, item);
            }

            @Override
            public void beforeLoad() {
                rootView.setBackgroundResource(R.color.white);
                // beforeLoad runs before loading. It whitens the root view and installs the "no
                // withdrawal records" empty view.
                setEmptyView(R.drawable.default_img_empty, MineWithdrawalRecordFragment.this.getString(R.string.skill_withdrawal_record_no));
            }

            @Override
            public void loadList() {
                // The helper supplies its current pageNo, and getData subtracts one before calling
                // the API.
                MineWithdrawalRecordFragment.this.getData(pageNo);
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(DisplayUtils.dp2px(MineWithdrawalRecordFragment.this.activity, 0f), HItemDecoration.Type.BOTH);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }

    /**
     * Fills one recycled row. The reject icon and click listener are reset on every bind, so
     * values from a previously bound record do not carry over.
     */
    private void bindWithdrawalItem(BaseViewHolder helper, WithdrawalRecordBean.Data item) {
        helper.setText(R.id.tv_gold, item.getExtractGold() + "");
        // extractAmount is shown with a "-$" prefix, so an amount of 12.5 is displayed as
        // "-$12.5".
        helper.setText(R.id.tv_money, "-$" + item.getExtractAmount());
        helper.setText(R.id.tv_time, HXTimeUtils.getLocalDataTime(activity, item.getApplyTime()));
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        // Only state 2 adds the end drawable, so it is cleared first; otherwise a recycled row
        // that once showed a rejection would keep the icon.
        tv_status.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        // State 0 is pending, 1 is reviewed, 2 is rejected with an icon, and 3 is transferred.
        // Each state gets its own string and text colour.
        switch (item.getState()) {
            case 0:
                helper.setText(R.id.tv_status, getString(R.string.skill_status_check_pending));
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.c_627df5));
                break;
            case 1:
                helper.setText(R.id.tv_status, getString(R.string.skill_status_reviewed));
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.c_999999));
                break;
            case 2:
                helper.setText(R.id.tv_status, getString(R.string.skill_status_reject));
                tv_status.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.mine_skill_fail, 0);
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.c_f74c31));
                break;
            case 3:
                helper.setText(R.id.tv_status, getString(R.string.skill_status_transferred));
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.c_22d89b));
                break;
            default:
                // Unknown states fall back to a hard-coded literal instead of a string resource,
                // so this text is not localised.
                helper.setText(R.id.tv_status, "未知");
                helper.setTextColor(R.id.tv_status, getResources().getColor(R.color.c_607ef6));
        }

        // A listener is attached to every row, but showRejectDialog does nothing unless the
        // record's state is 2. Setting it on each bind replaces the listener left by the row's
        // previous record.
        helper.getView(R.id.rl_root_item).setOnClickListener(v -> {
            showRejectDialog(item, v);
        });
    }

    /**
     * Only rejected records (state 2) open the dialog. The view argument is not read.
     */
    private void showRejectDialog(WithdrawalRecordBean.Data item, View view) {
        if (item.getState() == 2) {
            NiceDialog.init().setLayoutId(R.layout.confirmdialog).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                    // The message is the reject title followed by the record's remark. The default
                    // reject content is used when the remark is null or empty.
                    holder.setText(R.id.txt, getResources().getString(R.string.skill_reject_title)
                            + (TextUtils.isEmpty(item.getRemark()) ? getResources().getString(R.string.skill_reject_content) : item.getRemark()));
                    holder.setText(R.id.ok, R.string.skill_apply_for_too);
                    holder.setText(R.id.cancel, R.string.cancel);
                    holder.setOnClickListener(R.id.ok, v -> dismissAndApplyForWithdrawal(baseNiceDialog, v));
                    holder.setOnClickListener(R.id.cancel, v -> baseNiceDialog.dismiss());
                }

                // The dialog is dismissed first. A new withdrawal is started only when the host
                // activity is a MineProfitActivity; any other host just closes the dialog.
                private void dismissAndApplyForWithdrawal(BaseNiceDialog dialog, View view) {
                    dialog.dismiss();
                    if (MineWithdrawalRecordFragment.this.activity instanceof MineProfitActivity) {
                        ((MineProfitActivity) MineWithdrawalRecordFragment.this.activity).withdrawalVerification();
                    }
                }

            }).setMargin(30).setOutCancel(true).show(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void onMessageEvent(EventBean messageEvent) {
        super.onMessageEvent(messageEvent);
        // The null check covers events that arrive before loadData has created the helper. A
        // successful withdrawal triggers a refresh, so the new record appears in the list.
        if (messageEvent.getEvent().equals("profit_withdrawal_success")) {
            if (recyclerHelper != null) {
                recyclerHelper.onRefresh();
            }
        }
    }

    // 获取提现记录
    public void getData(int pageNo) {
        // One is subtracted from the page number, so helper page 1 requests API page 0.
        LiveApi.getInstance().commonExtractRecord(pageNo - 1, new ApiCallback<WithdrawalRecordBean>() {
            @Override
            public void onSuccess(int statusCode, WithdrawalRecordBean bean) {
                // Only status 0 appends data. Any other code shows the state page and marks the
                // load as failed, exactly as onFailure does.
                if (statusCode == 0) {
                    recyclerHelper.addDatas(bean.getData());
                } else {
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
            }
        });
    }

}
