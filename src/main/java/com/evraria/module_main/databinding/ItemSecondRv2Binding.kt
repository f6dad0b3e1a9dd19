/*
 * Wraps one article-list row and looks up its title, image and message views as soon as it is
 * built.
 */
package com.evraria.module_main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.R

/** View binding of item_second_rv2, written by hand: the build has no view-binding generator. */
class ItemSecondRv2Binding private constructor(private val rootView: View) : ViewBinding {
    /**
     * tvTitle and tvMessage carry an article's title and text; the home tab test matches rows to
     * the asset by the shown title.
     */
    val tvTitle: TextView = rootView.findViewById(R.id.tv_title)!!
    val ivImage: ImageView = rootView.findViewById(R.id.iv_image)!!
    val tvMessage: TextView = rootView.findViewById(R.id.tv_message)!!

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemSecondRv2Binding(inflater.inflate(R.layout.item_second_rv2, parent, attachToParent))
    }
}
