/*
 * Inflates the reminder layout once and fills its countdown, target and mode from a
 * StudyCenterReminder on each setData call.
 */
package com.rallalor.business.study.training.study.zsub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rallalor.business.study.databinding.ViewStudyReminderBinding
import com.rallalor.business.study.training.study.entity.StudyCenterReminder

class StudyReminderModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewStudyReminderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: StudyCenterReminder) {
        binding.apply {
            // hoursLeft is followed by a suffix saying the task expires after that many hours, so
            // 5 becomes "5小时后到期".
            tvCountdown.text = "${data.hoursLeft}小时后到期"
            tvTarget.setText(data.target)
            tvMode.setText(data.mode)
        }
    }
}
