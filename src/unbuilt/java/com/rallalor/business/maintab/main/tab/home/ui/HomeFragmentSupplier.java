/*
 * Zero-argument counterpart for a_2: invoke calls the HomeFragment static method that lambdaId
 * selects, passing the bound fragment, and returns its result.
 */
package com.rallalor.business.maintab.main.tab.home.ui;

import B6.a_2;

public final class HomeFragmentSupplier implements a_2 {
    public final int lambdaId;
    public final HomeFragment fragment;

    public HomeFragmentSupplier(HomeFragment homeFragment, int i) {
        this.lambdaId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // 0 leads to jumpToRoleApply and 1 to requireContextOf; any other id, such as 2 or -1,
        // leads to showExitConfirmDialog.
        switch (this.lambdaId) {
            case 0:
                return HomeFragment.jumpToRoleApply(this.fragment);
            case 1:
                return HomeFragment.requireContextOf(this.fragment);
            default:
                return HomeFragment.showExitConfirmDialog(this.fragment);
        }
    }
}
