/*
 * Binds AppViewWithFragmentComponentBuilder as the ViewWithFragmentComponentBuilder and declares
 * AppServiceAndViewComponent, the same subcomponent named by the service and view builder modules.
 */
package com.rallalor.business.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = AppServiceAndViewComponent.class
)
@DisableInstallInCheck
interface BusinessApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(AppViewWithFragmentComponentBuilder builder);
}
