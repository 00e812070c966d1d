/*
 * Binds a list-item layout with a LinearLayout root and three TextViews for an amount, a date and
 * a count. bind resolves each child by id and hands them to the private constructor; inflate only
 * inflates the layout and delegates to bind. A missing child ends in a NullPointerException naming
 * its resource.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemCommissionDetailBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final TextView tvCommissionAmount;
  
  public final TextView tvGenerationDate;
  
  public final TextView tvOrderCount;
  
  private ItemCommissionDetailBinding(LinearLayout rootView,
      TextView tvCommissionAmount, TextView tvGenerationDate,
      TextView tvOrderCount) {
    this.rootView = rootView;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvGenerationDate = tvGenerationDate;
    this.tvOrderCount = tvOrderCount;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemCommissionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemCommissionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent's type without adding the view; addView follows only if attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_commission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemCommissionDetailBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The ids here are snake_case while the fields are camelCase; bind is the one place that
      // maps tv_commission_amount to tvCommissionAmount, so renaming either side means changing
      // this line too.
      id = ResourceIds.id.tv_commission_amount;
      TextView tvCommissionAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tv_generation_date;
      TextView tvGenerationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenerationDate == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tv_order_count;
      TextView tvOrderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }
      
      return new ItemCommissionDetailBinding((LinearLayout) rootView, tvCommissionAmount,
          tvGenerationDate, tvOrderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
