/*
 * Acts as one Function1 callback for MessageViewModel, and the lambdaId fixed in the constructor
 * picks which static method gets the view model and the argument.
 */
package com.rallalor.business.user.msg.vm;

import kotlin.jvm.functions.Function1;

import com.rallalor.network.model.State;

import java.util.List;

/** Routes one of several MessageViewModel callbacks, selected by lambdaId. */
public final class MessageViewModelDispatcher implements Function1 {
    public final int lambdaId;
    public final MessageViewModel viewModel;

    public MessageViewModelDispatcher(MessageViewModel messageViewModel, int id) {
        this.lambdaId = id;
        this.viewModel = messageViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.lambdaId) {
            case 0:
                return MessageViewModel.onMessageTypesLoaded$lambda$0(this.viewModel, (List) value);
            // Every id except 0 lands here, for example 1 or -5, and the argument is cast to
            // State, so a value of another type throws ClassCastException.
            default:
                return MessageViewModel.onMessageListFailed$lambda$2(this.viewModel, (State) value);
        }
    }
}
