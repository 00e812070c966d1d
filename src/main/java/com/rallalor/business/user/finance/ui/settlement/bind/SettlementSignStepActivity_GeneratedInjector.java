/*
 * Entry point installed in the activity component; the Hilt base class casts its component to this
 * interface to inject SettlementSignStepActivity's fields.
 */
package com.rallalor.business.user.finance.ui.settlement.bind;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettlementSignStepActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SettlementSignStepActivity_GeneratedInjector {
    void injectSettlementSignStepActivity(SettlementSignStepActivity settlementSignStepActivity);
}
