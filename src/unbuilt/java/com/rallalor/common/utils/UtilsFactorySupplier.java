/*
 * Returns one of six values chosen by the index fixed at construction, so one class can stand in
 * for several zero-argument suppliers.
 */
package com.rallalor.common.utils;

import B6.a_2;

import com.rallalor.base.manager.ActivityStackManager;
import com.rallalor.business.app.main.MainActivity;
import com.rallalor.business.bcommon.api.TokenApiService;
import com.rallalor.business.bcommon.api.TokenRepository;
import com.rallalor.business.bcommon.scan.utils.ScanUtils;
import com.rallalor.network.RefreshRetrofitFactory;

/**
 * 工具类提供者
 */
public final class UtilsFactorySupplier implements a_2 {
    public final int $index;

    public UtilsFactorySupplier(int index) {
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 4 pick a specific value; 5 and any other number, including negatives, fall
        // to the default scan result.
        switch (this.$index) {
            case 0:
                return AppExit.createLazyValue();
            case 1:
                return ActivityStackManager.createLazyValue();
            case 2:
                // Each call builds a new TokenRepository over a TokenApiService created from
                // RefreshRetrofitFactory; nothing is cached here.
                TokenApiService tokenApiService = (TokenApiService) RefreshRetrofitFactory.INSTANCE.create(TokenApiService.class);
                return new TokenRepository(tokenApiService);
            case 3:
                return MainActivity.noOpUnitResult();
            case 4:
                return MainActivity.noOpResult();
            default:
                return ScanUtils.emptyPermissionResult();
        }
    }
}
