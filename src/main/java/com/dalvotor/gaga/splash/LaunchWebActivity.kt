package com.dalvotor.gaga.splash

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

import com.dalvotor.gaga.databinding.ActivityLaunchWebBinding

/**
 * Shows the user agreement or the privacy policy (extras "title" and "url") from the privacy
 * dialog of the launch screen, before the user has agreed and before any SDK is set up.
 */
class LaunchWebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLaunchWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutTitle.setTitle(intent.getStringExtra("title"))
        binding.layoutTitle.setLeftLayoutClickListener { finish() }
        binding.webViewLaunch.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { binding.webViewLaunch.loadUrl(it) }
    }

    override fun onDestroy() {
        binding.webViewLaunch.destroy()
        super.onDestroy()
    }
}
