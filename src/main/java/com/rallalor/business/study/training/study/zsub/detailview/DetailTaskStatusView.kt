/*
 * Fills a task status header from one TaskListDetailInfo. The layout is inflated once in the
 * constructor, and every setData call overwrites the fields it touches. status sets the label's
 * text, color, enabled state and visibility. mainTaskStatus decides whether the exam result row
 * appears beside the progress row.
 */
package com.rallalor.business.study.training.study.zsub.detailview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rallalor.base.extension.showIf
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.ViewDetailTaskStatusBinding
import com.rallalor.business.study.training.study.entity.TaskListDetailInfo

class DetailTaskStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewDetailTaskStatusBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: TaskListDetailInfo) {
        binding.apply {
            tvTaskName.text = data.courseName
            tvTaskStatus.text = when (data.status) {
                2 -> "进行中"
                3 -> "已完成"
                else -> ""
            }
            tvTaskStatus.setTextColor(
                if (data.status == 3) Color.parseColor("#FF45B77A") else Color.parseColor(
                    "#FFFF8D15"
                )
            )
            // This color is applied last, so it is the one the label shows: orange for 2, green
            // for 3, white otherwise.
            val color = when (data.status) {
                2 -> Color.parseColor("#FFFF8D15")
                3 -> Color.parseColor("#FF45B77A")
                else -> Color.parseColor("#ffffff")
            }
            tvTaskStatus.setTextColor(color)
            // The enabled state is true only for the completed status 3.
            tvTaskStatus.isEnabled = data.status == 3
            tvTaskStatus.showIf(data.status == 2 || data.status == 3)

            // Progress is passed as studied and total courseware counts, for example 3 of 10.
            progressBar.setProgress(data.studiedCourseware, data.totalCourseware)

            when (data.mainTaskStatus) {
                // 任务未开始到进行中
                1, 2, 3 -> {
                    resultLayout.visibility = View.GONE
                    progressLayout.visibility = View.VISIBLE
                }
                else -> {
                    resultLayout.visibility = View.VISIBLE
                    progressLayout.visibility = View.VISIBLE
                    // Only 4 counts as passed. Any other value outside 1 to 3, such as 0 or 5,
                    // shows the fail icon and text.
                    if (data.mainTaskStatus == 4) {
                        ivResultIcon.setImageResource(R.drawable.icon_study_task_result_success)
                        tvResultText.text = "已通过考试"
                    } else {
                        ivResultIcon.setImageResource(R.drawable.icon_study_task_result_fail)
                        tvResultText.text = "未通过考试"
                    }

                }
            }


        }
    }

}
