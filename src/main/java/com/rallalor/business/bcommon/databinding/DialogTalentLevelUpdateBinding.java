/*
 * Binds the dialog_talent_level_update layout: a RelativeLayout root with a content text and a
 * level text. bind casts the root first, then finds each text view by id. It returns a binding in
 * which rootLayout and rootView are the same object, or throws a NullPointerException naming the
 * first missing text view. The inflate overloads only build the tree and call bind.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTalentLevelUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the same RelativeLayout as rootView, taken from the root without any lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  private DialogTalentLevelUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvContent, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalentLevelUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalentLevelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It is also used for addView when attachToParent is true,
    // and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_talent_level_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalentLevelUpdateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast comes before id is first assigned, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup. Each break below follows an assignment to id, so id
      // is always set when the throw is reached.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when tvContent was found. A missing tvLevel produces a message naming
      // tvLevel.
      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new DialogTalentLevelUpdateBinding((RelativeLayout) rootView, rootLayout, tvContent,
          tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
