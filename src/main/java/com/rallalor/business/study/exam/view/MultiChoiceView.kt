/*
 * Builds one inflated row per option, labelled A to Z, and keeps a set of chosen option texts that
 * it reports to a listener on every accepted tap. setData rebuilds the rows and clears the set, so
 * it must run before setSelection or setOptionBackground, which index into the rows it created.
 * Each row's click passes a time gate into toggleSelection. That method flips the row and its text
 * in the set unless setCanClick(false) has been called.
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

class MultiChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val optionViews = mutableListOf<View>()
    /**
     * Only 26 labels exist, so rows past Z get an empty label in setData.
     */
    private val optionLabels = ('A'..'Z').map { it.toString() }
    private var options: List<String> = emptyList()
    /**
     * Reassigned for each row in setData, so after it returns it holds only the last row's
     * binding.
     */
    private lateinit var binding: ItemExamOptionBinding
    private var onOptionSelected: ((Set<String>) -> Unit)? = null
    /**
     * Holds option texts rather than indexes, so identical texts share one entry.
     */
    private val selectedAnswers = mutableSetOf<String>()
    private var canClick = true

    init {
        orientation = VERTICAL
    }

    private fun toggleSelection(position: Int) {
        if (!canClick) return
        val selectedAnswer = options.getOrNull(position) ?: return
        val targetView = optionViews.getOrNull(position) ?: return

        // Membership is checked by text. With options [x, x], tapping the first row adds x.
        // Tapping the second then finds x present, removes it and deselects the second row, while
        // the first row stays highlighted.
        val isSelected = selectedAnswers.contains(selectedAnswer)
        targetView.isSelected = !isSelected

        if (isSelected) {
            selectedAnswers.remove(selectedAnswer)
        } else {
            selectedAnswers.add(selectedAnswer)
        }
        // The listener receives this mutable set itself rather than a copy, so later toggles and
        // setSelection change what it holds.
        onOptionSelected?.invoke(
            selectedAnswers
        )
    }

    fun setCanClick(isCanClick: Boolean) {
        canClick = isCanClick
    }

    fun setData(title: String, options: List<String>) {
        this.options = options
        removeAllViews()
        optionViews.clear()
        // Old selections are dropped without notifying the listener.
        selectedAnswers.clear()

        options.forEachIndexed { index, option ->
            binding = ItemExamOptionBinding.inflate(LayoutInflater.from(context), this, false)
            binding.tvOptionChar.text = optionLabels.getOrNull(index) ?: ""
            binding.tvOptionText.text = option

            // Ignore repeated taps within 800 ms
            val root = binding.root
            root.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - root.lastClickTime > 800L || root is Checkable) {
                    root.lastClickTime = currentTime
                    toggleSelection(index)
                }
            }

            optionViews.add(binding.root)
            addView(binding.root)
        }
    }

    fun setOnOptionSelectedListener(listener: (Set<String>) -> Unit) {
        onOptionSelected = listener
    }

    fun setOptionBackground(index: Int, bgColor: Int, isSelected: Boolean) {
        // index must fall within the rows built by setData, or this throws.
        val itemView = optionViews[index]
        val tvOptionChar = itemView.requireViewById<TextView>(R.id.tvOptionChar)
        tvOptionChar.setBackgroundResource(bgColor)
        if (isSelected) {
            tvOptionChar.setTextColor(Color.WHITE)
        }
    }

    fun setSelection(currentAnswers: Set<String>) {
        // Replaces the set without calling the listener or checking canClick. Answers not among
        // options stay in the set but highlight no row.
        selectedAnswers.clear()
        selectedAnswers.addAll(currentAnswers)
        optionViews.forEachIndexed { index, view ->
            val option = options.getOrNull(index)
            view.isSelected = selectedAnswers.contains(option)
        }
    }
}
