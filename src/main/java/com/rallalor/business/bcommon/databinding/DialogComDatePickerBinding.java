/*
 * Binds the month-and-year picker dialog layout, a LinearLayout root with close and confirm
 * controls and two WheelPickerView wheels, into final fields. inflate inflates the layout and
 * hands the root to bind, or a caller passes an existing root to bind directly. bind checks the
 * four children in order and throws, naming the first missing id, so a returned instance has every
 * field non-null.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.ResourceIds;
import com.rallalor.business.bcommon.widget.view.WheelPickerView;

import androidx.viewbinding.ViewBinding;

public final class DialogComDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelPickerView wheelMonth;

  @NonNull
  public final WheelPickerView wheelYear;

  private DialogComDatePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull WheelPickerView wheelMonth,
      @NonNull WheelPickerView wheelYear) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogComDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so parent only supplies layout parameters, and addView
    // below attaches when asked, requiring a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_com_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids here are snake_case while the fields are camelCase, so renaming an id means
      // editing its lookup line. A failure message shows the snake_case resource name, not the
      // field name.
      id = ResourceIds.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_confirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.wheel_month;
      WheelPickerView wheelMonth = (WheelPickerView) ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      // wheel_year is checked last, so if both wheels are missing, the exception names
      // wheel_month.
      id = ResourceIds.id.wheel_year;
      WheelPickerView wheelYear = (WheelPickerView) ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogComDatePickerBinding((LinearLayout) rootView, btnClose, btnConfirm,
          wheelMonth, wheelYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
