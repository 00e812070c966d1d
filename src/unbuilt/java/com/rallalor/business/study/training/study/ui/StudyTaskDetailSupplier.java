/*
 * Wraps four argument-free StudyTaskDetailActivity methods behind B6.a_2 invoke, passing only the
 * stored receiver and returning the method's result.
 */
package com.rallalor.business.study.training.study.ui;

// Dispatches several no-argument callbacks of StudyTaskDetailActivity, selected by id.
public final class StudyTaskDetailSupplier implements B6.a_2 {
   public final int id;
   public final StudyTaskDetailActivity receiver;

   public StudyTaskDetailSupplier(StudyTaskDetailActivity receiver, int id) {
      this.id = id;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      // Ids 0, 1 and 2 select finishActivity, createContentAdapter and createTaskAdapter; any
      // other id, negative ones included, calls createHeaderView.
      switch (id) {
         case 0:
            return StudyTaskDetailActivity.finishActivity(receiver);
         case 1:
            return StudyTaskDetailActivity.createContentAdapter(receiver);
         case 2:
            return StudyTaskDetailActivity.createTaskAdapter(receiver);
         default:
            return StudyTaskDetailActivity.createHeaderView(receiver);
      }
   }
}
