/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the fields of a MerchantDetailActivity instance.
 */
package com.rallalor.business.cmpublish.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MerchantDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MerchantDetailActivity_GeneratedInjector {
  void injectMerchantDetailActivity(MerchantDetailActivity merchantDetailActivity);
}
