/*
 * Routes a click to one of two ExaminationFragment tab handlers, picked by the kind given at
 * construction, and passes along the clicked view.
 */
package com.rallalor.business.maintab.main.tab.exam.ui;

import android.view.View;

public final class ExaminationClickListener implements View.OnClickListener {
   /** Selects which fragment click handler onClick forwards to. */
   public final int kind;
   public final ExaminationFragment fragment;

   public ExaminationClickListener(ExaminationFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 selects the ongoing tab; every other value, including 1, selects the completed tab.
      switch (this.kind) {
         default:
            ExaminationFragment.onCompletedTabClick(this.fragment, view);
            break;
         case 0:
            ExaminationFragment.onOngoingTabClick(this.fragment, view);
      }
   }
}
