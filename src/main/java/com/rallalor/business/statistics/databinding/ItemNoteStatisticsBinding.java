/*
 * Wraps an inflated note statistics card so callers reach its cover image and six text views
 * through final fields instead of repeated lookups. Either inflate path builds the view tree from
 * R.layout.item_note_statistics and hands it to bind, which resolves every child by id and fails
 * fast if one is absent. bind can also be called on its own with a view that already exists. The
 * root must be a CardView because bind casts it, and all fields are set once in the private
 * constructor and never change.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallalor.business.statistics.R;

import androidx.viewbinding.ViewBinding;

/**
 * 笔记统计项布局
 *
 */
public final class ItemNoteStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNoteCover;

  @NonNull
  public final TextView tvCollectsCount;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvViewsCount;

  private ItemNoteStatisticsBinding(@NonNull CardView rootView, @NonNull ImageView ivNoteCover,
      @NonNull TextView tvCollectsCount, @NonNull TextView tvCommentsCount,
      @NonNull TextView tvLikesCount, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvPublishDate, @NonNull TextView tvViewsCount) {
    this.rootView = rootView;
    this.ivNoteCover = ivNoteCover;
    this.tvCollectsCount = tvCollectsCount;
    this.tvCommentsCount = tvCommentsCount;
    this.tvLikesCount = tvLikesCount;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPublishDate = tvPublishDate;
    this.tvViewsCount = tvViewsCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attach is
    // always false here. Attaching happens on the next line instead, so the same root View reaches
    // bind either way.
    View root = inflater.inflate(R.layout.item_note_statistics, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null. The
      // one-argument overload never reaches this, since it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteStatisticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_note_cover;
      ImageView ivNoteCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoteCover == null) {
        break missingId;
      }

      id = R.id.tv_collects_count;
      TextView tvCollectsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectsCount == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_likes_count;
      TextView tvLikesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_views_count;
      TextView tvViewsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewsCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a CardView fails here with
      // ClassCastException rather than with the missing-id message.
      return new ItemNoteStatisticsBinding((CardView) rootView, ivNoteCover, tvCollectsCount,
          tvCommentsCount, tvLikesCount, tvNoteTitle, tvPublishDate, tvViewsCount);
    }
    // id still holds the lookup that failed. For example, when only tv_likes_count is absent, the
    // three lookups before it passed and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
