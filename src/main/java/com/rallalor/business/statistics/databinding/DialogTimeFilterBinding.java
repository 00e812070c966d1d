/*
 * Binds the ten views of the dialog_time_filter layout: a confirm text, a close icon, two time
 * rows with their texts, and three NumberPicker widgets. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks each view up by id in declaration order and builds the
 * binding only if all nine children exist. The root must be a LinearLayout, because bind casts it.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shawnlin.numberpicker.NumberPicker;
import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTimeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogTimeFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull NumberPicker npDay, @NonNull NumberPicker npMonth,
      @NonNull NumberPicker npYear, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.npDay = npDay;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root even when a parent is
    // passed. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_time_filter, parent, false);
    // Attaching is done by hand after inflation, so the parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnConfirm, ivClose, llEndTime, llStartTime, npDay, npMonth, npYear, tvEndTime,
   * tvStartTime. Only the first absent one is reported.
   */
  @NonNull
  public static DialogTimeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path, with id
    // naming the lookup that returned null.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      // The three pickers are cast to the NumberPicker class imported above. A view with this id
      // of another class would throw ClassCastException rather than report a missing view.
      id = R.id.npDay;
      NumberPicker npDay = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npDay == null) {
        break missingId;
      }

      id = R.id.npMonth;
      NumberPicker npMonth = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.npYear;
      NumberPicker npYear = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Every lookup succeeded, so the binding holds no null references.
      return new DialogTimeFilterBinding((LinearLayout) rootView, btnConfirm, ivClose, llEndTime,
          llStartTime, npDay, npMonth, npYear, tvEndTime, tvStartTime);
    }
    // id here is the last id assigned, which is the one whose lookup failed. getResourceName gives
    // its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
