/*
 * Binds the views of the dialog_com_year_mouth_day_picker layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves seven child ids in a fixed order and calls the private constructor
 * only when every one is found. The root has to be a LinearLayout because bind casts it, and an
 * instance keeps nothing but the references set in its constructor.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;
import com.rallalor.business.bcommon.widget.view.WheelPickerView;

import androidx.viewbinding.ViewBinding;

public final class DialogComYearMouthDayPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edTimeEnd;

  @NonNull
  public final EditText edTimeStart;

  @NonNull
  public final WheelPickerView wheelDay;

  @NonNull
  public final WheelPickerView wheelMonth;

  @NonNull
  public final WheelPickerView wheelYear;

  private DialogComYearMouthDayPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull EditText edTimeEnd,
      @NonNull EditText edTimeStart, @NonNull WheelPickerView wheelDay,
      @NonNull WheelPickerView wheelMonth, @NonNull WheelPickerView wheelYear) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.edTimeEnd = edTimeEnd;
    this.edTimeStart = edTimeStart;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComYearMouthDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComYearMouthDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns this layout's own root rather than parent,
    // while a non-null parent still supplies layout params; the view is then added by hand. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_com_year_mouth_day_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComYearMouthDayPickerBinding bind(@NonNull View rootView) {
    @IdRes int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // absent view. Lookups run in field order, so only the first missing one is reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edTimeEnd;
      EditText edTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (edTimeEnd == null) {
        break missingId;
      }

      id = R.id.edTimeStart;
      EditText edTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (edTimeStart == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelPickerView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelPickerView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelPickerView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      return new DialogComYearMouthDayPickerBinding((LinearLayout) rootView, btnClose, btnConfirm,
          edTimeEnd, edTimeStart, wheelDay, wheelMonth, wheelYear);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
