/*
 * Declares AppViewModelComponent as a subcomponent and binds AppViewModelComponentBuilder wherever
 * a ViewModelComponentBuilder is requested.
 */
package com.rallalor.business.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = AppViewModelComponent.class
)
@DisableInstallInCheck
interface BusinessApplication_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(AppViewModelComponentBuilder builder);
}
