/*
 * Binds the item_task_bottom layout, a LinearLayout root with one required TextView, btnGoExam.
 * The inflate overloads inflate the layout and pass the root to bind, which looks the TextView up
 * by id and throws with its resource name if it is absent.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.study.R;

public final class ItemTaskBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoExam;

  private ItemTaskBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoExam) {
    this.rootView = rootView;
    this.btnGoExam = btnGoExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching; attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_task_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnGoExam;
      TextView btnGoExam = ViewBindings.findChildViewById(rootView, id);
      if (btnGoExam == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup succeeds, so a root of another type fails here
      // with ClassCastException.
      return new ItemTaskBottomBinding((LinearLayout) rootView, btnGoExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
