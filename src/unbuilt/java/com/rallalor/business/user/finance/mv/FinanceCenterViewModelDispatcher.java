/*
 * Adapts one function object into any of fifteen finance center view model callbacks. The
 * constructor fixes a view model and a selector. Invoke casts its single argument to the type the
 * chosen callback expects, calls the matching static method, and returns its result.
 */
package com.rallalor.business.user.finance.mv;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.user.bank.entity.BankCardInfo;
import com.rallalor.business.user.finance.entity.CommissionDetailResponse;
import com.rallalor.business.user.finance.entity.CommissionSumEntity;
import com.rallalor.business.user.finance.entity.OrderDetailResponse;
import com.rallalor.business.user.finance.entity.PromotionDetailResponse;
import com.rallalor.business.user.finance.entity.RewardDetailEntity;
import com.rallalor.business.user.finance.entity.RewardOrderGroupResponse;
import com.rallalor.business.user.finance.entity.SettlementDetailResponse;
import com.rallalor.business.user.finance.entity.SettlementOverviewEntity;
import com.rallalor.business.user.finance.entity.SettlementRecordResponse;
import com.rallalor.business.user.finance.entity.SimpleSubmitResponse;
import com.rallalor.network.model.State;

public final class FinanceCenterViewModelDispatcher implements Function1 {
    // Selects which view model callback this instance forwards to.
    public final int classId;
    /**
     * Passed as the first argument to every callback, so one view model can back many dispatchers
     * that differ only in their selector.
     */
    public final FinanceCenterViewModel viewModel;

    public FinanceCenterViewModelDispatcher(FinanceCenterViewModel financeCenterViewModel, int i) {
        this.classId = i;
        this.viewModel = financeCenterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 to 13 each map to one callback; any other value, negative or above 13, falls
        // through to the retry payment error handler. For example, selector 7 casts the argument
        // to State and calls onSettlementDetailError.
        switch (this.classId) {
            case 0:
                // A mismatched argument type throws ClassCastException at the cast, before the
                // callback runs; a null argument passes any cast.
                return FinanceCenterViewModel.onCommissionDetailListResult(this.viewModel, (CommissionDetailResponse) obj);
            case 1:
                // Selectors 1 and 5 both take a bank card info but reach different callbacks, so
                // the cast will not catch the two being swapped.
                return FinanceCenterViewModel.onBankCardInfoResult(this.viewModel, (BankCardInfo) obj);
            case 2:
                return FinanceCenterViewModel.onSettlementOverviewResult(this.viewModel, (SettlementOverviewEntity) obj);
            case 3:
                return FinanceCenterViewModel.onSimpleSubmitResult(this.viewModel, (SimpleSubmitResponse) obj);
            case 4:
                return FinanceCenterViewModel.onCommissionSumResult(this.viewModel, (CommissionSumEntity) obj);
            case 5:
                return FinanceCenterViewModel.onBankCardOcrResult(this.viewModel, (BankCardInfo) obj);
            case 6:
                return FinanceCenterViewModel.onSettlementDetailResult(this.viewModel, (SettlementDetailResponse) obj);
            case 7:
                return FinanceCenterViewModel.onSettlementDetailError(this.viewModel, (State) obj);
            case 8:
                return FinanceCenterViewModel.onRewardDetailResult(this.viewModel, (RewardDetailEntity) obj);
            case 9:
                return FinanceCenterViewModel.onOrderDetailListResult(this.viewModel, (OrderDetailResponse) obj);
            case 10:
                return FinanceCenterViewModel.onSettlementRecordListResult(this.viewModel, (SettlementRecordResponse) obj);
            case 11:
                return FinanceCenterViewModel.onPromotionDetailListResult(this.viewModel, (PromotionDetailResponse) obj);
            case 12:
                return FinanceCenterViewModel.onRewardOrderGroupListResult(this.viewModel, (RewardOrderGroupResponse) obj);
            case 13:
                // The only case without a cast, so any object, including null, reaches the success
                // callback.
                return FinanceCenterViewModel.onRetrySettlementPaymentSuccess(this.viewModel, obj);
            default:
                return FinanceCenterViewModel.onRetrySettlementPaymentError(this.viewModel, (State) obj);
        }
    }
}
