/*
 * Binds a row layout with a LinearLayout root and three TextViews for a count, a date and an
 * income value. Both inflate overloads funnel into bind, which finds each child by id and either
 * builds the instance with all three or throws, naming the first id that could not be found.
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

public final class ItemIncomeDetailBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final TextView tvCount;
  
  public final TextView tvDate;
  
  public final TextView tvIncome;
  
  private ItemIncomeDetailBinding(LinearLayout rootView,
      TextView tvCount, TextView tvDate, TextView tvIncome) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
  }
  
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  public static ItemIncomeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ItemIncomeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ItemIncomeDetailBinding bind(View rootView) {
    int id;
    missingId:
    {
      // Check order is count, date, income: if tv_date and tv_income are both missing, id still
      // holds ResourceIds.id.tv_date when the break happens, so only that name is reported.
      id = ResourceIds.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      
      id = ResourceIds.id.tv_income;
      TextView tvIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }
      
      // Reached only with all three views non-null; the root cast needs the passed view to be a
      // LinearLayout.
      return new ItemIncomeDetailBinding((LinearLayout) rootView, tvCount, tvDate, tvIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
