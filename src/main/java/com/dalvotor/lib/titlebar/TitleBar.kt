/*
 * Inflates its layout into itself, finds the left button, title, right image and right text, then
 * applies the tb_ attributes, keeping the layout's own values wherever an attribute is not given.
 * After that, the setters change the same views, and the two side layouts are exposed so callers
 * can attach click listeners or hide them.
 */
package com.dalvotor.lib.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalvotor.lib.res.R

/**
 * A screen's title bar: a left button (back by default), the title in the middle and a right
 * button holding an image and/or a text. XML: tb_title, tb_titleColor, tb_leftImage,
 * tb_rightImage, tb_rightText, tb_rightTextColor, tb_showLeft, tb_showRight.
 *
 * The title text is the property `title`; getTitle() hands out the title's TextView itself.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val leftLayout: RelativeLayout
    val rightLayout: RelativeLayout
    private val leftImage: ImageView
    private val titleView: TextView
    private val rightImage: ImageView
    private val rightTxt: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.lib_title_bar, this, true)
        leftLayout = findViewById(R.id.left_layout)
        rightLayout = findViewById(R.id.right_layout)
        leftImage = findViewById(R.id.back)
        titleView = findViewById(R.id.title)
        rightImage = findViewById(R.id.right_image)
        rightTxt = findViewById(R.id.right_txt)

        // Resource id 0 and the hasValue checks mean an unset image or colour keeps what the
        // layout declares; tb_showLeft and tb_showRight default to visible.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0)
        titleView.text = ta.getString(R.styleable.TitleBar_tb_title)
        if (ta.hasValue(R.styleable.TitleBar_tb_titleColor)) {
            titleView.setTextColor(ta.getColor(R.styleable.TitleBar_tb_titleColor, 0))
        }
        val left = ta.getResourceId(R.styleable.TitleBar_tb_leftImage, 0)
        if (left != 0) leftImage.setImageResource(left)
        val right = ta.getResourceId(R.styleable.TitleBar_tb_rightImage, 0)
        // The right image goes through setRightImageResource so it is also made visible, and the
        // right text goes through setRightTxt so it shows only when not empty.
        if (right != 0) setRightImageResource(right)
        ta.getString(R.styleable.TitleBar_tb_rightText)?.let { setRightTxt(it) }
        if (ta.hasValue(R.styleable.TitleBar_tb_rightTextColor)) {
            rightTxt.setTextColor(ta.getColor(R.styleable.TitleBar_tb_rightTextColor, 0))
        }
        leftLayout.visibility = if (ta.getBoolean(R.styleable.TitleBar_tb_showLeft, true)) View.VISIBLE else View.GONE
        rightLayout.visibility = if (ta.getBoolean(R.styleable.TitleBar_tb_showRight, true)) View.VISIBLE else View.GONE
        // The TypedArray is handed back once read and must not be used after this.
        ta.recycle()
    }

    /**
     * JvmName is needed because the property's default getTitle and setTitle would clash on the
     * JVM with the getTitle() and setTitle(CharSequence?) functions below; Java sees getTitleText
     * and setTitleText instead.
     */
    var title: CharSequence?
        @JvmName("getTitleText") get() = titleView.text
        @JvmName("setTitleText") set(value) {
            titleView.text = value
        }

    fun getTitle(): TextView = titleView

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun getRightTxt(): TextView = rightTxt

    fun setRightTxt(text: CharSequence?) {
        rightTxt.text = text
        // Null or empty text hides the view, so it takes no space in the right layout.
        rightTxt.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setLeftImageResource(resId: Int) {
        leftImage.setImageResource(resId)
    }

    fun setRightImageResource(resId: Int) {
        rightImage.setImageResource(resId)
        rightImage.visibility = View.VISIBLE
    }

    fun setLeftLayoutClickListener(listener: OnClickListener?) {
        leftLayout.setOnClickListener(listener)
    }

    fun setRightLayoutClickListener(listener: OnClickListener?) {
        rightLayout.setOnClickListener(listener)
    }

    fun setRightLayoutVisibility(visibility: Int) {
        rightLayout.visibility = visibility
    }
}
