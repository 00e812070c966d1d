/*
 * Adapts five no-argument ExamActivity callbacks to Kotlin's zero-argument function type. The kind
 * set at construction chooses which callback invoke() runs, and the callback's result is returned.
 */
package com.rallalor.business.study.exam;

import kotlin.jvm.functions.Function0;

public final class ExamActivityThunk
implements Function0 {
    public final int kind;
    public final ExamActivity activity;

    public ExamActivityThunk(ExamActivity examActivity, int n) {
        this.kind = n;
        this.activity = examActivity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 select named callbacks; any other value falls through to
        // onGoExamResultRequested$lambda$19.
        switch (this.kind) {
            case 0: {
                return ExamActivity.onAutoSubmitRequested$lambda$15(this.activity);
            }
            case 1: {
                return ExamActivity.onStartDelayRequested$lambda$16(this.activity);
            }
            case 2: {
                return ExamActivity.onFinishRequested$lambda$17(this.activity);
            }
            case 3: {
                return ExamActivity.callSuperOnBackPressed$lambda$18(this.activity);
            }
        }
        return ExamActivity.onGoExamResultRequested$lambda$19(this.activity);
    }
}
