/*
 * Binds the account-safety page layout to a ConstraintLayout root and five typed child views.
 * inflate creates the tree from R.layout.activity_account_safe_page, attaches it to a parent when
 * asked, and passes it to bind. bind resolves every child by id and throws naming the first absent
 * one.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.user.R;
import com.rallalor.common.view.TitleView;

/**
 * Every field is non-null and refers to a view inside the root's tree, because bind constructs the
 * object only after all lookups succeed.
 */
public final class ActivityAccountSafePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llPsd;

  @NonNull
  public final LinearLayout llUnRegister;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIdentityStatus;

  private ActivityAccountSafePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llPsd,
      @NonNull LinearLayout llUnRegister, @NonNull TitleView titleView,
      @NonNull TextView tvIdentityStatus) {
    this.rootView = rootView;
    this.llMobile = llMobile;
    this.llPsd = llPsd;
    this.llUnRegister = llUnRegister;
    this.titleView = titleView;
    this.tvIdentityStatus = tvIdentityStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view manually, so the layout root rather than the
    // parent is handed to bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_safe_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafePageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the failed lookup. Example: if llPsd is missing,
    // llMobile resolves and the break happens with id equal to R.id.llPsd.
    missingId: {
      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llPsd;
      LinearLayout llPsd = ViewBindings.findChildViewById(rootView, id);
      if (llPsd == null) {
        break missingId;
      }

      id = R.id.llUnRegister;
      LinearLayout llUnRegister = ViewBindings.findChildViewById(rootView, id);
      if (llUnRegister == null) {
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

      // Requires rootView to be a ConstraintLayout; any other root type causes a
      // ClassCastException here.
      return new ActivityAccountSafePageBinding((ConstraintLayout) rootView, llMobile, llPsd,
          llUnRegister, titleView, tvIdentityStatus);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
