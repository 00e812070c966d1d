/*
 * One final, memberless class stands for the service, view and view-with-fragment components
 * together, and is marked for Hilt lookup.
 */
package com.rallalor.business.app;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class AppServiceAndViewComponent implements ServiceComponent, GeneratedComponent, ViewComponent, ViewWithFragmentComponent {
}
