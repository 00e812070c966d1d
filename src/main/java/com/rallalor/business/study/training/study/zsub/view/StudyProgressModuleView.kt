/*
 * Maps one StudyCenterDetailInfo onto a study progress card. The card shows a duration line, a
 * progress bar, either a deadline block or a result block, result icon, text and tip chosen by
 * status and expiry, validity text chosen by taskType, and role and mode labels. The order of
 * steps matters. The result block's visibility is read from the deadline block after that block is
 * set. The taskType branch runs after the status branch, so for taskType 2 it overrides the tip.
 */
package com.rallalor.business.study.training.study.zsub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rallalor.base.extension.getMinFromSeconds
import com.rallalor.base.extension.hide
import com.rallalor.base.extension.invisible
import com.rallalor.base.extension.isVisible
import com.rallalor.base.extension.show
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.toHourStringByRound
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.ViewStudyProgressBinding
import com.rallalor.business.study.training.study.entity.StudyCenterDetailInfo

class StudyProgressModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewStudyProgressBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: StudyCenterDetailInfo) {
        binding.apply {
            // When 1 to 60 seconds remain, the text counts seconds: a total of 1800 with 1750
            // studied shows 50. A remainder of 0 or less, or over 60, uses the minutes form.
            if (data.totalDuration - data.studiedDuration <= 60 && data.totalDuration - data.studiedDuration > 0) {
                tvDuration.setText("还需学满${data.totalDuration - data.studiedDuration}秒")
            } else {
                tvDuration.setText(
                    "${data.studiedDuration.getMinFromSeconds()}/${
                        data.totalDuration.getMinFromSeconds()
                    }分钟"
                )
            }
            // Dividing by 100 turns a progress of 45 into 0.45.
            studyProgressBar.progress = data.progress / 100f

            // The deadline block is shown only for status 2 or 3 when the task has not expired.
            rlStatusDelay.showIf(data.status >= 2 && data.status < 4 && !data.isExpire)
            rlResultLayout.showIf(!rlStatusDelay.isVisible)

            when (data.status) {
                4 -> {
                    ivResultIcon.show()
                    ivResultIcon.setImageResource(R.drawable.icon_study_task_result_success)
                    tvResultText.setTextColor(context.getColor(R.color.color_ff45b77a))
                    // For status 4, taskType 2 reads as completed and other types read as passed.
                    tvResultText.text = when (data.taskType) {
                        2 -> "已完成"
                        else -> "已通过"
                    }
                    tvTip.invisible()
                }
                else -> {
                    // Status 6 and expired tasks get the expired icon. Other statuses get the fail
                    // icon, which is hidden for status 1.
                    if (data.status != 6 && !data.isExpire) {
                        ivResultIcon.setImageResource(R.drawable.icon_study_task_result_fail)
                        ivResultIcon.showIf(data.status != 1)
                    } else {
                        ivResultIcon.setImageResource(R.drawable.icon_study_task_result_expired)
                        ivResultIcon.show()
                    }

                    tvResultText.setTextColor(context.getColor(R.color.color_ff3d4966))
                    // Expiry is checked first, so an expired task with status 5 reads as expired.
                    tvResultText.text = when {
                        data.isExpire -> "已过期"
                        data.status == 5 -> "未通过"
                        data.status == 1 -> "未开始"
                        else -> ""
                    }
                    when {
                        (data.status in 2 until 4) -> {
                            tvTip.show()
                            tvTip.setText("请在规定时间内前完成学习")
                        }
                        (data.status == 5) -> {
                            tvTip.show()
                            tvTip.setText("可补考，请重新申请补考～")
                        }
                        else -> {
                            tvTip.invisible()
                        }
                    }
                }
            }

            when (data.taskType) {
                // Long-term tasks show a fixed validity text. They hide the description and the
                // tip, overriding the tip chosen above.
                2 -> {
                    tvDelayTime.setText("长期有效")
                    tvDelayDesc.hide()
                    tvTip.invisible()
                }
                else -> {
                    // Other task types show remainingTime rounded by toHourStringByRound(true).
                    tvDelayTime.setText(data.remainingTime.toHourStringByRound(true))
                    tvDelayDesc.show()
                }
            }

            // The role label is looked up from the studyRole key.
            tvTarget.setText(UserRoleManager.getRoleNameFromKey(data.studyRole))
            // Mode 1 is free mode and 2 is challenge mode. Any other value leaves the label blank.
            tvMode.text = when (data.studyMode) {
                1 -> "自由模式"
                2 -> "闯关模式"
                else -> ""
            }
        }
    }
}
