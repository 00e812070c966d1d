/*
 * Bound to a MineViewModel and a type code, it forwards one argument to the matching static view
 * model callback and returns that callback's result. Types 0 and 1 handle user property success
 * and failure, 2 and 3 handle study progress, and anything else handles user info.
 */
package com.rallalor.business.maintab.main.tab.mine.vm;

import B6.l_2;

import com.rallalor.business.bcommon.user.entity.UserInfoBean;
import com.rallalor.business.maintab.main.tab.mine.entity.StudyProgressBean;
import com.rallalor.business.maintab.main.tab.mine.entity.UserPropertyBean;
import com.rallalor.network.model.State;

// Routes a request result to the view model handler selected by type.
public final class MineViewModelDispatcher implements l_2 {
    public final MineViewModel viewModel;
    public final int type;

    public MineViewModelDispatcher(MineViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Failure types 1 and 3 cast the argument to State. Any type outside 0 to 3, for example
        // 4, treats it as a UserInfoBean, and a mismatched argument throws ClassCastException.
        switch(this.type) {
            case 0:
                return MineViewModel.onUserPropertyLoaded(this.viewModel, (UserPropertyBean)p1);
            case 1:
                return MineViewModel.onUserPropertyFailed(this.viewModel, (State)p1);
            case 2:
                return MineViewModel.onStudyProgressLoaded(this.viewModel, (StudyProgressBean)p1);
            case 3:
                return MineViewModel.onStudyProgressFailed(this.viewModel, (State)p1);
            default:
                return MineViewModel.onUserInfoLoaded(this.viewModel, (UserInfoBean)p1);
        }
    }
}
