/*
 * Supplies KeyModule's true flag to the KeySet map as a Dagger factory. get boxes the boolean
 * returned by provide, and provide delegates to KeyModule.provide. create returns one shared
 * instance held in InstanceHolder.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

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
public final class CommentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommentListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder idiom builds INSTANCE when InstanceHolder is first touched, on the first create
  // call, and JVM class initialization guarantees that this happens only once.
  public static final class InstanceHolder {
    static final CommentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
