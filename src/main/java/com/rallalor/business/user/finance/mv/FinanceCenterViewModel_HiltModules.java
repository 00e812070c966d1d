/*
 * Registers the finance center view model with Hilt in two halves. One module puts the instance
 * into the view model map under a lazy class key. The other adds an entry of true to the key set,
 * which marks the class as injectable.
 */
package com.rallalor.business.user.finance.mv;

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
    topLevelClass = FinanceCenterViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class FinanceCenterViewModel_HiltModules {
  // Private so the holder class is never instantiated; only its nested modules are used.
  private FinanceCenterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FinanceCenterViewModel.class)
    public abstract ViewModel binds(FinanceCenterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry exists to mark the class under the lazy class key.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FinanceCenterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
