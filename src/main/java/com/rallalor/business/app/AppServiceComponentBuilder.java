/*
 * Inherits the service component builder contract and adds no methods.
 */
package com.rallalor.business.app;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public interface AppServiceComponentBuilder extends ServiceComponentBuilder {
}
