/*
 * Binds store-location entries in a product list, reusing the product row layout with the earnings
 * block and score hidden and a location icon shown. A throttled tap opens MapSelectorDialog when
 * both coordinates parse to non-zero values. Otherwise the location's adcode, or an empty string,
 * goes to the constructor callback.
 */
package com.rallalor.business.cmpublish.note.binder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.getLastClickTime
import com.rallalor.base.extension.setLastClickTime
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemLocationItemBinding
import com.rallalor.business.cmpublish.dialog.MapSelectorDialog
import com.rallalor.business.cmpublish.note.entity.ProductsItem

import me.drakeet.multitype.ItemViewBinder

/**
 * 门店位置项 ViewBinder
 */
class LocationItemBinder(
    private val onItemClick: (String?) -> Unit
) : me.drakeet.multitype.ItemViewBinder<ProductsItem.LocationItem, LocationItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: ProductsItem.LocationItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemLocationItemBinding.inflate(inflater, parent, false)
        // The callback is handed to the holder because ViewHolder is a nested class and cannot
        // reach the binder's fields.
        return ViewHolder(binding, onItemClick)
    }

    class ViewHolder(
        private val binding: ItemLocationItemBinding,
        private val onItemClick: (String?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(locationDoItem: ProductsItem.LocationItem) {
            // 设置地址信息
            val locationDo = locationDoItem.locationDo
            // The text is built as " name | address" with a leading space, e.g. " A | B".
            binding.tvMerchantAddress.text = " ${locationDo?.name} | ${locationDo?.address}"

            // 隐藏不需要的视图（门店项只显示地址信息）
            binding.includeExpectedEarnings.root.isVisible = false
            binding.score.isVisible = false
            binding.icon.setImageResource(R.drawable.ic_location)

            // 设置点击事件，800毫秒内的重复点击忽略
            val root = binding.root
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks are gated per root view by the stored last-click time. Checkable roots
                // bypass the gate.
                if (currentTimeMillis - getLastClickTime(root) > 800L || root is Checkable) {
                    setLastClickTime(root, currentTimeMillis)
                    if (locationDo != null) {
                        // Coordinates arrive as strings. Null or unparsable values become 0.0,
                        // e.g. "31.23" → 31.23 and "abc" → 0.0.
                        val latitude = locationDo.latitude?.toDoubleOrNull() ?: 0.0
                        val longitude = locationDo.longitude?.toDoubleOrNull() ?: 0.0
                        // A zero in either coordinate counts as missing. The adcode path then
                        // sends "" when adcode is null.
                        if (latitude == 0.0 || longitude == 0.0) {
                            // 经纬度无效时回调adcode
                            onItemClick.invoke(locationDo.adcode ?: "")
                        } else {
                            // 经纬度有效时显示地图选择弹窗
                            MapSelectorDialog.show(binding.root.context, latitude, longitude, locationDo.address ?: locationDo.name)
                        }
                    } else {
                        // A null location also reports an empty string.
                        onItemClick.invoke("")
                    }
                }
            }
        }
    }
}
