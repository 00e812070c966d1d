/*
 * Maps an integer id onto the construction of one dependency, so a single Provider class can serve
 * many bindings of the application component. get() switches on providerId, and each case either
 * calls a module's static provide method or a constructor, taking its inputs from other providers
 * and module instances held as fields of the component. Most service cases build from the Retrofit
 * returned by provideMainRetrofitProvider, and each repository case wraps a service read from
 * another component provider. The component's fields are read when get() runs, not when this
 * object is built, so they must be set before the first get() call.
 */
package com.rallalor.business.app;

import com.rallalor.business.bcommon.api.TokenApiModule_ProvideTokenApiServiceFactory;
import com.rallalor.business.bcommon.api.TokenApiService;
import com.rallalor.business.bcommon.api.TokenRepository;
import com.rallalor.business.bcommon.config.api.ConfigApiService;
import com.rallalor.business.bcommon.config.api.ConfigModule_ProvideAgreementConfigApiServiceFactory;
import com.rallalor.business.bcommon.config.api.ConfigModule_ProvideAgreementConfigRepositoryFactory;
import com.rallalor.business.bcommon.config.api.ConfigModule_ProvideImageLoaderApiServiceFactory;
import com.rallalor.business.bcommon.config.api.ConfigModule_ProvideImageLoaderRepositoryFactory;
import com.rallalor.business.bcommon.config.api.ConfigModule_ProvideImageUploadManagerFactory;
import com.rallalor.business.bcommon.imageloader.api.ImageLoaderApiService;
import com.rallalor.business.bcommon.imageloader.api.ImageLoaderRepository;
import com.rallalor.business.bcommon.update.AppUpdateManager;
import com.rallalor.business.bcommon.update.api.AppUpdateApiService;
import com.rallalor.business.bcommon.update.config.AppUpdateConfig;
import com.rallalor.business.bcommon.update.config.IAppUpdateConfig;
import com.rallalor.business.bcommon.update.di.AppUpdateModule_Companion_ProvideAppUpdateApiServiceFactory;
import com.rallalor.business.bcommon.widget.richtext.api.DINetworkModule_ProvideRichTextApiServiceFactory;
import com.rallalor.business.bcommon.widget.richtext.api.RichTextApiService;
import com.rallalor.business.bcommon.widget.richtext.repo.RichTextRepository;
import com.rallalor.business.cmpublish.api.PublishApiService;
import com.rallalor.business.cmpublish.di.MerchantDetailModule_ProvideMerchantDetailNewApiServiceFactory;
import com.rallalor.business.cmpublish.di.ProductDetailModule_ProvideProductDetailApiServiceFactory;
import com.rallalor.business.cmpublish.di.PublishModule_ProvidePublishApiServiceFactory;
import com.rallalor.business.cmpublish.di.TalentNetServiceModule_ProvideAgentApiServiceFactory;
import com.rallalor.business.cmpublish.di.TalentNetServiceModule_ProvideCourseApiServiceFactory;
import com.rallalor.business.cmpublish.di.TalentNetServiceModule_ProvideNoteApiServiceFactory;
import com.rallalor.business.cmpublish.di.TalentNetServiceModule_ProvideTalentLevelApiServiceFactory;
import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService;
import com.rallalor.business.cmpublish.group.api.ProductDetailApiService;
import com.rallalor.business.cmpublish.group.repo.ProductDetailRepository;
import com.rallalor.business.cmpublish.group.repo.ProductDetailRepository_Factory;
import com.rallalor.business.cmpublish.group.repo.ProductDetailRepository_MembersInjector;
import com.rallalor.business.cmpublish.note.api.NoteApiService;
import com.rallalor.business.cmpublish.note.api.NoteRepository;
import com.rallalor.business.cmpublish.repo.PublishRepository;
import com.rallalor.business.cmpublish.repo.PublishRepository_Factory;
import com.rallalor.business.cmpublish.repo.PublishRepository_MembersInjector;
import com.rallalor.business.cmpublish.talent.api.TalentApiService;
import com.rallalor.business.cmpublish.talent.api.TalentRepository;
import com.rallalor.business.cmpublish.talent.level.api.TalentLevelApiService;
import com.rallalor.business.cmpublish.talent.level.api.TalentLevelRepository;
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentApiService;
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentRepository;
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel;
import com.rallalor.business.maintab.api.MainApiService;
import com.rallalor.business.maintab.api.MainRepository;
import com.rallalor.business.maintab.di.DIMainNetServiceModule_ProvideMainApiServiceFactory;
import com.rallalor.business.maintab.di.DIMainTabAllNetServiceModule_ProvideMainTabApiServiceFactory;
import com.rallalor.business.maintab.di.DIMainTabAllNetServiceModule_ProvidePlazaApiServiceFactory;
import com.rallalor.business.maintab.main.api.MainTabApiService;
import com.rallalor.business.maintab.main.api.MainTabRepository;
import com.rallalor.business.maintab.main.tab.plaza.api.PlazaApiService;
import com.rallalor.business.maintab.main.tab.plaza.api.PlazaRepository;
import com.rallalor.business.statistics.center.model.di.StaticsModel_ProvidePublishApiServiceFactory;
import com.rallalor.business.statistics.invite.di.InviteModule_ProvideInviteApiServiceFactory;
import com.rallalor.business.statistics.points.di.DIStatisticsNetServiceModule_ProvidePromotionPointsApiServiceFactory;
import com.rallalor.business.study.di.DIStudyNetServiceModule_ProvideCourseApiServiceFactory;
import com.rallalor.business.study.di.DIStudyNetServiceModule_ProvideExamApiServiceFactory;
import com.rallalor.business.study.di.DIStudyNetServiceModule_ProvideStudyApiServiceFactory;
import com.rallalor.business.study.exam.api.ExamApiService;
import com.rallalor.business.study.exam.api.ExamRepository;
import com.rallalor.business.study.training.course.repo.CourseRepository;
import com.rallalor.business.study.training.net.api.CourseApiService;
import com.rallalor.business.study.training.net.api.StudyCenterApiService;
import com.rallalor.business.study.training.study.repo.StudyCenterRepository;
import com.rallalor.business.user.bank.api.ReceivingAccountApiService;
import com.rallalor.business.user.bank.repo.ReceivingAccountRepository;
import com.rallalor.business.user.di.DIUserServiceModule_ProvideFinanceCenterApiServiceFactory;
import com.rallalor.business.user.di.DIUserServiceModule_ProvideIdentityApiServiceFactory;
import com.rallalor.business.user.di.DIUserServiceModule_ProvideLoginApiServiceFactory;
import com.rallalor.business.user.di.DIUserServiceModule_ProvideMessageApiServiceFactory;
import com.rallalor.business.user.di.DIUserServiceModule_ProvidePsdApiServiceFactory;
import com.rallalor.business.user.di.DIUserServiceModule_ProvideReceivingAccountApiServiceFactory;
import com.rallalor.business.user.di.DIUserServiceModule_ProvideUSettingApiServiceFactory;
import com.rallalor.business.user.finance.api.FinanceCenterApiService;
import com.rallalor.business.user.finance.repo.FinanceCenterRepository;
import com.rallalor.business.user.identity.api.IdentityApiService;
import com.rallalor.business.user.identity.api.IdentityRepository;
import com.rallalor.business.user.login.repo.LoginApiService;
import com.rallalor.business.user.login.repo.LoginRepository;
import com.rallalor.business.user.msg.api.MessageApiService;
import com.rallalor.business.user.msg.api.MessageRepository;
import com.rallalor.business.user.psd.api.PsdApiService;
import com.rallalor.business.user.psd.repo.ChangeAccountOrPsdRepository;
import com.rallalor.business.user.setting.api.USettingApiService;
import com.rallalor.business.user.setting.api.USettingRepository;
import com.rallalor.common.download.update.AppUpdateCore;
import com.rallalor.common.download.update.IAppUpdateCore;
import com.rallalor.common.network.DINetworkModule_ProvideMainRetrofitFactory;

import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Creates the binding selected by {@code providerId} from the component's providers and modules.
 */
public final class SwitchingProvider<T> implements Provider<T> {
  /**
   * Held by reference and read on every get() call, so each case sees the component's provider and
   * module fields as they stand at that moment.
   */
  public final AppComponent component;

  /**
   * Chooses the case in get(). Valid values are 0 to 56; any other value makes get() throw. The
   * caller must pair each id with the matching T, because the cast inside get() is not checked.
   */
  public final int providerId;

  /**
   * Only stores both arguments. Nothing is built or validated here, so a bad id or a null
   * component shows up only when get() runs. With a null component, any case that reads a
   * component field fails with NullPointerException.
   */
  public SwitchingProvider(AppComponent component, int providerId) {
    this.component = component;
    this.providerId = providerId;
  }

  /**
   * The (T) casts are unchecked because of erasure. If providerId and the caller's T do not match,
   * nothing fails here; a ClassCastException appears later, where the caller uses the result as T.
   */
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // This class keeps no cache. Every call reruns the selected case, so the constructor cases
    // give a new object per call, and the factory cases give whatever the module method returns.
    // Reuse of an instance can only come from how the component wraps or stores this provider.
    switch (providerId) {
      case 0: // com.rallalor.business.maintab.api.MainRepository 
        // The service is not built inline but read from the component's provider. The binding
        // behind mainApiServiceProvider therefore decides which instance this repository gets. If
        // that field is unset, get() fails here rather than at construction.
        return (T) new MainRepository((MainApiService) component.mainApiServiceProvider.get());

      case 1: // com.rallalor.business.maintab.api.MainApiService 
        // Module methods that need a module instance receive the component's field for it, plus
        // the Retrofit from provideMainRetrofitProvider. Most service cases below follow this
        // two-argument shape, each with its own module field.
        return (T) DIMainNetServiceModule_ProvideMainApiServiceFactory.provideMainApiService(component.dIMainNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 2: // retrofit2.Retrofit 
        // Builds a Retrofit from dINetworkModule alone and reads no other provider, so this case
        // has no dependency on the other bindings in the switch.
        return (T) DINetworkModule_ProvideMainRetrofitFactory.provideMainRetrofit(component.dINetworkModule);

      case 3: // com.rallalor.business.bcommon.api.TokenRepository 
        // Same repository-over-service shape as case 0, with the token service read from
        // tokenApiServiceProvider.
        return (T) new TokenRepository((TokenApiService) component.tokenApiServiceProvider.get());

      case 4: // com.rallalor.business.bcommon.api.TokenApiService 
        // Needs neither a module instance nor Retrofit, so this case never touches the component
        // and works even before the component's fields are set.
        return (T) TokenApiModule_ProvideTokenApiServiceFactory.provideTokenApiService();

      case 5:
        // The returned object is whatever the module's static method yields. It is built from the
        // ConfigApiService read from configApiServiceProvider.
        return (T) ConfigModule_ProvideAgreementConfigRepositoryFactory.provideAgreementConfigRepository((ConfigApiService) component.configApiServiceProvider.get());

      case 6: // com.rallalor.business.bcommon.config.api.ConfigApiService 
        // A static module method that takes only Retrofit, so no module instance field is passed.
        // The image-loader service and update service cases use the same form.
        return (T) ConfigModule_ProvideAgreementConfigApiServiceFactory.provideAgreementConfigApiService((Retrofit) component.provideMainRetrofitProvider.get());

      case 7:
        // Built on top of the ImageLoaderRepository read from imageLoaderRepositoryProvider. The
        // value returned is whatever type the module method declares.
        return (T) ConfigModule_ProvideImageUploadManagerFactory.provideImageUploadManager((ImageLoaderRepository) component.imageLoaderRepositoryProvider.get());

      case 8: // com.rallalor.business.bcommon.imageloader.api.ImageLoaderRepository 
        // Wraps the service read from imageLoaderApiServiceProvider through a module method, not a
        // constructor, unlike most repository cases here.
        return (T) ConfigModule_ProvideImageLoaderRepositoryFactory.provideImageLoaderRepository((ImageLoaderApiService) component.imageLoaderApiServiceProvider.get());

      case 9: // com.rallalor.business.bcommon.imageloader.api.ImageLoaderApiService 
        return (T) ConfigModule_ProvideImageLoaderApiServiceFactory.provideImageLoaderApiService((Retrofit) component.provideMainRetrofitProvider.get());

      case 10: // com.rallalor.business.bcommon.update.AppUpdateManager 
        // Reads three providers in argument order: config, core, then the API service. Each cast
        // must match the constructor's parameter, or this line fails with ClassCastException.
        return (T) new AppUpdateManager((IAppUpdateConfig) component.appUpdateConfigProvider.get(), (IAppUpdateCore) component.appUpdateCoreProvider.get(), (AppUpdateApiService) component.appUpdateApiServiceProvider.get());

      case 11: // com.rallalor.business.bcommon.update.config.IAppUpdateConfig 
        // Built with a no-argument constructor and returned as the interface type. Callers
        // depending on IAppUpdateConfig then need none of the component's state.
        return (T) new AppUpdateConfig();

      case 12: // com.rallalor.common.download.update.IAppUpdateCore 
        // Also takes no arguments and reads nothing from the component, like the config case
        // above.
        return (T) new AppUpdateCore();

      case 13: // com.rallalor.business.bcommon.update.api.AppUpdateApiService 
        return (T) AppUpdateModule_Companion_ProvideAppUpdateApiServiceFactory.provideAppUpdateApiService((Retrofit) component.provideMainRetrofitProvider.get());

      case 14: // com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel 
        // The view model takes two inputs: a repository and a raw merchant-detail service. It
        // therefore receives one service directly, besides whatever service the repository itself
        // holds.
        return (T) new NotePublishViewModel((PublishRepository) component.publishRepositoryProvider.get(), (MerchantDetailApiService) component.merchantDetailApiServiceProvider.get());

      case 15: { // com.rallalor.business.cmpublish.repo.PublishRepository 
        // Built with no arguments and then completed by member injection. The object is returned
        // only after injectApi has set its api member, so this case never hands out a repository
        // without it.
        PublishRepository publishRepository = PublishRepository_Factory.newInstance();
        // Skipping this call would leave the repository's injected api member unset, and the first
        // request through it would fail.
        PublishRepository_MembersInjector.injectApi(publishRepository, (PublishApiService) component.publishApiServiceProvider.get());
        return (T) publishRepository;
      }

      case 16: // com.rallalor.business.cmpublish.api.PublishApiService 
        return (T) PublishModule_ProvidePublishApiServiceFactory.providePublishApiService((Retrofit) component.provideMainRetrofitProvider.get());

      case 17: // com.rallalor.business.cmpublish.group.api.MerchantDetailApiService 
        // Passes the component's merchantDetailModule instance, so this service is shaped by that
        // module object as well as by the shared Retrofit.
        return (T) MerchantDetailModule_ProvideMerchantDetailNewApiServiceFactory.provideMerchantDetailNewApiService(component.merchantDetailModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 18: // com.rallalor.business.maintab.main.api.MainTabRepository 
        // Repository over the service from mainTabApiServiceProvider. That service is built in the
        // case that follows, using dIMainTabAllNetServiceModule.
        return (T) new MainTabRepository((MainTabApiService) component.mainTabApiServiceProvider.get());

      case 19: // com.rallalor.business.maintab.main.api.MainTabApiService 
        return (T) DIMainTabAllNetServiceModule_ProvideMainTabApiServiceFactory.provideMainTabApiService(component.dIMainTabAllNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 20: // com.rallalor.business.user.psd.repo.ChangeAccountOrPsdRepository 
        return (T) new ChangeAccountOrPsdRepository((PsdApiService) component.psdApiServiceProvider.get());

      case 21: // com.rallalor.business.user.psd.api.PsdApiService 
        // dIUserServiceModule supplies every user-area service in this switch: password, settings,
        // finance, identity, login, message and receiving account. A change to that module reaches
        // all of them.
        return (T) DIUserServiceModule_ProvidePsdApiServiceFactory.providePsdApiService(component.dIUserServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 22: // com.rallalor.business.cmpublish.note.api.NoteRepository 
        return (T) new NoteRepository((NoteApiService) component.noteApiServiceProvider.get());

      case 23: // com.rallalor.business.cmpublish.note.api.NoteApiService 
        // talentNetServiceModule is shared by the note, agent, talent and talent-level service
        // cases, and each passes the same Retrofit.
        return (T) TalentNetServiceModule_ProvideNoteApiServiceFactory.provideNoteApiService(component.talentNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 24: // com.rallalor.business.study.training.course.repo.CourseRepository 
        return (T) new CourseRepository((CourseApiService) component.courseApiServiceProvider.get());

      case 25: // com.rallalor.business.study.training.net.api.CourseApiService 
        // dIStudyNetServiceModule is shared by the course, exam and study-center service cases.
        return (T) DIStudyNetServiceModule_ProvideCourseApiServiceFactory.provideCourseApiService(component.dIStudyNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 26: // com.rallalor.business.user.setting.api.USettingRepository 
        return (T) new USettingRepository((USettingApiService) component.uSettingApiServiceProvider.get());

      case 27: // com.rallalor.business.user.setting.api.USettingApiService 
        return (T) DIUserServiceModule_ProvideUSettingApiServiceFactory.provideUSettingApiService(component.dIUserServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 28: // com.rallalor.business.study.exam.api.ExamRepository 
        return (T) new ExamRepository((ExamApiService) component.examApiServiceProvider.get());

      case 29: // com.rallalor.business.study.exam.api.ExamApiService 
        return (T) DIStudyNetServiceModule_ProvideExamApiServiceFactory.provideExamApiService(component.dIStudyNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 30:
        // Only Retrofit is passed; no StaticsModel instance is needed. The type returned is
        // whatever that module method declares.
        return (T) StaticsModel_ProvidePublishApiServiceFactory.providePublishApiService((Retrofit) component.provideMainRetrofitProvider.get());

      case 31: // com.rallalor.business.user.finance.repo.FinanceCenterRepository 
        return (T) new FinanceCenterRepository((FinanceCenterApiService) component.financeCenterApiServiceProvider.get());

      case 32: // com.rallalor.business.user.finance.api.FinanceCenterApiService 
        return (T) DIUserServiceModule_ProvideFinanceCenterApiServiceFactory.provideFinanceCenterApiService(component.dIUserServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 33: // com.rallalor.business.user.identity.api.IdentityRepository 
        return (T) new IdentityRepository((IdentityApiService) component.identityApiServiceProvider.get());

      case 34: // com.rallalor.business.user.identity.api.IdentityApiService 
        return (T) DIUserServiceModule_ProvideIdentityApiServiceFactory.provideIdentityApiService(component.dIUserServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 35:
        // Same Retrofit-only form, through InviteModule's static method.
        return (T) InviteModule_ProvideInviteApiServiceFactory.provideInviteApiService((Retrofit) component.provideMainRetrofitProvider.get());

      case 36: // com.rallalor.business.user.login.repo.LoginRepository 
        return (T) new LoginRepository((LoginApiService) component.loginApiServiceProvider.get());

      case 37: // com.rallalor.business.user.login.repo.LoginApiService 
        return (T) DIUserServiceModule_ProvideLoginApiServiceFactory.provideLoginApiService(component.dIUserServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 38: // com.rallalor.business.user.msg.api.MessageRepository 
        return (T) new MessageRepository((MessageApiService) component.messageApiServiceProvider.get());

      case 39: // com.rallalor.business.user.msg.api.MessageApiService 
        return (T) DIUserServiceModule_ProvideMessageApiServiceFactory.provideMessageApiService(component.dIUserServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 40: // com.rallalor.business.maintab.main.tab.plaza.api.PlazaRepository 
        return (T) new PlazaRepository((PlazaApiService) component.plazaApiServiceProvider.get());

      case 41: // com.rallalor.business.maintab.main.tab.plaza.api.PlazaApiService 
        return (T) DIMainTabAllNetServiceModule_ProvidePlazaApiServiceFactory.providePlazaApiService(component.dIMainTabAllNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 42: { // com.rallalor.business.cmpublish.group.repo.ProductDetailRepository 
        ProductDetailRepository productDetailRepository = ProductDetailRepository_Factory.newInstance();
        // Same construct-then-inject order as case 15. The api member is set from
        // productDetailApiServiceProvider before the object leaves this case.
        ProductDetailRepository_MembersInjector.injectApi(productDetailRepository, (ProductDetailApiService) component.productDetailApiServiceProvider.get());
        return (T) productDetailRepository;
      }

      case 43: // com.rallalor.business.cmpublish.group.api.ProductDetailApiService 
        return (T) ProductDetailModule_ProvideProductDetailApiServiceFactory.provideProductDetailApiService((Retrofit) component.provideMainRetrofitProvider.get());

      case 44:
        // Passes the component's dIStatisticsNetServiceModule instance with the shared Retrofit.
        // The type returned is whatever that module method declares.
        return (T) DIStatisticsNetServiceModule_ProvidePromotionPointsApiServiceFactory.providePromotionPointsApiService(component.dIStatisticsNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 45: // com.rallalor.business.user.bank.repo.ReceivingAccountRepository 
        return (T) new ReceivingAccountRepository((ReceivingAccountApiService) component.receivingAccountApiServiceProvider.get());

      case 46: // com.rallalor.business.user.bank.api.ReceivingAccountApiService 
        return (T) DIUserServiceModule_ProvideReceivingAccountApiServiceFactory.provideReceivingAccountApiService(component.dIUserServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 47: // com.rallalor.business.bcommon.widget.richtext.repo.RichTextRepository 
        return (T) new RichTextRepository((RichTextApiService) component.richTextApiServiceProvider.get());

      case 48: // com.rallalor.business.bcommon.widget.richtext.api.RichTextApiService 
        // This DINetworkModule factory comes from the rich-text package and takes the component's
        // richTextNetworkModule field. It does not use dINetworkModule, which is used for the
        // Retrofit case.
        return (T) DINetworkModule_ProvideRichTextApiServiceFactory.provideRichTextApiService(component.richTextNetworkModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 49: // com.rallalor.business.study.training.study.repo.StudyCenterRepository 
        return (T) new StudyCenterRepository((StudyCenterApiService) component.studyCenterApiServiceProvider.get());

      case 50: // com.rallalor.business.study.training.net.api.StudyCenterApiService 
        return (T) DIStudyNetServiceModule_ProvideStudyApiServiceFactory.provideStudyApiService(component.dIStudyNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 51: // com.rallalor.business.cmpublish.talentagent.api.TalentAgentRepository 
        return (T) new TalentAgentRepository((TalentAgentApiService) component.talentAgentApiServiceProvider.get());

      case 52: // com.rallalor.business.cmpublish.talentagent.api.TalentAgentApiService 
        return (T) TalentNetServiceModule_ProvideAgentApiServiceFactory.provideAgentApiService(component.talentNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 53: // com.rallalor.business.cmpublish.talent.api.TalentRepository 
        return (T) new TalentRepository((TalentApiService) component.talentApiServiceProvider.get());

      case 54: // com.rallalor.business.cmpublish.talent.api.TalentApiService 
        return (T) TalentNetServiceModule_ProvideCourseApiServiceFactory.provideCourseApiService(component.talentNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      case 55: // com.rallalor.business.cmpublish.talent.level.api.TalentLevelRepository 
        return (T) new TalentLevelRepository((TalentLevelApiService) component.talentLevelApiServiceProvider.get());

      case 56: // com.rallalor.business.cmpublish.talent.level.api.TalentLevelApiService 
        // The last valid id is 56; the next step is the default branch.
        return (T) TalentNetServiceModule_ProvideTalentLevelApiServiceFactory.provideTalentLevelApiService(component.talentNetServiceModule, (Retrofit) component.provideMainRetrofitProvider.get());

      default:
        // Reached for any id outside 0 to 56. The id is the error's detail, so the bad value
        // appears in its message.
        throw new AssertionError(providerId);
    }
  }
}
