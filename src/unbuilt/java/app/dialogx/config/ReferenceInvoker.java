/*
 * Packs many no-argument callbacks into one ClickAction class. Each instance stores one argument
 * and a kind, and invoke casts that argument to the type the chosen branch needs, passes it to a
 * static method and returns the result. Because the argument is captured at construction, every
 * call acts on the same object.
 */
package app.dialogx.config;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.rallalor.base.ui.BaseActivity;
import com.rallalor.base.ui.BaseFragment;
import com.rallalor.base.ui.BaseVMActivity;
import com.rallalor.business.bcommon.utils.PermissionManager;
import com.rallalor.business.bcommon.widget.richtext.ui.RichTextDetailActivity;
import com.rallalor.business.bcommon.widget.video.BsVideoPlayer;
import com.rallalor.business.cmpublish.adapter.DraftListAdapter;
import com.rallalor.business.cmpublish.view.DraftListActivity;
import com.rallalor.business.cmpublish.view.ImagePreviewActivity;
import com.rallalor.business.maintab.main.tab.crm.ui.CrmSettingActivity;
import com.rallalor.business.statistics.center.model.ui.NoteDetailStatisticsActivity;
import com.rallalor.business.statistics.points.ui.PromotionPointsActivity;
import com.rallalor.business.study.training.study.ui.StudyCenterActivity;
import com.rallalor.business.user.bank.ui.AddBankCardActivity;
import com.rallalor.business.user.finance.ui.settlement.SettlementDetailActivity;
import com.rallalor.business.user.login.fragment.RegisterLoginFragment;
import com.rallalor.business.user.login.fragment.WorkIdLoginFragment;
import com.rallalor.business.user.setting.ui.SettingActivity;
import com.rallalor.common.utils.AppExit;

import java.lang.reflect.Type;

import app.function.ClickAction;

/**
 * No-argument function that dispatches on {@code kind}.
 */
public final class ReferenceInvoker implements ClickAction {

    /**
     * Serves as the receiver for every branch. Its runtime type must match the cast in the branch
     * that kind selects, or invoke throws ClassCastException.
     */
    public final Object arg;

    /**
     * Values 0 to 19 have their own case, and all others reach the default.
     */
    public final int kind;

    public ReferenceInvoker(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns the stored argument itself. The cast only checks that it is a Type, so a
                // non-Type argument throws here.
                return (Type) this.arg;
            case 1:
                return ComponentActivity.c((ComponentActivity) this.arg);
            case 2:
                // Cases 2 and 3 mirror each other for activities and fragments, and both return
                // what createLoadingManager builds.
                return BaseActivity.createLoadingManager((BaseActivity) this.arg);
            case 3:
                return BaseFragment.createLoadingManager((BaseFragment) this.arg);
            case 4:
                return com.rallalor.base.ui.BaseVMActivity.createBinding((BaseVMActivity) this.arg);
            case 5:
                // Here the argument is a PermissionManager.PermissionScenario rather than a
                // screen, and the result is whatever getPermissions returns for it.
                return PermissionManager.getPermissions((PermissionManager.PermissionScenario) this.arg);
            case 6:
                return RichTextDetailActivity.onBackClicked((RichTextDetailActivity) this.arg);
            case 7:
                return BsVideoPlayer.findRootLayout((BsVideoPlayer) this.arg);
            case 8:
                return DraftListAdapter.ViewHolder.onDeleteCancelled((DraftListAdapter.ViewHolder) this.arg);
            case 9:
                return DraftListActivity.onCloseClicked((DraftListActivity) this.arg);
            case 10:
                return ImagePreviewActivity.deleteCurrentImage((ImagePreviewActivity) this.arg);
            case 11:
                // Cases 11 and 19 call same-named showEnvSwitchDialog methods on two different
                // activity classes.
                return CrmSettingActivity.showEnvSwitchDialog((CrmSettingActivity) this.arg);
            case 12:
                return NoteDetailStatisticsActivity.onBackClicked((NoteDetailStatisticsActivity) this.arg);
            case 13:
                // Cases 13, 16 and the default all call a finishActivity method, each on a
                // different class.
                return PromotionPointsActivity.finishActivity((PromotionPointsActivity) this.arg);
            case 14:
                return StudyCenterActivity.onTitleLeftClick((StudyCenterActivity) this.arg);
            case 15:
                return AddBankCardActivity.handleAction((AddBankCardActivity) this.arg);
            case 16:
                return SettlementDetailActivity.finishActivity((SettlementDetailActivity) this.arg);
            case 17:
                return RegisterLoginFragment.onIdentityDialogCancelled((RegisterLoginFragment) this.arg);
            case 18:
                return WorkIdLoginFragment.acceptAgreementAndGetRsa((WorkIdLoginFragment) this.arg);
            case 19:
                return SettingActivity.showEnvSwitchDialog((SettingActivity) this.arg);
            default:
                // The default handles kind 20 and any other value outside 0 to 19, and accepts any
                // Activity as the argument.
                return AppExit.finishActivity((Activity) this.arg);
        }
    }

}
