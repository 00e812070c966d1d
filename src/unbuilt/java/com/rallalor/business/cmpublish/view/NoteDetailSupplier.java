/*
 * Serves five NoteDetailActivity callbacks through a no-argument invoke. $actionId picks the
 * static method, which is called with host, and its result is returned. Ids 0 and 1 go to
 * onEditNoteItemClick variants, 2 and 3 to onDeleteNoteClick variants, and any other id to
 * onDeleteNoteClick$lambda$8$lambda$5$lambda$4$lambda$2.
 */
package com.rallalor.business.cmpublish.view;

public final class NoteDetailSupplier implements B6.a_2 {
    public final int $actionId;
    public final NoteDetailActivity host;

    public NoteDetailSupplier(NoteDetailActivity host, int actionId) {
        this.$actionId = actionId;
        this.host = host;
    }

    @Override // B6.a_2
    public final Object invoke() {
        switch (this.$actionId) {
            case 0:
                return NoteDetailActivity.onEditNoteItemClick$lambda$5$lambda$1$lambda$0(this.host);
            case 1:
                return NoteDetailActivity.onEditNoteItemClick$lambda$5$lambda$2$lambda$1(this.host);
            case 2:
                return NoteDetailActivity.onDeleteNoteClick$lambda$8$lambda$3(this.host);
            case 3:
                return NoteDetailActivity.onDeleteNoteClick$lambda$8$lambda$5$lambda$4(this.host);
            // Ids 4 and up, and negative ids, all take this branch.
            default:
                return NoteDetailActivity.onDeleteNoteClick$lambda$8$lambda$5$lambda$4$lambda$2(this.host);
        }
    }
}
