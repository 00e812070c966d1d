/*
 * Serves as each of ProductDetailActivity's single-argument callbacks. The id set at construction
 * picks whether the value goes to the product detail handler, the merchant detail handler or the
 * loading-state handler, and the handler's result is returned.
 */
package com.rallalor.business.cmpublish.group;

import B6.l_2;

import com.rallalor.business.cmpublish.group.model.MerchantDetail;
import com.rallalor.business.cmpublish.group.model.ProductDetail;

// Dispatches to one of the activity's single-argument lambda bodies by id.
public final class ProductDetailConsumer implements l_2 {
    public final int id;
    public final ProductDetailActivity activity;

    public ProductDetailConsumer(ProductDetailActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Ids 0 and 1 expect a ProductDetail and a MerchantDetail. Any other id expects a Boolean.
        switch (id) {
            case 0:
                return ProductDetailActivity.onProductDetailLoaded(activity, (ProductDetail) value);
            case 1:
                return ProductDetailActivity.onMerchantDetailLoaded(activity, (MerchantDetail) value);
            default:
                return ProductDetailActivity.onLoadingStateChanged(activity, (Boolean) value);
        }
    }
}
