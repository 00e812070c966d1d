/*
 * One item-click listener type serves two screens. Kind 0 forwards clicks to ExamResultActivity,
 * and any other kind forwards them to AnswerSheetFragment. The target must match the kind, or the
 * cast fails on the first click.
 */
package com.rallalor.business.study.exam;

import android.view.View;
import android.widget.AdapterView;

import com.rallalor.business.study.exam.fragment.AnswerSheetFragment;

public final class ExamItemClickListener
implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    /**
     * Unlike the other adapters, the kind comes first and the target second.
     */
    public ExamItemClickListener(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        switch (this.kind) {
            case 0: {
                ExamResultActivity.openAnalysisPage$lambda$8((ExamResultActivity)this.target, adapterView, view, n, l);
                return;
            }
        }
        AnswerSheetFragment.onGridItemClick$lambda$10((AnswerSheetFragment)this.target, adapterView, view, n, l);
    }
}
