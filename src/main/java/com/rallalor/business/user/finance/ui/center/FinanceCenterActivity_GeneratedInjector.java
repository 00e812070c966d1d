/*
 * Entry point on the activity component; its single method receives a finance center activity and
 * fills in its injected members.
 */
package com.rallalor.business.user.finance.ui.center;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinanceCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FinanceCenterActivity_GeneratedInjector {
  void injectFinanceCenterActivity(FinanceCenterActivity financeCenterActivity);
}
