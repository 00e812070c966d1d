/*
 * Supplies the UserInfoApiService built by UserInfoApiModule.INSTANCE, with singleton scope
 * metadata. create returns the single factory object held in InstanceHolder. Both get and the
 * static provideTokenApiService reach the module method.
 */
package com.rallalor.business.bcommon.user.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserInfoApiModule_ProvideTokenApiServiceFactory implements Factory<UserInfoApiService> {
  @Override
  public UserInfoApiService get() {
    return provideTokenApiService();
  }

  public static UserInfoApiModule_ProvideTokenApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoApiService provideTokenApiService() {
    // checkNotNullFromProvides throws if the module method returns null, instead of letting a null
    // binding through.
    return Preconditions.checkNotNullFromProvides(UserInfoApiModule.INSTANCE.provideTokenApiService());
  }

  public static final class InstanceHolder {
    static final UserInfoApiModule_ProvideTokenApiServiceFactory INSTANCE = new UserInfoApiModule_ProvideTokenApiServiceFactory();

    private InstanceHolder() {
    }
  }
}
