/*
 * Binds a layout made of a single TextView, which serves as both the root and the tvTimeButton
 * field.
 */
package com.rallalor.business.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

/**
 * 时间选择按钮布局
 *
 */
public final class ItemTimeButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind assigns the root to both, so no child lookup is
   * needed.
   */
  @NonNull
  public final TextView tvTimeButton;

  private ItemTimeButtonBinding(@NonNull TextView rootView, @NonNull TextView tvTimeButton) {
    this.rootView = rootView;
    this.tvTimeButton = tvTimeButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually below when attachToParent is true, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_time_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeButtonBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would yield
    // a binding with null fields. A root that is not a TextView instead fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTimeButton = (TextView) rootView;

    return new ItemTimeButtonBinding((TextView) rootView, tvTimeButton);
  }
}
