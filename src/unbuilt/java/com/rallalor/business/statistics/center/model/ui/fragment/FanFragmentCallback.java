/*
 * Adapts one Kotlin Function1 to four static handlers on StatisticsFanFragment, choosing the
 * handler by kind and returning whatever it returns.
 */
package com.rallalor.business.statistics.center.model.ui.fragment;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.statistics.center.model.FanStatisticsData;
import com.rallalor.business.statistics.center.model.TimeSelectorData;

public final class FanFragmentCallback implements Function1 {
	public final int kind;
	public final StatisticsFanFragment fragment;

	public FanFragmentCallback(final StatisticsFanFragment fragment, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object o) {
		// Kind 0 expects TimeSelectorData, 1 FanStatisticsData and 2 a Boolean; any other kind,
		// for example 3, takes the default branch, which also expects TimeSelectorData. An
		// argument of the wrong type throws ClassCastException at the cast.
		switch (this.kind) {
			case 0: {
				return StatisticsFanFragment.onTimeSelected(this.fragment, (TimeSelectorData) o);
			}
			case 1: {
				return StatisticsFanFragment.onFanStatisticsChanged(this.fragment, (FanStatisticsData) o);
			}
			case 2: {
				return StatisticsFanFragment.onLoadingChanged(this.fragment, (Boolean) o);
			}
			default: {
				return StatisticsFanFragment.onTimeSelectorDataChanged(this.fragment, (TimeSelectorData) o);
			}
		}
	}
}
