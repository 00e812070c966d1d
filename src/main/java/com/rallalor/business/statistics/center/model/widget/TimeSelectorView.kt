/*
 * Adds one button per TimeType entry to llTimeButtons and turns each click into a TimeSelectorData
 * for the listener. The two preset ranges are counted back from now, ALL carries null bounds, and
 * CUSTOM opens CustomTimePickerDialog and reports only after both pickers are confirmed.
 * currentSelectedType and customDisplayText drive updateButtonSelection, which assumes timeButtons
 * follows TimeType.entries order. getCurrentTimeData recalculates presets from the clock and keeps
 * no custom bounds. setSelectedTimeType only changes the highlight, while setCustomTimeRange also
 * notifies the listener.
 */
package com.rallalor.business.statistics.center.model.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.rallalor.base.extension.singleClick
import com.rallalor.business.statistics.R
import com.rallalor.business.statistics.center.model.TimeSelectorData
import com.rallalor.business.statistics.center.model.TimeType
import com.rallalor.business.statistics.databinding.ViewTimeSelectorBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 时间选择组件
 * 为每种时间类型生成一个按钮，包含7天、30天、全部和自定义
 * 点击自定义按钮弹出系统日期选择器
 */
class TimeSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 使用ViewBinding
    private val binding: ViewTimeSelectorBinding =
        ViewTimeSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    // 当前选中的时间类型
    private var currentSelectedType: TimeType = TimeType.SEVEN_DAYS

    // 保存时间按钮引用
    private val timeButtons = mutableListOf<TextView>()

    /**
     * Null until setOnTimeSelectedListener is called, so clicks before then change the highlight
     * without reporting a range.
     */
    private var onTimeSelectedListener: ((TimeSelectorData) -> Unit)? = null

    // 记录自定义时间范围的显示文本
    private var customDisplayText: String? = null
    // 日期格式化工具
    private val dateFormat = SimpleDateFormat("M月d日", Locale.CHINA)

    init {
        // Runs after binding and timeButtons are initialised, because they are declared above this
        // block.
        setupTimeButtons()
    }

    /**
     * 设置时间按钮点击事件
     */
    private fun setupTimeButtons() {
        TimeType.entries.forEach { timeType ->
            // 创建独立的按钮实例
            val buttonView = LayoutInflater.from(context).inflate(
                R.layout.item_time_button,
                binding.llTimeButtons,
                false
            )

            // 从按钮内部获取 TextView
            val textView = buttonView.findViewById<TextView>(R.id.tv_time_button)!!
            textView.text = timeType.displayName
            // 防重复点击
            textView.singleClick {
                // 处理点击逻辑
                handleTimeButtonClick(timeType)
            }

            // The list position must equal the TimeType.entries index, because
            // updateButtonSelection maps each position back to a type.
            timeButtons.add(textView)
            binding.llTimeButtons.addView(buttonView)
        }

        // 设置初始选中状态
        updateButtonSelection()
    }

    /**
     * 处理时间按钮点击
     */
    internal fun handleTimeButtonClick(timeType: TimeType) {
        // Set before the custom dialog returns, so CUSTOM is highlighted at once; if the picker is
        // cancelled, the listener is not called.
        currentSelectedType = timeType

        when (timeType) {
            TimeType.SEVEN_DAYS -> {
                val endTime = System.currentTimeMillis()
                // A rolling window rather than one aligned to midnight: a click at 10:00 on the
                // 8th gives a start of 10:00 on the 1st.
                val startTime = endTime - TimeUnit.DAYS.toMillis(7)
                onTimeSelectedListener?.invoke(TimeSelectorData(startTime, endTime, timeType))
            }
            TimeType.THIRTY_DAYS -> {
                val endTime = System.currentTimeMillis()
                val startTime = endTime - TimeUnit.DAYS.toMillis(30)
                onTimeSelectedListener?.invoke(TimeSelectorData(startTime, endTime, timeType))
            }
            TimeType.ALL -> {
                // Null bounds stand for the unbounded ALL range.
                onTimeSelectedListener?.invoke(TimeSelectorData(null, null, timeType))
            }
            TimeType.CUSTOM -> {
                showCustomTimePicker()
            }
        }

        updateButtonSelection()
    }

    /**
     * 显示自定义时间选择器
     */
    private fun showCustomTimePicker() {
        // A new dialog is built on each click, so its Calendar starts at today and not at the
        // previous custom range.
        CustomTimePickerDialog(context) { startTime, endTime, displayText ->
            currentSelectedType = TimeType.CUSTOM
            customDisplayText = displayText  // 保存显示文本
            updateButtonSelection()
            onTimeSelectedListener?.invoke(
                TimeSelectorData(startTime, endTime, TimeType.CUSTOM, displayText)
            )
        }.show()
    }

    /**
     * 更新按钮选中状态
     */
    private fun updateButtonSelection() {
        timeButtons.forEachIndexed { index, button ->
            val timeType = TimeType.entries[index]
            button.isSelected = timeType == currentSelectedType
            
            // 特殊处理自定义按钮的显示文本
            if (timeType == TimeType.CUSTOM && currentSelectedType == TimeType.CUSTOM && customDisplayText != null) {
                // Shows the chosen label, such as "3月1日 - 3月5日", only while CUSTOM is selected.
                // Switching away restores displayName but keeps customDisplayText, so selecting
                // CUSTOM again shows the old range.
                button.text = customDisplayText
            } else {
                button.text = timeType.displayName
            }
            
            // 确保选中状态正确设置
            if (timeType == currentSelectedType) {
                button.isSelected = true
            } else {
                button.isSelected = false
            }
        }
    }

    /**
     * 获取当前选中的时间数据
     */
    fun getCurrentTimeData(): TimeSelectorData {
        // Presets are recalculated from the current time on each call, so their bounds move
        // forward between calls.
        return when (currentSelectedType) {
            TimeType.SEVEN_DAYS -> {
                val currentTime = System.currentTimeMillis()
                TimeSelectorData(currentTime - TimeUnit.DAYS.toMillis(7), currentTime, TimeType.SEVEN_DAYS)
            }
            TimeType.THIRTY_DAYS -> {
                val currentTime = System.currentTimeMillis()
                TimeSelectorData(currentTime - TimeUnit.DAYS.toMillis(30), currentTime, TimeType.THIRTY_DAYS)
            }
            TimeType.ALL -> {
                TimeSelectorData(null, null, TimeType.ALL)
            }
            // Returns null bounds because the custom start and end are not stored; callers must
            // take them from the listener.
            TimeType.CUSTOM -> {
                // 对于自定义类型，需要从外部传入时间范围
                TimeSelectorData(null, null, TimeType.CUSTOM)
            }
        }
    }

    /**
     * 设置自定义时间范围
     * @param startTime 开始时间 (毫秒)
     * @param endTime 结束时间 (毫秒)
     */
    fun setCustomTimeRange(startTime: Long, endTime: Long) {
        currentSelectedType = TimeType.CUSTOM
        // Uses the same "M月d日" pattern as the dialog, so both paths show the range the same way
        // and leave out the year.
        customDisplayText = "${dateFormat.format(Date(startTime))} - ${dateFormat.format(Date(endTime))}"
        updateButtonSelection()
        onTimeSelectedListener?.invoke(TimeSelectorData(startTime, endTime, TimeType.CUSTOM, customDisplayText))
    }

    /**
     * 设置时间选择监听器
     */
    fun setOnTimeSelectedListener(listener: (TimeSelectorData) -> Unit) {
        this.onTimeSelectedListener = listener
    }

    /**
     * 设置初始选中时间类型
     */
    fun setSelectedTimeType(
        timeType: TimeType,
        customText: String? = null
    ) {
        currentSelectedType = timeType
        // A CUSTOM selection without customText keeps any earlier label, and a non-CUSTOM type
        // leaves customDisplayText in place.
        if (timeType == TimeType.CUSTOM && customText != null) {
            customDisplayText = customText
        }
        // Does not call the listener, so it only restores the displayed selection.
        updateButtonSelection()
    }
}
