/*
 * Takes no argument and returns the result of one of two static QuestionFragment methods for the
 * held fragment, selected by kind.
 */
package com.rallalor.business.study.exam.fragment;

import B6.a_2;

public final class QuestionSupplier implements a_2 {
    public final int kind;
    public final QuestionFragment fragment;

    public QuestionSupplier(QuestionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls initListeners$lambda$5$lambda$2; any other value calls
        // initListeners$lambda$5$lambda$4$lambda$0.
        switch (this.kind) {
            case 0:
                return QuestionFragment.initListeners$lambda$5$lambda$2(this.fragment);
            default:
                return QuestionFragment.initListeners$lambda$5$lambda$4$lambda$0(this.fragment);
        }
    }
}
