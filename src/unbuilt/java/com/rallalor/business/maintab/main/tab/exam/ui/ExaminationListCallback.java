/*
 * Passes the argument received through invoke to one of two ExaminationFragment list handlers,
 * chosen by kind, and returns that handler's result.
 */
package com.rallalor.business.maintab.main.tab.exam.ui;

import B6.l_2;

import java.util.List;

public final class ExaminationListCallback implements l_2 {
   /** Selects which fragment list handler invoke forwards to. */
   public final int kind;
   public final ExaminationFragment fragment;

   public ExaminationListCallback(ExaminationFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      Object value;
      // Kind 0 goes to the ongoing list handler and any other kind goes to the completed one; the
      // raw List cast rejects only non-lists, so element types are not checked here.
      switch (this.kind) {
         case 0:
            value = ExaminationFragment.onOngoingListChanged(this.fragment, (List)argument);
            result = value;
            break;
         default:
            value = ExaminationFragment.onCompletedListChanged(this.fragment, (List)argument);
            result = value;
      }

      return result;
   }
}
