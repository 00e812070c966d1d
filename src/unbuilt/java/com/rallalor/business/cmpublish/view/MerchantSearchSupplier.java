/*
 * No-argument invoke that returns the result of a static MerchantSearchActivity method for host:
 * onLocationPermissionDenied$lambda$8 when $actionId is 0, otherwise
 * onShanghaiSelectorClick$lambda$10.
 */
package com.rallalor.business.cmpublish.view;

public final class MerchantSearchSupplier implements B6.a_2 {
    public final int $actionId;
    /**
     * Every branch passes this host reference to its static target.
     */
    public final MerchantSearchActivity host;

    public MerchantSearchSupplier(MerchantSearchActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // B6.a_2
    public final Object invoke() {
        switch (this.$actionId) {
            case 0:
                return MerchantSearchActivity.onLocationPermissionDenied$lambda$8(this.host);
            default:
                return MerchantSearchActivity.onShanghaiSelectorClick$lambda$10(this.host);
        }
    }
}
