package com.rallalor.business.bcommon.dialog

import android.content.Context
import android.widget.Toast

/**
 * 时间选择器使用示例
 */
object TimePickerDialogExample {

    /**
     * 方式1：默认选中2024年12月，年份范围2020-2040
     * @param context 上下文
     */
    fun showTimePicker(context: Context) {
        TimePickerDialog(context) { year, month ->
            Toast.makeText(context, "您选择了: ${year}年${month}月", Toast.LENGTH_SHORT).show()
        }.apply {
            // 2024 is in the year list and lies inside 2020..2040, so the wheel opens on
            // it.
            setDefaultTime(2024,12)
            setYearRange(2020,2040)
            showDialog()
        }
    }

    /**
     * 方式2：传入默认时间
     * @param context 上下文
     */
    fun showTimePickerWithDefault(context: Context,defaultYear:Int,defaultMonth:Int) {
        TimePickerDialog(context) { selectedYear, selectedMonth ->
            Toast.makeText(context, "您选择了: ${selectedYear}年${selectedMonth}月", Toast.LENGTH_SHORT).show()
        }.apply {
            // Defaults outside 2010 to ten years ahead or 1..12 are ignored, and the dialog opens
            // on the current year and month.
            setDefaultTime(year=defaultYear,month=defaultMonth)
            showDialog()
        }
    }

    /**
     * 示例3：直接使用 ComDatePickerDialog
     */
    fun showTimePickerWithDialogX(context: Context) {
        ComDatePickerDialog(context) { year, month ->
            Toast.makeText(context, "您选择了: ${year}年${month}月", Toast.LENGTH_SHORT).show()
        }.show()
    }

}
