package com.rallalor.business.app;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view component. No view of the app injects anything, so the component holds no
 * bindings. The view is required.
 */
public final class ViewCBuilderImpl implements AppViewComponentBuilder {
  private View view;

  @Override
  public ViewComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new AppServiceAndViewComponent();
  }
}
