/*
 * Adapts four static StudyCenterActivity handlers to the single invoke method of l_2, choosing the
 * handler by the id fixed at construction.
 */
package com.rallalor.business.study.training.study.ui;

import B6.l_2;

import com.rallalor.business.study.training.study.entity.StudyCenterDetailInfo;

import java.util.List;

// Dispatches several one-argument callbacks of StudyCenterActivity, selected by id.
public final class StudyCenterCallback implements l_2 {
   public final int id;
   public final StudyCenterActivity receiver;

   public StudyCenterCallback(StudyCenterActivity receiver, int id) {
      this.id = id;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object p1) {
      // Ids 0 to 2 pick a handler explicitly, and any other id falls to onNumberChanged. An
      // argument of the wrong type for the chosen handler fails its cast with ClassCastException.
      switch (id) {
         case 0:
            return StudyCenterActivity.onStudyCenterDetailChanged(receiver, (StudyCenterDetailInfo) p1);
         case 1:
            return StudyCenterActivity.onCourseTasksChanged(receiver, (List) p1);
         case 2:
            return StudyCenterActivity.onFlagChanged(receiver, (Boolean) p1);
         default:
            return StudyCenterActivity.onNumberChanged(receiver, (Integer) p1);
      }
   }
}
