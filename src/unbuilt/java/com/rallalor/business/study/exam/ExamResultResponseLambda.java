/*
 * Adapts three text-building callbacks to Kotlin's one-argument function type. Each receives the
 * stored ExamResultResponse and the SpanBuilder passed to invoke(). Kind 0 appends total
 * questions, kind 1 appends correct ones, and any other kind appends wrong ones.
 */
package com.rallalor.business.study.exam;

import com.rallalor.base.extension.SpanBuilder;
import com.rallalor.business.study.exam.entity.ExamResultResponse;

import kotlin.jvm.functions.Function1;

public final class ExamResultResponseLambda
implements Function1 {
    public final int kind;
    public final ExamResultResponse response;

    public ExamResultResponseLambda(ExamResultResponse examResultResponse, int n) {
        this.kind = n;
        this.response = examResultResponse;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return ExamResultActivity.appendTotalQuestions$lambda$1(this.response, (SpanBuilder)object);
            }
            case 1: {
                return ExamResultActivity.appendCorrectQuestions$lambda$2(this.response, (SpanBuilder)object);
            }
        }
        return ExamResultActivity.appendWrongQuestions$lambda$3(this.response, (SpanBuilder)object);
    }
}
