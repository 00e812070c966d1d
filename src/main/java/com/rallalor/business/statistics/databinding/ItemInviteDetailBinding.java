/*
 * Binds the item_invite_detail layout, whose root is a CardView holding two TextViews. inflate
 * creates the layout and passes the root to bind. bind finds tvBindTime and then tvUserName by id,
 * and throws a NullPointerException naming the first absent id.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

public final class ItemInviteDetailBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card directly. bind's cast fails for a layout
   * with any other root class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvUserName;

  private ItemInviteDetailBinding(@NonNull CardView rootView, @NonNull TextView tvBindTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvBindTime = tvBindTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot is false so bind gets the card
    // itself and not the parent.
    View root = inflater.inflate(R.layout.item_invite_detail, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // At a break, id names the lookup that returned null, and the later lookup is skipped.
    missingId: {
      id = R.id.tvBindTime;
      TextView tvBindTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemInviteDetailBinding((CardView) rootView, tvBindTime, tvUserName);
    }
    // Resolves the failed id to its package:id/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
