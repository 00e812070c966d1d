/*
 * Forwards a list received through invoke to one of two ExaminationViewModel update handlers,
 * selected by the kind fixed at construction, and returns whatever that handler returns.
 */
package com.rallalor.business.maintab.main.tab.exam.vm;

import B6.l_2;

import java.util.List;

public final class ExaminationViewModelCallback implements l_2 {
   /** Selects which view model list handler invoke forwards to. */
   public final int kind;
   public final ExaminationViewModel viewModel;

   public ExaminationViewModelCallback(ExaminationViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      Object value;
      // Kind 0 updates the ongoing list, and every other kind, such as 1 or 5, updates the
      // completed list; an argument that is not a List throws ClassCastException.
      switch (this.kind) {
         case 0:
            value = ExaminationViewModel.updateOngoingList(this.viewModel, (List)argument);
            result = value;
            break;
         default:
            value = ExaminationViewModel.updateCompletedList(this.viewModel, (List)argument);
            result = value;
      }

      return result;
   }
}
