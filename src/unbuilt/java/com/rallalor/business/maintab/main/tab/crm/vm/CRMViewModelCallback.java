/*
 * Adapts one of four static CRMViewModel handlers to the single invoke method of l_2, chosen by
 * the kind fixed at construction. The argument is cast to the type that handler expects, and the
 * handler's return value is passed back unchanged.
 */
package com.rallalor.business.maintab.main.tab.crm.vm;

import B6.l_2;

import com.rallalor.business.maintab.main.tab.crm.entity.CrmSettingInfo;
import com.rallalor.business.maintab.main.tab.crm.entity.CrmUserBean;
import com.rallalor.network.model.State;

public final class CRMViewModelCallback implements l_2 {
   /** Selects which view model callback invoke forwards to. */
   public final int kind;
   public final CRMViewModel viewModel;

   public CRMViewModelCallback(CRMViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      Object value;
      // Kind 0 updates user info from a CrmUserBean, 1 clears user info from a State, 2 updates
      // settings from a CrmSettingInfo, and any other value, such as 3 or -1, clears settings from
      // a State; an argument of the wrong type throws ClassCastException.
      switch (this.kind) {
         case 1:
            value = CRMViewModel.clearUserInfo(this.viewModel, (State)argument);
            result = value;
            break;
         case 2:
            value = CRMViewModel.updateSettingInfo(this.viewModel, (CrmSettingInfo)argument);
            result = value;
            break;
         default:
            value = CRMViewModel.clearSettingInfo(this.viewModel, (State)argument);
            result = value;
            break;
         case 0:
            value = CRMViewModel.updateUserInfo(this.viewModel, (CrmUserBean)argument);
            result = value;
      }

      return result;
   }
}
