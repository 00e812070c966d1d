/*
 * Lets one class serve four single-argument callbacks that each need a fixed string. The
 * constructor binds text and index. invoke then casts its argument to the type the chosen target
 * expects and passes it on together with text.
 */
package com.rallalor.business.bcommon.utils;

import B6.l_2;

import com.rallalor.business.cmpublish.model.DraftItem;
import com.rallalor.business.cmpublish.note.entity.WaterfallItem;
import com.rallalor.business.cmpublish.note.viewmodel.MyNoteViewModel;
import com.rallalor.business.cmpublish.utils.DraftManager;
import com.rallalor.business.user.setting.userinfo.vm.EditUserInfoViewModel;

// Applies the callback selected by index to its argument together with the bound text.
public final class StringBoundDispatcher implements l_2 {
  public final int index;

  public final String text;

  public StringBoundDispatcher(String text, int index) {
    this.index = index;
    this.text = text;
  }

  @Override
  public final Object invoke(Object argument) {
    // 0 checks an AppStoreConfig against text, and 1 checks a WaterfallItem. 2 passes the argument
    // uncast to applyFieldValue, with text second instead of first. Any other index hands a
    // DraftItem to DraftManager.matchesDraftId. An argument of the wrong type throws
    // ClassCastException.
    switch (this.index) {
      case 0:
        return AppMarketConfig.matchesMarket(this.text, (AppMarketConfig.AppStoreConfig) argument);
      case 1:
        return MyNoteViewModel.matchesNoteId(this.text, (WaterfallItem) argument);
      case 2:
        return EditUserInfoViewModel.applyFieldValue(argument, this.text);
      default:
        return DraftManager.matchesDraftId(this.text, (DraftItem) argument);
    }
  }
}
