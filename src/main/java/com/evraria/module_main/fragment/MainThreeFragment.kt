/*
 * Fills two RecyclerViews: one with the first entries of bvData, laid out as a sideways-scrolling
 * grid, whose taps open a video screen; and one with a random sample of entries read from a JSON
 * asset, whose taps open a web screen. Each list pairs a BindViewAdapterConfig, which holds the
 * bind lambda and an optional layout manager, with an anonymous BaseRvAdapter that inflates item
 * views by reflection and hands every bind to the config. For each list, the adapter is attached,
 * refreshed with an empty list, and given an observer on obDataList that swaps the layout manager;
 * only then is the real data loaded.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.data.bvData
import com.evraria.module_main.databinding.FragmentMainThreeBinding
import com.evraria.module_main.databinding.ItemSecondRv1Binding
import com.evraria.module_main.databinding.ItemSecondRv2Binding
import com.evraria.module_main.entity.BvEntity
import com.evraria.module_main.entity.WxEntity
import com.evraria.module_video.activity.BiliVerticalVideoActivity
import com.evraria.module_main.activity.AnquanA0WebActivity

/**
 * 主页Tab三
 */
class MainThreeFragment : BaseViewModelFragment<FragmentMainThreeBinding, BaseViewModel>() {

    override fun createViewBinding(): FragmentMainThreeBinding {
        return FragmentMainThreeBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView(view: View) {
        val bvConfig = BindViewAdapterConfig<BvEntity, ItemSecondRv1Binding>().apply {
            // The lambda ignores the last two arguments, so the position and sSelectPosition
            // passed in bindView have no effect on how a cover item is drawn.
            onBindView { binding, item, _, _ ->
                // 去掉封面地址中 "@" 之后的部分
                val url = item.cover.substring(0, item.cover.indexOf("@"))
                binding.siv.glide(url)

                binding.tv.text = item.title
                binding.root.setOnFastClickListener {
                    // The tapped item's bv value is passed under the "VIDEO_PLAY_URL" key, which
                    // is the only data the video screen receives.
                    startActivity(
                        Intent(
                            requireActivity(),
                            BiliVerticalVideoActivity::class.java,
                        ).putExtra(
                            "VIDEO_PLAY_URL",
                            item.bv
                        )
                    )
                }
            }
            // This grid has two rows and scrolls horizontally, so six items fill three columns. It
            // takes effect only when the observer picks the config's layout manager.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        }
        val bvAdapter = object : BaseRvAdapter<BvEntity, ItemSecondRv1Binding>() {
            override fun getViewBinding(
                viewType: Int, from: LayoutInflater, parent: ViewGroup
            ): ViewBinding {
                // Calls the generated static inflate(LayoutInflater, ViewGroup, Boolean) with
                // attachToParent false. It builds its inflater from context rather than using the
                // supplied from.
                return ItemSecondRv1Binding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                ).invoke(
                    null, LayoutInflater.from(
                        context,
                    ), parent, false
                ) as ItemSecondRv1Binding
            }

            override fun bindView(binding: ViewBinding, item: BvEntity?, position: Int) {
                // Both casts assume this adapter only ever receives ItemSecondRv1Binding views and
                // BvEntity items.
                @Suppress("UNCHECKED_CAST") bvConfig.bindView.invoke(
                    binding as ItemSecondRv1Binding, item as BvEntity, position, sSelectPosition
                )
            }
        }
        binding.rv1.adapter = bvAdapter
        bvAdapter.refreshData(mutableListOf())
        // Bound to viewLifecycleOwner, so it stops firing once the view is destroyed. It runs
        // again on every emission and replaces the layout manager each time, using the config's
        // grid unless the value is exactly false.
        bvAdapter.obDataList.observe(viewLifecycleOwner) { value ->
            binding.rv1.layoutManager = if (value != false) {
                bvConfig.layoutManager ?: LinearLayoutManager(binding.rv1.context)
            } else {
                LinearLayoutManager(binding.rv1.context)
            }
        }
        // take(6) copies at most six entries; if bvData holds fewer, all of them are shown.
        bvAdapter.refreshData(bvData.take(6).toMutableList())

        val wxConfig = BindViewAdapterConfig<WxEntity, ItemSecondRv2Binding>().apply {
            onBindView { binding, item, _, _ ->
                binding.tvTitle.text = item.title
                binding.ivImage.glide(item.cover)
                binding.tvMessage.text = item.msg
                binding.root.setOnFastClickListener {
                    // The web screen receives the item's url under "web_url" and a fixed label
                    // under "web_tag"; every item in this list sends the same label.
                    startActivity(
                        Intent(
                            requireContext(),
                            AnquanA0WebActivity::class.java,
                        ).putExtra(
                            "web_url",
                            item.url
                        ).putExtra(
                            "web_tag",
                            "搜狗资讯"
                        )
                    )
                }
            }
        }
        val wxAdapter = object : BaseRvAdapter<WxEntity, ItemSecondRv2Binding>() {
            override fun getViewBinding(
                viewType: Int, from: LayoutInflater, parent: ViewGroup
            ): ViewBinding {
                return ItemSecondRv2Binding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                ).invoke(
                    null, LayoutInflater.from(
                        context,
                    ), parent, false
                ) as ItemSecondRv2Binding
            }

            override fun bindView(binding: ViewBinding, item: WxEntity?, position: Int) {
                @Suppress("UNCHECKED_CAST")
                wxConfig.bindView.invoke(binding as ItemSecondRv2Binding, item as WxEntity, position, sSelectPosition)
            }
        }
        binding.rv2.adapter = wxAdapter
        wxAdapter.refreshData(mutableListOf())
        // wxConfig sets no layoutManager here, so unless the config supplies a default, rv2 ends up
        // with a LinearLayoutManager either way.
        wxAdapter.obDataList.observe(viewLifecycleOwner) { value ->
            binding.rv2.layoutManager = if (value != false) {
                wxConfig.layoutManager ?: LinearLayoutManager(binding.rv2.context)
            } else {
                LinearLayoutManager(binding.rv2.context)
            }
        }
        // Parses the asset's whole text as a JSON array of WxEntity, using Gson's list type so
        // that the elements are built as WxEntity objects.
        val wxList = GsonUtils.getGson().fromJson<MutableList<WxEntity>>(
            ResourceUtils.readAssets2String("汽车保养.json"), GsonUtils.getListType(WxEntity::class.java)
        )
        // shuffled returns a new list in random order, so each time the view is created a
        // different set of at most ten items appears, in a different order.
        wxAdapter.refreshData(wxList.shuffled().take(10).toMutableList())
    }
}
