package com.rallalor.business.app;

import J2.G_2;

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
import com.rallalor.business.maintab.main.tab.mine.vm.MineViewModelCopy_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.mine.vm.MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm.NoteSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.zsub.operation.vm.OperationSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm.SelectionSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.train.vm.TrainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.rallalor.business.maintab.main.tab.workcenter.vm.WorkCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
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

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Holds one provider per view model and exposes them as a map keyed by class name, which Hilt's
 * view model factory uses to pick the provider for a requested class. The provider fields, their
 * indices, and the map entries must all list the same 66 view models.
 */
public final class AppViewModelFactory extends AppViewModelComponent {
    /**
     * Shared by every provider below and by statisticsRepository.
     */
    public final AppComponent appComponent;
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
    public final SwitchingProvider mineViewModelCopyProvider;
    public final SwitchingProvider mineViewModelProvider;
    public final SwitchingProvider myNoteViewModelProvider;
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
    public AppViewModelFactory(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        // This must be set before the providers are created, because each provider is handed the
        // same component. statisticsRepository also reads it.
        this.appComponent = appComponent;
        // Indices run from 0 to 65 without gaps, in the same order as the fields. Each index must
        // stay unique: the index alone decides which view model a provider resolves, so two fields
        // with the same index would hand out the same type. A new view model needs the next unused
        // index, a new field, and a matching map entry.
        analysisViewModelProvider = new SwitchingProvider(appComponent, this, 0);
        answerSheetViewModelProvider = new SwitchingProvider(appComponent, this, 1);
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
        examinationViewModelProvider = new SwitchingProvider(appComponent, this, 14);
        fanStatisticsViewModelProvider = new SwitchingProvider(appComponent, this, 15);
        financeCenterViewModelProvider = new SwitchingProvider(appComponent, this, 16);
        fragmentContainerViewModelProvider = new SwitchingProvider(appComponent, this, 17);
        groupBuyDetailViewModelProvider = new SwitchingProvider(appComponent, this, 18);
        homeViewModelProvider = new SwitchingProvider(appComponent, this, 19);
        identityVerifyViewModelProvider = new SwitchingProvider(appComponent, this, 20);
        inviteViewModelProvider = new SwitchingProvider(appComponent, this, 21);
        likeCollectViewModelProvider = new SwitchingProvider(appComponent, this, 22);
        locationSearchViewModelProvider = new SwitchingProvider(appComponent, this, 23);
        loginViewModelProvider = new SwitchingProvider(appComponent, this, 24);
        mainViewModelProvider = new SwitchingProvider(appComponent, this, 25);
        masterSubViewModelProvider = new SwitchingProvider(appComponent, this, 26);
        merchantChooseViewModelProvider = new SwitchingProvider(appComponent, this, 27);
        merchantDetailNewViewModelProvider = new SwitchingProvider(appComponent, this, 28);
        merchantDetailViewModelProvider = new SwitchingProvider(appComponent, this, 29);
        merchantGroupBuyViewModelProvider = new SwitchingProvider(appComponent, this, 30);
        merchantGroupSearchViewModelProvider = new SwitchingProvider(appComponent, this, 31);
        merchantLocationSearchViewModelProvider = new SwitchingProvider(appComponent, this, 32);
        merchantNoteViewModelProvider = new SwitchingProvider(appComponent, this, 33);
        merchantSearchViewModelProvider = new SwitchingProvider(appComponent, this, 34);
        merchantViewModelProvider = new SwitchingProvider(appComponent, this, 35);
        messageViewModelProvider = new SwitchingProvider(appComponent, this, 36);
        mineViewModelCopyProvider = new SwitchingProvider(appComponent, this, 37);
        mineViewModelProvider = new SwitchingProvider(appComponent, this, 38);
        myNoteViewModelProvider = new SwitchingProvider(appComponent, this, 39);
        noteDetailModelProvider = new SwitchingProvider(appComponent, this, 40);
        noteDetailStatisticsViewModelProvider = new SwitchingProvider(appComponent, this, 41);
        noteStatisticsViewModelProvider = new SwitchingProvider(appComponent, this, 42);
        noteSubViewModelProvider = new SwitchingProvider(appComponent, this, 43);
        operationSubViewModelProvider = new SwitchingProvider(appComponent, this, 44);
        plazaCenterViewModelProvider = new SwitchingProvider(appComponent, this, 45);
        productDetailViewModelProvider = new SwitchingProvider(appComponent, this, 46);
        productPlaceViewModelProvider = new SwitchingProvider(appComponent, this, 47);
        promotionPointsViewModelProvider = new SwitchingProvider(appComponent, this, 48);
        publishArticleViewModelProvider = new SwitchingProvider(appComponent, this, 49);
        receivingAccountViewModelProvider = new SwitchingProvider(appComponent, this, 50);
        richTextDetailViewModelProvider = new SwitchingProvider(appComponent, this, 51);
        scanViewModelProvider = new SwitchingProvider(appComponent, this, 52);
        selectionSubViewModelProvider = new SwitchingProvider(appComponent, this, 53);
        settingViewModelProvider = new SwitchingProvider(appComponent, this, 54);
        splashViewModelProvider = new SwitchingProvider(appComponent, this, 55);
        statisticsViewModelProvider = new SwitchingProvider(appComponent, this, 56);
        studyCenterViewModelProvider = new SwitchingProvider(appComponent, this, 57);
        studyTaskDetailViewModelProvider = new SwitchingProvider(appComponent, this, 58);
        talentAgentCenterViewModelProvider = new SwitchingProvider(appComponent, this, 59);
        talentAgentLevelViewModelProvider = new SwitchingProvider(appComponent, this, 60);
        talentCenterViewModelProvider = new SwitchingProvider(appComponent, this, 61);
        talentLevelViewModelProvider = new SwitchingProvider(appComponent, this, 62);
        trainViewModelProvider = new SwitchingProvider(appComponent, this, 63);
        webViewViewModelProvider = new SwitchingProvider(appComponent, this, 64);
        // The highest index, 65, is one less than the 66 entries expected by getHiltViewModelMap;
        // keep the two in step.
        workCenterViewModelProvider = new SwitchingProvider(appComponent, this, 65);
    }

    // Creates a repository and injects its API service from the app component.
    public static StatisticsRepository statisticsRepository(AppViewModelFactory factory) {
        // The repository is not cached on this factory, so callers that need to share one
        // repository must hold the returned instance themselves.
        StatisticsRepository repository = StatisticsRepository_Factory.newInstance();
        // The API service is set after construction, so code in the repository's constructor
        // cannot use it yet. The service is read from the app component's provider on every call,
        // and each call builds and returns its own repository.
        StatisticsRepository_MembersInjector.injectApi(repository, (StatisticsApiService) factory.appComponent.statisticsApiServiceProvider.get());
        return repository;
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Every call returns the same shared object, read from a static field; no new map is built
        // per call.
        return w3.q_2.g;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The 66 passed here must equal the number of entries added below, one per provider field;
        // adding or removing a view model means changing this count and the 66 on the next line
        // together.
        G_2.a(66, "expectedSize");
        H2.f_2 builder = new H2.f_2(66, 8);
        // Entries are added in alphabetical order of the view model's simple name, matching the
        // field order. The order is only for readability; lookups go by key.
        builder.e(AnalysisViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, analysisViewModelProvider);
        builder.e(AnswerSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, answerSheetViewModelProvider);
        builder.e(CRMViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, crmViewModelProvider);
        builder.e(ChangeAccountOrPsdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changeAccountOrPsdViewModelProvider);
        builder.e(ClueSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, clueSubViewModelProvider);
        builder.e(CommentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, commentListViewModelProvider);
        builder.e(CourseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, courseDetailViewModelProvider);
        builder.e(CourseListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, courseListViewModelProvider);
        builder.e(DiscoverSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, discoverSubViewModelProvider);
        builder.e(DraftListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, draftListViewModelProvider);
        builder.e(EditUserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editUserInfoViewModelProvider);
        builder.e(EmptyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, emptyViewModelProvider);
        builder.e(ExamResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, examResultViewModelProvider);
        builder.e(ExamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, examViewModelProvider);
        builder.e(ExaminationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, examinationViewModelProvider);
        builder.e(FanStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fanStatisticsViewModelProvider);
        builder.e(FinanceCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, financeCenterViewModelProvider);
        builder.e(FragmentContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fragmentContainerViewModelProvider);
        builder.e(GroupBuyDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, groupBuyDetailViewModelProvider);
        builder.e(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
        builder.e(IdentityVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, identityVerifyViewModelProvider);
        builder.e(InviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, inviteViewModelProvider);
        builder.e(LikeCollectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, likeCollectViewModelProvider);
        builder.e(LocationSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, locationSearchViewModelProvider);
        // This key is a string literal rather than a lazyClassKeyName constant, so nothing ties it
        // to the class. It has to match the fully qualified name of the login view model exactly,
        // or lookups for that class will not find this provider.
        builder.e("com.rallalor.business.login.vm.LoginViewModel", loginViewModelProvider);
        // Literal key; it must match the main view model's fully qualified class name exactly,
        // just like the login entry above.
        builder.e("com.rallalor.business.app.main.vm.MainViewModel", mainViewModelProvider);
        builder.e(MasterSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, masterSubViewModelProvider);
        builder.e(MerchantChooseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantChooseViewModelProvider);
        builder.e(MerchantDetailNewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantDetailNewViewModelProvider);
        builder.e(MerchantDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantDetailViewModelProvider);
        builder.e(MerchantGroupBuyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantGroupBuyViewModelProvider);
        builder.e(MerchantGroupSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantGroupSearchViewModelProvider);
        builder.e(MerchantLocationSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantLocationSearchViewModelProvider);
        builder.e(MerchantNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantNoteViewModelProvider);
        builder.e(MerchantSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantSearchViewModelProvider);
        builder.e(MerchantViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, merchantViewModelProvider);
        builder.e(MessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, messageViewModelProvider);
        builder.e(MineViewModelCopy_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mineViewModelCopyProvider);
        builder.e(MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mineViewModelProvider);
        builder.e(MyNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myNoteViewModelProvider);
        builder.e(NoteDetailModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, noteDetailModelProvider);
        builder.e(NoteDetailStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, noteDetailStatisticsViewModelProvider);
        builder.e(NoteStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, noteStatisticsViewModelProvider);
        builder.e(NoteSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, noteSubViewModelProvider);
        builder.e(OperationSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, operationSubViewModelProvider);
        builder.e(PlazaCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, plazaCenterViewModelProvider);
        builder.e(ProductDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productDetailViewModelProvider);
        builder.e(ProductPlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, productPlaceViewModelProvider);
        builder.e(PromotionPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, promotionPointsViewModelProvider);
        // The package prefix here is com.rallalor.cmpublish, not com.rallalor.business like the
        // other keys. The literal must stay equal to the real class name of
        // PublishArticleViewModel; renaming or moving that class needs this string changed by
        // hand.
        builder.e("com.rallalor.cmpublish.viewmodel.PublishArticleViewModel", publishArticleViewModelProvider);
        builder.e(ReceivingAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, receivingAccountViewModelProvider);
        builder.e(RichTextDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, richTextDetailViewModelProvider);
        builder.e(ScanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, scanViewModelProvider);
        builder.e(SelectionSubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, selectionSubViewModelProvider);
        builder.e(SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingViewModelProvider);
        // Literal key; it must be the splash view model's full class name. Moving that class to
        // another package without updating this string leaves the provider unreachable.
        builder.e("com.rallalor.business.app.main.splash.vm.SplashViewModel", splashViewModelProvider);
        builder.e(StatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, statisticsViewModelProvider);
        builder.e(StudyCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, studyCenterViewModelProvider);
        builder.e(StudyTaskDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, studyTaskDetailViewModelProvider);
        builder.e(TalentAgentCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talentAgentCenterViewModelProvider);
        builder.e(TalentAgentLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talentAgentLevelViewModelProvider);
        builder.e(TalentCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talentCenterViewModelProvider);
        builder.e(TalentLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, talentLevelViewModelProvider);
        builder.e(TrainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, trainViewModelProvider);
        builder.e(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewViewModelProvider);
        builder.e(WorkCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, workCenterViewModelProvider);
        // LazyClassKeyMap keeps class-name strings as keys, so building the map does not load any
        // of the 66 view model classes. A lookup by Class is matched through that class's name,
        // which is why every key must be a fully qualified name. Each name may appear only once,
        // because a map keeps a single provider per key.
        return LazyClassKeyMap.of(builder.a());
    }
}
