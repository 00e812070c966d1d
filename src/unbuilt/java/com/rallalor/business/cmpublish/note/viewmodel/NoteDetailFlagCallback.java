/*
 * Adapts a NoteDetailModel plus a boolean captured at construction to a one-argument callback.
 * classId 0 or any other value picks between two static methods. Each receives the model, the
 * captured flag and the raw argument without a cast.
 */
package com.rallalor.business.cmpublish.note.viewmodel;

import functions.Function1;

public final class NoteDetailFlagCallback implements Function1 {
    public final int classId;
    public final NoteDetailModel model;
    public final boolean flag;

    public NoteDetailFlagCallback(NoteDetailModel noteDetailModel, boolean z, int i) {
        this.classId = i;
        this.model = noteDetailModel;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // No cast is made here, so any argument type reaches the target method unchanged.
                return NoteDetailModel.e(this.model, this.flag, obj);
            default:
                return NoteDetailModel.d(this.model, this.flag, obj);
        }
    }
}
