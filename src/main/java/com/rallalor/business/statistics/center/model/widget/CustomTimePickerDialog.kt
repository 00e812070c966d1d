/*
 * Chains two system date pickers to choose a day range. The first sets startTime to midnight of
 * the chosen day and, once confirmed, opens the second. The second sets endTime to the last
 * millisecond of its day and reports both times with a "M月d日 - M月d日" label through onTimeSelected.
 * Both pickers are capped at the current moment, and the end picker cannot go earlier than
 * startTime. Cancelling either dialog reports nothing.
 */
package com.rallalor.business.statistics.center.model.widget

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 自定义时间选择器，提供开始时间和结束时间选择
 */
class CustomTimePickerDialog(
    private val context: Context,
    private val onTimeSelected: (startTime: Long, endTime: Long, displayText: String) -> Unit
) {
    private var startTime: Long = 0
    private var endTime: Long = 0
    
    /**
     * Shared by both dialogs and kept across show() calls, so each picker opens on the last
     * confirmed day: the first time it opens on today, and picking 3 March as the start opens the
     * end picker on 3 March.
     */
    private val calendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("M月d日", Locale.CHINA)
    
    /**
     * 显示时间选择对话框
     */
    fun show() {
        showStartTimePicker()
    }
    
    /**
     * 显示开始时间选择器
     */
    @Suppress("DEPRECATION")
    fun showStartTimePicker() {
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                // 设置开始时间为选择日期的 00:00:00
                calendar.set(year, month, dayOfMonth, 0, 0, 0)
                // The six-argument Calendar.set leaves milliseconds unchanged, so without this
                // line startTime would carry the millisecond from when the Calendar was created.
                calendar.set(Calendar.MILLISECOND, 0)
                startTime = calendar.timeInMillis

                // 选择开始时间后，弹出结束时间选择器
                showEndTimePicker()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        
        // 限制只能选择今天及之前的日期
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        
        datePickerDialog.show()
    }
    
    /**
     * 显示结束时间选择器
     */
    @Suppress("DEPRECATION")
    private fun showEndTimePicker() {
        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                // 设置结束时间为选择日期的 23:59:59.999
                calendar.set(year, month, dayOfMonth, 23, 59, 59)
                // With 23:59:59.999 the range includes the whole end day, so picking one day for
                // both ends covers a full 24 hours.
                calendar.set(Calendar.MILLISECOND, 999)
                endTime = calendar.timeInMillis

                // 确保结束时间不早于开始时间
                if (endTime < startTime) {
                    // Keeps endTime at or after startTime before it is formatted and reported.
                    endTime = startTime
                }

                // 生成显示文本
                val startDateStr = dateFormat.format(Date(startTime))
                val endDateStr = dateFormat.format(Date(endTime))
                val displayText = "$startDateStr - $endDateStr"

                // 回调结果
                onTimeSelected(startTime, endTime, displayText)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        
        // 限制只能选择开始时间之后及今天之前的日期
        datePickerDialog.datePicker.minDate = startTime
        // minDate is midnight of the start day, so that same day can still be picked as the end of
        // a one-day range.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        
        datePickerDialog.show()
    }
}
