/*
 * Registers MerchantDetailNewViewModel in two modules that share one class key. BindsModule,
 * installed in ViewModelComponent, puts the view model into the ViewModel map under that key.
 * KeyModule, installed in ActivityRetainedComponent, adds true under the same key to the key-set
 * map, so the longer-lived component can list the key without holding an instance. Renaming the
 * key in only one module would break this pairing.
 */
package com.rallalor.business.cmpublish.group.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MerchantDetailNewViewModel.class
)
public final class MerchantDetailNewViewModel_HiltModules {
  /**
   * This outer class is only a container and cannot be instantiated.
   */
  private MerchantDetailNewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MerchantDetailNewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantDetailNewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantDetailNewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set map only records that the key exists, so the value is a constant.
      return true;
    }
  }
}
