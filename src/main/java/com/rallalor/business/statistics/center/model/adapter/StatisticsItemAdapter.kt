/*
 * Displays statistics indicators (name, value and growth rate) for either notes or orders, chosen
 * once by the constructor flag. The flag fixes both the view type and which holder is built. Both
 * holders inflate the same item layout and differ only in the colour of a positive growth rate:
 * green for notes and orange for orders. In both, a rate that is not positive uses the hint
 * colour. updateData replaces the whole list and redraws it.
 */
package com.rallalor.business.statistics.center.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.business.statistics.R
import com.rallalor.business.statistics.center.model.StatisticsItem
import com.rallalor.business.statistics.databinding.ItemOrderStatisticsBinding

/**
 * 统计项目适配器 - 用于显示笔记和订单统计项目
 */
class StatisticsItemAdapter(private val isNoteData: Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is replaced all at once by updateData and read by position in onBindViewHolder.
     */
    private val items = mutableListOf<StatisticsItem>()

    // 视图类型常量
    private companion object {
        // Every position returns the same one of these constants, so one adapter never mixes the
        // two row kinds.
        const val VIEW_TYPE_NOTE = 0
        const val VIEW_TYPE_ORDER = 1
    }

    /**
     * 更新数据
     */
    fun updateData(newItems: List<StatisticsItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The result depends only on the flag, not on the item at position.
        return if (isNoteData) VIEW_TYPE_NOTE else VIEW_TYPE_ORDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder class is picked from the flag rather than from viewType. This matches
        // getItemViewType, which also follows the flag.
        return if (isNoteData) {
            val binding = ItemOrderStatisticsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NoteViewHolder(binding)
        } else {
            val binding = ItemOrderStatisticsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            OrderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The type checks send each holder to its own bind. A holder of any other type would get
        // no data.
        if (holder is NoteViewHolder) {
            holder.bind(item)
        } else if (holder is OrderViewHolder) {
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 笔记统计ViewHolder
     */
    inner class NoteViewHolder(private val binding: ItemOrderStatisticsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The growth text is shown as given. Only isPositive decides its colour.
         */
        fun bind(item: StatisticsItem) {
            binding.tvIndicatorName.text = item.name
            binding.tvIndicatorValue.text = item.value
            binding.tvGrowthRate.text = item.growthRate

            // 设置增长率颜色
            val colorResId = if (item.isPositive) {
                R.color.green_success // 绿色增长
            } else {
                R.color.text_hint // 灰色下降
            }

            // Context.getColor(int) needs API 23 or later and resolves the colour against the
            // context's theme.
            binding.tvGrowthRate.setTextColor(itemView.context.getColor(colorResId))
        }
    }

    /**
     * 订单统计ViewHolder
     */
    inner class OrderViewHolder(private val binding: ItemOrderStatisticsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StatisticsItem) {
            binding.tvIndicatorName.text = item.name
            binding.tvIndicatorValue.text = item.value
            binding.tvGrowthRate.text = item.growthRate

            // 设置增长率颜色
            val colorResId = if (item.isPositive) {
                // Orders show a positive rate in orange where notes use green.
                R.color.orange_warning // 橙色增长
            } else {
                R.color.text_hint // 灰色下降
            }

            binding.tvGrowthRate.setTextColor(itemView.context.getColor(colorResId))
        }
    }
}
