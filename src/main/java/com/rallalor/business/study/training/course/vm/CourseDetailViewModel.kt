/*
 * Holds the state for one course's detail screen as LiveData and fills it from CourseRepository
 * through the base class's request helper. A fetched detail is stored in courseDetail and later
 * copied into startStudy when the user moves on. Progress updates report back through showDialog,
 * and the study-start call keeps no result.
 */
package com.rallalor.business.study.training.course.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.study.training.course.entity.CourseDetailInfo
import com.rallalor.business.study.training.course.repo.CourseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CourseDetailViewModel @Inject constructor(
    val repository: CourseRepository
) : BaseViewModel(){

    private val _startStudy = MutableLiveData<CourseDetailInfo>()
    val startStudy: LiveData<CourseDetailInfo> = _startStudy

    /**
     * Nullable so the third callback of the detail request can clear a previously shown course.
     */
    private val _courseDetail = MutableLiveData<CourseDetailInfo?>()
    val courseDetail: LiveData<CourseDetailInfo?> = _courseDetail

    private val _showDialog = MutableLiveData<Boolean>()
    val showDialog: LiveData<Boolean> = _showDialog

    /**
     * The third lambda resets the detail to null, so observers see an empty state instead of the
     * last course.
     */
    fun getTaskCurseDetail(coursewareId: String) {
        initiateRequestWithReceivedSuccess(
            { repository.getTaskCurseDetail(coursewareId) },
            { info -> _courseDetail.value = info },
            { _courseDetail.value = null }
        )
    }

    /**
     * Forwards whatever detail is currently held. Call it after getTaskCurseDetail has delivered a
     * value, or null is emitted.
     */
    fun jumpToTaskDetail() {
        _startStudy.value = courseDetail.value
    }

    /**
     * The success callback is empty, so the response is not kept.
     */
    fun startStudy(coursewareId: String) {
        initiateRequestWithReceivedSuccess(
            { repository.startStudy(coursewareId) },
            { }
        )
    }

    /**
     * videoPlayDuration defaults to 0L when the caller omits it.
     */
    fun updateStudyProgress(
        coursewareId: String,
        studyDuration: Long,
        videoPlayDuration: Long? = 0L
    ) {
        initiateRequestWithReceivedSuccess(
            { repository.updateStudyProgress(coursewareId, studyDuration, videoPlayDuration) },
            { info ->
                // The dialog is shown only when the returned status is 3
                if (info != null) {
                    _showDialog.value = info.status == 3
                }
            }
        )
    }
}
