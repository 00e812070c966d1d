/*
 * Adapts HomeFragment's static handlers to the one-argument l_2 interface. Each instance is bound
 * to one fragment and an id, and invoke casts its argument to the type that id needs, calls the
 * chosen handler with the fragment, and returns the handler's result.
 */
package com.rallalor.business.maintab.main.tab.home.ui;

import B6.l_2;

import com.rallalor.business.bcommon.entity.AvailableRolesResponse;
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity;

public final class HomeFragmentInvoker implements l_2 {
    public final int lambdaId;
    public final HomeFragment fragment;

    public HomeFragmentInvoker(HomeFragment homeFragment, int i) {
        this.lambdaId = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: id 4 with Boolean.TRUE calls updateMsgRedDot(fragment, true). Any id outside 0
        // to 4, such as 5 or -1, reaches onSettlementCheckChanged. A null argument for a Boolean
        // case throws NullPointerException on unboxing, and an argument of the wrong type throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return HomeFragment.updateScanLayoutVisibility(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return HomeFragment.submitBindCode(this.fragment, (String) obj);
            case 2:
                return HomeFragment.updateUnlockState(this.fragment, (AvailableRolesResponse) obj);
            case 3:
                return HomeFragment.showAgentInviteDialog(this.fragment, (AgentInviteEntity) obj);
            case 4:
                return HomeFragment.updateMsgRedDot(this.fragment, ((Boolean) obj).booleanValue());
            default:
                return HomeFragment.onSettlementCheckChanged(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}
