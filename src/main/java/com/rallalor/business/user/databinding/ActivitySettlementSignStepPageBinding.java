/*
 * Binds a RelativeLayout page that holds five ViewStub placeholders and no other bound views. bind
 * finds each stub by id in a fixed order and returns a binding only when all five exist. Because
 * the fields keep the stubs, bind has to run on the tree before any stub has been inflated.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.user.ResourceIds;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for layout:
 * activity_settlement_sign_step_page.xml
 */
public final class ActivitySettlementSignStepPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields reference the stubs themselves; inflating a stub removes it from the hierarchy
   * and puts its layout in its place, so the field does not point to the inflated content.
   */
  @NonNull
  public final ViewStub viewStubBankAddSuccess;

  @NonNull
  public final ViewStub viewStubScanResult;

  @NonNull
  public final ViewStub viewStubStepOne;

  @NonNull
  public final ViewStub viewStubStepThree;

  @NonNull
  public final ViewStub viewStubStepTwo;

  private ActivitySettlementSignStepPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub viewStubBankAddSuccess, @NonNull ViewStub viewStubScanResult,
      @NonNull ViewStub viewStubStepOne, @NonNull ViewStub viewStubStepThree,
      @NonNull ViewStub viewStubStepTwo) {
    this.rootView = rootView;
    this.viewStubBankAddSuccess = viewStubBankAddSuccess;
    this.viewStubScanResult = viewStubScanResult;
    this.viewStubStepOne = viewStubStepOne;
    this.viewStubStepThree = viewStubStepThree;
    this.viewStubStepTwo = viewStubStepTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementSignStepPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementSignStepPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, then attaches explicitly if
    // asked.
    View root = inflater.inflate(ResourceIds.layout.activity_settlement_sign_step_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementSignStepPageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    // A stub that was already inflated is no longer in the tree, so its lookup returns null and
    // bind throws naming that stub's id.
    missingId: {
      id = ResourceIds.id.viewStubBankAddSuccess;
      ViewStub viewStubBankAddSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBankAddSuccess == null) {
        break missingId;
      }

      id = ResourceIds.id.viewStubScanResult;
      ViewStub viewStubScanResult = ViewBindings.findChildViewById(rootView, id);
      if (viewStubScanResult == null) {
        break missingId;
      }

      id = ResourceIds.id.viewStubStepOne;
      ViewStub viewStubStepOne = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStepOne == null) {
        break missingId;
      }

      // Lookup order is alphabetical by id name, not by step, so viewStubStepThree is searched
      // before viewStubStepTwo and is the one reported if both are missing.
      id = ResourceIds.id.viewStubStepThree;
      ViewStub viewStubStepThree = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStepThree == null) {
        break missingId;
      }

      id = ResourceIds.id.viewStubStepTwo;
      ViewStub viewStubStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStepTwo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivitySettlementSignStepPageBinding((RelativeLayout) rootView,
          viewStubBankAddSuccess, viewStubScanResult, viewStubStepOne, viewStubStepThree,
          viewStubStepTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
