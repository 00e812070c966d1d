/*
 * Builder type for the activity-scoped component, bound in ActivityCBuilderModule.
 */
package com.rallalor.business.app;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface ActivityCBuilder extends ActivityComponentBuilder {
}
