package com.evraria.lib_base.model

import android.os.SystemClock
import android.view.View

private const val FAST_CLICK_INTERVAL = 500L

/**
 * Runs block on a tap, and ignores a tap that comes within FAST_CLICK_INTERVAL ms of the last one let through.
 */
fun View.setOnFastClickListener(block: (View) -> Unit) {
    var lastClick = -FAST_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= FAST_CLICK_INTERVAL) {
            lastClick = now
            block(it)
        }
    }
}
