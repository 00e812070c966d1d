/*
 * Shows a titled list of SingleSelectDialogData where tapping a row marks only that entry
 * selected, passes it and its position to the callback from setCallback, then calls dialog.G().
 * The nested adapter renders each row, colouring the title and showing the image only for the
 * selected entry. Selection is written into the caller's own data objects, so the choice stays in
 * that list, and a dialog built later from the same list renders it as selected.
 */
package com.rallalor.base.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.R
import com.rallalor.base.databinding.ItemSingleSelectBinding
import com.rallalor.base.databinding.SingleSelectDialogBinding
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder

import F1.j_2

class SingleSelectDialog(
    val title: String?,
    val data: List<SingleSelectDialogData>?
) : com.kongzue.dialogx.interfaces.i<z4.i, SingleSelectDialogBinding>() {

    private val adapter = SingleSelectDialogAdapter()
    private var callback: ((data: SingleSelectDialogData?, position: Int) -> Unit)? = null

    /**
     * Returns this for chaining. The field is read only when a row is tapped, so it can also be
     * set after binding.
     */
    fun setCallback(callback: (data: SingleSelectDialogData?, position: Int) -> Unit): SingleSelectDialog {
        this.callback = callback
        return this
    }

    override fun onBind(dialog: z4.i, v: View, binding: SingleSelectDialogBinding) {
        dialog.z = false

        binding.tvTitle.text = title ?: ""

        binding.imageClose.singleClick {
            dialog.G()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@SingleSelectDialog.adapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = data?.get(position)
                    // Flags are cleared on the whole list before the tapped one is set, so only
                    // one entry stays selected. With entry 0 selected and entry 2 tapped, 0
                    // becomes false and 2 becomes true before the callback receives entry 2.
                    data?.forEach { it.isSelected = false }
                    item?.isSelected = true
                    callback?.invoke(item, position)
                    dialog.G()
                }
            }
        }

        adapter.submitList(data)
    }

    class SingleSelectDialogAdapter :
        j_2<SingleSelectDialogData, BaseViewHolder<ItemSingleSelectBinding>>() {
        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<ItemSingleSelectBinding> {
            return BaseViewHolder(
                ItemSingleSelectBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<ItemSingleSelectBinding>, position: Int,
            item: SingleSelectDialogData?
        ) {
            holder.vb.tvTitle.text = item?.name ?: ""
            // A null item counts as unselected and renders with an empty title.
            if (item?.isSelected == true) {
                holder.vb.tvTitle.setTextColor(context.getColor(R.color.base_color_002bc7))
                holder.vb.image.visibility = View.VISIBLE
            } else {
                holder.vb.image.visibility = View.GONE
                holder.vb.tvTitle.setTextColor(context.getColor(R.color.color_333333))
            }
        }

    }
}
