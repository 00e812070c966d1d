package com.rallalor.business.app;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component. The app has no injected service, so the component holds no
 * bindings. The service is required.
 */
public final class ServiceCBuilderImpl implements AppServiceComponentBuilder {
  private Service service;

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new AppServiceAndViewComponent();
  }
}
