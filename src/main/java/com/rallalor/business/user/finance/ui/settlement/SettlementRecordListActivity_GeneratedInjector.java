/*
 * Declares the entry point installed in the activity component.
 * Hilt_SettlementRecordListActivity.inject() casts its component to this interface and hands over
 * the activity so its fields can be filled.
 */
package com.rallalor.business.user.finance.ui.settlement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettlementRecordListActivity.class
)
public interface SettlementRecordListActivity_GeneratedInjector {
  void injectSettlementRecordListActivity(SettlementRecordListActivity settlementRecordListActivity);
}
