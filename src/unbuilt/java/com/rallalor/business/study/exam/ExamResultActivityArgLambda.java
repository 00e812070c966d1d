/*
 * Wraps two ExamResultActivity callbacks as one-argument Kotlin functions. Kind 0 handles an
 * ExamResultResponse; any other kind handles a PaperContent, and the argument must match or the
 * cast throws.
 */
package com.rallalor.business.study.exam;

import com.rallalor.business.study.exam.entity.ExamResultResponse;
import com.rallalor.business.study.exam.entity.PaperContent;

import kotlin.jvm.functions.Function1;

public final class ExamResultActivityArgLambda
implements Function1 {
    public final int kind;
    public final ExamResultActivity activity;

    public ExamResultActivityArgLambda(ExamResultActivity examResultActivity, int n) {
        this.kind = n;
        this.activity = examResultActivity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return ExamResultActivity.handleExamResult$lambda$4(this.activity, (ExamResultResponse)object);
            }
        }
        return ExamResultActivity.handleAnswerDetail$lambda$5(this.activity, (PaperContent)object);
    }
}
