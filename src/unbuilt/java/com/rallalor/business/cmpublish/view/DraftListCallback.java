/*
 * Adapts DraftListActivity callbacks to a single invoke(Object) entry. $actionId, fixed at
 * construction, selects which static method on host receives the argument, and that method's
 * return value is passed back.
 */
package com.rallalor.business.cmpublish.view;

import com.rallalor.business.cmpublish.model.DraftItem;

import java.util.List;

public final class DraftListCallback implements B6.l_2 {
    public final int $actionId;
    public final DraftListActivity host;

    public DraftListCallback(DraftListActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // B6.l_2
    public final Object invoke(Object p0) {
        switch (this.$actionId) {
            case 0:
                return DraftListActivity.onDraftListChanged$lambda$4(this.host, (List) p0);
            case 1:
                return DraftListActivity.onDraftSelected$lambda$5(this.host, (DraftItem) p0);
            // Any id other than 0 or 1 lands here, so 2 and, say, 7 both call
            // onDeleteDraft$lambda$6.
            default:
                return DraftListActivity.onDeleteDraft$lambda$6(this.host, (DraftItem) p0);
        }
    }
}
