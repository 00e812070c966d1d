/*
 * Binds the inviter page layout to typed final fields: under a LinearLayout root, bind looks up
 * TextViews, a ClearEditText, an ImageView, a LinearLayout, a RelativeLayout and a TitleView.
 * inflate inflates the resource, adds it to the parent only when asked, and hands the root to
 * bind. bind resolves the nine children in a fixed order. It stops at the first lookup that
 * returns null and throws a NullPointerException with that id's resource name.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.ClearEditText;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyInviterPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bindInviter;

  public final ClearEditText etInviterCode;

  public final ImageView ivAvatar;

  public final LinearLayout llInviterInput;

  public final RelativeLayout rlInviterUser;

  public final TitleView titleView;

  public final TextView tvInviterName;

  public final TextView tvInviterPhone;

  public final TextView tvSearch;

  /**
   * Private and reached only from bind after every lookup has returned non-null, so none of these
   * fields is null.
   */
  private ActivityMyInviterPageBinding(LinearLayout rootView,
      TextView bindInviter, ClearEditText etInviterCode,
      ImageView ivAvatar, LinearLayout llInviterInput,
      RelativeLayout rlInviterUser, TitleView titleView,
      TextView tvInviterName, TextView tvInviterPhone,
      TextView tvSearch) {
    this.rootView = rootView;
    this.bindInviter = bindInviter;
    this.etInviterCode = etInviterCode;
    this.ivAvatar = ivAvatar;
    this.llInviterInput = llInviterInput;
    this.rlInviterUser = rlInviterUser;
    this.titleView = titleView;
    this.tvInviterName = tvInviterName;
    this.tvInviterPhone = tvInviterPhone;
    this.tvSearch = tvSearch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root keeps no container-derived layout
   * params.
   */
  public static ActivityMyInviterPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyInviterPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_my_inviter_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyInviterPageBinding bind(View rootView) {
    // Declared before the labeled block so its last value survives each break and reaches the
    // error message.
    int id;
    missingId: {
      id = ResourceIds.id.bindInviter;
      TextView bindInviter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindInviter == null) {
        break missingId;
      }

      id = ResourceIds.id.etInviterCode;
      // If the view found under etInviterCode is not a ClearEditText, the cast throws
      // ClassCastException rather than reaching the null check.
      ClearEditText etInviterCode = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInviterCode == null) {
        break missingId;
      }

      id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.id.llInviterInput;
      LinearLayout llInviterInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInviterInput == null) {
        break missingId;
      }

      id = ResourceIds.id.rlInviterUser;
      RelativeLayout rlInviterUser = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlInviterUser == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInviterName;
      TextView tvInviterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInviterPhone;
      TextView tvInviterPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviterPhone == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSearch;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Root is cast to LinearLayout; any other top-level type throws ClassCastException.
      return new ActivityMyInviterPageBinding((LinearLayout) rootView, bindInviter, etInviterCode,
          ivAvatar, llInviterInput, rlInviterUser, titleView, tvInviterName, tvInviterPhone,
          tvSearch);
    }
    // For example, if every view up to rlInviterUser exists but titleView does not, id equals
    // ResourceIds.id.titleView here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
