package com.rallalor.business.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of a view inside a fragment. No such view injects anything, so the
 * component holds no bindings. The view is required.
 */
public final class ViewWithFragmentCBuilderImpl implements AppViewWithFragmentComponentBuilder {
  private View view;

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new AppServiceAndViewComponent();
  }
}
