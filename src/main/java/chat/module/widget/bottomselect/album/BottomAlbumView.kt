/*
 * Shows a sideways-scrolling, two-row grid of device images with a blank first item, and lets the
 * user pick, preview or shoot photos to send. The adapter reports selection changes, which set the
 * send button's state and count. It also reports camera, album and preview requests, which open
 * PictureHelper screens. Each send path ends in picResult, which the owner must assign before any
 * result arrives. Album, preview and send-button results go through sendResult, which also clears
 * the grid selection and resets the button.
 */
package chat.module.widget.bottomselect.album

import com.dalvotor.gaga.base.help.isBurn
import android.content.Context
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.module.R
import chat.module.ui.ChatActivity
import chat.module.ui.body.ChatInfo

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.help.PictureHelper
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.res.widget.button.CardButton

@Suppress("DEPRECATION")
class BottomAlbumView(mContext: Context, chatInfo: ChatInfo) : LinearLayout(mContext) {

    /**
     * Its isGaga, isService and isGroup flags decide whether the burn option is offered.
     */
    private val chatInfo : ChatInfo

    /**
     * These views are assigned in initView and are non-null after construction.
     */
    private var recyclerView : RecyclerView? = null

    private var albumButton : TextView? = null

    private var sendButton : CardButton? = null

    private var adapter : BottomAlbumAdapter? = null

    /**
     * This is the same Context given to the LinearLayout, but only openAlbum reads it; other calls
     * use the View's context.
     */
    var mContext : Context

    /**
     * chatInfo is set before initView, so callbacks created there find it assigned.
     */
    init {
        this.mContext = mContext
        this.chatInfo = chatInfo
        initView()
    }

    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.bottom_album,this)
        recyclerView = findViewById(R.id.recycleView)
        albumButton = findViewById(R.id.album)
        sendButton = findViewById(R.id.send)
        // A span count of 2 with horizontal orientation gives two rows that scroll sideways.
        val gridLayoutManager = GridLayoutManager(context,2,HORIZONTAL,false)
        recyclerView?.layoutManager = gridLayoutManager

        adapter = BottomAlbumAdapter(context,object : BottomAlbumSlectListener{ //图片选择回调
            override fun selectChange(selects: List<LocalMedia>) {
                // An empty selection dims and disables send; three selected items show the label
                // followed by "(3)".
                if(selects.isEmpty()){
                    sendButton?.alpha = 0.7f
                    sendButton?.isClickable = false
                    sendButton?.text = resources.getString(R.string.dalvotor_select_picture_no_num)
                }else{
                    sendButton?.alpha = 1f
                    sendButton?.isClickable = true
                    sendButton?.text = resources.getString(R.string.dalvotor_select_picture_no_num)+"(${selects.size})"
                }
            }

            override fun goCamera() {
                openCamera()
            }

            override fun goAlbum() {
                openAlbum()
            }

            // The selects argument is ignored; type 0 previews every grid item, starting at
            // position.
            override fun goPreview(position: Int, selects: List<LocalMedia>) {
                openPreview(position,0)
            }

        })
        recyclerView?.adapter = adapter

        albumButton?.setOnClickListener {
            openAlbum()
        }

        sendButton?.setOnClickListener {//发送
            // A null or empty selection sends nothing; otherwise it is sent with burn off.
            adapter!!.selecteDatas?.let { it1 ->
                if (it1.isEmpty()) return@setOnClickListener
                sendResult(it1, false)
            }

        }

        // This runs last because the load callback fills the adapter only when it is non-null.
        loadImages()

    }

    private fun loadImages(){
        PictureSelector.create(context)
            .dataSource(SelectMimeType.ofImage())//只选择图片
            .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")//按修改时间倒序
            .obtainMediaData {
                // Index 0 is a blank LocalMedia placeholder, so five device images give six items.
                val list = mutableListOf<LocalMedia>()
                //添加拍摄新图到头部
                list.add(LocalMedia())
                it?.forEach { media -> list.add(media) }

                if (adapter != null) {
                    adapter!!.setData(list)
                    // Each reload also clears the selection.
                    adapter!!.setSelectes(mutableListOf())
                    adapter!!.notifyDataSetChanged()
                }
            }
    }

    //跳转相机
    private fun openCamera(){

        //先检查权限
        RxPermissionUtil.checkPermissionRequestCamera(context as FragmentActivity,object :
            PermissionListenerCallBack() {
            override fun success() {
                // Burn is offered only when the global switch is on and the chat is not gaga,
                // service or group.
                val burnSwitch = Util.burnSwitch() && chatInfo.isGaga.not() && chatInfo.isService.not() && chatInfo.isGroup.not()
                PictureHelper.selectionByCamera(context, false, false, burnSwitch, false, true) { result: List<LocalMedia>, burn: Boolean ->
                    if (result.size > 0) picResult(result, burn)
                }
            }
        })
    }

    //跳转相册
    private fun openAlbum()
    {
        // The current grid selection is handed to the album picker.
        val selectors = adapter!!.selecteDatas

        var burnSwitch = Util.burnSwitch() && chatInfo.isGaga.not() && chatInfo.isService.not() && chatInfo.isGroup.not()
        // A non-empty album result goes through sendResult, so the grid selection is reset
        // afterwards.
        PictureHelper.selectionByAlbum(mContext,false,false,false,false,burnSwitch,false,0,true,false,selectors) { result: MutableList<LocalMedia>,burn: Boolean ->
            if (result.size > 0) sendResult(result,burn)
        }
    }

    //打开预览
    private fun openPreview(position: Int, type: Int){
        // The items are copied into a new list before being passed to the preview.
        val list : MutableList<LocalMedia> = mutableListOf()
        //0:全部 其他:选择的
        list.addAll(if (type == 0) adapter!!.allDatas else adapter!!.selecteDatas)

        val burn = Util.burnSwitch() && chatInfo.isGaga.not() && chatInfo.isService.not() && chatInfo.isGroup.not()

        // The computed burn value is only passed to the preview; the preview's result is always
        // sent with burn off.
        PictureHelper.toPreview(context,position,list,burn,false,false, {}, { _, _ -> }) { result ->
            sendResult(result,false)
        }

    }

    /**
     * Copies only the burn and original flags and path fields into fresh objects. The adapter's items are reset
     * right after, and the sent list must not see that reset.
     */
    private fun sendResult(selects: List<LocalMedia>,isBurn : Boolean){
        val resList = mutableListOf<LocalMedia>()
        selects.forEach {
            val media = LocalMedia()
            media.isBurn = it.isBurn
            media.isOriginal = it.isOriginal
            media.originalPath = it.originalPath
            media.path = it.path
            media.compressPath = it.compressPath
            media.cutPath = it.cutPath
            media.realPath = it.realPath
            resList.add(media)
        }
        picResult(resList,isBurn)

        // Every item's checked and burn flags are cleared, not only those of the sent items.
        adapter!!.allDatas.forEach {
            it.isChecked = false
            it.isBurn = false
        }
        adapter!!.setSelectes(mutableListOf())
        adapter!!.notifyDataSetChanged()


        // This matches the empty-selection state set in selectChange.
        sendButton!!.alpha = 0.7f
        sendButton!!.isClickable = false
        sendButton!!.text = resources.getString(R.string.dalvotor_select_picture_no_num)
    }

    /**
     * The owner must assign this before any send. Reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var picResult: (List<LocalMedia>, Boolean) -> Unit

    /**
     * This adds no behaviour beyond the superclass call.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    companion object {
        private val chatActivityClassName = ChatActivity::class.java.name
    }
}
