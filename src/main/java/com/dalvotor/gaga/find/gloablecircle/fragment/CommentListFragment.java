/*
 * Shows a fixed list of comments passed in through the fragment arguments. Each row shows avatar,
 * name, time, optional translation and content, and tapping a row opens the author's personal
 * center. newInstance stores the list, getLayoutId reads it back and the helper's loadList adds
 * it, so the fragment must be created through newInstance. A long press on the content offers
 * translate and, for the user's own comment, delete. Delete calls the server and removes the row;
 * translate and plain content taps are reported to the Operate listener set by setOperate.
 * refreshItem swaps in an updated comment by id.
 */
package com.dalvotor.gaga.find.gloablecircle.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.common.NewBaseFragment;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.gaga.base.sys.util.SmileUtils;
import com.dalvotor.gaga.base.sys.util.TranslateUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.LongClickUtil;
import com.dalvotor.gaga.base.sys.view.OnPopClickListener;
import com.dalvotor.gaga.base.ui.CircleDiver;
import com.dalvotor.gaga.data.model.pojo.Comment;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListFragment extends NewBaseFragment {
    /**
     * The list read from the arguments; after a delete it is searched for the index to remove from
     * the helper.
     */
    private List<Comment> comments;
    public Operate operate;
    public RecyclerViewHelper<Comment> helper;


    /**
     * Storing the list as a Serializable argument lets the fragment rebuild it when it is
     * re-created.
     */
    public static CommentListFragment newInstance(ArrayList<Comment> comments) {
        Bundle args = new Bundle();
        CommentListFragment fragment = new CommentListFragment();
        args.putSerializable("comments", comments);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Inserts through the helper one slot before its current total size; for example, with 5 items
     * the new comment goes to index 4.
     */
    public void addComment(Comment comment) {
        helper.addItem(comment, helper.getDataTotalSize() - 1);
    }

    @Override
    public int getLayoutId() {
        // The unchecked cast relies on newInstance having stored a list of Comment under
        // "comments"; loadList later adds this list.
        comments = (List<Comment>) getArguments().get("comments");
        return R.layout
                .layout_recycler_view;
    }

    @Override
    public void initView(View contentView) {
        contentView.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_bg));
        // The helper is built with the comment row layout; the overrides below bind rows, handle
        // taps, build the empty view and supply the data.
        helper = new RecyclerViewHelper<Comment>(contentView, null,
                R.layout
                        .list_item_comment, false) {

            @Override
            public void convertView(BaseViewHolder holder, final Comment comment) {
                ImageLoader.getInstance().loadCircleImage((ImageView) holder.getView(R.id.iv_header), comment.getHeadImg());
                holder.setText(R.id.tv_name, comment.getNickname());

                // If the server time cannot be parsed, the raw string is shown; otherwise it is
                // converted to local time and formatted by getTimestampString.
                if (DateUtils.getDateByServiceTime(comment.getCommentTime()) == null) {
                    holder.setText(R.id.tv_time, comment.getCommentTime());
                } else {
                    holder.setText(R.id.tv_time, DateUtils.getTimestampString(DateUtils.getDateByServiceTime(Util.getLocalDataTime(comment.getCommentTime()))));
                }
                // Translation text is shown only when the flag is "1" and the text is non-empty.
                // Any other flag value hides the view.
                holder.getView(R.id.tv_translate_content).setVisibility(View.GONE);
                if (!TextUtils.equals(comment.getTranslationConmmentFinished(), "0")) {
                    if (TextUtils.equals(comment.getTranslationConmmentFinished(), "1")) {
                        if (!TextUtils.isEmpty(comment.getTranslationConmment())) {
                            holder.getView(R.id.tv_translate_content).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_translate_content, SmileUtils.getMessage(comment.getTranslationConmment()));
                        } else {
                            holder.getView(R.id.tv_translate_content).setVisibility(View.GONE);
                        }
                    }
                }
                // A reply has a commented gaga id and shows as the reply label, that user's
                // nickname, a colon and then the content.
                if (!TextUtils.isEmpty(comment.getCommentedGagaId())) {
                    holder.setText(R.id.tv_content,
                            SmileUtils.getMessage(getResources().getString(R.string.reply) + comment.getCommentedNickname() + ":  " +
                                    comment.getCommentContent()));
                } else {
                    holder.setText(R.id.tv_content, SmileUtils.getMessage(comment.getCommentContent()));
                }
                // A plain tap, not a long press, on the content is reported as contentLongClick;
                // with no listener set, the tap does nothing.
                holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (operate != null) {
                            operate.contentLongClick(comment);
                        }
                    }
                });

                // The long-press menu is bound again on every bind, because a recycled row can
                // show a different comment.
                bindLongClick(holder, comment);
            }


            @Override
            public void onItemClick(BaseViewHolder holder, Comment bean) {
                ServiceManagerKt.findService().toPersonalCenter(bean.getGagaId());
            }


            @Override
            public void beforeLoad() {
                // Builds the empty-state view, full width and 200 dp tall, with the wait_silent
                // text and the default empty image.
                emptyView = getLayoutInflater().inflate(R.layout.include_mine_empty, null);
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, DisplayUtils.dp2px(200f, activity)));
                TextView textView = emptyView.findViewById(R.id.tv_empty_des);
                ImageView imgview = emptyView.findViewById(R.id.iv_logo);

                textView.setText(getResources().getString(R.string.wait_silent));
                imgview.setImageResource(R.drawable.default_img_empty);
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new CircleDiver(getActivity(), 0, R.drawable.divider_translate);
            }


            @Override
            public void loadList() {
                // The data comes only from the argument list; nothing is fetched.
                addDatas(comments);
            }
        };
    }

    /**
     * Works out which popup options one comment gets, then attaches the long-press popup to its
     * content view.
     */
    private void bindLongClick(final BaseViewHolder holder, final Comment comment) {
        // 1: can translate, 2: already translated, 0: nothing to translate
        int translateState;
        // A never-translated comment (empty flag) can be translated unless it holds only
        // emoticons. So flag "" with text "hi" gives 1, flag "" with only emoticons gives 0, flag
        // "1" gives 2, and flag "0" gives 0.
        if (TextUtils.isEmpty(comment.getTranslationConmmentFinished()) && !SmileUtils.onlyFace(comment.commentContent)) {
            translateState = 1;
        } else {
            if (TextUtils.equals(comment.getTranslationConmmentFinished(), "1")) {
                translateState = 2;
            } else {
                translateState = 0;
            }
        }
        boolean isCanDelete;
        // Delete is offered only when logged in and the comment's author id equals the current
        // user's id; a null author id never matches.
        if (BaseManager.isLogined()) {
            isCanDelete = ((comment.getGagaId() != null) && comment.getGagaId().equals(BaseManager.INSTANCE
                    .getCurrentGagaInfo().getGagaId()))
                    || ((comment.getGagaId() != null) && comment.getGagaId()
                    .equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
        } else {
            isCanDelete = false;
        }

        LongClickUtil.addLongClickListener(getActivity(), holder.getView(R.id.tv_content),
                comment.commentContent, translateState, isCanDelete, new OnPopClickListener() {
            @Override
            public void delete() {
                // Login is checked again when the option is chosen; a logged-out user is sent to
                // login and nothing is deleted.
                if (!BaseManager.isLogined()) {
                    JumpSignUtils.INSTANCE.toLogin(activity);

                    return;
                }
                ZoneApi.getInstance().CommentDelete(comment.getCommentId(),
                        comment.getGagaId(),
                        new ApiCallback<String>(activity) {
                    @Override
                    public void onSuccess(int i, String response) {
                        // Only result code 0 removes the row; any other code leaves the list as it
                        // is.
                        if (i == 0) {
                            // runOnUiThread makes the removal run on the UI thread, whatever
                            // thread the callback arrives on.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int position = -1;
                                    // Finds the deleted comment by comment id; if the id is no
                                    // longer present, the helper is left untouched.
                                    for (int i = 0; i < comments.size(); i++) {
                                        Comment item = comments.get(i);
                                        if (item.getCommentId().equals(comment.commentId)) {
                                            position = i;
                                            break;
                                        }
                                    }
                                    if (position != -1) {
                                        helper.reMoveItem(position);
                                    }

                                }
                            });

                        }
                    }
                });

            }

            @Override
            public void translate() {
                if (!BaseManager.isLogined()) {
                    JumpSignUtils.INSTANCE.toLogin(activity);
                    return;
                }
                // On success the host is told through operate.tranSuccess with the same comment
                // object; the row itself is not redrawn here.
                new TranslateUtils().translateComment(getActivity(), comment.getCommentContent(),
                        comment.commentId, new TranslateUtils.TranslateCallback() {
                    @Override
                    public void onSuccess() {
                        operate.tranSuccess(comment);
                    }
                });
            }
        });
    }


    /**
     * Replaces the entry with the same comment id and redraws the whole list. If no id matches,
     * nothing changes.
     */
    public void refreshItem(Comment comment) {
        int pos = -1;
        // The argument's comment id is the receiver of equals, so it must be non-null.
        for (int i=0;i<helper.getDataList().size();i++) {
            Comment entity = helper.getDataList().get(i);
            if (comment.getCommentId().equals(entity.commentId)) {
                pos = i;
                break;
            }
        }
        if (pos == -1) {
            return;
        }
        helper.getDataList().set(pos, comment);
        helper.getHelperAdapter().notifyDataSetChanged();
    }

    /**
     * Implemented by the host: contentLongClick receives content taps, and tranSuccess receives
     * finished translations.
     */
    public interface Operate {
        void contentLongClick(Comment comment);

        void tranSuccess(Comment comment);
    }


    public void setOperate(Operate operate) {
        this.operate = operate;
    }

}
