/*
 * Pages through one shop's group-buy products and exposes the accumulated list and a loading flag
 * as LiveData. loadGroupBuyProducts stores the shop id and resets paging, then
 * updateGroupBuyProductList requests one 20-item page and merges it into the list.
 * loadMoreGroupBuyData requests the next page only while more may exist and nothing is loading.
 * requestVersion is bumped on each reset so callbacks of an earlier request are dropped. The
 * merchant name is stamped onto items as each page arrives, so items already loaded keep the
 * previous name.
 */
package com.rallalor.business.cmpublish.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.model.GroupItem
import com.rallalor.business.cmpublish.model.GroupRes
import com.rallalor.business.cmpublish.model.ShopPageRequest
import com.rallalor.business.cmpublish.repo.PublishRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantGroupBuyViewModel @Inject constructor(private val repository: PublishRepository) :
    BaseViewModel() {
    /**
     * Copied into each received item's shopName, with null becoming an empty string.
     */
    private var merchantName: String? = ""
    private val _groupBuyProductList = MutableLiveData<List<GroupItem>>()
    val groupBuyProductList: LiveData<List<GroupItem>> = _groupBuyProductList
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private var currentPage = 0
    private var hasMore = true
    private var shopId = ""
    private var lastId: Int = 0
    /**
     * Bumped on each reset; a callback whose captured version differs returns without touching the
     * list or the loading flag.
     */
    private var requestVersion = 0

    init {
        _isLoading.value = false
    }

    /**
     * 加载初始团购数据
     */
    private fun loadInitialGroupBuyData() {
        currentPage = 1
        lastId = 0
        hasMore = true
        // The loading flag is cleared after invalidating the old request, so the new first-page
        // request isn't blocked by it.
        requestVersion++
        _isLoading.value = false
        updateGroupBuyProductList()
    }

    private fun updateGroupBuyProductList() {
        // Only one page request runs at a time. Both callbacks of the current request clear the flag.
        if (this._isLoading.value == true) return
        this._isLoading.value = true
        val version = requestVersion
        // 每页 20 条
        val shopPageRequest = ShopPageRequest(shopId, currentPage, 20)
        initiateRequestWithReceivedSuccess(
            block = { repository.queryGroupProductPage(shopPageRequest) },
            onSuccess = onSuccess@{ result: GroupRes? ->
                if (version != requestVersion) return@onSuccess
                result?.let {
                    val items = it.list.map { item ->
                        item.copy(shopName = merchantName ?: "")
                    }

                    // currentPage still holds the page just requested, because it is advanced only
                    // after merging, so page 1 replaces the list.
                    if (currentPage == 1) {
                        // 第一页，直接设置
                        _groupBuyProductList.value = items
                    } else {
                        // 加载更多，合并数据
                        val currentList = _groupBuyProductList.value?.toMutableList()
                            ?: mutableListOf()
                        currentList.addAll(items)
                        _groupBuyProductList.value = currentList
                    }

                    // A short page ends paging: 20 items keeps hasMore true, 13 sets it false.
                    hasMore = it.list.size >= 20
                    currentPage++
                    if (it.list.isNotEmpty()) {
                        lastId = lastId + it.list.size
                    }

                }

                // Cleared even for a null result, so a null page can't leave loading stuck, though
                // currentPage then stays put.
                _isLoading.value = false
            },
            onError = onError@{ _: State ->
                if (version != requestVersion) return@onError
                _isLoading.value = false
            },
            urlKey = "group_buy_products"
        )
    }


    /**
     * 加载团购商品数据
     */
    fun loadGroupBuyProducts(merchantId: String) {
        if (merchantId.isEmpty()) return
        this.shopId = merchantId
        loadInitialGroupBuyData()
    }

    /**
     * 加载更多团购数据
     */
    fun loadMoreGroupBuyData() {
        // shopId stays empty until loadGroupBuyProducts accepts an id, so this does nothing before
        // the first load.
        if (hasMore && _isLoading.value != true && shopId.isNotEmpty()) {
            updateGroupBuyProductList()
        }
    }

    /**
     * 设置商家名称
     */
    fun setMerchantName(name: String) {
        this.merchantName = name
    }
}
