/*
 * Shows the hobbies passed in the "hobbits" intent extra as yellow text chips in a FlowLayout,
 * with a back button that closes the screen. initView reads and splits the extra, looks up the
 * title, back and flow views, then calls addTextView. flowLayout must be found before addTextView
 * runs, because every chip is added to it.
 */
package com.dalvotor.gaga.meet.homepage

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.FlowLayout
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActHobbitDetailBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class HobbitDetailActivity :BaseGaGaActivity<MeetActHobbitDetailBinding, BaseMvvmViewModel>(), View.OnClickListener{

    private var titleView: TextView? = null
    private var backView: ImageView? = null
    private var flowLayout: FlowLayout? = null
    private var hobbitsText: String? = null
    private var hobbitArray:Array<String>? = null


    /**
     * Uses the array when it has elements, adding one chip per element with the element's index as
     * its view id. Otherwise it falls back to the raw string and adds a single chip only when that
     * string has no comma. For example, "read,swim" arrives as ["read","swim"] and gives two
     * chips, while "read" arrives with a null array and gives one chip.
     */
    fun addTextView(contents: Array<String>?, content:String?) {
        if (contents != null && contents.size>0){
            for (i in contents.indices) {
                val textView =
                    layoutInflater.inflate(R.layout.meet_item_yellow_textview, flowLayout, false) as TextView
                textView.setBackgroundResource(R.drawable.work_hobbit_textview_yellow_bg)
                textView.id =i
                textView.text = contents[i]
                textView.setOnClickListener(this)
                flowLayout!!.addView(textView)
            }

        }else if (!TextUtils.isEmpty(content)){
            if (!content!!.contains(",")) {
                val textView =
                    layoutInflater.inflate(R.layout.meet_item_yellow_textview, flowLayout, false) as TextView
                textView.setBackgroundResource(R.drawable.work_hobbit_textview_yellow_bg)
                textView.text = content
                textView.setOnClickListener(this)
                flowLayout!!.addView(textView)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.meet_act_hobbit_detail
    }

    override fun initView() {

        hobbitsText = intent.getStringExtra("hobbits")
        hobbitsText?.let {
            // Only strings that contain a comma are split. split keeps empty segments, so "a,,b"
            // yields three chips, one of them empty.
            if (hobbitsText!!.contains(",")) {
                hobbitArray = hobbitsText!!.split(",").toTypedArray()
            }
        }
        backView= findViewById<ImageView>(R.id.back)
        backView!!.visibility=View.VISIBLE
        titleView=findViewById<TextView>(R.id.title)
        titleView!!.text=resources.getString(R.string.hobby)
        flowLayout= findViewById<View>(R.id.hobbit_flow) as FlowLayout
        addTextView(hobbitArray,hobbitsText)

        backView!!.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.back->finish()
        }
    }

}
