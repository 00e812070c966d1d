/*
 * Wraps an EditUserInfoViewModel as a one-argument Kotlin function, so a single class can stand
 * for two callbacks. invoke passes its argument, along with the stored name and view model, to
 * applyUserAvatar when kind is 0 and to applyNickname otherwise.
 */
package com.rallalor.business.user.setting.userinfo.vm;

import kotlin.jvm.functions.Function1;

public final class EditUserInfoViewModelInvoker implements Function1 {
    /**
     * Fixed at construction, so a given instance always routes to the same callback.
     */
    public final int kind;
    public final EditUserInfoViewModel viewModel;
    public final String name;

    public EditUserInfoViewModelInvoker(String name, EditUserInfoViewModel editUserInfoViewModel, int kind) {
        this.kind = kind;
        this.name = name;
        this.viewModel = editUserInfoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which view model callback this instance forwards to
        switch (this.kind) {
            case 0:
                return EditUserInfoViewModel.applyUserAvatar(this.name, this.viewModel, obj);
            // Every kind other than 0, including negative values, ends up here.
            default:
                return EditUserInfoViewModel.applyNickname(this.name, this.viewModel, obj);
        }
    }
}
