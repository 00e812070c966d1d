/*
 * Binds the item_draft layout, whose root is a SwipeDeleteLayout, to typed fields for a delete
 * card, a content card, three images with their container and three text views. bind finds each
 * child in a fixed order and throws on the first one missing. The root is exposed both as
 * swipeLayout and through getRoot, with no separate lookup. inflate builds the layout and hands
 * its root to bind.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.widget.SwipeDeleteLayout;

public final class ItemDraftBinding implements ViewBinding {
  /**
   * This field and swipeLayout are set from the same cast view, so they always refer to one
   * object.
   */
  private final SwipeDeleteLayout rootView;

  public final CardView btnDelete;

  public final CardView cardView;

  public final ImageView ivImage1;

  public final ImageView ivImage2;

  public final ImageView ivImage3;

  public final LinearLayout layoutImages;

  /**
   * No child id is looked up for this field; it is the root itself, passed into the constructor a
   * second time.
   */
  public final SwipeDeleteLayout swipeLayout;

  public final TextView tvMerchantLocation;

  public final TextView tvTimeStatus;

  public final TextView tvTitle;

  private ItemDraftBinding(SwipeDeleteLayout rootView, CardView btnDelete, CardView cardView,
      ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, LinearLayout layoutImages,
      SwipeDeleteLayout swipeLayout, TextView tvMerchantLocation, TextView tvTimeStatus,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardView = cardView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.layoutImages = layoutImages;
    this.swipeLayout = swipeLayout;
    this.tvMerchantLocation = tvMerchantLocation;
    this.tvTimeStatus = tvTimeStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Lookups run btnDelete, cardView, ivImage1, ivImage2, ivImage3, layoutImages, then
   * tvMerchantLocation, tvTimeStatus, tvTitle. id is updated before each lookup so a null result
   * leaves it naming the missing child.
   */
  public static ItemDraftBinding bind(View view) {
    int id = ResourceIds.id.btnDelete;
    CardView btnDelete = (CardView)ViewBindings.findChildViewById(view, id);
    if (btnDelete != null) { id = ResourceIds.id.cardView;
      CardView cardView = (CardView)ViewBindings.findChildViewById(view, id);
      if (cardView != null) { id = ResourceIds.id.ivImage1;
        ImageView ivImage1 = (ImageView)ViewBindings.findChildViewById(view, id);
        if (ivImage1 != null) { id = ResourceIds.id.ivImage2;
          ImageView ivImage2 = (ImageView)ViewBindings.findChildViewById(view, id);
          if (ivImage2 != null) { id = ResourceIds.id.ivImage3;
            ImageView ivImage3 = (ImageView)ViewBindings.findChildViewById(view, id);
            if (ivImage3 != null) { id = ResourceIds.id.layoutImages;
              LinearLayout layoutImages = (LinearLayout)ViewBindings.findChildViewById(view, id);
              if (layoutImages != null) {
                // The root cast sits between the layoutImages and tvMerchantLocation lookups. A
                // root that is not a SwipeDeleteLayout throws ClassCastException only if the first
                // six children are present.
                SwipeDeleteLayout view_ = (SwipeDeleteLayout) view;
                id = ResourceIds.id.tvMerchantLocation;
                TextView tvMerchantLocation = (TextView)ViewBindings.findChildViewById(view, id);
                if (tvMerchantLocation != null) { id = ResourceIds.id.tvTimeStatus;
                  TextView tvTimeStatus = (TextView)ViewBindings.findChildViewById(view, id);
                  if (tvTimeStatus != null) { id = ResourceIds.id.tvTitle;
                    TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                      // view_ fills both the rootView and swipeLayout parameters.
                      return new ItemDraftBinding(view_, btnDelete, cardView, ivImage1, ivImage2,
                          ivImage3, layoutImages, view_, tvMerchantLocation, tvTimeStatus, tvTitle);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if tvTimeStatus is absent after the first seven checks pass, id is
    // ResourceIds.id.tvTimeStatus and its resource name appears in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemDraftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the SwipeDeleteLayout root that bind expects. The
    // optional attach afterwards needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public SwipeDeleteLayout getRoot() {
    return rootView;
  }
}
