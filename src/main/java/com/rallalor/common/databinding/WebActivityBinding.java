/*
 * Ties the web_activity layout to typed fields: its root RelativeLayout, a ProgressBar, a
 * FrameLayout and a TitleView. inflate delegates to bind, which finds the three children by id and
 * reuses the root for the viewGroup field, so rootView and viewGroup refer to the same object.
 */
package com.rallalor.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.common.CommonResources;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout viewGroup;

  @NonNull
  public final FrameLayout viewParent;

  @NonNull
  public final TitleView webTitle;

  private WebActivityBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout viewGroup, @NonNull FrameLayout viewParent,
      @NonNull TitleView webTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.viewGroup = viewGroup;
    this.viewParent = viewParent;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is fixed at false so that bind gets the layout root; a caller
    // asking to attach must pass a non-null parent for the addView below.
    View root = inflater.inflate(CommonResources.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    missingId: {
      // The field is named progressBar but the id is progress_bar, not id.progressBar, which
      // DialogAppUpdateBinding uses.
      id = CommonResources.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // the root layout itself serves as viewGroup
      RelativeLayout viewGroup = (RelativeLayout) rootView;

      // Only three lookups can fail here, since viewGroup needs none; a missing viewParent leaves
      // id set to viewParent for the message below.
      id = CommonResources.id.viewParent;
      FrameLayout viewParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = CommonResources.id.webTitle;
      TitleView webTitle = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      return new WebActivityBinding((RelativeLayout) rootView, progressBar, viewGroup, viewParent,
          webTitle);
    }
    // Reached only from a break, so id names the first missing child, for example webTitle when
    // progress_bar and viewParent were both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
