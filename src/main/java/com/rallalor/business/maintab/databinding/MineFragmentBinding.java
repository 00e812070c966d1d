/*
 * Holds typed references to the views of the mine_fragment layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind. bind looks up every required view by id in
 * a fixed order and builds the binding only when all of them are present. The first id found
 * missing ends the search and is reported in a NullPointerException. The menuLayout entry is
 * handed to ItemMineMenuBinding.bind, so the nested binding is built in the same pass. Every field
 * is final and is set once by the private constructor.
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

public final class MineFragmentBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind obtains it by casting the
   * view it was given.
   */
  private final NestedScrollView rootView;

  public final ImageView ivAvatar;

  public final RelativeLayout llAgentCenter;

  public final LinearLayout llCenterLayout;

  public final RelativeLayout llClueCenter;

  public final LinearLayout llColeLayout;

  public final LinearLayout llExam;

  public final LinearLayout llExperience;

  public final RelativeLayout llNickLayout;

  public final LinearLayout llPoint;

  public final LinearLayout llStudyLayout;

  public final LinearLayout llStudyed;

  public final LinearLayout llStudying;

  public final RelativeLayout llTalentCenter;

  public final LinearLayout llVoucher;

  /**
   * A binding for the included menu layout rather than a raw view; that layout's own children are
   * reached through this object.
   */
  public final ItemMineMenuBinding menuLayout;

  public final RelativeLayout rlUInfo;

  public final TextView tvAgentCenter;

  public final TextView tvDaRenCenter;

  public final TextView tvExam;

  public final TextView tvExperience;

  public final TextView tvNickname;

  public final TextView tvPoint;

  public final TextView tvStudyed;

  public final TextView tvStudying;

  public final TextView tvVoucher;

  public final TextView tvXianSuoCenter;

  /**
   * Private, so instances come only from bind, which has already null-checked and cast each view
   * it passes here.
   */
  private MineFragmentBinding(NestedScrollView rootView, ImageView ivAvatar,
      RelativeLayout llAgentCenter, LinearLayout llCenterLayout,
      RelativeLayout llClueCenter, LinearLayout llColeLayout,
      LinearLayout llExam, LinearLayout llExperience,
      RelativeLayout llNickLayout, LinearLayout llPoint,
      LinearLayout llStudyLayout, LinearLayout llStudyed,
      LinearLayout llStudying, RelativeLayout llTalentCenter,
      LinearLayout llVoucher, ItemMineMenuBinding menuLayout,
      RelativeLayout rlUInfo, TextView tvAgentCenter,
      TextView tvDaRenCenter, TextView tvExam, TextView tvExperience,
      TextView tvNickname, TextView tvPoint, TextView tvStudyed,
      TextView tvStudying, TextView tvVoucher, TextView tvXianSuoCenter) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAgentCenter = llAgentCenter;
    this.llCenterLayout = llCenterLayout;
    this.llClueCenter = llClueCenter;
    this.llColeLayout = llColeLayout;
    this.llExam = llExam;
    this.llExperience = llExperience;
    this.llNickLayout = llNickLayout;
    this.llPoint = llPoint;
    this.llStudyLayout = llStudyLayout;
    this.llStudyed = llStudyed;
    this.llStudying = llStudying;
    this.llTalentCenter = llTalentCenter;
    this.llVoucher = llVoucher;
    this.menuLayout = menuLayout;
    this.rlUInfo = rlUInfo;
    this.tvAgentCenter = tvAgentCenter;
    this.tvDaRenCenter = tvDaRenCenter;
    this.tvExam = tvExam;
    this.tvExperience = tvExperience;
    this.tvNickname = tvNickname;
    this.tvPoint = tvPoint;
    this.tvStudyed = tvStudyed;
    this.tvStudying = tvStudying;
    this.tvVoucher = tvVoucher;
    this.tvXianSuoCenter = tvXianSuoCenter;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add getRoot() to a hierarchy itself.
   */
  public static MineFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; a null
   * parent with true throws NullPointerException.
   */
  public static MineFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns parent instead of
    // the inflated layout and bind would search the wrong root; parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(AppResources.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a mine_fragment layout; a root of another type that holds all the
   * ids passes every lookup and then fails the NestedScrollView cast with ClassCastException.
   */
  public static MineFragmentBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block's only normal exit is the return at its end, so the statements after it run only
    // when a lookup breaks out.
    missingId: {
      id = AppResources.id.ivAvatar;
      // findChildViewById returns null when no view with this id is under rootView, and casting
      // null passes it through; a view with this id but of another type throws ClassCastException
      // here instead of being reported as missing.
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.llAgentCenter;
      RelativeLayout llAgentCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgentCenter == null) {
        break missingId;
      }

      id = AppResources.id.llCenterLayout;
      LinearLayout llCenterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = AppResources.id.llClueCenter;
      RelativeLayout llClueCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClueCenter == null) {
        break missingId;
      }

      id = AppResources.id.llColeLayout;
      LinearLayout llColeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llColeLayout == null) {
        break missingId;
      }

      // Example: if both llExam and tvExam are missing, the search stops here, so only llExam's id
      // is reported and tvExam is never looked up.
      id = AppResources.id.llExam;
      LinearLayout llExam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExam == null) {
        break missingId;
      }

      id = AppResources.id.llExperience;
      LinearLayout llExperience = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = AppResources.id.llNickLayout;
      RelativeLayout llNickLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNickLayout == null) {
        break missingId;
      }

      id = AppResources.id.llPoint;
      LinearLayout llPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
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

      id = AppResources.id.llTalentCenter;
      RelativeLayout llTalentCenter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTalentCenter == null) {
        break missingId;
      }

      id = AppResources.id.llVoucher;
      LinearLayout llVoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = AppResources.id.menuLayout;
      // Kept as a plain View because it is bound through its own binding class rather than cast to
      // a widget type.
      View menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      // Runs only after the null check; any exception from ItemMineMenuBinding.bind is not caught
      // here, so it leaves this method in place of the missing-view message.
      ItemMineMenuBinding binding_menuLayout = ItemMineMenuBinding.bind(menuLayout);

      id = AppResources.id.rlUInfo;
      RelativeLayout rlUInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUInfo == null) {
        break missingId;
      }

      id = AppResources.id.tvAgentCenter;
      TextView tvAgentCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgentCenter == null) {
        break missingId;
      }

      id = AppResources.id.tvDaRenCenter;
      TextView tvDaRenCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaRenCenter == null) {
        break missingId;
      }

      id = AppResources.id.tvExam;
      TextView tvExam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = AppResources.id.tvExperience;
      TextView tvExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = AppResources.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = AppResources.id.tvPoint;
      TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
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

      id = AppResources.id.tvVoucher;
      TextView tvVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The last of 26 lookups. If only tvXianSuoCenter is absent, the 25 earlier lookups succeed
      // and the exception names this id.
      id = AppResources.id.tvXianSuoCenter;
      TextView tvXianSuoCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXianSuoCenter == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of the wrong type is reported only after every
      // lookup has succeeded.
      return new MineFragmentBinding((NestedScrollView) rootView, ivAvatar, llAgentCenter,
          llCenterLayout, llClueCenter, llColeLayout, llExam, llExperience, llNickLayout, llPoint,
          llStudyLayout, llStudyed, llStudying, llTalentCenter, llVoucher, binding_menuLayout,
          rlUInfo, tvAgentCenter, tvDaRenCenter, tvExam, tvExperience, tvNickname, tvPoint,
          tvStudyed, tvStudying, tvVoucher, tvXianSuoCenter);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
