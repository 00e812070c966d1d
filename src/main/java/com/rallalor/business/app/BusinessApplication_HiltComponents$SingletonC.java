/*
 * Defines the application-wide singleton component. It pulls in the network, repository and
 * feature modules that supply app-scoped dependencies, and it installs the activity-retained and
 * service builder modules so those components sit beneath it. The application's component is cast
 * to BusinessApplicationInjector, one of the interfaces implemented here, to inject the
 * application. The same component also serves as the entry point that application and config code
 * use to fetch singletons outside constructor injection.
 */
package com.rallalor.business.app;

import com.rallalor.business.bcommon.api.TokenApiModule;
import com.rallalor.business.bcommon.api.TokenRepository;
import com.rallalor.business.bcommon.config.api.ConfigModule;
import com.rallalor.business.bcommon.config.api.ConfigRepository;
import com.rallalor.business.bcommon.imageloader.upload.ImageUploadManager;
import com.rallalor.business.bcommon.update.di.AppUpdateModule;
import com.rallalor.business.bcommon.user.api.UserInfoApiModule;
import com.rallalor.business.cmpublish.di.MerchantDetailModule;
import com.rallalor.business.cmpublish.di.ProductDetailModule;
import com.rallalor.business.cmpublish.di.PublishModule;
import com.rallalor.business.cmpublish.di.TalentNetServiceModule;
import com.rallalor.business.maintab.api.MainRepository;
import com.rallalor.business.maintab.di.DIMainNetServiceModule;
import com.rallalor.business.maintab.di.DIMainTabAllNetServiceModule;
import com.rallalor.business.statistics.center.model.di.StaticsModel;
import com.rallalor.business.statistics.invite.di.InviteModule;
import com.rallalor.business.statistics.points.di.DIStatisticsNetServiceModule;
import com.rallalor.business.study.di.DIStudyNetServiceModule;
import com.rallalor.business.user.di.DIUserServiceModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
        AppUpdateModule.class,
        ApplicationContextModule.class,
        BusinessApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
        BusinessApplication_HiltComponents$ServiceCBuilderModule.class,
        ConfigModule.class,
        DIMainNetServiceModule.class,
        DIMainTabAllNetServiceModule.class,
        com.rallalor.business.bcommon.widget.richtext.api.DINetworkModule.class,
        com.rallalor.common.network.DINetworkModule.class,
        DIStatisticsNetServiceModule.class,
        DIStudyNetServiceModule.class,
        DIUserServiceModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        InviteModule.class,
        MerchantDetailModule.class,
        ProductDetailModule.class,
        PublishModule.class,
        StaticsModel.class,
        TalentNetServiceModule.class,
        TokenApiModule.class,
        UserInfoApiModule.class
    }
)
public abstract class BusinessApplication_HiltComponents$SingletonC implements SingletonComponent,
    GeneratedComponent,
    BusinessApplicationInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    BusinessApplication.AppEntryPoint,
    ConfigModule.ConfigRepositoryEntryPoint {
  // Declared again as abstract so the component provides the inject method required by
  // BusinessApplicationInjector.
  @Override
  public abstract void injectBusinessApplication(BusinessApplication businessApplication);

  // These accessors override methods from the entry point interfaces implemented above, and each
  // returns the component's binding for its type. They let code that is not itself injected reach
  // these singletons.
  @Override
  public abstract TokenRepository tokenRepository();

  @Override
  public abstract ImageUploadManager imageUploadManager();

  @Override
  public abstract ConfigRepository configRepository();

  @Override
  public abstract MainRepository mainRepository();
}
