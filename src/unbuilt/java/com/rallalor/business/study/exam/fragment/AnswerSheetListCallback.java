/*
 * Takes a List and forwards it, together with the held AnswerSheetFragment, to one of two static
 * AnswerSheetFragment methods chosen by kind.
 */
package com.rallalor.business.study.exam.fragment;

import B6.l_2;

import java.util.List;

public final class AnswerSheetListCallback implements l_2 {
    public final int kind;
    public final AnswerSheetFragment fragment;

    public AnswerSheetListCallback(AnswerSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects onQuestionsChanged$lambda$0; any other kind value, not just 1, goes to
        // onAnswerStatusChanged$lambda$1.
        switch (this.kind) {
            case 0:
                return AnswerSheetFragment.onQuestionsChanged$lambda$0(this.fragment, (List) obj);
            default:
                return AnswerSheetFragment.onAnswerStatusChanged$lambda$1(this.fragment, (List) obj);
        }
    }
}
