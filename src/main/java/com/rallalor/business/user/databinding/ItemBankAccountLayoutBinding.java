/*
 * Binds a layout whose root is a SwipeLayout to five children: a logo ImageView, a
 * SwipeActionContainer and three TextViews. Callers inflate through inflate or wrap an existing
 * view through bind; both end in bind, which looks each child up by id and throws on the first one
 * missing. An instance therefore always holds five non-null children and the root it was built
 * from.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;
import com.rallalor.business.user.bank.ui.widget.SwipeActionContainer;
import com.rallalor.business.user.bank.ui.widget.SwipeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBankAccountLayoutBinding implements ViewBinding {
  
  /**
   * Typed as SwipeLayout, so getRoot hands callers that class directly with no cast on their side.
   */
  private final SwipeLayout rootView;
  
  public final ImageView ivBankLogo;
  
  public final SwipeActionContainer swipeActionContainer;
  
  public final TextView tvBankName;
  
  public final TextView tvCardNo;
  
  public final TextView tvDefaultTag;
  
  private ItemBankAccountLayoutBinding(SwipeLayout rootView,
      ImageView ivBankLogo, SwipeActionContainer swipeActionContainer,
      TextView tvBankName, TextView tvCardNo,
      TextView tvDefaultTag) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.swipeActionContainer = swipeActionContainer;
    this.tvBankName = tvBankName;
    this.tvCardNo = tvCardNo;
    this.tvDefaultTag = tvDefaultTag;
  }
  
  @Override
  public SwipeLayout getRoot() {
    return rootView;
  }
  
  public static ItemBankAccountLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemBankAccountLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_bank_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemBankAccountLayoutBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = ResourceIds.id.ivBankLogo;
      ImageView ivBankLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }
      
      id = ResourceIds.id.swipeActionContainer;
      // The cast needs the view under this id to be a SwipeActionContainer; a missing view gives
      // null and the break, but a view of another class makes the cast throw ClassCastException
      // instead.
      SwipeActionContainer swipeActionContainer = (SwipeActionContainer) ViewBindings.findChildViewById(rootView, id);
      if (swipeActionContainer == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvBankName;
      TextView tvBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvCardNo;
      TextView tvCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvDefaultTag;
      TextView tvDefaultTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTag == null) {
        break missingId;
      }
      
      // rootView is cast to SwipeLayout only here, after all child lookups, so a root of the wrong
      // class is reported as a ClassCastException rather than a missing id.
      return new ItemBankAccountLayoutBinding((SwipeLayout) rootView, ivBankLogo,
          swipeActionContainer, tvBankName, tvCardNo, tvDefaultTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
