/*
 * Binds item_study_center_empty, a RelativeLayout root, to an empty-state image, a text view and
 * itemView. itemView is the root itself rather than a looked-up child, so only the image and text
 * lookups can fail. Both inflate overloads end in bind, which throws if either child is missing.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.maintab.R;

import androidx.viewbinding.ViewBinding;

public final class ItemStudyCenterEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIc;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvText;

  private ItemStudyCenterEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIc,
      @NonNull RelativeLayout itemView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.emptyIc = emptyIc;
    this.itemView = itemView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCenterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCenterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachToParent true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.item_study_center_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCenterEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With emptyIc absent, bind breaks before the root cast and the error names R.id.emptyIc.
    missingId: {
      id = R.id.emptyIc;
      ImageView emptyIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIc == null) {
        break missingId;
      }

      // The root layout itself serves as the item view.
      RelativeLayout itemView = (RelativeLayout) rootView;

      // The root cast above has already thrown ClassCastException if the root is not a
      // RelativeLayout, before this lookup runs.
      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and itemView return the same object, and changes
      // made through either show in both.
      return new ItemStudyCenterEmptyBinding((RelativeLayout) rootView, emptyIc, itemView, tvText);
    }
    // id still holds the ID of the failed lookup, which becomes the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
