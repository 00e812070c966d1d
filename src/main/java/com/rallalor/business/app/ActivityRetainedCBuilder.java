/*
 * Builder type for the activity-retained component, bound in its own module.
 */
package com.rallalor.business.app;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface ActivityRetainedCBuilder extends ActivityRetainedComponentBuilder {
}
