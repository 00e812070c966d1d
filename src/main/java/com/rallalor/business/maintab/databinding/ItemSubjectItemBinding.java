/*
 * Binds item_subject_item, a LinearLayout root, to a subject image and a subject title text.
 * inflate creates the view and passes it to bind, which checks both children by ID. bind returns a
 * binding only when both are found and throws otherwise.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.maintab.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSubjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubjectImage;

  @NonNull
  public final TextView tvSubjectTitle;

  private ItemSubjectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSubjectImage, @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.ivSubjectImage = ivSubjectImage;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the explicit addView below means attachToParent true
    // must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectItemBinding bind(@NonNull View rootView) {
    int id;
    // If the image is absent, bind breaks at once with id holding R.id.ivSubjectImage, and the
    // title is never looked up.
    missingId: {
      id = R.id.ivSubjectImage;
      ImageView ivSubjectImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectImage == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      TextView tvSubjectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemSubjectItemBinding((LinearLayout) rootView, ivSubjectImage, tvSubjectTitle);
    }
    // Reached only after a break, with id naming the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
