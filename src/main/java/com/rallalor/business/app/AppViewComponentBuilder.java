/*
 * Inherits the view component builder contract and adds no methods.
 */
package com.rallalor.business.app;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public interface AppViewComponentBuilder extends ViewComponentBuilder {
}
