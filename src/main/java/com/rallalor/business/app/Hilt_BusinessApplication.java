/*
 * Application base class that owns the app-wide component and injects the application exactly
 * once, before BaseApplication.onCreate runs.
 */
package com.rallalor.business.app;

import com.rallalor.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusinessApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * The component is created lazily through the supplier on first request, with this application
   * wrapped as the context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponent(new ApplicationContextModule(Hilt_BusinessApplication.this));
    }
  });

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting so that any repeat call skips injection.
      injected = true;
      ((BusinessApplicationInjector) generatedComponent())
      .injectBusinessApplication(
          (BusinessApplication) UnsafeCasts.<BusinessApplication>unsafeCast(this));
    }
  }
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so that injected fields are ready when the base startup
    // code runs.
    hiltInternalInject();
    super.onCreate();
  }
}
