/*
 * Holds typed references to the seventeen required views of the user fragment layout, whose root
 * is a NestedScrollView. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind looks up every child by id in field order, casts each to the type its field
 * declares, and throws at the first one that is missing. Callers read the public final fields
 * directly, and none of them is null once a binding exists.
 */
package com.rallalor.business.maintab.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.rallalor.business.maintab.AppResources;

import androidx.viewbinding.ViewBinding;

public final class CrmUserFragmentBinding implements ViewBinding {
  /**
   * Scrolling root of the layout; bind casts the supplied view to NestedScrollView only after all
   * children are found.
   */
  private final NestedScrollView rootView;

  public final ImageView imgMsg;

  public final ImageView ivAvatar;

  public final LinearLayout llExam;

  /**
   * Declared and cast as a RelativeLayout, so the view under this id has to be a RelativeLayout or
   * a subclass for bind to succeed.
   */
  public final RelativeLayout llNickLayout;

  public final LinearLayout llRoleList;

  public final LinearLayout llStudyLayout;

  public final LinearLayout llStudyed;

  public final LinearLayout llStudying;

  public final LinearLayout menuMsg;

  public final LinearLayout menuSetting;

  public final ImageView msgRedDot;

  public final RelativeLayout rlMsg;

  public final RelativeLayout rlUInfo;

  public final TextView tvExam;

  public final TextView tvNickname;

  public final TextView tvStudyed;

  public final TextView tvStudying;

  private CrmUserFragmentBinding(NestedScrollView rootView, ImageView imgMsg,
      ImageView ivAvatar, LinearLayout llExam,
      RelativeLayout llNickLayout, LinearLayout llRoleList,
      LinearLayout llStudyLayout, LinearLayout llStudyed,
      LinearLayout llStudying, LinearLayout menuMsg,
      LinearLayout menuSetting, ImageView msgRedDot,
      RelativeLayout rlMsg, RelativeLayout rlUInfo, TextView tvExam,
      TextView tvNickname, TextView tvStudyed, TextView tvStudying) {
    this.rootView = rootView;
    this.imgMsg = imgMsg;
    this.ivAvatar = ivAvatar;
    this.llExam = llExam;
    this.llNickLayout = llNickLayout;
    this.llRoleList = llRoleList;
    this.llStudyLayout = llStudyLayout;
    this.llStudyed = llStudyed;
    this.llStudying = llStudying;
    this.menuMsg = menuMsg;
    this.menuSetting = menuSetting;
    this.msgRedDot = msgRedDot;
    this.rlMsg = rlMsg;
    this.rlUInfo = rlUInfo;
    this.tvExam = tvExam;
    this.tvNickname = tvNickname;
    this.tvStudyed = tvStudyed;
    this.tvStudying = tvStudying;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attachment, so the caller adds getRoot to
   * a container itself.
   */
  public static CrmUserFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CrmUserFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. The optional addView
    // below is what attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.crm_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CrmUserFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left on the failing view. The constructor call at the
    // end runs only if all seventeen lookups returned views.
    missingId: {
      id = AppResources.id.imgMsg;
      // findChildViewById returns null when no descendant has the id. A view that has the id but
      // is of another type never reaches the null check, because the cast on this line throws
      // ClassCastException.
      ImageView imgMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = AppResources.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.llExam;
      LinearLayout llExam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExam == null) {
        break missingId;
      }

      id = AppResources.id.llNickLayout;
      RelativeLayout llNickLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNickLayout == null) {
        break missingId;
      }

      id = AppResources.id.llRoleList;
      LinearLayout llRoleList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoleList == null) {
        break missingId;
      }

      id = AppResources.id.llStudyLayout;
      LinearLayout llStudyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStudyLayout == null) {
        break missingId;
      }

      id = AppResources.id.llStudyed;
      LinearLayout llStudyed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStudyed == null) {
        break missingId;
      }

      id = AppResources.id.llStudying;
      LinearLayout llStudying = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStudying == null) {
        break missingId;
      }

      id = AppResources.id.menuMsg;
      LinearLayout menuMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuMsg == null) {
        break missingId;
      }

      id = AppResources.id.menuSetting;
      LinearLayout menuSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = AppResources.id.msgRedDot;
      ImageView msgRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgRedDot == null) {
        break missingId;
      }

      id = AppResources.id.rlMsg;
      RelativeLayout rlMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = AppResources.id.rlUInfo;
      RelativeLayout rlUInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUInfo == null) {
        break missingId;
      }

      id = AppResources.id.tvExam;
      TextView tvExam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = AppResources.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = AppResources.id.tvStudyed;
      TextView tvStudyed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStudyed == null) {
        break missingId;
      }

      id = AppResources.id.tvStudying;
      TextView tvStudying = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStudying == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two views of the same type would still compile but would wire the wrong widgets.
      return new CrmUserFragmentBinding((NestedScrollView) rootView, imgMsg, ivAvatar, llExam,
          llNickLayout, llRoleList, llStudyLayout, llStudyed, llStudying, menuMsg, menuSetting,
          msgRedDot, rlMsg, rlUInfo, tvExam, tvNickname, tvStudyed, tvStudying);
    }
    // Example: with a layout that lacks menuSetting, the nine lookups through menuMsg succeed, id
    // ends on the menuSetting id and the remaining seven lookups are skipped. getResourceName then
    // turns that id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
