/*
 * Builds one inflated row per option, labelled A to Z, and highlights exactly one tapped row while
 * reporting that row's option text to a listener. setData rebuilds the rows from the option list.
 * Each row's click goes through a time gate into updateSelection, which does nothing after
 * setCanClick(false). setSelection and setOptionBackground act on the rows setData created and do
 * not notify the listener.
 */
package com.rallalor.business.study.exam.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.ItemExamOptionBinding

class SingleChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val optionViews = mutableListOf<View>()
    private val optionLabels = ('A'..'Z').map { it.toString() }
    private var options: List<String> = emptyList()
    /**
     * Reassigned per row in setData, so afterwards it refers to the last row only.
     */
    private lateinit var binding: ItemExamOptionBinding
    private var onOptionSelected: ((String) -> Unit)? = null
    private var canClick = true

    init {
        orientation = VERTICAL
    }

    private fun updateSelection(selectedIndex: Int) {
        if (!canClick) return
        optionViews.forEachIndexed { index, view ->
            view.isSelected = index == selectedIndex
        }
        options.getOrNull(selectedIndex)?.let { selectedValue ->
            onOptionSelected?.invoke(selectedValue)
        }
    }

    fun setCanClick(isCanClick: Boolean) {
        canClick = isCanClick
    }

    fun setData(title: String, options: List<String>) {
        this.options = options
        // Removing the old rows first keeps optionViews indexes aligned with both the child views
        // and options.
        removeAllViews()
        optionViews.clear()

        options.forEachIndexed { index, option ->
            binding = ItemExamOptionBinding.inflate(LayoutInflater.from(context), this, false)
            // Past 26 options the label is empty.
            binding.tvOptionChar.text = optionLabels.getOrNull(index) ?: ""
            binding.tvOptionText.text = option

            // Ignore repeated taps within 800 ms
            val root = binding.root
            root.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTime
                    updateSelection(index)
                }
            }

            optionViews.add(binding.root)
            addView(binding.root)
        }
    }

    fun setOnOptionSelectedListener(listener: (String) -> Unit) {
        onOptionSelected = listener
    }

    fun setOptionBackground(index: Int, bgColor: Int, isSelected: Boolean) {
        val itemView = optionViews[index]
        // bgColor is used as a background resource id for the label text. White text is set only
        // when isSelected is true and is never reset here.
        val tvOptionChar = itemView.requireViewById<TextView>(R.id.tvOptionChar)
        tvOptionChar.setBackgroundResource(bgColor)
        if (isSelected) {
            tvOptionChar.setTextColor(Color.WHITE)
        }
    }

    fun setSelection(selectedAnswer: String?) {
        // Matching is by text, so with duplicate options the first match wins. Null or an unknown
        // answer gives -1 and clears every row.
        val selectedIndex = options.indexOf(selectedAnswer)
        optionViews.forEachIndexed { index, view ->
            view.isSelected = index == selectedIndex
        }
    }
}
