/*
 * Acts as one Function1 callback for ChangeAccountOrPsdViewModel, routing each invoke by the
 * lambdaId given at construction to one of four static methods with the view model and the
 * argument.
 */
package com.rallalor.business.user.psd.mv;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.psd.api.CheckSmsCodeResp;

/** Routes one of several ChangeAccountOrPsdViewModel callbacks, selected by lambdaId. */
public final class ChangeAccountOrPsdViewModelDispatcher implements Function1 {
    public final int lambdaId;
    public final ChangeAccountOrPsdViewModel viewModel;

    public ChangeAccountOrPsdViewModelDispatcher(ChangeAccountOrPsdViewModel changeAccountOrPsdViewModel, int id) {
        this.lambdaId = id;
        this.viewModel = changeAccountOrPsdViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.lambdaId) {
            case 0:
                return ChangeAccountOrPsdViewModel.onVerifyComplete$lambda$0(this.viewModel, value);
            case 1:
                // Only this branch casts, so its argument must be a CheckSmsCodeResp or null.
                return ChangeAccountOrPsdViewModel.onStep2Verified$lambda$0(this.viewModel, (CheckSmsCodeResp) value);
            case 2:
                return ChangeAccountOrPsdViewModel.onCodeSent$lambda$0(this.viewModel, value);
            // Any id outside 0 to 2 reaches onResetPasswordDone, so an id of 7 acts the same as 3.
            default:
                return ChangeAccountOrPsdViewModel.onResetPasswordDone$lambda$0(this.viewModel, value);
        }
    }
}
