/*
 * Wraps four ExamResultActivity callbacks as zero-argument Kotlin functions. Kinds 0 to 2 select
 * the first three callbacks; any other kind runs finishForRetake$lambda$15.
 */
package com.rallalor.business.study.exam;

import kotlin.jvm.functions.Function0;

public final class ExamResultActivityThunk
implements Function0 {
    public final int kind;
    public final ExamResultActivity activity;

    public ExamResultActivityThunk(ExamResultActivity examResultActivity, int n) {
        this.kind = n;
        this.activity = examResultActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ExamResultActivity.finishAfterUnlockDialog$lambda$12(this.activity);
            }
            case 1: {
                return ExamResultActivity.closeOnLeftClick$lambda$13(this.activity);
            }
            case 2: {
                return ExamResultActivity.finishOnDelayedButton$lambda$14(this.activity);
            }
        }
        return ExamResultActivity.finishForRetake$lambda$15(this.activity);
    }
}
