/*
 * Screen that lists the captured network records from NetworkInfoUtils. The back view finishes the
 * screen, and the clear view empties the shared record list and hides the list. onCreate must
 * assign rcyNetworkInfo before calling setData, because the lateinit field is read there.
 */
package com.rallalor.debugtool.network

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.debugtool.R as AppResources
import com.rallalor.network.NetworkInfoUtils
import debugtool.network.NetworkInfoActivityClickListener

class NetworkInfoActivity : AppCompatActivity() {

    lateinit var rcyNetworkInfo: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.activity_network_info)
        rcyNetworkInfo = findViewById(AppResources.id.rcyNetworkInfo)
        rcyNetworkInfo.layoutManager = LinearLayoutManager(this)
        setData()

        findViewById<View>(AppResources.id.imgBack).setOnClickListener(NetworkInfoActivityClickListener(this, 0))
        findViewById<View>(AppResources.id.tvClear).setOnClickListener(NetworkInfoActivityClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
    }

    fun setData() {
        rcyNetworkInfo.adapter = NetworkInfoAdapter(this).apply {
            // The adapter gets a copy of the shared list, so records added or removed afterwards
            // show only when setData runs again.
            dataList = NetworkInfoUtils.networkInfoList.toMutableList()
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: NetworkInfoActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onClearClick(activity: NetworkInfoActivity, view: View) {
            // The adapter still holds its own copy, so the list is hidden rather than refreshed.
            NetworkInfoUtils.networkInfoList.clear()
            activity.rcyNetworkInfo.visibility = View.GONE
        }
    }
}
