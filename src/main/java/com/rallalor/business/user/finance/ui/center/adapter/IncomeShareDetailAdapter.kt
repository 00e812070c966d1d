/*
 * Lists promotion income records, each with its shop, order, source role and a commission whose
 * display depends on the order's refund type. updateData replaces the list and sets the empty
 * flag, and addData appends to it and clears the flag. The flag switches the whole list between
 * data rows and one placeholder row, which reuses the commission empty-state layout. A tap on a
 * data row passes its record to the constructor callback.
 */
package com.rallalor.business.user.finance.ui.center.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.SpanBuilder
import com.rallalor.base.extension.buildSpan
import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.show
import com.rallalor.business.user.databinding.ItemCommissionDetailEmptyBinding
import com.rallalor.business.user.databinding.ItemPromotionDetailBinding
import com.rallalor.business.user.finance.entity.PromotionAmountEntity

class IncomeShareDetailAdapter(private val onItemClick: (PromotionAmountEntity) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is true, getItemCount reports one row and every position maps to the placeholder
     * type.
     */
    private var showEmpty = false
    private val dataList = mutableListOf<PromotionAmountEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_EMPTY) {
            val emptyBinding = ItemCommissionDetailEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmptyViewHolder(emptyBinding)
        }
        val binding = ItemPromotionDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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

    override fun getItemViewType(position: Int): Int {
        return if (showEmpty) TYPE_EMPTY else TYPE_NORMAL
    }

    fun addData(newData: List<PromotionAmountEntity>) {
        val startPosition = dataList.size
        // Moving from the placeholder to data changes the row type at position 0, so that case
        // sends a full refresh instead of an insertion notice. For example, 5 existing rows plus 3
        // new ones report an insertion starting at position 5 with a count of 3.
        val wasEmpty = showEmpty
        dataList.addAll(newData)
        showEmpty = false
        if (wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(startPosition, newData.size)
    }

    fun updateData(newData: List<PromotionAmountEntity>) {
        dataList.clear()
        dataList.addAll(newData)
        showEmpty = newData.isEmpty()
        notifyDataSetChanged()
    }

    /**
     * The source code is upper-cased before matching, so "sharer" and "SHARER" give the same
     * label. Codes not listed here are shown as the raw source text.
     */
    private fun PromotionAmountEntity.getSourceStr(): String {
        return when (source.uppercase()) {
            "SHARER" -> "分享者"
            "INVITER" -> "邀请者"
            "PROJECT_GROUP" -> "项目组"
            "DISTRIBUTOR" -> "达人分发者"
            "CONSUMER" -> "消费者"
            "MERCHANT" -> "商家"
            "MARKETING_TEAM" -> "市场团队"
            "CREATOR_AGENT" -> "创作者经纪人"
            "DISTRIBUTOR_AGENT" -> "分发者经纪人"
            "CREATOR" -> "达人创作者"
            else -> source
        }
    }

    inner class ViewHolder(
        private val binding: ItemPromotionDetailBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: PromotionAmountEntity) {
            // Bind common data
            binding.tvShopName.text = item.shopName
            binding.tvOrderNo.text = item.orderNo
            // The order amount is formatted with an explicit 2 decimal places, while commission
            // amounts use the formatter's default.
            binding.tvOrderAmount.text = "¥" + item.orderAmount.formatWithDecimalPlaces(2)
            binding.tvOrderTime.text = item.orderTime
            binding.tvSourceFrom.text = item.getSourceStr()

            // Handle different order types based on the orderType field
            when (item.orderType) {
                "1" -> { // 全部退款 (Full Refund)
                    // orderType is compared as a string. "1" means a full refund and "2" a partial
                    // refund, and any other value, including null-like or unknown codes, is shown
                    // as a normal order.
                    binding.tvRefundType.text = "全部退款"
                    binding.tvRefundType.show()
                    // For a full refund the commission is shown as a deduction: a label, then a
                    // minus-signed amount in its own colour, instead of the plus-signed text used
                    // in the other branches.
                    binding.tvCommission.text = buildSpan {
                        buildPromotionSpan(item)
                    }
                }
                "2" -> { // 部分退款 (Partial Refund)
                    binding.tvRefundType.text = "部分退款"
                    binding.tvRefundType.show()
                    binding.tvCommission.text = "+" + item.commissionAmount.formatWithDecimalPlaces()
                }
                else -> {
                    // The tag is hidden explicitly because a recycled holder may still show the
                    // tag from a refunded order it displayed earlier.
                    binding.tvRefundType.hide()
                    binding.tvCommission.text = "+" + item.commissionAmount.formatWithDecimalPlaces()
                }
            }
        }

        // 推广佣金 label followed by the deducted commission amount
        private fun SpanBuilder.buildPromotionSpan(item: PromotionAmountEntity) {
            // Both segments share one text size, and only the colour differs between the label and
            // the amount.
            val textSize = 16f
            append("推广佣金", textSize, "#333333")
            append("   -${item.commissionAmount.formatWithDecimalPlaces()}", textSize, "#FFFF6B00")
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
         * These are distinct view-type ids, and any value other than TYPE_EMPTY inflates a data
         * row.
         */
        private const val TYPE_EMPTY = 1
        private const val TYPE_NORMAL = 0
    }
}
