package com.rallalor.business.cmpublish.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component. Hilt_MarkProductSearchActivity.inject casts the component
 * to this type to inject the activity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MarkProductSearchActivity.class)
@GeneratedEntryPoint
public interface MarkProductSearchActivity_GeneratedInjector {

    /**
     * Injects dependencies into the given activity.
     *
     * @param activity The activity to inject.
     */
    void injectMarkProductSearchActivity(MarkProductSearchActivity activity);
}
