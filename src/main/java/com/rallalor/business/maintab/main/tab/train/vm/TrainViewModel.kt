/*
 * Loads study-center item lists from the repository and publishes each to one of two LiveData
 * streams chosen by tab index. getStudyListWithType maps the index to a server role through
 * roleList and runs the request with the loading view hidden. On success it writes index 0 results
 * to the ongoing stream and any other index to the completed stream, while observers see only
 * read-only LiveData.
 */
package com.rallalor.business.maintab.main.tab.train.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.maintab.main.api.MainTabRepository
import com.rallalor.business.maintab.main.tab.train.entity.StudyCenterItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TrainViewModel @Inject constructor(
    var mRepository: MainTabRepository
) : BaseViewModel() {

    private val _ongoingList = MutableLiveData<List<StudyCenterItem>>()
    val ongoingList: LiveData<List<StudyCenterItem>> = _ongoingList

    private val _completedList = MutableLiveData<List<StudyCenterItem>>()
    val completedList: LiveData<List<StudyCenterItem>> = _completedList

    // index 0 = ongoing, 1 = completed; maps to the role sent to the server
    private val roleList = arrayListOf(1, 2)

    /**
     * The index must be 0 or 1. Any other value makes roleList[index] throw when the request block
     * runs. For example, index 1 sends role 2.
     */
    fun getStudyListWithType(index: Int = 0) {
        initiateRequestWithReceivedSuccess(
            block = { mRepository.getStudyListWithType(roleList[index]) },
            onSuccess = { data ->
                LogUtil.i("-------msg", "----TrainViewModel:  index:$index , $data")
                data?.run {
                    // A null result skips both assignments, so observers keep their previous list.
                    if (index == 0) {
                        _ongoingList.value = this
                    } else {
                        _completedList.value = this
                    }
                }
            },
            showLoadingView = false
        )
    }
}
