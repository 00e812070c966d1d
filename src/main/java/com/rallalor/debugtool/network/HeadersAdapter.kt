/*
 * RecyclerView adapter that shows each request header as a key line and a value line. A long press
 * on either line copies the header value to the clipboard and shows a toast on success. A null
 * dataList shows an empty list.
 */
package com.rallalor.debugtool.network

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.debugtool.R as AppResources

class HeadersAdapter(
    val mContext: Context,
    var dataList: MutableList<NetworkInfoAdapter.Header>?
) : RecyclerView.Adapter<HeadersAdapter.HeaderViewHolder>() {

    private var mInflater = LayoutInflater.from(mContext)

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = mInflater.inflate(AppResources.layout.item_header_info, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        dataList?.get(position)?.let {
            // The value is turned into a string and its square brackets are stripped, so a value
            // printing as [a, b] is shown as "a, b".
            val valueText = it.value.toString().replace("[", "").replace("]", "")
            // Long-pressing the key copies the bracket-free value, not the key.
            holder.tvKey?.setOnLongClickListener {
                if (DebugToolUtil.copyTextToBoard(valueText, mContext)) {
                    Toast.makeText(mContext, "复制成功~", Toast.LENGTH_LONG).show()
                }
                true
            }
            // The parameter is named _ so that it still refers to the header here. This copy uses
            // the raw string with brackets, so it can differ from the key's copy.
            holder.tvValue?.setOnLongClickListener { _ ->
                if (DebugToolUtil.copyTextToBoard(it.value.toString(), mContext)) {
                    Toast.makeText(mContext, "复制成功~", Toast.LENGTH_LONG).show()
                }
                true
            }
            holder.tvKey?.text = "${it.key}: "
            holder.tvValue?.text = valueText
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both fields are nullable, so a layout missing either id just leaves that line unset in
         * onBindViewHolder.
         */
        var tvKey: TextView? = itemView.findViewById(AppResources.id.tvKey)
        var tvValue: TextView? = itemView.findViewById(AppResources.id.tvValue)
    }
}
