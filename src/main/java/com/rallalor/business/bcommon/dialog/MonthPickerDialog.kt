/*
 * Lets the user step through months and years in a DialogX dialog and returns the chosen pair on
 * confirm. currentYear and currentMonth live on the instance and start at today's date. Every
 * button changes them in place and then rewrites the year and month labels from them. show() does
 * not reset this state, so reopening the same instance shows the last value chosen. Confirm passes
 * the year and a month in 1..12 to onMonthSelected and dismisses.
 */
package com.rallalor.business.bcommon.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.business.bcommon.R
import java.util.Calendar

/**
 * 月份选择弹窗
 * 
 * 使用 DialogX 库实现的月份选择器，支持年份和月份的增减操作。
 * 用户可以通过加减按钮调整年月，通过重置按钮恢复到当前年月。
 */
class MonthPickerDialog(
    private val context: Context,
    private val onMonthSelected: (Int, Int) -> Unit
) {
    /**
     * Holds the calendar year and a 1-based month (1..12). All listeners share these values, and
     * they are kept across show() calls.
     */
    private var currentYear: Int
    private var currentMonth: Int

    init {
        val instance = Calendar.getInstance()
        currentYear = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March reads as 2 and is stored as 3.
        currentMonth = instance.get(Calendar.MONTH) + 1
    }

    /**
     * 显示月份选择弹窗
     */
    fun show() {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_month_picker) {
                // Labels are filled before the listeners attach, so the dialog opens showing the
                // stored year and month.
                override fun onBind(dialog: CustomDialog, v: View) {
                    setupViews(v)
                    setupListeners(dialog, v)
                }
            })
            // 设置蒙层颜色
            .setMaskColor(context.resources.getColor(R.color.transparentBlack))
            .show(runCatching { context as FragmentActivity }.getOrNull())
    }

    /**
     * 设置视图
     */
    private fun setupViews(binding: View) {
        binding.findViewById<TextView>(R.id.tv_year).text = "${currentYear}年"
        binding.findViewById<TextView>(R.id.tv_month).text = "${currentMonth}月"
    }

    /**
     * 设置监听器
     */
    private fun setupListeners(dialog: CustomDialog, binding: View) {
        // 年份增加
        binding.findViewById<ImageButton>(R.id.btn_year_up).setOnClickListener {
            // The year has no upper bound.
            currentYear++
            binding.findViewById<TextView>(R.id.tv_year).text = "${currentYear}年"
        }

        // 年份减少
        binding.findViewById<ImageButton>(R.id.btn_year_down).setOnClickListener {
            // When currentYear is 2020, the tap does nothing and the label is left as it is.
            if (currentYear > 2020) {  // 最小年份限制
                currentYear--
                binding.findViewById<TextView>(R.id.tv_year).text = "${currentYear}年"
            }
        }

        // 月份增加
        binding.findViewById<ImageButton>(R.id.btn_month_up).setOnClickListener {
            // Rolls over at the end of the year: from 12 a tap gives month 1 of the next year,
            // e.g. 12/2024 becomes 1/2025. The year label is refreshed in that branch as well.
            if (currentMonth < 12) {
                currentMonth++
            } else {
                currentMonth = 1
                currentYear++
                binding.findViewById<TextView>(R.id.tv_year).text = "${currentYear}年"
            }
            binding.findViewById<TextView>(R.id.tv_month).text = "${currentMonth}月"
        }

        // 月份减少
        binding.findViewById<ImageButton>(R.id.btn_month_down).setOnClickListener {
            // From month 1 a tap wraps to month 12 of the previous year, e.g. 1/2025 becomes
            // 12/2024. The year label is refreshed in that branch.
            if (currentMonth > 1) {
                currentMonth--
            } else {
                currentMonth = 12
                currentYear--
                binding.findViewById<TextView>(R.id.tv_year).text = "${currentYear}年"
            }
            binding.findViewById<TextView>(R.id.tv_month).text = "${currentMonth}月"
        }

        // 重置按钮
        binding.findViewById<Button>(R.id.btn_reset).setOnClickListener {
            // Reads the clock at tap time, so a reset reflects today even if the dialog was opened
            // in an earlier month.
            val now = Calendar.getInstance()
            currentYear = now.get(Calendar.YEAR)
            currentMonth = now.get(Calendar.MONTH) + 1
            binding.findViewById<TextView>(R.id.tv_year).text = "${currentYear}年"
            binding.findViewById<TextView>(R.id.tv_month).text = "${currentMonth}月"
        }

        // 确认按钮
        binding.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // The callback receives the values currently shown and runs before the dialog is
            // dismissed.
            onMonthSelected(currentYear, currentMonth)
            dialog.dismiss()
        }
    }
}
