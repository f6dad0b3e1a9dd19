/*
 * Robolectric tests of the home tab, each starting from a freshly launched MainActivity. Rows are
 * bound by asking each list's own adapter to create and bind a holder. Taps are checked through
 * the intents the activity starts, and those intents are then launched to see which URL their
 * WebView loads. Video rows are compared with bvData, and article rows with the JSON asset looked
 * up by title.
 */
package com.evraria.module_main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.R as GlideR
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.activity.AnquanA0WebActivity
import com.evraria.module_main.activity.MainActivity
import com.evraria.module_main.data.bvData
import com.evraria.module_main.databinding.ItemSecondRv1Binding
import com.evraria.module_main.databinding.ItemSecondRv2Binding
import com.evraria.module_main.entity.BvEntity
import com.evraria.module_main.entity.WxEntity
import com.evraria.module_main.fragment.MainThreeFragment
import com.evraria.module_video.activity.BiliVerticalVideoActivity
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Each test instance gets a new activity; setup() takes it through to resumed, so the fragment
     * MainActivity added is in place on the next line.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val home = activity.supportFragmentManager.findFragmentById(android.R.id.content) as MainThreeFragment

    /** Binds item [position] of [rv] through the fragment's own adapter, as RecyclerView does. */
    private fun item(rv: RecyclerView, position: Int) = rv.adapter!!.let { adapter ->
        (adapter.createViewHolder(rv, 0) as BaseRvAdapter.Holder).also { adapter.bindViewHolder(it, position) }
    }.binding

    private val articles by lazy {
        // Maps title to entry, so a shown row can be matched whatever order the list put it in;
        // with repeated titles the last one wins.
        Gson().fromJson(activity.assets.open("汽车保养.json").reader(), Array<WxEntity>::class.java).associateBy { it.title }
    }

    private fun article(position: Int) = item(home.binding.rv2, position) as ItemSecondRv2Binding

    private fun opened(type: Class<out Activity>): Pair<Intent, Activity> {
        // Each call takes the next started intent off the queue, or null when none is left.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent to Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * setContentView puts the WebView first under android.R.id.content; its shadow records the
     * last URL given to loadUrl.
     */
    private fun shownUrl(screen: Activity) =
        shadowOf(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView).lastLoadedUrl

    @Test
    fun startShowsHomeTab() = assertTrue(home.isVisible)

    @Test
    fun videoListShowsSixEntriesInTwoSidewaysRows() {
        val layout = home.binding.rv1.layoutManager as StaggeredGridLayoutManager
        assertEquals(2, layout.spanCount)
        assertEquals(StaggeredGridLayoutManager.HORIZONTAL, layout.orientation)
        assertEquals(6, home.binding.rv1.adapter!!.itemCount)
        for (i in 0 until 6) {
            val binding = item(home.binding.rv1, i) as ItemSecondRv1Binding
            assertEquals(bvData[i].title, binding.tv.text.toString())
            // Glide keeps its pending request in this tag, and the request's private model field
            // holds what load() received.
            val request = binding.siv.getTag(GlideR.id.glide_custom_view_target_tag)
            val model = request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
            // Expects the cover with everything from @ onward dropped, so a.jpg@100w loads a.jpg.
            assertEquals(bvData[i].cover.substringBefore("@"), model)
        }
    }

    @Test
    fun articleListShowsTenShuffledEntriesOfTheAsset() {
        assertEquals(10, home.binding.rv2.adapter!!.itemCount)
        val titles = (0 until 10).map { article(it).tvTitle.text.toString() }
        assertEquals(10, titles.toSet().size)
        titles.forEachIndexed { i, title -> assertEquals(articles[title]!!.msg, article(i).tvMessage.text.toString()) }
        // A second instance launches its own activity; the test expects its order to differ.
        val again = HomeTabTest()
        assertNotEquals(titles, (0 until 10).map { again.article(it).tvTitle.text.toString() })
    }

    @Test
    fun tapOnVideoOpensItsVideo() {
        // Row 2 rather than 0, so the check ties the intent to the tapped position.
        item(home.binding.rv1, 2).root.performClick()
        val (intent, screen) = opened(BiliVerticalVideoActivity::class.java)
        assertEquals(bvData[2].bv, intent.getStringExtra("VIDEO_PLAY_URL"))
        assertTrue(shownUrl(screen).contains(bvData[2].bv))
    }

    @Test
    fun tapOnArticleOpensItsPage() {
        val binding = article(0)
        binding.root.performClick()
        val (intent, screen) = opened(AnquanA0WebActivity::class.java)
        val url = articles[binding.tvTitle.text.toString()]!!.url
        assertEquals(url, intent.getStringExtra("web_url"))
        assertEquals(url, shownUrl(screen))
        // AnquanA0WebActivity takes its title from the web_tag extra.
        assertEquals("搜狗资讯", screen.title)
    }

    @Test
    fun quickSecondTapIsIgnored() {
        val root = item(home.binding.rv1, 0).root
        // Both taps come at the same clock time, inside the 500 ms fast-click interval, so only
        // one activity starts.
        repeat(2) { root.performClick() }
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Advances the looper clock, which drives SystemClock here, past the interval, so the next
        // tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.performClick()
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyListFallsBackToVerticalListAndBack() {
        val rv1 = home.binding.rv1
        @Suppress("UNCHECKED_CAST") val adapter = rv1.adapter as BaseRvAdapter<BvEntity, *>
        // refreshData posts false to obDataList; the test expects the fragment to switch to a
        // vertical linear layout, then back to the grid once items return.
        adapter.refreshData(mutableListOf())
        assertEquals(0, adapter.itemCount)
        assertEquals(LinearLayoutManager.VERTICAL, (rv1.layoutManager as LinearLayoutManager).orientation)
        adapter.refreshData(bvData.take(1).toMutableList())
        assertTrue(rv1.layoutManager is StaggeredGridLayoutManager)
    }
}
