/*
 * Adapts three static MyNoteActivity handlers to the one-argument invoke of l_2, passing the
 * activity stored at construction. For example, kind 1 casts the argument to Boolean and calls
 * handleBooleanResult, and any kind other than 0 or 1 goes to handleWaterfallItem. An argument of
 * the wrong type throws ClassCastException before any handler runs.
 */
package com.rallalor.business.cmpublish.note;

import B6.l_2;

import com.rallalor.business.cmpublish.note.entity.WaterfallItem;

import java.util.List;

// Dispatches to the MyNoteActivity callback selected by kind.
public final class NoteActivityInvoker implements l_2 {
    public final int kind;
    public final MyNoteActivity activity;

    public NoteActivityInvoker(MyNoteActivity myNoteActivity, int kind) {
        this.kind = kind;
        this.activity = myNoteActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MyNoteActivity.handleNoteList(this.activity, (List) obj);
            case 1:
                return MyNoteActivity.handleBooleanResult(this.activity, (Boolean) obj);
            default:
                return MyNoteActivity.handleWaterfallItem(this.activity, (WaterfallItem) obj);
        }
    }
}
