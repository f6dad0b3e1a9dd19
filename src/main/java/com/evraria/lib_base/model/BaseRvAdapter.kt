/*
 * Keeps its own copy of the items and serves them to RecyclerView: onCreateViewHolder wraps
 * whatever binding getViewBinding inflates in a Holder, and onBindViewHolder hands that binding,
 * the item and its position to bindView. The list changes only through refreshData, which replaces
 * it whole, posts whether it is non-empty to obDataList, then redraws every row.
 */
package com.evraria.lib_base.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter whose items are inflated by getViewBinding and filled by bindView.
 * obDataList tells whether the last refreshData brought any items.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseRvAdapter.Holder>() {
    var sSelectPosition = -1
    val obDataList = MutableLiveData<Boolean>()
    private val dataList = mutableListOf<T>()

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ViewBinding
    abstract fun bindView(binding: ViewBinding, item: T?, position: Int)

    /**
     * addAll copies the elements, so later changes to the caller's list do not reach the adapter
     * until the next refreshData.
     */
    fun refreshData(list: MutableList<T>) {
        dataList.clear()
        dataList.addAll(list)
        // LiveData.setValue must run on the main thread, so refreshData must be called from there.
        obDataList.value = list.isNotEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(getViewBinding(viewType, LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) = bindView(holder.binding, dataList[position], position)

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
