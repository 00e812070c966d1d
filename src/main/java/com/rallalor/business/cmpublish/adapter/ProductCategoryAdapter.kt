/*
 * Lists product categories as selectable tabs. The selection lives in each ProductCategory's
 * isSelected flag: updateSelectedCategory rebuilds the list with the flag set from an id. bind
 * then styles each row from that flag and records the selected row in seletedPostion.
 */
package com.rallalor.business.cmpublish.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rallalor.business.cmpublish.R
import com.rallalor.business.cmpublish.databinding.ItemProductCategoryBinding
import com.rallalor.business.cmpublish.model.ProductCategory

class ProductCategoryAdapter(private val onCategoryClick: ((ProductCategory) -> Unit)) : RecyclerView.Adapter<ProductCategoryAdapter.CategoryViewHolder>() {

    private var categoryList = listOf<ProductCategory>()
    /**
     * Set during binding to the position of a selected row, so it holds the most recently bound
     * selected row.
     */
    private var seletedPostion = 0
        fun updateData(categories: List<ProductCategory>) {
            categoryList = categories
            notifyDataSetChanged()
        }

        fun updateSelectedCategory(categoryId: String) {
            // Only categories whose id equals categoryId are selected; an unknown id clears every
            // selection, and duplicate ids are all selected.
            categoryList = categoryList.map { category ->
                category.copy(isSelected = category.id == categoryId)
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val binding = ItemProductCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val category = categoryList[position]
            holder.bind(category , position)
        }

        override fun getItemCount(): Int = categoryList.size

        inner class CategoryViewHolder(private val binding: ItemProductCategoryBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(category: ProductCategory , position : Int) {
                binding.tvCategoryName.text = category.name
                // A selected first row gets the shape_catogry_radius_16 drawable, another selected
                // row the bg_f5f5f5 color, and unselected rows white from the base module's
                // resources.
                binding.root.setBackgroundResource(
                    if (category.isSelected) {
                        seletedPostion = position
                        if(position == 0){
                            R.drawable.shape_catogry_radius_16
                        }else{
                            R.color.bg_f5f5f5
                        }
                    } else com.rallalor.base.R.color.white
                )

                // Text color, bold face and the viewSelected marker are set on both branches, so a
                // recycled row keeps none of its previous styling.
                binding.tvCategoryName.setTextColor(if (category.isSelected) Color.parseColor("#333333") else Color.parseColor("#666666"))
                binding.tvCategoryName.setTypeface(null, if (category.isSelected) Typeface.BOLD else Typeface.NORMAL)

                binding.viewSelected.visibility = if (category.isSelected) View.VISIBLE else View.GONE

                binding.root.setOnClickListener {
                    onCategoryClick(category)
                }
            }
        }
    }
