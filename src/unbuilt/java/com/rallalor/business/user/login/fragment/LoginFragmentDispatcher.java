/*
 * Single Function1 that routes its argument to one of eleven static handlers in other classes,
 * chosen by the kind fixed at construction. invoke casts the argument to the type the chosen
 * handler takes and returns that handler's result.
 */
package com.rallalor.business.user.login.fragment;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import com.rallalor.business.app.main.MainActivity;
import com.rallalor.business.app.main.vm.MainViewModel;
import com.rallalor.business.bcommon.entity.AgentBindEntity;
import com.rallalor.business.cmpublish.model.DraftItem;
import com.rallalor.business.cmpublish.utils.DraftManager;
import com.rallalor.business.user.login.ui.LoginActivity;
import com.rallalor.business.user.psd.ui.ChangeAccountOrPsdActivity;
import com.rallalor.business.user.setting.userinfo.ui.EditProfileActivity;
import com.rallalor.common.share.WeChatShareManager;
import com.rallalor.network.model.State;

public final class LoginFragmentDispatcher implements Function1 {
    /**
     * Values 0 to 9 pick the cases below; any other value, negatives included, goes to
     * DraftManager.onDraftItem. Example: kind 6 with a Bitmap calls WeChatShareManager.onBitmap,
     * while kind 42 treats the argument as a DraftItem.
     */
    public final int kind;

    public LoginFragmentDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen kind throws ClassCastException before the
        // handler runs.
        switch (this.kind) {
            case 0:
                return RegisterLoginFragment.onTextStatic((String) obj);
            case 1:
                return RegisterLoginFragment.onTextResultStatic((String) obj);
            case 2:
                return WorkIdLoginFragment.onTextStatic((String) obj);
            case 3:
                return LoginActivity.onBooleanStatic((Boolean) obj);
            case 4:
                return ChangeAccountOrPsdActivity.onTextStatic((String) obj);
            case 5:
                return EditProfileActivity.onTextStatic((String) obj);
            case 6:
                return WeChatShareManager.onBitmap((Bitmap) obj);
            case 7:
                return WeChatShareManager.onBitmapResult((Bitmap) obj);
            case 8:
                return MainActivity.onAgentBind((AgentBindEntity) obj);
            case 9:
                return MainViewModel.onState((State) obj);
            default:
                return DraftManager.onDraftItem((DraftItem) obj);
        }
    }
}
