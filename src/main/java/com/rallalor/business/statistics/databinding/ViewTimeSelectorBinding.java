/*
 * Binds a time selector layout whose LinearLayout root contains one inner LinearLayout,
 * llTimeButtons, held as a field for direct access. Inflation and binding run in a fixed order:
 * inflate detached, optionally attach, then bind resolves the container by id or throws.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

/**
 * 时间选择器布局
 *
 */
public final class ViewTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a LinearLayout in the layout, since bind casts the found view to that type.
   */
  @NonNull
  public final LinearLayout llTimeButtons;

  private ViewTimeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeButtons) {
    this.rootView = rootView;
    this.llTimeButtons = llTimeButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent, if given, only shapes the layout params. addView
    // below attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSelectorBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.llTimeButtons;
      LinearLayout llTimeButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimeButtons == null) {
        break missingId;
      }

      return new ViewTimeSelectorBinding((LinearLayout) rootView, llTimeButtons);
    }
    // Reached only when llTimeButtons was not found. id then holds that container's id, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
