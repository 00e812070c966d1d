/*
 * Binds the fragment_answer_sheet layout. inflate creates its LinearLayout root, and bind looks up
 * a bottom button view, a grid and a text view by ID, in that order. The binding is built only
 * when all three are found; otherwise bind throws a NullPointerException with the resource name of
 * the first missing ID.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.bcommon.view.bottombtn.GlobalBottomBtnView;
import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAnswerSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final GlobalBottomBtnView btnSubmitSheet;

  public final GridView gridSheet;

  public final TextView tvSheetTitle;

  private FragmentAnswerSheetBinding(LinearLayout rootView,
      GlobalBottomBtnView btnSubmitSheet, GridView gridSheet,
      TextView tvSheetTitle) {
    this.rootView = rootView;
    this.btnSubmitSheet = btnSubmitSheet;
    this.gridSheet = gridSheet;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAnswerSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The layout is inflated unattached first so
   * bind gets the layout's root, not the parent.
   */
  public static FragmentAnswerSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAnswerSheetBinding bind(View rootView) {
    int id;
    // Each null lookup leaves this block, so reaching the return means all three views exist.
    missingId: {
      id = R.id.btnSubmitSheet;
      GlobalBottomBtnView btnSubmitSheet = (GlobalBottomBtnView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSheet == null) {
        break missingId;
      }

      id = R.id.gridSheet;
      GridView gridSheet = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridSheet == null) {
        break missingId;
      }

      id = R.id.tvSheetTitle;
      TextView tvSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      return new FragmentAnswerSheetBinding((LinearLayout) rootView, btnSubmitSheet, gridSheet,
          tvSheetTitle);
    }
    // For example, a layout without gridSheet fails here with id equal to R.id.gridSheet, after
    // btnSubmitSheet was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
