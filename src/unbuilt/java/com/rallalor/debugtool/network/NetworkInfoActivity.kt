package com.rallalor.debugtool.network

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.debugtool.AppResources
import com.rallalor.network.NetworkInfoUtils

class NetworkInfoActivity : AppCompatActivity() {

    lateinit var rcyNetworkInfo: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.activity_network_info)
        rcyNetworkInfo = findViewById(AppResources.id.rcyNetworkInfo)
        rcyNetworkInfo.layoutManager = LinearLayoutManager(this)
        setData()

        findViewById<View>(AppResources.id.imgBack).setOnClickListener(this::onBackClick)
        findViewById<View>(AppResources.id.tvClear).setOnClickListener(this::onClearClick)
    }

    override fun onResume() {
        super.onResume()
    }

    fun setData() {
        rcyNetworkInfo.adapter = NetworkInfoAdapter(this).apply {
            // The adapter gets a copy, so later changes to the shared list do not alter rows
            // already shown.
            setDataList(NetworkInfoUtils.getNetworkInfoList().toMutableList())
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onClearClick(view: View) {
        // Clears the shared log list itself; the bound adapter still holds its copy, so the list
        // view is hidden instead.
        NetworkInfoUtils.getNetworkInfoList().clear()
        rcyNetworkInfo.visibility = View.GONE
    }
}
