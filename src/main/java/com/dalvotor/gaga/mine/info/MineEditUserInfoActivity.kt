/*
 * Shows one edit screen for a single profile field, chosen by the "flag" intent extra: weight or
 * height in a numeric field, or the introduction in a multi-line field. initView fills both
 * editors from the "content" extra, configures and shows only the one for that flag, and sets
 * editMode; setListen then wires the title bar and the text watchers. The right title-bar button
 * hands editMode and the entered text to EditUserAction.setReutAndFininish. Touches outside the
 * focused EditText hide the soft keyboard.
 */
package com.dalvotor.gaga.mine.info

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.action.EditUserAction
import com.dalvotor.gaga.mine.databinding.MineActivityEditInfoDetailBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.StringUtils

@Route(path = "/mine/EditUserInfo")
class MineEditUserInfoActivity : BaseGaGaActivity<MineActivityEditInfoDetailBinding, BaseMvvmViewModel>() {
    /**
     * HEIGHT, WEIGHT and INTRODUCE are the accepted values of the "flag" extra; the two LIMIT
     * values are the highest numbers the numeric watcher lets stand.
     */
    companion object {
        const val HEIGHT = "height"
        const val WEIGHT = "weight"
        const val HEIGHTLIMIT = 300
        const val WEIGHTLIMIT = 350
        const val INTRODUCE = "introduce"
        const val EMAIL = "email"
        const val HEIGHT_UNIT = "(cm)"
        const val WEIGHT_UNIT = "(kg)"
        private const val MAX_TEXT_LENGTH = 500
    }

    private var normalEdit: EditText? = null
    private var aboutMeEdit: EditText? = null
    /**
     * Starts as the "content" extra and is then overwritten with the latest about-me text by its
     * watcher.
     */
    private var content: String? = null
    /**
     * Latest text of normalEdit, read by that field's afterTextChanged.
     */
    private var inputValue: String? = null
    private var textCountView: TextView? = null
    private var unitView: TextView? = null
    private var flagView: TextView? = null
    private var remainingCount: Int = 0
    private var editAction: EditUserAction? = null
    /**
     * Replaced in initView by the "flag" extra; it picks the branch there and the limit used by
     * the numeric watcher.
     */
    private var editFlag: String? = "weight"// weight == 体重，height == 身高, introduce == 个人简介
    /**
     * Stays -1 until initView picks a branch; the numeric watcher only checks input in modes 0 and
     * 1.
     */
    private var editMode = -1// 0:身高，1:体重，3:个人简介

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_edit_info_detail
    }

    /**
     * Both editors get the same starting text; each branch then hides or configures one of them,
     * and any other flag closes the screen.
     */
    override fun initView() {
        editAction = EditUserAction(this!!)
        intent = intent
        editFlag = intent.getStringExtra("flag")
        unitView = findViewById<TextView>(R.id.tv_unit)
        textCountView = findViewById<TextView>(R.id.tv_text_count)
        flagView = findViewById<TextView>(R.id.edit_flag_tv)
        this!!.normalEdit = findViewById<EditText>(R.id.normal_edit)
        aboutMeEdit = findViewById<EditText>(R.id.et_aboutme)
        aboutMeEdit?.setSingleLine(false)
        content = intent.getStringExtra("content")
        if (TextUtils.isEmpty(content)) {
            content = ""
        }
        // Starting counter comes from the extra's length, so a 20-character introduction shows
        // 480.
        textCountView?.text = (MAX_TEXT_LENGTH - content!!.length).toString()
        aboutMeEdit?.setText(content)
        this!!.normalEdit?.setText(content)
        if (WEIGHT == editFlag) {
            unitView?.setText(WEIGHT_UNIT)
            this!!.normalEdit?.minimumWidth=3
            this!!.normalEdit?.hint = "10-350kg"
            this!!.normalEdit?.inputType=InputType.TYPE_CLASS_NUMBER
            this!!.normalEdit?.filters=arrayOf(InputFilter.LengthFilter(3))
            dataBinding.titleBar.setTitle(resources.getString(R.string.weight))
            // The caret goes to whatever index dataValid returns for the trimmed current text.
            normalEdit?.setSelection(editAction!!.dataValid(normalEdit?.getText().toString()!!.trim { it <= ' ' }))
            flagView?.text = resources.getString(R.string.weight)
            normalEdit?.setFocusable(true)
            normalEdit?.requestFocus()
            showKeyboardDelayed(normalEdit)
            editMode = 1
        } else if (HEIGHT == editFlag) {
            unitView?.setText(HEIGHT_UNIT)
            this!!.normalEdit?.minimumWidth=3
            this!!.normalEdit?.hint="50-300cm"
            this!!.normalEdit?.inputType=InputType.TYPE_CLASS_NUMBER
            this!!.normalEdit?.filters=arrayOf(InputFilter.LengthFilter(3))

            normalEdit?.setSelection(editAction!!.dataValid(normalEdit?.getText().toString()!!.trim { it <= ' ' }))
            dataBinding.titleBar.setTitle(resources.getString(R.string.modifyheight))

            flagView?.text = resources.getString(R.string.stature)
            normalEdit?.setFocusable(true)
            normalEdit?.requestFocus()
            showKeyboardDelayed(normalEdit)
            editMode = 0
        } else if (INTRODUCE == editFlag) {
            unitView?.visibility = View.GONE
            // In introduce mode the multi-line container is shown and normalEdit is hidden, which
            // is what onRightClick later checks.
            findViewById<View>(R.id.fr_et_parent).setVisibility(View.VISIBLE)
            normalEdit?.setVisibility(View.GONE)
            aboutMeEdit?.setSelection(editAction!!.dataValid(aboutMeEdit?.getText().toString()!!.trim { it <= ' ' }))
            aboutMeEdit?.setLines(8)

            dataBinding.titleBar.setTitle(resources.getString(R.string.my_personal_signature))

            aboutMeEdit?.requestFocus()
            showKeyboardDelayed(aboutMeEdit)
            editMode = 3
        } else {
            // setListen below still runs after finish, so the listeners are attached either way.
            finish()
        }
        setListen()
    }


    private fun onLeftClick(activity: MineEditUserInfoActivity, view: View?) {
        activity.finish()
    }

    /**
     * Visibility decides which editor is submitted: numeric text is trimmed, while about-me text
     * is sent untrimmed and only after it passes the sensitive-word check, otherwise a toast
     * appears and the screen stays open.
     */
    private fun onRightClick(activity: MineEditUserInfoActivity, view: View?) {
        if (activity.normalEdit!!.getVisibility() == View.VISIBLE) {
            var content: String? = activity.normalEdit!!.getText().toString()
            content = content!!.trim { it <= ' ' }
            activity.editAction!!.setReutAndFininish(activity.editMode, content)
            return
        }
        if (activity.aboutMeEdit!!.getVisibility() == View.VISIBLE) {
            var content: String? = activity.aboutMeEdit!!.getText().toString()
            if (Util.isContaintSensitiveWord(content!!)) {
                CustomToast.showMessage(activity.resources.getString(R.string.content_not_match))
            } else {
                activity.editAction!!.setReutAndFininish(activity.editMode, content)
            }
        }
    }

    /**
     * Runs the keyboard toggle 300 ms later on a Handler bound to the calling thread's looper,
     * after initView has returned.
     */
    private fun showKeyboardDelayed(view: EditText?) {
        val handler = Handler()
        handler.postDelayed({ showkeyboard(view) }, 300)
    }

    private fun showkeyboard(editText: EditText?) {
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as dispatchTouchEvent
        // does.
        val imm = editText!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.toggleSoftInputFromWindow(editText.windowToken, 0, InputMethodManager.SHOW_FORCED)
    }

    private fun setListen() {
        dataBinding.titleBar.setLeftLayoutClickListener { view -> onLeftClick(this, view) }
        dataBinding.titleBar.setRightLayoutClickListener { view -> onRightClick(this, view) }

        // Keeps the about-me text within MAX_TEXT_LENGTH as measured by Util.getLength and updates
        // the remaining-count label.
        aboutMeEdit!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                content = text.toString()
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun afterTextChanged(edit: Editable) {
                val curLength = Util.getLength(content)
                remainingCount = MAX_TEXT_LENGTH - curLength
                if (remainingCount >= 0) {
                    textCountView!!.text = StringUtils.stringValue(remainingCount)
                } else {
                    // Cuts the text back from index 500 to the measured length; with a length of
                    // 503, characters 500 to 502 are removed and the label shows 0.
                    edit.delete(MAX_TEXT_LENGTH, curLength)
                    textCountView!!.text = "0"
                }
            }
        })

        normalEdit!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                inputValue = text.toString()
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            // Only an upper limit is enforced, and breaking it clears the whole field rather than
            // the last digit: in weight mode typing 351 gives 351 > 350, so the field empties,
            // while 350 stays. Text that Util.isNumber rejects is cleared too.
            override fun afterTextChanged(editable: Editable) {
                if (editMode == 0 || editMode == 1) {
                    if (Util.isNumber(inputValue)) {
                        val intValue = inputValue!!.toInt()
                        if (WEIGHT == editFlag) {
                            if (intValue > WEIGHTLIMIT) {
                                editable.clear()
                            }
                        } else {
                            if (intValue > HEIGHTLIMIT) {
                                editable.clear()
                            }
                        }
                    } else {
                        editable.clear()
                    }

                }
            }
        })
    }

    /**
     * 判断触摸点是否在edittext外部
     */
    private fun isOutsideEditText(view: View?, event: MotionEvent): Boolean {
        // A null view or one that is not an EditText counts as inside, so no keyboard hiding
        // happens for it.
        var view = view
        if (view != null && view is EditText) {
            val l = intArrayOf(0, 0)
            view!!.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + view.height
            val right = left + view.width
            // The bounds come from getLocationInWindow and the comparisons are strict, so a touch
            // exactly on an edge counts as outside.
            return !(event!!.x > left && event!!.x < right
                    && event!!.y > top && event!!.y < bottom)
        }
        return false
    }

    /**
     * Checks only ACTION_DOWN and always passes the event on to super, so the touch is still
     * delivered to the view under it after the keyboard is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isOutsideEditText(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(mActivity)
            }

        }
        return super.dispatchTouchEvent(ev)
    }
}
