/*
 * Shows a gift list, passed in through fragment arguments, as pages in a ViewPager2, with up to
 * eight gifts per page in a four-column grid. onCreateView reads the list and the event tag.
 * onViewCreated then splits the list into pages and attaches a page adapter, which builds a fresh
 * grid adapter each time it binds a page. A tap goes from the grid adapter, which reports page -1,
 * through the page adapter, which puts in its own page position, and on to the fragment's
 * listener. The selection lives in the shared GiftsBean objects: selecting clears every flag, sets
 * one and rebinds all pages, while sending posts the bean on LiveEventBus under the event tag.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.lib.base.utils.rx2.RxBindingUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatGuardListFragment extends Fragment {

    /**
     * With four columns per page grid, eight gifts fill two rows.
     */
    private static final int PAGE_SIZE = 8;

    private AppCompatActivity activity;

    private Context context;

    /**
     * Replaced in onCreateView by the list from the arguments; pages are views over this list.
     */
    private List<GiftsBean> gifts = new ArrayList<>();

    /**
     * Holds subList views of gifts, so the beans are shared: a selection flag set through pages is
     * the same object the grid adapters render.
     */
    private List<List<GiftsBean>> pages = new ArrayList<>();

    /**
     * The argument value read in onCreateView overwrites this default.
     */
    private String eventTag = "EVENT_GIFT_CHAT";

    /**
     * pageSize must be positive, or the modulo divides by zero; an empty source gives zero pages
     * and an empty result.
     */
    private List<List<GiftsBean>> splitIntoPages(List<GiftsBean> sourceList, int pageSize) {
        // Ceiling division: 19 gifts with size 8 gives 19 % 8 = 3, so 2 + 1 = 3 pages, while 16
        // gifts gives exactly 2.
        int pageCount = (sourceList.size() % pageSize == 0) ? (sourceList.size() / pageSize) : (sourceList.size() / pageSize + 1);
        List<List<GiftsBean>> targetList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // The last page ends at the list size, so it takes the remainder: for 19 gifts the
            // pages are [0,8), [8,16) and [16,19).
            if (i == pageCount - 1) {
                // subList returns a view, not a copy, so a structural change to the source later
                // invalidates these pages.
                targetList.add(sourceList.subList(i * pageSize, sourceList.size()));
            } else {
                targetList.add(sourceList.subList(i * pageSize, i * pageSize + pageSize));
            }
        }
        return targetList;
    }

    /**
     * Clears the flag on every bean of every page, so that after the caller sets one flag, at most
     * one gift in this fragment is selected.
     */
    private void deselectAll(List<List<GiftsBean>> pages) {
        for (List<GiftsBean> datas : pages) {
            for (GiftsBean bean : datas) {
                bean.setSelected(false);
            }
        }
    }

    /**
     * The list must be Serializable at runtime, or the cast throws ClassCastException; arguments
     * stored this way come back when the fragment is recreated.
     */
    public static ChatGuardListFragment getInstance(List<GiftsBean> list, String eventTag) {
        ChatGuardListFragment fragment = new ChatGuardListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("eventTag", eventTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run before initView, because the adapter and the click listener both read pages.
     */
    private void initData() {
        pages = splitIntoPages(gifts, PAGE_SIZE);
    }

    private void initView(View view) {
        OvalIndicator indicator = view.findViewById(R.id.indicator);
        ViewPager2 viewPager2 = view.findViewById(R.id.rcv_gift_pager);
        // The first child of a ViewPager2 is its internal RecyclerView; the instanceof check skips
        // the overscroll change if it is not.
        View childAt = viewPager2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            ((RecyclerView) childAt).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        GiftPagerAdapter giftPagerAdapter = new GiftPagerAdapter(context, pages);
        viewPager2.setAdapter(giftPagerAdapter);
        indicator.setupWithViewPager(viewPager2);
        giftPagerAdapter.setListener(new GiftClickListener() {
            @Override
            public void onGiftSelected(int position, int index) {
                // Locked gifts are ignored here as well, so the selection never moves to a gift
                // that cannot be bought.
                if (pages.get(position).get(index).isCanBuy()) {
                    deselectAll(pages);
                    pages.get(position).get(index).setSelected(true);
                    // Rebinding every page makes the page adapter build new grid adapters, so the
                    // old selection clears even on pages that were not tapped.
                    giftPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onGiftBuy(int position, int index) {
                // Only a buyable gift is posted; subscribers registered on eventTag receive the
                // same bean instance.
                if (pages.get(position).get(index).isCanBuy()) {
                    GiftsBean bean = pages.get(position).get(index);
                    LiveEventBus.get(eventTag, GiftsBean.class).post(bean);
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was made through getInstance; the cast
        // is unchecked.
        this.gifts = (List<GiftsBean>) getArguments().getSerializable("list");
        this.eventTag = getArguments().getString("eventTag");
        return inflater.inflate(R.layout.chat_fragemt_gifts_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: pages must exist before initView hands them to the adapter.
        initData();
        initView(view);
    }

    /**
     * @Description ViewPager2适配器
     */
    public static class GiftPagerAdapter extends RecyclerView.Adapter<GiftPagerAdapter.GiftPageViewHolder> {

        /**
         * Must be set before any tap reaches onBindViewHolder's forwarding listener, or the call
         * throws NullPointerException; initView sets it right after setAdapter.
         */
        private GiftClickListener listener;
        private Context context;
        /**
         * Same list object as the fragment's pages, so changes in the fragment show after
         * notifyDataSetChanged.
         */
        private List<List<GiftsBean>> pages;

        public GiftPagerAdapter(Context context, List<List<GiftsBean>> pages) {
            this.context = context;
            this.pages = pages;
        }

        @NonNull
        @Override
        public GiftPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftPageViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_gifts_recycler_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GiftPageViewHolder holder, int position) {
            List<GiftsBean> list = pages.get(position);
            // A new grid and adapter are made on each bind, so each rebind rereads the beans'
            // current flags.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            holder.recyclerView.setItemAnimator(null);
            GiftListAdapter giftListAdapter = new GiftListAdapter(context, list);
            holder.recyclerView.setAdapter(giftListAdapter);
            giftListAdapter.setListener(new GiftClickListener() {
                @Override
                public void onGiftSelected(int position3, int index3) {
                    // The -1 from the grid adapter is dropped and the bound page position is used
                    // instead: the third gift on the second page reaches the fragment as (1, 2).
                    listener.onGiftSelected(position, index3);
                }

                @Override
                public void onGiftBuy(int position3, int index3) {
                    listener.onGiftBuy(position, index3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Guards a null list.
            return pages == null ? 0 : pages.size();
        }

        public void setListener(GiftClickListener listener) {
            this.listener = listener;
        }

        public static class GiftPageViewHolder extends RecyclerView.ViewHolder {

            public RecyclerView recyclerView;

            public GiftPageViewHolder(@NonNull View itemView) {
                super(itemView);

                recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }
    }

    /**
     * @Description ViewPager2内RecyclerView适配器
     */
    public static class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftViewHolder> {

        /**
         * A separate list holding the same bean references, so flags set elsewhere still show here
         * on the next bind.
         */
        private List<GiftsBean> gifts = new ArrayList<>();
        private Context context;

        private GiftClickListener listener;

        public GiftListAdapter(Context context, List<GiftsBean> gifts) {
            this.context = context;
            this.gifts.clear();
            this.gifts.addAll(gifts);
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_guard_gift_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            GiftsBean bean = gifts.get(position);
            // The price and icon are set in both layouts, because either one may be visible
            // depending on selection.
            holder.priceView.setText(bean.getGiftPrice());
            holder.selectedPriceView.setText(bean.getGiftPrice());
            holder.titleView.setText(bean.getGiftName());
            ImageLoader.getInstance().loadImage(holder.iconView, Util.getGiftPicUrl(bean.getGiftImage()));
            ImageLoader.getInstance().loadImage(holder.selectedIconView, Util.getGiftPicUrl(bean.getGiftImage()));
            // A gift that cannot be bought shows both the lock and the limited badges.
            if (!bean.isCanBuy()) {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.limitedIconView.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
                holder.limitedIconView.setVisibility(View.GONE);
            }
            // Selection swaps the normal layout for the selected layout.
            if (bean.isSelected()) {
                holder.selectedLayout.setVisibility(View.VISIBLE);
                holder.normalLayout.setVisibility(View.GONE);
            } else {
                holder.selectedLayout.setVisibility(View.GONE);
                holder.normalLayout.setVisibility(View.VISIBLE);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on an already selected gift does nothing; a locked gift shows a toast
                    // instead of being selected.
                    if (!bean.isSelected()) {
                        if (bean.isCanBuy()) {
                            listener.onGiftSelected(-1, position);
                        } else {
                            CustomToast.showMessage(holder.rootView.getContext().getResources().getString(R.string.chat_guard_send_toast));
                        }
                    }
                }
            });
            // The helper is given a 1000 ms window for send clicks; buyability is checked in the
            // fragment, not here.
            RxBindingUtils.setViewClicks(holder.sendView, 1000L, TimeUnit.MILLISECONDS, o -> listener.onGiftBuy(-1, position));
        }

        @Override
        public int getItemCount() {
            return gifts == null ? 0 : gifts.size();
        }

        public void setListener(GiftClickListener listener) {
            this.listener = listener;
        }

        public static class GiftViewHolder extends RecyclerView.ViewHolder {

            public View rootView;
            public View normalLayout;
            public View selectedLayout;

            public TextView titleView;
            public ImageView iconView;
            public TextView priceView;

            public TextView selectedPriceView;
            public TextView sendView;
            public ImageView selectedIconView;

            public AppCompatImageView lockIcon;
            public CardImageView limitedIconView;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);

                rootView = itemView.findViewById(R.id.view_root);
                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                selectedLayout = itemView.findViewById(R.id.ll_gift_sel);
                titleView = itemView.findViewById(R.id.tv_title);
                iconView = itemView.findViewById(R.id.iv_icon);
                priceView = itemView.findViewById(R.id.tv_price);

                selectedPriceView = itemView.findViewById(R.id.tv_price_sel);
                sendView = itemView.findViewById(R.id.tv_send_sel);
                selectedIconView = itemView.findViewById(R.id.iv_icon_sel);

                lockIcon = itemView.findViewById(R.id.iv_lock);
                limitedIconView = itemView.findViewById(R.id.iv_icon_l);
            }
        }
    }

    /**
     * position is the page index and index is the slot within the page; the grid adapter passes -1
     * for position, and the page adapter fills it in.
     */
    public interface GiftClickListener {
        void onGiftSelected(int position, int index);

        void onGiftBuy(int position, int index);
    }
}
