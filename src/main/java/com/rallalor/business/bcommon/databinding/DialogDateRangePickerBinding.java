/*
 * Binds the twenty child views of the dialog_date_range_picker layout to final fields: fourteen
 * Buttons and six TextViews under a LinearLayout root. The start and end sides each get a Down and
 * an Up Button for day, month and year, plus a TextView for each, and confirm and reset Buttons
 * sit beside them. bind looks the ids up in alphabetical field order and builds the object only
 * when all twenty exist; the first absent one ends the search with a NullPointerException naming
 * it. The class only holds references and never reads or changes view state.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnConfirm and btnReset are the only Buttons outside the start and end groups.
   */
  @NonNull
  public final Button btnConfirm;

  /**
   * End-side buttons are a Down and an Up for each of day, month and year, matched by the btnStart
   * fields below.
   */
  @NonNull
  public final Button btnEndDayDown;

  @NonNull
  public final Button btnEndDayUp;

  @NonNull
  public final Button btnEndMonthDown;

  @NonNull
  public final Button btnEndMonthUp;

  @NonNull
  public final Button btnEndYearDown;

  @NonNull
  public final Button btnEndYearUp;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnStartDayDown;

  @NonNull
  public final Button btnStartDayUp;

  @NonNull
  public final Button btnStartMonthDown;

  @NonNull
  public final Button btnStartMonthUp;

  @NonNull
  public final Button btnStartYearDown;

  @NonNull
  public final Button btnStartYearUp;

  /**
   * These six TextViews, three per side, are the only non-Button children held; their ids use the
   * tv_ prefix in the layout.
   */
  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndMonth;

  @NonNull
  public final TextView tvEndYear;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartMonth;

  @NonNull
  public final TextView tvStartYear;

  /**
   * Arguments follow the same alphabetical field order that bind uses. All but the root are
   * Buttons or TextViews, so swapping two arguments of the same type here, or at the call in bind,
   * would still compile but wire the wrong view into a field.
   */
  private DialogDateRangePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnEndDayDown, @NonNull Button btnEndDayUp, @NonNull Button btnEndMonthDown,
      @NonNull Button btnEndMonthUp, @NonNull Button btnEndYearDown, @NonNull Button btnEndYearUp,
      @NonNull Button btnReset, @NonNull Button btnStartDayDown, @NonNull Button btnStartDayUp,
      @NonNull Button btnStartMonthDown, @NonNull Button btnStartMonthUp,
      @NonNull Button btnStartYearDown, @NonNull Button btnStartYearUp, @NonNull TextView tvEndDay,
      @NonNull TextView tvEndMonth, @NonNull TextView tvEndYear, @NonNull TextView tvStartDay,
      @NonNull TextView tvStartMonth, @NonNull TextView tvStartYear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnEndDayDown = btnEndDayDown;
    this.btnEndDayUp = btnEndDayUp;
    this.btnEndMonthDown = btnEndMonthDown;
    this.btnEndMonthUp = btnEndMonthUp;
    this.btnEndYearDown = btnEndYearDown;
    this.btnEndYearUp = btnEndYearUp;
    this.btnReset = btnReset;
    this.btnStartDayDown = btnStartDayDown;
    this.btnStartDayUp = btnStartDayUp;
    this.btnStartMonthDown = btnStartMonthDown;
    this.btnStartMonthUp = btnStartMonthUp;
    this.btnStartYearDown = btnStartYearDown;
    this.btnStartYearUp = btnStartYearUp;
    this.tvEndDay = tvEndDay;
    this.tvEndMonth = tvEndMonth;
    this.tvEndYear = tvEndYear;
    this.tvStartDay = tvStartDay;
    this.tvStartMonth = tvStartMonth;
    this.tvStartYear = tvStartYear;
  }

  /**
   * Returns the same LinearLayout passed to bind, which on the inflate paths is the freshly
   * inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false keeps the returned view as this layout's root rather
    // than parent, while a given parent still supplies layout params; the explicit addView then
    // attaches it. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateRangePickerBinding bind(@NonNull View rootView) {
    @IdRes int id;
    // Twenty lookups follow, each setting id first. A null result jumps past the constructor call
    // with id still holding the absent view's identifier, so the message always names the first
    // missing view in this order; for example, it reports btn_confirm when both that and
    // tv_start_year are missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_end_day_down;
      Button btnEndDayDown = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDayDown == null) {
        break missingId;
      }

      id = R.id.btn_end_day_up;
      Button btnEndDayUp = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDayUp == null) {
        break missingId;
      }

      id = R.id.btn_end_month_down;
      Button btnEndMonthDown = ViewBindings.findChildViewById(rootView, id);
      if (btnEndMonthDown == null) {
        break missingId;
      }

      id = R.id.btn_end_month_up;
      Button btnEndMonthUp = ViewBindings.findChildViewById(rootView, id);
      if (btnEndMonthUp == null) {
        break missingId;
      }

      id = R.id.btn_end_year_down;
      Button btnEndYearDown = ViewBindings.findChildViewById(rootView, id);
      if (btnEndYearDown == null) {
        break missingId;
      }

      id = R.id.btn_end_year_up;
      Button btnEndYearUp = ViewBindings.findChildViewById(rootView, id);
      if (btnEndYearUp == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_start_day_down;
      Button btnStartDayDown = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDayDown == null) {
        break missingId;
      }

      id = R.id.btn_start_day_up;
      Button btnStartDayUp = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDayUp == null) {
        break missingId;
      }

      id = R.id.btn_start_month_down;
      Button btnStartMonthDown = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMonthDown == null) {
        break missingId;
      }

      id = R.id.btn_start_month_up;
      Button btnStartMonthUp = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMonthUp == null) {
        break missingId;
      }

      id = R.id.btn_start_year_down;
      Button btnStartYearDown = ViewBindings.findChildViewById(rootView, id);
      if (btnStartYearDown == null) {
        break missingId;
      }

      id = R.id.btn_start_year_up;
      Button btnStartYearUp = ViewBindings.findChildViewById(rootView, id);
      if (btnStartYearUp == null) {
        break missingId;
      }

      id = R.id.tv_end_day;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tv_end_month;
      TextView tvEndMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMonth == null) {
        break missingId;
      }

      id = R.id.tv_end_year;
      TextView tvEndYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEndYear == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_start_month;
      TextView tvStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMonth == null) {
        break missingId;
      }

      id = R.id.tv_start_year;
      TextView tvStartYear = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYear == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new DialogDateRangePickerBinding((LinearLayout) rootView, btnConfirm, btnEndDayDown,
          btnEndDayUp, btnEndMonthDown, btnEndMonthUp, btnEndYearDown, btnEndYearUp, btnReset,
          btnStartDayDown, btnStartDayUp, btnStartMonthDown, btnStartMonthUp, btnStartYearDown,
          btnStartYearUp, tvEndDay, tvEndMonth, tvEndYear, tvStartDay, tvStartMonth, tvStartYear);
    }
    // getResourceName converts the integer id to its package:type/name string, so the failure can
    // be read without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
