/*
 * Registers ScanViewModel with Hilt's view-model lookup through two map entries keyed by the
 * ScanViewModel class. One entry binds the injected instance, and the other only marks that key as
 * present.
 */
package com.rallalor.business.bcommon.scan.ui.vm;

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

/**
 * Hilt modules for ScanViewModel: the binds module is installed in ViewModelComponent, the
 * KeySet module in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = ScanViewModel.class
)
public final class ScanViewModel_HiltModules {
  private ScanViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ScanViewModel into the HiltViewModelMap multibinding under its lazy class key, typed as
     * ViewModel. A lookup by that key therefore yields the instance built by the view-model
     * component.
     */
    @Binds
    @LazyClassKey(ScanViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ScanViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds ScanViewModel's class key to the KeySet map. The constant true carries no other data,
     * so the presence of the key is the whole content of the entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
