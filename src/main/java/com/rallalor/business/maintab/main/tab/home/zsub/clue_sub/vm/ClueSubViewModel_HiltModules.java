package com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt ViewModel map module for {@link ClueSubViewModel}.
 */
@OriginatingElement(
    topLevelClass = ClueSubViewModel.class
)
public final class ClueSubViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules and never instantiated.
   */
  private ClueSubViewModel_HiltModules() {
  }

  /**
   * A dagger module that adds the {@link ClueSubViewModel} key to the Hilt ViewModel key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map value is always true. Only the ClueSubViewModel class key carries meaning, and it
     * marks the class as present in the Hilt ViewModel key set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ClueSubViewModel.class)
    public static boolean provide() {
      // Rather than binding the actual ClueSubViewModel generic type, we bind boolean instead.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ClueSubViewModel as ViewModel under the same class key KeyModule uses,
     * and lookup depends on both keys naming the same class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ClueSubViewModel.class)
    public abstract ViewModel binds(ClueSubViewModel vm);
  }
}
