/*
 * Shows a bottom-anchored dialog with a year wheel and a month wheel, and passes the confirmed
 * year and month to the constructor callback. The label lists and the current-date selection are
 * built at construction. That lets setDefaultTime and setYearRange adjust them before show() runs
 * onCreate. onCreate inflates the layout, fills the wheels and positions them on the stored
 * selection. Wheel listeners keep selectedYear and selectedMonth in step by parsing each label
 * back to a number, and the confirm button reports that pair.
 */
package com.rallalor.business.bcommon.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import android.util.TypedValue
import android.content.res.Resources

import com.rallalor.business.bcommon.ResourceIds
import com.rallalor.business.bcommon.widget.view.WheelPickerView

import java.util.ArrayList
import java.util.Calendar

/**
 * 时间选择弹窗
 */
class TimePickerDialog(
    private val context: Context,
    private val onTimeSelected: (year: Int, month: Int) -> Unit
) : Dialog(context) {

    /**
     * Labels carry a 年 or 月 suffix, and selections are stored as plain ints. Matching rebuilds the
     * same string, so 2024 matches "2024年".
     */
    private val yearList = ArrayList<String>()
    private val monthList = ArrayList<String>()
    private var selectedYear = 0
    private var selectedMonth = 0

    /**
     * Running at construction means the setters, called before show(), already see filled lists
     * and a current-date selection.
     */
    init {
        initData()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
            setBackgroundDrawable(ColorDrawable(0))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(ResourceIds.style.DialogAnimation)

            // 接收窗口外部的触摸事件
            setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
        }

        // A tap outside does not cancel the dialog, so the close or confirm button is meant to end
        // it.
        setCanceledOnTouchOutside(false)
        // The lookups below use ?., so a layout lacking wheel_year, wheel_month, btn_close or
        // btn_confirm skips that view instead of failing.
        setContentView(ResourceIds.layout.dialog_com_date_picker)

        setupViews()
        setupListeners()
    }

    private fun initData() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January comes back as 0 and becomes 1 to match the
        // 1..12 labels.
        val currentMonth = calendar.get(Calendar.MONTH) + 1

        selectedYear = currentYear
        selectedMonth = currentMonth

        // 年份：2010 至当前年份之后10年
        yearList.clear()
        // This gives currentYear - 2010 + 11 entries, and the current year is always among them.
        for (i in 2010..(currentYear + 10)) {
            yearList.add("${i}年")
        }

        // 月份：1-12
        monthList.clear()
        for (i in 1..12) {
            monthList.add("${i}月")
        }
    }

    private fun setupViews() {
        val wheelYear = findViewById<WheelPickerView>(ResourceIds.id.wheel_year)
        val wheelMonth = findViewById<WheelPickerView>(ResourceIds.id.wheel_month)

        wheelYear?.setData(yearList)
        // Sizes are converted with the system display metrics and truncated to whole pixels; for
        // example, 40dp becomes 80px at density 2.0.
        wheelYear?.setConfig(
            itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt(),
            visibleItemCount = 5,
            normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics).toInt().toFloat(),
            selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().displayMetrics).toInt().toFloat()
        )

        wheelMonth?.setData(monthList)
        wheelMonth?.setConfig(
            itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, Resources.getSystem().displayMetrics).toInt(),
            visibleItemCount = 5,
            normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, Resources.getSystem().displayMetrics).toInt().toFloat(),
            selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().displayMetrics).toInt().toFloat()
        )

        // 设置默认选中位置
        val yearIndex = yearList.indexOf("${selectedYear}年")
        val monthIndex = monthList.indexOf("${selectedMonth}月")

        // indexOf gives -1 when the selection is missing from its list, such as a default outside
        // a custom range; the wheel then keeps its own initial position, and the year selection
        // follows the first year in the list.
        if (yearIndex >= 0) {
            wheelYear?.setSelectedPosition(yearIndex)
        } else if (yearList.isNotEmpty()) {
            // For example, with setYearRange(2030, 2040) and a current year before 2030,
            // selectedYear becomes 2030 to match the wheel's first entry.
            selectedYear = yearList[0].replace("年", "").toIntOrNull() ?: selectedYear
        }

        if (monthIndex >= 0) {
            wheelMonth?.setSelectedPosition(monthIndex)
        }
    }

    private fun setupListeners() {
        val wheelYear = findViewById<WheelPickerView>(ResourceIds.id.wheel_year)
        val wheelMonth = findViewById<WheelPickerView>(ResourceIds.id.wheel_month)

        // "2031年" parses to 2031, and a label that fails to parse keeps the previous value.
        wheelYear?.setOnItemSelectedListener { position, item ->
            selectedYear = item.replace("年", "").toIntOrNull() ?: selectedYear
        }

        wheelMonth?.setOnItemSelectedListener { position, item ->
            selectedMonth = item.replace("月", "").toIntOrNull() ?: selectedMonth
        }

        // Closing dismisses without calling onTimeSelected.
        findViewById<ImageView>(ResourceIds.id.btn_close)?.setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(ResourceIds.id.btn_confirm)?.setOnClickListener {
            // If the wheels were never scrolled, this reports the default or current-date
            // selection.
            onTimeSelected(selectedYear, selectedMonth)
            dismiss()
        }
    }

    /**
     * 设置默认时间
     * @param year 默认年份
     * @param month 默认月份
     */
    fun setDefaultTime(year: Int, month: Int) {
        // Years not in the year list or months outside 1..12 are silently ignored. Call before
        // showing, because setupViews reads the selection only in onCreate.
        if ("${year}年" in yearList && month in 1..12) {
            // Year and month are only updated together, so a half-valid pair never replaces the
            // stored one.
            selectedYear = year
            selectedMonth = month
        }
    }

    /**
     * 设置年份范围
     * @param startYear 起始年份
     * @param endYear 结束年份
     */
    fun setYearRange(startYear: Int, endYear: Int) {
        // Equal or reversed bounds leave the list unchanged. selectedYear is not checked here; a
        // selection outside the new range falls back to the first year in setupViews.
        // setDefaultTime validates against whatever list exists when it is called, so call this
        // first for defaults that exist only in the new range.
        if (startYear < endYear) {
            yearList.clear()
            for (i in startYear..endYear) {
                yearList.add("${i}年")
            }
        }
    }

    /**
     * 显示Dialog
     */
    fun showDialog() {
        show()
    }
}
