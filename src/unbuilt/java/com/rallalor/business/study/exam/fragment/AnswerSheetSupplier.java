/*
 * Takes no argument and returns what one of two static AnswerSheetFragment methods returns for the
 * held fragment, picked by kind.
 */
package com.rallalor.business.study.exam.fragment;

import B6.a_2;

public final class AnswerSheetSupplier implements a_2 {
    public final int kind;
    public final AnswerSheetFragment fragment;

    public AnswerSheetSupplier(AnswerSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks initListeners$lambda$6$lambda$3; every other value falls to
        // bindSubmitButton$lambda$5.
        switch (this.kind) {
            case 0:
                return AnswerSheetFragment.initListeners$lambda$6$lambda$3(this.fragment);
            default:
                return AnswerSheetFragment.bindSubmitButton$lambda$5(this.fragment);
        }
    }
}
