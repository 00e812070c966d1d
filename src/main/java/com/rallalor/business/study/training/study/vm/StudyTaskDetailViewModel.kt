/*
 * Loads one course's detail and publishes it three ways: the whole detail, its courseware list,
 * and a triple of main task status, status and task type for the bottom button.
 */
package com.rallalor.business.study.training.study.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.study.training.study.entity.Courseware
import com.rallalor.business.study.training.study.entity.TaskListDetailInfo
import com.rallalor.business.study.training.study.repo.StudyCenterRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudyTaskDetailViewModel @Inject constructor(
    private val repo: StudyCenterRepository
) : BaseViewModel() {

    private val _progress = MutableLiveData<TaskListDetailInfo>()
    val progress: LiveData<TaskListDetailInfo> = _progress

    private val _tasks = MutableLiveData<List<Courseware>>()
    val tasks: LiveData<List<Courseware>> = _tasks

    /**
     * The elements are, in order, mainTaskStatus, status and taskType, as built in
     * getCourseDetail. Each may be null, so readers must handle a missing value in any position.
     */
    private val _bottomBtnStatus = MutableLiveData<Triple<Int?, Int?, Int?>>()
    val bottomBtnStatus: LiveData<Triple<Int?, Int?, Int?>> = _bottomBtnStatus


    /**
     * 课程详情
     *
     * @param courseId 课程ID
     */
    fun getCourseDetail(courseId: String) {
        // On success the result is logged first, even when it is null. A null result is then
        // skipped, so earlier values stay. Otherwise the detail, its courseware list and the
        // triple are set in that order.
        initiateRequestWithReceivedSuccess(
            block = {
                repo.getCourseDetail(courseId)
            },
            onSuccess = {
                LogUtil.d("---------msg", "--------taskDetail: $it")
                it?.let { detail ->
                    _progress.setValue(detail)
                    _tasks.setValue(detail.coursewareList)
                    _bottomBtnStatus.setValue(
                        Triple(
                            detail.mainTaskStatus,
                            detail.status,
                            detail.taskType
                        )
                    )
                }
            }
        )
    }
}
