/*
 * Holds the promotion points screen state and pages through the points detail list, exposing the
 * balance, the accumulated list and a has-more flag as LiveData. setTimeFilter and refresh restart
 * from page 1. loadMore asks for the next page only after a response has set hasMore and no load
 * is pending. A generation counter lets responses from superseded requests be dropped.
 */
package com.rallalor.business.statistics.points.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.statistics.points.entity.PromotionPointsDetailItem
import com.rallalor.business.statistics.points.entity.PromotionPointsDetailRequest
import com.rallalor.business.statistics.points.repo.PromotionPointsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromotionPointsViewModel @Inject constructor(private val repository: PromotionPointsRepository) :
    BaseViewModel() {

    private val _balance = MutableLiveData<Double>()
    val balance: LiveData<Double> = _balance // 点位余额

    private val _detailList = MutableLiveData<List<PromotionPointsDetailItem>>()
    val detailList: LiveData<List<PromotionPointsDetailItem>> = _detailList // 点位明细列表

    private val _hasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = _hasMore // 是否还有更多数据

    /**
     * This is the 1-based number of the next page to request, and it advances only after a
     * non-empty page arrives.
     */
    private var currentPage = 1

    private val pageSize = 20

    private var isLoadingMore = false
    /**
     * This counter is bumped on every refresh, and each request captures it. A response whose
     * captured value no longer matches is ignored, so a slow old page cannot overwrite or extend a
     * fresh list.
     */
    private var requestGeneration = 0
    private var startTime: String? = null
    private var endTime: String? = null

    private fun getPromotionPointsBalance() {
        initiateRequestWithReceivedSuccess({ repository.getPromotionPointsBalance() }, { response ->
            response?.balance?.let { 
                // A null response or null balance leaves the previous value in place.
                _balance.value = it.toDouble()
            }
        })
    }

    private fun getPromotionPointsDetail(isRefresh: Boolean = false) {
        if (isRefresh) {
            currentPage = 1
            requestGeneration++
            isLoadingMore = false
        }
        val generation = requestGeneration

        // Each bound is widened to a whole day, so start d becomes "d 00:00:00" and end d becomes
        // "d 23:59:59". A null bound stays null, so it is not sent as a filter.
        val fullStartTime = startTime?.let { "$it 00:00:00" }
        val fullEndTime = endTime?.let { "$it 23:59:59" }

        val request = PromotionPointsDetailRequest(
            current = currentPage,
            size = pageSize,
            changeStartTime = fullStartTime,
            changeEndTime = fullEndTime
        )

        initiateRequestWithReceivedSuccess({
            repository.getPromotionPointsDetail(
                request
            )
        }, { response ->
            // 重置加载状态
            if (generation == requestGeneration) isLoadingMore = false
            response?.takeIf { generation == requestGeneration }?.let {
                val newList = it.list ?: emptyList()
                if (isRefresh) {
                    _detailList.value = newList
                } else {
                    val currentList = _detailList.value ?: emptyList()
                    _detailList.value = currentList.plus(newList)
                }

                // 判断是否还有更多数据 - 通过比较已加载数据总量与总数来判断
                val totalItems = it.total ?: 0
                val currentDataSize = _detailList.value?.size ?: 0
                // With a total of 45, pages of 20, 20 and 5 leave 20, 40 and then 45 items loaded,
                // so hasMore goes true, true, false. A null total makes hasMore false at once.
                val hasMore = currentDataSize < totalItems

                _hasMore.value = hasMore
                if (newList.isNotEmpty()) {
                    currentPage++
                }
            }
        }, { if (generation == requestGeneration) isLoadingMore = false })
    }

    fun setTimeFilter(startTime: String?, endTime: String?) {
        this.startTime = startTime
        this.endTime = endTime
        // 重置分页并重新加载
        getPromotionPointsDetail(isRefresh = true)
    }

    fun loadMore() {
        // hasMore stays null until the first response, so loadMore does nothing before a refresh
        // or filter load returns.
        if (_hasMore.value == true && !isLoadingMore) {
            isLoadingMore = true
            getPromotionPointsDetail(isRefresh = false)
        }
    }

    fun refresh() = getPromotionPointsDetail(isRefresh = true)

}
