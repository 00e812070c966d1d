/*
 * Adapts four GroupBuyFragment handlers to the single-argument Function1 interface. The kind given
 * at construction picks the handler, the argument is cast to that handler's type, and the
 * handler's return value becomes the result of invoke.
 */
package com.rallalor.business.cmpublish.view.fragment;

import functions.Function1;

import com.rallalor.business.cmpublish.model.GroupItem;

import java.util.List;

public final class GroupBuyCallback implements Function1 {
    // Selects which fragment handler this callback forwards to
    public final int kind;
    public final GroupBuyFragment fragment;

    public GroupBuyCallback(GroupBuyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // kind 0 expects a List, 1 an Integer and 2 a Boolean. Every other value goes to the
        // GroupItem handler, and a non-null argument of the wrong type makes the cast throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return GroupBuyFragment.handleGroupList(this.fragment, (List) obj);
            case 1:
                return GroupBuyFragment.handleNumber(this.fragment, (Integer) obj);
            case 2:
                return GroupBuyFragment.handleFlag(this.fragment, (Boolean) obj);
            default:
                return GroupBuyFragment.handleGroupItem(this.fragment, (GroupItem) obj);
        }
    }
}
