/*
 * Checks NetModel's two look-ups against a local MockWebServer. The parsed result should land in
 * its LiveData, and the request should carry the expected path and query. A non-200 code or a
 * failed connection should show a toast and leave the value null.
 */
package com.evraria.module_main

import android.os.Looper
import android.widget.TextView
import com.evraria.module_main.model.NetModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetModelTest {
    /**
     * Properties initialize in order, so url() starts the server and sets the system property
     * before NetModel is built on the next line.
     */
    private val server = MockWebServer().apply { System.setProperty("tianapi.url", url("/").toString()) }
    private val model = NetModel()
    private val vinCode = "LFV2A21K8D4010942"

    @After
    fun stop() = server.shutdown()

    /** Runs the main looper until [done], as the answer comes back on another thread. */
    private fun <T> await(done: () -> T?): T {
        // Polls for up to ten seconds and idles the main looper, where Robolectric holds the
        // posted callback; done()!! fails the test on timeout.
        val end = System.currentTimeMillis() + 10_000
        while (done() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return done()!!
    }

    private fun toast() = await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    @Test
    fun obdLookUpPostsTheCodesList() {
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"success","result":{"list":[{"code":"P0300","ennote":"Misfire"}]}}"""))
        model.queryObd("P0300")
        assertEquals("Misfire", await { model.obd.value }.list.single().ennote)
        // takeRequest returns the request the server recorded, with its query string in path.
        assertEquals("/obdcode/index?code=P0300&key=YOUR_API_KEY", server.takeRequest().path)
    }

    @Test
    fun vinLookUpPostsTheVin() {
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"success","result":{"vinCode":"$vinCode","year":2013}}"""))
        model.queryVin(vinCode)
        assertEquals(vinCode, await { model.vin.value }.vinCode)
        assertEquals("/chavin/index?vincode=$vinCode&key=YOUR_API_KEY", server.takeRequest().path)
    }

    @Test
    fun otherCodeToastsAndKeepsTheValue() {
        server.enqueue(MockResponse().setBody("""{"code":250,"msg":"数据返回为空"}"""))
        model.queryObd("P9999")
        assertEquals("查询错误，请稍后重试！", toast())
        assertNull(model.obd.value)
    }

    @Test
    fun failedRequestToastsItsMessage() {
        // With the server stopped the request fails, and the failure's message ends with the
        // server's port.
        server.shutdown()
        model.queryVin(vinCode)
        assertTrue(toast().endsWith(":${server.port}"))
        assertNull(model.vin.value)
    }
}
