/*
 * Declares AppFragmentComponent as a subcomponent and binds FragmentCBuilder wherever a
 * FragmentComponentBuilder is requested.
 */
package com.rallalor.business.app;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = AppFragmentComponent.class
)
@DisableInstallInCheck
interface BusinessApplication_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(FragmentCBuilder builder);
}
