package com.rallalor.business.maintab.main.tab.home.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * {@link HomeFragment} 的 Hilt 字段注入入口。
 */
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeFragment_GeneratedInjector {
    /**
     * 为 {@link HomeFragment} 注入依赖
     */
    void injectHomeFragment(HomeFragment fragment);
}
