/*
 * Dispatches one Kotlin function type to eleven callbacks across settlement, login, settings and
 * splash screens, pairing a captured object with the call argument. Each case casts both values to
 * the types its target expects, so the caseId and the captured object must match at construction.
 */
package com.rallalor.business.user.finance.ui.settlement;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import collections.CollectionBase;

import com.rallalor.base.extension.SpanBuilder;
import com.rallalor.business.app.main.MainActivity;
import com.rallalor.business.app.main.splash.ui.SplashFragment;
import com.rallalor.business.app.main.splash.vm.SplashViewModel;
import com.rallalor.business.bcommon.config.api.AgreementMap;
import com.rallalor.business.bcommon.entity.SplashInfo;
import com.rallalor.business.user.databinding.StubViewSettlementStepOneLayoutBinding;
import com.rallalor.business.user.databinding.StubViewSettlementStepThreeLayoutBinding;
import com.rallalor.business.user.finance.entity.SettlementOverviewEntity;
import com.rallalor.business.user.finance.entity.SettlementRecordResponse;
import com.rallalor.business.user.finance.ui.settlement.bind.SettlementSignStepActivity;
import com.rallalor.business.user.login.fragment.OneKeyLoginFragment;
import com.rallalor.business.user.setting.ui.AboutUsActivity;
import com.rallalor.business.user.setting.userinfo.ui.EditNicknameActivity;

/* Shared callback: caseId selects which lambda body runs with the captured value. */
public final class SettlementResultDispatcher implements Function1 {
    public final int caseId;
    /**
     * Receiver or context for the chosen case, such as an activity, a view binding, an Intent, an
     * entity or a collection.
     */
    public final Object captured;

    /**
     * Arguments come as caseId first and captured object second, the reverse of the other
     * dispatchers here.
     */
    public SettlementResultDispatcher(int i, Object obj) {
        this.caseId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return AutoSettlementIncomeActivity.s((SettlementOverviewEntity) this.captured, (SpanBuilder) obj);
            case 1:
                return SettlementRecordListActivity.p((SettlementRecordListActivity) this.captured, (SettlementRecordResponse) obj);
            case 2:
                return SettlementSignStepActivity.H((StubViewSettlementStepOneLayoutBinding) this.captured, (AgreementMap) obj);
            case 3:
                return SettlementSignStepActivity.G((StubViewSettlementStepThreeLayoutBinding) this.captured, (AgreementMap) obj);
            case 4:
                return OneKeyLoginFragment.l((OneKeyLoginFragment) this.captured, (AgreementMap) obj);
            case 5:
                return AboutUsActivity.n((AboutUsActivity) this.captured, (AgreementMap) obj);
            case 6:
                return EditNicknameActivity.o((EditNicknameActivity) this.captured, (String) obj);
            case 7:
                return MainActivity.p((Intent) this.captured, (String) obj);
            case 8:
                return SplashFragment.k((SplashFragment) this.captured, (SplashInfo) obj);
            case 9:
                return SplashViewModel.c((SplashViewModel) this.captured, (SplashInfo) obj);
            default:
                // Any caseId of 10 or more, or any negative caseId, lands here. The argument is
                // rendered with String.valueOf, except when it is the captured collection itself,
                // which yields "(this Collection)" so that a collection printing its own elements
                // does not recurse. For example, a list that contains itself prints that marker
                // for that element. If the captured object is not a CollectionBase, the cast
                // throws.
                return obj == (CollectionBase) this.captured ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
