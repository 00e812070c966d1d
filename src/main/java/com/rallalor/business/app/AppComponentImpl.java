/*
 * Gives each of the app's activities its dependencies through the Dagger/Hilt runtime, built once
 * per activity from the app-wide component and the activity-retained component. Eleven inject
 * methods copy an AppUpdateManager or a NotePublishViewModel from a provider on the app-wide
 * component into the activity, through that activity's MembersInjector; the rest leave the
 * activity untouched. The builder methods hand the two parents, and for fragments this component
 * as well, to child component builders. getViewModelKeys lists ViewModel classes by name, and
 * getHiltInternalFactoryFactory joins that list with a new ViewModel component builder. No field
 * changes after construction, so the methods may be called in any order.
 */
package com.rallalor.business.app;

import com.rallalor.business.app.debug.DebugPageActivity;
import com.rallalor.business.app.main.MainActivity;
import com.rallalor.business.app.main.MainActivity_MembersInjector;
import com.rallalor.business.app.main.splash.vm.SplashViewModel_HiltModules$KeyModule;
import com.rallalor.business.app.main.vm.MainViewModel_HiltModules$KeyModule;
import com.rallalor.business.bcommon.act.FragmentContainerActivity;
import com.rallalor.business.bcommon.act.vm.FragmentContainerViewModel_HiltModules;
import com.rallalor.business.bcommon.act.vm.FragmentContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.bcommon.scan.ui.vm.ScanViewModel_HiltModules;
import com.rallalor.business.bcommon.scan.ui.vm.ScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.bcommon.update.AppUpdateManager;
import com.rallalor.business.bcommon.utils.EmptyViewModel_HiltModules;
import com.rallalor.business.bcommon.utils.EmptyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.bcommon.widget.doc.SimpleDocPreviewActivity;
import com.rallalor.business.bcommon.widget.richtext.ui.RichTextDetailActivity;
import com.rallalor.business.bcommon.widget.richtext.vm.RichTextDetailViewModel_HiltModules;
import com.rallalor.business.bcommon.widget.richtext.vm.RichTextDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.bcommon.widget.video.SimpleVideoDetailActivity;
import com.rallalor.business.bcommon.widget.web.WebViewViewModel_HiltModules;
import com.rallalor.business.bcommon.widget.web.WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.group.GroupBuyDetailActivity;
import com.rallalor.business.cmpublish.group.GroupBuyDetailActivity_MembersInjector;
import com.rallalor.business.cmpublish.group.MarProductActivity;
import com.rallalor.business.cmpublish.group.MarProductActivity_MembersInjector;
import com.rallalor.business.cmpublish.group.MarkProductSearchActivity;
import com.rallalor.business.cmpublish.group.MerchantDetailActivity;
import com.rallalor.business.cmpublish.group.MerchantDetailActivity_MembersInjector;
import com.rallalor.business.cmpublish.group.ProductDetailActivity;
import com.rallalor.business.cmpublish.group.ProductDetailActivity_MembersInjector;
import com.rallalor.business.cmpublish.group.viewmodel.GroupBuyDetailViewModel_HiltModules;
import com.rallalor.business.cmpublish.group.viewmodel.GroupBuyDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel_HiltModules;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantDetailNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupBuyViewModel_HiltModules;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupBuyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupSearchViewModel_HiltModules;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantGroupSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantNoteViewModel_HiltModules;
import com.rallalor.business.cmpublish.group.viewmodel.MerchantNoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.group.viewmodel.ProductDetailViewModel_HiltModules;
import com.rallalor.business.cmpublish.group.viewmodel.ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.note.MyNoteActivity;
import com.rallalor.business.cmpublish.note.viewmodel.CommentListViewModel_HiltModules;
import com.rallalor.business.cmpublish.note.viewmodel.CommentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.note.viewmodel.LikeCollectViewModel_HiltModules;
import com.rallalor.business.cmpublish.note.viewmodel.LikeCollectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.note.viewmodel.MyNoteViewModel_HiltModules;
import com.rallalor.business.cmpublish.note.viewmodel.MyNoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.note.viewmodel.NoteDetailModel_HiltModules;
import com.rallalor.business.cmpublish.note.viewmodel.NoteDetailModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.talent.level.mv.TalentLevelViewModel_HiltModules;
import com.rallalor.business.cmpublish.talent.level.mv.TalentLevelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.talent.level.ui.TalentLevelActivity;
import com.rallalor.business.cmpublish.talent.viewmodel.TalentCenterViewModel_HiltModules;
import com.rallalor.business.cmpublish.talent.viewmodel.TalentCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel_HiltModules;
import com.rallalor.business.cmpublish.talentagent.level.mv.TalentAgentLevelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.talentagent.level.ui.TalentAgentLevelActivityNew1;
import com.rallalor.business.cmpublish.talentagent.mv.TalentAgentCenterViewModel_HiltModules;
import com.rallalor.business.cmpublish.talentagent.mv.TalentAgentCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.talentagent.ui.TalentJuniorListActivity;
import com.rallalor.business.cmpublish.view.DraftListActivity;
import com.rallalor.business.cmpublish.view.LocationSearchActivity;
import com.rallalor.business.cmpublish.view.MerchantChooseActivity;
import com.rallalor.business.cmpublish.view.MerchantChooseActivity_MembersInjector;
import com.rallalor.business.cmpublish.view.MerchantSearchActivity;
import com.rallalor.business.cmpublish.view.MerchantSearchActivity_MembersInjector;
import com.rallalor.business.cmpublish.view.MerchantSingleSearchActivity;
import com.rallalor.business.cmpublish.view.MerchantSingleSearchActivity_MembersInjector;
import com.rallalor.business.cmpublish.view.NoteDetailActivity;
import com.rallalor.business.cmpublish.view.NotePublishActivity;
import com.rallalor.business.cmpublish.view.NotePublishActivity_MembersInjector;
import com.rallalor.business.cmpublish.viewmodel.DraftListViewModel_HiltModules;
import com.rallalor.business.cmpublish.viewmodel.DraftListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.LocationSearchViewModel_HiltModules;
import com.rallalor.business.cmpublish.viewmodel.LocationSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantChooseViewModel_HiltModules;
import com.rallalor.business.cmpublish.viewmodel.MerchantChooseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantDetailViewModel_HiltModules;
import com.rallalor.business.cmpublish.viewmodel.MerchantDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantLocationSearchViewModel_HiltModules;
import com.rallalor.business.cmpublish.viewmodel.MerchantLocationSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantSearchViewModel_HiltModules;
import com.rallalor.business.cmpublish.viewmodel.MerchantSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.MerchantViewModel_HiltModules;
import com.rallalor.business.cmpublish.viewmodel.MerchantViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel;
import com.rallalor.business.cmpublish.viewmodel.ProductPlaceViewModel_HiltModules;
import com.rallalor.business.cmpublish.viewmodel.ProductPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.login.vm.LoginViewModel_HiltModules$KeyModule;
import com.rallalor.business.maintab.main.tab.crm.ui.CrmSettingActivity;
import com.rallalor.business.maintab.main.tab.crm.ui.CrmSettingActivity_MembersInjector;
import com.rallalor.business.maintab.main.tab.crm.vm.CRMViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.crm.vm.CRMViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.exam.vm.ExaminationViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.exam.vm.ExaminationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.home.vm.HomeViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.home.vm.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm.ClueSubViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm.ClueSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm.DiscoverSubViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm.DiscoverSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.home.zsub.master_sub.vm.MasterSubViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.home.zsub.master_sub.vm.MasterSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.mine.vm.MineViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.mine.vm.MineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm.NoteSubViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.plaza.zsub.note.vm.NoteSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.zsub.operation.vm.OperationSubViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.plaza.zsub.operation.vm.OperationSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm.SelectionSubViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm.SelectionSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.train.vm.TrainViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.train.vm.TrainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.maintab.main.tab.workcenter.vm.WorkCenterViewModel_HiltModules;
import com.rallalor.business.maintab.main.tab.workcenter.vm.WorkCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.statistics.center.model.ui.NoteDetailStatisticsActivity;
import com.rallalor.business.statistics.center.model.ui.StatisticsActivity;
import com.rallalor.business.statistics.center.model.vm.FanStatisticsViewModel_HiltModules;
import com.rallalor.business.statistics.center.model.vm.FanStatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.statistics.center.model.vm.NoteDetailStatisticsViewModel_HiltModules;
import com.rallalor.business.statistics.center.model.vm.NoteDetailStatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.statistics.center.model.vm.NoteStatisticsViewModel_HiltModules;
import com.rallalor.business.statistics.center.model.vm.NoteStatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.statistics.center.model.vm.StatisticsViewModel_HiltModules;
import com.rallalor.business.statistics.center.model.vm.StatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.statistics.invite.ui.InviteActivity;
import com.rallalor.business.statistics.invite.vm.InviteViewModel_HiltModules;
import com.rallalor.business.statistics.invite.vm.InviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.statistics.points.ui.PromotionPointsActivity;
import com.rallalor.business.statistics.points.vm.PromotionPointsViewModel_HiltModules;
import com.rallalor.business.statistics.points.vm.PromotionPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.study.exam.AnalysisActivity;
import com.rallalor.business.study.exam.ExamActivity;
import com.rallalor.business.study.exam.ExamResultActivity;
import com.rallalor.business.study.exam.viewmodel.AnalysisViewModel_HiltModules;
import com.rallalor.business.study.exam.viewmodel.AnalysisViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.study.exam.viewmodel.AnswerSheetViewModel_HiltModules;
import com.rallalor.business.study.exam.viewmodel.AnswerSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.study.exam.viewmodel.ExamResultViewModel_HiltModules;
import com.rallalor.business.study.exam.viewmodel.ExamResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.study.exam.viewmodel.ExamViewModel_HiltModules;
import com.rallalor.business.study.exam.viewmodel.ExamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.study.training.course.ui.CourseClassificationActivity;
import com.rallalor.business.study.training.course.ui.CourseDetailActivity;
import com.rallalor.business.study.training.course.ui.CourseListActivity;
import com.rallalor.business.study.training.course.ui.DocCourseDetailActivity;
import com.rallalor.business.study.training.course.ui.VideoCourseDetailActivity;
import com.rallalor.business.study.training.course.vm.CourseDetailViewModel_HiltModules;
import com.rallalor.business.study.training.course.vm.CourseDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.study.training.course.vm.CourseListViewModel_HiltModules;
import com.rallalor.business.study.training.course.vm.CourseListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.study.training.study.ui.StudyCenterActivity;
import com.rallalor.business.study.training.study.ui.StudyTaskDetailActivity;
import com.rallalor.business.study.training.study.vm.StudyCenterViewModel_HiltModules;
import com.rallalor.business.study.training.study.vm.StudyCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.study.training.study.vm.StudyTaskDetailViewModel_HiltModules;
import com.rallalor.business.study.training.study.vm.StudyTaskDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.user.bank.mv.ReceivingAccountViewModel_HiltModules;
import com.rallalor.business.user.bank.mv.ReceivingAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.user.bank.ui.AddBankCardActivity;
import com.rallalor.business.user.bank.ui.ReceivingAccountListActivity;
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel_HiltModules;
import com.rallalor.business.user.finance.mv.FinanceCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.user.finance.ui.center.FinanceCenterActivity;
import com.rallalor.business.user.finance.ui.order.IncomeDetailActivity;
import com.rallalor.business.user.finance.ui.order.OrderDetailListActivity;
import com.rallalor.business.user.finance.ui.settlement.AutoSettlementIncomeActivity;
import com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity;
import com.rallalor.business.user.finance.ui.settlement.SettlementRecordListActivity;
import com.rallalor.business.user.finance.ui.settlement.bind.SettlementSignStepActivity;
import com.rallalor.business.user.identity.ui.AgreementSignActivity;
import com.rallalor.business.user.identity.ui.IdentityVerifyActivity;
import com.rallalor.business.user.identity.ui.QualificationApplyActivity;
import com.rallalor.business.user.identity.vm.IdentityVerifyViewModel_HiltModules;
import com.rallalor.business.user.identity.vm.IdentityVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.user.login.ui.LoginActivity;
import com.rallalor.business.user.msg.ui.MessageCenterActivity;
import com.rallalor.business.user.msg.ui.MessageListActivity;
import com.rallalor.business.user.msg.vm.MessageViewModel_HiltModules;
import com.rallalor.business.user.msg.vm.MessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.user.psd.mv.ChangeAccountOrPsdViewModel_HiltModules;
import com.rallalor.business.user.psd.mv.ChangeAccountOrPsdViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.user.psd.ui.ChangeAccountOrPsdActivity;
import com.rallalor.business.user.setting.ui.AboutUsActivity;
import com.rallalor.business.user.setting.ui.AccountSafeActivity;
import com.rallalor.business.user.setting.ui.MyInviterActivity;
import com.rallalor.business.user.setting.ui.SettingActivity;
import com.rallalor.business.user.setting.ui.SettingActivity_MembersInjector;
import com.rallalor.business.user.setting.userinfo.ui.EditNicknameActivity;
import com.rallalor.business.user.setting.userinfo.ui.EditProfileActivity;
import com.rallalor.business.user.setting.userinfo.vm.EditUserInfoViewModel_HiltModules;
import com.rallalor.business.user.setting.userinfo.vm.EditUserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.business.user.setting.vm.SettingViewModel_HiltModules;
import com.rallalor.business.user.setting.vm.SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.rallalor.cmpublish.viewmodel.PublishArticleViewModel_HiltModules$KeyModule;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * One instance serves one activity. Its three fields are final and set in the constructor, and no
 * method caches anything in a field, so each inject or builder call reads the parents again or
 * allocates anew; calling a method twice repeats its work rather than reusing the first result.
 */
public final class AppComponentImpl extends ActivityComponentBase {

    /**
     * App-wide parent component. Both providers read in this class, appUpdateManagerProvider and
     * notePublishViewModelProvider, are fields of it, and it is the first argument to every child
     * builder created here.
     */
    public final AppComponent singletonImpl;

    /**
     * Activity-retained parent. This class reads nothing from it directly; it only forwards it to
     * the fragment and ViewModel component builders, so both kinds of child see the same retained
     * parent as this activity component.
     */
    public final AppActivityRetainedComponentImpl activityRetainedImpl;

    /**
     * Alias kept for fragmentComponentBuilder, where it is the only place this field is read.
     */
    public final AppComponentImpl self = this;

    public AppComponentImpl(
            AppComponent singletonImpl,
            AppActivityRetainedComponentImpl activityRetainedImpl) {
        // Both parents are stored without checks. A null singletonImpl would first fail, with a
        // NullPointerException, inside one of the eleven inject methods that read a provider from
        // it, not here.
        this.singletonImpl =  singletonImpl;
        this.activityRetainedImpl =  activityRetainedImpl;
    }

    /**
     * The override has to exist for the base type; with an empty body, injecting this activity
     * sets no field and reads no provider.
     */
    @Override
    public void injectDebugPageActivity(DebugPageActivity activity) {
    }

    /**
     * Reads appUpdateManagerProvider when the activity is injected, not when this component is
     * built, so the manager is only resolved once some activity actually needs it.
     */
    @Override
    public void injectCrmSettingActivity(CrmSettingActivity activity) {
        // The cast turns the provider's result into AppUpdateManager; if the provider ever yielded
        // another type, injection would fail here with a ClassCastException instead of leaving the
        // field unset.
        CrmSettingActivity_MembersInjector.injectUpdateManager(activity,
                (AppUpdateManager) singletonImpl.appUpdateManagerProvider.get());
    }

    /**
     * NotePublishViewModel has no entry in getViewModelKeys, so this provider on the app-wide
     * component is the only route to it shown in this class; the object reaches the activity as a
     * plain field, not through the factory returned by getHiltInternalFactoryFactory.
     */
    @Override
    public void injectGroupBuyDetailActivity(GroupBuyDetailActivity activity) {
        // Each run of this method makes exactly one get() call; whether two activities end up
        // holding the same NotePublishViewModel depends on whether that provider hands back a
        // cached object.
        GroupBuyDetailActivity_MembersInjector.injectNotePublishViewModel(activity,
                (NotePublishViewModel) singletonImpl.notePublishViewModelProvider.get());
    }

    /**
     * Follows the same NotePublishViewModel pattern as injectGroupBuyDetailActivity, reading the
     * same singleton provider at the moment the activity is injected.
     */
    @Override
    public void injectMarProductActivity(MarProductActivity activity) {
        MarProductActivity_MembersInjector.injectNotePublishViewModel(activity,
                (NotePublishViewModel) singletonImpl.notePublishViewModelProvider.get());
    }

    /**
     * Example: injecting MerchantChooseActivity and then MerchantSearchActivity makes two get()
     * calls on notePublishViewModelProvider, one per method; the two activities' fields refer to
     * one object only if that provider returns a cached one.
     */
    @Override
    public void injectMerchantChooseActivity(MerchantChooseActivity activity) {
        MerchantChooseActivity_MembersInjector.injectNotePublishViewModel(activity,
                (NotePublishViewModel) singletonImpl.notePublishViewModelProvider.get());
    }

    /**
     * Eight inject methods, this one included, take NotePublishViewModel from
     * notePublishViewModelProvider; a change to how that object is supplied has to be made in all
     * eight to keep them in step.
     */
    @Override
    public void injectMerchantDetailActivity(MerchantDetailActivity activity) {
        MerchantDetailActivity_MembersInjector.injectNotePublishViewModel(activity,
                (NotePublishViewModel) singletonImpl.notePublishViewModelProvider.get());
    }

    /**
     * Same provider and cast as the other NotePublishViewModel injections; a failing get() would
     * propagate out of this method and the activity's field would stay unset.
     */
    @Override
    public void injectMerchantSearchActivity(MerchantSearchActivity activity) {
        MerchantSearchActivity_MembersInjector.injectNotePublishViewModel(activity,
                (NotePublishViewModel) singletonImpl.notePublishViewModelProvider.get());
    }

    /**
     * The MembersInjector call here passes the activity first and the provider's result second,
     * matching the argument order of every other MembersInjector call in this class.
     */
    @Override
    public void injectMerchantSingleSearchActivity(MerchantSingleSearchActivity activity) {
        MerchantSingleSearchActivity_MembersInjector.injectNotePublishViewModel(
                activity, (NotePublishViewModel) singletonImpl.notePublishViewModelProvider.get());
    }

    /**
     * Injection happens through the activity's own MembersInjector rather than by assigning a
     * field here, so the name and visibility of the target field are decided by that injector, not
     * by this component.
     */
    @Override
    public void injectNotePublishActivity(NotePublishActivity activity) {
        NotePublishActivity_MembersInjector.injectNotePublishViewModel(activity,
                (NotePublishViewModel) singletonImpl.notePublishViewModelProvider.get());
    }

    /**
     * Last of the NotePublishViewModel injections; like the others it reads the provider on the
     * app-wide component, not anything on activityRetainedImpl.
     */
    @Override
    public void injectProductDetailActivity(ProductDetailActivity activity) {
        ProductDetailActivity_MembersInjector.injectNotePublishViewModel(activity,
                (NotePublishViewModel) singletonImpl.notePublishViewModelProvider.get());
    }

    /**
     * MainActivity, SettingActivity and CrmSettingActivity are the three activities that receive
     * AppUpdateManager, and all three read it from appUpdateManagerProvider at injection time.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
        // The update manager comes from the same singleton provider used for SettingActivity.
        MainActivity_MembersInjector.injectUpdateManager(activity,
                (AppUpdateManager) singletonImpl.appUpdateManagerProvider.get());
    }

    @Override
    public void injectSettingActivity(SettingActivity activity) {
        // Same provider and cast as injectCrmSettingActivity and injectMainActivity, so all three
        // activities share whatever scoping that provider applies.
        SettingActivity_MembersInjector.injectUpdateManager(activity,
                (AppUpdateManager) singletonImpl.appUpdateManagerProvider.get());
    }

    /**
     * Empty body: injecting this activity cannot fail, even with a null singletonImpl, because
     * nothing is read from either parent.
     */
    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
    }

    /**
     * No MembersInjector call, so this activity receives no field from this component.
     */
    @Override
    public void injectAccountSafeActivity(AccountSafeActivity accountSafeActivity) {
    }

    /**
     * Each call returns a new builder. The fragment builder is the only child builder here that
     * receives this activity component as a parent, so fragment-level bindings can reach
     * activity-level ones as well as the two outer parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // self is the same object as this. Passing it makes the fragment component's activity
        // parent this instance.
        return new FragmentCBuilderImpl(singletonImpl, activityRetainedImpl, self);
    }

    /**
     * Returns a fresh builder holding only the two outer parents; neither this nor self is passed,
     * so ViewModel components built from it are not tied to this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletonImpl, activityRetainedImpl);
    }

    /**
     * Combines the ViewModel class-name map with a ViewModel component builder. Each call rebuilds
     * the whole map through getViewModelKeys and allocates a new builder, since neither is kept in
     * a field.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The builder is created inline rather than through getViewModelComponentBuilder, but with
        // the same two arguments, so both routes produce equivalent builders; if one constructor
        // call changes, the other must change with it to keep them alike.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(),
                new ViewModelComponentBuilderImpl(singletonImpl, activityRetainedImpl));
    }

    /**
     * The eleven inject methods that set fields all appear above fragmentComponentBuilder; this
     * one and every other inject method from here to injectTalentLevelActivity has an empty body,
     * so these activities get no injected fields unless a MembersInjector call is added the way
     * injectSettingActivity does it.
     */
    @Override
    public void injectAnalysisActivity(AnalysisActivity analysisActivity) {
    }

    @Override
    public void injectAgreementSignActivity(AgreementSignActivity agreementSignActivity) {
    }

    @Override
    public void injectAddBankCardActivity(AddBankCardActivity addBankCardActivity) {
    }

    @Override
    public void injectAutoSettlementIncomeActivity(
            AutoSettlementIncomeActivity autoSettlementIncomeActivity) {
    }

    @Override
    public void injectChangeAccountOrPsdActivity(
            ChangeAccountOrPsdActivity changeAccountOrPsdActivity) {
    }

    @Override
    public void injectCourseClassificationActivity(
            CourseClassificationActivity courseClassificationActivity) {
    }

    @Override
    public void injectCourseDetailActivity(CourseDetailActivity courseDetailActivity) {
    }

    @Override
    public void injectCourseListActivity(CourseListActivity courseListActivity) {
    }

    @Override
    public void injectDocCourseDetailActivity(DocCourseDetailActivity docCourseDetailActivity) {
    }

    @Override
    public void injectDraftListActivity(DraftListActivity draftListActivity) {
    }

    @Override
    public void injectEditNicknameActivity(EditNicknameActivity editNicknameActivity) {
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
    }

    @Override
    public void injectExamActivity(ExamActivity examActivity) {
    }

    @Override
    public void injectExamResultActivity(ExamResultActivity examResultActivity) {
    }

    @Override
    public void injectFinanceCenterActivity(FinanceCenterActivity financeCenterActivity) {
    }

    /**
     * Empty like its neighbours: no provider is read, so injecting this activity has no dependency
     * on the state of singletonImpl.
     */
    @Override
    public void injectFragmentContainerActivity(FragmentContainerActivity fragmentContainerActivity) {
    }

    @Override
    public void injectIdentityVerifyActivity(IdentityVerifyActivity identityVerifyActivity) {
    }

    @Override
    public void injectIncomeDetailActivity(IncomeDetailActivity incomeDetailActivity) {
    }

    @Override
    public void injectInviteActivity(InviteActivity inviteActivity) {
    }

    @Override
    public void injectLocationSearchActivity(LocationSearchActivity locationSearchActivity) {
    }

    /**
     * Nothing is injected here; whatever this activity needs from the component has to come
     * through another route, such as the ViewModel factory or the fragment builder.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMarkProductSearchActivity(
            MarkProductSearchActivity markProductSearchActivity) {
    }

    @Override
    public void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity) {
    }

    @Override
    public void injectMessageListActivity(MessageListActivity messageListActivity) {
    }

    @Override
    public void injectMyInviterActivity(MyInviterActivity myInviterActivity) {
    }

    @Override
    public void injectMyNoteActivity(MyNoteActivity myNoteActivity) {
    }

    @Override
    public void injectNoteDetailActivity(NoteDetailActivity noteDetailActivity) {
    }

    @Override
    public void injectNoteDetailStatisticsActivity(
            NoteDetailStatisticsActivity noteDetailStatisticsActivity) {
    }

    @Override
    public void injectOrderDetailListActivity(OrderDetailListActivity orderDetailListActivity) {
    }

    @Override
    public void injectPromotionPointsActivity(PromotionPointsActivity promotionPointsActivity) {
    }

    @Override
    public void injectQualificationApplyActivity(
            QualificationApplyActivity qualificationApplyActivity) {
    }

    @Override
    public void injectReceivingAccountListActivity(
            ReceivingAccountListActivity receivingAccountListActivity) {
    }

    @Override
    public void injectRichTextDetailActivity(RichTextDetailActivity richTextDetailActivity) {
    }

    @Override
    public void injectSettlementDetailActivity(SettlementDetailActivity settlementDetailActivity) {
    }

    @Override
    public void injectSettlementRecordListActivity(
            SettlementRecordListActivity settlementRecordListActivity) {
    }

    @Override
    public void injectSettlementSignStepActivity(
            SettlementSignStepActivity settlementSignStepActivity) {
    }

    @Override
    public void injectSimpleDocPreviewActivity(SimpleDocPreviewActivity simpleDocPreviewActivity) {
    }

    @Override
    public void injectSimpleVideoDetailActivity(
            SimpleVideoDetailActivity simpleVideoDetailActivity) {
    }

    @Override
    public void injectStatisticsActivity(StatisticsActivity statisticsActivity) {
    }

    @Override
    public void injectStudyCenterActivity(StudyCenterActivity studyCenterActivity) {
    }

    @Override
    public void injectStudyTaskDetailActivity(StudyTaskDetailActivity studyTaskDetailActivity) {
    }

    @Override
    public void injectTalentJuniorListActivity(TalentJuniorListActivity talanActvity) {
    }

    @Override
    public void injectVideoCourseDetailActivity(VideoCourseDetailActivity videoCourseDetailActivity) {
    }

    @Override
    public void injectTalentAgentLevelActivityNew1(TalentAgentLevelActivityNew1 talan) {
    }

    /**
     * Final inject method; the empty body means this activity component contributes nothing to it
     * beyond the builders and the ViewModel key map.
     */
    @Override
    public void injectTalentLevelActivity(TalentLevelActivity talentLevelActivity) {
    }

    /**
     * Builds a new map on each call, keyed by fully qualified ViewModel class name, with the
     * Boolean that each KeyModule.provide() returns. LazyClassKeyMap.of wraps it so that a lookup
     * by Class is answered by comparing the class's name to these strings. Example: a lookup for
     * the MainViewModel class becomes the name com.rallalor.business.app.main.vm.MainViewModel,
     * which equals the literal key put for it, and returns that entry's Boolean; a class with no
     * entry, such as NotePublishViewModel, finds nothing.
     */
    @Override
    public Map getViewModelKeys() {
        // The 65 here is the number of put calls below. Adding or removing a ViewModel means
        // changing the number and the entry list together.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(65);
        // Most keys come from a lazyClassKeyName String constant, which has to equal the
        // ViewModel's class name for a lookup to match. Entries run in ASCII order of the
        // ViewModel's simple name, which shows where a new one fits; lookup itself does not depend
        // on this order.
        builder.put(AnalysisViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                AnalysisViewModel_HiltModules.KeyModule.provide());
        builder.put(AnswerSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                AnswerSheetViewModel_HiltModules.KeyModule.provide());
        // CRMViewModel sorts before ChangeAccountOrPsdViewModel because in ASCII the uppercase R
        // of CRM comes before the lowercase h of Change.
        builder.put(CRMViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                CRMViewModel_HiltModules.KeyModule.provide());
        builder.put(ChangeAccountOrPsdViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                ChangeAccountOrPsdViewModel_HiltModules.KeyModule.provide());
        builder.put(ClueSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                ClueSubViewModel_HiltModules.KeyModule.provide());
        builder.put(CommentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                CommentListViewModel_HiltModules.KeyModule.provide());
        builder.put(CourseDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                CourseDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(CourseListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                CourseListViewModel_HiltModules.KeyModule.provide());
        builder.put(DiscoverSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                DiscoverSubViewModel_HiltModules.KeyModule.provide());
        builder.put(DraftListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                DraftListViewModel_HiltModules.KeyModule.provide());
        builder.put(EditUserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                EditUserInfoViewModel_HiltModules.KeyModule.provide());
        builder.put(EmptyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                EmptyViewModel_HiltModules.KeyModule.provide());
        // ExamResult, Exam and Examination appear in this order because, after the shared prefix
        // Exam, ASCII places R before V and V before lowercase i.
        builder.put(ExamResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                ExamResultViewModel_HiltModules.KeyModule.provide());
        builder.put(ExamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                ExamViewModel_HiltModules.KeyModule.provide());
        builder.put(ExaminationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                ExaminationViewModel_HiltModules.KeyModule.provide());
        builder.put(FanStatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                FanStatisticsViewModel_HiltModules.KeyModule.provide());
        builder.put(FinanceCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                FinanceCenterViewModel_HiltModules.KeyModule.provide());
        builder.put(FragmentContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                FragmentContainerViewModel_HiltModules.KeyModule.provide());
        builder.put(GroupBuyDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                GroupBuyDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                HomeViewModel_HiltModules.KeyModule.provide());
        builder.put(IdentityVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                IdentityVerifyViewModel_HiltModules.KeyModule.provide());
        builder.put(InviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                InviteViewModel_HiltModules.KeyModule.provide());
        builder.put(LikeCollectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                LikeCollectViewModel_HiltModules.KeyModule.provide());
        builder.put(LocationSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                LocationSearchViewModel_HiltModules.KeyModule.provide());
        // One of four entries keyed by a literal string instead of a lazyClassKeyName constant,
        // each paired with a $KeyModule class; the others are MainViewModel,
        // PublishArticleViewModel and SplashViewModel. A typo in such a string still compiles and
        // only shows up as a failed lookup for that class.
        builder.put("com.rallalor.business.login.vm.LoginViewModel",
                LoginViewModel_HiltModules$KeyModule.provide());
        // The literal key's package, com.rallalor.business.app.main.vm, is the same as that of the
        // imported MainViewModel_HiltModules$KeyModule; that package match is how each literal key
        // lines up with its module.
        builder.put("com.rallalor.business.app.main.vm.MainViewModel",
                MainViewModel_HiltModules$KeyModule.provide());
        builder.put(MasterSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MasterSubViewModel_HiltModules.KeyModule.provide());
        builder.put(MerchantChooseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MerchantChooseViewModel_HiltModules.KeyModule.provide());
        // MerchantDetailNewViewModel comes before MerchantDetailViewModel because, after the
        // shared prefix MerchantDetail, ASCII places N before V.
        builder.put(MerchantDetailNewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MerchantDetailNewViewModel_HiltModules.KeyModule.provide());
        builder.put(MerchantDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MerchantDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(MerchantGroupBuyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MerchantGroupBuyViewModel_HiltModules.KeyModule.provide());
        builder.put(MerchantGroupSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MerchantGroupSearchViewModel_HiltModules.KeyModule.provide());
        builder.put(MerchantLocationSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MerchantLocationSearchViewModel_HiltModules.KeyModule.provide());
        builder.put(MerchantNoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MerchantNoteViewModel_HiltModules.KeyModule.provide());
        builder.put(MerchantSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MerchantSearchViewModel_HiltModules.KeyModule.provide());
        // MerchantViewModel follows MerchantSearchViewModel because, after the shared prefix
        // Merchant, ASCII places V after S.
        builder.put(MerchantViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MerchantViewModel_HiltModules.KeyModule.provide());
        builder.put(MessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MessageViewModel_HiltModules.KeyModule.provide());
        builder.put(MineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MineViewModel_HiltModules.KeyModule.provide());
        builder.put(MyNoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                MyNoteViewModel_HiltModules.KeyModule.provide());
        builder.put(NoteDetailModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                NoteDetailModel_HiltModules.KeyModule.provide());
        builder.put(NoteDetailStatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                NoteDetailStatisticsViewModel_HiltModules.KeyModule.provide());
        builder.put(NoteStatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                NoteStatisticsViewModel_HiltModules.KeyModule.provide());
        builder.put(NoteSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                NoteSubViewModel_HiltModules.KeyModule.provide());
        builder.put(OperationSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                OperationSubViewModel_HiltModules.KeyModule.provide());
        builder.put(PlazaCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                PlazaCenterViewModel_HiltModules.KeyModule.provide());
        builder.put(ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                ProductDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(ProductPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                ProductPlaceViewModel_HiltModules.KeyModule.provide());
        builder.put(PromotionPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                PromotionPointsViewModel_HiltModules.KeyModule.provide());
        // This is a literal class-name key. Its package is com.rallalor.cmpublish, not
        // com.rallalor.business like most of the others. The string must match where
        // PublishArticleViewModel actually lives, so do not "correct" it to the business package.
        builder.put("com.rallalor.cmpublish.viewmodel.PublishArticleViewModel",
                PublishArticleViewModel_HiltModules$KeyModule.provide());
        builder.put(ReceivingAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                ReceivingAccountViewModel_HiltModules.KeyModule.provide());
        builder.put(RichTextDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                RichTextDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(ScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                ScanViewModel_HiltModules.KeyModule.provide());
        builder.put(SelectionSubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                SelectionSubViewModel_HiltModules.KeyModule.provide());
        builder.put(SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                SettingViewModel_HiltModules.KeyModule.provide());
        // The SplashViewModel literal sits between Setting and Statistics by simple name, and its
        // package com.rallalor.business.app.main.splash.vm matches the imported
        // SplashViewModel_HiltModules$KeyModule.
        builder.put("com.rallalor.business.app.main.splash.vm.SplashViewModel",
                SplashViewModel_HiltModules$KeyModule.provide());
        builder.put(StatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                StatisticsViewModel_HiltModules.KeyModule.provide());
        builder.put(StudyCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                StudyCenterViewModel_HiltModules.KeyModule.provide());
        builder.put(StudyTaskDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                StudyTaskDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(TalentAgentCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                TalentAgentCenterViewModel_HiltModules.KeyModule.provide());
        builder.put(TalentAgentLevelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                TalentAgentLevelViewModel_HiltModules.KeyModule.provide());
        builder.put(TalentCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                TalentCenterViewModel_HiltModules.KeyModule.provide());
        builder.put(TalentLevelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                TalentLevelViewModel_HiltModules.KeyModule.provide());
        builder.put(TrainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                TrainViewModel_HiltModules.KeyModule.provide());
        builder.put(WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                WebViewViewModel_HiltModules.KeyModule.provide());
        // Last of the 65 entries; an entry added after this point but before the build call below
        // would still be included, whereas one placed after the return would not.
        builder.put(WorkCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
                WorkCenterViewModel_HiltModules.KeyModule.provide());
        // Wrapping comes after build(), so all 65 entries are inside the map that lookups by Class
        // go through; the caller receives the wrapped map as a raw Map with no type parameters.
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * This returns a new builder on every call. Unlike fragmentComponentBuilder, no parent
     * component from this class is handed to it.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilderImpl();
    }
}
