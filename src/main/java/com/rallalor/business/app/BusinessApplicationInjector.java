/*
 * Entry point installed in the singleton component; through it the application object receives its
 * field injection.
 */
package com.rallalor.business.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BusinessApplication.class
)
public interface BusinessApplicationInjector {
  /**
   * Called only once, from hiltInternalInject, because of the injected flag.
   */
  void injectBusinessApplication(BusinessApplication businessApplication);
}
