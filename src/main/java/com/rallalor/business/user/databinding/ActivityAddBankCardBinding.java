/*
 * Binds the add-bank-card screen layout to typed references for a LinearLayout root and ten child
 * views, including two ViewStub placeholders. inflate creates the tree from
 * R.layout.activity_add_bank_card, optionally adds it to a parent, then calls bind. bind resolves
 * each child by id in declaration order and throws at the first one not found, so a returned
 * binding is always complete.
 */
package com.rallalor.business.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.bcommon.widget.PhoneEditText;
import com.rallalor.business.user.R;
import com.rallalor.common.view.TitleView;

/**
 * Fields are final and set once in the private constructor, so a binding always reflects the tree
 * bind inspected.
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so only TextView API is available through this field without a cast.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final PhoneEditText etPhoneNumber;

  @NonNull
  public final ImageView ivScanCard;

  @NonNull
  public final LinearLayout llAddBankLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so this reference no longer points
   * at a child of the tree after that call. Use the view returned by inflate instead.
   */
  @NonNull
  public final ViewStub viewStubBankAddSuccess;

  /**
   * The same stub rule applies: bind succeeds only while the stub is still in the tree. A tree
   * whose stub was already inflated fails the lookup for this id.
   */
  @NonNull
  public final ViewStub viewStubScanResult;

  private ActivityAddBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox cbAgreement, @NonNull EditText etCardNo, @NonNull EditText etFullName,
      @NonNull PhoneEditText etPhoneNumber, @NonNull ImageView ivScanCard,
      @NonNull LinearLayout llAddBankLayout, @NonNull TitleView titleView,
      @NonNull ViewStub viewStubBankAddSuccess, @NonNull ViewStub viewStubScanResult) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgreement = cbAgreement;
    this.etCardNo = etCardNo;
    this.etFullName = etFullName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivScanCard = ivScanCard;
    this.llAddBankLayout = llAddBankLayout;
    this.titleView = titleView;
    this.viewStubBankAddSuccess = viewStubBankAddSuccess;
    this.viewStubScanResult = viewStubScanResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done separately so that bind
    // receives the layout's LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. Example:
    // if etFullName is absent, the four preceding lookups pass and the error names etFullName.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      PhoneEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivScanCard;
      ImageView ivScanCard = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCard == null) {
        break missingId;
      }

      id = R.id.llAddBankLayout;
      LinearLayout llAddBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddBankLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Succeeds only while the stub is still in place, because an inflated stub is no longer
      // found under its own id.
      id = R.id.viewStubBankAddSuccess;
      ViewStub viewStubBankAddSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBankAddSuccess == null) {
        break missingId;
      }

      id = R.id.viewStubScanResult;
      ViewStub viewStubScanResult = ViewBindings.findChildViewById(rootView, id);
      if (viewStubScanResult == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The cast requires the root to be a
      // LinearLayout.
      return new ActivityAddBankCardBinding((LinearLayout) rootView, btnSubmit, cbAgreement,
          etCardNo, etFullName, etPhoneNumber, ivScanCard, llAddBankLayout, titleView,
          viewStubBankAddSuccess, viewStubScanResult);
    }
    // Resolves the numeric id to its resource name so the exception states which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
