/*
 * Click listener shared by four MerchantSingleSearchActivity handlers, each a static method taking
 * host and the clicked view. $actionId 0 goes to onCityDropdownClick$lambda$1, 1 to
 * onShanghaiSelectorClick$lambda$10, 2 to onSearchQueryChanged$lambda$18$lambda$17, and every
 * other value to onClearSearchBtnClick$lambda$20.
 */
package com.rallalor.business.cmpublish.view;

import android.view.View;

public final class MerchantSingleSearchClickListener implements View.OnClickListener {
    public final int $actionId;
    public final MerchantSingleSearchActivity host;

    public MerchantSingleSearchClickListener(MerchantSingleSearchActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id is read from a final field, so a given listener always runs the same handler.
        switch (this.$actionId) {
            case 0:
                MerchantSingleSearchActivity.onCityDropdownClick$lambda$1(this.host, view);
                return;
            case 1:
                MerchantSingleSearchActivity.onShanghaiSelectorClick$lambda$10(this.host, view);
                return;
            case 2:
                MerchantSingleSearchActivity.onSearchQueryChanged$lambda$18$lambda$17(this.host, view);
                return;
            default:
                MerchantSingleSearchActivity.onClearSearchBtnClick$lambda$20(this.host, view);
                return;
        }
    }
}
