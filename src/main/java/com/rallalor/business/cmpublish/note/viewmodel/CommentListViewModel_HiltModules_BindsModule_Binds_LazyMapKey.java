/*
 * Holds the class-name string behind the BindsModule's lazy class key for CommentListViewModel.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CommentListViewModel keepFieldType;

  // Must equal CommentListViewModel's fully qualified name exactly, or the lazy key no longer
  // matches the class.
  public static String lazyClassKeyName = "com.rallalor.business.cmpublish.note.viewmodel.CommentListViewModel";
}
