/*
 * Declares ActivityComponentBase as a subcomponent and binds ActivityCBuilder wherever the library
 * asks for an ActivityComponentBuilder.
 */
package com.rallalor.business.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = ActivityComponentBase.class
)
@DisableInstallInCheck
interface BusinessApplication_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(ActivityCBuilder builder);
}
