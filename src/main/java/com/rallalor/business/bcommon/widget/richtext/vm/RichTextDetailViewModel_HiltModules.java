/*
 * Registers RichTextDetailViewModel with Hilt's ViewModel maps under a lazily resolved class key.
 * BindsModule, installed in the ViewModel component, puts the ViewModel into the map that Hilt
 * draws ViewModels from. KeyModule, installed in the activity-retained component, adds the same
 * class key to the key set. Both modules key on RichTextDetailViewModel.class.
 */
package com.rallalor.business.bcommon.widget.richtext.vm;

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
    topLevelClass = RichTextDetailViewModel.class
)
public final class RichTextDetailViewModel_HiltModules {
  /**
   * Private and empty, because the outer class only groups the two modules.
   */
  private RichTextDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RichTextDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RichTextDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RichTextDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present in the key set; the class key carries the meaning.
      return true;
    }
  }
}
