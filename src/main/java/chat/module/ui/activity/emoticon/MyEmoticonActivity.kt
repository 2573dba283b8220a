/*
 * Lists the user's emoticon packs page by page and lets the user open a pack's detail screen,
 * remove a pack after confirming in a dialog, or reorder rows by dragging. The list helper's
 * loadList calls requestEmoticons with its page number, and each successful page goes both to the
 * helper's adapter and to the drag callback, which reports the new order into sortedEmoticons. A
 * confirmed removal calls the remove API, then deletes the row and posts a ChatStateChangeEvent.
 * The sort label and icon in the title bar start hidden, and sortMode starts false, so rows begin
 * in delete mode.
 */
package chat.module.ui.activity.emoticon

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.module.R
import chat.module.widget.MyEmotionItemTochHelper
import chat.module.widget.dialog.EmoticonRemoveDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dalvotor.gaga.base.databinding.ActivityLayoutBaseListBinding
import com.dalvotor.gaga.base.event.ChatStateChangeEvent
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.emoticon.EmoticonApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.widget.HItemDecoration
import com.dalvotor.gaga.data.model.base.BasePojo
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonIndexModel
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.recycleview.RecyclerViewHelper
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/message/MyEmoticonActivity")
class MyEmoticonActivity : BaseGaGaActivity<ActivityLayoutBaseListBinding, BaseMvvmViewModel>() {
    var titleBar: TitleBar? = null
    var helper: RecyclerViewHelper<EmoticonModel>? = null
    /**
     * Read in convertView to choose, per row, between the drag handle and the delete button.
     */
    private var sortMode = false
    /**
     * Comes from the KEY_FROM_GROUP extra; when true, packs with isFree == 0 are dropped from each
     * loaded page.
     */
    private var fromGroup = false
    private var sortText: TextView? = null
    private var sortImage: ImageView? = null
    /**
     * Holds the latest row order reported by the drag callback.
     */
    private var sortedEmoticons: List<EmoticonModel>? = null
    private var dragCallback: MyEmotionItemTochHelper? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var refreshLayout: SmartRefreshLayout? = null
    var removeDialog: EmoticonRemoveDialog? = null

    companion object {
        /**
         * Intent extra key read in initView; a missing extra counts as false.
         */
        var KEY_FROM_GROUP = "from_group"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_layout_base_list
    }

    override fun initView() {
        titleBar = findViewById(R.id.layout_title)
        fromGroup = intent.getBooleanExtra(KEY_FROM_GROUP, false)
        titleBar!!.title = (getString(R.string.chat_my_emotion_manage))
        sortText = titleBar!!.rightLayout.findViewById(R.id.right_txt)
        sortImage = titleBar!!.rightLayout.findViewById(R.id.right_image)
        sortImage!!.setImageResource(R.drawable.ic_chat_emotion_manage_sequence)
        sortText!!.text = getString(R.string.chat_my_emotion_sort)
        sortText!!.setTextColor(resources.getColor(R.color.c_333333))

        refreshLayout = findViewById(R.id.refresh_layout)
        refreshLayout?.setEnableOverScrollDrag(false)

        sortText?.visibility = View.GONE
        sortImage?.visibility = View.GONE

        titleBar!!.setLeftLayoutClickListener { onBackPressed() }

        helper =
            object : RecyclerViewHelper<EmoticonModel>(
                findViewById(R.id.recycler_view), LinearLayoutManager(this), R.layout.chat_item_new_emotion_manage,
                null, false, false, false, false
            ) {
                // Sets the picture and text shown when the list has no rows.
                override fun beforeLoad() {
                    setEmptyView(R.drawable.default_img_empty, getString(R.string.chat_no_emojicon))
                }

                override fun convertView(helper: BaseViewHolder, item: EmoticonModel) {
                    ImageLoader.getInstance().loadImage(helper.getView(R.id.chat_iv_emotion_manage), item.imgUrl)
                    helper.setText(R.id.chat_tv_emotion_manage_name, item.emoticonBagName)
                    // In sort mode every row shows only the drag handle; otherwise the handle is
                    // hidden and delete shows only when isFree is not 0, so a pack with isFree 0
                    // has no delete button and one with isFree 1 does.
                    if (sortMode) {
                        helper.getView<View>(R.id.chat_tv_emotion_manage_delete).visibility = View.GONE
                        helper.getView<View>(R.id.chat_iv_item_emotion_manage_drag).visibility = View.VISIBLE
                    } else {
                        helper.getView<View>(R.id.chat_iv_item_emotion_manage_drag).visibility = View.GONE
                        //添加默认免费表情不显示删除
                        if (item.isFree == 0) {
                            helper.getView<View>(R.id.chat_tv_emotion_manage_delete).visibility = View.GONE
                        } else {
                            helper.getView<View>(R.id.chat_tv_emotion_manage_delete).visibility = View.VISIBLE
                        }
                    }
                    // adapterPosition is read when the button is tapped, not when the row is
                    // bound, so the position passed reflects any moves since binding.
                    helper.getView<View>(R.id.chat_tv_emotion_manage_delete).setOnClickListener { v ->
                        showRemoveDialog(helper.adapterPosition, item)
                    }
                }

                override fun onItemClick(helper: BaseViewHolder, item: EmoticonModel) {
                    super.onItemClick(helper, item)

                    // Opens the pack's detail screen with the row's model in the "model" extra.
                    startActivity(
                        Intent(
                            this@MyEmoticonActivity,
                            NewFaceShopDetailActivity::class.java
                        ).putExtra(
                            "model",
                            item
                        )
                    )

                }

                override fun getDiver(): RecyclerView.ItemDecoration {
                    return HItemDecoration(0)
                }

                // The helper supplies pageNo, so paging stays under its control.
                override fun loadList() {
                    requestEmoticons(pageNo)
                }
            }
    }

    private fun requestEmoticons(pageNo: Int) {
        EmoticonApi.getInstance().emoticonManage(pageNo, object :
            ApiCallback<EmoticonIndexModel>(this) {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                // A failed request shows the helper's state page and marks the load as failed.
                helper!!.showStatePage()
                helper!!.loadFail()
            }

            override fun onSuccess(status: Int, response: EmoticonIndexModel) {
                // Any status other than 0 adds nothing, leaving the list and the drag setup
                // unchanged.
                if (status == 0) {
                    if (fromGroup) {
                        // free emoticons are left out when opened from a group
                        val emoticons = mutableListOf<EmoticonModel>()
                        // For a page of [free, A, B] where only the first has isFree 0, a screen
                        // opened from a group shows [A, B], and that same filtered list goes to
                        // the drag callback.
                        response.list.forEach {
                            if (it.isFree == 0) {
                                return@forEach
                            }
                            emoticons += it
                        }
                        helper!!.addDatas(emoticons)
                        setupDragSort(emoticons)
                    } else {
                        helper!!.addDatas(response.list)
                        setupDragSort(response.list)
                    }
                }
            }
        })
    }


    /**
     * The callback and ItemTouchHelper are created only on the first successful load, so the
     * callback keeps the list it was given then; later calls reattach the helper and replace the
     * sort listener.
     */
    private fun setupDragSort(emoticons: List<EmoticonModel?>) {
        if (dragCallback == null)
            dragCallback = MyEmotionItemTochHelper(helper!!.helperAdapter, emoticons)
        if (itemTouchHelper == null)
            itemTouchHelper = ItemTouchHelper(dragCallback!!)
        itemTouchHelper!!.attachToRecyclerView(helper!!.recyclerView)
        dragCallback!!.setmSortDataCallBack { sortedList -> sortedEmoticons = sortedList }


    }

    /**
     * When not in sort mode the title bar shows the text label; in sort mode it shows the image
     * instead.
     */
    private fun updateSortViews() {
        if (!sortMode) {
            sortText!!.visibility = View.VISIBLE
            sortImage!!.visibility = View.GONE
        } else {
            sortText!!.visibility = View.GONE
            sortImage!!.visibility = View.VISIBLE
        }
    }

    private fun showRemoveDialog(
        pos: Int,
        item: EmoticonModel
    ) {
        // Returns early while a dialog is already showing, so a double tap does not stack two
        // dialogs.
        if (removeDialog?.isShowing == true) return
        removeDialog = EmoticonRemoveDialog(this, item.imgUrl)
        // Puts the pack name into the resource's format placeholder.
        val confirmText = String.format(
            resources.getString(R.string.chat_emoticon_remove),
            item.emoticonBagName
        )
        removeDialog!!.show()
        removeDialog!!.setConfirmText(confirmText)
        removeDialog!!.setOnButtonListener(object :
            EmoticonRemoveDialog.DialogClickListener {
            override fun ok() {
                // The removal is keyed by emoticonId, while the row to delete is the pos captured
                // when the delete button was tapped.
                EmoticonApi.getInstance().emoticonRemove(
                    item.emoticonId,
                    object : ApiCallback<BasePojo>(
                        this@MyEmoticonActivity
                    ) {
                        override fun onSuccess(
                            status: Int,
                            response: BasePojo
                        ) {
                            if (status == 0) {
                                // On status 0 the row at pos is removed, and an event carrying the
                                // reload flag and the removed id goes to any LiveEventBus
                                // observers of ChatStateChangeEvent.
                                helper!!.deleteItem(pos)
                                LiveEventBus
                                    .get<ChatStateChangeEvent>(
                                        ChatStateChangeEvent::class.java
                                    )
                                    .post(
                                        ChatStateChangeEvent().setReloadFace(
                                            true
                                        ).setReloadFaceWithId(item.emoticonId)
                                    )
                            } else {
                                // A non-zero status keeps the row and shows the server's message.
                                CustomToast.showMessage(response.msg)
                            }
                        }

                        override fun onFailure(errorType: Int, msg: String) {
                            // After the base failure handling runs, the error text is shown as a
                            // toast.
                            super.onFailure(errorType, msg)
                            CustomToast.showMessage(msg)
                        }
                    })
            }

            // Cancel makes no request and leaves the list unchanged.
            override fun cancel() {}
        })
    }
}
