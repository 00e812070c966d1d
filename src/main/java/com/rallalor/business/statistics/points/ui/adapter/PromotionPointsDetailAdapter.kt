/*
 * Shows promotion point change records as RecyclerView rows. The owner replaces the list with
 * updateData or appends a page with addData, and each ViewHolder fills one row from one item. One
 * click callback, set through setOnItemClickListener, is shared by all rows and receives the
 * tapped item.
 */
package com.rallalor.business.statistics.points.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.statistics.databinding.ItemPromotionPointsDetailBinding
import com.rallalor.business.statistics.points.entity.PromotionPointsDetailItem

class PromotionPointsDetailAdapter : RecyclerView.Adapter<PromotionPointsDetailAdapter.ViewHolder>() {

    private var dataList: List<PromotionPointsDetailItem> = emptyList()

    private var onItemClickListener: ((PromotionPointsDetailItem) -> Unit)? = null

    fun setOnItemClickListener(listener: (PromotionPointsDetailItem) -> Unit) {
        this.onItemClickListener = listener
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun updateData(newList: List<PromotionPointsDetailItem>) {
        dataList = newList
        notifyDataSetChanged()
    }

    fun addData(newList: List<PromotionPointsDetailItem>) {
        val oldSize = dataList.size
        // plus builds a new list, so with 20 rows shown and 20 added, rows 20 to 39 are announced
        // as inserted and the first 20 are not rebound.
        dataList = dataList.plus(newList)
        notifyItemRangeInserted(oldSize, newList.size)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPromotionPointsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class ViewHolder(private val binding: ItemPromotionPointsDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "DefaultLocale")
        fun bind(item: PromotionPointsDetailItem) {
            binding.apply {
                tvStoreName.text = item.paySource.orEmpty()
                tvOrderNumber.text = item.orderNo.orEmpty()
                // A missing amount shows as 0, so 5.0 becomes "¥5.00" and null becomes "¥0.00".
                // The format uses the default locale, so the decimal mark follows the device.
                tvOrderAmount.text = "¥${String.format("%.2f", item.orderAmount ?: 0.0)}"
                tvGenerateTime.text = item.changeTime.orEmpty()

                // 处理积分显示，添加 (+) 前缀
                val changePv = item.changePv?.toDoubleOrNull()
                // "12" gives "+12" and "0" gives "+0", while "-3" stays "-3". Non-numeric text is
                // shown unchanged and null shows empty. "NaN" parses but fails both comparisons,
                // so it falls through to else.
                val pointsText = when {
                    changePv == null -> item.changePv.orEmpty()
                    changePv >= 0 -> "+${item.changePv}"
                    changePv < 0 -> item.changePv // 负值已经包含 - 号

                    else -> item.changePv
                }

                tvPoints.text = pointsText

                root.apply {
                    setOnClickListener {
                        // 800 ms 内的重复点击被忽略（Checkable 视图除外）
                        val currentClickTime = System.currentTimeMillis()
                        val previousClickTime = lastClickTime
                        // The time is stored only when a click is accepted, so taps every 500 ms
                        // fire at 0, 1000 and 2000 ms, and the ones between are dropped.
                        if (currentClickTime - previousClickTime > 800 || this is Checkable) {
                            lastClickTime = currentClickTime
                            onItemClickListener?.invoke(item)
                        }
                    }
                }
            }
        }
    }
}
