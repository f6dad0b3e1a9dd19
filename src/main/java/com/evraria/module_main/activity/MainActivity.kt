/*
 * Launcher activity that puts the home fragment straight into the content view.
 */
package com.evraria.module_main.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evraria.module_main.fragment.MainThreeFragment

/**
 * The launcher activity: shows the home tab.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, MainThreeFragment()).commit()
        }
    }
}
