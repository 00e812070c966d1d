/*
 * Entry point installed in the activity component, through which Hilt_InviteActivity.inject()
 * performs members injection on an InviteActivity.
 */
package com.rallalor.business.statistics.invite.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InviteActivity.class
)
public interface InviteActivity_GeneratedInjector {
  void injectInviteActivity(InviteActivity inviteActivity);
}
