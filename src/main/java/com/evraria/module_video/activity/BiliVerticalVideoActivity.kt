package com.evraria.module_video.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Plays the video whose BV id is the extra VIDEO_PLAY_URL, on its Bilibili page.
 */
class BiliVerticalVideoActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl("https://m.bilibili.com/video/" + intent.getStringExtra("VIDEO_PLAY_URL"))
        })
    }
}
