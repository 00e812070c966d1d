/*
 * Loads the study center detail for a main task and spreads it over three LiveData: the whole
 * detail, its course task list and a button status. Giving up the task emits true on finishAct.
 * Both requests pass a repository call and a private success callback to
 * initiateRequestWithReceivedSuccess.
 */
package com.rallalor.business.study.training.study.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.study.training.study.entity.CourseTaskItem
import com.rallalor.business.study.training.study.entity.StudyCenterDetailInfo
import com.rallalor.business.study.training.study.repo.StudyCenterRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 任务中心VM
 *
 */
@HiltViewModel
class StudyCenterViewModel @Inject constructor(
    private val repo: StudyCenterRepository
) : BaseViewModel() {

    private val _progress = MutableLiveData<StudyCenterDetailInfo>()
    val progress: LiveData<StudyCenterDetailInfo> = _progress

    private val _courseTasks = MutableLiveData<List<CourseTaskItem>>()
    val courseTasks: LiveData<List<CourseTaskItem>> = _courseTasks

    /**
     * Holds the task status, or -1 when the task type is 2.
     */
    private val _buttonStatus = MutableLiveData<Int>()
    val buttonStatus: LiveData<Int> = _buttonStatus

    private val _finishAct = MutableLiveData<Boolean>()
    val finishAct: LiveData<Boolean> = _finishAct


    /**
     * 学习中心详情
     *
     * @param mainTaskId 任务ID
     */
    fun getStudyCenterInfo(mainTaskId: String) {
        initiateRequestWithReceivedSuccess(
            block = {
                repo.getStudyCenterInfo(mainTaskId)
            },
            onSuccess = this::onStudyCenterInfoLoaded
        )
    }

    /**
     * A null info is ignored, so observers keep whatever values they last received.
     */
    private fun onStudyCenterInfoLoaded(info: StudyCenterDetailInfo?) {
        info?.let {
            // The three values are set one after another. An observer of progress may run before
            // courseTasks and buttonStatus hold the new detail.
            _progress.setValue(it)
            _courseTasks.setValue(it.expireStatusCourseList)
            // For taskType 2 the button status is forced to -1 whatever status is. For any other
            // type, status passes through unchanged, for example taskType 1 with status 3 emits 3.
            _buttonStatus.setValue(if (it.taskType == 2) -1 else it.status)
        }
    }

    /**
     * 放弃任务
     *
     * @param mainTaskId 任务ID
     */
    fun giveUpStudy(mainTaskId: String) {
        initiateRequestWithReceivedSuccess(
            block = {
                repo.giveUpStudy(mainTaskId)
            },
            onSuccess = this::onGiveUpStudySuccess
        )
    }

    /**
     * The returned value is not read. Any successful give-up, even one with a null result, emits
     * true.
     */
    private fun onGiveUpStudySuccess(ret: Any?) {
        _finishAct.setValue(true)
    }
}
