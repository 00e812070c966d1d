/*
 * Casts its single argument and forwards it, with the held QuestionFragment, to one of four static
 * QuestionFragment methods chosen by kind.
 */
package com.rallalor.business.study.exam.fragment;

import B6.l_2;

import java.util.List;
import java.util.Set;

public final class QuestionCallback implements l_2 {
    public final int kind;
    public final QuestionFragment fragment;

    public QuestionCallback(QuestionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 expect a String, kind 1 a Set, and any other kind a List. An argument of a
        // different type makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                return QuestionFragment.initListeners$lambda$5$lambda$1(this.fragment, (String) obj);
            case 1:
                return QuestionFragment.initListeners$lambda$5$lambda$3(this.fragment, (Set) obj);
            case 2:
                return QuestionFragment.initListeners$lambda$5$lambda$4(this.fragment, (String) obj);
            default:
                return QuestionFragment.bindExamViewModel$lambda$8$lambda$6(this.fragment, (List) obj);
        }
    }
}
