/*
 * Lists the user's earning records in a paged list built by RecyclerViewHelper inside loadData.
 * The helper calls loadList with its current pageNo, and getData forwards that to
 * commonEarningRecord as pageNo - 1. Results are appended with addDatas; a nonzero code or a
 * failed request shows the state page and marks the load failed. Each row is drawn by
 * fillRecordItem, which chooses a description by record type: chat, gift, video or voice call
 * length in minutes, or a guard purchase. Static helpers expose the host activity and the
 * row-filling method.
 */
package com.dalvotor.gaga.me.profit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.skill.bean.RewardRecordBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.utils.HXTimeUtils;
import com.dalvotor.gaga.base.widget.HItemDecoration;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.CustomerLinearLayoutManager;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 打赏记录
 */
@SuppressLint("ValidFragment")
public class RewardRecordFragment extends BaseFragment {
    /**
     * Both flags are handed to RecyclerViewHelper when loadData builds it, so a change takes
     * effect only if it is made before loadData runs.
     */
    public boolean shouldRefresh = true;
    public boolean autoFresh =  true;
    /**
     * Created in loadData. getData dereferences it, so getData must not run before loadData.
     */
    public RecyclerViewHelper recyclerHelper;

    /**
     * isEmbed goes to the BaseFragment constructor, and the attached Bundle carries no arguments.
     */
    public static RewardRecordFragment getInstance(boolean isEmbed) {
        RewardRecordFragment messageFragment = new RewardRecordFragment(isEmbed);
        Bundle bundle = new Bundle();
        messageFragment.setArguments(bundle);
        return messageFragment;
    }

    public RewardRecordFragment(boolean isEmbed) {
        super(isEmbed);
    }

    /**
     * No-argument constructor, which Android needs to recreate the fragment from saved state.
     */
    public RewardRecordFragment() {
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {

    }

    public void getData(int pageNo) {
        // The helper's pageNo is one higher than the page sent to the server, so helper page 3
        // requests page 2.
        BaseApi.getInstance().commonEarningRecord(pageNo - 1, new ApiCallback<RewardRecordBean>() {
            @Override
            public void onSuccess(int code, RewardRecordBean data) {
                if (code == 0) {
                    // On code 0 this page's records are added to the list through addDatas.
                    recyclerHelper.addDatas(data.getData());
                } else {
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The base onFailure runs first. The list then switches to its state page and
                // records the failed load, the same as the nonzero-code branch above.
                super.onFailure(code, errorMsg);
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();


            }
        });
    }

    @Override
    public void loadData() {

        // The null after the item layout and the four booleans go to RecyclerViewHelper as they
        // are. shouldRefresh and autoFresh are read at this moment.
        recyclerHelper = new RecyclerViewHelper<RewardRecordBean.Data>(rootView, new CustomerLinearLayoutManager(activity),
                R.layout.item_skill_reward_record, null, shouldRefresh, autoFresh,true,false) {
            @Override
            public void convertView(BaseViewHolder holder, RewardRecordBean.Data data) {
                fillRecordItem(holder, data);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, RewardRecordBean.Data data) {
                super.onItemClick(holder, data);

            }

            @Override
            public void beforeLoad() {
                // Sets a white background plus the empty-state image and text used when no records
                // come back.
                rootView.setBackgroundResource(R.color.white);
                setEmptyView(R.drawable.default_img_empty,RewardRecordFragment.this.getString(R.string.skill_revenue_records_no));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // Divider spacing is 0 dp, converted to pixels through the host activity.
                return new HItemDecoration(DisplayUtils.dp2px(getHostActivity(RewardRecordFragment.this), 0.0F), HItemDecoration.Type.BOTH);
            }

            @Override
            public void loadList() {
                RewardRecordFragment.this.getData(pageNo);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }

    /**
     * item数据绘制
     */
    private void fillRecordItem(BaseViewHolder holder, RewardRecordBean.Data data) {
        // Assumes getExtras() is non-null for every record, since both the nickname here and the
        // avatar below are read from it.
        holder.setText(R.id.tv_title, data.getExtras().getNickName());
        holder.setVisible(R.id.tv_des,true);
        // Types 3, 4 and 5 share the gift label. Any type without a case hides tv_des; every
        // listed type shows it.
        switch (data.getType()) {
            //聊天
            case 1:
                holder.setText(R.id.tv_des, getString(R.string.skill_chatting));
                break;
                //打赏
            case 3:
                case 4:
                    case 5:
                        holder.setText(R.id.tv_des, getString(R.string.live_gift)+"-"+data.getGiftName());
                break;
                //视频
            case 6:
                // For call records, getGiftName holds a number that is parsed, divided by 60 and
                // rounded up on any remainder: 120 gives 2, 121 gives 3 and 59 gives 1.
                int videoCallTime;
                if (Integer.parseInt(data.getGiftName()) % 60 == 0) {
                    videoCallTime = (Integer.parseInt(data.getGiftName()) / 60);
                }else {
                    videoCallTime = (Integer.parseInt(data.getGiftName()) / 60) + 1;
                }
                holder.setText(R.id.tv_des, getString(R.string.video_call)+"-"+getString(R.string.chat_skill_time,""+videoCallTime));
                break;
                //语音
            case 7:
                // Same round-up as the video case, shown with the audio call label.
                int chatCallTime;
                if (Integer.parseInt(data.getGiftName()) % 60 == 0) {
                    chatCallTime = (Integer.parseInt(data.getGiftName()) / 60);
                }else {
                    chatCallTime = (Integer.parseInt(data.getGiftName()) / 60) + 1;
                }
                holder.setText(R.id.tv_des, getString(R.string.calling_audio_call)+"-"+getString(R.string.chat_skill_time,""+chatCallTime));
                break;
                //守护
            case 8:
                if(data.getGiftName()!=null&& !TextUtils.isEmpty(data.getGiftName())){
                    // The guard text is split on "-" into tier, count and unit, and at least three
                    // parts are needed because index 2 is read. "GOLD-3-MONTH" shows the gold
                    // label, a dash, 3, then the months label. An unrecognised tier or unit leaves
                    // that part empty.
                    String gardText[]=data.getGiftName().split("-");
                    String dayLabel="";
                    String giFadName="";
                    if (gardText[0].equals("SILVER")) {
                        giFadName=getString(R.string.guard_silver);
                    }else if(gardText[0].equals("GOLD")){
                        giFadName=getString(R.string.guard_gold);
                    }else if(gardText[0].equals("SUPREME")){
                        giFadName=getString(R.string.guard_supreme);
                    }
                    if(gardText[2].equals("DAY")){
                        dayLabel=getString(R.string.guard_days);
                    }else if(gardText[2].equals("MONTH")){
                        dayLabel=getString(R.string.guard_months);
                    }else if(gardText[2].equals("YEAR")){
                        dayLabel=getString(R.string.guard_years);
                    }
                    holder.setText(R.id.tv_des, giFadName+"-"+gardText[1]+dayLabel);
                } else {
                    holder.setText(R.id.tv_des, "");
                }
                break;
            default:
                holder.setVisible(R.id.tv_des,false);
                break;
        }
        // createTime is formatted for display by HXTimeUtils.getLocalDataTime using the host
        // activity.
        holder.setText(R.id.tv_date, HXTimeUtils.getLocalDataTime(activity, data.getCreateTime()));
        // The price is turned into text by plain string concatenation, with no number formatting.
        holder.setText(R.id.tv_trading, ""+data.getPrice());
        ImageLoader.getInstance().loadImage((ImageView) holder.getView(R.id.iv_logo),data.getExtras().getAvatarUrl());

    }

    public static AppCompatActivity getHostActivity(RewardRecordFragment rewardRecordFragment) {
        return rewardRecordFragment.activity;
    }

    /**
     * Lets other code fill a row exactly as the list's convertView does.
     */
    public static void convertRecordItem(RewardRecordFragment rewardRecordFragment, BaseViewHolder holder, RewardRecordBean.Data data){
        rewardRecordFragment.fillRecordItem(holder,data);

    }


    @Override
    public void onMessageEvent(EventBean eventBean) {
        super.onMessageEvent(eventBean);
    }

}
