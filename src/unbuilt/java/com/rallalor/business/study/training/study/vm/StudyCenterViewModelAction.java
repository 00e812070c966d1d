/*
 * Wraps two StudyCenterViewModel callbacks in one Function1, so a caller can pass a
 * single-argument result to the view model. The integer fixed at construction chooses between the
 * two callbacks on every invoke.
 */
package com.rallalor.business.study.training.study.vm;

import functions.Function1;

import com.rallalor.business.study.training.study.entity.StudyCenterDetailInfo;

public final class StudyCenterViewModelAction implements Function1 {
   public final StudyCenterViewModel viewModel;
   public final int selector;

   // The selector picks which view-model callback this function forwards to.
   @Override
   public final Object invoke(Object value) {
      switch (this.selector) {
         case 0:
            return StudyCenterViewModel.onGiveUpStudySuccess(this.viewModel, value);
         // Every selector other than 0 lands here and casts the argument to StudyCenterDetailInfo,
         // so an argument of any other type throws ClassCastException.
         default:
            return StudyCenterViewModel.onStudyCenterInfoLoaded(this.viewModel, (StudyCenterDetailInfo) value);
      }
   }

   public StudyCenterViewModelAction(StudyCenterViewModel viewModel, int selector) {
      this.selector = selector;
      this.viewModel = viewModel;
   }
}
