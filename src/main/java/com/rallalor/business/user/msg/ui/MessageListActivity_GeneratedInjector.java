/*
 * Entry point installed in the activity component; Hilt_MessageListActivity.inject casts the
 * component to this type and calls injectMessageListActivity to fill that activity's fields.
 */
package com.rallalor.business.user.msg.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageListActivity_GeneratedInjector {
  void injectMessageListActivity(MessageListActivity messageListActivity);
}
