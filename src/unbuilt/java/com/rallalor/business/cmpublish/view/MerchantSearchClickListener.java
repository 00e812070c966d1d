/*
 * Maps clicks to four MerchantSearchActivity handlers by $actionId: 0 to
 * onCityDropdownClick$lambda$1, 1 to onShanghaiSelectorClick$lambda$11, 2 to
 * onSearchQueryChanged$lambda$20$lambda$19, and anything else to onClearSearchBtnClick$lambda$22.
 * Each handler is static and receives host together with the clicked view.
 */
package com.rallalor.business.cmpublish.view;

import android.view.View;

public final class MerchantSearchClickListener implements View.OnClickListener {
    public final int $actionId;
    public final MerchantSearchActivity host;

    public MerchantSearchClickListener(MerchantSearchActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Default covers every unmatched id, so an id of 3 or -1 calls the same handler.
        switch (this.$actionId) {
            case 0:
                MerchantSearchActivity.onCityDropdownClick$lambda$1(this.host, view);
                return;
            case 1:
                MerchantSearchActivity.onShanghaiSelectorClick$lambda$11(this.host, view);
                return;
            case 2:
                MerchantSearchActivity.onSearchQueryChanged$lambda$20$lambda$19(this.host, view);
                return;
            default:
                MerchantSearchActivity.onClearSearchBtnClick$lambda$22(this.host, view);
                return;
        }
    }
}
