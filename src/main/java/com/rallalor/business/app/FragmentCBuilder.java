/*
 * Builder type for the fragment component, bound in FragmentCBuilderModule.
 */
package com.rallalor.business.app;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface FragmentCBuilder extends FragmentComponentBuilder {
}
