/*
 * Shows a training course's detail page. The id in coursewareId goes to the view model, whose
 * courseDetail result fills the header, cover, description, duration and bottom button. If that
 * result is null or has an empty id, the page closes after 500 ms instead. The button either shows
 * a start dialog first or calls jumpToTaskDetail directly, and the startStudy result that follows
 * is routed to a video or document task page. Each time the base class calls onPageResumeRefresh,
 * the data is reloaded after 300 ms.
 */
package com.rallalor.business.study.training.course.ui

import android.widget.Checkable
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.rallalor.base.extension.doDelay
import com.rallalor.base.extension.doDelaySafely
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.formatTimeDisplay
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.showIf
import com.rallalor.base.glide.setUrl
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.business.bcommon.dialog.StudyStartBottomDialog
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.study.R
import com.rallalor.business.study.databinding.ActivityCourseDetailBinding
import com.rallalor.business.study.training.course.vm.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 培训课程详情页
 */

@AndroidEntryPoint
class CourseDetailActivity :
    Hilt_CourseDetailActivity<ActivityCourseDetailBinding, CourseDetailViewModel>() {

    override val mViewModel: CourseDetailViewModel by viewModels()

    @JvmField
    var coursewareId: String? = null

    companion object {
        // 课程id
        const val COURSE_WARE_ID_TAG = "coursewareId"
    }

    override fun onPageResumeRefresh() {
        // Reloading goes through initData, so the same request is made on refresh as on first
        // load.
        doDelaySafely(300) {
            initData()
        }
    }

    override fun createVB(): ActivityCourseDetailBinding {
        return ActivityCourseDetailBinding.inflate(layoutInflater)
    }

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    override fun initData() {
        coursewareId?.let {
            mViewModel.getTaskCurseDetail(it)
        }
    }

    override fun initObserve() {
        // 更新view
        mViewModel.courseDetail.observe(this) { courseDetail ->
            if (courseDetail == null || courseDetail.coursewareId.isEmpty()) {
                // 数据无效，延迟关闭页面
                doDelay(500) {
                    finish()
                }
            } else {
                mBinding.tvCourseTitle.text = courseDetail.name
                mBinding.tvTag1.text = courseDetail.properties
                // The tag is hidden when properties is null or empty, so an empty label never
                // takes up space.
                mBinding.tvTag1.showIf(
                    courseDetail.properties != null && courseDetail.properties!!.isNotEmpty()
                )

                // Only type 1 is treated as video, with a 254dp cover and the default background
                // placeholder. Every other type gets the document layout: a 213dp cover and the
                // document placeholder.
                if (courseDetail.type == 1) {
                    // 视频
                    mBinding.icCover.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dp2px(254f)
                    )
                    mBinding.icCover.setUrl(courseDetail.coverImage, R.drawable.ic_bg_default)
                } else {
                    // 文档
                    mBinding.icCover.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dp2px(213f)
                    )
                    mBinding.icCover.setUrl(
                        courseDetail.coverImage,
                        R.drawable.ic_teaching_document_placeholder
                    )
                }

                mBinding.tvCourseDetailDesc.text = courseDetail.description
                // For example, the text is "课时" followed by whatever formatTimeDisplay returns for
                // the duration.
                mBinding.tvDuration.text = "课时" + courseDetail.duration.formatTimeDisplay()

                // The label comes from status: 2 gives continue, 3 gives finished-and-browse, and
                // any other value, 1 included, gives start. The click action is fixed when each
                // courseDetail value arrives, so a later value replaces both label and action.
                mBinding.bottomBtn.showSingleRightBtnWithClick(
                    when (courseDetail.status) {
                        2 -> "继续学习"
                        3 -> "已学完，继续浏览"
                        else -> "开始学习"
                    },
                    if (courseDetail.status == 1) ({
                        // 展示培训开始学习弹框
                        StudyStartBottomDialog.show(this) {
                            CustomToast.showToast("开始学习")
                            mViewModel.jumpToTaskDetail()
                        }
                    }) else ({
                        mViewModel.jumpToTaskDetail()
                    }))
            }
        }
        // 跳转任务详情页，视频或文档
        mViewModel.startStudy.observe(this) { info ->
            if (info.isVideo()) {
                // Each target page receives the same info object, but under a different key:
                // videoDetailInfo for video and docDetailInfo for document.
                BRouterManager.navigate(
                    "rallalor://business/video/task/detail", mapOf(
                        Pair("videoDetailInfo", info)
                    )
                )
            } else {
                BRouterManager.navigate(
                    "rallalor://business/doc/task/detail", mapOf(
                        Pair("docDetailInfo", info)
                    )
                )
            }
        }
    }

    override fun initView() {
        mBinding.tvBack.let { imageView ->//返回
            imageView.setOnClickListener {
                // 800ms 内防重复点击
                val currentTimeMillis = System.currentTimeMillis()
                // A click passes only if more than 800 ms have gone by since the last accepted
                // click on this view, or if the view is Checkable. For example, with clicks at
                // 1000 ms and 1500 ms, the gap is 500 ms, which is not over 800, so the second
                // click is ignored.
                if (currentTimeMillis - imageView.lastClickTime > 800L || imageView is Checkable) {
                    imageView.lastClickTime = currentTimeMillis
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }
}
