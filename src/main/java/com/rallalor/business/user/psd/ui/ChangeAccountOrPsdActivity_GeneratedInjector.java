/*
 * Entry-point interface installed in the activity component.
 * Hilt_ChangeAccountOrPsdActivity.inject casts its component to this type and calls the method to
 * fill the activity's injected members.
 */
package com.rallalor.business.user.psd.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeAccountOrPsdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeAccountOrPsdActivity_GeneratedInjector {
  void injectChangeAccountOrPsdActivity(ChangeAccountOrPsdActivity changeAccountOrPsdActivity);
}
