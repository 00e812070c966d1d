/*
 * Adapts a SettingViewModel to a one-argument Kotlin function, and kind picks one of four handlers
 * on each invoke. Kinds 0 and 1 cast the argument to MyInvitationInfoResp, kind 2 passes it
 * uncast, and any other kind casts it to State. An argument of the wrong type throws
 * ClassCastException.
 */
package com.rallalor.business.user.setting.vm;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.setting.api.MyInvitationInfoResp;
import com.rallalor.network.model.State;

public final class SettingViewModelInvoker implements Function1 {
    /**
     * Set once in the constructor, so each instance keeps forwarding to the same handler.
     */
    public final int kind;
    public final SettingViewModel viewModel;

    public SettingViewModelInvoker(SettingViewModel settingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which view model callback this instance forwards to
        switch (this.kind) {
            case 0:
                // Calls a static helper on the searchInvitationDebounce class rather than on
                // SettingViewModel, passing the view model explicitly.
                return SettingViewModel$searchInvitationDebounce$1.storeSearchResult(this.viewModel, (MyInvitationInfoResp) obj);
            case 1:
                return SettingViewModel.storeInvitationInfo(this.viewModel, (MyInvitationInfoResp) obj);
            case 2:
                return SettingViewModel.onBindSuccess(this.viewModel, obj);
            // Takes every kind other than 0, 1 and 2, for example 3 or -1, so such values cast the
            // argument to State.
            default:
                return SettingViewModel.onBindFailure(this.viewModel, (State) obj);
        }
    }
}
