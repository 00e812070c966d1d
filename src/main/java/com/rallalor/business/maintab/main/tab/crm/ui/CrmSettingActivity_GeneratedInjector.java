/*
 * Declares the entry point that a Hilt activity component implements to inject CrmSettingActivity.
 * Hilt_CrmSettingActivity.inject casts its component to this type and calls it.
 */
package com.rallalor.business.maintab.main.tab.crm.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CrmSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CrmSettingActivity_GeneratedInjector {
  void injectCrmSettingActivity(CrmSettingActivity crmSettingActivity);
}
