package com.rallalor.business.cmpublish.group.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.F_2
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.business.cmpublish.group.model.Merchant
import com.rallalor.business.cmpublish.group.model.MerchantData
import com.rallalor.business.cmpublish.group.model.ProductDetail
import com.rallalor.business.cmpublish.group.repo.ProductDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val repository: ProductDetailRepository
) : BaseViewModel()  {

    private val _productDetail = F_2<ProductDetail?>()
    val productDetail: D_2<ProductDetail?> = _productDetail

    /**
     * Filled from the response's shopDetail, published with the product from the same response.
     */
    private val _MerchantDetail = F_2<Merchant?>()
    val merchantDetail: D_2<Merchant?> = _MerchantDetail

    private val _isLoading = F_2<Boolean>()
    val isLoading: D_2<Boolean> = _isLoading

    fun loadProductDetail(productId: String) {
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
        /**
         * A null response publishes null for both product and merchant, replacing earlier values.
         */
        private fun handleProductDetailSuccess(viewModel: ProductDetailViewModel, data: MerchantData?) {
            viewModel._productDetail.j(data?.productDetail)
            viewModel._MerchantDetail.j(data?.shopDetail)
        }
    }
}
