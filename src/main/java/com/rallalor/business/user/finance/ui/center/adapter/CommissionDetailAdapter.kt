/*
 * Shows commission records in a RecyclerView, or a single placeholder row when a full reload
 * brings back nothing. updateData replaces the contents and sets the empty flag, and addData
 * appends another page and always clears the flag. getItemCount and getItemViewType both read that
 * flag, so data rows and the placeholder never appear together. Each data row passes its record to
 * the click callback given to the constructor.
 */
package com.rallalor.business.user.finance.ui.center.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.business.user.databinding.ItemCommissionDetailBinding
import com.rallalor.business.user.databinding.ItemCommissionDetailEmptyBinding
import com.rallalor.business.user.finance.entity.CommissionDetailEntity

class CommissionDetailAdapter(
    private val onItemClick: (CommissionDetailEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to true only when updateData receives an empty list. While it is true the adapter
     * reports exactly one row, whatever dataList holds.
     */
    private var showEmpty = false
    private val dataList = mutableListOf<CommissionDetailEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_EMPTY) {
            val emptyBinding = ItemCommissionDetailEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmptyViewHolder(emptyBinding)
        }
        val binding = ItemCommissionDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(dataList[position])
            is EmptyViewHolder -> holder.bind()
            else -> {}
        }
    }

    override fun getItemCount(): Int = if (showEmpty) 1 else dataList.size

    /**
     * Position is not checked because all rows share one type at any moment: either the single
     * placeholder or only data rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showEmpty) TYPE_EMPTY else TYPE_NORMAL
    }

    fun addData(newData: List<CommissionDetailEntity>) {
        val startPosition = dataList.size
        // Read before the flag is cleared, because replacing the placeholder row with data rows is
        // not a plain insertion and needs a full refresh. For example, with 3 records shown,
        // appending 2 reports an insertion at positions 3 and 4. Appending an empty list while the
        // placeholder is shown leaves zero rows.
        val wasEmpty = showEmpty
        dataList.addAll(newData)
        showEmpty = false
        if (wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(startPosition, newData.size)
    }

    fun updateData(newData: List<CommissionDetailEntity>) {
        dataList.clear()
        dataList.addAll(newData)
        showEmpty = newData.isEmpty()
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ItemCommissionDetailBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: CommissionDetailEntity) {
            binding.tvGenerationDate.text = item.awardDate
            binding.tvOrderCount.text = "${item.orderQty}"
            binding.tvCommissionAmount.text = "+" + item.awardChiobean.formatWithDecimalPlaces()
            // The listener is set again on each bind, so a recycled holder reports the record it
            // shows now.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    inner class EmptyViewHolder(
        private val binding: ItemCommissionDetailEmptyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // No data to bind for the empty state
        }
    }

    companion object {
        /**
         * These are distinct view-type ids, and onCreateViewHolder treats any value other than
         * TYPE_EMPTY as a data row.
         */
        private const val TYPE_EMPTY = 1
        private const val TYPE_NORMAL = 0
    }
}
