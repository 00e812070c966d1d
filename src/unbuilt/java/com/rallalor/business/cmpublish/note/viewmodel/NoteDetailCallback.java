/*
 * Adapts a NoteDetailModel to a one-argument callback. The classId chosen at construction decides
 * the cast and the target: 0 takes a Boolean, 1 takes a NoteDetail, and any other value takes a
 * State. Each passes the model and the argument to a static method.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

import functions.Function1;

import com.rallalor.business.cmpublish.note.entity.NoteDetail;
import com.rallalor.network.model.State;

public final class NoteDetailCallback implements Function1 {
    public final int classId;
    public final NoteDetailModel model;

    public NoteDetailCallback(NoteDetailModel noteDetailModel, int i) {
        this.classId = i;
        this.model = noteDetailModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return NoteDetailModel.h(this.model, (Boolean) obj);
            case 1:
                return NoteDetailModel.g(this.model, (NoteDetail) obj);
            // Catches every classId except 0 and 1, so mixing up the ids shows up as a
            // ClassCastException.
            default:
                return NoteDetailModel.j(this.model, (State) obj);
        }
    }
}
