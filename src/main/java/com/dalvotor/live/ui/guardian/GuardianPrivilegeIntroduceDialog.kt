/*
 * Shows a centered popup describing one guardian privilege. The constructor stores a tier and an
 * index. Then onCreate inflates the layout, binds the title, image and message views, fills them
 * and sizes the window. The tier (0, 1 or 2) picks one of three image arrays and one of three
 * message string arrays. The index picks the same position in that array pair and in the shared
 * title array, so all four must stay aligned entry by entry.
 */
package com.dalvotor.live.ui.guardian

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvotor.gaga.base.sys.common.BaseDialog
import com.dalvotor.gaga.live.R

class GuardianPrivilegeIntroduceDialog(context: Context, dialogType: Int?, dialogIndex: Int) : BaseDialog(context, R.style.dialog) {
    var mContext: Context? = null
    /**
     * Position used in the title, message and image arrays. It must be 0 to 7 for the image
     * arrays, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    var dialogIndex: Int? = 0
    var dialogType: Int? = 0

    var tvIntroduceTitle: TextView? = null
    var ivIntroduceImage: ImageView? = null
    var tvIntroduceMsg: TextView? = null

    /**
     * Entry order matches the title and message string arrays. Positions 2 to 4 and 7 use the same
     * drawable in all three tiers.
     */
    val imageListSilver = arrayOf(
            R.drawable.ic_guard_privilege_image_1_silver,
            R.drawable.ic_guard_privilege_image_2_silver,
            R.drawable.ic_guard_privilege_image_3,
            R.drawable.ic_guard_privilege_image_4,
            R.drawable.ic_guard_privilege_image_5,
            R.drawable.ic_guard_privilege_image_6_silver,
            R.drawable.ic_guard_privilege_image_7_golden,
            R.drawable.ic_guard_privilege_image_8)

    val imageListGolden = arrayOf(
            R.drawable.ic_guard_privilege_image_1_golden,
            R.drawable.ic_guard_privilege_image_2_golden,
            R.drawable.ic_guard_privilege_image_3,
            R.drawable.ic_guard_privilege_image_4,
            R.drawable.ic_guard_privilege_image_5,
            R.drawable.ic_guard_privilege_image_6_golden,
            R.drawable.ic_guard_privilege_image_7_golden,
            R.drawable.ic_guard_privilege_image_8)

    val imageListSupreme = arrayOf(
            R.drawable.ic_guard_privilege_image_1_supreme,
            R.drawable.ic_guard_privilege_image_2_supreme,
            R.drawable.ic_guard_privilege_image_3,
            R.drawable.ic_guard_privilege_image_4,
            R.drawable.ic_guard_privilege_image_5,
            R.drawable.ic_guard_privilege_image_6_supreme,
            R.drawable.ic_guard_privilege_image_7_supreme,
            R.drawable.ic_guard_privilege_image_8)

    init {
        this.mContext = context
        this.dialogType = dialogType
        this.dialogIndex = dialogIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.dialog_guardian_privilege_introduce, null)
        addContentView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(layout)

        initViews(layout)

        setupWindow()
    }

    private fun initViews(layout: View) {
        tvIntroduceTitle = layout.findViewById<TextView>(R.id.tv_introduce_title)
        ivIntroduceImage = layout.findViewById<ImageView>(R.id.iv_introduce_image)
        tvIntroduceMsg = layout.findViewById<TextView>(R.id.tv_introduce_msg)
        // Looked up on the dialog rather than on the inflated view. This finds it only because the
        // layout was set as content just before initViews runs.
        val tvIntroduceKnow = findViewById<TextView>(R.id.tv_introduce_know)

        tvIntroduceKnow.setOnClickListener({ dismiss() })

        applyPrivilegeContent()
    }

    private fun applyPrivilegeContent() {
        val titleArr = mContext!!.getResources()!!.getStringArray(R.array.guard_privilege_title)
        // Tier 0 reads the silver arrays, 1 the golden ones and 2 the supreme ones. Any other
        // value leaves the views as they were inflated.
        if (dialogType == 0) {
            val msgArr = mContext!!.getResources()!!.getStringArray(R.array.guard_privilege_msg_silver)
            tvIntroduceTitle!!.text = titleArr[dialogIndex!!]
            ivIntroduceImage!!.setBackgroundResource(imageListSilver[dialogIndex!!])
            tvIntroduceMsg!!.text = msgArr[dialogIndex!!]
        } else if (dialogType == 1) {
            val msgArr = mContext!!.getResources()!!.getStringArray(R.array.guard_privilege_msg_golden)
            tvIntroduceTitle!!.text = titleArr[dialogIndex!!]
            ivIntroduceImage!!.setBackgroundResource(imageListGolden[dialogIndex!!])
            tvIntroduceMsg!!.text = msgArr[dialogIndex!!]
        } else if (dialogType == 2) {
            val msgArr = mContext!!.getResources()!!.getStringArray(R.array.guard_privilege_msg_supreme)
            tvIntroduceTitle!!.text = titleArr[dialogIndex!!]
            ivIntroduceImage!!.setBackgroundResource(imageListSupreme[dialogIndex!!])
            tvIntroduceMsg!!.text = msgArr[dialogIndex!!]
        }
    }

    private fun setupWindow() {
        val window = getWindow()

        // With the decor padding removed, the content reaches the decor view's edges.
        window!!.getDecorView().setPadding(0, 0, 0, 0)
        val params = window.attributes
        // Centered, 84% of the screen width
        params.width = (window.windowManager.defaultDisplay.width * 0.84).toInt()
        params.gravity = Gravity.CENTER
        // The changed width and gravity take effect only once the attributes are assigned back to
        // the window.
        window.attributes = params
        window.decorView.setBackgroundResource(R.drawable.bg_guardian_privilege_introduce)
    }
}
