/*
 * Adapts eight static ExamActivity callbacks to Kotlin's one-argument function type, with the kind
 * number fixed at construction selecting the callback. The argument is cast to the type that
 * callback expects, and the callback's result is returned unchanged.
 */
package com.rallalor.business.study.exam;

import android.widget.TextView;

import com.rallalor.business.study.exam.viewmodel.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

import q6.g_2;

public final class ExamActivityArgLambda
implements Function1 {
    public final int kind;
    public final ExamActivity activity;

    public ExamActivityArgLambda(ExamActivity examActivity, int n) {
        this.kind = n;
        this.activity = examActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 to 6 each select a named callback; any other value, including 7 or a negative
        // number, falls through to finishIfTrue$lambda$7. For example, kind 3 with argument 2
        // calls onCurrentIndexChanged$lambda$3 with Integer 2.
        switch (this.kind) {
            case 0: {
                return ExamActivity.ignoreCountdownView$lambda$0(this.activity, (TextView)object);
            }
            case 1: {
                return ExamActivity.onExamStartReady$lambda$1(this.activity, (Boolean)object);
            }
            case 2: {
                return ExamActivity.onQuestionsLoaded$lambda$2(this.activity, (List)object);
            }
            case 3: {
                return ExamActivity.onCurrentIndexChanged$lambda$3(this.activity, (Integer)object);
            }
            case 4: {
                return ExamActivity.onNextRequested$lambda$4(this.activity, (Event)object);
            }
            case 5: {
                return ExamActivity.onSubmitResult$lambda$5(this.activity, (g_2)object);
            }
            case 6: {
                return ExamActivity.onRemainingTimeChanged$lambda$6(this.activity, (Long)object);
            }
        }
        // An argument that is not a Boolean throws ClassCastException to the caller here, as a
        // wrong type does in every case above.
        return ExamActivity.finishIfTrue$lambda$7(this.activity, (Boolean)object);
    }
}
