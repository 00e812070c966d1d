/*
 * One click listener class serves three ImagePreviewActivity handlers. $actionId picks which
 * static method on host receives the clicked view: 0 for onBackClick$lambda$1, 1 for
 * onSetCoverClick$lambda$2 and anything else for onDeleteClick$lambda$3.
 */
package com.rallalor.business.cmpublish.view;

import android.view.View;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final int $actionId;
    /**
     * The host reference lives as long as this listener does.
     */
    public final ImagePreviewActivity host;

    public ImagePreviewClickListener(ImagePreviewActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$actionId) {
            case 0:
                ImagePreviewActivity.onBackClick$lambda$1(this.host, view);
                return;
            case 1:
                ImagePreviewActivity.onSetCoverClick$lambda$2(this.host, view);
                return;
            default:
                ImagePreviewActivity.onDeleteClick$lambda$3(this.host, view);
                return;
        }
    }
}
