/*
 * A stateless two-argument function whose type code selects among unrelated targets. These are
 * countdown text updates for the exam and study start dialogs, opening a course task from a
 * discover list binder, exam option view setup and update, knowledge and task item clicks, and two
 * coroutine context helpers. Each branch casts both arguments to the types its target expects, so
 * the caller must pair each code with matching argument types.
 */
package com.rallalor.business.bcommon.dialog;

import android.widget.TextView;

import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.binder.StudyItemBinder;
import com.rallalor.business.study.exam.ExamActivity;
import com.rallalor.business.study.training.study.entity.CourseTaskItem;
import com.rallalor.business.study.training.study.entity.KnowledgeItem;
import com.rallalor.business.study.training.study.zsub.view.StudyKnowledgeModuleView;
import com.rallalor.business.study.training.study.zsub.view.StudyTaskListModuleView;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MultiTargetFunction2 implements Function2 {

    public final int type;

    public MultiTargetFunction2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // For codes 0 to 6 the first argument is an Integer. The second is a CourseTaskItem for
        // codes 2 and 6, a KnowledgeItem for 5, and a TextView for 0, 1, 3 and 4. A mismatch
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                return ExamStartBottomDialog.updateCountdownText((Integer) first, (TextView) second);
            case 1:
                return StudyStartBottomDialog.updateCountdownText((Integer) first, (TextView) second);
            case 2:
                return StudyItemBinder.ViewHolder.openCourseTask((Integer) first, (CourseTaskItem) second);
            case 3:
                return ExamActivity.setupOptionView((Integer) first, (TextView) second);
            case 4:
                return ExamActivity.updateOptionView((Integer) first, (TextView) second);
            case 5:
                return StudyKnowledgeModuleView.onKnowledgeItemClick((Integer) first, (KnowledgeItem) second);
            case 6:
                return StudyTaskListModuleView.onTaskItemClick((Integer) first, (CourseTaskItem) second);
            case 7:
                // Code 7 takes a String and a context element. Every code above 7 goes to
                // CoroutineContext.DefaultImpls with a CoroutineContext as its first argument.
                return CombinedContext.a((String) first, (CoroutineContext.Element) second);
            default:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
        }
    }
}
