/*
 * Abstract ViewModel-scoped component that also exposes Hilt's ViewModel factories entry point and
 * is marked as generated for lookup.
 */
package com.rallalor.business.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppViewModelComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
