/*
 * Loads a group-buy activity's detail by ID through GroupBuyDetailRepository and publishes it to
 * observers through groupBuyDetail. The request and its success callback run through the base
 * helper initiateRequestWithReceivedSuccess, and only that success path writes the LiveData.
 */
package com.rallalor.business.cmpublish.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.group.api.GroupRequest
import com.rallalor.business.cmpublish.group.model.GroupBuyDetail
import com.rallalor.business.cmpublish.group.repo.GroupBuyDetailRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class GroupBuyDetailViewModel @Inject constructor(private val repository: GroupBuyDetailRepository) : BaseViewModel() {

    private val _groupBuyDetail = MutableLiveData<GroupBuyDetail>()
    val groupBuyDetail: LiveData<GroupBuyDetail> = _groupBuyDetail

    fun loadGroupBuyDetail(activityId: String) {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getGroupBuyDetail(GroupRequest(activityId))
            },
            onSuccess = { detail ->
                onGroupBuyDetailLoaded(detail)
            }
        )
    }

    private fun onGroupBuyDetailLoaded(detail: GroupBuyDetail?) {
        // A null payload is written as it is, so observers can receive null here, unlike in
        // onMerchantDetailLoaded.
        _groupBuyDetail.value = detail
    }
}
