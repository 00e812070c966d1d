/*
 * Binds the dialog_time_range_picker layout, whose LinearLayout root holds a close image, a
 * confirm button, a DatePicker with its container, a title, and start and end time fields. Both
 * inflate methods build the tree and hand it to bind. bind looks up all seven children by their
 * snake_case ids and maps them to camelCase fields. It returns the binding only when every view is
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTimeRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A platform DatePicker, so the id date_picker must point to a DatePicker or a subclass of it.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout layoutDatePicker;

  /**
   * Typed as EditText, so the bind cast requires the tv_end_time view to be an EditText or a
   * subclass. The same holds for tvStartTime.
   */
  @NonNull
  public final EditText tvEndTime;

  @NonNull
  public final TextView tvPickerTitle;

  @NonNull
  public final EditText tvStartTime;

  private DialogTimeRangePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull DatePicker datePicker,
      @NonNull LinearLayout layoutDatePicker, @NonNull EditText tvEndTime,
      @NonNull TextView tvPickerTitle, @NonNull EditText tvStartTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.layoutDatePicker = layoutDatePicker;
    this.tvEndTime = tvEndTime;
    this.tvPickerTitle = tvPickerTitle;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeRangePickerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups go btn_close, btn_confirm, date_picker, layout_date_picker, tv_end_time,
    // tv_picker_title, tv_start_time. For example, if date_picker is missing, the message names
    // the id date_picker rather than the field datePicker.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.layout_date_picker;
      LinearLayout layoutDatePicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePicker == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      EditText tvEndTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_picker_title;
      TextView tvPickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickerTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      EditText tvStartTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a LinearLayout for this cast.
      return new DialogTimeRangePickerBinding((LinearLayout) rootView, btnClose, btnConfirm,
          datePicker, layoutDatePicker, tvEndTime, tvPickerTitle, tvStartTime);
    }
    // The id resolves to a name ending in :id/ followed by the snake_case entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
