/*
 * Lets one class stand for three StudyTaskDetailActivity handlers, each called with the stored
 * receiver and the single invoke argument.
 */
package com.rallalor.business.study.training.study.ui;

import B6.l_2;

import com.rallalor.business.study.training.study.entity.TaskListDetailInfo;

import java.util.List;

import q6.k_2;

// Dispatches several one-argument callbacks of StudyTaskDetailActivity, selected by id.
public final class StudyTaskDetailCallback implements l_2 {
   public final int id;
   public final StudyTaskDetailActivity receiver;

   public StudyTaskDetailCallback(StudyTaskDetailActivity receiver, int id) {
      this.id = id;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object p1) {
      // Id 0 casts the argument to k_2 and id 1 to TaskListDetailInfo; every other id treats it as
      // a List for updateTaskList.
      switch (id) {
         case 0:
            return StudyTaskDetailActivity.onEventReceived(receiver, (k_2) p1);
         case 1:
            return StudyTaskDetailActivity.onTaskDetailChanged(receiver, (TaskListDetailInfo) p1);
         default:
            return StudyTaskDetailActivity.updateTaskList(receiver, (List) p1);
      }
   }
}
