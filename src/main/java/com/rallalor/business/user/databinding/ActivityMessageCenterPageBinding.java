/*
 * Binds the message center layout's LinearLayout root, a nested LinearLayout and a TitleView to
 * typed final fields. inflate inflates and optionally attaches the layout before calling bind,
 * which looks up llMsgLayout and then titleView. It throws a NullPointerException naming the first
 * one missing, and otherwise returns a new binding.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallalor.business.user.ResourceIds;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMessageCenterPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMsgLayout;

  public final TitleView titleView;

  private ActivityMessageCenterPageBinding(LinearLayout rootView,
      LinearLayout llMsgLayout, TitleView titleView) {
    this.rootView = rootView;
    this.llMsgLayout = llMsgLayout;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageCenterPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageCenterPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_message_center_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageCenterPageBinding bind(View rootView) {
    // Kept outside the labeled block so the throw after it can name whichever lookup broke out.
    int id;
    missingId: {
      id = ResourceIds.id.llMsgLayout;
      LinearLayout llMsgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMsgLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityMessageCenterPageBinding((LinearLayout) rootView, llMsgLayout, titleView);
    }
    // With both children absent, llMsgLayout is reported because it is checked first; titleView's
    // absence only surfaces once llMsgLayout exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
