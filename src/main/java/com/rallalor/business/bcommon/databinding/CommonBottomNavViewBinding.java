/*
 * Binds the bottom navigation layout, a LinearLayoutCompat root holding four BottomNavItemView
 * children, into final fields. inflate creates the view tree and passes its root to bind, and a
 * caller can also call bind on an existing root. bind looks up the four items in a fixed order and
 * throws, naming the first missing one, so a returned instance has all four items non-null.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallalor.business.bcommon.ResourceIds;
import com.rallalor.business.bcommon.view.bottomnav.BottomNavItemView;

import androidx.viewbinding.ViewBinding;

public final class CommonBottomNavViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All four items share the type BottomNavItemView, so each id in the layout must name that
   * class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BottomNavItemView navExamination;

  @NonNull
  public final BottomNavItemView navHome;

  @NonNull
  public final BottomNavItemView navMine;

  @NonNull
  public final BottomNavItemView navTraining;

  private CommonBottomNavViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomNavItemView navExamination, @NonNull BottomNavItemView navHome,
      @NonNull BottomNavItemView navMine, @NonNull BottomNavItemView navTraining) {
    this.rootView = rootView;
    this.navExamination = navExamination;
    this.navHome = navHome;
    this.navMine = navMine;
    this.navTraining = navTraining;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return this.rootView;
  }

  @NonNull
  public static CommonBottomNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation whatever the caller asks, so parent only supplies layout
    // parameters, and addView below attaches when asked, requiring a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.common_bottom_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomNavViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run navExamination, navHome, navMine, then navTraining. If both navHome and
      // navMine are missing, the exception names navHome, because the first failed lookup breaks
      // out with id still set to it.
      id = ResourceIds.id.navExamination;
      BottomNavItemView navExamination = (BottomNavItemView) ViewBindings.findChildViewById(rootView, id);
      if (navExamination == null) {
        break missingId;
      }

      id = ResourceIds.id.navHome;
      BottomNavItemView navHome = (BottomNavItemView) ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = ResourceIds.id.navMine;
      BottomNavItemView navMine = (BottomNavItemView) ViewBindings.findChildViewById(rootView, id);
      if (navMine == null) {
        break missingId;
      }

      id = ResourceIds.id.navTraining;
      BottomNavItemView navTraining = (BottomNavItemView) ViewBindings.findChildViewById(rootView, id);
      if (navTraining == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new CommonBottomNavViewBinding((LinearLayoutCompat) rootView, navExamination, navHome,
          navMine, navTraining);
    }
    // Converts the failed id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
