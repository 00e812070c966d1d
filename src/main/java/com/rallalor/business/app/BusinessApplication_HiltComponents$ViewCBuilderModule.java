/*
 * Binds AppViewComponentBuilder as the ViewComponentBuilder and declares
 * AppServiceAndViewComponent as the subcomponent it belongs to.
 */
package com.rallalor.business.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = AppServiceAndViewComponent.class
)
@DisableInstallInCheck
interface BusinessApplication_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(AppViewComponentBuilder builder);
}
