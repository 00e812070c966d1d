/*
 * Declares the activity-retained subcomponent and binds ActivityRetainedCBuilder as the
 * ActivityRetainedComponentBuilder; the singleton component installs this module, which makes the
 * retained component its child.
 */
package com.rallalor.business.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ActivityRetainedComponentBase.class
)
@DisableInstallInCheck
interface BusinessApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(ActivityRetainedCBuilder builder);
}
