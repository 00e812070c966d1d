/*
 * A no-argument function that holds one string and, when invoked, passes it to a navigation
 * handler picked by the type code. Codes 0 and 1 go to ObtainIdentityDialog as a URL or a route.
 * Any other value goes to UserRoleManager's studying-center navigation.
 */
package com.rallalor.business.bcommon.dialog;

import com.rallalor.business.bcommon.user.UserRoleManager;

import kotlin.jvm.functions.Function0;

public final class IdentityProvider implements Function0 {

    public final int type;

    public final String target;

    public IdentityProvider(String target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ObtainIdentityDialog.onNavigateToUrl(this.target);
            case 1:
                return ObtainIdentityDialog.onNavigateToRoute(this.target);
            default:
                return UserRoleManager.onNavigateToStudyingCenter(this.target);
        }
    }
}
