/*
 * Fragment that lists the user's past withdrawal applications page by page. loadData builds a
 * RecyclerViewHelper: its loadList callback calls getData with the helper's page number, and its
 * convertView hands each record to bindItemView, which fills in gold, amount, time and a status
 * label coloured by state. Tapping a rejected record opens a dialog with the reason and an option
 * to apply again through ProfitActivity. A "profit_withdrawal_success" event refreshes the list
 * once the helper exists.
 */
package com.dalvotor.gaga.me.profit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.skill.bean.WithdrawalRecordBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.utils.HXTimeUtils;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.recycleview.CustomerLinearLayoutManager;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 申请记录列表
 */
public class WithdrawalRecordFragment extends BaseFragment {

    /**
     * Null until loadData runs, which is why onMessageEvent checks it before refreshing. The two
     * flags below are passed straight to the helper's constructor.
     */
    public RecyclerViewHelper recyclerHelper;
    public boolean shouldRefresh = true;
    public boolean autoFresh = true;

    /**
     * Passes the lazy-load flag to BaseFragment; the lint warning is suppressed because fragments
     * normally expose only a no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public WithdrawalRecordFragment(boolean isLazyLoad) {
        super(isLazyLoad);
    }

    /**
     * Android needs a public no-argument constructor to recreate a fragment after its state is
     * restored.
     */
    public WithdrawalRecordFragment() {
    }


    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
    }

    /**
     * Fills one row from a record. It runs for every bound item, so each view it touches must be
     * reset on every call.
     */
    private void bindItemView(BaseViewHolder holder, WithdrawalRecordBean.Data data) {
        holder.setText(R.id.tv_gold, data.getExtractGold() + "");
        // The amount gets a "-$" prefix and is shown as the raw value, without formatting.
        holder.setText(R.id.tv_money, "-$" + data.getExtractAmount());
        holder.setText(R.id.tv_time, HXTimeUtils.getLocalDataTime(activity, data.getApplyTime()));
        TextView statusView = holder.getView(R.id.tv_status);
        // Rows are recycled and only the rejected state sets an icon. Clearing the drawables first
        // stops the fail icon from staying on a reused row with another state.
        statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        // State 0 is pending, 1 reviewed, 2 rejected and 3 transferred. Any other value gets a
        // fixed literal label and the fifth colour.
        switch (data.getState()) {
            case 3://已转账
                holder.setText(R.id.tv_status, getString(R.string.skill_status_transferred));
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.skill_bg_04));
                break;

            case 2://不通过
                holder.setText(R.id.tv_status, getString(R.string.skill_status_reject));
                statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.skill_fail, 0);
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.skill_bg_03));
                break;

            case 1://审核通过
                holder.setText(R.id.tv_status, getString(R.string.skill_status_reviewed));
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.skill_bg_02));
                break;

            case 0://审核中
                holder.setText(R.id.tv_status, getString(R.string.skill_status_check_pending));
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.skill_bg_01));
                break;

            default:
                holder.setText(R.id.tv_status, "未知");
                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.skill_bg_05));
                break;
        }
        // Every row gets a click listener, but showRejectDialog does nothing unless the state is
        // 2.
        holder.getView(R.id.rl_root_item).setOnClickListener(view -> showRejectDialog(data, view));
    }

    /**
     * 显示拒绝原因弹窗
     */
    private void showRejectDialog(WithdrawalRecordBean.Data data, View view) {
        // Only rejected records open the dialog, so taps on other rows have no effect.
        if (data.getState() == 2) {
            NiceDialog.init()
                    .setLayoutId(R.layout.confirmdialog)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            // The message is the reject title followed by the server's remark, or
                            // by a default reason when the remark is empty.
                            holder.setText(R.id.txt, getResources().getString(R.string.skill_reject_title) + (TextUtils.isEmpty(data.getRemark()) ? getResources().getString(R.string.skill_reject_content) : data.getRemark()));
                            holder.setText(R.id.ok, R.string.skill_apply_for_too);
                            holder.setText(R.id.cancel, R.string.cancel);
                            holder.setOnClickListener(R.id.ok, view -> {
                                dialog.dismiss();
                                // Applying again works only when the host activity is a
                                // ProfitActivity; otherwise the button just closes the dialog.
                                if (WithdrawalRecordFragment.this.activity instanceof ProfitActivity) {
                                    ((ProfitActivity) WithdrawalRecordFragment.this.activity).withdrawalVerification();
                                }
                            });
                            holder.setOnClickListener(R.id.cancel, view -> dialog.dismiss());
                        }
                    })
                    .setMargin(30)
                    .setOutCancel(true)
                    .show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Builds the fragment with an empty arguments Bundle; the lazy-load flag goes through the
     * constructor, not the arguments.
     */
    public static WithdrawalRecordFragment getInstance(boolean lazyLoad) {
        WithdrawalRecordFragment fragment = new WithdrawalRecordFragment(lazyLoad);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void getData(int pageNo) {
        // The API page index is one less than pageNo, so pageNo 1 requests page 0.
        BaseApi.getInstance().commonExtractRecord(pageNo - 1, new ApiCallback<WithdrawalRecordBean>() {
            @Override
            public void onSuccess(int code, WithdrawalRecordBean data) {
                // Only code 0 appends the records. Any other code, like a network failure, shows
                // the state page and marks the load as failed, so neither case adds items.
                if (code == 0) {
                    recyclerHelper.addDatas(data.getData());
                } else {
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }

            @Override
            public void onFailure(int result, String errorMessage) {
                super.onFailure(result, errorMessage);
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
            }
        });
    }

    @Override
    public void loadData() {
        // The list has no initial data (null) and uses the row layout bound by bindItemView. The
        // last two flags are passed as fixed values.
        recyclerHelper = new RecyclerViewHelper<WithdrawalRecordBean.Data>
                (rootView,
                        new CustomerLinearLayoutManager(activity),
                        R.layout.item_skill_withdrawal_record, null,
                        shouldRefresh, autoFresh, true, false) {

            @Override
            public void convertView(BaseViewHolder holder, WithdrawalRecordBean.Data item) {
                bindItemView(holder, item);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, WithdrawalRecordBean.Data item) {
                super.onItemClick(holder, item);
            }

            @Override
            public void beforeLoad() {
                // Runs before each load: it sets a white background and the empty-state image and
                // text shown when no records come back.
                rootView.setBackgroundResource(R.color.white);
                setEmptyView(R.drawable.default_img_empty, WithdrawalRecordFragment.this.getString(R.string.skill_withdrawal_record_no));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // Uses a zero-dp spacing, so rows sit directly against each other.
                return new HItemDecoration(DisplayUtils.dp2px(WithdrawalRecordFragment.this.activity, 0f), HItemDecoration.Type.BOTH);
            }

            @Override
            public void loadList() {
                // Connects the helper's paging to this fragment: each page the helper asks for
                // goes through getData with its current pageNo.
                WithdrawalRecordFragment.this.getData(pageNo);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }

    @Override
    public void onMessageEvent(EventBean bean) {
        super.onMessageEvent(bean);
        // A successful withdrawal made elsewhere posts this event. The list reloads only if
        // loadData has already created the helper.
        if (bean.getEvent().equals("profit_withdrawal_success")) {
            if (recyclerHelper != null) {
                recyclerHelper.onRefresh();
            }
        }
    }
}
