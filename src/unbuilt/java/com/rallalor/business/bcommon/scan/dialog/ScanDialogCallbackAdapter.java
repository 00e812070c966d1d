/*
 * Single adapter object that implements a set of unrelated callback interfaces, from refresh,
 * insets and bottom navigation listeners to OkHttp's Dns and EventListener.Factory. It stores one
 * untyped owner. Each callback casts that owner to the type it serves and forwards to a static
 * handler or library call. The owner must therefore match the interface the instance is registered
 * as, or a ClassCastException follows. Only the result callback a and onRefresh read the kind.
 */
package com.rallalor.business.bcommon.scan.dialog;

import B.P_2;
import B.Q_2;

import J2.J2_2;

import N2.e_2;

import S.i;
import S.j_2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.rallalor.business.app.main.MainActivity;
import com.rallalor.business.bcommon.scan.scanner.QRCodeScanner;
import com.rallalor.business.bcommon.scan.scanner.ScannerCallback;
import com.rallalor.business.bcommon.view.bottomnav.BottomNavItemView;
import com.rallalor.business.bcommon.view.bottomnav.BottomNavView;
import com.rallalor.business.cmpublish.group.MarProductActivity;
import com.rallalor.business.cmpublish.group.MarkProductSearchActivity;
import com.rallalor.business.cmpublish.note.MyNoteActivity;
import com.rallalor.business.cmpublish.talentagent.ui.TalentJuniorListActivity;
import com.rallalor.business.cmpublish.view.LongTextDialog;
import com.rallalor.business.cmpublish.view.NotePublishActivity;
import com.rallalor.business.cmpublish.view.fragment.GroupBuyFragment;
import com.rallalor.business.cmpublish.view.fragment.LocationFragment;
import com.rallalor.business.cmpublish.view.fragment.MerchantFragment;
import com.rallalor.business.cmpublish.view.fragment.ProductFragment;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.DiscoverSubFragment;
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.DiscoverSubFragment_copy;
import com.rallalor.business.statistics.center.model.ui.fragment.StatisticsNoteFragment;
import com.rallalor.business.statistics.center.model.vm.ViewModelRunnable;
import com.rallalor.business.statistics.invite.ui.InviteActivity;
import com.rallalor.business.statistics.points.ui.PromotionPointsActivity;
import com.rallalor.business.study.training.course.ui.CourseClassificationActivity;
import com.rallalor.business.study.training.course.ui.CourseListActivity;
import com.rallalor.business.study.training.study.ui.StudyCenterActivity;
import com.rallalor.business.study.training.study.ui.StudyTaskDetailActivity;
import com.rallalor.business.user.finance.ui.order.OrderDetailListActivity;
import com.rallalor.business.user.msg.ui.MessageListActivity;

import java.util.List;

import navigation.BottomNavItem;

import okhttp3.AsyncDns;
import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import q0.g_2;

import t.X_2;

import z.S_2;

/**
 * Shared callback adapter: holds a single owner object and forwards each callback to it.
 * The kind selects the target where one callback serves several owners.
 */
public final class ScanDialogCallbackAdapter implements f.a_2, e_2, OnRefreshListener, OnApplyWindowInsetsListener,
        BottomNavView.ClickCallBack, Dns, EventListener.Factory, j_2, P_2 {
    /**
     * Chooses the target in a and onRefresh; the other callbacks never read it.
     */
    public final int kind;
    /**
     * Kept untyped here because each callback casts it to its own expected type.
     */
    public final Object owner;

    public ScanDialogCallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a(Object result) {
        // Kind 0 treats the result as a picked image Uri for ScanDialogFragment. Any other kind
        // treats it as an ActivityResult for NotePublishActivity.
        switch (kind) {
            case 0:
                ScanDialogFragment.onImagePicked((ScanDialogFragment) owner, (Uri) result);
                return;
            default:
                NotePublishActivity.onPublishActivityResult((NotePublishActivity) owner, (ActivityResult) result);
                return;
        }
    }

    // Commits content from an input method into the owning edit text; grants read permission first when flagged.
    public boolean b(h2.z_2 inputContentInfo, int flags, Bundle extras) {
        // Read once, so the extras step and the builder choice below agree on the same API level.
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // The extras step runs, and the info object is attached, only on API 25 or later and only
        // when the lowest bit of flags is set.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((g_2) inputContentInfo.b).b();
            } catch (Exception e) {
                // If the first call on the wrapped value throws, nothing is committed and false is
                // returned.
                return handled;
            }
            Parcelable parcelable = (Parcelable) ((g_2) inputContentInfo.b).e();
            // The caller's bundle is copied rather than modified, and a new one is made when none
            // was given.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        g_2 impl;
        // impl is assigned inside this expression and reused below for the builder. The clip holds
        // exactly one item.
        ClipData data = new ClipData(((g_2) inputContentInfo.b).d(),
                new ClipData.Item((impl = (g_2) inputContentInfo.b).a()));
        androidx.core.view.d_2 builder;
        // API 31 and later use one builder type. Older levels use a legacy builder whose data and
        // source fields are set directly. Both builders get the same source value, 2.
        if (sdkInt >= 31) {
            builder = new H4.b_2(data, 2);
        } else {
            androidx.core.view.e_2 legacyBuilder = new androidx.core.view.e_2(0);
            builder = legacyBuilder;
            legacyBuilder.b = data;
            legacyBuilder.c = 2;
        }
        builder.a(impl.c());
        builder.setExtras(extras);
        ContentInfoCompat content = builder.build();
        // performReceiveContent returns the part of the content left unconsumed. Null therefore
        // means the edit text took all of it, and the method reports true.
        if (ViewCompat.performReceiveContent((AppCompatEditText) owner, content) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public EventListener create(Call call) {
        // Passes the owner listener and the call to _UtilJvmKt.b and returns its result unchanged.
        return _UtilJvmKt.b((EventListener) owner, call);
    }

    @Override
    public void e(Q_2 imageReader) {
        // Here the owner is an X_2. An image taken from the reader is passed on only when it is
        // not null.
        X_2 control = (X_2) owner;
        try {
            S_2 image = imageReader.r();
            if (image != null) {
                control.c.u(image);
            }
        } catch (IllegalStateException e) {
            e.getMessage();
            J2_2.b("ZslControlImpl");
        }
    }

    @Override
    public Object h(i completer) {
        t.j_2 camera = (t.j_2) owner;
        // The work is posted to camera.b as a ViewModelRunnable of kind 6 that carries the
        // completer. The method returns a fixed label string at once, before the task runs.
        ViewModelRunnable task = new ViewModelRunnable(6, camera, completer);
        camera.b.execute(task);
        return "updateSessionConfigAsync";
    }

    @Override
    public List lookup(String hostname) {
        // The owner is an array of AsyncDns, and the hostname lookup is delegated to
        // AsyncDns.Companion.a with that array.
        return AsyncDns.Companion.a((AsyncDns[]) owner, hostname);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Returns whatever insets LongTextDialog.handleWindowInsets hands back, so the dialog
        // decides what is consumed.
        return LongTextDialog.handleWindowInsets((LongTextDialog) owner, view, insets);
    }

    @Override
    public boolean onClick(int position, BottomNavItem item, BottomNavItemView view) {
        // The boolean from MainActivity.onBottomNavClick is returned unchanged to the bottom
        // navigation view.
        return MainActivity.onBottomNavClick((MainActivity) owner, position, item, view);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Kinds 2 to 5 and 8 to 21 each map to one screen. Every other kind, including 0, 1, 6, 7
        // and anything above 21, reaches MessageListActivity.
        switch (kind) {
            case 2:
                MarProductActivity.handleRefresh((MarProductActivity) owner, layout);
                return;
            case 3:
                MarkProductSearchActivity.handleRefresh((MarkProductSearchActivity) owner, layout);
                return;
            case 4:
                MyNoteActivity.handleRefresh((MyNoteActivity) owner, layout);
                return;
            case 5:
                TalentJuniorListActivity.handleRefresh((TalentJuniorListActivity) owner, layout);
                return;
            case 8:
                GroupBuyFragment.handleRefresh((GroupBuyFragment) owner, layout);
                return;
            case 9:
                LocationFragment.handleRefresh((LocationFragment) owner, layout);
                return;
            case 10:
                MerchantFragment.handleRefresh((MerchantFragment) owner, layout);
                return;
            case 11:
                ProductFragment.handleRefresh((ProductFragment) owner, layout);
                return;
            case 12:
                DiscoverSubFragment.handleRefresh((DiscoverSubFragment) owner, layout);
                return;
            case 13:
                DiscoverSubFragment_copy.handleRefresh((DiscoverSubFragment_copy) owner, layout);
                return;
            case 14:
                StatisticsNoteFragment.handleRefresh((StatisticsNoteFragment) owner, layout);
                return;
            case 15:
                InviteActivity.handleRefresh((InviteActivity) owner, layout);
                return;
            case 16:
                PromotionPointsActivity.handleRefresh((PromotionPointsActivity) owner, layout);
                return;
            case 17:
                CourseClassificationActivity.handleRefresh((CourseClassificationActivity) owner, layout);
                return;
            case 18:
                CourseListActivity.handleRefresh((CourseListActivity) owner, layout);
                return;
            case 19:
                StudyCenterActivity.handleRefresh((StudyCenterActivity) owner, layout);
                return;
            case 20:
                StudyTaskDetailActivity.handleRefresh((StudyTaskDetailActivity) owner, layout);
                return;
            case 21:
                OrderDetailListActivity.handleRefresh((OrderDetailListActivity) owner, layout);
                return;
            default:
                MessageListActivity.handleRefresh((MessageListActivity) owner, layout);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // The owner is cast to ScannerCallback and passed with the result to
        // QRCodeScanner.onScanSuccess.
        QRCodeScanner.onScanSuccess((ScannerCallback) owner, result);
    }
}
