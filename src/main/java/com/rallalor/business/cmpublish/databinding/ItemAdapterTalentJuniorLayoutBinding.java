/*
 * Binds the item_adapter_talent_junior_layout tree: a RelativeLayout root, an ImageView and five
 * TextViews. bind resolves the six children one by one in field order. It builds the binding only
 * if every one exists, so code using the public fields needs no null checks. The inflate overloads
 * only create the tree and pass it to bind.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemAdapterTalentJuniorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind assigns it the root itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView shareNotes;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView validIncome;

  @NonNull
  public final TextView validNotes;

  private ItemAdapterTalentJuniorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull ImageView ivAvatar,
      @NonNull TextView shareNotes, @NonNull TextView tvBindTime, @NonNull TextView tvNickname,
      @NonNull TextView validIncome, @NonNull TextView validNotes) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivAvatar = ivAvatar;
    this.shareNotes = shareNotes;
    this.tvBindTime = tvBindTime;
    this.tvNickname = tvNickname;
    this.validIncome = validIncome;
    this.validNotes = validNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterTalentJuniorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterTalentJuniorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent.
    // The root is attached afterwards only if attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.item_adapter_talent_junior_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterTalentJuniorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If the layout's top view is not a RelativeLayout, a ClassCastException here comes before
      // any lookup.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // Order matters only for the error. With ivAvatar and tvNickname both absent, the message
      // names ivAvatar because the block stops at the first null.
      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.shareNotes;
      TextView shareNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareNotes == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBindTime;
      TextView tvBindTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = ResourceIds.id.validIncome;
      TextView validIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validIncome == null) {
        break missingId;
      }

      id = ResourceIds.id.validNotes;
      TextView validNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validNotes == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new ItemAdapterTalentJuniorLayoutBinding((RelativeLayout) rootView, itemView, ivAvatar,
          shareNotes, tvBindTime, tvNickname, validIncome, validNotes);
    }
    // id still holds the last looked-up id, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
