/*
 * Entry point through which the activity component injects an EditProfileActivity;
 * Hilt_EditProfileActivity casts its component to this type and calls the method.
 */
package com.rallalor.business.user.setting.userinfo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = EditProfileActivity.class
)
public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editprofileactivity);
}
