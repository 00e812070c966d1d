/*
 * Lets the user pick a year and month from two wheel pickers in a DialogX bottom sheet and reports
 * the pair through onTimeSelected. Construction fills the year and month label lists and
 * preselects the current month. setDefaultTime and setYearRange change that state and must be
 * called before show, because show builds a new dialog whose onBind reads the lists and selection
 * to set up the wheels. After that, the wheel listeners update selectedYear and selectedMonth, and
 * confirm sends them out.
 */
package com.rallalor.business.bcommon.dialog

import com.kongzue.dialogx.dialogs.BottomDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.widget.view.WheelPickerView
import java.util.Calendar
import kotlin.math.abs

class ComDatePickerDialog(
    private val context: Context,
    private val onTimeSelected: (Int, Int) -> Unit // year, month
) {
    /**
     * The labels are a number plus a 年 or 月 suffix, and the code strips that suffix to parse the
     * number back.
     */
    private val yearList = mutableListOf<String>()
    private val monthList = mutableListOf<String>()
    /**
     * These start at 0, but initData runs in init and sets them to the current year and a month in
     * 1..12 before any other call.
     */
    private var selectedYear = 0
    private var selectedMonth = 0

    init {
        initData()
    }

    private fun initData() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, so adding 1 gives the range 1..12.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        selectedYear = currentYear
        selectedMonth = currentMonth
        yearList.clear()
        // The range runs from 2010 to ten years after the current year, so the default list always
        // contains the current year.
        for (year in 2010..(currentYear + 10)) {
            yearList.add("${year}年")
        }
        monthList.clear()
        for (month in 1..12) {
            monthList.add("${month}月")
        }
    }

    private fun setupViews(binding: View) {
        val wheelYear = binding.findViewById<WheelPickerView>(R.id.wheel_year)
        wheelYear.setData(yearList)
        val displayMetrics = Resources.getSystem().displayMetrics
        // Sizes are converted from dp or sp using the system display metrics and cut to whole
        // pixels. Both wheels get the same height, count, colours and text sizes.
        val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, displayMetrics).toInt()
        val normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, displayMetrics).toInt().toFloat()
        val selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, displayMetrics).toInt().toFloat()
        wheelYear.setConfig(
            itemHeight,
            5,
            Color.parseColor("#FF45B77A"),
            Color.parseColor("#FF888888"),
            Color.parseColor("#FFBBBBBB"),
            normalTextSize,
            selectedTextSize
        )
        val wheelMonth = binding.findViewById<WheelPickerView>(R.id.wheel_month)
        wheelMonth.setData(monthList)
        wheelMonth.setConfig(
            itemHeight,
            5,
            Color.parseColor("#FF45B77A"),
            Color.parseColor("#FF888888"),
            Color.parseColor("#FFBBBBBB"),
            normalTextSize,
            selectedTextSize
        )
        // The wheels hold labels, so positions are found by rebuilding the label text. If the year
        // is not in the list, indexOf returns -1, the wheel is left at its first year and the year
        // selection follows it.
        val yearPos = yearList.indexOf("${selectedYear}年")
        val monthPos = monthList.indexOf("${selectedMonth}月")
        if (yearPos >= 0) wheelYear.setSelectedPosition(yearPos)
        else if (yearList.isNotEmpty()) selectedYear = yearList[0].replace("年", "").toIntOrNull() ?: selectedYear
        if (monthPos >= 0) wheelMonth.setSelectedPosition(monthPos)
    }

    private fun setupListeners(dialog: BottomDialog, binding: View) {
        val wheelYear = binding.findViewById<WheelPickerView>(R.id.wheel_year)
        val wheelMonth = binding.findViewById<WheelPickerView>(R.id.wheel_month)
        // Each listener strips the suffix and parses the number. A label that does not parse keeps
        // the previous value, so confirming without scrolling reports the preset year and month.
        wheelYear.setOnItemSelectedListener { _, item ->
            val year = item.replace("年", "").toIntOrNull()
            if (year != null) {
                selectedYear = year
            }
        }
        wheelMonth.setOnItemSelectedListener { _, item ->
            val month = item.replace("月", "").toIntOrNull()
            if (month != null) {
                selectedMonth = month
            }
        }
        val btnClose = binding.findViewById<ImageView>(R.id.btn_close)
        // Closing dismisses without calling onTimeSelected.
        btnClose.setOnClickListener { dialog.dismiss() }
        val btnConfirm = binding.findViewById<TextView>(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            onTimeSelected(selectedYear, selectedMonth)
            dialog.dismiss()
        }
    }

    // 消费移动事件，防止滑动手势关闭弹窗
    private fun disableDialogSwipeGesture(binding: View) {
        var downY = 0f
        // downY is kept in this closure and reset on each ACTION_DOWN. A move is consumed once it
        // is more than 10 px from that point. For example, a press at y 100 that moves to 112
        // returns true, while a move to 105 returns false.
        binding.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.y
                    false
                }
                MotionEvent.ACTION_MOVE -> abs(event.y - downY) > 10f
                else -> false
            }
        }
    }

    /**
     * This only takes effect when called before show(), because wheel positions are set in onBind.
     * Years not in the year list or months outside 1..12 are silently ignored.
     */
    fun setDefaultTime(year: Int, month: Int) {
        if ("${year}年" in yearList && month in 1..12) {
            selectedYear = year
            selectedMonth = month
        }
    }

    /**
     * Only a strictly increasing range replaces the list; equal or reversed bounds are ignored.
     * selectedYear is not changed here, so if it falls outside the new range, setupViews moves it
     * to the first year. Call this before setDefaultTime when the default year is outside the
     * current list, because that check reads yearList.
     */
    fun setYearRange(startYear: Int, endYear: Int) {
        if (startYear < endYear) {
            yearList.clear()
            for (year in startYear..endYear) {
                yearList.add("${year}年")
            }
        }
    }

    fun show() {
        // Each call builds a new dialog whose onBind reads the lists and selection at that moment,
        // so changes made after show only affect a later show.
        val datePickerDialog = BottomDialog.build()
        datePickerDialog.setCustomView(object : OnBindView<BottomDialog>(R.layout.dialog_com_date_picker) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    setupViews(v)
                    setupListeners(dialog, v)
                    disableDialogSwipeGesture(v)
                }
            })
        datePickerDialog.refreshUI()
        datePickerDialog.setMaskColor(context.resources.getColor(R.color.color_white))
        datePickerDialog.setCancelable(false)
        // If context is not a FragmentActivity, the cast fails inside runCatching and null is
        // passed to show.
        datePickerDialog.show(runCatching { context as FragmentActivity }.getOrNull())
    }
}
