/*
 * Binds one NetworkInfoBean through NetworkInfoAdapter's onCreateViewHolder and onBindViewHolder,
 * then checks the DebugViewHolder. It verifies the url with method, the status code with its
 * colour, the duration and the header lists. Request and response bodies are shown as
 * JsonRecyclerView trees. The click wiring that opens and closes the detail area is also checked.
 * Holders are bound directly, without a RecyclerView, so no layout pass is involved.
 */
package com.rallalor.debugtool.network

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.rallalor.debugtool.R
import com.rallalor.debugtool.jsonview.JsonRecyclerView
import com.rallalor.network.model.NetworkInfoBean
import okhttp3.Headers.Companion.headersOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkInfoAdapterTest {

    /**
     * An AppCompat-themed context is used both to build the adapter and as the parent for
     * inflating rows.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    /**
     * Sets a one-item dataList and binds position 0 with view type 0, as a list would for its
     * first row.
     */
    private fun bound(bean: NetworkInfoBean): NetworkInfoAdapter.DebugViewHolder {
        val adapter = NetworkInfoAdapter(context).apply { dataList = listOf(bean) }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun aRecordShowsUrlStatusAndDurationAndItsBodiesAsJson() {
        val holder = bound(NetworkInfoBean().apply {
            requestUrl = "http://127.0.0.1:8080/business-learn-app/o/api/user/login"
            method = "POST"
            responseCode = "200"
            // The duration is endTime minus startTime: 1340 − 1000 = 340, shown as 340ms.
            startTime = 1_000
            endTime = 1_340
            parameters = """{"userName":"a","password":"b"}"""
            responseBody = """{"code":0,"data":{"token":"t"},"message":"ok"}"""
            requestHeaders = headersOf("Content-Type", "application/json", "Accept", "*/*")
        })

        assertEquals("http://127.0.0.1:8080/business-learn-app/o/api/user/login (POST)", holder.tvUrl!!.text.toString())
        assertEquals("状态码:  200", holder.tvState!!.text.toString())
        // A 200 status is shown in the grey colour resource.
        assertEquals(context.getColor(R.color.color_777777), holder.tvState!!.currentTextColor)
        assertEquals("耗时:  340ms", holder.tvCostTime!!.text.toString())
        // request: root + 2 keys; response: root + code, data, message
        assertEquals(3, holder.rcyRequestJson!!.adapter!!.itemCount)
        assertEquals(4, holder.rcyResponseJson!!.adapter!!.itemCount)
        // Two name/value pairs give two request-header rows. No response headers were set, so that
        // list is empty.
        assertEquals(2, holder.rcyReqHeaders!!.adapter!!.itemCount)
        assertEquals(0, holder.rcyRespHeaders!!.adapter!!.itemCount)
    }

    @Test
    fun aFailedRequestIsHighlightedAndABodyThatIsNoJsonShowsAsAnEmptyObject() {
        val holder = bound(NetworkInfoBean().apply {
            requestUrl = "http://127.0.0.1:8080/x"
            method = "GET"
            responseCode = "502"
            responseBody = "<html>Bad Gateway</html>"
        })

        // A 502 status switches the status text to the other colour resource.
        assertEquals(context.getColor(R.color.color_e43a15), holder.tvState!!.currentTextColor)
        val response = holder.rcyResponseJson!!.adapter as JsonRecyclerView.JsonAdapter
        // The HTML body cannot be parsed, yet binding does not throw. The tree shows a single row
        // holding only "{", the same as an empty object.
        assertEquals(1, response.itemCount)
        assertEquals("{", response.rowAt(0).valueText())
    }

    @Test
    fun tappingTheRowTogglesTheDetailsAndTappingTheDetailsClosesThem() {
        val holder = bound(NetworkInfoBean().apply { requestUrl = "u"; method = "GET"; responseCode = "200" })
        val detail = holder.detailView!!
        // Hidden first so the checks do not depend on the layout's initial visibility.
        detail.visibility = View.GONE

        // A tap on the row opens the details, and a tap on the details closes them.
        holder.itemView.performClick()
        assertEquals(View.VISIBLE, detail.visibility)
        detail.performClick()
        assertEquals(View.GONE, detail.visibility)
        holder.itemView.performClick()
        // With the details reopened, a click on the response tree inside them also leaves them
        // hidden.
        holder.rcyResponseJson!!.performClick()
        assertEquals(View.GONE, detail.visibility)
    }
}
