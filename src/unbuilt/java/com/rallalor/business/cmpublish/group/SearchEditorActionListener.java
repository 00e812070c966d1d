/*
 * Shares one editor-action listener class across four screens. Each instance holds its activity as
 * a BaseVMActivity together with an id. onEditorAction downcasts the activity by id, passes the
 * text view, action id and key event to that screen's static handler, and returns its result.
 */
package com.rallalor.business.cmpublish.group;

import android.view.KeyEvent;
import android.widget.TextView;

import com.rallalor.base.ui.BaseVMActivity;
import com.rallalor.business.cmpublish.view.MerchantSearchActivity;
import com.rallalor.business.cmpublish.view.MerchantSingleSearchActivity;
import com.rallalor.business.user.setting.ui.MyInviterActivity;

// Dispatches an editor action to the handler of the activity selected by id.
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int id;
    public final BaseVMActivity activity;

    public SearchEditorActionListener(BaseVMActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // The id and the activity's real class must match: id 0 needs a MarkProductSearchActivity,
        // 1 a MerchantSearchActivity, 2 a MerchantSingleSearchActivity and any other id a
        // MyInviterActivity. Otherwise the cast throws ClassCastException.
        switch (id) {
            case 0:
                return MarkProductSearchActivity.onSearchEditorAction((MarkProductSearchActivity) activity, v, actionId, keyEvent);
            case 1:
                return MerchantSearchActivity.onSearchEditorAction((MerchantSearchActivity) activity, v, actionId, keyEvent);
            case 2:
                return MerchantSingleSearchActivity.onSearchEditorAction((MerchantSingleSearchActivity) activity, v, actionId, keyEvent);
            default:
                return MyInviterActivity.onInviterEditorAction((MyInviterActivity) activity, v, actionId, keyEvent);
        }
    }
}
