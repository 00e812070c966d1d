/*
 * Inherits the ViewModel component builder contract and adds no methods.
 */
package com.rallalor.business.app;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface AppViewModelComponentBuilder extends ViewModelComponentBuilder {
}
