/*
 * Binds the merchant note fragment layout, a LinearLayout root containing one RecyclerView of
 * notes. The inflate overloads load the layout and pass it to bind, which finds rv_notes and
 * throws naming it when absent. A built binding therefore always holds both views.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.cmpublish.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class FragmentMerchantNoteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvNotes;

  private FragmentMerchantNoteBinding(LinearLayout rootView, RecyclerView rvNotes) {
    this.rootView = rootView;
    this.rvNotes = rvNotes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMerchantNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMerchantNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after detached inflation; passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(ResourceIds.layout.fragment_merchant_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMerchantNoteBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.rv_notes;
      // A view with this id that is not a RecyclerView raises ClassCastException instead of the
      // missing-view error.
      RecyclerView rvNotes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      return new FragmentMerchantNoteBinding((LinearLayout) rootView, rvNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
