/*
 * Click listener with no owner object: the kind alone picks a static handler, and that handler
 * receives only the clicked view.
 */
package com.rallalor.business.bcommon.scan.dialog;

import android.view.View;

import com.rallalor.business.cmpublish.talent.TalentCenterFragment;
import com.rallalor.business.cmpublish.view.NotePublishActivity;

/**
 * Stateless {@link android.view.View.OnClickListener} that forwards the clicked view to a static handler, selected by kind.
 */
public final class ScanDialogClickListener implements View.OnClickListener {
    public final int kind;

    public ScanDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to ScanDialogFragment and 1 to TalentCenterFragment. Kind 2 goes to
        // NotePublishActivity's title handler, and any other value goes to its content handler.
        switch (kind) {
            case 0:
                ScanDialogFragment.onContentClick(view);
                return;
            case 1:
                TalentCenterFragment.onHeaderClick(view);
                return;
            case 2:
                NotePublishActivity.onTitleClick(view);
                return;
            default:
                NotePublishActivity.onContentClick(view);
                return;
        }
    }
}
