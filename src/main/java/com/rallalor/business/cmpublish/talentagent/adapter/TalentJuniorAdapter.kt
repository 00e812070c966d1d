/*
 * Shows `PromotersBean` rows in a RecyclerView, or a single placeholder row when a full
 * replacement brings no data. The row list `dataList` and the flag `showEmpty` are shared by every
 * adapter callback. `updateData` swaps the whole list and sets the flag, while `addData` appends a
 * page and clears it. `getItemCount`, `getItemViewType` and `onBindViewHolder` all read both to
 * decide which kind of row to show.
 */
package com.rallalor.business.cmpublish.talentagent.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.formatWithDecimalPlaces
import com.rallalor.base.glide.setUrlCircle
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemAdapterDefultEmptyLayoutBinding
import com.rallalor.business.cmpublish.databinding.ItemAdapterTalentJuniorLayoutBinding
import com.rallalor.business.cmpublish.talentagent.entity.PromotersBean

class TalentJuniorAdapter(
    private val onItemClick: (info: PromotersBean?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows; only `updateData` and `addData` change it, and each follows the change with a
     * notification so the view stays in step.
     */
    private val dataList: ArrayList<PromotersBean> = arrayListOf()

    /**
     * True only after `updateData` received an empty list; while it is true the adapter reports
     * one row of `TYPE_EMPTY`, and `dataList` is empty.
     */
    private var showEmpty: Boolean = false

    /**
     * Appends a page after the current rows: with 10 rows and 10 new ones it notifies an insert of
     * 10 starting at position 10. With the placeholder shown `dataList` is empty, so 3 new rows
     * remove row 0 and insert at 0 to 2, and an empty page in that state leaves zero rows.
     */
    fun addData(newData: List<PromotersBean>) {
        val previousSize = dataList.size
        dataList.addAll(newData)
        // The placeholder row leaves the list, so its removal is notified too.
        if (showEmpty) notifyItemRemoved(0)
        showEmpty = false
        notifyItemRangeInserted(previousSize, newData.size)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so placeholder and data rows never appear together.
        return if (showEmpty) {
            TYPE_EMPTY
        } else {
            TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only a data holder indexes `dataList`; the placeholder holder needs no position.
        if (holder is ViewHolder) {
            holder.bind(dataList[position])
        }

        if (holder is EmptyViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return if (showEmpty) {
            1
        } else {
            dataList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the placeholder layout for `TYPE_EMPTY`; any other type gets a data row.
        if (viewType == TYPE_EMPTY) {
            val binding = ItemAdapterDefultEmptyLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return EmptyViewHolder(binding)
        }

        val binding = ItemAdapterTalentJuniorLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }


    inner class ViewHolder(
        private val binding: ItemAdapterTalentJuniorLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills one data row; null counts show as 0, and the income string goes through
         * `formatWithDecimalPlaces` before display.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: PromotersBean) {
            binding.apply {
                // Loads the avatar URL through `setUrlCircle` together with the default author
                // image resource.
                ivAvatar.setUrlCircle(item.avatar, R.mipmap.cmpublish_default_author_bg)
                tvNickname.text = item.nickName
                // The bind time is shown as received, after a fixed label, with no date formatting
                // here.
                tvBindTime.text = "绑定时间：${item.bindTime}"
                validNotes.text = "${item.noteCount ?: 0}"
                shareNotes.text = "${item.sharedNoteCount ?: 0}"
                validIncome.text = item.incomeAmount.formatWithDecimalPlaces()
            }
        }
    }

    inner class EmptyViewHolder(
        private val binding: ItemAdapterDefultEmptyLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.apply {
                tvText.text = "暂无绑定达人～"
            }
        }
    }

    /**
     * Replaces all rows and redraws everything; an empty list switches to the placeholder, so
     * `getItemCount` becomes 1 rather than 0.
     */
    fun updateData(newData: List<PromotersBean>) {
        dataList.clear()
        dataList.addAll(newData)
        showEmpty = newData.isEmpty()
        notifyDataSetChanged()
    }

    /**
     * View type ids; only the fact that they differ matters to `getItemViewType` and
     * `onCreateViewHolder`.
     */
    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_EMPTY = 1
    }
}
