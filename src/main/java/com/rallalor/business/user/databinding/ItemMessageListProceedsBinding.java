/*
 * Inflates or wraps a list row whose root is a LinearLayout and collects its six required
 * children, five TextViews and one plain View, into final public fields. The inflate overloads
 * delegate to bind, which looks each child up under the root and builds the binding only when none
 * is missing. Otherwise it throws with the resource name of the first absent view.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageListProceedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvProceedsAmount;

  @NonNull
  public final TextView tvProceedsSource;

  @NonNull
  public final View vUnreadDot;

  /**
   * Private, and it only stores references; bind is the only caller and passes views it has
   * already checked.
   */
  private ItemMessageListProceedsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvProceedsAmount,
      @NonNull TextView tvProceedsSource, @NonNull View vUnreadDot) {
    this.rootView = rootView;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvOrderAmount = tvOrderAmount;
    this.tvProceedsAmount = tvProceedsAmount;
    this.tvProceedsSource = tvProceedsSource;
    this.vUnreadDot = vUnreadDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListProceedsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and the attach flag is false, so
    // nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListProceedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater never adds the root itself.
    View root = inflater.inflate(ResourceIds.layout.item_message_list_proceeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListProceedsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If tvOrderAmount and vUnreadDot are both absent, the search stops at tvOrderAmount with id
    // still holding its value, and the message names that one; vUnreadDot is never searched.
    missingId: {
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

      id = ResourceIds.id.tvOrderAmount;
      // The cast throws ClassCastException, not the missing-view exception, if the view under this
      // id is not a TextView.
      TextView tvOrderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProceedsAmount;
      TextView tvProceedsAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProceedsAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProceedsSource;
      TextView tvProceedsSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProceedsSource == null) {
        break missingId;
      }

      id = ResourceIds.id.vUnreadDot;
      // No cast, so any view type carrying this id is accepted.
      View vUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadDot == null) {
        break missingId;
      }

      // Arguments are passed in constructor order; swapping two TextViews still compiles but binds
      // the wrong fields.
      return new ItemMessageListProceedsBinding((LinearLayout) rootView, tvMessageTime,
          tvMessageTitle, tvOrderAmount, tvProceedsAmount, tvProceedsSource, vUnreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
