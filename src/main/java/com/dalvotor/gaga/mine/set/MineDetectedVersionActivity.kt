/*
 * Shows a screen whose title comes from a string resource and whose back icon is made visible;
 * onClick finishes the activity when the clicked view has the back id.
 */
package com.dalvotor.gaga.mine.set

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivitySetVersionBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

class MineDetectedVersionActivity : BaseGaGaActivity<MineActivitySetVersionBinding, BaseMvvmViewModel>(), View.OnClickListener {
    private var backView: ImageView? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_set_version
    }

    override fun initView() {
        (findViewById<View>(R.id.title) as TextView).text = getString(R.string.set_version)
        // The same back view is kept in this field and shown here; initView does not call super.
        backView = findViewById<View>(R.id.back) as ImageView
        backView!!.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
        }
    }
}
