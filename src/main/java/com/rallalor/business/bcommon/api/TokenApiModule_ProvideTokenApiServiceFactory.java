/*
 * Supplies TokenApiService for Dagger by calling provideTokenApiService on the TokenApiModule
 * singleton, which takes no inputs, so create hands back one shared factory from the nested
 * holder. The Singleton scope metadata leaves caching of the result to the component; this factory
 * calls the module method on every get.
 */
package com.rallalor.business.bcommon.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokenApiModule_ProvideTokenApiServiceFactory implements Factory<TokenApiService> {
  @Override
  public TokenApiService get() {
    return provideTokenApiService();
  }

  public static TokenApiModule_ProvideTokenApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenApiService provideTokenApiService() {
    // checkNotNullFromProvides throws if the module method returns null, instead of passing null
    // to dependents.
    return Preconditions.checkNotNullFromProvides(TokenApiModule.INSTANCE.provideTokenApiService());
  }

  public static final class InstanceHolder {
    static final TokenApiModule_ProvideTokenApiServiceFactory INSTANCE = new TokenApiModule_ProvideTokenApiServiceFactory();

    private InstanceHolder() {
    }
  }
}
