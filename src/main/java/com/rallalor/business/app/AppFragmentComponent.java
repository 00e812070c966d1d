package com.rallalor.business.app;

import com.rallalor.business.app.main.splash.ui.SplashFragment_GeneratedInjector;
import com.rallalor.business.bcommon.scan.dialog.ScanDialogFragment_GeneratedInjector;
import com.rallalor.business.bcommon.widget.web.WebViewFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.group.fragment.MerchantGroupBuyFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.group.fragment.MerchantNoteFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.group.fragment.MerchantProductFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.note.ui.CommentListFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.note.ui.LikeCollectFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.talent.TalentCenterFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.talentagent.ui.TalentAgentCenterFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.view.fragment.GroupBuyFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.view.fragment.LocationFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.view.fragment.MerchantFragment_GeneratedInjector;
import com.rallalor.business.cmpublish.view.fragment.ProductFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.crm.ui.CRMUserFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.exam.ui.ExaminationFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.home.ui.HomeFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.ui.ClueSubFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.DiscoverSubFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.home.zsub.master_sub.ui.MasterSubFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.mine.ui.MineFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.plaza.ui.PlazaCenterFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.plaza.zsub.note.ui.NotePlazaFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.plaza.zsub.operation.ui.OperationPlazaSubFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.ui.SelectionPlazaSubFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.train.ui.TrainingFragment_GeneratedInjector;
import com.rallalor.business.maintab.main.tab.workcenter.ui.WorkCenterFragment_GeneratedInjector;
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsFanFragment_GeneratedInjector;
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsNoteFragment_GeneratedInjector;
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsOverviewFragment_GeneratedInjector;
import com.rallalor.business.study.exam.fragment.AnswerSheetFragment_GeneratedInjector;
import com.rallalor.business.study.exam.fragment.QuestionAnalysisFragment_GeneratedInjector;
import com.rallalor.business.study.exam.fragment.QuestionFragment_GeneratedInjector;
import com.rallalor.business.user.login.fragment.AccountLoginFragment_GeneratedInjector;
import com.rallalor.business.user.login.fragment.OneKeyLoginFragment_GeneratedInjector;
import com.rallalor.business.user.login.fragment.RegisterLoginFragment_GeneratedInjector;
import com.rallalor.business.user.login.fragment.WorkIdLoginFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level Hilt component. Each *_GeneratedInjector interface adds one inject method for a
 * single fragment class, so a Hilt fragment that is not listed here cannot be injected through
 * this component. Adding a fragment takes two steps: add its injector interface here and add the
 * matching inject method in AppFragmentComponentImpl, or the concrete class no longer compiles.
 * FragmentEntryPoint requires getHiltInternalFactoryFactory, which provides the default ViewModel
 * factories for these fragments. ViewWithFragmentComponentBuilderEntryPoint requires
 * viewWithFragmentComponentBuilder, which views attached to a fragment use to get their own
 * component. GeneratedComponent marks the type as a component that Hilt builds and looks up. The
 * second copies DiscoverSubFragment_copy and MineFragmentCopy stay out of the build, so their
 * injectors are not listed.
 */
public abstract class AppFragmentComponent implements SplashFragment_GeneratedInjector, ScanDialogFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, MerchantGroupBuyFragment_GeneratedInjector, MerchantNoteFragment_GeneratedInjector, MerchantProductFragment_GeneratedInjector, CommentListFragment_GeneratedInjector, LikeCollectFragment_GeneratedInjector, TalentCenterFragment_GeneratedInjector, TalentAgentCenterFragment_GeneratedInjector, GroupBuyFragment_GeneratedInjector, LocationFragment_GeneratedInjector, MerchantFragment_GeneratedInjector, ProductFragment_GeneratedInjector, CRMUserFragment_GeneratedInjector, ExaminationFragment_GeneratedInjector, HomeFragment_GeneratedInjector, ClueSubFragment_GeneratedInjector, DiscoverSubFragment_GeneratedInjector, MasterSubFragment_GeneratedInjector, MineFragment_GeneratedInjector, PlazaCenterFragment_GeneratedInjector, NotePlazaFragment_GeneratedInjector, OperationPlazaSubFragment_GeneratedInjector, SelectionPlazaSubFragment_GeneratedInjector, TrainingFragment_GeneratedInjector, WorkCenterFragment_GeneratedInjector, StatisticsFanFragment_GeneratedInjector, StatisticsNoteFragment_GeneratedInjector, StatisticsOverviewFragment_GeneratedInjector, AnswerSheetFragment_GeneratedInjector, QuestionAnalysisFragment_GeneratedInjector, QuestionFragment_GeneratedInjector, AccountLoginFragment_GeneratedInjector, OneKeyLoginFragment_GeneratedInjector, RegisterLoginFragment_GeneratedInjector, WorkIdLoginFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
