/*
 * Fetches one product by id and splits the response into product details and shop details, each
 * exposed as nullable LiveData. loadProductDetail passes the repository call to
 * initiateRequestWithReceivedSuccess, and the companion handler writes both values from the reply.
 * A null reply sets both to null.
 */
package com.rallalor.business.cmpublish.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.group.model.MerchantDetail
import com.rallalor.business.cmpublish.group.model.MerchantData
import com.rallalor.business.cmpublish.group.model.ProductDetail
import com.rallalor.business.cmpublish.group.repo.ProductDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val repository: ProductDetailRepository
) : BaseViewModel()  {

    private val _productDetail = MutableLiveData<ProductDetail?>()
    val productDetail: LiveData<ProductDetail?> = _productDetail

    private val _MerchantDetail = MutableLiveData<MerchantDetail?>()
    val merchantDetail: LiveData<MerchantDetail?> = _MerchantDetail

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    fun loadProductDetail(productId: String) {
        // Only a success callback is given here, and only that handler writes the two values.
        initiateRequestWithReceivedSuccess(
            { repository.getProductDetail(productId) },
            { merchantDetailResponse: MerchantData? ->
                handleProductDetailSuccess(this, merchantDetailResponse)
            }
        )
    }

    fun publishNote() {

    }

    companion object {
        private fun handleProductDetailSuccess(viewModel: ProductDetailViewModel, data: MerchantData?) {
            // setValue must be called on the main thread, so the success callback has to be
            // delivered there.
            viewModel._productDetail.setValue(data?.productDetail)
            viewModel._MerchantDetail.setValue(data?.shopDetail)
        }
    }
}
