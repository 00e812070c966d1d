/*
 * Wires the application's object graph: the constructor takes the application context module and
 * fills one provider field per binding, and the accessor methods cast what those providers return
 * to the types the application asks for. Every provider is a SwitchingProvider given this
 * component and an id from 0 to 56, and all but id 12 go through DoubleCheck. The module instances
 * are public fields created with the component, so any provider holding this component can reach
 * them. Builders for the activity-retained and service scopes are handed out new on each call, and
 * only the retained one carries this component as its parent.
 */
package com.rallalor.business.app;

import com.rallalor.business.bcommon.api.TokenRepository;
import com.rallalor.business.bcommon.config.api.ConfigRepository;
import com.rallalor.business.bcommon.imageloader.upload.ImageUploadManager;
import com.rallalor.business.cmpublish.di.MerchantDetailModule;
import com.rallalor.business.cmpublish.di.TalentNetServiceModule;
import com.rallalor.business.maintab.api.MainRepository;
import com.rallalor.business.maintab.di.DIMainNetServiceModule;
import com.rallalor.business.maintab.di.DIMainTabAllNetServiceModule;
import com.rallalor.business.statistics.points.di.DIStatisticsNetServiceModule;
import com.rallalor.business.study.di.DIStudyNetServiceModule;
import com.rallalor.business.user.di.DIUserServiceModule;
import com.rallalor.common.network.DINetworkModule;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * The application's singleton component, in the form Dagger generates it: one provider per
 * binding of the installed modules (SwitchingProvider builds each by its id), the module
 * instances those bindings need, and the entry points the application and Hilt's managers use.
 * Scoped bindings are wrapped in DoubleCheck, so each is made once per component.
 */
public final class AppComponent extends BusinessApplication_HiltComponents$SingletonC {
  /**
   * This is the one module supplied from outside, and the constructor checks it for null; every
   * other module below is created here by a field initializer.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Field initializers like this one run before the constructor body, so every module instance
   * already exists when the providers that receive this component are created.
   */
  public final DIMainNetServiceModule dIMainNetServiceModule = new DIMainNetServiceModule();

  public final DINetworkModule dINetworkModule = new DINetworkModule();

  public final DIMainTabAllNetServiceModule dIMainTabAllNetServiceModule = new DIMainTabAllNetServiceModule();

  public final DIUserServiceModule dIUserServiceModule = new DIUserServiceModule();

  public final MerchantDetailModule merchantDetailModule = new MerchantDetailModule();

  public final TalentNetServiceModule talentNetServiceModule = new TalentNetServiceModule();

  public final DIStudyNetServiceModule dIStudyNetServiceModule = new DIStudyNetServiceModule();

  /**
   * Fully qualified because a different class with the same simple name, DINetworkModule from
   * another package, is already imported; the field name is what tells the two apart.
   */
  public final com.rallalor.business.bcommon.widget.richtext.api.DINetworkModule richTextNetworkModule =
      new com.rallalor.business.bcommon.widget.richtext.api.DINetworkModule();

  public final DIStatisticsNetServiceModule dIStatisticsNetServiceModule = new DIStatisticsNetServiceModule();

  /**
   * A reference to this same component under the name the child builders take;
   * retainedComponentBuilder passes it as the parent of the activity-retained scope.
   */
  public final AppComponent singletonCImpl = this;

  /**
   * Typed as Provider<Object> so that one SwitchingProvider class can serve every binding; the
   * caller casts the result, as the accessor methods do, and a wrong id shows up only as a
   * ClassCastException at that cast.
   */
  public final Provider<Object> mainRepositoryProvider;

  public final Provider<Object> mainApiServiceProvider;

  public final Provider<Object> provideMainRetrofitProvider;

  public final Provider<Object> tokenRepositoryProvider;

  public final Provider<Object> tokenApiServiceProvider;

  public final Provider<Object> configRepositoryProvider;

  public final Provider<Object> configApiServiceProvider;

  public final Provider<Object> imageUploadManagerProvider;

  public final Provider<Object> imageLoaderRepositoryProvider;

  public final Provider<Object> imageLoaderApiServiceProvider;

  public final Provider<Object> appUpdateManagerProvider;

  public final Provider<Object> appUpdateConfigProvider;

  /**
   * The only provider without a DoubleCheck wrapper, so the component adds no caching on top of
   * what SwitchingProvider id 12 does.
   */
  public final Provider<Object> appUpdateCoreProvider;

  public final Provider<Object> appUpdateApiServiceProvider;

  public final Provider<Object> notePublishViewModelProvider;

  public final Provider<Object> publishRepositoryProvider;

  public final Provider<Object> publishApiServiceProvider;

  public final Provider<Object> merchantDetailApiServiceProvider;

  public final Provider<Object> mainTabRepositoryProvider;

  public final Provider<Object> mainTabApiServiceProvider;

  public final Provider<Object> changeAccountOrPsdRepositoryProvider;

  public final Provider<Object> psdApiServiceProvider;

  public final Provider<Object> noteRepositoryProvider;

  public final Provider<Object> noteApiServiceProvider;

  public final Provider<Object> courseRepositoryProvider;

  public final Provider<Object> courseApiServiceProvider;

  public final Provider<Object> uSettingRepositoryProvider;

  public final Provider<Object> uSettingApiServiceProvider;

  public final Provider<Object> examRepositoryProvider;

  public final Provider<Object> examApiServiceProvider;

  public final Provider<Object> statisticsApiServiceProvider;

  public final Provider<Object> financeCenterRepositoryProvider;

  public final Provider<Object> financeCenterApiServiceProvider;

  public final Provider<Object> identityRepositoryProvider;

  public final Provider<Object> identityApiServiceProvider;

  public final Provider<Object> inviteApiServiceProvider;

  public final Provider<Object> loginRepositoryProvider;

  public final Provider<Object> loginApiServiceProvider;

  public final Provider<Object> messageRepositoryProvider;

  public final Provider<Object> messageApiServiceProvider;

  public final Provider<Object> plazaRepositoryProvider;

  public final Provider<Object> plazaApiServiceProvider;

  public final Provider<Object> productDetailRepositoryProvider;

  public final Provider<Object> productDetailApiServiceProvider;

  public final Provider<Object> promotionPointsApiServiceProvider;

  public final Provider<Object> receivingAccountRepositoryProvider;

  public final Provider<Object> receivingAccountApiServiceProvider;

  public final Provider<Object> richTextRepositoryProvider;

  public final Provider<Object> richTextApiServiceProvider;

  public final Provider<Object> studyCenterRepositoryProvider;

  public final Provider<Object> studyCenterApiServiceProvider;

  public final Provider<Object> talentAgentRepositoryProvider;

  public final Provider<Object> talentAgentApiServiceProvider;

  public final Provider<Object> talentRepositoryProvider;

  public final Provider<Object> talentApiServiceProvider;

  public final Provider<Object> talentLevelRepositoryProvider;

  public final Provider<Object> talentLevelApiServiceProvider;

  /**
   * DoubleCheck calls its SwitchingProvider only on the first get(), so creating all providers
   * here builds no repository or service. Bindings that are never asked for cost nothing beyond
   * their provider objects. A null module throws before any provider is made.
   */
  public AppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
    // Ids follow field order starting at 0, and SwitchingProvider uses the id to choose what to
    // build. A new binding needs a new id, and an id that is shifted or reused would make a
    // provider return the wrong type, which the casts in the accessors would then reject.
    this.mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 0));
    this.mainApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 1));
    this.provideMainRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 2));
    this.tokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 3));
    this.tokenApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 4));
    this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 5));
    this.configApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 6));
    this.imageUploadManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 7));
    this.imageLoaderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 8));
    this.imageLoaderApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 9));
    this.appUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 10));
    this.appUpdateConfigProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 11));
    // Not wrapped in DoubleCheck, unlike its neighbours, so each get() goes directly to
    // SwitchingProvider id 12.
    this.appUpdateCoreProvider = new SwitchingProvider<Object>(this, 12);
    this.appUpdateApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 13));
    this.notePublishViewModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 14));
    this.publishRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 15));
    this.publishApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 16));
    this.merchantDetailApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 17));
    this.mainTabRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 18));
    this.mainTabApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 19));
    this.changeAccountOrPsdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 20));
    this.psdApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 21));
    this.noteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 22));
    this.noteApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 23));
    this.courseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 24));
    this.courseApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 25));
    this.uSettingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 26));
    this.uSettingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 27));
    this.examRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 28));
    this.examApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 29));
    this.statisticsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 30));
    this.financeCenterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 31));
    this.financeCenterApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 32));
    this.identityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 33));
    this.identityApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 34));
    this.inviteApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 35));
    this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 36));
    this.loginApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 37));
    this.messageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 38));
    this.messageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 39));
    this.plazaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 40));
    this.plazaApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 41));
    this.productDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 42));
    this.productDetailApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 43));
    this.promotionPointsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 44));
    this.receivingAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 45));
    this.receivingAccountApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 46));
    this.richTextRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 47));
    this.richTextApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 48));
    this.studyCenterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 49));
    this.studyCenterApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 50));
    this.talentAgentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 51));
    this.talentAgentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 52));
    this.talentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 53));
    this.talentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 54));
    this.talentLevelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 55));
    this.talentLevelApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(this, 56));
  }

  /**
   * No field of BusinessApplication is set here, so the application receives nothing through this
   * call; it exists only to meet the parent type's contract.
   */
  @Override
  public void injectBusinessApplication(BusinessApplication businessApplication) {
  }

  @Override
  public TokenRepository tokenRepository() {
    // The cast works on the Object returned by the scoped provider: the first call builds the
    // repository, and later calls return that same instance.
    return (TokenRepository) tokenRepositoryProvider.get();
  }

  @Override
  public ImageUploadManager imageUploadManager() {
    // Same pattern; the cast holds only while id 7 produces an ImageUploadManager.
    return (ImageUploadManager) imageUploadManagerProvider.get();
  }

  @Override
  public ConfigRepository configRepository() {
    return (ConfigRepository) configRepositoryProvider.get();
  }

  @Override
  public MainRepository mainRepository() {
    // Reached through the first provider, id 0; like the other accessors it returns one shared
    // instance.
    return (MainRepository) mainRepositoryProvider.get();
  }

  /**
   * Nothing contributes to the set, so Hilt keeps the fixed Fragment.getContext() behaviour.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Collections.emptySet() is immutable, so a caller that tries to add to this set gets an
    // UnsupportedOperationException.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder that keeps only this component, so every activity-retained
    // component built from it has the same singleton parent.
    return new ActivityRetainedCBuilderImpl(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Unlike the retained builder, this one is constructed with no reference to this component.
    return new ServiceCBuilderImpl();
  }
}
