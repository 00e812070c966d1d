/*
 * Binds a MarProductActivity to an id so one class can serve as either of its two no-argument
 * suppliers. invoke() calls provideLazyValue for id 0 and provideAnotherLazyValue for any other
 * id.
 */
package com.rallalor.business.cmpublish.group;

import B6.a_2;

// Dispatches to one of the activity's no-argument lambda bodies by id.
public final class MarProductCallback implements a_2 {
    public final int id;
    public final MarProductActivity activity;

    public MarProductCallback(MarProductActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return MarProductActivity.provideLazyValue(activity);
            default:
                return MarProductActivity.provideAnotherLazyValue(activity);
        }
    }
}
