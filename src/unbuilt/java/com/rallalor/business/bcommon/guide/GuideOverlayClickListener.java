package com.rallalor.business.bcommon.guide;

import android.view.View;

/**
 * Click listener inside {@link GuideOverlayView} that hands the bound action to one of its handlers.
 */
public final class GuideOverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final B6.a_2 action;

    public GuideOverlayClickListener(B6.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 is handled as next. Every other value, not just 1, is handled as skip.
        switch (kind) {
            case 0:
                GuideOverlayView.onNextClick(action, view);
                return;
            default:
                GuideOverlayView.onSkipClick(action, view);
                return;
        }
    }
}
