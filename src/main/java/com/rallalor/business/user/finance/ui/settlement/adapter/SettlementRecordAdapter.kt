/*
 * Shows settlement records in a RecyclerView, switching to a single placeholder row when a refresh
 * delivers no records. updateData replaces the list and sets the empty flag, while addData appends
 * a page and always clears it. getItemCount and getItemViewType both read that flag, so
 * placeholder and record rows never appear together. Each record row shows the payment time, a ¥
 * amount with two decimal places, a coloured status badge, and a debounced click that hands the
 * record to onItemClick only when the user is logged in.
 */
package com.rallalor.business.user.finance.ui.settlement.adapter

import com.therouter.TheRouter
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.formatMoneyFenToYuanWithDecimalPlaces
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.business.user.R
import com.rallalor.business.user.databinding.ItemCommissionDetailEmptyBinding
import com.rallalor.business.user.databinding.ItemSettlementRecordListBinding
import com.rallalor.business.user.finance.entity.SettlementRecordEntity

class SettlementRecordAdapter(
    private val onItemClick: (SettlementRecordEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_EMPTY = 1
    }

    private val dataList = mutableListOf<SettlementRecordEntity>()
    /**
     * While true, the adapter reports exactly one item whatever dataList holds, so position 0 is
     * the placeholder rather than a record.
     */
    private var showEmpty = false

    fun updateData(newData: List<SettlementRecordEntity>) {
        dataList.clear()
        dataList.addAll(newData)
        // An empty refresh shows the placeholder; for example, updateData(emptyList()) makes
        // getItemCount() return 1.
        showEmpty = newData.isEmpty()
        notifyDataSetChanged()
    }

    fun addData(newData: List<SettlementRecordEntity>) {
        val start = dataList.size
        // The placeholder occupied position 0, so a ranged insert would misreport the change; a
        // full refresh is used instead. For example, with the placeholder shown and 3 records
        // added, the count goes from 1 to 3, not to 4.
        val wasEmpty = showEmpty
        dataList.addAll(newData)
        // Appending an empty page also clears the placeholder, which leaves zero rows if dataList
        // was empty.
        showEmpty = false
        // With 10 existing records and 5 new ones, this notifies an insert at positions 10 to 14.
        if (wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(start, newData.size)
    }

    override fun getItemCount(): Int {
        return if (showEmpty) 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the flag, never on the position.
        return if (showEmpty) TYPE_EMPTY else TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_EMPTY) {
            val binding: ItemCommissionDetailEmptyBinding = ItemCommissionDetailEmptyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            EmptyViewHolder(binding)
        } else {
            val binding: ItemSettlementRecordListBinding = ItemSettlementRecordListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexing dataList is valid here because record holders are only bound while showEmpty is
        // false and positions match dataList.
        if (holder is ViewHolder) {
            holder.bind(dataList[position])
        } else if (holder is EmptyViewHolder) {
            holder.bind()
        }
    }

    inner class EmptyViewHolder(private val binding: ItemCommissionDetailEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvText.text = "暂无结算记录～"
        }
    }

    inner class ViewHolder(private val binding: ItemSettlementRecordListBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SettlementRecordEntity) {
            binding.tvTime.text = item.paymentTime
            binding.tvAmount.text = "¥" + item.amount.formatMoneyFenToYuanWithDecimalPlaces(2)

            // Status codes are handled in pairs: 0 and 3 as processing, 1 and 4 as paid, 2 and 5
            // as failed. A non-empty statusDesc from the record replaces the default label.
            when (item.status) {
                0, 3 -> {
                    val tv = binding.tvStatus
                    tv.text = item.statusDesc.ifEmpty { "处理中" }
                    tv.setBackgroundResource(R.drawable.bg_shape_status_processing)
                    tv.setTextColor(Color.parseColor("#FFFF6B00"))
                }
                1, 4 -> {
                    binding.tvStatus.text = item.statusDesc.ifEmpty { "已打款" }
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_shape_status_success)
                    binding.tvStatus.setTextColor(Color.parseColor("#FF45B77A"))
                }
                2, 5 -> {
                    binding.tvStatus.text = item.statusDesc.ifEmpty { "失败" }
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_shape_status_failed)
                    binding.tvStatus.setTextColor(Color.parseColor("#FFD71616"))
                }
            }

            val root = binding.root
            // Debounced click that opens the login screen when the user is not logged in
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    // Clicks within 800 ms of the last accepted one are dropped unless the root is
                    // Checkable. The timestamp is stored on the row view, so each recycled view
                    // keeps its own window.
                    if (now - root.lastClickTime > 800 || root is Checkable) {
                        root.lastClickTime = now

                        // Login is checked at click time rather than bind time, so a login that
                        // happens after binding takes effect without a rebind.
                        if (UserManager.isLogin()) {
                            onItemClick(item)
                        } else {
                            TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(root.context)
                        }
                    }
                }
            })
        }
    }
}
