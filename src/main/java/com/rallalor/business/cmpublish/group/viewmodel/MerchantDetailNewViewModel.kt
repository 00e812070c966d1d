/*
 * Backs a merchant page by loading the shop's detail with the device location and paging through
 * its products, exposing results and loading flags as LiveData. loadProducts starts either a fresh
 * load or the next page. onProductsLoaded then replaces or appends to productList, clears the
 * matching flag and recomputes hasMoreData, which gates later load-more calls. These calls share
 * currentPage and merchantName, so setMerchantName must run before products load for the items to
 * carry the name.
 */
package com.rallalor.business.cmpublish.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.group.api.ProductListRequest
import com.rallalor.business.cmpublish.group.model.MerchantDetail
import com.rallalor.business.cmpublish.group.model.MerchantProductModel
import com.rallalor.business.cmpublish.group.repo.MerchantDetailRepository
import com.rallalor.business.cmpublish.model.ProductItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * 商家详情页面ViewModel
 */
@HiltViewModel
class MerchantDetailNewViewModel @Inject constructor(
    private val repository: MerchantDetailRepository
) : BaseViewModel() {

    private var currentTab = 0

    private val _merchantDetail = MutableLiveData<MerchantDetail>()
    val merchantDetail: LiveData<MerchantDetail> = _merchantDetail

    private val _productList = MutableLiveData<List<ProductItem>>()
    val productList: LiveData<List<ProductItem>> = _productList

    private val _groupBuyProductList = MutableLiveData<List<ProductItem>>()
    val groupBuyProductList: LiveData<List<ProductItem>> = _groupBuyProductList

    // 加载状态
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isLoadingMore = MutableLiveData<Boolean>()
    val isLoadingMore: LiveData<Boolean> = _isLoadingMore

    // 是否还有更多数据
    private val _hasMoreData = MutableLiveData<Boolean>()
    val hasMoreData: LiveData<Boolean> = _hasMoreData

    // 当前页码
    private var currentPage = 1
    private val pageSize = 12

    // 商家名称（用于填充到ProductItem）
    private var merchantName = ""

    fun loadMerchantDetail(merchantId: String) {
        val lat = LocationManager.currentLocation?.latitude.toString()
        val lon = LocationManager.currentLocation?.longitude.toString()
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getMerchantDetail(merchantId, lat, lon)
            },
            onSuccess = { merchantDetail ->
                onMerchantDetailLoaded(merchantDetail)
            }
        )
    }

    private fun onMerchantDetailLoaded(merchantDetail: MerchantDetail?) {
        // A null success payload is ignored and does not reach observers.
        _merchantDetail.value = merchantDetail ?: return
    }

    fun loadProducts(shopId: String, isLoadMore: Boolean = false) {
        if (isLoadMore) {
            // Load-more is refused while one is already in flight, or until a fresh load has set
            // hasMoreData to true; before any load the value is null, so it is refused then too.
            if (_isLoadingMore.value == true || _hasMoreData.value != true) return
            // The page advances before the request so that the block below sends it; a null
            // payload rolls it back.
            currentPage++
            _isLoadingMore.value = true
        } else {
            currentTab = 0
            currentPage = 1
            _isLoading.value = true
            // Turns load-more back on for the new first page; onProductsLoaded corrects the flag
            // once the returned size is known.
            _hasMoreData.value = true
        }

        initiateRequestWithReceivedSuccess(
            block = {
                val params = ProductListRequest(
                    shopId = shopId,
                    current = currentPage,
                    size = pageSize
                )
                repository.getProducts(params)
            },
            onSuccess = { data ->
                onProductsLoaded(data, isLoadMore)
            }
        )
    }

    private fun onProductsLoaded(data: MerchantProductModel?, isLoadMore: Boolean) {
        if (data == null) {
            if (isLoadMore) {
                // Undoes the early increment so the next load-more asks for the same page again.
                currentPage--
                _isLoadingMore.value = false
            } else {
                _isLoading.value = false
            }
            return
        }
        // 为每个商品填充商家名称
        val items: List<ProductItem> = data.list?.map { it.copy(shopName = merchantName) } ?: emptyList()
        if (isLoadMore) {
            // Appends to a copy and publishes a new list, so observers get a fresh instance rather
            // than a list changed in place.
            val current = _productList.value?.toMutableList() ?: ArrayList()
            current.addAll(items)
            _productList.value = current
            _isLoadingMore.value = false
        } else {
            _productList.value = items
            _isLoading.value = false
        }
        // 返回数量等于页大小时认为还有下一页
        _hasMoreData.value = (data.list?.size ?: 0) == pageSize
    }

    fun setMerchantName(name: String) {
        merchantName = name
    }
}
