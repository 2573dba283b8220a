package com.dalvotor.gaga.mine.qrcode

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalvotor.gaga.mine.R
import com.dalvotor.lib.titlebar.TitleBar

/** Shown when a scanned code is empty or isn't a GaGa user code: a title bar whose left button goes back. */
class ScanResultActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_result)
        findViewById<TitleBar>(R.id.layout_title).setLeftLayoutClickListener { finish() }
    }
}
