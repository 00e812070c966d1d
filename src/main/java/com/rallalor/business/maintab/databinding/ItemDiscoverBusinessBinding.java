/*
 * Binds the business section of the discover screen, a LinearLayout root with twelve child views.
 * There are four RelativeLayout containers (flCourse, flShop, flStudy, rlPublish) and a title and
 * description TextView for each of course, shop, study and publish. inflate creates the tree from
 * the layout resource and hands it to bind, which resolves the ids in alphabetical field order.
 * The binding is built only when every id is found. A missing id stops the lookups at once and
 * surfaces as a NullPointerException naming that id, so later ids are never checked.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.maintab.AppResources;

public final class ItemDiscoverBusinessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseDesc;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RelativeLayout flCourse;

  @NonNull
  public final RelativeLayout flShop;

  @NonNull
  public final RelativeLayout flStudy;

  @NonNull
  public final TextView publishDesc;

  @NonNull
  public final TextView publishTitle;

  @NonNull
  public final RelativeLayout rlPublish;

  @NonNull
  public final TextView shopDesc;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final TextView studyDesc;

  @NonNull
  public final TextView studyTitle;

  /**
   * Only bind calls this private constructor, and only after all twelve lookups returned non-null,
   * so the fields need no further checks.
   */
  private ItemDiscoverBusinessBinding(@NonNull LinearLayout rootView, @NonNull TextView courseDesc,
      @NonNull TextView courseTitle, @NonNull RelativeLayout flCourse,
      @NonNull RelativeLayout flShop, @NonNull RelativeLayout flStudy,
      @NonNull TextView publishDesc, @NonNull TextView publishTitle,
      @NonNull RelativeLayout rlPublish, @NonNull TextView shopDesc,
      @NonNull TextView shopTitle, @NonNull TextView studyDesc,
      @NonNull TextView studyTitle) {
    this.rootView = rootView;
    this.courseDesc = courseDesc;
    this.courseTitle = courseTitle;
    this.flCourse = flCourse;
    this.flShop = flShop;
    this.flStudy = flStudy;
    this.publishDesc = publishDesc;
    this.publishTitle = publishTitle;
    this.rlPublish = rlPublish;
    this.shopDesc = shopDesc;
    this.shopTitle = shopTitle;
    this.studyDesc = studyDesc;
    this.studyTitle = studyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, for callers that add the returned root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.item_discover_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBusinessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and the first failure wins. For example, if flShop and
    // studyTitle are both absent, courseDesc, courseTitle and flCourse succeed. flShop then fails
    // with id still set to its own id, and studyTitle is never checked.
    missingId: {
      id = AppResources.id.courseDesc;
      // The returned view is cast to TextView, so an id that exists but belongs to another view
      // class throws ClassCastException instead of breaking out.
      TextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
        break missingId;
      }

      id = AppResources.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = AppResources.id.flCourse;
      RelativeLayout flCourse = ViewBindings.findChildViewById(rootView, id);
      if (flCourse == null) {
        break missingId;
      }

      id = AppResources.id.flShop;
      RelativeLayout flShop = ViewBindings.findChildViewById(rootView, id);
      if (flShop == null) {
        break missingId;
      }

      id = AppResources.id.flStudy;
      RelativeLayout flStudy = ViewBindings.findChildViewById(rootView, id);
      if (flStudy == null) {
        break missingId;
      }

      id = AppResources.id.publishDesc;
      TextView publishDesc = ViewBindings.findChildViewById(rootView, id);
      if (publishDesc == null) {
        break missingId;
      }

      id = AppResources.id.publishTitle;
      TextView publishTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishTitle == null) {
        break missingId;
      }

      id = AppResources.id.rlPublish;
      RelativeLayout rlPublish = ViewBindings.findChildViewById(rootView, id);
      if (rlPublish == null) {
        break missingId;
      }

      id = AppResources.id.shopDesc;
      TextView shopDesc = ViewBindings.findChildViewById(rootView, id);
      if (shopDesc == null) {
        break missingId;
      }

      id = AppResources.id.shopTitle;
      TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      id = AppResources.id.studyDesc;
      TextView studyDesc = ViewBindings.findChildViewById(rootView, id);
      if (studyDesc == null) {
        break missingId;
      }

      id = AppResources.id.studyTitle;
      TextView studyTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyTitle == null) {
        break missingId;
      }

      // All twelve views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemDiscoverBusinessBinding((LinearLayout) rootView, courseDesc, courseTitle,
          flCourse, flShop, flStudy, publishDesc, publishTitle, rlPublish, shopDesc, shopTitle,
          studyDesc, studyTitle);
    }
    // Builds the message from the resource name of the failing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
