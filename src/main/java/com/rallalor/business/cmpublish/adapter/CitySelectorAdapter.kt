/*
 * Shows a list of cities with a letter heading at the start of each letter group and a check mark
 * on the row whose areaName equals currentCity. The selection is kept as an isSelected flag on
 * copies of each CityInfo. updateData and updateCurrentCity recompute that flag and then redraw
 * every row. The click callback only reports the tapped city, so the mark moves only when the
 * caller passes the new name to updateCurrentCity.
 */
package com.rallalor.business.cmpublish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.business.cmpublish.databinding.ItemCitySelectorBinding
import com.rallalor.business.cmpublish.model.CityInfo

class CitySelectorAdapter(
    private var currentCity: String,
    private val onCityClick: (CityInfo) -> Unit
) : RecyclerView.Adapter<CitySelectorAdapter.CityViewHolder>() {

    private var cityList: List<CityInfo> = emptyList()

    fun updateData(cities: List<CityInfo>) {
        // Matching is by exact areaName. Every city with that name is marked, and no city is
        // marked if nothing matches.
        cityList = cities.map { it.copy(isSelected = it.areaName == currentCity) }
        notifyDataSetChanged()
    }

    fun updateCurrentCity(city: String) {
        currentCity = city
        // The stored list is re-flagged in place of a new one, so the caller does not need to pass
        // the cities again.
        cityList = cityList.map { it.copy(isSelected = it.areaName == city) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = ItemCitySelectorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        // 禁用回收
        holder.setIsRecyclable(false)
        holder.bind(cityList[position], position)
    }

    override fun getItemCount() = cityList.size

    inner class CityViewHolder(private val binding: ItemCitySelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(city: CityInfo, position: Int) {
            binding.tvCityName.text = city.areaName
            binding.tvCityLetter.text = city.fistLetter

            // 只显示每组的第一个字母，其余用透明占位保持对齐
            if (position == 0 || city.fistLetter != cityList[position - 1].fistLetter) {
                // A letter shows only when it differs from the previous row's letter, so groups
                // must be contiguous. For example, letters A, A, B show a heading on positions 0
                // and 2 only.
                binding.tvCityLetter.visibility = View.VISIBLE
            } else {
                binding.tvCityLetter.visibility = View.INVISIBLE
            }

            if (city.isSelected) {
                binding.tvCityName.setTextColor(binding.root.context.getColor(2131099805))
                binding.ivCheck.visibility = View.VISIBLE
            } else {
                binding.tvCityName.setTextColor(binding.root.context.getColor(2131099747))
                binding.ivCheck.visibility = View.GONE
            }

            // The listener captures the city from this bind and is replaced on every rebind.
            binding.root.setOnClickListener {
                onCityClick(city)
            }
        }
    }
}
