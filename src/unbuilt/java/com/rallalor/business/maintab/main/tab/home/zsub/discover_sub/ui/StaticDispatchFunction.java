/*
 * Implements Kotlin's Function1 as one class that serves many call sites. Each instance holds a
 * fixed selector; invoke casts its argument to the type the chosen handler expects and returns
 * that handler's result unchanged. The handlers are static access$ and $lambda$ methods on
 * fragments, activities and view models. A caller must pick a selector whose handler matches the
 * argument it passes.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.base.extension.SpanBuilder;
import com.rallalor.base.ui.event.SingleEvent;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm.DiscoverSubViewModel;
import com.rallalor.business.maintab.main.tab.mine.entity.LabelItemBean;
import com.rallalor.business.maintab.main.tab.mine.ui.MineFragmentCopy;
import com.rallalor.business.statistics.center.model.ui.NoteDetailStatisticsActivity;
import com.rallalor.business.statistics.center.model.ui.StatisticsActivity;
import com.rallalor.business.statistics.invite.ui.InviteActivity;
import com.rallalor.business.statistics.points.ui.PromotionPointsActivity;
import com.rallalor.business.study.exam.viewmodel.ExamViewModel;
import com.rallalor.business.study.training.course.entity.CourseDetailInfo;
import com.rallalor.business.study.training.course.ui.CourseClassificationActivity;
import com.rallalor.business.study.training.course.ui.CourseDetailActivity;
import com.rallalor.business.study.training.course.ui.CourseListActivity;
import com.rallalor.business.study.training.course.vm.CourseDetailViewModel;
import com.rallalor.business.user.bank.ui.AddBankCardActivity;
import com.rallalor.business.user.finance.entity.CommissionDetailEntity;
import com.rallalor.business.user.finance.entity.OrderDetailEntity;
import com.rallalor.business.user.finance.entity.PromotionAmountEntity;
import com.rallalor.business.user.finance.entity.RewardOrderGroupEntity;
import com.rallalor.business.user.finance.entity.SettlementRecordEntity;
import com.rallalor.business.user.finance.ui.center.FinanceCenterActivity;
import com.rallalor.business.user.finance.ui.order.IncomeDetailActivity;
import com.rallalor.business.user.finance.ui.order.OrderDetailListActivity;
import com.rallalor.business.user.finance.ui.settlement.AutoSettlementIncomeActivity;
import com.rallalor.business.user.finance.ui.settlement.SettlementRecordListActivity;
import com.rallalor.business.user.finance.ui.settlement.bind.SettlementSignStepActivity;
import com.rallalor.business.user.identity.ui.AgreementSignActivity;
import com.rallalor.business.user.identity.ui.IdentityVerifyActivity;
import com.rallalor.business.user.login.fragment.AccountLoginFragment;
import com.rallalor.business.user.login.fragment.OneKeyLoginFragment;
import com.rallalor.network.model.State;

/* Shared one-argument callback that forwards to a static handler chosen by selector. */
public final class StaticDispatchFunction implements Function1 {
    /**
     * Set once at construction and the only state, so two instances with the same selector behave
     * identically and can be shared.
     */
    public final int selector;

    public StaticDispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 through 28 each map to their own handler; any other value, negative or above
        // 28, takes the default branch.
        switch (this.selector) {
            case 0:
                // Each cast is checked at run time: passing, say, a Boolean under selector 0
                // throws ClassCastException before any handler runs. A null argument passes every
                // cast and reaches the handler as null.
                return DiscoverSubFragment.access$clickBusinessItem((String) obj);
            case 1:
                return DiscoverSubFragment.access$onCourseDetailLoaded((CourseDetailInfo) obj);
            case 2:
                // Selector 2 receives a network State object; its handler lives in
                // DiscoverSubViewModel, as those for 10 and 14 live in other view models.
                return DiscoverSubViewModel.access$promoterBindQueryFailed((State) obj);
            case 3:
                return MineFragmentCopy.access$onLabelItemClick((LabelItemBean) obj);
            case 4:
                // Selectors 4, 5, 6 and 8 expect a Boolean, while 7 and 9 expect a SingleEvent.
                return NoteDetailStatisticsActivity.access$onRefreshingChanged((Boolean) obj);
            case 5:
                return StatisticsActivity.access$onLoadingStateChanged((Boolean) obj);
            case 6:
                return InviteActivity.access$onHasMoreChanged((Boolean) obj);
            case 7:
                return InviteActivity.access$onStateEvent((SingleEvent) obj);
            case 8:
                return PromotionPointsActivity.access$reportNoMoreData((Boolean) obj);
            case 9:
                return PromotionPointsActivity.access$showRequestError((SingleEvent) obj);
            case 10:
                // Selectors 10 and 14 pass the argument on uncast, so these branches accept any
                // object type.
                return ExamViewModel.giveUpExamSuccessLambda$lambda$0(obj);
            case 11:
                // Selectors 1, 11, 12 and 13 all take a CourseDetailInfo but reach different
                // handlers, so the selector, not the argument type, decides the target.
                return CourseClassificationActivity.openCourseDetail$lambda$1((CourseDetailInfo) obj);
            case 12:
                return CourseDetailActivity.openTaskDetail$lambda$1((CourseDetailInfo) obj);
            case 13:
                return CourseListActivity.openCourseDetail$lambda$0((CourseDetailInfo) obj);
            case 14:
                return CourseDetailViewModel.ignoreResult$lambda$0(obj);
            case 15:
                // String arguments feed selectors 0, 15 and 22 to 28, as well as the default
                // branch.
                return AddBankCardActivity.showBankCardError$lambda$0((String) obj);
            case 16:
                return FinanceCenterActivity.onCommissionDetailClick$lambda$4((CommissionDetailEntity) obj);
            case 17:
                return FinanceCenterActivity.onPromotionItemClick$lambda$5((PromotionAmountEntity) obj);
            case 18:
                return IncomeDetailActivity.onOrderGroupItemClick$lambda$5((RewardOrderGroupEntity) obj);
            case 19:
                return OrderDetailListActivity.onOrderItemClick$lambda$7((OrderDetailEntity) obj);
            case 20:
                // Selector 20 is the only branch that takes a SpanBuilder.
                return AutoSettlementIncomeActivity.appendUnboundAccountSpan$lambda$5((SpanBuilder) obj);
            case 21:
                return SettlementRecordListActivity.onRecordClicked$lambda$5((SettlementRecordEntity) obj);
            case 22:
                return SettlementSignStepActivity.showSignError$lambda$0((String) obj);
            case 23:
                return SettlementSignStepActivity.openSignPage$lambda$0((String) obj);
            case 24:
                return SettlementSignStepActivity.showSignTip$lambda$0((String) obj);
            case 25:
                return AgreementSignActivity.logWebLoadError$lambda$0((String) obj);
            case 26:
                return IdentityVerifyActivity.showToast$lambda$1((String) obj);
            case 27:
                return IdentityVerifyActivity.navigateToRoute$lambda$0((String) obj);
            case 28:
                return AccountLoginFragment.navigateToAgreement$lambda$0((String) obj);
            // An unexpected selector is not rejected: it is dispatched here with a String cast, so
            // a non-String argument then fails with ClassCastException.
            default:
                return OneKeyLoginFragment.openAgreementUrl$lambda$0((String) obj);
        }
    }
}
