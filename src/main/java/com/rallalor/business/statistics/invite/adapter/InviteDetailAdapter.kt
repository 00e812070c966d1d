/*
 * Shows invite details in a RecyclerView, one row per InviteDetail with the invited user's name
 * and bind time. The adapter owns a private list that the row methods read. updateData replaces
 * the whole list and redraws it. addData appends a further page and animates only the new rows.
 */
package com.rallalor.business.statistics.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.business.statistics.databinding.ItemInviteDetailBinding
import com.rallalor.business.statistics.invite.entity.InviteDetail

/**
 * 邀请详情页面的适配器
 */
class InviteDetailAdapter : RecyclerView.Adapter<InviteDetailAdapter.ViewHolder>() {

    private val inviteDetails = mutableListOf<InviteDetail>()

    /**
     * 更新数据
     */
    fun updateData(newData: List<InviteDetail>) {
        inviteDetails.clear()
        inviteDetails.addAll(newData)
        // The whole list was replaced, so every row is invalidated instead of computing item-level
        // changes.
        notifyDataSetChanged()
    }

    /**
     * 添加数据
     */
    fun addData(newData: List<InviteDetail>) {
        // This is taken before appending. With 20 existing items and 10 new ones, the inserted
        // range starts at 20 and covers positions 20 to 29.
        val startPosition = inviteDetails.size
        inviteDetails.addAll(newData)
        notifyItemRangeInserted(startPosition, newData.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInviteDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, so this index stays within the
        // list.
        val item = inviteDetails[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = inviteDetails.size

    class ViewHolder(private val binding: ItemInviteDetailBinding) : 
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InviteDetail) {
            binding.tvUserName.text = item.invitedUserName
            binding.tvBindTime.text = item.createTime
        }
    }
}
