/*
 * Binds the dialog_long_text_editor layout, giving three final fields for its required child views
 * under a LinearLayout root. The inflate overloads create the layout and pass its root to bind.
 * bind finds each view by id and throws a NullPointerException that names the first one missing.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.business.cmpublish.view.TopicEditText;

public final class DialogLongTextEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TopicEditText etLongText;

  @NonNull
  public final TextView tvContentCount;

  private DialogLongTextEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TopicEditText etLongText, @NonNull TextView tvContentCount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etLongText = etLongText;
    this.tvContentCount = tvContentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only lends layout params; addView attaches the root only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.dialog_long_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongTextEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids here are snake_case while the fields are camelCase, so btn_close is
      // stored as btnClose.
      id = ResourceIds.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.et_long_text;
      // The view with this id must be a TopicEditText or a subclass; a plain EditText would fail
      // with ClassCastException on assignment.
      TopicEditText etLongText = ViewBindings.findChildViewById(rootView, id);
      if (etLongText == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      // Built only after all three views are found; the root cast to LinearLayout is the last
      // check.
      return new DialogLongTextEditorBinding((LinearLayout) rootView, btnClose, etLongText,
          tvContentCount);
    }
    // The first missing id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
