/*
 * Connects the settlement step-two layout to typed view fields. inflate builds the tree from
 * R.layout.stub_view_settlement_step_two_layout, may add it to a parent, and then passes it to
 * bind. bind looks up fourteen child views by id and gives them, with the root, to the private
 * constructor. So an instance exists only when every lookup succeeded, and its fields are set once
 * and never reassigned. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.user.R;
import com.rallalor.business.user.finance.ui.settlement.widget.ImageLoadStatusView;
import com.rallalor.common.view.TitleView;

public final class StubViewSettlementStepTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStepTwoNext;

  @NonNull
  public final ImageView idCardImage;

  @NonNull
  public final ImageView idCardImageBack;

  @NonNull
  public final TextView identityDesc;

  @NonNull
  public final RelativeLayout imgIdCardAdd;

  @NonNull
  public final RelativeLayout imgIdCardAddBack;

  @NonNull
  public final ImageLoadStatusView isvCover;

  @NonNull
  public final ImageLoadStatusView isvCoverBack;

  @NonNull
  public final RelativeLayout rlIdCardFountLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvTT1;

  @NonNull
  public final TextView tvTT2;

  private StubViewSettlementStepTwoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnStepTwoNext, @NonNull ImageView idCardImage,
      @NonNull ImageView idCardImageBack, @NonNull TextView identityDesc,
      @NonNull RelativeLayout imgIdCardAdd, @NonNull RelativeLayout imgIdCardAddBack,
      @NonNull ImageLoadStatusView isvCover, @NonNull ImageLoadStatusView isvCoverBack,
      @NonNull RelativeLayout rlIdCardFountLayout, @NonNull TitleView titleView,
      @NonNull TextView tvIdCard, @NonNull TextView tvIdCardBack, @NonNull TextView tvTT1,
      @NonNull TextView tvTT2) {
    this.rootView = rootView;
    this.btnStepTwoNext = btnStepTwoNext;
    this.idCardImage = idCardImage;
    this.idCardImageBack = idCardImageBack;
    this.identityDesc = identityDesc;
    this.imgIdCardAdd = imgIdCardAdd;
    this.imgIdCardAddBack = imgIdCardAddBack;
    this.isvCover = isvCover;
    this.isvCoverBack = isvCoverBack;
    this.rlIdCardFountLayout = rlIdCardFountLayout;
    this.titleView = titleView;
    this.tvIdCard = tvIdCard;
    this.tvIdCardBack = tvIdCardBack;
    this.tvTT1 = tvTT1;
    this.tvTT2 = tvTT2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params for the root from;
   * use the three-argument form when the target parent is known.
   */
  @NonNull
  public static StubViewSettlementStepTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubViewSettlementStepTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can still derive layout params
    // from it, while the returned view is the layout's own root; attaching here would return the
    // parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.stub_view_settlement_step_two_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks up views in a tree that already exists and never inflates, so it also works on a
   * view obtained elsewhere that uses this layout.
   */
  @NonNull
  public static StubViewSettlementStepTwoLayoutBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw, with id still
    // holding the id that failed; falling through to the return means all fourteen were found.
    missingId: {
      id = R.id.btnStepTwoNext;
      // findChildViewById searches the views below rootView, not rootView itself. The cast throws
      // ClassCastException if a view with this id exists but has another type.
      TextView btnStepTwoNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStepTwoNext == null) {
        break missingId;
      }

      id = R.id.idCardImage;
      ImageView idCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idCardImage == null) {
        break missingId;
      }

      id = R.id.idCardImageBack;
      ImageView idCardImageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idCardImageBack == null) {
        break missingId;
      }

      id = R.id.identityDesc;
      TextView identityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (identityDesc == null) {
        break missingId;
      }

      id = R.id.imgIdCardAdd;
      RelativeLayout imgIdCardAdd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardAdd == null) {
        break missingId;
      }

      id = R.id.imgIdCardAddBack;
      RelativeLayout imgIdCardAddBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardAddBack == null) {
        break missingId;
      }

      id = R.id.isvCover;
      ImageLoadStatusView isvCover = (ImageLoadStatusView) ViewBindings.findChildViewById(rootView, id);
      if (isvCover == null) {
        break missingId;
      }

      id = R.id.isvCoverBack;
      ImageLoadStatusView isvCoverBack = (ImageLoadStatusView) ViewBindings.findChildViewById(rootView, id);
      if (isvCoverBack == null) {
        break missingId;
      }

      id = R.id.rlIdCardFountLayout;
      RelativeLayout rlIdCardFountLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlIdCardFountLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvIdCardBack;
      TextView tvIdCardBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tvTT1;
      TextView tvTT1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTT1 == null) {
        break missingId;
      }

      id = R.id.tvTT2;
      TextView tvTT2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTT2 == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type fails with ClassCastException even after
      // every child was found.
      return new StubViewSettlementStepTwoLayoutBinding((RelativeLayout) rootView, btnStepTwoNext,
          idCardImage, idCardImageBack, identityDesc, imgIdCardAdd, imgIdCardAddBack, isvCover,
          isvCoverBack, rlIdCardFountLayout, titleView, tvIdCard, tvIdCardBack, tvTT1, tvTT2);
    }
    // Example: if idCardImage is absent, id still holds R.id.idCardImage, so the message ends with
    // that resource's name in the form package:id/idCardImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
