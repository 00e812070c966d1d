/*
 * Shows order details in a RecyclerView, with one placeholder row when a replacement load comes
 * back empty. updateData replaces the list and addData appends pages; both keep dataList and
 * showEmpty in step, and that flag drives the item count, view type and holder choice. A data row
 * shows shop, order number, amount converted from fen to yuan with two decimals, creation time,
 * points and a styled commission line. refundType then decides whether a refund label appears and
 * how the points text reads. Taps on a row go to onItemClick.
 */
package com.rallalor.business.user.finance.ui.order.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.buildSpan
import com.rallalor.base.extension.formatMoneyFenToYuanWithDecimalPlaces
import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.business.user.databinding.ItemCommissionDetailEmptyBinding
import com.rallalor.business.user.databinding.ItemOrderDetailLayoutBinding
import com.rallalor.business.user.finance.entity.OrderDetailEntity

class OrderDetailAdapter(
    private val onItemClick: (OrderDetailEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts false and is set only by updateData from an empty list; addData clears it, so
     * appending rows always removes the placeholder.
     */
    private var showEmpty = false

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_EMPTY = 1
    }

    private val dataList = mutableListOf<OrderDetailEntity>()

    fun updateData(newData: List<OrderDetailEntity>) {
        dataList.clear()
        dataList.addAll(newData)
        showEmpty = dataList.isEmpty()
        notifyDataSetChanged()
    }

    /**
     * Appends at the old size and clears the placeholder flag; when the placeholder was shown, the
     * whole list is reported as changed.
     */
    fun addData(newData: List<OrderDetailEntity>) {
        // Appending an empty list while the placeholder is shown clears the flag and leaves zero
        // rows.
        val startIndex = dataList.size
        val wasEmpty = showEmpty
        dataList.addAll(newData)
        showEmpty = false
        if (wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(startIndex, newData.size)
    }

    /**
     * With the placeholder on, the count is 1 and dataList is empty, so onBindViewHolder must
     * dispatch by holder type rather than index.
     */
    override fun getItemCount(): Int = if (showEmpty) 1 else dataList.size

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
                ItemOrderDetailLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(dataList[position])
            is EmptyViewHolder -> holder.bind()
        }
    }

    inner class EmptyViewHolder(
        private val binding: ItemCommissionDetailEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The placeholder layout is shared with the income list, so this adapter writes its
            // own message into it.
            binding.tvText.text = "暂无订单～"
        }
    }

    inner class ViewHolder(
        private val binding: ItemOrderDetailLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: OrderDetailEntity) {
            val refundType = item.refundType
            binding.run {
                tvShopName.text = item.shopName
                tvOrderNo.text = item.orderNo
                tvOrderAmount.text = "¥${item.orderAmount.formatMoneyFenToYuanWithDecimalPlaces(2)}"
                tvOrderTime.text = item.orderCreateTime
                tvPoints.text = "+${item.orderPv.formatWithDecimalPlaces()}"
                // Two spans in one text view: a label in dark grey followed by the plus-prefixed
                // commission in green, both at size 16.
                tvCommission.text = buildSpan {
                    item.run {
                        append("积分佣金", 16f, "#333333")
                        append("  +${awardChiobean.formatWithDecimalPlaces()}", 16f, "#FF45B77A")
                    }
                }
            }
            // Replaced on each bind so a recycled row reports the item it now shows.
            binding.root.setOnClickListener { onItemClick(item) }
            // refundType 1 and 2 each show the refund label with a different text; any other value
            // hides it.
            if (refundType == 1) {
                binding.run {
                    tvRefundType.show()
                    tvRefundType.text = "全部退款"
                    // With refundType 1, points show as minus refundPv in orange, inserted into
                    // the string as it is rather than through formatWithDecimalPlaces.
                    tvPoints.text = "-${item.refundPv}"
                    tvPoints.setTextColor(Color.parseColor("#FFFF6B00"))
                }
            } else if (refundType == 2) {
                binding.run {
                    tvRefundType.show()
                    tvRefundType.text = "部分退款"
                    // Points and color are written again here even though they match the values
                    // set above, so a recycled row that last showed refundType 1 loses its orange
                    // minus text.
                    tvPoints.text = "+${item.orderPv.formatWithDecimalPlaces()}"
                    tvPoints.setTextColor(Color.parseColor("#FF45B77A"))
                }
            } else {
                // Hides the label and restores the green plus points, because a recycled holder
                // may still carry the label and orange color from a refunded order.
                binding.run {
                    tvRefundType.hide()
                    tvPoints.text = "+${item.orderPv.formatWithDecimalPlaces()}"
                    tvPoints.setTextColor(Color.parseColor("#FF45B77A"))
                }
            }
        }
    }
}
