package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The gift tab of the live and calling gift dialogs: the gifts in pages of eight (a four-column
 * grid each) with a line indicator. A tap selects one gift across all pages; its send button posts
 * the gift on LiveEventBus under the event tag that the dialog was given.
 */
public class GiftsListFragment extends Fragment {
    private static final int PAGE_SIZE = 8;
    private final List<List<GiftsBean>> pages = new ArrayList<>();
    private String eventTag;

    public static GiftsListFragment getInstance(List<GiftsBean> list, String eventTag) {
        GiftsListFragment fragment = new GiftsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("eventTag", eventTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        List<GiftsBean> gifts = (List<GiftsBean>) getArguments().getSerializable("list");
        eventTag = getArguments().getString("eventTag");
        for (int i = 0; gifts != null && i < gifts.size(); i += PAGE_SIZE) {
            pages.add(gifts.subList(i, Math.min(i + PAGE_SIZE, gifts.size())));
        }
        return inflater.inflate(R.layout.live_fragemt_gifts_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LineIndicator indicator = view.findViewById(R.id.magicIndicator);
        ViewPager2 pager = view.findViewById(R.id.rcv_gift_pager);
        pager.setAdapter(new PagesAdapter());
        indicator.setMaxStep(pages.size());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }

    private void select(GiftsBean gift, RecyclerView.Adapter<?> pagesAdapter) {
        for (List<GiftsBean> page : pages) {
            for (GiftsBean each : page) {
                each.setSelected(each == gift);
            }
        }
        pagesAdapter.notifyDataSetChanged();
    }

    private class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.gifts_recycler_layout, parent, false);
            RecyclerView grid = page.findViewById(R.id.recycler_view);
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
            grid.setItemAnimator(null);
            return new RecyclerView.ViewHolder(page) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int page) {
            RecyclerView grid = holder.itemView.findViewById(R.id.recycler_view);
            grid.setAdapter(new GiftsAdapter(pages.get(page), this));
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }

    private class GiftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GiftsBean> gifts;
        private final PagesAdapter pagesAdapter;

        GiftsAdapter(List<GiftsBean> gifts, PagesAdapter pagesAdapter) {
            this.gifts = gifts;
            this.pagesAdapter = pagesAdapter;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_gift_item_layout, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GiftsBean gift = gifts.get(position);
            View item = holder.itemView;
            String price = item.getContext().getString(R.string.golds, gift.getGiftPrice());
            ((TextView) item.findViewById(R.id.tv_title)).setText(gift.getGiftName());
            ((TextView) item.findViewById(R.id.tv_price)).setText(price);
            ((TextView) item.findViewById(R.id.tv_price_sel)).setText(price);
            ImageLoader.getInstance().loadImage((ImageView) item.findViewById(R.id.iv_icon), Util.getGiftPicUrl(gift.getGiftImage()));
            ImageLoader.getInstance().loadImage((ImageView) item.findViewById(R.id.iv_icon_sel), Util.getGiftPicUrl(gift.getGiftImage()));
            item.findViewById(R.id.backpackNum).setVisibility(View.GONE);
            item.findViewById(R.id.ll_gift_sel).setVisibility(gift.isSelected() ? View.VISIBLE : View.GONE);
            item.findViewById(R.id.ll_gift_nor).setVisibility(gift.isSelected() ? View.GONE : View.VISIBLE);
            item.findViewById(R.id.view_root).setOnClickListener(v -> {
                if (!gift.isSelected()) select(gift, pagesAdapter);
            });
            item.findViewById(R.id.tv_send_sel).setOnClickListener(v -> LiveEventBus.get(eventTag, GiftsBean.class).post(gift));
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }
    }
}
