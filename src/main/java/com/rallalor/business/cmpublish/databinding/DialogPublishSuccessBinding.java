/*
 * Binds the publish success dialog, whose root is a CardView, to its product ImageView and two
 * title TextViews. inflate always routes through bind, which resolves the three children in order
 * and throws on the first one absent. As a result, getRoot and every public field are non-null on
 * a constructed instance.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class DialogPublishSuccessBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView ivProductImage;

  public final TextView tvMainTitle;

  public final TextView tvSubTitle;

  private DialogPublishSuccessBinding(CardView rootView, ImageView ivProductImage,
      TextView tvMainTitle, TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DialogPublishSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPublishSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to addView so the binding wraps the CardView itself. A null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(ResourceIds.layout.dialog_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPublishSuccessBinding bind(View rootView) {
    int id;
    // Lookups run image, main title, then sub title, and each one overwrites id. The thrown
    // message therefore names the first missing view, for example tv_main_title when the image
    // exists but the main title does not.
    missingId: {
      id = ResourceIds.id.iv_product_image;
      ImageView ivProductImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_main_title;
      TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a CardView.
      return new DialogPublishSuccessBinding((CardView) rootView, ivProductImage, tvMainTitle,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
