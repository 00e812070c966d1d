/*
 * Shows a dialog pinned to the bottom of the screen. A single set of year, month and day wheels
 * edits either a start day or an end day, and both are returned as yyyy-MM-dd strings through
 * onTimeSelected. The currentSelectingTime flag decides which stored string and which label the
 * wheels write to. Tapping a label flips the flag and loads that end's stored day into the wheels.
 * After every wheel change the wheels are clamped so that no day after today can be chosen, and
 * then updateTimeDisplay copies the wheel values into the active string and label. Confirm reports
 * back only when a start day exists and any end day is strictly after it.
 */
package com.rallalor.business.statistics.dialog

import com.shawnlin.numberpicker.NumberPicker
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.ResourceIds
import com.rallalor.business.statistics.databinding.DialogTimeFilterBinding

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Checkable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间筛选弹窗
 *
 * @param context 上下文
 * @param onTimeSelected 时间选择回调 (startTime, endTime)
 */
class TimeFilterDialog(
    context: Context,
    private val lastTime: String?,
    private val onTimeSelected: (String, String?) -> Unit
) : Dialog(context) {

    /**
     * Assigned in onCreate before any other method runs. Every helper reads the wheels and labels
     * through it, so none of them may be called before onCreate.
     */
    private lateinit var binding: DialogTimeFilterBinding

    /**
     * Holds the start of the range as yyyy-MM-dd text. It is written by updateTimeDisplay,
     * setDefaultTime or initDefaultTime, and is null only until initDefaultTime runs. Confirm does
     * nothing while this is null.
     */
    private var selectedStartTime: String? = null
    /**
     * Holds the end of the range in the same text form. A null value here skips the order check on
     * confirm and is passed to the callback as null.
     */
    private var selectedEndTime: String? = null

    // 当前正在设置的时间类型：true为起始时间，false为结束时间
    private var currentSelectingTime: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and before the init calls, because each of them reaches
        // its views through binding.
        binding = DialogTimeFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置点击外部可关闭
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // A transparent background, bottom gravity and full width with wrapped height make the
        // content sit as a sheet along the bottom edge, entering with the given window animation.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setWindowAnimations(ResourceIds.style.DialogAnimation)
            // 接收窗口外的触摸事件
            setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
        }

        // The order matters. initView sets the wheel ranges first, so the values that
        // initDefaultTime assigns afterwards fall inside those ranges.
        initView()
        initListeners()
        initDefaultTime()
    }

    private fun initView() {
        setupNumberPickers()
    }

    /**
     * 设置数字选择器
     */
    private fun setupNumberPickers() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 设置30天前为默认时间
        val defaultTime = Calendar.getInstance()
        // The wheels start on the day 30 days back, which matches the start day that
        // setDefaultTime stores.
        defaultTime.add(Calendar.DAY_OF_MONTH, -30)

        // 设置年份选择器
        binding.npYear.apply {
            // The year wheel covers five years, the current one and the four before it. For
            // example, with current year Y the range is Y-4 to Y.
            minValue = currentYear - 4
            maxValue = currentYear
            value = defaultTime.get(Calendar.YEAR)

            // 设置年份格式化器
            formatter = NumberPicker.Formatter { value -> "${value}年" }

            // 设置滚轮监听
            setOnValueChangedListener { _, _, _ ->
                // 年份变化时，更新其他选择器的最大值
                updateMonthMaxValue()
                // Runs after updateMonthMaxValue has clamped the month. Moving from a past year to
                // the current year can pull month 12 down to today's month, and the day count must
                // come from that clamped month.
                updateDaysInMonth()

                // 根据当前正在设置的时间类型，更新相应时间的限制
                if (currentSelectingTime) {
                    updateStartTimeLimits()
                } else {
                    updateEndTimeLimits()
                }

                // Runs last in each wheel listener. It reads the already clamped wheels and writes
                // them into whichever range end currentSelectingTime names.
                updateTimeDisplay()
            }
        }

        // 初始化月份为默认值（30天前的月份）
        val minMonth = 1
        // If 30 days ago falls in the previous year, which happens during the first 30 days of
        // January, all 12 months stay open. Otherwise months after the current one are cut off.
        val maxMonth = if (defaultTime.get(Calendar.YEAR) != currentYear) 12 else currentMonth
        val defaultMonth = defaultTime.get(Calendar.MONTH) + 1

        // 设置月份选择器
        binding.npMonth.apply {
            minValue = minMonth
            maxValue = maxMonth
            value = defaultMonth
            formatter = NumberPicker.Formatter { value -> "${value}月" }

            // 月份变化监听
            setOnValueChangedListener { _, _, _ ->
                // 更新日最大值
                updateDaysInMonth()

                // 根据当前正在设置的时间类型，更新相应时间的限制
                if (currentSelectingTime) {
                    updateStartTimeLimits()
                } else {
                    updateEndTimeLimits()
                }

                updateTimeDisplay()
            }
        }

        // 初始化日为默认值（30天前的日）
        val defaultDay = defaultTime.get(Calendar.DAY_OF_MONTH)
        // This day range is provisional. The updateDaysInMonth call reached from initDefaultTime
        // narrows it to the real length of the selected month.
        binding.npDay.apply {
            minValue = 1
            maxValue = 31  // 初始值，后续会根据年月更新
            value = defaultDay
            formatter = NumberPicker.Formatter { value -> "${value}日" }

            // 日变化监听
            setOnValueChangedListener { _, _, _ ->
                // 根据当前正在设置的时间类型，更新相应时间的限制
                if (currentSelectingTime) {
                    updateStartTimeLimits()
                } else {
                    updateEndTimeLimits()
                }

                updateTimeDisplay()
            }
        }

        // 设置NumberPicker的样式
        setNumberPickerStyle()
    }

    /**
     * 设置NumberPicker的样式
     */
    private fun setNumberPickerStyle() {
    }

    /**
     * 更新月份的最大值（根据选中的年份）
     */
    private fun updateMonthMaxValue() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val selectedYear = binding.npYear.value

        // Months after today's month are removed only when the chosen year is the current year;
        // any other year allows 1 to 12. A month above the new maximum is pulled down to it.
        val maxMonth = if (selectedYear != currentYear) 12 else currentMonth

        binding.npMonth.apply {
            maxValue = maxMonth
            // 确保当前值不超过最大值
            if (value > maxMonth) {
                value = maxMonth
            }
        }
    }

    /**
     * 更新日的最大值（根据选中的年份和月份）
     */
    private fun updateDaysInMonth() {
        val year = binding.npYear.value
        val month = binding.npMonth.value

        val calendar = Calendar.getInstance()
        // Setting the day to 1 keeps the calendar in the chosen month before getActualMaximum
        // runs. That call then gives 28 to 31 days, for example 29 for month 2 of a leap year.
        calendar.set(year, month - 1, 1)
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 如果是结束时间，不能选择未来的日期
        if (!currentSelectingTime) {
            val endCalendar = Calendar.getInstance()
            val currentYear = endCalendar.get(Calendar.YEAR)
            val currentMonth = endCalendar.get(Calendar.MONTH) + 1
            val currentDay = endCalendar.get(Calendar.DAY_OF_MONTH)

            val maxDay = if (year == currentYear && month == currentMonth) {
                minOf(daysInMonth, currentDay)
            } else {
                daysInMonth
            }

            binding.npDay.apply {
                maxValue = maxDay
                if (value > maxDay) {
                    value = maxDay
                }
            }
        } else {
            // 起始时间不能选择未来的日期
            val currentCalendar = Calendar.getInstance()
            val currentYear = currentCalendar.get(Calendar.YEAR)
            val currentMonth = currentCalendar.get(Calendar.MONTH) + 1
            val currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH)

            val maxDay = if (year == currentYear && month == currentMonth) {
                minOf(daysInMonth, currentDay)
            } else {
                daysInMonth
            }

            binding.npDay.apply {
                maxValue = maxDay
                if (value > maxDay) {
                    value = maxDay
                }
            }
        }
    }

    /**
     * 更新起始时间的限制
     */
    private fun updateStartTimeLimits() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // The year is clamped first and the month second, before the day range is refreshed. This
        // way the day count is built from a year and month that are not in the future.
        val selectedYear = binding.npYear.value

        // 如果选中的年份超过当前年份，限制最大年份
        if (selectedYear > currentYear) {
            binding.npYear.value = currentYear
        }

        // 如果选中的是当前年份，限制最大月份
        if (binding.npYear.value == currentYear && binding.npMonth.value > currentMonth) {
            binding.npMonth.value = currentMonth
        }

        // 更新日的最大值
        updateDaysInMonth()
    }

    /**
     * 更新结束时间的限制
     */
    private fun updateEndTimeLimits() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // Applies the same clamping as updateStartTimeLimits. The branch taken inside
        // updateDaysInMonth still follows currentSelectingTime, not which of these two methods was
        // called.
        val selectedYear = binding.npYear.value

        // 如果选中的年份超过当前年份，限制最大年份
        if (selectedYear > currentYear) {
            binding.npYear.value = currentYear
        }

        // 如果选中的是当前年份，限制最大月份
        if (binding.npYear.value == currentYear && binding.npMonth.value > currentMonth) {
            binding.npMonth.value = currentMonth
        }

        // 更新日的最大值
        updateDaysInMonth()
    }

    /**
     * 更新NumberPicker的限制
     */
    private fun updateNumberPickerLimits() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // In either state, this caps the year wheel at the current year and then refreshes the
        // month range and the day range, in that order.
        if (currentSelectingTime) {
            // 起始时间可以设置到当天
            binding.npYear.maxValue = currentYear
            updateMonthMaxValue()
            updateDaysInMonth()
        } else {
            // 结束时间可以设置到当天
            binding.npYear.maxValue = currentYear
            updateMonthMaxValue()
            updateDaysInMonth()
        }
    }

    private fun initListeners() {
        // 关闭按钮点击事件（800毫秒内防重复点击）
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Each click handler here ignores taps that arrive within 800 ms of the last accepted
            // tap on the same view, tracked through that view's lastClickTime. A view that is
            // Checkable passes the check every time.
            if (currentTimeMillis - ivClose.lastClickTime > 800L || ivClose is Checkable) {
                ivClose.lastClickTime = currentTimeMillis
                dismiss()
            }
        }

        // 起始时间容器点击事件
        val llStartTime = binding.llStartTime
        llStartTime.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llStartTime.lastClickTime > 800L || llStartTime is Checkable) {
                llStartTime.lastClickTime = currentTimeMillis
                // The flag is set before anything else because updateDaysInMonth and
                // updateTimeDisplay read it to decide which range end they write.
                currentSelectingTime = true
                updateSelectionState()
                // 更新数字选择器的限制
                updateNumberPickerLimits()
                // 更新起始时间限制
                updateStartTimeLimits()
                // Loads the stored start day into the wheels. Through updateTimeDisplay it then
                // writes the value straight back, so the start label reflects any clamping.
                showDatePicker(true)
            }
        }

        // 结束时间容器点击事件
        val llEndTime = binding.llEndTime
        llEndTime.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llEndTime.lastClickTime > 800L || llEndTime is Checkable) {
                llEndTime.lastClickTime = currentTimeMillis
                currentSelectingTime = false
                updateSelectionState()
                // 更新数字选择器的限制
                updateNumberPickerLimits()
                // 更新结束时间限制
                updateEndTimeLimits()
                // Same flow for the end day: load it into the wheels, clamp it, then write it back
                // to selectedEndTime and its label.
                showDatePicker(false)
            }
        }

        // 完成按钮点击事件
        val btnConfirm = binding.btnConfirm
        btnConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnConfirm.lastClickTime > 800L || btnConfirm is Checkable) {
                btnConfirm.lastClickTime = currentTimeMillis
                val startTime = selectedStartTime
                val endTime = selectedEndTime

                // With no start day the tap does nothing and the dialog stays open.
                if (startTime != null) {
                    // 如果有结束时间，进行比较验证
                    if (endTime != null && startTime != null) {
                        try {
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val startDate = dateFormat.parse(startTime)
                            val endDate = dateFormat.parse(endTime)

                            // 检查结束时间是否大于起始时间
                            if (startDate != null && endDate != null) {
                                // The comparison is strict, so an end on the same day as the start
                                // is rejected, as is an end before the start.
                                if (!endDate.after(startDate)) {
                                    toast("结束时间必须大于起始时间")
                                    return@setOnClickListener
                                }
                            }
                        } catch (e: Exception) {
                            // Any parse error shows a toast and keeps the dialog open without
                            // calling back.
                            toast("时间格式错误，请重新选择")
                            return@setOnClickListener
                        }
                    }

                    // The callback receives the stored strings unchanged, and only then does the
                    // dialog close.
                    onTimeSelected(startTime, endTime)
                    dismiss()
                }
            }
        }
    }

    private fun updateSelectionState() {
        // 更新起始时间选中状态
        binding.tvStartTime.apply {
            // Exactly one of the two labels is marked selected, following currentSelectingTime.
            isSelected = currentSelectingTime
        }

        // 更新结束时间选中状态
        binding.tvEndTime.apply {
            isSelected = !currentSelectingTime
        }
    }

    /**
     * 显示数字选择器并更新为指定时间的值
     */
    private fun showDatePicker(isStartTime: Boolean) {
        val currentTime = if (isStartTime) selectedStartTime else selectedEndTime

        // 如果有已选择的时间，更新数字选择器的值
        if (currentTime != null) {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = dateFormat.parse(currentTime)
                val calendar = Calendar.getInstance()
                // A null parse result falls back to the present moment.
                calendar.time = date ?: Date()

                // The year is set first, and updateMonthMaxValue runs before the month is assigned
                // and updateDaysInMonth before the day. Each value is therefore checked against a
                // range built for the parent values just set.
                binding.npYear.value = calendar.get(Calendar.YEAR)
                updateMonthMaxValue()
                binding.npMonth.value = calendar.get(Calendar.MONTH) + 1
                updateDaysInMonth()
                binding.npDay.value = calendar.get(Calendar.DAY_OF_MONTH)
            } catch (e: Exception) {
                // 如果解析失败，设置默认值（当前时间）
                val calendar = Calendar.getInstance()
                binding.npYear.value = calendar.get(Calendar.YEAR)
                binding.npMonth.value = calendar.get(Calendar.MONTH) + 1
                updateDaysInMonth()
                binding.npDay.value = calendar.get(Calendar.DAY_OF_MONTH)
            }
        } else {
            // 如果没有时间，设置默认值（当前时间）
            val calendar = Calendar.getInstance()
            binding.npYear.value = calendar.get(Calendar.YEAR)
            binding.npMonth.value = calendar.get(Calendar.MONTH) + 1
            updateDaysInMonth()
            binding.npDay.value = calendar.get(Calendar.DAY_OF_MONTH)
        }

        // 更新数字选择器的时间限制（不能选择未来的日期）
        updateNumberPickerLimits()

        // 更新相应时间的限制
        if (isStartTime) {
            // After the limits have clamped the wheels, updateTimeDisplay stores the result. The
            // string read at the top of this method may therefore be rewritten.
            updateStartTimeLimits()
        } else {
            updateEndTimeLimits()
        }

        // 立即更新时间显示
        updateTimeDisplay()
    }

    /**
     * 更新时间显示
     */
    private fun updateTimeDisplay() {
        // The calendar keeps the current time of day. A chosen day up to today does not compare as
        // after now, while any later day does and triggers the reset below.
        val calendar = Calendar.getInstance()

        // 根据当前选择的数字设置日期
        calendar.set(binding.npYear.value, binding.npMonth.value - 1, binding.npDay.value)

        val now = Calendar.getInstance()

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateStr = dateFormat.format(calendar.time)

        // 如果选择的时间超过当前时间，重置为当前时间
        if (calendar.after(now)) {
            // A future pick resets the wheels to today and stores today for the active end. The
            // early return skips updateSelectionState.
            val nowCalendar = Calendar.getInstance()
            binding.npYear.value = nowCalendar.get(Calendar.YEAR)
            binding.npMonth.value = nowCalendar.get(Calendar.MONTH) + 1
            updateDaysInMonth()
            binding.npDay.value = nowCalendar.get(Calendar.DAY_OF_MONTH)

            val nowDateStr = dateFormat.format(nowCalendar.time)

            if (currentSelectingTime) {
                selectedStartTime = nowDateStr
                binding.tvStartTime.text = generateFriendlyTimeText(nowDateStr)
            } else {
                selectedEndTime = nowDateStr
                binding.tvEndTime.text = generateFriendlyTimeText(nowDateStr)
            }
            return
        }

        // 生成友好格式的时间显示
        val friendlyTime = generateFriendlyTimeText(dateStr)

        // The stored text here is always in yyyy-MM-dd form, because it comes from formatting the
        // wheel calendar.
        if (currentSelectingTime) {
            selectedStartTime = dateStr
            binding.tvStartTime.text = friendlyTime
        } else {
            selectedEndTime = dateStr
            binding.tvEndTime.text = friendlyTime
        }

        // 自动更新选中状态
        updateSelectionState()
    }

    /**
     * 生成友好格式的时间显示文本
     */
    private fun generateFriendlyTimeText(timeStr: String): String {
        return try {
            // Reparses the yyyy-MM-dd text and rebuilds it as year, month and day with unit
            // characters and no zero padding; for example, month 03 day 07 becomes 3月7日. Text that
            // fails to parse is returned unchanged.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(timeStr)
            val calendar = Calendar.getInstance().apply { time = date ?: Date() }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            "${year}年${month}月${day}日"
        } catch (e: Exception) {
            timeStr
        }
    }

    /**
     * 初始化默认时间（30天前到今天）
     */
    private fun initDefaultTime() {
        // lastTime is read as two days joined by a single hyphen, each day using dots between its
        // fields, such as yyyy.MM.dd-yyyy.MM.dd. Each half is trimmed and its dots are turned into
        // hyphens. Text with more hyphens splits into more than two parts and falls back to
        // setDefaultTime.
        if (lastTime != null && lastTime.contains("-")) {
            val parts = lastTime.split("-")
            if (parts.size == 2) {
                val namStart = parts[0].trim().toString()
                val numEnd = parts[1].trim().toString()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    val startDate = dateFormat.parse(
                        namStart.replace(
                            ".",
                            "-"
                        )
                    )
                    // The stored string is the hyphenated input as written, not a reformatted copy
                    // of startDate.
                    val startDateStr = namStart.replace(".", "-")
                    selectedStartTime = startDateStr
                    binding.tvStartTime.text = generateFriendlyTimeText(startDateStr)

                    // If the end fails to parse after the start has already been stored,
                    // setDefaultTime in the catch overwrites both ends, so no half-applied range
                    // remains.
                    val endDate = dateFormat.parse(numEnd.replace(".", "-"))
                    val endDateStr = numEnd.replace(".", "-")
                    selectedEndTime = endDateStr
                    binding.tvEndTime.text = generateFriendlyTimeText(endDateStr)

                    //设置 NumberPicker
                    val calendar = Calendar.getInstance()
                    // The wheels show the start day, set in the same order as in showDatePicker:
                    // year, month range, month, day range, day.
                    calendar.time = startDate
                    binding.npYear.value = calendar.get(Calendar.YEAR)
                    updateMonthMaxValue()
                    binding.npMonth.value = calendar.get(Calendar.MONTH) + 1
                    updateDaysInMonth()
                    binding.npDay.value = calendar.get(Calendar.DAY_OF_MONTH)
                } catch (e: Exception) {
                    // 解析失败时设置默认时间
                    setDefaultTime()
                }
            } else {
                setDefaultTime()
            }
        } else {
            setDefaultTime()
        }
        // 初始化默认选中为起始时间
        currentSelectingTime = true
        // Whichever path ran above, the dialog opens with the start end active and its label
        // selected.
        updateSelectionState()
    }

    private fun setDefaultTime() {
        // 默认结束时间为今天
        val endCalendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val endDate = dateFormat.format(endCalendar.time)
        // The default range runs from today back to 30 days earlier. For example, from day 10 of a
        // month the start lands in the previous month.
        selectedEndTime = endDate
        binding.tvEndTime.text = generateFriendlyTimeText(endDate)

        // 默认起始时间为30天前
        val startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.DAY_OF_MONTH, -30)
        val startDate = dateFormat.format(startCalendar.time)
        selectedStartTime = startDate
        binding.tvStartTime.text = generateFriendlyTimeText(startDate)

        // 初始化NumberPicker为30天前
        binding.npYear.value = startCalendar.get(Calendar.YEAR)
        binding.npMonth.value = startCalendar.get(Calendar.MONTH) + 1
        // The day range is rebuilt for the start month before the day is assigned, so that the day
        // value fits that month's length.
        updateDaysInMonth()
        binding.npDay.value = startCalendar.get(Calendar.DAY_OF_MONTH)

        // 设置初始限制
        updateNumberPickerLimits()
        // The final clamps run with currentSelectingTime still at its first-open value of true, so
        // updateDaysInMonth takes the start branch. Both calls clamp the wheels against today.
        updateStartTimeLimits()
        updateEndTimeLimits()
    }
}
