/*
 * Lets a single Kotlin Function1 serve three StatisticsOverviewFragment handlers. The kind stored
 * at construction picks the handler, and the handler's return value becomes the result of invoke.
 */
package com.rallalor.business.statistics.center.model.ui.fragment;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.statistics.center.model.StatisticsData;
import com.rallalor.business.statistics.center.model.TimeRange;
import com.rallalor.business.statistics.center.model.TimeSelectorData;

public final class OverviewFragmentCallback implements Function1 {
    public final int kind;
    public final StatisticsOverviewFragment fragment;

    public OverviewFragmentCallback(final StatisticsOverviewFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kind 0 passes TimeSelectorData and 1 passes StatisticsData; any other value, for example
        // 2, reaches the default branch and is cast to TimeRange. An argument that does not match
        // the chosen cast throws ClassCastException before the handler runs.
        switch (this.kind) {
            case 0: {
                return StatisticsOverviewFragment.onTimeSelected(this.fragment, (TimeSelectorData) o);
            }
            case 1: {
                return StatisticsOverviewFragment.onStatisticsDataChanged(this.fragment, (StatisticsData) o);
            }
            default: {
                return StatisticsOverviewFragment.onTimeRangeChanged(this.fragment, (TimeRange) o);
            }
        }
    }
}
