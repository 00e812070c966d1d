/*
 * Binds a layout whose root is a LinearLayout holding an ImageView and a TextView, found by id and
 * kept as public final fields. inflate inflates the layout and hands its root to bind; bind throws
 * when either child is missing, naming the first absent one, so a returned instance has both views
 * non-null.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemAddBankCardBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final ImageView ivAddIcon;
  
  public final TextView tvAddBankCard;
  
  private ItemAddBankCardBinding(LinearLayout rootView,
      ImageView ivAddIcon, TextView tvAddBankCard) {
    this.rootView = rootView;
    this.ivAddIcon = ivAddIcon;
    this.tvAddBankCard = tvAddBankCard;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemAddBankCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemAddBankCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even if attachToParent is true, so the returned view is this
    // layout's root, not the parent; the manual addView below does the attaching.
    View root = inflater.inflate(ResourceIds.layout.item_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemAddBankCardBinding bind(View rootView) {
    int id;
    missingId:
    {
      // ivAddIcon is checked before tvAddBankCard, so when both are absent the error names
      // ivAddIcon.
      id = ResourceIds.id.ivAddIcon;
      ImageView ivAddIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tvAddBankCard;
      TextView tvAddBankCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankCard == null) {
        break missingId;
      }
      
      return new ItemAddBankCardBinding((LinearLayout) rootView, ivAddIcon, tvAddBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
