/*
 * Wires MerchantSearchViewModel into Hilt with a pair of modules sharing one lazy class key:
 * BindsModule in ViewModelComponent binds the concrete view model as a ViewModel map value, and
 * KeyModule in the longer-lived ActivityRetainedComponent records only that the key exists.
 * Changing the key in one module without the other leaves the class listed in one map but not the
 * other.
 */
package com.rallalor.business.cmpublish.viewmodel;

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
    topLevelClass = MerchantSearchViewModel.class
)
public final class MerchantSearchViewModel_HiltModules {
  private MerchantSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers MerchantSearchViewModel in the Hilt view model map as ViewModel, with a lazy class key
     * so loading is deferred.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MerchantSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MerchantSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning beyond presence; the entry's key is what marks the class.
      return true;
    }
  }
}
