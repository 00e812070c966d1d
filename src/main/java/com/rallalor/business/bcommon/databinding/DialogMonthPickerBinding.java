/*
 * Binds the month picker dialog layout: two text views for year and month, four image buttons to
 * step them up and down, and confirm and reset buttons. The inflate overloads create the view tree
 * and pass its root to bind. bind looks up each view by id in field order and throws a
 * NullPointerException naming the first view it cannot find. The binding only holds the views;
 * this class does not change the year or month values shown.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogMonthPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Resource ids are in snake_case, such as btn_confirm, while the fields use camelCase; bind
   * pairs them one by one.
   */
  public final Button btnConfirm;

  /**
   * Typed as ImageButton, unlike the confirm and reset Buttons; if a view with this id is of
   * another type, the cast in bind throws ClassCastException.
   */
  public final ImageButton btnMonthDown;

  public final ImageButton btnMonthUp;

  public final Button btnReset;

  public final ImageButton btnYearDown;

  public final ImageButton btnYearUp;

  public final TextView tvMonth;

  public final TextView tvYear;

  private DialogMonthPickerBinding(LinearLayout rootView, Button btnConfirm,
      ImageButton btnMonthDown, ImageButton btnMonthUp, Button btnReset,
      ImageButton btnYearDown, ImageButton btnYearUp, TextView tvMonth,
      TextView tvYear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMonthDown = btnMonthDown;
    this.btnMonthUp = btnMonthUp;
    this.btnReset = btnReset;
    this.btnYearDown = btnYearDown;
    this.btnYearUp = btnYearUp;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMonthPickerBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogMonthPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMonthPickerBinding bind(View rootView) {
    int id;
    // The labeled block lets any lookup jump straight to the error path with id still set to the
    // view it was looking for; for example, a missing tv_year fails only after the seven views
    // before it have been found.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_month_down;
      ImageButton btnMonthDown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMonthDown == null) {
        break missingId;
      }

      id = R.id.btn_month_up;
      ImageButton btnMonthUp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMonthUp == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_year_down;
      ImageButton btnYearDown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYearDown == null) {
        break missingId;
      }

      id = R.id.btn_year_up;
      ImageButton btnYearUp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYearUp == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so none of the eight fields is null.
      return new DialogMonthPickerBinding((LinearLayout) rootView, btnConfirm, btnMonthDown,
          btnMonthUp, btnReset, btnYearDown, btnYearUp, tvMonth, tvYear);
    }
    // Builds the message from the resource name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
