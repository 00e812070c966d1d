/*
 * Binds the rich text detail layout's LinearLayout root and six required child views into final
 * fields, so callers can reach each view without searching by id. An instance comes from inflate,
 * which inflates the layout and defers to bind, or from bind on a root the caller already has.
 * bind looks up the views in a fixed order and throws NullPointerException naming the first
 * missing id. A returned instance therefore never holds a null view.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityRichTextDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * errorLayout, errorText and retryButton are each looked up on their own, so bind fails if any
   * one of them is missing, even when the others are present.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TitleView titleView;

  private ActivityRichTextDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorText, @NonNull ProgressBar progressBar, @NonNull Button retryButton,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityRichTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout parameters from a
    // container and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so parent only supplies layout parameters here, and the
    // attaching happens just below. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(ResourceIds.layout.activity_rich_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the failed view. For example, if progressBar is absent, the exception names progressBar, and
    // retryButton and titleView are never checked.
    missingId: {
      id = ResourceIds.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.errorLayout;
      LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind receives a root of
      // another type.
      return new ActivityRichTextDetailBinding((LinearLayout) rootView, contentContainer,
          errorLayout, errorText, progressBar, retryButton, titleView);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
