/*
 * Packs many one-argument callbacks into a single Function1 class, where kind, fixed at
 * construction, selects which branch of invoke runs. Every branch except 0 casts the argument to
 * the type its target expects and returns that target's result, so a mismatched argument fails
 * with ClassCastException.
 */
package app.dialogx.config;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.O0_2;

import com.rallalor.base.extension.TextExtKt;
import com.rallalor.base.ui.vm.ExtKt;
import com.rallalor.business.app.BusinessApplication;
import com.rallalor.business.bcommon.dialog.ExamStartBottomDialog;
import com.rallalor.business.bcommon.dialog.LoginAgreementDialog$show$OnBindView$1;
import com.rallalor.business.bcommon.dialog.ObtainIdentityDialog;
import com.rallalor.business.bcommon.dialog.PrivacyAgreementDialog$show$OnBindView$1;
import com.rallalor.business.bcommon.dialog.StudyStartBottomDialog;
import com.rallalor.business.bcommon.entity.BusinessRole;
import com.rallalor.business.bcommon.scan.dialog.ScanDialogFragment;
import com.rallalor.business.bcommon.widget.web.WebViewFragment;
import com.rallalor.business.cmpublish.adapter.DraggableImageUploadAdapter;
import com.rallalor.business.cmpublish.group.GroupBuyDetailActivity;
import com.rallalor.business.cmpublish.group.MarProductActivity;
import com.rallalor.business.cmpublish.group.MarkProductSearchActivity;
import com.rallalor.business.cmpublish.group.adapter.MerchantNoteAdapter;
import com.rallalor.business.cmpublish.group.fragment.MerchantNoteFragment;
import com.rallalor.business.cmpublish.group.fragment.MerchantProductFragment;
import com.rallalor.business.cmpublish.group.model.ServiceItem;
import com.rallalor.business.cmpublish.group.model.SpecsCombination;
import com.rallalor.business.cmpublish.model.MerchantItem;
import com.rallalor.business.cmpublish.model.ProductItem;
import com.rallalor.business.cmpublish.note.MyNoteActivity;
import com.rallalor.business.cmpublish.note.entity.WaterfallItem;
import com.rallalor.network.model.State;

import app.function.Function1;

/**
 * One-argument function that dispatches on {@code kind}.
 *
 * @noinspection rawtypes
 */
public final class OneArgDispatcher implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default.
     */
    public final int kind;

    public OneArgDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // Boxes to Boolean true exactly when the argument is null. SequenceUtils.filter
                // pairs this with expected false, so only non-null items pass.
                return p1 == null;
            }
            case 1:
                // Casts to String. A null argument survives the cast, so its handling is left to
                // TextExtKt.emptyTermResult.
                return TextExtKt.emptyTermResult((String) p1);
            case 2:
                // Cases 2 to 4 take the same State argument and differ only in which ExtKt helper
                // receives it.
                return ExtKt.ignoreInitiateState((State) p1);
            case 3:
                return ExtKt.ignoreAllowNullState((State) p1);
            case 4:
                return ExtKt.ignoreSimpleState((State) p1);
            case 5:
                // Cases 5 to 8 hand a Bundle to BusinessApplication static methods and return what
                // those methods build.
                return BusinessApplication.newTrainingFragment((Bundle) p1);
            case 6:
                return BusinessApplication.newExaminationFragment((Bundle) p1);
            case 7:
                return BusinessApplication.newTalentAgentCenterFragment((Bundle) p1);
            case 8:
                return BusinessApplication.newTalentCenterFragment((Bundle) p1);
            case 9:
                // Cases 9 and 13 are parallel: each passes a TextView to its own dialog's
                // onCountdownFinished.
                return ExamStartBottomDialog.onCountdownFinished((TextView) p1);
            case 10:
                return LoginAgreementDialog$show$OnBindView$1.navigateTo((String) p1);
            case 11:
                // The local only holds the cast result, and the role goes straight to
                // ObtainIdentityDialog.getRoleLabel.
                BusinessRole role = (BusinessRole) p1;
                return ObtainIdentityDialog.getRoleLabel(role);
            case 12:
                return PrivacyAgreementDialog$show$OnBindView$1.navigateTo((String) p1);
            case 13:
                return StudyStartBottomDialog.onCountdownFinished((TextView) p1);
            case 14:
                return ScanDialogFragment.logObservedError((String) p1);
            case 15:
                return WebViewFragment.onValueReceived((String) p1);
            case 16:
                return DraggableImageUploadAdapter.handleViewHolder((O0_2) p1);
            case 17:
                // Cases 17 and 18 both take a ServiceItem but call different
                // GroupBuyDetailActivity getters.
                return GroupBuyDetailActivity.getName((ServiceItem) p1);
            case 18:
                return GroupBuyDetailActivity.getServiceName((ServiceItem) p1);
            case 19:
                return GroupBuyDetailActivity.initSpecsView((SpecsCombination) p1);
            case 20:
                // Cases 20, 21 and 25 to 27 all take a Boolean and differ only in the target
                // method.
                return MarProductActivity.onLoadingChanged((Boolean) p1);
            case 21:
                return MarkProductSearchActivity.onLoadingChanged((Boolean) p1);
            case 22:
                return MarkProductSearchActivity.onMerchantClicked((MerchantItem) p1);
            case 23:
                // Cases 23 and 24 accept the same WaterfallItem type but route to different
                // classes.
                return MerchantNoteAdapter.noopNoteClick((WaterfallItem) p1);
            case 24:
                return MerchantNoteFragment.onNoteClicked((WaterfallItem) p1);
            case 25:
                return MerchantNoteFragment.onLoadingChanged((Boolean) p1);
            case 26:
                return MerchantNoteFragment.onLoadingMoreChanged((Boolean) p1);
            case 27:
                return MerchantNoteFragment.onHasMoreDataChanged((Boolean) p1);
            case 28:
                return MerchantProductFragment.openProductDetail((ProductItem) p1);
            default:
                // The default serves kind 29 and any other value outside 0 to 28, including
                // negatives, and treats the argument as a String.
                return MyNoteActivity.navigateToPublish((String) p1);
        }
    }
}
