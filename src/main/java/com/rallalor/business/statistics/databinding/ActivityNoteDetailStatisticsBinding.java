/*
 * Binds the activity_note_detail_statistics layout to typed fields for eleven child views under a
 * LinearLayout root. inflate produces the tree and passes its root to bind. bind resolves the
 * children in a fixed order and builds the binding only once all of them are found. A missing id
 * ends the search at that view and raises a NullPointerException carrying the resource name, so a
 * caller never receives a partly filled binding.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.statistics.R;
import com.rallalor.common.view.TitleView;


/**
 * Every field is final and assigned once in the private constructor, so a binding keeps the views
 * that bind found.
 */
public final class ActivityNoteDetailStatisticsBinding implements ViewBinding {
  /**
   * Private so that getRoot() is the only access, with its type narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentPreview;

  @NonNull
  public final LinearLayout llFunnelDataContainer;

  @NonNull
  public final LinearLayout llNoteDataContainer;

  @NonNull
  public final LinearLayout llOrderDataContainer;

  @NonNull
  public final LinearLayout llTrafficDataContainer;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCoreDataUpdateTime;

  @NonNull
  public final TextView tvFunnelUpdateTime;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvTrafficUpdateTime;

  /**
   * Reached only from bind, once each of the eleven lookups has succeeded.
   */
  private ActivityNoteDetailStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentPreview, @NonNull LinearLayout llFunnelDataContainer,
      @NonNull LinearLayout llNoteDataContainer, @NonNull LinearLayout llOrderDataContainer,
      @NonNull LinearLayout llTrafficDataContainer, @NonNull TitleView titleView,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCoreDataUpdateTime,
      @NonNull TextView tvFunnelUpdateTime, @NonNull TextView tvPublishDate,
      @NonNull TextView tvTrafficUpdateTime) {
    this.rootView = rootView;
    this.ivContentPreview = ivContentPreview;
    this.llFunnelDataContainer = llFunnelDataContainer;
    this.llNoteDataContainer = llNoteDataContainer;
    this.llOrderDataContainer = llOrderDataContainer;
    this.llTrafficDataContainer = llTrafficDataContainer;
    this.titleView = titleView;
    this.tvContentTitle = tvContentTitle;
    this.tvCoreDataUpdateTime = tvCoreDataUpdateTime;
    this.tvFunnelUpdateTime = tvFunnelUpdateTime;
    this.tvPublishDate = tvPublishDate;
    this.tvTrafficUpdateTime = tvTrafficUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and the root element's layout_
   * attributes are not turned into layout parameters.
   */
  @NonNull
  public static ActivityNoteDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed unconditionally so the inflater returns the layout root itself; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_note_detail_statistics, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, as long as its root is a LinearLayout
   * containing all eleven ids.
   */
  @NonNull
  public static ActivityNoteDetailStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw. id is assigned before each lookup,
    // so it always names the view that was not found.
    missingId: {
      id = R.id.ivContentPreview;
      ImageView ivContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivContentPreview == null) {
        break missingId;
      }

      id = R.id.llFunnelDataContainer;
      LinearLayout llFunnelDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFunnelDataContainer == null) {
        break missingId;
      }

      id = R.id.llNoteDataContainer;
      LinearLayout llNoteDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoteDataContainer == null) {
        break missingId;
      }

      id = R.id.llOrderDataContainer;
      LinearLayout llOrderDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDataContainer == null) {
        break missingId;
      }

      id = R.id.llTrafficDataContainer;
      LinearLayout llTrafficDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTrafficDataContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvCoreDataUpdateTime;
      TextView tvCoreDataUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreDataUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvFunnelUpdateTime;
      TextView tvFunnelUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFunnelUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvTrafficUpdateTime;
      TextView tvTrafficUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficUpdateTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the tree came from a
      // layout with a different root type.
      return new ActivityNoteDetailStatisticsBinding((LinearLayout) rootView, ivContentPreview,
          llFunnelDataContainer, llNoteDataContainer, llOrderDataContainer, llTrafficDataContainer,
          titleView, tvContentTitle, tvCoreDataUpdateTime, tvFunnelUpdateTime, tvPublishDate,
          tvTrafficUpdateTime);
    }
    // For example, if tvPublishDate is absent, the message ends with the qualified name of that
    // id, one ending in id/tvPublishDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
