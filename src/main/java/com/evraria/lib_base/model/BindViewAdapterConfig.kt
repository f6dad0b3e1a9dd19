package com.evraria.lib_base.model

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What a BaseRvAdapter's items show (bindView) and how its list is laid out (layoutManager, none by default).
 */
class BindViewAdapterConfig<T, VB : ViewBinding> {
    lateinit var bindView: (binding: VB, item: T, position: Int, selectPosition: Int) -> Unit
    var layoutManager: RecyclerView.LayoutManager? = null

    fun onBindView(block: (binding: VB, item: T, position: Int, selectPosition: Int) -> Unit) {
        bindView = block
    }
}
