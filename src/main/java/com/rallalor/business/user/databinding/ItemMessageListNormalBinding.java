/*
 * Inflates or wraps a list row whose root is a RelativeLayout and collects its four required
 * children, three TextViews and one plain View, into final public fields. Both inflate overloads
 * end in bind, which performs every lookup, so an instance is built only after all four children
 * were found. Callers read the fields directly and hand getRoot to whatever container shows the
 * row.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageListNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMessageSubTitle;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final View vUnreadDot;

  private ItemMessageListNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMessageSubTitle, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle, @NonNull View vUnreadDot) {
    this.rootView = rootView;
    this.tvMessageSubTitle = tvMessageSubTitle;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.vUnreadDot = vUnreadDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(ResourceIds.layout.item_message_list_normal, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed;
    // lookups run in a fixed order and only the first missing view is reported.
    missingId: {
      id = ResourceIds.id.tvMessageSubTitle;
      TextView tvMessageSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMessageTime;
      TextView tvMessageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMessageTitle;
      TextView tvMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.vUnreadDot;
      View vUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadDot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ItemMessageListNormalBinding((RelativeLayout) rootView, tvMessageSubTitle,
          tvMessageTime, tvMessageTitle, vUnreadDot);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
