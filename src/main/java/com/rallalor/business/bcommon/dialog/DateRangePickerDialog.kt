/*
 * Provides a bottom-sheet picker where the user steps a start date and an end date up and down by
 * year, month and day, then passes both to the callback as formatted strings. Six mutable fields
 * hold the two dates and begin at today's date. They are the only state shared by every button
 * listener. Each click changes the fields, rewrites the affected TextViews and calls clampDays so
 * the day never passes the month's length. Confirm formats the start as midnight and the end as
 * 23:59:59, calls the callback, and then dismisses.
 */
package com.rallalor.business.bcommon.dialog

import com.kongzue.dialogx.dialogs.BottomDialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.business.bcommon.ResourceIds
import java.util.Calendar

/**
 * onDateRangeSelected receives two strings shaped like "2024-03-05 00:00:00" and "2024-03-09
 * 23:59:59", built by formatDate.
 */
class DateRangePickerDialog(
    private val context: Context,
    private val onDateRangeSelected: (String, String) -> Unit
) {

    /**
     * The month fields are stored 1-based (1 to 12), unlike Calendar.MONTH, and every call to
     * daysInMonth depends on that.
     */
    private var startYear: Int
    private var startMonth: Int
    private var startDay: Int
    private var endYear: Int
    private var endMonth: Int
    private var endDay: Int

    init {
        val calendar = Calendar.getInstance()
        startYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so March comes back as 2 and is stored as 3.
        startMonth = calendar.get(Calendar.MONTH) + 1
        startDay = calendar.get(Calendar.DAY_OF_MONTH)
        // The end date starts equal to the start date, so the first range offered is a single day.
        endYear = startYear
        endMonth = startMonth
        endDay = startDay
    }

    /**
     * 显示日期范围选择器对话框
     * 使用 DialogX 自定义布局，显示带有上下按钮的日期选择界面
     */
    fun show() {
        // 使用DialogX的自定义布局
        BottomDialog.build().apply {
            setCustomView(object : OnBindView<BottomDialog>(ResourceIds.layout.dialog_date_range_picker) {
                /**
                 * 绑定布局并设置视图和监听器
                 * @param dialog 绑定布局的自定义对话框
                 * @param v 绑定布局的视图
                 */
                override fun onBind(dialog: BottomDialog, v: View) {
                    // setupViews runs before the listeners are attached, so the TextViews show the
                    // current field values before any click can change them.
                    setupViews(v)
                    setupListeners(dialog, v)
                }
            })

            refreshUI()
            setMaskColor(this@DateRangePickerDialog.context.resources.getColor(2131099783))
            show(this@DateRangePickerDialog.context as? FragmentActivity)
        }
    }

    /**
     * 设置日期范围选择对话框的视图
     * 显示开始和结束日期的年月日选择器
     * @param binding 视图绑定对象
     */
    private fun setupViews(binding: View) {
        // 设置初始值
        binding.findViewById<TextView>(ResourceIds.id.tv_start_year).text = "${startYear}年"
        binding.findViewById<TextView>(ResourceIds.id.tv_start_month).text = "${startMonth}月"
        binding.findViewById<TextView>(ResourceIds.id.tv_start_day).text = "${startDay}日"
        binding.findViewById<TextView>(ResourceIds.id.tv_end_year).text = "${endYear}年"
        binding.findViewById<TextView>(ResourceIds.id.tv_end_month).text = "${endMonth}月"
        binding.findViewById<TextView>(ResourceIds.id.tv_end_day).text = "${endDay}日"
    }

    /**
     * 为日期选择器设置按钮监听器
     * @param binding 视图绑定对象
     * @param upButtonId 上按钮ID
     * @param downButtonId 下按钮ID
     * @param textViewId 显示文本视图的ID
     * @param isStart 是否为开始日期
     * @param isYear 是否为年份选择器
     */
    private fun setupDateSelector(
        binding: View,
        upButtonId: Int,
        downButtonId: Int,
        textViewId: Int,
        isStart: Boolean,
        isYear: Boolean
    ) {

        val upButton = binding.findViewById<Button>(upButtonId)
        val downButton = binding.findViewById<Button>(downButtonId)
        val textView = binding.findViewById<TextView>(textViewId)
        // Day and month selectors both pass isYear = false, so the TextView id is the only thing
        // that tells a day selector apart from a month selector.
        val isDay = textViewId == ResourceIds.id.tv_start_day || textViewId == ResourceIds.id.tv_end_day

        /**
         * 增加按钮点击事件
         * 根据是否为年份选择器来增加年份或月份
         */
        upButton.setOnClickListener {
            if (isDay) {
                if (isStart) {
                    // Stepping up past the month's last day wraps to 1, for example 29 February
                    // 2024 goes to 1.
                    startDay = if (startDay < daysInMonth(startYear, startMonth)) startDay + 1 else 1
                } else {
                    endDay = if (endDay < daysInMonth(endYear, endMonth)) endDay + 1 else 1
                }
                textView.text = "${if (isStart) startDay else endDay}日"
            } else if (isYear) {
                if (isStart) {
                    startYear++
                } else {
                    endYear++
                }
                textView.text = "${if (isStart) startYear else endYear}年"
            } else {
                // 月份递增逻辑
                if (isStart) {
                    // Stepping up from December wraps to January and carries into the year. The
                    // year TextView is a separate view, so it is rewritten below.
                    if (startMonth < 12) {
                        startMonth++
                    } else {
                        startMonth = 1
                        startYear++
                    }
                    textView.text = "${startMonth}月"
                    // 同时更新年份显示
                    binding.findViewById<TextView>(ResourceIds.id.tv_start_year).text = "${startYear}年"
                } else {
                    if (endMonth < 12) {
                        endMonth++
                    } else {
                        endMonth = 1
                        endYear++
                    }
                    textView.text = "${endMonth}月"
                    // 同时更新年份显示
                    binding.findViewById<TextView>(ResourceIds.id.tv_end_year).text = "${endYear}年"
                }
            }
            // A month or year change can leave the day too large. For example, 31 January stepped
            // up one month becomes February 2023, and the day is cut to 28.
            clampDays(binding)
        }

        /**
         * 减少按钮点击事件
         * 根据是否为年份选择器来减少年份或月份
         */
        downButton.setOnClickListener {
            if (isDay) {
                if (isStart) {
                    // Stepping down from 1 wraps to the month's last day, for example 1 April goes
                    // to 30.
                    startDay = if (startDay > 1) startDay - 1 else daysInMonth(startYear, startMonth)
                } else {
                    endDay = if (endDay > 1) endDay - 1 else daysInMonth(endYear, endMonth)
                }
                textView.text = "${if (isStart) startDay else endDay}日"
            } else if (isYear) {
                if (isStart) {
                    // This 2020 lower bound applies only to the year buttons.
                    if (startYear > 2020) { // 设置最小年份
                        startYear--
                    }
                } else {
                    if (endYear > 2020) {
                        endYear--
                    }
                }
                textView.text = "${if (isStart) startYear else endYear}年"
            } else {
                // 月份递减逻辑
                if (isStart) {
                    if (startMonth > 1) {
                        startMonth--
                    } else {
                        // Stepping down from January wraps to December and takes one off the year.
                        startMonth = 12
                        startYear--
                    }
                    textView.text = "${startMonth}月"
                    // 同时更新年份显示
                    binding.findViewById<TextView>(ResourceIds.id.tv_start_year).text = "${startYear}年"
                } else {
                    if (endMonth > 1) {
                        endMonth--
                    } else {
                        endMonth = 12
                        endYear--
                    }
                    textView.text = "${endMonth}月"
                    // 同时更新年份显示
                    binding.findViewById<TextView>(ResourceIds.id.tv_end_year).text = "${endYear}年"
                }
            }
            // Clamping covers down-steps as well. For example, 29 February 2024 with the year
            // stepped down becomes 28 February 2023.
            clampDays(binding)
        }
    }

    /**
     * 设置对话框的所有监听器
     * 包括日期选择器的点击事件、重置按钮和确认按钮
     * @param dialog 自定义对话框对象
     * @param binding 视图绑定对象
     */
    private fun setupListeners(dialog: BottomDialog, binding: View) {
        // 设置开始日期的上下按钮
        setupDateSelector(
            binding,
            ResourceIds.id.btn_start_year_up,
            ResourceIds.id.btn_start_year_down,
            ResourceIds.id.tv_start_year,
            true,
            true
        )
        setupDateSelector(
            binding,
            ResourceIds.id.btn_start_month_up,
            ResourceIds.id.btn_start_month_down,
            ResourceIds.id.tv_start_month,
            true,
            false
        )
        // This call passes the same flags as the month selector above; isDay inside
        // setupDateSelector is what makes it a day selector.
        setupDateSelector(
            binding,
            ResourceIds.id.btn_start_day_up,
            ResourceIds.id.btn_start_day_down,
            ResourceIds.id.tv_start_day,
            true,
            false
        )

        // 设置结束日期的上下按钮
        setupDateSelector(
            binding,
            ResourceIds.id.btn_end_year_up,
            ResourceIds.id.btn_end_year_down,
            ResourceIds.id.tv_end_year,
            false,
            true
        )
        setupDateSelector(
            binding,
            ResourceIds.id.btn_end_month_up,
            ResourceIds.id.btn_end_month_down,
            ResourceIds.id.tv_end_month,
            false,
            false
        )
        setupDateSelector(
            binding,
            ResourceIds.id.btn_end_day_up,
            ResourceIds.id.btn_end_day_down,
            ResourceIds.id.tv_end_day,
            false,
            false
        )

        /**
         * 重置按钮点击事件
         * 将所有日期选择器重置为当前日期
         */
        binding.findViewById<Button>(ResourceIds.id.btn_reset).setOnClickListener {
            // A fresh Calendar is read on each click, so reset goes to the date of the click and
            // not to the date the dialog opened.
            val calendar = Calendar.getInstance()
            startYear = calendar.get(Calendar.YEAR)
            startMonth = calendar.get(Calendar.MONTH) + 1
            startDay = calendar.get(Calendar.DAY_OF_MONTH)
            endYear = startYear
            endMonth = startMonth
            endDay = startDay

            // setupViews rewrites all six TextViews from the fields, so no selector shows a stale
            // value after a reset.
            setupViews(binding)
        }

        /**
         * 确认按钮点击事件
         * 将选择的日期范围格式化为字符串并传递给回调函数
         */
        binding.findViewById<Button>(ResourceIds.id.btn_confirm).setOnClickListener {
            // 格式化日期为字符串
            val startDateTime = formatDate(startYear, startMonth, startDay, "00:00:00")
            // The end time is the last second of its day, so the chosen end day is fully inside
            // the range.
            val endDateTime = formatDate(endYear, endMonth, endDay, "23:59:59")

            onDateRangeSelected(startDateTime, endDateTime)
            // The callback runs before dialog.dismiss().
            dialog.dismiss()
        }
    }

    /**
     * 格式化日期为字符串
     * @param year 年份
     * @param month 月份
     * @param day 日期
     * @param time 时间部分（如 "00:00:00" 或 "23:59:59"）
     * @return 格式化后的日期字符串，如 "2023-12-01 00:00:00"
     */
    private fun formatDate(year: Int, month: Int, day: Int, time: String): String {
        // Fields are zero-padded. For example, (2024, 3, 5, "00:00:00") gives "2024-03-05
        // 00:00:00".
        return String.format("%04d-%02d-%02d %s", year, month, day, time)
    }

    /**
     * Returns the number of days in a month given 1-based, including leap years, for example
     * (2024, 2) gives 29 and (2023, 2) gives 28.
     */
    private fun daysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // clear() removes the current time-of-day fields, so only the year, month and day set
        // below decide the date.
        calendar.clear()
        // The month is converted back to Calendar's 0-based index.
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * minOf only ever lowers a day, so a day already valid for its month is left as it is. Both
     * day TextViews are rewritten, whichever selector triggered the call.
     */
    private fun clampDays(binding: View) {
        startDay = minOf(startDay, daysInMonth(startYear, startMonth))
        endDay = minOf(endDay, daysInMonth(endYear, endMonth))
        binding.findViewById<TextView>(ResourceIds.id.tv_start_day).text = "${startDay}日"
        binding.findViewById<TextView>(ResourceIds.id.tv_end_day).text = "${endDay}日"
    }
}
