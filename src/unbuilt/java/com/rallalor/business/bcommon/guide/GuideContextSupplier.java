/*
 * Holds a context and a kind. Each invoke call passes that context to one of four static view
 * builders and returns the result as a plain Object.
 */
package com.rallalor.business.bcommon.guide;

import android.content.Context;

import com.rallalor.business.bcommon.widget.video.BsVideoPlayer;
import com.rallalor.common.web.view.RobustWebView;

/**
 * No-arg factory that builds an object from a captured {@link Context}, selected by kind.
 */
public final class GuideContextSupplier implements B6.a_2 {
    public final int kind;
    public final Context context;

    public GuideContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 use GuideDialog builders, 2 uses the BsVideoPlayer one, and any other
        // value uses the RobustWebView one. Callers must cast the result to match the kind.
        switch (kind) {
            case 0:
                return GuideDialog.createImageView(context);
            case 1:
                return GuideDialog.createTipsView(context);
            case 2:
                return BsVideoPlayer.createPlayerView(context);
            default:
                return RobustWebView.createWebView(context);
        }
    }
}
