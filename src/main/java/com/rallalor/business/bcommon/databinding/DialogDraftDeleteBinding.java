/*
 * Binds the dialog_draft_delete layout's five child views, one LinearLayout and four TextViews, to
 * final fields under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * checks each id in turn and constructs the binding only when all five resolve; otherwise it
 * throws with the first missing name.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogDraftDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnGroup has the same LinearLayout type as the root but is held separately from rootView and
   * is looked up by its own id.
   */
  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all five views are non-null.
   */
  private DialogDraftDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGroup, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraftDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root. A non-null parent only
    // provides layout params until addView below attaches it, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_draft_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraftDeleteBinding bind(@NonNull View rootView) {
    @IdRes int id;
    missingId: {
      // Setting id before each lookup lets the break below leave the absent view's id in place for
      // the error message.
      id = R.id.btnGroup;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDraftDeleteBinding((LinearLayout) rootView, btnGroup, btnLeft, btnRight,
          tvContent, tvTitle);
    }
    // The message carries the resource name, not the raw integer, of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
