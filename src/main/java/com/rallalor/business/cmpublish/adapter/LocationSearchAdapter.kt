/*
 * Lists location search results, each with a name, address and distance text. The selected item is
 * marked by a check icon and a blue name. updateData copies new results into the adapter's own
 * list and redraws all rows, and a tap passes the row's item to onLocationClick.
 */
package com.rallalor.business.cmpublish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemLocationSearchBinding
import com.rallalor.business.cmpublish.model.LocationItem

class LocationSearchAdapter(
    private val onLocationClick: (LocationItem) -> Unit
) : RecyclerView.Adapter<LocationSearchAdapter.LocationViewHolder>() {

    private val locationList = mutableListOf<LocationItem>()

    inner class LocationViewHolder(private val binding: ItemLocationSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LocationItem) {
            binding.tvLocationName.text = item.name
            binding.tvLocationAddress.text = item.address
            binding.tvDistance.text = item.distance

            // Both branches set the icon's visibility and the text color, so a recycled row drops
            // the previous item's selected look.
            if (item.isSelected) {
                binding.ivSelected.visibility = View.VISIBLE
                binding.tvLocationName.setTextColor(binding.root.context.getColor(R.color.text_blue_circle))
            } else {
                binding.ivSelected.visibility = View.GONE
                binding.tvLocationName.setTextColor(binding.root.context.getColor(R.color.text_primary))
            }

            binding.root.setOnClickListener {
                onLocationClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = ItemLocationSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(locationList[position])
    }

    override fun getItemCount(): Int = locationList.size

    /**
     * The items are copied, so later changes to the caller's list do not reach the rows until the
     * next call.
     */
    fun updateData(newList: List<LocationItem>) {
        locationList.clear()
        locationList.addAll(newList)
        notifyDataSetChanged()
    }
}
