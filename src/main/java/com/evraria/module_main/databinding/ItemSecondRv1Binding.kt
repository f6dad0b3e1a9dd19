/*
 * Wraps one video-list row and looks up its image and title views as soon as it is built.
 */
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

/** View binding of item_second_rv1, written by hand: the build has no view-binding generator. */
class ItemSecondRv1Binding private constructor(private val rootView: View) : ViewBinding {
    val siv: ImageView = rootView.findViewById(R.id.siv)!!
    val tv: TextView = rootView.findViewById(R.id.tv)!!

    override fun getRoot() = rootView

    companion object {
        /**
         * RecyclerView rows must be inflated with attachToParent false, since RecyclerView
         * attaches the view itself; passing parent still lets the row's layout params apply.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemSecondRv1Binding(inflater.inflate(R.layout.item_second_rv1, parent, attachToParent))
    }
}
