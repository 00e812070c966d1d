/*
 * Adapts an l_2 callback onto one of three AppUpdateManager static handlers. Each handler receives
 * the stored manager and activity plus the invoke argument.
 */
package com.rallalor.business.bcommon.update;

import B6.l_2;

import android.app.Activity;

import com.rallalor.business.bcommon.update.entity.AppUpdateInfo;

import java.io.File;

public final class AppUpdateDispatchFunction implements l_2 {
    // Selects which AppUpdateManager handler receives the argument.
    public final int kind;
    public final AppUpdateManager manager;
    public final Activity activity;

    public AppUpdateDispatchFunction(AppUpdateManager manager, Activity activity, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 expects a File. Kind 1 and every other value expect an AppUpdateInfo: kind 1 goes
        // to handleUpdateInfo1 and all the rest go to handleUpdateInfo2. A mismatched argument
        // type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return AppUpdateManager.handleDownloadedFile(this.manager, this.activity, (File) p1);
            case 1:
                return AppUpdateManager.handleUpdateInfo1(this.manager, this.activity, (AppUpdateInfo) p1);
            default:
                return AppUpdateManager.handleUpdateInfo2(this.manager, this.activity, (AppUpdateInfo) p1);
        }
    }
}
