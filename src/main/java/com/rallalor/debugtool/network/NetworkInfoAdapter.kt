/*
 * Shows recorded network calls as rows in a RecyclerView, one per entry of dataList. Each row
 * shows the URL and method, the status code, the duration and the start time, plus a detail panel
 * that starts collapsed. The panel holds the request and response JSON and two header lists built
 * from OkHttp Headers. The companion functions are click handlers: they toggle or hide a row's
 * detail panel, or copy the parameters or response body to the clipboard. Assigning dataList does
 * not notify the RecyclerView, so the caller must refresh it afterwards.
 */
package com.rallalor.debugtool.network

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.debugtool.R
import com.rallalor.debugtool.jsonview.JsonRecyclerView
import com.rallalor.network.model.NetworkInfoBean
import debugtool.network.NetworkInfoAdapterClickListener
import debugtool.network.NetworkInfoBeanClickListener

import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.Headers

class NetworkInfoAdapter(val mContext: Context) : RecyclerView.Adapter<NetworkInfoAdapter.DebugViewHolder>() {

    /**
     * Used only by onCreateViewHolder, which asserts it is non-null with !!.
     */
    private var mInflater: LayoutInflater? = LayoutInflater.from(mContext)

    /**
     * While this is null the list is empty, because getItemCount reports 0.
     */
    var dataList: List<NetworkInfoBean>? = null

    override fun getItemCount(): Int {
        dataList?.let {
            return it.size
        }
        return 0
    }

    /**
     * Caches the row's child views once per inflated row; any id missing from the layout leaves
     * its field null.
     */
    class DebugViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvUrl: TextView? = view.findViewById(R.id.tvUrl)
        var tvState: TextView? = view.findViewById(R.id.tvState)
        var tvCostTime: TextView? = view.findViewById(R.id.tvCostTime)
        var tvTime: TextView? = view.findViewById(R.id.tvTime)

        var detailView: View? = view.findViewById(R.id.detailView)

        var rcyRequestJson: JsonRecyclerView? = view.findViewById(R.id.rcyRequestJson)
        var rcyResponseJson: JsonRecyclerView? = view.findViewById(R.id.rcyResponseJson)

        var rcyReqHeaders: RecyclerView? = view.findViewById(R.id.rcyReqHeaders)
        var rcyRespHeaders: RecyclerView? = view.findViewById(R.id.rcyRespHeaders)

        var scrRequest: HorizontalScrollView? = view.findViewById(R.id.scrRequest)
        var scrResponse: HorizontalScrollView? = view.findViewById(R.id.scrResponse)

        var tvRequestTipsCopy: TextView? = view.findViewById(R.id.tvRequestTipsCopy)
        var tvResponseTipsCopy: TextView? = view.findViewById(R.id.tvResponseTipsCopy)
    }

    /**
     * Uses the device's default locale and time zone; a new SimpleDateFormat is built on each
     * call.
     */
    fun Long.formatTime(formatString: String): String {
        val date = Date(this)
        val dateFormat = SimpleDateFormat(formatString)
        return dateFormat.format(date)
    }

    data class Header(val key: String?, val value: String?)

    /**
     * Makes one Header per distinct name; repeated values are joined through List.toString, so
     * values a and b give "[a, b]".
     */
    fun Headers.toList(): MutableList<Header> {
        val list = ArrayList<Header>()
        for (name in names()) {
            val hd = Header(name, values(name).toString())
            list.add(hd)
        }
        return list
    }

    /**
     * A reused holder may still show an expanded panel from an earlier row, so the panel is hidden
     * before the new row is filled.
     */
    override fun onBindViewHolder(holder: DebugViewHolder, position: Int) {
        dataList?.let { list ->
            list[position]?.let { bean ->
                // 点击条目展开/收起详情
                // Click listeners are set on every bind because holders are reused for other rows.
                holder.itemView.setOnClickListener(NetworkInfoAdapterClickListener(holder, 0))
                holder.detailView?.setOnClickListener(NetworkInfoAdapterClickListener(holder, 1))
                holder.detailView?.visibility = View.GONE

                holder.tvUrl?.text = "${bean.requestUrl} (${bean.method})"
                holder.tvState?.let {
                    it.text = "状态码:  ${bean.responseCode}"
                    mContext?.run {
                        // Compares the code as a string: only exactly "200" gets the first colour,
                        // and any other value, including null, gets the second.
                        if (bean.responseCode == "200") {
                            it.setTextColor(getColor(R.color.color_777777))
                        } else {
                            it.setTextColor(getColor(R.color.color_e43a15))
                        }
                    }
                }
                // Duration is end minus start, so a start of 1000 and an end of 1350 shows 350ms.
                holder.tvCostTime?.text = "耗时:  ${bean.endTime - bean.startTime}ms"
                holder.tvTime?.text =
                    "请求时间:  ${bean.startTime.formatTime("yyyy-MM-dd HH:mm:ss")}"

                // If bindJson throws on the stored text, the view is bound to an empty object so
                // the row still renders.
                try {
                    holder.rcyRequestJson?.bindJson(bean.parameters)
                } catch (e: Exception) {
                    holder.rcyRequestJson?.bindJson("{}")
                }
                try {
                    holder.rcyResponseJson?.bindJson(bean.responseBody)
                } catch (e: Exception) {
                    holder.rcyResponseJson?.bindJson("{}")
                }

                // A one-column grid, so each header is placed on its own row.
                holder.rcyReqHeaders?.let { it.layoutManager = GridLayoutManager(it.context, 1) }
                holder.rcyRespHeaders?.let { it.layoutManager = GridLayoutManager(it.context, 1) }

                // 请求头
                holder.rcyReqHeaders?.adapter = HeadersAdapter(mContext, bean.requestHeaders?.toList())
                // 响应头
                holder.rcyRespHeaders?.adapter = HeadersAdapter(mContext, bean.responseHeaders?.toList())

                // The bean and this adapter are passed so the copy handlers can read the text and
                // the adapter's context.
                holder.tvRequestTipsCopy?.setOnClickListener(NetworkInfoBeanClickListener(bean, this, 0))
                holder.tvResponseTipsCopy?.setOnClickListener(NetworkInfoBeanClickListener(bean, this, 1))
            }
        }

        // 点击详情内容时收起详情
        holder.rcyRequestJson?.setOnClickListener(NetworkInfoAdapterClickListener(holder, 2))
        // These four listeners are set even when dataList is null.
        holder.rcyResponseJson?.setOnClickListener(NetworkInfoAdapterClickListener(holder, 3))
        holder.rcyReqHeaders?.setOnClickListener(NetworkInfoAdapterClickListener(holder, 4))
        holder.rcyRespHeaders?.setOnClickListener(NetworkInfoAdapterClickListener(holder, 5))
    }

    companion object {
        /**
         * If the panel is visible, it is hidden; if it is hidden, or detailView is null, it is
         * made visible.
         */
        @JvmStatic
        fun toggleDetailOnClick(holder: DebugViewHolder, view: View) {
            if (holder.detailView?.visibility == View.VISIBLE) {
                holder.detailView?.visibility = View.GONE
            } else {
                holder.detailView?.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun hideDetailOnClickOne(holder: DebugViewHolder, view: View) = hideDetail(holder)

        @JvmStatic
        fun hideDetailOnClickSix(holder: DebugViewHolder, view: View) = hideDetail(holder)

        @JvmStatic
        fun hideDetailOnClick(holder: DebugViewHolder, view: View) = hideDetail(holder)

        @JvmStatic
        fun hideDetailOnClickEight(holder: DebugViewHolder, view: View) = hideDetail(holder)

        @JvmStatic
        fun hideDetailOnClickNine(holder: DebugViewHolder, view: View) = hideDetail(holder)

        /**
         * If detailView is null, this does nothing.
         */
        private fun hideDetail(holder: DebugViewHolder) {
            holder.detailView?.visibility = View.GONE
        }

        @JvmStatic
        fun copyParametersOnClick(bean: NetworkInfoBean, adapter: NetworkInfoAdapter, view: View) {
            // The toast appears only when the copy reports success; a failed copy shows nothing.
            if (DebugToolUtil.copyTextToBoard(bean.parameters, adapter.mContext)) {
                Toast.makeText(adapter.mContext, "复制成功~", Toast.LENGTH_LONG).show()
            }
        }

        @JvmStatic
        fun copyResponseBodyOnClick(bean: NetworkInfoBean, adapter: NetworkInfoAdapter, view: View) {
            if (DebugToolUtil.copyTextToBoard(bean.responseBody, adapter.mContext)) {
                Toast.makeText(adapter.mContext, "复制成功~", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugViewHolder {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        val view = mInflater!!.inflate(R.layout.item_debug_network_info, parent, false)
        return DebugViewHolder(view)
    }
}
