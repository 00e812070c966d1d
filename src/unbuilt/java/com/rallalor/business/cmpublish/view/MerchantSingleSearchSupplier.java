/*
 * A no-argument invoke that returns whatever a static MerchantSingleSearchActivity method yields
 * for host: onLocationPermissionDenied$lambda$7 for $actionId 0, and
 * onShanghaiSelectorClick$lambda$9 for any other id.
 */
package com.rallalor.business.cmpublish.view;

public final class MerchantSingleSearchSupplier implements B6.a_2 {
    public final int $actionId;
    public final MerchantSingleSearchActivity host;

    public MerchantSingleSearchSupplier(MerchantSingleSearchActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // B6.a_2
    public final Object invoke() {
        switch (this.$actionId) {
            case 0:
                return MerchantSingleSearchActivity.onLocationPermissionDenied$lambda$7(this.host);
            // Negative and out-of-range ids also reach this branch.
            default:
                return MerchantSingleSearchActivity.onShanghaiSelectorClick$lambda$9(this.host);
        }
    }
}
