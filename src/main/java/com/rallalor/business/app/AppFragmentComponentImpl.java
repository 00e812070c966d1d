/*
 * Injects fragments for the fragment-level component declared in AppFragmentComponent. Only the
 * LocationFragment and MerchantFragment inject methods set anything: each pulls a
 * NotePublishViewModel from the application component's provider, and every other inject method is
 * empty. Requests for ViewModel factories go up to the activity-level object passed in at
 * construction. Views inside a fragment get a fresh builder on each request. Apart from the
 * application component and that activity-level object, which it shares with its parents, the
 * instance keeps no state.
 */
package com.rallalor.business.app;

import com.rallalor.business.app.main.splash.ui.SplashFragment;
import com.rallalor.business.bcommon.scan.dialog.ScanDialogFragment;
import com.rallalor.business.bcommon.widget.web.WebViewFragment;
import com.rallalor.business.cmpublish.group.fragment.MerchantGroupBuyFragment;
import com.rallalor.business.cmpublish.group.fragment.MerchantNoteFragment;
import com.rallalor.business.cmpublish.group.fragment.MerchantProductFragment;
import com.rallalor.business.cmpublish.note.ui.CommentListFragment;
import com.rallalor.business.cmpublish.note.ui.LikeCollectFragment;
import com.rallalor.business.cmpublish.talent.TalentCenterFragment;
import com.rallalor.business.cmpublish.talentagent.ui.TalentAgentCenterFragment;
import com.rallalor.business.cmpublish.view.fragment.GroupBuyFragment;
import com.rallalor.business.cmpublish.view.fragment.LocationFragment;
import com.rallalor.business.cmpublish.view.fragment.LocationFragment_MembersInjector;
import com.rallalor.business.cmpublish.view.fragment.MerchantFragment;
import com.rallalor.business.cmpublish.view.fragment.MerchantFragment_MembersInjector;
import com.rallalor.business.cmpublish.view.fragment.ProductFragment;
import com.rallalor.business.cmpublish.viewmodel.NotePublishViewModel;
import com.rallalor.business.maintab.main.tab.crm.ui.CRMUserFragment;
import com.rallalor.business.maintab.main.tab.exam.ui.ExaminationFragment;
import com.rallalor.business.maintab.main.tab.home.ui.HomeFragment;
import com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.ui.ClueSubFragment;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.DiscoverSubFragment;
import com.rallalor.business.maintab.main.tab.home.zsub.master_sub.ui.MasterSubFragment;
import com.rallalor.business.maintab.main.tab.mine.ui.MineFragment;
import com.rallalor.business.maintab.main.tab.plaza.ui.PlazaCenterFragment;
import com.rallalor.business.maintab.main.tab.plaza.zsub.note.ui.NotePlazaFragment;
import com.rallalor.business.maintab.main.tab.plaza.zsub.operation.ui.OperationPlazaSubFragment;
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.ui.SelectionPlazaSubFragment;
import com.rallalor.business.maintab.main.tab.train.ui.TrainingFragment;
import com.rallalor.business.maintab.main.tab.workcenter.ui.WorkCenterFragment;
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsFanFragment;
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsNoteFragment;
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsOverviewFragment;
import com.rallalor.business.study.exam.fragment.AnswerSheetFragment;
import com.rallalor.business.study.exam.fragment.QuestionAnalysisFragment;
import com.rallalor.business.study.exam.fragment.QuestionFragment;
import com.rallalor.business.user.login.fragment.AccountLoginFragment;
import com.rallalor.business.user.login.fragment.OneKeyLoginFragment;
import com.rallalor.business.user.login.fragment.RegisterLoginFragment;
import com.rallalor.business.user.login.fragment.WorkIdLoginFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class AppFragmentComponentImpl extends AppFragmentComponent {
  /**
   * Application component that owns notePublishViewModelProvider, the only binding the two
   * non-empty inject methods read.
   */
  public final AppComponent appComponentImpl;

  /**
   * Activity-level object that every call to getHiltInternalFactoryFactory is delegated to. Its
   * declared type is AppComponentImpl despite the field name.
   */
  public final AppComponentImpl appActivityCImpl;

  /**
   * Stores the two references it uses. If appActivityCImpl is null, construction still succeeds
   * and the failure appears only as a NullPointerException on the first
   * getHiltInternalFactoryFactory call.
   */
  public AppFragmentComponentImpl(AppComponent appComponentImpl,
      AppActivityRetainedComponentImpl appActivityRetainedComponentImpl,
      AppComponentImpl appActivityCImpl) {
    this.appComponentImpl = appComponentImpl;
    this.appActivityCImpl = appActivityCImpl;
  }

  /**
   * Fragments reuse the ViewModel factory set of the enclosing activity-level object rather than
   * building their own. A fragment's default ViewModels therefore come from the same factories as
   * its activity's.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return appActivityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Each call returns a new builder and nothing is cached here, so two views asking separately get
   * separate builders.
   */
  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewWithFragmentCBuilderImpl();
  }

  /**
   * Empty: this component sets nothing on SplashFragment, and the call has no effect. The same
   * holds for every inject method below except the LocationFragment and MerchantFragment ones.
   */
  @Override
  public void injectSplashFragment(SplashFragment fragment) {
  }

  @Override
  public void injectScanDialogFragment(ScanDialogFragment fragment) {
  }

  @Override
  public void injectWebViewFragment(WebViewFragment fragment) {
  }

  @Override
  public void injectMerchantGroupBuyFragment(MerchantGroupBuyFragment fragment) {
  }

  @Override
  public void injectMerchantNoteFragment(MerchantNoteFragment fragment) {
  }

  @Override
  public void injectMerchantProductFragment(MerchantProductFragment fragment) {
  }

  @Override
  public void injectCommentListFragment(CommentListFragment fragment) {
  }

  @Override
  public void injectLikeCollectFragment(LikeCollectFragment fragment) {
  }

  @Override
  public void injectTalentCenterFragment(TalentCenterFragment fragment) {
  }

  @Override
  public void injectTalentAgentCenterFragment(TalentAgentCenterFragment fragment) {
  }

  @Override
  public void injectGroupBuyFragment(GroupBuyFragment fragment) {
  }

  /**
   * Reads the ViewModel from the provider on every call. Whether two fragments share one
   * NotePublishViewModel therefore depends on how that provider is scoped in the application
   * component, not on this code. The cast is checked only at run time: if the provider yields
   * another type, injection throws ClassCastException before the field is set.
   */
  @Override
  public void injectLocationFragment(LocationFragment fragment) {
    LocationFragment_MembersInjector.injectNotePublishViewModel(fragment, (NotePublishViewModel) appComponentImpl.notePublishViewModelProvider.get());
  }

  /**
   * Same lookup as LocationFragment. Both fragments read from one provider field, so changing that
   * provider's binding or scope affects both together.
   */
  @Override
  public void injectMerchantFragment(MerchantFragment fragment) {
    MerchantFragment_MembersInjector.injectNotePublishViewModel(fragment, (NotePublishViewModel) appComponentImpl.notePublishViewModelProvider.get());
  }

  /**
   * Empty, unlike the neighbouring LocationFragment and MerchantFragment methods, so
   * ProductFragment receives no NotePublishViewModel from here.
   */
  @Override
  public void injectProductFragment(ProductFragment fragment) {
  }

  @Override
  public void injectCRMUserFragment(CRMUserFragment fragment) {
  }

  @Override
  public void injectExaminationFragment(ExaminationFragment fragment) {
  }

  @Override
  public void injectHomeFragment(HomeFragment fragment) {
  }

  @Override
  public void injectClueSubFragment(ClueSubFragment fragment) {
  }

  @Override
  public void injectDiscoverSubFragment(DiscoverSubFragment fragment) {
  }

  @Override
  public void injectMasterSubFragment(MasterSubFragment fragment) {
  }

  @Override
  public void injectMineFragment(MineFragment fragment) {
  }

  @Override
  public void injectPlazaCenterFragment(PlazaCenterFragment fragment) {
  }

  @Override
  public void injectNotePlazaFragment(NotePlazaFragment fragment) {
  }

  @Override
  public void injectOperationPlazaSubFragment(OperationPlazaSubFragment fragment) {
  }

  @Override
  public void injectSelectionPlazaSubFragment(SelectionPlazaSubFragment fragment) {
  }

  @Override
  public void injectTrainingFragment(TrainingFragment fragment) {
  }

  @Override
  public void injectWorkCenterFragment(WorkCenterFragment fragment) {
  }

  @Override
  public void injectStatisticsFanFragment(StatisticsFanFragment fragment) {
  }

  @Override
  public void injectStatisticsNoteFragment(StatisticsNoteFragment fragment) {
  }

  @Override
  public void injectStatisticsOverviewFragment(StatisticsOverviewFragment fragment) {
  }

  @Override
  public void injectAnswerSheetFragment(AnswerSheetFragment fragment) {
  }

  @Override
  public void injectQuestionAnalysisFragment(QuestionAnalysisFragment fragment) {
  }

  @Override
  public void injectQuestionFragment(QuestionFragment fragment) {
  }

  @Override
  public void injectAccountLoginFragment(AccountLoginFragment fragment) {
  }

  @Override
  public void injectOneKeyLoginFragment(OneKeyLoginFragment fragment) {
  }

  @Override
  public void injectRegisterLoginFragment(RegisterLoginFragment fragment) {
  }

  /**
   * Last of the empty inject methods: this component sets nothing on WorkIdLoginFragment.
   */
  @Override
  public void injectWorkIdLoginFragment(WorkIdLoginFragment fragment) {
  }
}
