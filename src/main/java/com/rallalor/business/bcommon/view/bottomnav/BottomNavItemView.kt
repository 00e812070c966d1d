/*
 * Builds one bottom-navigation entry from an inflated icon-and-label layout, reading its icon,
 * label, text colours and initial selected state from XML attributes. Every constructor funnels
 * into init, which fills the fields from the styled attributes, pushes them into the bound views
 * and then applies the selected state. Later selection changes go through setSelected, which
 * copies the flag onto the icon and label so their state-based drawables and colour lists can
 * switch.
 */
package com.rallalor.business.bcommon.view.bottomnav

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.rallalor.business.bcommon.databinding.ItemBottomNavBinding
import com.rallalor.common.R

class BottomNavItemView : LinearLayout {


    private var icons: Drawable? = null
    private var name: String? = null
    private var colors: ColorStateList? = null
    private var selected: Boolean? = null

    private lateinit var binding: ItemBottomNavBinding

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = ItemBottomNavBinding.inflate(LayoutInflater.from(context), this, true)

        // Without an AttributeSet the fields stay null, so the item shows no icon, the default
        // text colour, an empty label and the unselected state.
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.BottomNavItemView)

            icons = array.getDrawable(R.styleable.BottomNavItemView_navIcon)


            name = array.getString(R.styleable.BottomNavItemView_navName)

            colors = array.getColorStateList(R.styleable.BottomNavItemView_navTextColor)

            // Defaults to false when the attribute is absent.
            selected = array.getBoolean(R.styleable.BottomNavItemView_selected, false)

            array.recycle()
        }
        icons?.let {
            // The icon is set as the ImageView background, so a state-list drawable there follows
            // the selected flag set in initSelected.
            binding.imgIcon.setBackgroundDrawable(it)
        }

        colors?.let {
            binding.tvName.setTextColor(it)
        }

        binding.tvName.text = name ?: ""

        initSelected()
    }


    private fun initSelected() {
        if (selected == true){
            binding.imgIcon.isSelected = true
            binding.tvName.isSelected = true
        }else{
            binding.imgIcon.isSelected = false
            binding.tvName.isSelected = false
        }
    }

    override fun setSelected(isSelect: Boolean) {
        selected = isSelect
        initSelected()
    }

}
