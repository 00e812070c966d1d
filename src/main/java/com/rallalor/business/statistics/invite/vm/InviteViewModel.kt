/*
 * Holds the invite overview and a paged, date-filtered list of invite details as LiveData for the
 * screen. Construction starts both loads. setTimeFilter and refresh go back to page one and bump
 * requestGeneration, while loadMore appends the next page only when hasMore is true and no page is
 * pending. Each detail response is checked against the generation captured when its request was
 * built, so a page from before the latest refresh is ignored.
 */
package com.rallalor.business.statistics.invite.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.statistics.invite.api.InviteDetailsRequest
import com.rallalor.business.statistics.invite.entity.InviteDetail
import com.rallalor.business.statistics.invite.entity.InviteOverview
import com.rallalor.business.statistics.invite.repo.InviteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InviteViewModel @Inject constructor(private val repository: InviteRepository) :
    BaseViewModel() {

    private val _inviteOverview = MutableLiveData<InviteOverview?>()
    val inviteOverview: LiveData<InviteOverview?> = _inviteOverview

    private val _inviteDetails = MutableLiveData<List<InviteDetail>>()
    val inviteDetails: LiveData<List<InviteDetail>> = _inviteDetails

    private val _hasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = _hasMore

    private var currentPage = 1
    private val pageSize = 20
    private var isLoadingMore = false
    /**
     * Counts refreshes. A detail response is applied only while this still equals the value
     * captured for its request.
     */
    private var requestGeneration = 0

    private var startTime: String? = null
    private var endTime: String? = null

    init {
        loadInviteOverview()
        loadInviteDetails()
    }

    private fun loadInviteOverview() {
        initiateRequestWithReceivedSuccess(
            { repository.getInviteOverview() },
            { overview ->
                _inviteOverview.value = overview
            }
        )
    }

    private fun loadInviteDetails(isRefresh: Boolean = false) {
        if (isRefresh) {
            currentPage = 1
            requestGeneration++
        }
        val generation = requestGeneration

        // Dates are widened to whole days: a start of D is sent as "D 00:00:00" and an end of D as
        // "D 23:59:59", so both boundary days count. A null bound stays null.
        val request = InviteDetailsRequest(
            createTimeBgn = startTime?.let { "$it 00:00:00" },
            createTimeEnd = endTime?.let { "$it 23:59:59" },
            pageIndex = currentPage,
            pageSize = pageSize
        )

        // Cleared whenever the request ends, with or without a usable response, so loadMore never
        // starts a second page while one is pending.
        initiateRequestWithReceivedSuccess(
            { repository.getInviteDetails(request) },
            { response ->
                isLoadingMore = false
                // A page asked for before the latest refresh is dropped.
                if (response != null && generation == requestGeneration) {
                    val newData = response.list
                    if (isRefresh) {
                        _inviteDetails.value = newData
                    } else {
                        val currentList = _inviteDetails.value ?: emptyList()
                        _inviteDetails.value = currentList + newData
                    }

                    // Compares the whole list now held with the server total, not just this page:
                    // with 40 items held and a total of 45, hasMore stays true.
                    _hasMore.value = (_inviteDetails.value?.size ?: 0) < response.total

                    // An empty page leaves currentPage unchanged, so the next loadMore asks for
                    // the same page again.
                    if (newData.isNotEmpty()) {
                        currentPage++
                    }
                }
            },
            { isLoadingMore = false }
        )
    }

    fun setTimeFilter(startTime: String?, endTime: String?) {
        this.startTime = startTime
        this.endTime = endTime
        loadInviteDetails(isRefresh = true)
    }

    fun loadMore() {
        // hasMore starts unset, so loadMore does nothing until a first detail response has set it
        // to true.
        if (_hasMore.value == true && !isLoadingMore) {
            isLoadingMore = true
            loadInviteDetails(isRefresh = false)
        }
    }

    fun refresh() {
        loadInviteDetails(isRefresh = true)
    }
}
