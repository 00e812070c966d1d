/*
 * Routes a fixed index to one of thirty static factory calls across the user, view, publishing,
 * study and message classes, and returns that call's result as an Object. The index is set once in
 * the constructor and read on every invoke, so a given instance keeps calling the same target.
 * Each target therefore needs its own instance, not its own class.
 */
package com.rallalor.business.bcommon.user;

import com.rallalor.business.bcommon.view.bottombtn.BottomStudyProgressView;
import com.rallalor.business.bcommon.view.bottombtn.GlobalBottomBtnView;
import com.rallalor.business.cmpublish.adapter.DraggableImageUploadAdapter;
import com.rallalor.business.cmpublish.note.MyNoteActivity;
import com.rallalor.business.cmpublish.note.ui.CommentListFragment;
import com.rallalor.business.cmpublish.note.ui.LikeCollectFragment;
import com.rallalor.business.cmpublish.talent.TalentCenterFragment;
import com.rallalor.business.cmpublish.view.NotePublishActivity;
import com.rallalor.business.maintab.main.tab.home.ui.HomeFragment;
import com.rallalor.business.study.training.course.ui.DocCourseDetailActivity;
import com.rallalor.business.study.training.course.ui.VideoCourseDetailActivity;
import com.rallalor.business.study.training.study.ui.StudyCenterActivity;
import com.rallalor.business.study.training.study.ui.StudyTaskDetailActivity;
import com.rallalor.business.user.bank.ui.ReceivingAccountListActivity;
import com.rallalor.business.user.finance.ui.settlement.widget.ImageLoadStatusView;
import com.rallalor.business.user.identity.ui.IdentityVerifyActivity;
import com.rallalor.business.user.msg.vm.MessageViewModel;

import B6.a_2;

// Calls the no-argument static callback selected by index.
public final class UserStaticDispatcher implements a_2 {
  /**
   * Chooses the target: 0 through 28 select the matching case, and any other value, including 29
   * and negatives, falls to the default unread-count state.
   */
  public final int index;

  public UserStaticDispatcher(int index) {
    this.index = index;
  }

  /**
   * Nothing is cached here: each invoke runs the target factory again and returns whatever it
   * produces that time.
   */
  @Override
  public final Object invoke() {
    // Example: new UserStaticDispatcher(4).invoke() runs
    // GlobalBottomBtnView.createPrimaryButton(), and an index of 100 returns
    // MessageViewModel.createUnreadCountState(). Inserting or renumbering a case shifts every
    // later index, so existing constructor arguments would then reach a different factory.
    switch (this.index) {
      case 0:
        return UserRoleManager.createRoleRepository();
      case 1:
        return UserSessionManager.createSessionRepository();
      case 2:
        return BottomStudyProgressView.createProgressAnimator();
      case 3:
        return BottomStudyProgressView.createProgressFormatter();
      case 4:
        return GlobalBottomBtnView.createPrimaryButton();
      case 5:
        return GlobalBottomBtnView.createSecondaryButton();
      case 6:
        return GlobalBottomBtnView.createStudyButton();
      case 7:
        return GlobalBottomBtnView.createShareButton();
      case 8:
        return GlobalBottomBtnView.createCollectButton();
      case 9:
        return DraggableImageUploadAdapter.createItemTouchHelper();
      case 10:
        return MyNoteActivity.createNoteAdapter();
      case 11:
        return CommentListFragment.createCommentAdapter();
      case 12:
        return LikeCollectFragment.createLikeCollectAdapter();
      case 13:
        return TalentCenterFragment.createTalentAdapter();
      case 14:
        return NotePublishActivity.createImageUploadAdapter();
      case 15:
        return HomeFragment.createBannerAdapter();
      case 16:
        return HomeFragment.createHomeAdapter();
      case 17:
        return DocCourseDetailActivity.createDocAdapter();
      case 18:
        return VideoCourseDetailActivity.createChapterAdapter();
      case 19:
        return StudyCenterActivity.createTaskAdapter();
      case 20:
        return StudyCenterActivity.createCourseAdapter();
      case 21:
        return StudyCenterActivity.createPagerAdapter();
      case 22:
        return StudyTaskDetailActivity.createTaskCourseAdapter();
      case 23:
        return StudyTaskDetailActivity.createTaskExamAdapter();
      case 24:
        return StudyTaskDetailActivity.createTaskMaterialAdapter();
      case 25:
        return ReceivingAccountListActivity.createAccountAdapter();
      case 26:
        return ImageLoadStatusView.createLoadingAnimator();
      case 27:
        return IdentityVerifyActivity.createImagePicker();
      case 28:
        return MessageViewModel.createMessageRepository();
      // Out-of-range indexes also land here, so a wrong index yields an unread-count state rather
      // than an exception.
      default:
        return MessageViewModel.createUnreadCountState();
    }
  }
}
