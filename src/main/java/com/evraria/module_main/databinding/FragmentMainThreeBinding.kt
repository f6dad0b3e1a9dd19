/*
 * Inflates the home fragment's layout with no parent and looks up its two lists, rv1 and rv2, at
 * once.
 */
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

/** View binding of fragment_main_three, written by hand: the build has no view-binding generator. */
class FragmentMainThreeBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * findViewById gives null when the layout lacks the id, so !! makes construction throw instead
     * of leaving a broken field.
     */
    val rv1: RecyclerView = rootView.findViewById(R.id.rv1)!!
    val rv2: RecyclerView = rootView.findViewById(R.id.rv2)!!

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FragmentMainThreeBinding(inflater.inflate(R.layout.fragment_main_three, null))
    }
}
