/*
 * Builds view models on demand for a map keyed by fully qualified class name. Each map value is a
 * SwitchingProvider whose fixed int id picks one constructor call in its switch, so the id given
 * in the constructor, the case label and the map key must all name the same class. Dependencies
 * come from two sources: repository providers held by the AppComponent, or five static helpers
 * that create and member-inject a new repository on each call. The constructor must run before
 * getHiltViewModelMap, because the map stores the provider fields it assigns.
 */
package com.rallalor.business.app;


import com.rallalor.business.bcommon.act.vm.FragmentContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.bcommon.scan.ui.vm.ScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.bcommon.utils.EmptyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.bcommon.widget.richtext.vm.RichTextDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.bcommon.widget.web.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.GroupBuyDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupBuyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.note.viewmodel.CommentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.note.viewmodel.LikeCollectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.note.viewmodel.MyNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.note.viewmodel.NoteDetailModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.talent.level.mv.TalentLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.talent.viewmodel.TalentCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.talentagent.mv.TalentAgentCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.DraftListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.LocationSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantChooseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantLocationSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.ProductPlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.crm.vm.CRMViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.exam.vm.ExaminationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.home.vm.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm.ClueSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm.DiscoverSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.home.zsub.master_sub.vm.MasterSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.mine.vm.MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm.NoteSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.zsub.operation.vm.OperationSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm.SelectionSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.train.vm.TrainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.workcenter.vm.WorkCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.app.main.splash.vm.SplashViewModel;
import com.rallalor.business.app.main.vm.MainViewModel;
import com.rallalor.business.bcommon.act.vm.FragmentContainerViewModel;
import com.rallalor.business.bcommon.scan.ui.vm.ScanViewModel;
import com.rallalor.business.bcommon.utils.EmptyViewModel;
import com.rallalor.business.bcommon.widget.richtext.repo.RichTextRepository;
import com.rallalor.business.bcommon.widget.richtext.vm.RichTextDetailViewModel;
import com.rallalor.business.bcommon.widget.web.WebViewViewModel;
import com.rallalor.business.cmpublish.group.api.MerchantDetailApiService;
import com.rallalor.business.cmpublish.group.repo.GroupBuyDetailRepository;
import com.rallalor.business.cmpublish.group.repo.GroupBuyDetailRepository_Factory;
import com.rallalor.business.cmpublish.group.repo.GroupBuyDetailRepository_MembersInjector;
import com.rallalor.business.cmpublish.group.repo.MerchantDetailRepository;
import com.rallalor.business.cmpublish.group.repo.MerchantDetailRepository_Factory;
import com.rallalor.business.cmpublish.group.repo.MerchantDetailRepository_MembersInjector;
import com.rallalor.business.cmpublish.group.repo.ProductDetailRepository;
import com.rallalor.business.cmpublish.group.viewmodel.GroupBuyDetailViewModel;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupBuyViewModel;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupSearchViewModel;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantNoteViewModel;
import com.rallalor.business.cmpublish.group.viewmodel.ProductDetailViewModel;
import com.rallalor.business.cmpublish.note.api.NoteRepository;
import com.rallalor.business.cmpublish.note.viewmodel.CommentListViewModel;
import com.rallalor.business.cmpublish.note.viewmodel.LikeCollectViewModel;
import com.rallalor.business.cmpublish.note.viewmodel.MyNoteViewModel;
import com.rallalor.business.cmpublish.note.viewmodel.NoteDetailModel;
import com.rallalor.business.cmpublish.repo.PublishRepository;
import com.rallalor.business.cmpublish.talent.api.TalentRepository;
import com.rallalor.business.cmpublish.talent.level.api.TalentLevelRepository;
import com.rallalor.business.cmpublish.talent.level.mv.TalentLevelViewModel;
import com.rallalor.business.cmpublish.talent.viewmodel.TalentCenterViewModel;
import com.rallalor.business.cmpublish.talentagent.api.TalentAgentRepository;
import com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel;
import com.rallalor.business.cmpublish.talentagent.mv.TalentAgentCenterViewModel;
import com.rallalor.business.cmpublish.viewmodel.DraftListViewModel;
import com.rallalor.business.cmpublish.viewmodel.LocationSearchViewModel;
import com.rallalor.business.cmpublish.viewmodel.MerchantChooseViewModel;
import com.rallalor.business.cmpublish.viewmodel.MerchantDetailViewModel;
import com.rallalor.business.cmpublish.viewmodel.MerchantLocationSearchViewModel;
import com.rallalor.business.cmpublish.viewmodel.MerchantSearchViewModel;
import com.rallalor.business.cmpublish.viewmodel.MerchantViewModel;
import com.rallalor.business.cmpublish.viewmodel.ProductPlaceViewModel;
import com.rallalor.business.login.vm.LoginViewModel;
import com.rallalor.business.maintab.api.MainRepository;
import com.rallalor.business.maintab.main.api.MainTabRepository;
import com.rallalor.business.maintab.main.tab.crm.vm.CRMViewModel;
import com.rallalor.business.maintab.main.tab.exam.vm.ExaminationViewModel;
import com.rallalor.business.maintab.main.tab.home.vm.HomeViewModel;
import com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm.ClueSubViewModel;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm.DiscoverSubViewModel;
import com.rallalor.business.maintab.main.tab.home.zsub.master_sub.vm.MasterSubViewModel;
import com.rallalor.business.maintab.main.tab.mine.vm.MineViewModel;
import com.rallalor.business.maintab.main.tab.plaza.api.PlazaRepository;
import com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel;
import com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm.NoteSubViewModel;
import com.rallalor.business.maintab.main.tab.plaza.zsub.operation.vm.OperationSubViewModel;
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm.SelectionSubViewModel;
import com.rallalor.business.maintab.main.tab.train.vm.TrainViewModel;
import com.rallalor.business.maintab.main.tab.workcenter.vm.WorkCenterViewModel;
import com.rallalor.business.statistics.center.model.vm.FanStatisticsViewModel;
import com.rallalor.business.statistics.center.model.vm.NoteDetailStatisticsViewModel;
import com.rallalor.business.statistics.center.model.vm.NoteStatisticsViewModel;
import com.rallalor.business.statistics.center.model.vm.StatisticsViewModel;
import com.rallalor.business.statistics.invite.vm.InviteViewModel;
import com.rallalor.business.statistics.points.vm.PromotionPointsViewModel;
import com.rallalor.business.study.exam.api.ExamRepository;
import com.rallalor.business.study.exam.viewmodel.AnalysisViewModel;
import com.rallalor.business.study.exam.viewmodel.AnswerSheetViewModel;
import com.rallalor.business.study.exam.viewmodel.ExamResultViewModel;
import com.rallalor.business.study.exam.viewmodel.ExamViewModel;
import com.rallalor.business.study.training.course.repo.CourseRepository;
import com.rallalor.business.study.training.course.vm.CourseDetailViewModel;
import com.rallalor.business.study.training.course.vm.CourseListViewModel;
import com.rallalor.business.study.training.study.repo.StudyCenterRepository;
import com.rallalor.business.study.training.study.vm.StudyCenterViewModel;
import com.rallalor.business.study.training.study.vm.StudyTaskDetailViewModel;
import com.rallalor.business.user.bank.mv.ReceivingAccountViewModel;
import com.rallalor.business.user.bank.repo.ReceivingAccountRepository;
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel;
import com.rallalor.business.user.finance.repo.FinanceCenterRepository;
import com.rallalor.business.user.identity.api.IdentityRepository;
import com.rallalor.business.user.identity.vm.IdentityVerifyViewModel;
import com.rallalor.business.user.login.repo.LoginRepository;
import com.rallalor.business.user.msg.api.MessageRepository;
import com.rallalor.business.user.msg.vm.MessageViewModel;
import com.rallalor.business.user.psd.mv.ChangeAccountOrPsdViewModel;
import com.rallalor.business.user.psd.repo.ChangeAccountOrPsdRepository;
import com.rallalor.business.user.setting.api.USettingRepository;
import com.rallalor.business.user.setting.userinfo.vm.EditUserInfoViewModel;
import com.rallalor.business.user.setting.vm.SettingViewModel;
import com.rallalor.cmpublish.viewmodel.PublishArticleViewModel;
import com.rallalor.business.statistics.invite.api.InviteApiService;
import com.rallalor.business.statistics.invite.repo.InviteRepository;
import com.rallalor.business.statistics.invite.repo.InviteRepository_Factory;
import com.rallalor.business.statistics.invite.repo.InviteRepository_MembersInjector;
import com.rallalor.business.statistics.points.api.PromotionPointsApiService;
import com.rallalor.business.statistics.points.repo.PromotionPointsRepository;
import com.rallalor.business.statistics.points.repo.PromotionPointsRepository_Factory;
import com.rallalor.business.statistics.points.repo.PromotionPointsRepository_MembersInjector;
import com.rallalor.business.statistics.center.model.api.StatisticsApiService;
import com.rallalor.business.statistics.center.model.repo.StatisticsRepository;
import com.rallalor.business.statistics.center.model.repo.StatisticsRepository_Factory;
import com.rallalor.business.statistics.center.model.repo.StatisticsRepository_MembersInjector;
import com.rallalor.business.statistics.center.model.vm.FanStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.statistics.center.model.vm.NoteDetailStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.statistics.center.model.vm.NoteStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.statistics.center.model.vm.StatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.statistics.invite.vm.InviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.statistics.points.vm.PromotionPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.study.exam.viewmodel.AnalysisViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.study.exam.viewmodel.AnswerSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.study.exam.viewmodel.ExamResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.study.exam.viewmodel.ExamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.study.training.course.vm.CourseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.study.training.course.vm.CourseListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.study.training.study.vm.StudyCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.study.training.study.vm.StudyTaskDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.user.bank.mv.ReceivingAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.user.identity.vm.IdentityVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.user.msg.vm.MessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.user.psd.mv.ChangeAccountOrPsdViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.user.setting.userinfo.vm.EditUserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.user.setting.vm.SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * Holds one provider per view model and exposes them as a map keyed by class name, which Hilt's
 * view model factory uses to pick the provider for a requested class. The provider fields, their
 * indices, and the map entries must all list the same 65 view models.
 */
public final class AppViewModelFactory extends AppViewModelComponent {
    /**
     * Shared by two paths. Every SwitchingProvider reads repository providers from it directly,
     * and the static repository helpers reach it through factory.appComponent, so both paths see
     * the same component object.
     */
    public final AppComponent appComponent;
    /**
     * Every provider field is final and set once in the constructor, so each map built later holds
     * these same provider objects. The field never caches a view model, because its get()
     * constructs a new one on each call.
     */
    public final SwitchingProvider analysisViewModelProvider;
    public final SwitchingProvider answerSheetViewModelProvider;
    public final SwitchingProvider crmViewModelProvider;
    public final SwitchingProvider changeAccountOrPsdViewModelProvider;
    public final SwitchingProvider clueSubViewModelProvider;
    public final SwitchingProvider commentListViewModelProvider;
    public final SwitchingProvider courseDetailViewModelProvider;
    public final SwitchingProvider courseListViewModelProvider;
    public final SwitchingProvider discoverSubViewModelProvider;
    public final SwitchingProvider draftListViewModelProvider;
    public final SwitchingProvider editUserInfoViewModelProvider;
    public final SwitchingProvider emptyViewModelProvider;
    public final SwitchingProvider examResultViewModelProvider;
    public final SwitchingProvider examViewModelProvider;
    public final SwitchingProvider examinationViewModelProvider;
    public final SwitchingProvider fanStatisticsViewModelProvider;
    public final SwitchingProvider financeCenterViewModelProvider;
    public final SwitchingProvider fragmentContainerViewModelProvider;
    public final SwitchingProvider groupBuyDetailViewModelProvider;
    public final SwitchingProvider homeViewModelProvider;
    public final SwitchingProvider identityVerifyViewModelProvider;
    public final SwitchingProvider inviteViewModelProvider;
    public final SwitchingProvider likeCollectViewModelProvider;
    public final SwitchingProvider locationSearchViewModelProvider;
    public final SwitchingProvider loginViewModelProvider;
    /**
     * Main and splash (ids 25 and 55) both take MainRepository from the app component, not the
     * maintab MainTabRepository. The two repository types are distinct despite their similar
     * names.
     */
    public final SwitchingProvider mainViewModelProvider;
    public final SwitchingProvider masterSubViewModelProvider;
    public final SwitchingProvider merchantChooseViewModelProvider;
    public final SwitchingProvider merchantDetailNewViewModelProvider;
    public final SwitchingProvider merchantDetailViewModelProvider;
    public final SwitchingProvider merchantGroupBuyViewModelProvider;
    public final SwitchingProvider merchantGroupSearchViewModelProvider;
    public final SwitchingProvider merchantLocationSearchViewModelProvider;
    public final SwitchingProvider merchantNoteViewModelProvider;
    public final SwitchingProvider merchantSearchViewModelProvider;
    public final SwitchingProvider merchantViewModelProvider;
    public final SwitchingProvider messageViewModelProvider;
    public final SwitchingProvider mineViewModelProvider;
    public final SwitchingProvider myNoteViewModelProvider;
    /**
     * The class behind this field is NoteDetailModel, with no ViewModel suffix. Its map key and
     * its case use that exact name, and its case is the only one that takes two repositories.
     */
    public final SwitchingProvider noteDetailModelProvider;
    public final SwitchingProvider noteDetailStatisticsViewModelProvider;
    public final SwitchingProvider noteStatisticsViewModelProvider;
    public final SwitchingProvider noteSubViewModelProvider;
    public final SwitchingProvider operationSubViewModelProvider;
    public final SwitchingProvider plazaCenterViewModelProvider;
    public final SwitchingProvider productDetailViewModelProvider;
    public final SwitchingProvider productPlaceViewModelProvider;
    public final SwitchingProvider promotionPointsViewModelProvider;
    public final SwitchingProvider publishArticleViewModelProvider;
    public final SwitchingProvider receivingAccountViewModelProvider;
    public final SwitchingProvider richTextDetailViewModelProvider;
    public final SwitchingProvider scanViewModelProvider;
    public final SwitchingProvider selectionSubViewModelProvider;
    public final SwitchingProvider settingViewModelProvider;
    public final SwitchingProvider splashViewModelProvider;
    public final SwitchingProvider statisticsViewModelProvider;
    public final SwitchingProvider studyCenterViewModelProvider;
    public final SwitchingProvider studyTaskDetailViewModelProvider;
    public final SwitchingProvider talentAgentCenterViewModelProvider;
    public final SwitchingProvider talentAgentLevelViewModelProvider;
    public final SwitchingProvider talentCenterViewModelProvider;
    public final SwitchingProvider talentLevelViewModelProvider;
    public final SwitchingProvider trainViewModelProvider;
    public final SwitchingProvider webViewViewModelProvider;
    public final SwitchingProvider workCenterViewModelProvider;

    // Each provider is identified by its index; the provider resolves the view model for that index.
    public AppViewModelFactory(AppComponent appComponent, AppActivityRetainedComponentImpl activityRetainedComponent) {
        // Passing this to each SwitchingProvider while the constructor is still running works
        // because the provider only stores the reference. The helpers dereference
        // factory.appComponent later, inside get(), after this assignment has run.
        this.appComponent = appComponent;
        // Indices run from 0 to 65 (37 unused), in the same order as the fields. Each index must
        // stay unique: the index alone decides which view model a provider resolves, so two fields
        // with the same index would hand out the same type. A new view model needs the next unused
        // index, a new field, and a matching map entry.
        analysisViewModelProvider = new SwitchingProvider(appComponent, this, 0);
        answerSheetViewModelProvider = new SwitchingProvider(appComponent, this, 1);
        // Fields and ids follow the simple class name compared by character code, which is why
        // CRMViewModel (id 2) precedes ChangeAccountOrPsdViewModel (id 3): 'R' sorts before 'h'.
        // The order has no effect at run time; only the pairing of id and case matters.
        crmViewModelProvider = new SwitchingProvider(appComponent, this, 2);
        changeAccountOrPsdViewModelProvider = new SwitchingProvider(appComponent, this, 3);
        clueSubViewModelProvider = new SwitchingProvider(appComponent, this, 4);
        commentListViewModelProvider = new SwitchingProvider(appComponent, this, 5);
        courseDetailViewModelProvider = new SwitchingProvider(appComponent, this, 6);
        courseListViewModelProvider = new SwitchingProvider(appComponent, this, 7);
        discoverSubViewModelProvider = new SwitchingProvider(appComponent, this, 8);
        draftListViewModelProvider = new SwitchingProvider(appComponent, this, 9);
        editUserInfoViewModelProvider = new SwitchingProvider(appComponent, this, 10);
        emptyViewModelProvider = new SwitchingProvider(appComponent, this, 11);
        examResultViewModelProvider = new SwitchingProvider(appComponent, this, 12);
        examViewModelProvider = new SwitchingProvider(appComponent, this, 13);
        // ExamViewModel (13) and ExaminationViewModel (14) are different classes in different
        // packages: the first takes ExamRepository, the second MainTabRepository. Swapping their
        // ids would hand each caller the other class, which fails when the caller casts the
        // result.
        examinationViewModelProvider = new SwitchingProvider(appComponent, this, 14);
        // Id 15 is one of four statistics ids (15, 41, 42, 56) whose case calls
        // statisticsRepository. Each of those view models therefore receives its own newly built
        // repository rather than one supplied by a component provider.
        fanStatisticsViewModelProvider = new SwitchingProvider(appComponent, this, 15);
        financeCenterViewModelProvider = new SwitchingProvider(appComponent, this, 16);
        fragmentContainerViewModelProvider = new SwitchingProvider(appComponent, this, 17);
        // Id 18 builds its GroupBuyDetailRepository through the static helper on each get(), not
        // through a component provider.
        groupBuyDetailViewModelProvider = new SwitchingProvider(appComponent, this, 18);
        homeViewModelProvider = new SwitchingProvider(appComponent, this, 19);
        identityVerifyViewModelProvider = new SwitchingProvider(appComponent, this, 20);
        // Id 21 likewise builds a new InviteRepository on each get() through inviteRepository.
        inviteViewModelProvider = new SwitchingProvider(appComponent, this, 21);
        likeCollectViewModelProvider = new SwitchingProvider(appComponent, this, 22);
        locationSearchViewModelProvider = new SwitchingProvider(appComponent, this, 23);
        loginViewModelProvider = new SwitchingProvider(appComponent, this, 24);
        mainViewModelProvider = new SwitchingProvider(appComponent, this, 25);
        masterSubViewModelProvider = new SwitchingProvider(appComponent, this, 26);
        merchantChooseViewModelProvider = new SwitchingProvider(appComponent, this, 27);
        // MerchantDetailNewViewModel (28) and MerchantDetailViewModel (29) differ in dependency
        // source as well as package. Id 28 gets a new MerchantDetailRepository from the helper on
        // each call; id 29 gets PublishRepository from the app component.
        merchantDetailNewViewModelProvider = new SwitchingProvider(appComponent, this, 28);
        merchantDetailViewModelProvider = new SwitchingProvider(appComponent, this, 29);
        merchantGroupBuyViewModelProvider = new SwitchingProvider(appComponent, this, 30);
        merchantGroupSearchViewModelProvider = new SwitchingProvider(appComponent, this, 31);
        merchantLocationSearchViewModelProvider = new SwitchingProvider(appComponent, this, 32);
        merchantNoteViewModelProvider = new SwitchingProvider(appComponent, this, 33);
        merchantSearchViewModelProvider = new SwitchingProvider(appComponent, this, 34);
        merchantViewModelProvider = new SwitchingProvider(appComponent, this, 35);
        messageViewModelProvider = new SwitchingProvider(appComponent, this, 36);
        // This field's id is 38, and case 38 in get() builds MineViewModel. In each assignment the
        // id must equal the case label that constructs the field's class, whatever the field's
        // position in this list.
        mineViewModelProvider = new SwitchingProvider(appComponent, this, 38);
        myNoteViewModelProvider = new SwitchingProvider(appComponent, this, 39);
        noteDetailModelProvider = new SwitchingProvider(appComponent, this, 40);
        // Ids 41 and 42 are two of the four statistics view models that each get their own
        // repository from statisticsRepository.
        noteDetailStatisticsViewModelProvider = new SwitchingProvider(appComponent, this, 41);
        noteStatisticsViewModelProvider = new SwitchingProvider(appComponent, this, 42);
        noteSubViewModelProvider = new SwitchingProvider(appComponent, this, 43);
        operationSubViewModelProvider = new SwitchingProvider(appComponent, this, 44);
        plazaCenterViewModelProvider = new SwitchingProvider(appComponent, this, 45);
        productDetailViewModelProvider = new SwitchingProvider(appComponent, this, 46);
        productPlaceViewModelProvider = new SwitchingProvider(appComponent, this, 47);
        // Id 48 goes through promotionPointsRepository, another of the helpers that build a new
        // repository on each call.
        promotionPointsViewModelProvider = new SwitchingProvider(appComponent, this, 48);
        // Id 49 is the one class outside the com.rallalor.business packages. Its case takes no
        // arguments, and its map key is written out as a literal string.
        publishArticleViewModelProvider = new SwitchingProvider(appComponent, this, 49);
        receivingAccountViewModelProvider = new SwitchingProvider(appComponent, this, 50);
        richTextDetailViewModelProvider = new SwitchingProvider(appComponent, this, 51);
        scanViewModelProvider = new SwitchingProvider(appComponent, this, 52);
        selectionSubViewModelProvider = new SwitchingProvider(appComponent, this, 53);
        // SettingViewModel (54) and EditUserInfoViewModel (10) both take USettingRepository from
        // the component.
        settingViewModelProvider = new SwitchingProvider(appComponent, this, 54);
        splashViewModelProvider = new SwitchingProvider(appComponent, this, 55);
        statisticsViewModelProvider = new SwitchingProvider(appComponent, this, 56);
        // StudyCenterViewModel (57) and StudyTaskDetailViewModel (58) share the component's
        // StudyCenterRepository provider.
        studyCenterViewModelProvider = new SwitchingProvider(appComponent, this, 57);
        studyTaskDetailViewModelProvider = new SwitchingProvider(appComponent, this, 58);
        talentAgentCenterViewModelProvider = new SwitchingProvider(appComponent, this, 59);
        talentAgentLevelViewModelProvider = new SwitchingProvider(appComponent, this, 60);
        talentCenterViewModelProvider = new SwitchingProvider(appComponent, this, 61);
        talentLevelViewModelProvider = new SwitchingProvider(appComponent, this, 62);
        trainViewModelProvider = new SwitchingProvider(appComponent, this, 63);
        // WebViewViewModel (64) is one of the ten ids whose case calls a no-argument constructor.
        webViewViewModelProvider = new SwitchingProvider(appComponent, this, 64);
        // Index 37 (MineViewModelCopy, a second copy left out of the build) is unused; the 65
        // entries of getHiltViewModelMap must stay in step with these fields.
        workCenterViewModelProvider = new SwitchingProvider(appComponent, this, 65);
    }


    // Creates a repository and injects its API service from the app component, like
    // statisticsRepository.
    public static GroupBuyDetailRepository groupBuyDetailRepository(AppViewModelFactory factory) {
        // newInstance takes no arguments, so the repository's API member is unset until injectApi
        // on the next line. Returning before that step would hand out a repository without its
        // service.
        GroupBuyDetailRepository repository = GroupBuyDetailRepository_Factory.newInstance();
        // The cast narrows what the component's provider returns to MerchantDetailApiService; a
        // provider of another type would fail here with ClassCastException.
        GroupBuyDetailRepository_MembersInjector.injectApi(repository, (MerchantDetailApiService) factory.appComponent.merchantDetailApiServiceProvider.get());
        return repository;
    }

    /**
     * Called only from case 28. Each call yields a separate MerchantDetailRepository, so two
     * MerchantDetailNewViewModel instances never share one.
     */
    public static MerchantDetailRepository merchantDetailRepository(AppViewModelFactory factory) {
        MerchantDetailRepository repository = MerchantDetailRepository_Factory.newInstance();
        // Injects the API service from the same merchantDetailApiServiceProvider that
        // groupBuyDetailRepository uses, so both repository types draw on one component provider.
        MerchantDetailRepository_MembersInjector.injectApi(repository, (MerchantDetailApiService) factory.appComponent.merchantDetailApiServiceProvider.get());
        return repository;
    }

    /**
     * Called only from case 21. It builds and injects an InviteRepository in the same two steps as
     * the other helpers.
     */
    public static InviteRepository inviteRepository(AppViewModelFactory factory) {
        InviteRepository repository = InviteRepository_Factory.newInstance();
        // The component's inviteApiServiceProvider is read only here within this class.
        InviteRepository_MembersInjector.injectApi(repository, (InviteApiService) factory.appComponent.inviteApiServiceProvider.get());
        return repository;
    }

    /**
     * Called only from case 48, once for each PromotionPointsViewModel created.
     */
    public static PromotionPointsRepository promotionPointsRepository(AppViewModelFactory factory) {
        PromotionPointsRepository repository = PromotionPointsRepository_Factory.newInstance();
        // The component's promotionPointsApiServiceProvider is read only here within this class.
        PromotionPointsRepository_MembersInjector.injectApi(repository, (PromotionPointsApiService) factory.appComponent.promotionPointsApiServiceProvider.get());
        return repository;
    }

    // Creates a repository and injects its API service from the app component.
    public static StatisticsRepository statisticsRepository(AppViewModelFactory factory) {
        // The four statistics cases (15, 41, 42, 56) each call this helper. Creating one view
        // model of each kind therefore builds four separate StatisticsRepository objects, and data
        // held in one of them is not visible through another.
        StatisticsRepository repository = StatisticsRepository_Factory.newInstance();
        // As in the other helpers, injection must happen before the return, because the caller
        // passes the repository straight into a view model constructor.
        StatisticsRepository_MembersInjector.injectApi(repository, (StatisticsApiService) factory.appComponent.statisticsApiServiceProvider.get());
        return repository;
    }

    /**
     * Overrides the base component's method. The returned map is immutable, so nothing can be
     * registered into it later.
     */
    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No view model of the app takes assisted arguments, so the map is always empty.
        return Collections.emptyMap();
    }

    /**
     * Each call creates a new builder and a new map. Because the values are the final provider
     * fields, repeated calls give maps with the same key-to-provider pairs.
     */
    @Override
    public final Map getHiltViewModelMap() {
        // The 65 passed here must equal the number of entries added below, one per provider field;
        // adding or removing a view model means changing this count together with the entries.
        MapBuilder<String, javax.inject.Provider<ViewModel>> builder = MapBuilder.newMapBuilder(65);
        // Most keys come from the lazyClassKeyName constant of each view model's LazyMapKey class,
        // so the string follows the class name without being typed out here.
        builder.put(AnalysisViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, analysisViewModelProvider);
        builder.put(AnswerSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, answerSheetViewModelProvider);
        builder.put(CRMViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, crmViewModelProvider);
        builder.put(ChangeAccountOrPsdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changeAccountOrPsdViewModelProvider);
        builder.put(ClueSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, clueSubViewModelProvider);
        builder.put(CommentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, commentListViewModelProvider);
        builder.put(CourseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, courseDetailViewModelProvider);
        builder.put(CourseListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, courseListViewModelProvider);
        builder.put(DiscoverSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, discoverSubViewModelProvider);
        builder.put(DraftListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, draftListViewModelProvider);
        builder.put(EditUserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editUserInfoViewModelProvider);
        builder.put(EmptyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, emptyViewModelProvider);
        builder.put(ExamResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, examResultViewModelProvider);
        builder.put(ExamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, examViewModelProvider);
        builder.put(ExaminationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, examinationViewModelProvider);
        builder.put(FanStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fanStatisticsViewModelProvider);
        builder.put(FinanceCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, financeCenterViewModelProvider);
        builder.put(FragmentContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fragmentContainerViewModelProvider);
        builder.put(GroupBuyDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, groupBuyDetailViewModelProvider);
        builder.put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
        builder.put(IdentityVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, identityVerifyViewModelProvider);
        builder.put(InviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, inviteViewModelProvider);
        builder.put(LikeCollectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, likeCollectViewModelProvider);
        builder.put(LocationSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, locationSearchViewModelProvider);
        // The login, main and splash keys, like the publish-article key below, are string literals
        // rather than LazyMapKey constants. Each must equal its class's fully qualified name
        // exactly, or a request for that class finds no provider.
        builder.put("com.rallalor.business.login.vm.LoginViewModel", loginViewModelProvider);
        // Equals the package and simple name of the imported MainViewModel,
        // com.rallalor.business.app.main.vm.
        builder.put("com.rallalor.business.app.main.vm.MainViewModel", mainViewModelProvider);
        builder.put(MasterSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, masterSubViewModelProvider);
        builder.put(MerchantChooseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantChooseViewModelProvider);
        builder.put(MerchantDetailNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantDetailNewViewModelProvider);
        builder.put(MerchantDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantDetailViewModelProvider);
        builder.put(MerchantGroupBuyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantGroupBuyViewModelProvider);
        builder.put(MerchantGroupSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantGroupSearchViewModelProvider);
        builder.put(MerchantLocationSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantLocationSearchViewModelProvider);
        builder.put(MerchantNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantNoteViewModelProvider);
        builder.put(MerchantSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantSearchViewModelProvider);
        builder.put(MerchantViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantViewModelProvider);
        builder.put(MessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, messageViewModelProvider);
        // The value is the field built with id 38, so a lookup for MineViewModel reaches case 38
        // in get().
        builder.put(MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mineViewModelProvider);
        builder.put(MyNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myNoteViewModelProvider);
        // The key for NoteDetailModel. The class name lacks the ViewModel suffix, and its
        // LazyMapKey class follows that same name.
        builder.put(NoteDetailModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, noteDetailModelProvider);
        builder.put(NoteDetailStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, noteDetailStatisticsViewModelProvider);
        builder.put(NoteStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, noteStatisticsViewModelProvider);
        builder.put(NoteSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, noteSubViewModelProvider);
        builder.put(OperationSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, operationSubViewModelProvider);
        builder.put(PlazaCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, plazaCenterViewModelProvider);
        builder.put(ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productDetailViewModelProvider);
        builder.put(ProductPlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productPlaceViewModelProvider);
        builder.put(PromotionPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, promotionPointsViewModelProvider);
        // The package prefix here is com.rallalor.cmpublish, not com.rallalor.business like the
        // other keys. The literal must stay equal to the real class name of
        // PublishArticleViewModel; renaming or moving that class needs this string changed by
        // hand.
        builder.put("com.rallalor.cmpublish.viewmodel.PublishArticleViewModel", publishArticleViewModelProvider);
        builder.put(ReceivingAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, receivingAccountViewModelProvider);
        builder.put(RichTextDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, richTextDetailViewModelProvider);
        builder.put(ScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, scanViewModelProvider);
        builder.put(SelectionSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectionSubViewModelProvider);
        builder.put(SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingViewModelProvider);
        // Must match the imported com.rallalor.business.app.main.splash.vm.SplashViewModel
        // character for character.
        builder.put("com.rallalor.business.app.main.splash.vm.SplashViewModel", splashViewModelProvider);
        // StatisticsViewModel uses the same repository helper as the other three statistics
        // entries, but each entry keeps its own provider field and id.
        builder.put(StatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, statisticsViewModelProvider);
        builder.put(StudyCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, studyCenterViewModelProvider);
        builder.put(StudyTaskDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, studyTaskDetailViewModelProvider);
        builder.put(TalentAgentCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talentAgentCenterViewModelProvider);
        builder.put(TalentAgentLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talentAgentLevelViewModelProvider);
        builder.put(TalentCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talentCenterViewModelProvider);
        builder.put(TalentLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talentLevelViewModelProvider);
        builder.put(TrainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, trainViewModelProvider);
        builder.put(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewViewModelProvider);
        // With this last entry the builder holds 65 pairs, matching the capacity passed to
        // newMapBuilder.
        builder.put(WorkCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, workCenterViewModelProvider);
        // LazyClassKeyMap keeps class-name strings as keys, so building the map does not load any
        // of the 65 view model classes. A lookup by Class is matched through that class's name,
        // which is why every key must be a fully qualified name. Each name may appear only once,
        // because a map keeps a single provider per key.
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Builds the view model selected by id, each get() a new instance with its dependencies from
     * the singleton component (repositories) or made here (the member-injected repositories).
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Supplies the repositories that come from component providers. The repositories built on
       * each call come through viewModelCImpl instead.
       */
      private final AppComponent appComponent;

      /**
       * Only passed to the static repository helpers, which read its appComponent. When the
       * provider is built by AppViewModelFactory's constructor, that is the same object as the
       * appComponent field here.
       */
      private final AppViewModelFactory viewModelCImpl;

      /**
       * Fixed for the provider's life, and it alone picks the case. A provider built with an id
       * that has no case fails on every get().
       */
      private final int id;

      /**
       * Stores the three values and calls nothing, so a provider can be created before the
       * factory's constructor completes.
       */
      public SwitchingProvider(AppComponent appComponent, AppViewModelFactory viewModelCImpl,
          int id) {
        this.appComponent = appComponent;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * T has no bound and the cast is unchecked. A provider whose id builds a different class
       * than the caller expects therefore fails with ClassCastException where the caller uses the
       * result, not inside get().
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call repeats the dependency lookups and the constructor call. Nothing is stored
        // between calls, so the caller decides how long an instance lives.
        switch (id) {
        case 0: // com.rallalor.business.study.exam.viewmodel.AnalysisViewModel
          // Ten ids (0, 1, 9, 11, 12, 17, 23, 49, 52, 64) call no-argument constructors and touch
          // neither the component nor the helpers.
          return (T) new AnalysisViewModel();

        case 1: // com.rallalor.business.study.exam.viewmodel.AnswerSheetViewModel
          return (T) new AnswerSheetViewModel();

        case 2: // com.rallalor.business.maintab.main.tab.crm.vm.CRMViewModel
          // The component's MainTabRepository provider serves eight ids: 2, 4, 8, 14, 19, 26, 38
          // and 63.
          return (T) new CRMViewModel((MainTabRepository) appComponent.mainTabRepositoryProvider.get());

        case 3: // com.rallalor.business.user.psd.mv.ChangeAccountOrPsdViewModel
          // ChangeAccountOrPsdRepository is read only for id 3.
          return (T) new ChangeAccountOrPsdViewModel((ChangeAccountOrPsdRepository) appComponent.changeAccountOrPsdRepositoryProvider.get());

        case 4: // com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm.ClueSubViewModel
          return (T) new ClueSubViewModel((MainTabRepository) appComponent.mainTabRepositoryProvider.get());

        case 5: // com.rallalor.business.cmpublish.note.viewmodel.CommentListViewModel
          // NoteRepository serves ids 5, 22, 33, 39 and 40; id 40 also takes PublishRepository.
          return (T) new CommentListViewModel((NoteRepository) appComponent.noteRepositoryProvider.get());

        case 6: // com.rallalor.business.study.training.course.vm.CourseDetailViewModel
          // Course detail and course list (ids 6 and 7) both take CourseRepository.
          return (T) new CourseDetailViewModel((CourseRepository) appComponent.courseRepositoryProvider.get());

        case 7: // com.rallalor.business.study.training.course.vm.CourseListViewModel
          return (T) new CourseListViewModel((CourseRepository) appComponent.courseRepositoryProvider.get());

        case 8: // com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm.DiscoverSubViewModel
          return (T) new DiscoverSubViewModel((MainTabRepository) appComponent.mainTabRepositoryProvider.get());

        case 9: // com.rallalor.business.cmpublish.viewmodel.DraftListViewModel
          return (T) new DraftListViewModel();

        case 10: // com.rallalor.business.user.setting.userinfo.vm.EditUserInfoViewModel
          // USettingRepository serves ids 10 and 54.
          return (T) new EditUserInfoViewModel((USettingRepository) appComponent.uSettingRepositoryProvider.get());

        case 11: // com.rallalor.business.bcommon.utils.EmptyViewModel
          return (T) new EmptyViewModel();

        case 12: // com.rallalor.business.study.exam.viewmodel.ExamResultViewModel
          return (T) new ExamResultViewModel();

        case 13: // com.rallalor.business.study.exam.viewmodel.ExamViewModel
          // ExamRepository is used only here. The other view models in the exam package (ids 0, 1
          // and 12) take no arguments.
          return (T) new ExamViewModel((ExamRepository) appComponent.examRepositoryProvider.get());

        case 14: // com.rallalor.business.maintab.main.tab.exam.vm.ExaminationViewModel
          // This exam-tab view model takes MainTabRepository, not ExamRepository.
          return (T) new ExaminationViewModel((MainTabRepository) appComponent.mainTabRepositoryProvider.get());

        case 15: // com.rallalor.business.statistics.center.model.vm.FanStatisticsViewModel
          // The dependency is built on each call by statisticsRepository, which receives the
          // factory held in viewModelCImpl so it can reach the component.
          return (T) new FanStatisticsViewModel(statisticsRepository(viewModelCImpl));

        case 16: // com.rallalor.business.user.finance.mv.FinanceCenterViewModel
          return (T) new FinanceCenterViewModel((FinanceCenterRepository) appComponent.financeCenterRepositoryProvider.get());

        case 17: // com.rallalor.business.bcommon.act.vm.FragmentContainerViewModel
          return (T) new FragmentContainerViewModel();

        case 18: // com.rallalor.business.cmpublish.group.viewmodel.GroupBuyDetailViewModel
          // A new GroupBuyDetailRepository from the helper, built and injected on each call.
          return (T) new GroupBuyDetailViewModel(groupBuyDetailRepository(viewModelCImpl));

        case 19: // com.rallalor.business.maintab.main.tab.home.vm.HomeViewModel
          return (T) new HomeViewModel((MainTabRepository) appComponent.mainTabRepositoryProvider.get());

        case 20: // com.rallalor.business.user.identity.vm.IdentityVerifyViewModel
          return (T) new IdentityVerifyViewModel((IdentityRepository) appComponent.identityRepositoryProvider.get());

        case 21: // com.rallalor.business.statistics.invite.vm.InviteViewModel
          // A new InviteRepository on each call, with its API service injected by the helper.
          return (T) new InviteViewModel(inviteRepository(viewModelCImpl));

        case 22: // com.rallalor.business.cmpublish.note.viewmodel.LikeCollectViewModel
          return (T) new LikeCollectViewModel((NoteRepository) appComponent.noteRepositoryProvider.get());

        case 23: // com.rallalor.business.cmpublish.viewmodel.LocationSearchViewModel
          return (T) new LocationSearchViewModel();

        case 24: // com.rallalor.business.login.vm.LoginViewModel
          // LoginRepository comes from the user.login.repo package, although the view model lives
          // in business.login.vm. It is read only for id 24.
          return (T) new LoginViewModel((LoginRepository) appComponent.loginRepositoryProvider.get());

        case 25: // com.rallalor.business.app.main.vm.MainViewModel
          // MainRepository serves ids 25 and 55 only.
          return (T) new MainViewModel((MainRepository) appComponent.mainRepositoryProvider.get());

        case 26: // com.rallalor.business.maintab.main.tab.home.zsub.master_sub.vm.MasterSubViewModel
          return (T) new MasterSubViewModel((MainTabRepository) appComponent.mainTabRepositoryProvider.get());

        case 27: // com.rallalor.business.cmpublish.viewmodel.MerchantChooseViewModel
          // The component's PublishRepository provider is shared by nine ids: 27, 29, 30, 31, 32,
          // 34, 35, 40 and 47.
          return (T) new MerchantChooseViewModel((PublishRepository) appComponent.publishRepositoryProvider.get());

        case 28: // com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel
          // The only view model built with a repository from merchantDetailRepository.
          return (T) new MerchantDetailNewViewModel(merchantDetailRepository(viewModelCImpl));

        case 29: // com.rallalor.business.cmpublish.viewmodel.MerchantDetailViewModel
          return (T) new MerchantDetailViewModel((PublishRepository) appComponent.publishRepositoryProvider.get());

        case 30: // com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupBuyViewModel
          // Ids 30 and 31 sit in the group package next to MerchantDetailNewViewModel, yet they
          // use the component's PublishRepository, not a new MerchantDetailRepository.
          return (T) new MerchantGroupBuyViewModel((PublishRepository) appComponent.publishRepositoryProvider.get());

        case 31: // com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupSearchViewModel
          return (T) new MerchantGroupSearchViewModel((PublishRepository) appComponent.publishRepositoryProvider.get());

        case 32: // com.rallalor.business.cmpublish.viewmodel.MerchantLocationSearchViewModel
          return (T) new MerchantLocationSearchViewModel((PublishRepository) appComponent.publishRepositoryProvider.get());

        case 33: // com.rallalor.business.cmpublish.group.viewmodel.MerchantNoteViewModel
          // MerchantNoteViewModel takes NoteRepository, unlike the other merchant view models.
          return (T) new MerchantNoteViewModel((NoteRepository) appComponent.noteRepositoryProvider.get());

        case 34: // com.rallalor.business.cmpublish.viewmodel.MerchantSearchViewModel
          return (T) new MerchantSearchViewModel((PublishRepository) appComponent.publishRepositoryProvider.get());

        case 35: // com.rallalor.business.cmpublish.viewmodel.MerchantViewModel
          return (T) new MerchantViewModel((PublishRepository) appComponent.publishRepositoryProvider.get());

        case 36: // com.rallalor.business.user.msg.vm.MessageViewModel
          return (T) new MessageViewModel((MessageRepository) appComponent.messageRepositoryProvider.get());

        case 38: // com.rallalor.business.maintab.main.tab.mine.vm.MineViewModel
          // Reached from the map entry for MineViewModel through the field built with id 38.
          return (T) new MineViewModel((MainTabRepository) appComponent.mainTabRepositoryProvider.get());

        case 39: // com.rallalor.business.cmpublish.note.viewmodel.MyNoteViewModel
          return (T) new MyNoteViewModel((NoteRepository) appComponent.noteRepositoryProvider.get());

        case 40: // com.rallalor.business.cmpublish.note.viewmodel.NoteDetailModel
          // Java evaluates arguments left to right, so the PublishRepository provider is asked
          // before the NoteRepository provider, in the order the constructor takes them.
          return (T) new NoteDetailModel((PublishRepository) appComponent.publishRepositoryProvider.get(), (NoteRepository) appComponent.noteRepositoryProvider.get());

        case 41: // com.rallalor.business.statistics.center.model.vm.NoteDetailStatisticsViewModel
          // Uses the same helper as ids 15, 42 and 56, but gets a new repository for each
          // instance.
          return (T) new NoteDetailStatisticsViewModel(statisticsRepository(viewModelCImpl));

        case 42: // com.rallalor.business.statistics.center.model.vm.NoteStatisticsViewModel
          return (T) new NoteStatisticsViewModel(statisticsRepository(viewModelCImpl));

        case 43: // com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm.NoteSubViewModel
          // The component's PlazaRepository provider serves ids 43, 44, 45, 53 and 65.
          return (T) new NoteSubViewModel((PlazaRepository) appComponent.plazaRepositoryProvider.get());

        case 44: // com.rallalor.business.maintab.main.tab.plaza.zsub.operation.vm.OperationSubViewModel
          return (T) new OperationSubViewModel((PlazaRepository) appComponent.plazaRepositoryProvider.get());

        case 45: // com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel
          return (T) new PlazaCenterViewModel((PlazaRepository) appComponent.plazaRepositoryProvider.get());

        case 46: // com.rallalor.business.cmpublish.group.viewmodel.ProductDetailViewModel
          // ProductDetailRepository comes from the component, while the group-package view models
          // with ids 18 and 28 build a new repository on each call.
          return (T) new ProductDetailViewModel((ProductDetailRepository) appComponent.productDetailRepositoryProvider.get());

        case 47: // com.rallalor.business.cmpublish.viewmodel.ProductPlaceViewModel
          return (T) new ProductPlaceViewModel((PublishRepository) appComponent.publishRepositoryProvider.get());

        case 48: // com.rallalor.business.statistics.points.vm.PromotionPointsViewModel
          // A new PromotionPointsRepository on each call from the helper.
          return (T) new PromotionPointsViewModel(promotionPointsRepository(viewModelCImpl));

        case 49: // com.rallalor.cmpublish.viewmodel.PublishArticleViewModel
          // No arguments. The class sits under com.rallalor.cmpublish, matching the literal key
          // used in the map.
          return (T) new PublishArticleViewModel();

        case 50: // com.rallalor.business.user.bank.mv.ReceivingAccountViewModel
          // ReceivingAccountRepository is read only for id 50.
          return (T) new ReceivingAccountViewModel((ReceivingAccountRepository) appComponent.receivingAccountRepositoryProvider.get());

        case 51: // com.rallalor.business.bcommon.widget.richtext.vm.RichTextDetailViewModel
          // RichTextRepository is read only for id 51.
          return (T) new RichTextDetailViewModel((RichTextRepository) appComponent.richTextRepositoryProvider.get());

        case 52: // com.rallalor.business.bcommon.scan.ui.vm.ScanViewModel
          return (T) new ScanViewModel();

        case 53: // com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm.SelectionSubViewModel
          return (T) new SelectionSubViewModel((PlazaRepository) appComponent.plazaRepositoryProvider.get());

        case 54: // com.rallalor.business.user.setting.vm.SettingViewModel
          return (T) new SettingViewModel((USettingRepository) appComponent.uSettingRepositoryProvider.get());

        case 55: // com.rallalor.business.app.main.splash.vm.SplashViewModel
          // Uses the same MainRepository provider as id 25.
          return (T) new SplashViewModel((MainRepository) appComponent.mainRepositoryProvider.get());

        case 56: // com.rallalor.business.statistics.center.model.vm.StatisticsViewModel
          // The fourth caller of statisticsRepository, so this view model also owns a repository
          // of its own.
          return (T) new StatisticsViewModel(statisticsRepository(viewModelCImpl));

        case 57: // com.rallalor.business.study.training.study.vm.StudyCenterViewModel
          // StudyCenterRepository is shared with id 58.
          return (T) new StudyCenterViewModel((StudyCenterRepository) appComponent.studyCenterRepositoryProvider.get());

        case 58: // com.rallalor.business.study.training.study.vm.StudyTaskDetailViewModel
          return (T) new StudyTaskDetailViewModel((StudyCenterRepository) appComponent.studyCenterRepositoryProvider.get());

        case 59: // com.rallalor.business.cmpublish.talentagent.mv.TalentAgentCenterViewModel
          // TalentAgentRepository serves ids 59 and 60. The talent pair 61 and 62 takes two
          // different repositories instead, TalentRepository and TalentLevelRepository.
          return (T) new TalentAgentCenterViewModel((TalentAgentRepository) appComponent.talentAgentRepositoryProvider.get());

        case 60: // com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel
          return (T) new TalentAgentLevelViewModel((TalentAgentRepository) appComponent.talentAgentRepositoryProvider.get());

        case 61: // com.rallalor.business.cmpublish.talent.viewmodel.TalentCenterViewModel
          return (T) new TalentCenterViewModel((TalentRepository) appComponent.talentRepositoryProvider.get());

        case 62: // com.rallalor.business.cmpublish.talent.level.mv.TalentLevelViewModel
          return (T) new TalentLevelViewModel((TalentLevelRepository) appComponent.talentLevelRepositoryProvider.get());

        case 63: // com.rallalor.business.maintab.main.tab.train.vm.TrainViewModel
          // The eighth and last user of MainTabRepository.
          return (T) new TrainViewModel((MainTabRepository) appComponent.mainTabRepositoryProvider.get());

        case 64: // com.rallalor.business.bcommon.widget.web.WebViewViewModel
          return (T) new WebViewViewModel();

        case 65: // com.rallalor.business.maintab.main.tab.workcenter.vm.WorkCenterViewModel
          // WorkCenterViewModel takes PlazaRepository, the only id outside the plaza package to do
          // so.
          return (T) new WorkCenterViewModel((PlazaRepository) appComponent.plazaRepositoryProvider.get());

          // Reached by any id without a case, for example 66 or a negative value. The
          // AssertionError carries the id, and no view model is made.
          default:
            throw new AssertionError(id);
        }
      }
    }
}
