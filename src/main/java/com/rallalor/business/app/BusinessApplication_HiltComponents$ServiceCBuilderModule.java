/*
 * Binds AppServiceComponentBuilder as the ServiceComponentBuilder and declares
 * AppServiceAndViewComponent as a subcomponent; the singleton component installs this module.
 */
package com.rallalor.business.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = AppServiceAndViewComponent.class
)
@DisableInstallInCheck
interface BusinessApplication_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(AppServiceComponentBuilder builder);
}
