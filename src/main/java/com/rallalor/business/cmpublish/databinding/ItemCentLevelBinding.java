/*
 * Binds the item_cent_level layout: a RelativeLayout root with two TextViews, three ImageViews and
 * a LevelProgressBarView. bind resolves the six children in field order and stops at the first
 * absent one, naming it in a NullPointerException. The private constructor is called only once all
 * six exist. The inflate overloads create the tree and feed it to bind.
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

import com.rallalor.business.bcommon.view.progress.LevelProgressBarView;
import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemCentLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goUpdate;

  @NonNull
  public final ImageView leveDescIcon;

  @NonNull
  public final TextView leveDescText;

  /**
   * Typed as LevelProgressBarView, so the layout must hold that class or a subclass under
   * levelProgressBar, or bind's cast fails.
   */
  @NonNull
  public final LevelProgressBarView levelProgressBar;

  @NonNull
  public final ImageView nextLeveIcon;

  @NonNull
  public final ImageView updateIcon;

  private ItemCentLevelBinding(@NonNull RelativeLayout rootView, @NonNull TextView goUpdate,
      @NonNull ImageView leveDescIcon, @NonNull TextView leveDescText,
      @NonNull LevelProgressBarView levelProgressBar, @NonNull ImageView nextLeveIcon,
      @NonNull ImageView updateIcon) {
    this.rootView = rootView;
    this.goUpdate = goUpdate;
    this.leveDescIcon = leveDescIcon;
    this.leveDescText = leveDescText;
    this.levelProgressBar = levelProgressBar;
    this.nextLeveIcon = nextLeveIcon;
    this.updateIcon = updateIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below, only when attachToParent is true, and parent must
    // then not be null.
    View root = inflater.inflate(ResourceIds.layout.item_cent_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCentLevelBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.id.goUpdate;
      TextView goUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goUpdate == null) {
        break missingId;
      }

      id = ResourceIds.id.leveDescIcon;
      ImageView leveDescIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leveDescIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.leveDescText;
      TextView leveDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leveDescText == null) {
        break missingId;
      }

      id = ResourceIds.id.levelProgressBar;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      LevelProgressBarView levelProgressBar = (LevelProgressBarView) ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.nextLeveIcon;
      ImageView nextLeveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextLeveIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.updateIcon;
      ImageView updateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups return views. rootView is cast here, after the lookups,
      // so a root that is not a RelativeLayout is detected last.
      return new ItemCentLevelBinding((RelativeLayout) rootView, goUpdate, leveDescIcon,
          leveDescText, levelProgressBar, nextLeveIcon, updateIcon);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to the resources, and
    // that exception would then replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
