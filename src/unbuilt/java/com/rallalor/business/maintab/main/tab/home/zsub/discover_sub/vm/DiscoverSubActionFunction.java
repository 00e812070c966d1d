/*
 * Adapts nine static DiscoverSubViewModel callbacks to a single one-argument invoke, so one class
 * can serve as any of them. Each instance fixes a view model and an index when it is constructed.
 * invoke casts its argument to the type that index expects and forwards it with the view model to
 * the matching static method, returning that method's result. Indices 0 to 7 select named cases;
 * every other value, including negatives, goes to courseDetailSuccess.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm;

import B6.l_2;

import com.rallalor.business.bcommon.entity.AgentBindEntity;
import com.rallalor.business.bcommon.entity.AvailableRolesResponse;
import com.rallalor.business.bcommon.scan.entity.AgentInviteEntity;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.DiscoverItem;
import com.rallalor.business.study.training.course.entity.CourseDetailInfo;
import com.rallalor.network.model.State;

import java.util.List;

public final class DiscoverSubActionFunction implements l_2 {

    public final int index;
    public final DiscoverSubViewModel viewModel;

// Dispatches to the view model callback selected by index
@Override
public final Object invoke(Object p1) {
    // If the argument's type does not match the index, the error appears as a ClassCastException
    // at the cast here, not when the instance is built.
    switch(this.index) {
        case 0:
            return DiscoverSubViewModel.handleStudyItem(this.viewModel, (DiscoverItem.StudyItem) p1);
        case 1:
            return DiscoverSubViewModel.homeBannerInfoState(this.viewModel, (State)p1);
        case 2:
            return DiscoverSubViewModel.homeBannerInfoSuccess(this.viewModel, (List) p1);
        case 3:
            return DiscoverSubViewModel.agentBindState(this.viewModel, (State)p1);
        case 4:
            return DiscoverSubViewModel.agentBindSuccess(this.viewModel, (AgentBindEntity) p1);
        case 5:
            return DiscoverSubViewModel.availableRolesState(this.viewModel, (State)p1);
        case 6:
            return DiscoverSubViewModel.availableRolesSuccess(this.viewModel, (AvailableRolesResponse) p1);
        case 7:
            return DiscoverSubViewModel.agentInviteSuccess(this.viewModel, (AgentInviteEntity) p1);
        default:
            return DiscoverSubViewModel.courseDetailSuccess(this.viewModel, (CourseDetailInfo) p1);
    }
}

/**
 * The index is not validated, and viewModel is passed unchanged to the static callbacks. Choosing
 * the index and matching it to the argument type is left to the caller.
 */
public DiscoverSubActionFunction(DiscoverSubViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
}
}
