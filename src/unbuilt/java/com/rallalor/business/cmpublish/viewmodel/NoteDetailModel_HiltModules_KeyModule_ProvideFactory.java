/*
 * Supplies the true value that KeyModule contributes to the ViewModel key set. create always
 * returns one shared instance, built on first access through InstanceHolder, and get boxes the
 * boolean returned by KeyModule.provide.
 */
package com.rallalor.business.cmpublish.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NoteDetailModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoteDetailModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoteDetailModel_HiltModules.KeyModule.provide();
  }

  // The nested class defers creating INSTANCE until create first touches it, and JVM class
  // initialization ensures that creation happens only once.
  public static final class InstanceHolder {
    static final NoteDetailModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoteDetailModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
