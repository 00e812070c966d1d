/*
 * Binds the note card item, whose CardView root holds a state container, a main image, a head
 * image, a star image, a star count text, a title, a name and a description. inflate builds the
 * layout and passes its root to bind. bind resolves all eight children in a fixed order and throws
 * naming the first one it cannot find, so a returned binding holds no null child references.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemNoteImagePdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flNoteState;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStar;

  /**
   * Despite its prefix, this child is looked up and stored as a TextView.
   */
  @NonNull
  public final TextView ivStarCount;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteDes;

  private ItemNoteImagePdBinding(@NonNull CardView rootView, @NonNull FrameLayout flNoteState,
      @NonNull ImageView imageView, @NonNull ImageView ivHead, @NonNull ImageView ivStar,
      @NonNull TextView ivStarCount, @NonNull TextView titleTextView, @NonNull TextView tvName,
      @NonNull TextView tvNoteDes) {
    this.rootView = rootView;
    this.flNoteState = flNoteState;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.ivStar = ivStar;
    this.ivStarCount = ivStarCount;
    this.titleTextView = titleTextView;
    this.tvName = tvName;
    this.tvNoteDes = tvNoteDes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteImagePdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteImagePdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below, so passing attachToParent as true with a null
    // parent fails there.
    View root = inflater.inflate(ResourceIds.layout.item_note_image_pd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteImagePdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Order matters for the error report: the lookups run from flNoteState to tvNoteDes, and the
    // first null breaks out with id still set to that view. For example, if flNoteState, imageView
    // and ivHead are found but ivStar is not, the message names ivStar and the four later views
    // are never searched.
    missingId: {
      id = ResourceIds.id.flNoteState;
      // The state area is taken as a FrameLayout, so a view of another type under this id throws
      // ClassCastException.
      FrameLayout flNoteState = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNoteState == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ResourceIds.id.ivStar;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = ResourceIds.id.ivStarCount;
      // The cast to TextView means the layout must declare this id on a text-capable view.
      TextView ivStarCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarCount == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoteDes;
      TextView tvNoteDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDes == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be a CardView.
      return new ItemNoteImagePdBinding((CardView) rootView, flNoteState, imageView, ivHead, ivStar,
          ivStarCount, titleTextView, tvName, tvNoteDes);
    }
    // getResourceName converts the stored id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
