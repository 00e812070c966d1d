/*
 * Declares the activity-component entry point that Hilt_ReceivingAccountListActivity casts its
 * component to, in order to fill ReceivingAccountListActivity's injected members.
 */
package com.rallalor.business.user.bank.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReceivingAccountListActivity.class
)
public interface ReceivingAccountListActivity_GeneratedInjector {
  /**
   * Invoked from Hilt_ReceivingAccountListActivity.inject with that instance cast to
   * ReceivingAccountListActivity.
   */
  void injectReceivingAccountListActivity(ReceivingAccountListActivity receivingAccountListActivity);
}
