/*
 * Registers EditUserInfoViewModel with Hilt's view model lookup through two map entries under the
 * same class key. BindsModule, installed in the ViewModelComponent, maps that key to the view
 * model as a ViewModel. KeyModule, installed in the ActivityRetainedComponent, adds the same key
 * to the key set with the value true.
 */
package com.rallalor.business.user.setting.userinfo.vm;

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

@OriginatingElement(
    topLevelClass = EditUserInfoViewModel.class
)
public final class EditUserInfoViewModel_HiltModules {
  private EditUserInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the injected EditUserInfoViewModel as the map value, so no provider method body
     * is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditUserInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditUserInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditUserInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed; only the key's presence in the key set carries meaning.
      return true;
    }
  }
}
