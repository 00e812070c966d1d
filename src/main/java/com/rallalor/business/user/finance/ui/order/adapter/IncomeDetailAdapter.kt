/*
 * Shows reward order groups in a RecyclerView, with one placeholder row when a replacement load
 * comes back empty. Callers fill it through updateData for a full replacement and addData for
 * appended pages; both keep dataList and the showEmpty flag in step. getItemCount, getItemViewType
 * and onCreateViewHolder all read that flag to pick between a single placeholder row and one row
 * per entity. Each data row shows the change time and a plus-prefixed formatted chiobean value,
 * and forwards taps to onItemClick.
 */
package com.rallalor.business.user.finance.ui.order.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.base.extension.invisible
import com.rallalor.business.user.databinding.ItemCommissionDetailEmptyBinding
import com.rallalor.business.user.databinding.ItemIncomeDetailBinding
import com.rallalor.business.user.finance.entity.RewardOrderGroupEntity

class IncomeDetailAdapter(
    private val onItemClick: (RewardOrderGroupEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts false, so no placeholder appears until updateData is first called; it becomes true
     * only after updateData receives an empty list, and addData always clears it.
     */
    private var showEmpty = false

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_EMPTY = 1
    }

    private val dataList = mutableListOf<RewardOrderGroupEntity>()

    /**
     * Replaces every row, so a full change notification is used; an empty list turns on the
     * placeholder, giving an item count of 1.
     */
    fun updateData(newData: List<RewardOrderGroupEntity>) {
        dataList.clear()
        dataList.addAll(newData)
        showEmpty = dataList.isEmpty()
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows. With 20 rows loaded and 10 added, positions 20 to 29 are
     * reported as inserted; when the placeholder was shown, the whole list is reported as changed.
     */
    fun addData(newData: List<RewardOrderGroupEntity>) {
        // Appending an empty list while the placeholder is shown clears the flag and leaves zero
        // rows.
        val startIndex = dataList.size
        val wasEmpty = showEmpty
        dataList.addAll(newData)
        showEmpty = false
        if (wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(startIndex, newData.size)
    }

    /**
     * When the placeholder is on, dataList is empty, so the single position 0 never reads from it.
     */
    override fun getItemCount(): Int = if (showEmpty) 1 else dataList.size

    /**
     * The position is ignored because placeholder and data rows never appear together.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showEmpty) TYPE_EMPTY else TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_EMPTY) {
            EmptyViewHolder(
                ItemCommissionDetailEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolder(
                ItemIncomeDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Dispatch is by holder class, so EmptyViewHolder never indexes dataList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(dataList[position])
            is EmptyViewHolder -> holder.bind()
        }
    }

    inner class EmptyViewHolder(
        private val binding: ItemCommissionDetailEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets nothing, so the placeholder shows its inflated layout unchanged.
         */
        fun bind() {
        }
    }

    inner class ViewHolder(
        private val binding: ItemIncomeDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: RewardOrderGroupEntity) {
            binding.run {
                tvDate.text = item.changeTime
                tvCount.text = item.orderQty.toString()
                tvCount.invisible()
                tvIncome.text = "+${item.chiobean.formatWithDecimalPlaces()}"
            }
            // Reset on every bind so a recycled row reports its current item, not the one it
            // showed before.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }
}
