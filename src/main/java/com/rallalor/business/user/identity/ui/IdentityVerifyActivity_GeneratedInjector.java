/*
 * Declares the entry point that lets the activity component inject IdentityVerifyActivity;
 * Hilt_IdentityVerifyActivity.inject() casts the component to this type to call it.
 */
package com.rallalor.business.user.identity.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IdentityVerifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IdentityVerifyActivity_GeneratedInjector {
  void injectIdentityVerifyActivity(IdentityVerifyActivity activity);
}
