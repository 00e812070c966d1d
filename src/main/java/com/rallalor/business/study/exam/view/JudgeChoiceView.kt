/*
 * Shows a true/false question as two fixed rows, A and B, from the inflated binding, and reports
 * the tapped row's option text to a listener. setData stores the options and labels the rows, with
 * fixed wording when options has fewer than two entries. Taps pass a time gate into
 * updateSelection, which highlights one row unless setCanClick(false) was called. setSelection and
 * setOptionBackground restyle rows without notifying the listener.
 */
package com.rallalor.business.study.exam.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.business.study.databinding.ViewJudgeChoiceBinding

class JudgeChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private lateinit var binding: ViewJudgeChoiceBinding
    /**
     * Index 0 is the A row and index 1 the B row; updateSelection, setOptionBackground and
     * setSelection all depend on this order.
     */
    private val optionViews = mutableListOf<TextView>()
    private var options: List<String> = emptyList()
    private var onOptionSelected: ((String) -> Unit)? = null
    private var canClick = true

    init {
        orientation = VERTICAL
        binding = ViewJudgeChoiceBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        val tvTrue = binding.tvOptionTrue
        val tvFalse = binding.tvOptionFalse
        optionViews.add(tvTrue)
        optionViews.add(tvFalse)

        // Ignore repeated taps within 800 ms
        tvTrue.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - tvTrue.lastClickTime > 800L || tvTrue is Checkable) {
                tvTrue.lastClickTime = currentTime
                updateSelection(0)
            }
        }
        tvFalse.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - tvFalse.lastClickTime > 800L || tvFalse is Checkable) {
                tvFalse.lastClickTime = currentTime
                updateSelection(1)
            }
        }
    }

    private fun updateSelection(selectedIndex: Int) {
        if (!canClick) return
        optionViews.forEachIndexed { index, tv ->
            tv.isSelected = index == selectedIndex
        }
        // The highlight is applied even when options lacks this index, but the listener fires only
        // when the index exists: with an empty list, tapping A shows it selected yet reports
        // nothing.
        options.getOrNull(selectedIndex)?.let { value ->
            onOptionSelected?.invoke(value)
        }
    }

    fun setCanClick(isCanClick: Boolean) {
        canClick = isCanClick
    }

    fun setData(title: String, options: List<String>) {
        this.options = options
        val tvTrue = binding.tvOptionTrue
        tvTrue.text = "A. ${options.getOrNull(0) ?: "正确"}"
        val tvFalse = binding.tvOptionFalse
        tvFalse.text = "B. ${options.getOrNull(1) ?: "错误"}"
    }

    fun setOnOptionSelectedListener(listener: (String) -> Unit) {
        onOptionSelected = listener
    }

    /**
     * bgColor is passed as a resource id. Text turns white only when isSelected is true and is
     * otherwise left unchanged, and an index other than 0 or 1 throws.
     */
    fun setOptionBackground(index: Int, bgColor: Int, isSelected: Boolean) {
        optionViews[index].setBackgroundResource(bgColor)
        if (isSelected) {
            optionViews[index].setTextColor(Color.WHITE)
        }
    }

    fun setSelection(selectedAnswer: String?) {
        // indexOf gives -1 for null or an unknown answer, which clears both rows; canClick is not
        // checked here and the listener is not called.
        val selectedIndex = options.indexOf(selectedAnswer)
        optionViews.forEachIndexed { index, tv ->
            tv.isSelected = index == selectedIndex
        }
    }
}
