/*
 * Routes many callback interfaces through one final class: the int given at construction picks,
 * inside each switching method, which static handler gets the call. The methods for formatting,
 * dialog lifecycle, window insets, dialog clicks, value transforms and apply_2 switch on that id.
 * e, onFailure and onURLClicked ignore it. Every switch sends ids it does not list to its default
 * branch, so an id meant for another interface still reaches that branch's handler.
 */
package com.qiyukf.nimlib.h;

import B.P_2;
import B.Q_2;

import android.content.Context;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.rallalor.base.utils.WindowInsetsHelper;
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog;
import com.rallalor.business.bcommon.scan.camera.CameraManager;
import com.rallalor.business.bcommon.thirdsdk.QiYuKfUnicornManager;
import com.rallalor.business.bcommon.update.dialog.AppUpdateDialog;
import com.rallalor.business.maintab.main.tab.mine.ui.MineFragmentCopy;
import com.rallalor.business.statistics.dialog.TimeFilterDialog;
import com.rallalor.common.web.WebActivity;

import java.util.List;
import java.util.Objects;

import z4.o_2;
import z4.t_2;

// Shared callback implementation; the id given at construction selects which target each call goes to.
public final class k_2 implements com.qiyukf.nimlib.j.d_2.a_2, OnApplyWindowInsetsListener, com.kongzue.dialogx.interfaces.f_2, N2.d_2,
        OnMessageItemClickListener, com.kongzue.dialogx.interfaces.j_2, g5.b_2, q.a_2, P_2 {

    /**
     * Read by every switch below: 0 for transform, 2 and 3 for insets, 4 to 7 and 10 to 14 for
     * dialog events, 16 for clicks, 18 and 19 for formatting, and 23 for apply_2.
     */
    public final int a;

    public k_2(int type) {
        this.a = type;
    }

    @Override
    public String a(int value) {
        // 18 formats a year and 19 a month; any other id formats a day, so k_2(20).a(5) returns
        // formatDay(5).
        switch (this.a) {
            case 18:
                return TimeFilterDialog.formatYear(value);
            case 19:
                return TimeFilterDialog.formatMonth(value);
            default:
                return TimeFilterDialog.formatDay(value);
        }
    }

    @Override
    public Object apply_2(Object obj) {
        // Both branches return null; the casts only check the argument's type, so id 23 needs a
        // List or null, and any other id needs null, since Void has no instances.
        switch (this.a) {
            case 23:
                List list = (List) obj;
                return null;
            default:
                Void nothing = (Void) obj;
                return null;
        }
    }

    @Override
    public void c(BaseDialog baseDialog) {
        // Ids 4 and 5 expect a z4.i dialog, while 6, 7 and 10 to 14 expect an o_2. Any id not
        // listed runs the install-dismiss handler, and a dialog of the wrong type throws
        // ClassCastException.
        switch (this.a) {
            case 4:
                ComBaseDialog.onCustomDialogShow((z4.i) baseDialog);
                return;
            case 5:
                ComBaseDialog.onCustomDialogDismiss((z4.i) baseDialog);
                return;
            case 6:
                ComBaseDialog.onCenterDialogShow((o_2) baseDialog);
                return;
            case 7:
                ComBaseDialog.onCenterDialogDismiss((o_2) baseDialog);
                return;
            case 10:
                AppUpdateDialog.onUpdateDialogShow((o_2) baseDialog);
                return;
            case 11:
                AppUpdateDialog.onUpdateDialogDismiss((o_2) baseDialog);
                return;
            case 12:
                AppUpdateDialog.onDownloadDialogShow((o_2) baseDialog);
                return;
            case 13:
                AppUpdateDialog.onDownloadDialogDismiss((o_2) baseDialog);
                return;
            case 14:
                AppUpdateDialog.onInstallDialogShow((o_2) baseDialog);
                return;
            default:
                AppUpdateDialog.onInstallDialogDismiss((o_2) baseDialog);
                return;
        }
    }

    // Closes what r() hands out right away; an IllegalStateException is ignored.
    @Override
    public void e(Q_2 source) {
        try {
            try (AutoCloseable autoCloseable = source.r()) {
                Objects.toString(autoCloseable);
            } catch (IllegalStateException unused) {
            }
        } catch (Throwable throwable) {
            // Checked exceptions from r() or close() leave here unchanged, even though e declares
            // none.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // 2 pads for the status bar only, 3 for all system bars; any other id uses the web
        // screen's padding.
        switch (this.a) {
            case 2:
                return WindowInsetsHelper.applyStatusBarPadding(view, windowInsetsCompat);
            case 3:
                return WindowInsetsHelper.applySystemBarsPadding(view, windowInsetsCompat);
            default:
                return WebActivity.applyInsetsPadding(view, windowInsetsCompat);
        }
    }

    @Override
    public boolean onClick(BaseDialog baseDialog, View view) {
        // The cast runs before the switch, so a dialog that is not a t_2 fails for every id; 16
        // confirms the logout and any other id cancels it.
        t_2 dialog = (t_2) baseDialog;
        switch (this.a) {
            case 16:
                return MineFragmentCopy.onLogoutConfirmClick(dialog, view);
            default:
                return MineFragmentCopy.onLogoutCancelClick(dialog, view);
        }
    }

    @Override
    public void onFailure(Exception e) {
        CameraManager.ignoreAnalyzerError(e);
    }

    @Override
    public void onURLClicked(Context context, String str) {
        QiYuKfUnicornManager.showToast(context, str);
    }

    @Override
    public Object transform(Object obj) {
        // Id 0 casts to Long first, so any non-Long argument throws; otherwise both branches give
        // the same text, for example 42L becomes "42" and null becomes "null".
        switch (this.a) {
            case 0:
                Long l = (Long) obj;
                return String.valueOf(l);
            default:
                return String.valueOf(obj);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
