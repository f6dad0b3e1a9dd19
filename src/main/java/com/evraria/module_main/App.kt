/*
 * Initializes the utility library with this application at process start.
 */
package com.evraria.module_main

import android.app.Application
import com.blankj.utilcode.util.Utils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
