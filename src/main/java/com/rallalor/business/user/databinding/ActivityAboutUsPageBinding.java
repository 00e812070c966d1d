/*
 * Binds the about-us page layout to typed view references. inflate builds the view tree from
 * R.layout.activity_about_us_page, optionally adds it to a parent, then hands it to bind. bind
 * looks up each required child by id and fails on the first one it cannot find. The resulting
 * object holds the ConstraintLayout root plus one final reference per looked-up child, so callers
 * reach views through fields instead of repeated findViewById calls. bind can also be called
 * directly on an already inflated tree, provided its root is a ConstraintLayout and it contains
 * every listed id.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.user.R;
import com.rallalor.common.view.TitleView;

/**
 * Instances come only from bind, so every public field is non-null and points into the tree
 * returned by getRoot. The fields are final, so a binding stays tied to the tree it was built
 * from.
 */
public final class ActivityAboutUsPageBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout llAgentLayout;

  @NonNull
  public final LinearLayout llCommunityLayout;

  @NonNull
  public final LinearLayout llCreatorLayout;

  @NonNull
  public final LinearLayout llIdentityLayout;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llSharedInfoLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUnRegisterLayout;

  @NonNull
  public final LinearLayout llVersionLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIdentityStatus;

  @NonNull
  public final TextView tvPayAccountStatus;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private so that every instance goes through bind, the only place that checks each view was
   * found before storing it.
   */
  private ActivityAboutUsPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownload,
      @NonNull LinearLayout llAgentLayout, @NonNull LinearLayout llCommunityLayout,
      @NonNull LinearLayout llCreatorLayout, @NonNull LinearLayout llIdentityLayout,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llServer,
      @NonNull LinearLayout llSharedInfoLayout, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llUnRegisterLayout, @NonNull LinearLayout llVersionLayout,
      @NonNull TitleView titleView, @NonNull TextView tvIdentityStatus,
      @NonNull TextView tvPayAccountStatus, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.llAgentLayout = llAgentLayout;
    this.llCommunityLayout = llCommunityLayout;
    this.llCreatorLayout = llCreatorLayout;
    this.llIdentityLayout = llIdentityLayout;
    this.llPrivacy = llPrivacy;
    this.llServer = llServer;
    this.llSharedInfoLayout = llSharedInfoLayout;
    this.llTop = llTop;
    this.llUnRegisterLayout = llUnRegisterLayout;
    this.llVersionLayout = llVersionLayout;
    this.titleView = titleView;
    this.tvIdentityStatus = tvIdentityStatus;
    this.tvPayAccountStatus = tvPayAccountStatus;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAboutUsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityAboutUsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent still supply layout params while the
    // layout's own root is returned. With attachToRoot true, LayoutInflater would return the
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_about_us_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a child is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first one not found. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityAboutUsPageBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the id of the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. The code after the
    // block therefore runs only on a missing view.
    missingId: {
      id = R.id.btnDownload;
      // findChildViewById yields null when the id is not found under rootView; that null is what
      // the following test checks.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.llAgentLayout;
      LinearLayout llAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentLayout == null) {
        break missingId;
      }

      id = R.id.llCommunityLayout;
      LinearLayout llCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityLayout == null) {
        break missingId;
      }

      id = R.id.llCreatorLayout;
      LinearLayout llCreatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCreatorLayout == null) {
        break missingId;
      }

      id = R.id.llIdentityLayout;
      LinearLayout llIdentityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityLayout == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llServer;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.llSharedInfoLayout;
      LinearLayout llSharedInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSharedInfoLayout == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUnRegisterLayout;
      LinearLayout llUnRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUnRegisterLayout == null) {
        break missingId;
      }

      id = R.id.llVersionLayout;
      LinearLayout llVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVersionLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvIdentityStatus;
      TextView tvIdentityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityStatus == null) {
        break missingId;
      }

      id = R.id.tvPayAccountStatus;
      TextView tvPayAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast relies on the root being a
      // ConstraintLayout.
      return new ActivityAboutUsPageBinding((ConstraintLayout) rootView, btnDownload, llAgentLayout,
          llCommunityLayout, llCreatorLayout, llIdentityLayout, llPrivacy, llServer,
          llSharedInfoLayout, llTop, llUnRegisterLayout, llVersionLayout, titleView,
          tvIdentityStatus, tvPayAccountStatus, tvVersion, tvVersionName);
    }
    // Example: if llPrivacy is absent, the five lookups before it succeed and id is left at
    // R.id.llPrivacy. getResourceName then turns that id into its full package:id/llPrivacy name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch between layout and binding as a NullPointerException rather than
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
