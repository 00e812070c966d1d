/*
 * Adapts five static EditProfileActivity handlers to one Kotlin Function1. The index fixed at
 * construction picks the handler, and the argument is cast to that handler's type, so a mismatched
 * argument throws ClassCastException.
 */
package com.rallalor.business.user.setting.userinfo.ui;

import kotlin.jvm.functions.Function1;

import com.rallalor.business.bcommon.entity.FileUploadBean;
import com.rallalor.business.bcommon.user.entity.UserInfoBean;

import q6.g_2;

// Dispatches the EditProfileActivity callbacks selected by index.
public final class EditProfileCallback implements Function1 {
    public final int index;
    public final EditProfileActivity activity;

    public EditProfileCallback(EditProfileActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Unboxed before the call, so a null argument throws NullPointerException and
                // never reaches handleBooleanResult.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return EditProfileActivity.handleBooleanResult(this.activity, booleanValue);
            case 1:
                return EditProfileActivity.handleFileUpload(this.activity, (FileUploadBean) obj);
            case 2:
                return EditProfileActivity.handleResult(this.activity, (g_2) obj);
            case 3:
                return EditProfileActivity.handleStringResult(this.activity, (String) obj);
            // Every index outside 0 to 3, such as 4 or -1, falls through to handleUserInfo.
            default:
                return EditProfileActivity.handleUserInfo(this.activity, (UserInfoBean) obj);
        }
    }
}
