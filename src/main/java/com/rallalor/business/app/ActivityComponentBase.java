/*
 * Defines the contract of the per-activity dependency component. It gathers one injector interface
 * for each injectable activity, plus the Hilt entry points that activities use to get fragment and
 * view component builders and their default ViewModel factories. ActivityCBuilderModule registers
 * it as a subcomponent, and ActivityRetainedComponentBase exposes the activity component builder,
 * so an instance is built beneath the retained component for each activity. An activity's
 * injection code casts this component to that activity's own injector interface, so the set of
 * interfaces listed here decides which activities can receive injected fields.
 */
package com.rallalor.business.app;

import com.rallalor.business.app.debug.DebugPageActivity_GeneratedInjector;
import com.rallalor.business.app.main.MainActivity_GeneratedInjector;
import com.rallalor.business.bcommon.act.FragmentContainerActivity_GeneratedInjector;
import com.rallalor.business.bcommon.widget.doc.SimpleDocPreviewActivity_GeneratedInjector;
import com.rallalor.business.bcommon.widget.richtext.ui.RichTextDetailActivity_GeneratedInjector;
import com.rallalor.business.bcommon.widget.video.SimpleVideoDetailActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.group.GroupBuyDetailActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.group.MarProductActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.group.MarkProductSearchActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.group.MerchantDetailActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.group.ProductDetailActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.note.MyNoteActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.talent.level.ui.TalentLevelActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.talentagent.level.ui.TalentAgentLevelActivityNew1_GeneratedInjector;
import com.rallalor.business.cmpublish.talentagent.ui.TalentJuniorListActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.view.DraftListActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.view.LocationSearchActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.view.MerchantChooseActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.view.MerchantSearchActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.view.MerchantSingleSearchActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.view.NoteDetailActivity_GeneratedInjector;
import com.rallalor.business.cmpublish.view.NotePublishActivity_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.crm.ui.CrmSettingActivity_GeneratedInjector;
import com.rallalor.business.statistics.center.model.ui.NoteDetailStatisticsActivity_GeneratedInjector;
import com.rallalor.business.statistics.center.model.ui.StatisticsActivity_GeneratedInjector;
import com.rallalor.business.statistics.invite.ui.InviteActivity_GeneratedInjector;
import com.rallalor.business.statistics.points.ui.PromotionPointsActivity_GeneratedInjector;
import com.rallalor.business.study.exam.AnalysisActivity_GeneratedInjector;
import com.rallalor.business.study.exam.ExamActivity_GeneratedInjector;
import com.rallalor.business.study.exam.ExamResultActivity_GeneratedInjector;
import com.rallalor.business.study.training.course.ui.CourseClassificationActivity_GeneratedInjector;
import com.rallalor.business.study.training.course.ui.CourseDetailActivity_GeneratedInjector;
import com.rallalor.business.study.training.course.ui.CourseListActivity_GeneratedInjector;
import com.rallalor.business.study.training.course.ui.DocCourseDetailActivity_GeneratedInjector;
import com.rallalor.business.study.training.course.ui.VideoCourseDetailActivity_GeneratedInjector;
import com.rallalor.business.study.training.study.ui.StudyCenterActivity_GeneratedInjector;
import com.rallalor.business.study.training.study.ui.StudyTaskDetailActivity_GeneratedInjector;
import com.rallalor.business.user.bank.ui.AddBankCardActivity_GeneratedInjector;
import com.rallalor.business.user.bank.ui.ReceivingAccountListActivity_GeneratedInjector;
import com.rallalor.business.user.finance.ui.center.FinanceCenterActivity_GeneratedInjector;
import com.rallalor.business.user.finance.ui.order.IncomeDetailActivity_GeneratedInjector;
import com.rallalor.business.user.finance.ui.order.OrderDetailListActivity_GeneratedInjector;
import com.rallalor.business.user.finance.ui.settlement.AutoSettlementIncomeActivity_GeneratedInjector;
import com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity_GeneratedInjector;
import com.rallalor.business.user.finance.ui.settlement.SettlementRecordListActivity_GeneratedInjector;
import com.rallalor.business.user.finance.ui.settlement.bind.SettlementSignStepActivity_GeneratedInjector;
import com.rallalor.business.user.identity.ui.AgreementSignActivity_GeneratedInjector;
import com.rallalor.business.user.identity.ui.IdentityVerifyActivity_GeneratedInjector;
import com.rallalor.business.user.identity.ui.QualificationApplyActivity_GeneratedInjector;
import com.rallalor.business.user.login.ui.LoginActivity_GeneratedInjector;
import com.rallalor.business.user.msg.ui.MessageCenterActivity_GeneratedInjector;
import com.rallalor.business.user.msg.ui.MessageListActivity_GeneratedInjector;
import com.rallalor.business.user.psd.ui.ChangeAccountOrPsdActivity_GeneratedInjector;
import com.rallalor.business.user.setting.ui.AboutUsActivity_GeneratedInjector;
import com.rallalor.business.user.setting.ui.AccountSafeActivity_GeneratedInjector;
import com.rallalor.business.user.setting.ui.MyInviterActivity_GeneratedInjector;
import com.rallalor.business.user.setting.ui.SettingActivity_GeneratedInjector;
import com.rallalor.business.user.setting.userinfo.ui.EditNicknameActivity_GeneratedInjector;
import com.rallalor.business.user.setting.userinfo.ui.EditProfileActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * When an injectable activity is added or removed, its injector interface must be added or removed
 * here too. If an interface is dropped, the cast of this component to that activity's injector no
 * longer holds, and the matching import above must follow it because the injectors live in many
 * feature packages. FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint let
 * fragments and views hosted by the activity build their child components from this one. The two
 * ViewModel-related entry points supply the factory used when an activity asks for its ViewModels,
 * and GeneratedComponent marks the type as a component the Hilt managers can hand out.
 */
public abstract class ActivityComponentBase implements ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    LoginActivity_GeneratedInjector,
    AboutUsActivity_GeneratedInjector,
    AccountSafeActivity_GeneratedInjector,
    MyInviterActivity_GeneratedInjector,
    SettingActivity_GeneratedInjector,
    EditNicknameActivity_GeneratedInjector,
    EditProfileActivity_GeneratedInjector,
    IdentityVerifyActivity_GeneratedInjector,
    MessageCenterActivity_GeneratedInjector,
    MessageListActivity_GeneratedInjector,
    QualificationApplyActivity_GeneratedInjector,
    ChangeAccountOrPsdActivity_GeneratedInjector,
    AddBankCardActivity_GeneratedInjector,
    ReceivingAccountListActivity_GeneratedInjector,
    SettlementSignStepActivity_GeneratedInjector,
    FinanceCenterActivity_GeneratedInjector,
    IncomeDetailActivity_GeneratedInjector,
    AutoSettlementIncomeActivity_GeneratedInjector,
    SettlementDetailActivity_GeneratedInjector,
    SettlementRecordListActivity_GeneratedInjector,
    AgreementSignActivity_GeneratedInjector,
    OrderDetailListActivity_GeneratedInjector,
    StudyTaskDetailActivity_GeneratedInjector,
    StudyCenterActivity_GeneratedInjector,
    CourseListActivity_GeneratedInjector,
    VideoCourseDetailActivity_GeneratedInjector,
    DocCourseDetailActivity_GeneratedInjector,
    CourseDetailActivity_GeneratedInjector,
    CourseClassificationActivity_GeneratedInjector,
    ExamResultActivity_GeneratedInjector,
    ExamActivity_GeneratedInjector,
    MerchantSingleSearchActivity_GeneratedInjector,
    LocationSearchActivity_GeneratedInjector,
    DraftListActivity_GeneratedInjector,
    MerchantChooseActivity_GeneratedInjector,
    MerchantSearchActivity_GeneratedInjector,
    NoteDetailActivity_GeneratedInjector,
    NotePublishActivity_GeneratedInjector,
    TalentAgentLevelActivityNew1_GeneratedInjector,
    TalentJuniorListActivity_GeneratedInjector,
    TalentLevelActivity_GeneratedInjector,
    MarProductActivity_GeneratedInjector,
    MarkProductSearchActivity_GeneratedInjector,
    MerchantDetailActivity_GeneratedInjector,
    MyNoteActivity_GeneratedInjector,
    ProductDetailActivity_GeneratedInjector,
    GroupBuyDetailActivity_GeneratedInjector,
    CrmSettingActivity_GeneratedInjector,
    PromotionPointsActivity_GeneratedInjector,
    InviteActivity_GeneratedInjector,
    NoteDetailStatisticsActivity_GeneratedInjector,
    StatisticsActivity_GeneratedInjector,
    AnalysisActivity_GeneratedInjector,
    SimpleVideoDetailActivity_GeneratedInjector,
    RichTextDetailActivity_GeneratedInjector,
    FragmentContainerActivity_GeneratedInjector,
    SimpleDocPreviewActivity_GeneratedInjector,
    DebugPageActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    GeneratedComponent {
}
