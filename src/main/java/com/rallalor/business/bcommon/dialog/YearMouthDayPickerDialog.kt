/*
 * Shows a bottom-anchored dialog where a start date and an end date are picked with three linked
 * year, month and day wheels, then returned as a pair of strings covering whole days. The
 * constructor fills in the two dates and the wheel item lists. onCreate binds those lists to the
 * wheels and wires up the listeners. Focusing one of the two read-only fields sets
 * currentPickerMode and moves the wheels to that field's date; each wheel selection after that is
 * written into the date the mode names and shown in its field. Confirm checks that the start is
 * not after the end, passes both to onTimeRangeSelected, and closes the dialog.
 */
package com.rallalor.business.bcommon.dialog

import android.util.TypedValue
import android.content.res.Resources
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.widget.view.WheelPickerView
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Null defaults are filled in by initData: the start becomes the moment seven days before
 * construction and the end becomes the construction moment. The callback receives the start as
 * "yyyy-MM-dd 00:00:00" and the end as "yyyy-MM-dd 23:59:59".
 */
class YearMouthDayPickerDialog(
    private val context: Context,
    private val defaultStartDate: Date? = null,
    private val defaultEndDate: Date? = null,
    private val onTimeRangeSelected: (String, String) -> Unit,
) : Dialog(context) {
    // 当前选择的日期
    private var currentPickerMode = PickerMode.START
    /**
     * Both dates are non-null once initData has run, and no code here sets them back to null. Each
     * keeps the time of day it was created with, because wheel changes only alter year, month and
     * day.
     */
    private var selectedStartDate: Date? = null
    private var selectedEndDate: Date? = null
    // 年份列表
    private val yearList = ArrayList<String>()

    // 月份列表
    private val monthList = ArrayList<String>()

    // 日期列表
    private val dayList = ArrayList<String>()

    /**
     * Decides which of the two dates a wheel selection writes to; only the focus listeners of the
     * start and end fields switch it.
     */
    enum class PickerMode {
        START,   // 选择开始时间模式
        END      // 选择结束时间模式
    }
    /**
     * Runs at construction, before onCreate, so the lists and dates already exist when setupViews
     * binds them to the wheels.
     */
    init {
        initData()
    }

    /**
     * Prints only the zero-padded calendar date and appends the given time text unchanged; for
     * example, the 5th of March with "00:00:00" ends in "-03-05 00:00:00".
     */
    private fun formatDate(date: Date, time: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return "${dateFormat.format(date)} $time"
    }

    private fun getDayFromDate(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Maps the month wheel's position back to a month number by stripping the 月 suffix. A missing
     * wheel reads as position 0, and an out-of-range or unparsable entry reads as month 1.
     */
    private fun getCurrentSelectedMonth(): Int {
        val wheelMonth: WheelPickerView? = findViewById(R.id.wheel_month)
        return (monthList.getOrNull(wheelMonth?.getSelectedPosition() ?: 0) ?: "1月")
            .replace("月", "").toIntOrNull() ?: 1
    }

    /**
     * Same mapping for the year wheel, falling back to a fixed year literal when the entry is
     * missing or unparsable.
     */
    private fun getCurrentSelectedYear(): Int {
        val wheelYear: WheelPickerView? = findViewById(R.id.wheel_year)
        return (yearList.getOrNull(wheelYear?.getSelectedPosition() ?: 0) ?: "2025年")
            .replace("年", "").toIntOrNull() ?: 2025
    }

    /**
     * Uses one Calendar throughout: subtracting seven days for the default start changes it, so it
     * is reset to now afterwards. The day list is sized for the current month here, and setupViews
     * later rebuilds it for the start date's month.
     */
    private fun initData() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, while the month labels run from 1 to 12.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 处理开始时间
        if (defaultStartDate != null) {
            selectedStartDate = defaultStartDate
        } else {
            // 默认开始时间为最近7天
            calendar.add(Calendar.DATE, -7)
            selectedStartDate = calendar.time
            calendar.time = Date() // 重置为今天
        }

        // 处理结束时间
        if (defaultEndDate != null) {
            selectedEndDate = defaultEndDate
        } else {
            selectedEndDate = Date() // 默认结束时间为今天
        }

        // 初始化年份列表（从2010年到当前年份+10年）
        yearList.clear()
        // A date whose year falls outside 2010 to ten years past the current year has no entry on
        // the year wheel.
        val startYear = 2010
        val endYear = currentYear + 10
        for (year in startYear..endYear) {
            yearList.add("${year}年")
        }

        // 初始化月份列表
        monthList.clear()
        for (month in 1..12) {
            monthList.add("${month}月")
        }

        // 初始化日期列表（根据当前年月）
        updateDayList(currentYear, currentMonth)
    }

    /**
     * Each wheel moves only when its label is found. A year outside yearList leaves the year wheel
     * where it was, while month and day still move.
     */
    private fun setWheelPickerToDate(
        wheelYear: WheelPickerView?,
        wheelMonth: WheelPickerView?,
        wheelDay: WheelPickerView?,
        date: Date?
    ) {
        if (date == null) return

        val calendar = Calendar.getInstance().apply {
            time = date
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // 找到对应的索引
        val yearIndex = yearList.indexOf("${year}年")
        val monthIndex = monthList.indexOf("${month}月")
        // The day list and day wheel are rebuilt for the date's own month before the day is looked up.
        updateDayList(year, month)
        wheelDay?.setData(dayList)
        val dayIndex = dayList.indexOf("${day}日")

        // 设置选中位置
        if (yearIndex >= 0) {
            wheelYear?.setSelectedPosition(yearIndex)

        }
        if (monthIndex >= 0) {
            wheelMonth?.setSelectedPosition(monthIndex)

        }
        if (dayIndex >= 0) {
            wheelDay?.setSelectedPosition(dayIndex)

        }

    }

    /**
     * TYPE_NULL keeps keyboard text out of both fields. They stay focusable because focus is the
     * only way to switch which date the wheels edit.
     */
    private fun setupEditTextInputMode() {
        // 开始时间EditText设置
        findViewById<EditText>(R.id.edTimeStart)?.apply {
            inputType = InputType.TYPE_NULL // 设置为不可编辑
            isCursorVisible = true // 显示光标
            isFocusable = true
            isFocusableInTouchMode = true
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The mode is switched before the wheels are moved, so later selections are
                    // stored in the start date.
                    currentPickerMode = PickerMode.START
                    // 获得焦点时显示光标
                    isCursorVisible = true
                    setSelection(text.length) // 光标移到末尾
                    // 设置滚轮到开始时间
                    updateWheelPickerToStartTime()
                }
            }

        }
        // 结束时间EditText设置
        findViewById<EditText>(R.id.edTimeEnd)?.apply {
            inputType = InputType.TYPE_NULL // 设置为不可编辑
            isCursorVisible = true // 显示光标
            isFocusable = true
            isFocusableInTouchMode = true
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    currentPickerMode = PickerMode.END
                    // 获得焦点时显示光标
                    isCursorVisible = true
                    setSelection(text.length) // 光标移到末尾
                    // 设置滚轮到结束时间
                    updateWheelPickerToEndTime()
                }
            }
        }
    }

    // 监听器
    private fun setupListeners() {
        // Every wheel listener goes through updateSelectedDate, which edits only the date named by
        // currentPickerMode.
        val wheelYear: WheelPickerView? = findViewById(R.id.wheel_year)
        val wheelMonth: WheelPickerView? = findViewById(R.id.wheel_month)
        val wheelDay: WheelPickerView? = findViewById(R.id.wheel_day)

        // 年份选择监听
        wheelYear?.setOnItemSelectedListener { _, item ->
            val year = item.replace("年", "").toIntOrNull()
            // The stored date is updated first, which clamps its day to the new month's length.
            // That way updateWheelPickerDay finds a day that fits the rebuilt list.
            if (year != null) {
                // 更新选中的年份
                updateSelectedDate(year, null, null)
                // 更新天数列表（因为年月不同，天数也可能不同）
                updateDayList(year, getCurrentSelectedMonth())
                // 更新当前选中的日期
                updateWheelPickerDay(wheelDay)
            }
        }

        // 月份选择监听
        wheelMonth?.setOnItemSelectedListener { _, item ->
            val month = item.replace("月", "").toIntOrNull()
            // Same order as the year wheel; the year comes from the year wheel's position, not
            // from the stored date.
            if (month != null) {
                // 更新选中的月份
                updateSelectedDate(null, month, null)
                // 更新天数列表（因为年月不同，天数也可能不同）
                updateDayList(getCurrentSelectedYear(), month)
                // 更新当前选中的日期
                updateWheelPickerDay(wheelDay)
            }
        }

        // 日期选择监听
        wheelDay?.setOnItemSelectedListener { _, item ->
            val day = item.replace("日", "").toIntOrNull()
            // A day change needs no list rebuild because the year and month stay the same.
            if (day != null) {
                // 更新选中的日期
                updateSelectedDate(null, null, day)
            }
        }

        // 关闭按钮
        findViewById<ImageView>(R.id.btn_close)?.setOnClickListener {
            // Closes without calling onTimeRangeSelected, so the picked dates are discarded.
            dismiss()
        }

        // 确认按钮
        findViewById<TextView>(R.id.btn_confirm)?.setOnClickListener {
            // 验证时间范围
            if (!validateTimeRange()) {
                return@setOnClickListener
            }

            // The check compares the full Date values including time of day, while only the
            // calendar day reaches the callback.
            if (selectedStartDate != null && selectedEndDate != null) {
                val startTime = selectedStartDate!!
                val endTime = selectedEndDate!!

                // 将日期格式化为带有时间的字符串，保证是同一天的不同时间点
                val startDateTimeStr = formatDate(startTime, "00:00:00") // 将开始设置为当天的0点0分0秒
                val endDateTimeStr = formatDate(endTime, "23:59:59") // 将结束设置为当天的23点59分59秒

                // 调用回调，传入完整的开始和结束时间
                onTimeRangeSelected(startDateTimeStr, endDateTimeStr)
                dismiss()
            }
        }
    }

    /**
     * Item height and text sizes are converted from dp and sp using the system display metrics and
     * truncated to whole pixels. The wheels open on the start date because currentPickerMode
     * starts as START.
     */
    private fun setupViews() {
        val wheelYear: WheelPickerView? = findViewById(R.id.wheel_year)
        wheelYear?.setData(yearList)
        wheelYear?.setConfig(
            itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt(),
            visibleItemCount = 5,
            normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics).toInt().toFloat(),
            selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().displayMetrics).toInt().toFloat()
        )
        val wheelMonth: WheelPickerView? = findViewById(R.id.wheel_month)
        wheelMonth?.setData(monthList)
        wheelMonth?.setConfig(
            itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt(),
            visibleItemCount = 5,
            normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics).toInt().toFloat(),
            selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().displayMetrics).toInt().toFloat()
        )
        val wheelDay: WheelPickerView? = findViewById(R.id.wheel_day)
        wheelDay?.setData(dayList)
        wheelDay?.setConfig(
            itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt(),
            visibleItemCount = 5,
            normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics).toInt().toFloat(),
            selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().displayMetrics).toInt().toFloat()
        )
        // 设置滚轮到初始日期
        setWheelPickerToDate(wheelYear, wheelMonth, wheelDay, selectedStartDate)
    }

    // 更新天数列表
    private fun updateDayList(year: Int, month: Int) {
        // Refills in place the same list the day wheel was given, so callers pass it again with
        // setData before positioning the wheel.
        dayList.clear()
        // Setting day 1 together with year and month keeps the month from rolling over.
        // getActualMaximum then gives 28 to 31, for example 29 for February in a leap year.
        val calendar = Calendar.getInstance().apply {
            set(year, month - 1, 1)
        }
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (day in 1..maxDay) {
            dayList.add("${day}日")
        }
    }

    // 更新结束时间显示
    private fun updateEndTimeDisplay() {
        findViewById<EditText>(R.id.edTimeEnd)?.apply {
            selectedEndDate?.let {
                // The field uses unpadded yyyy-M-d, unlike the zero-padded strings sent to the
                // callback.
                val dateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
                setText(dateFormat.format(it))
            } ?: run {
                setText("")
                setHint("结束时间")
            }
        }
    }

    // 更新当前选中的日期（不直接更新滚轮）
    private fun updateSelectedDate(
        year: Int?,
        month: Int?,
        day: Int?
    ) {
        // The base date falls back to now if the current mode's date is null.
        val calendar = Calendar.getInstance()

        // 根据当前模式获取基础日期
        when (currentPickerMode) {
            PickerMode.START -> {
                selectedStartDate?.let { calendar.time = it } ?: run { calendar.time = Date() }
            }
            PickerMode.END -> {
                selectedEndDate?.let { calendar.time = it } ?: run { calendar.time = Date() }
            }
        }

        // 应用修改
        val keepDay = day ?: calendar.get(Calendar.DAY_OF_MONTH)
        // The day drops to 1 before the year and month change so Calendar cannot roll into the
        // next month; the kept day is then clamped. For example, a start on the 31st of March with
        // month 2 picked in a leap year becomes the 29th of February instead of a day in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        year?.let { calendar.set(Calendar.YEAR, it) }
        month?.let { calendar.set(Calendar.MONTH, it - 1) }
        calendar.set(Calendar.DAY_OF_MONTH, keepDay.coerceAtMost(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))

        // 根据当前模式更新对应的日期
        when (currentPickerMode) {
            PickerMode.START -> {
                selectedStartDate = calendar.time
                updateStartTimeDisplay()
            }
            PickerMode.END -> {
                selectedEndDate = calendar.time
                updateEndTimeDisplay()
            }
        }
    }

    // 更新开始时间显示
    private fun updateStartTimeDisplay() {
        findViewById<EditText>(R.id.edTimeStart)?.apply {
            selectedStartDate?.let {
                val dateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
                setText(dateFormat.format(it))
            } ?: run {
                setText("")
                setHint("开始时间")
            }
        }
    }

    private fun updateTimeInputDisplay() {
        updateStartTimeDisplay()
        updateEndTimeDisplay()
    }

    /**
     * Selects the position equal to day number minus one, capped at the last entry; if the mode's
     * date is null, the first day is selected.
     */
    private fun updateWheelPickerDay(wheelDay: WheelPickerView?) {
        wheelDay?.setData(dayList)
        val day = when (currentPickerMode) {
            PickerMode.START -> {
                selectedStartDate?.let { getDayFromDate(it) }
            }
            PickerMode.END -> {
                selectedEndDate?.let { getDayFromDate(it) }
            }
        }
        // 选中位置不超过当月最后一天
        val position = ((day ?: 1) - 1).coerceAtMost(dayList.size - 1)
        wheelDay?.setSelectedPosition(position)
    }

    /**
     * Called from the end field's focus listener; it moves all three wheels to the stored end date
     * and rebuilds the day list on the way.
     */
    private fun updateWheelPickerToEndTime() {
        if (selectedEndDate != null) {
            setWheelPickerToDate(
                findViewById(R.id.wheel_year),
                findViewById(R.id.wheel_month),
                findViewById(R.id.wheel_day),
                selectedEndDate
            )
        }
    }

    private fun updateWheelPickerToStartTime() {
        if (selectedStartDate != null) {
            setWheelPickerToDate(
                findViewById(R.id.wheel_year),
                findViewById(R.id.wheel_month),
                findViewById(R.id.wheel_day),
                selectedStartDate
            )
        }
    }

    /**
     * Rejects only a start strictly after the end, and shows a toast when it does; equal dates or
     * any null date pass.
     */
    private fun validateTimeRange(): Boolean {
        if (selectedStartDate != null && selectedEndDate != null) {
            if (selectedStartDate!!.after(selectedEndDate!!)) {
                // 提示：开始时间不能晚于结束时间
                toast("开始时间不能大于结束时间")
                return false
            }
        }
        return true
    }

    /**
     * Window setup comes before setContentView, and the setup methods come after it, because their
     * findViewById calls need the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.DialogAnimation)
            setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
        }

        // Outside touches do not close the dialog; the close button dismisses it without the
        // callback.
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_com_year_mouth_day_picker)

        setupViews()
        setupListeners()
        setupEditTextInputMode() // 设置EditText输入模式
        updateTimeInputDisplay()
    }

    /**
     * A null argument keeps the current date instead of clearing it. The fields are refreshed, but
     * the wheels stay where they are until a field is focused.
     */
    fun setDefaultTimeRange(startDate: Date?, endDate: Date?) {
        if (startDate != null) {
            selectedStartDate = startDate
        }
        if (endDate != null) {
            selectedEndDate = endDate
        }
        updateTimeInputDisplay()
    }

    /**
     * Calls show(), which runs onCreate and the whole view setup on the first showing.
     */
    fun showDialog() {
        this.show()
    }
}
