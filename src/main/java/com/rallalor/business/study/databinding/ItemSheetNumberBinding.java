/*
 * Wraps the item_sheet_number layout, whose root is itself a TextView, so the one bound view and
 * the root are the same object. Callers either go through the inflate overloads, which end in
 * bind, or call bind on a view they already hold.
 */
package com.rallalor.business.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallalor.business.study.R;

public final class ItemSheetNumberBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSheetNum;

  private ItemSheetNumberBinding(@NonNull TextView rootView, @NonNull TextView tvSheetNum) {
    this.rootView = rootView;
    this.tvSheetNum = tvSheetNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sheet_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view; a root that is not a TextView
    // fails here with ClassCastException.
    TextView tvSheetNum = (TextView) rootView;

    return new ItemSheetNumberBinding((TextView) rootView, tvSheetNum);
  }
}
