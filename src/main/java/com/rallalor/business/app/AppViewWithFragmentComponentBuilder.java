/*
 * Inherits the view-with-fragment builder contract and adds no methods.
 */
package com.rallalor.business.app;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public interface AppViewWithFragmentComponentBuilder extends ViewWithFragmentComponentBuilder {
}
