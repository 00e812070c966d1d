/*
 * Binds the scan page layout: a back button, album and input code entries, a preview container, a
 * scan animation image, and a nested input dialog with its own binding. The inflate overloads
 * create the tree and call bind on its root. bind looks up each child by id in order. For the
 * nested layout it finds the nested root and delegates to that binding's own bind, so a missing
 * view at either level fails with a NullPointerException naming its resource.
 */
package com.rallalor.business.bcommon.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rallalor.business.bcommon.R;

import androidx.viewbinding.ViewBinding;

public final class DialogScanPageLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout btnAlbum;

  public final ImageView btnBack;

  public final LinearLayout btnInputCode;

  public final FrameLayout inputDialogContainer;

  /**
   * A full binding for the nested input dialog rather than a single view; its fields reach the
   * views inside that layout.
   */
  public final DialogTalentAgentBindInputDialogBinding layoutInputDialog;

  /**
   * Looked up by the snake_case id preview_container, while the nested dialog uses
   * layoutInputDialog; each field is matched to its id in bind.
   */
  public final FrameLayout previewContainer;

  public final ImageView scanAnim;

  private DialogScanPageLayoutBinding(RelativeLayout rootView,
      LinearLayout btnAlbum, ImageView btnBack,
      LinearLayout btnInputCode, FrameLayout inputDialogContainer,
      DialogTalentAgentBindInputDialogBinding layoutInputDialog,
      FrameLayout previewContainer, ImageView scanAnim) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.btnInputCode = btnInputCode;
    this.inputDialogContainer = inputDialogContainer;
    this.layoutInputDialog = layoutInputDialog;
    this.previewContainer = previewContainer;
    this.scanAnim = scanAnim;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogScanPageLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogScanPageLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, which bind expects; addView
    // then attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogScanPageLayoutBinding bind(View rootView) {
    int id;
    // Setting id before each lookup leaves it on the failing view when a break jumps out; a
    // missing btn_input_code, for example, is reported after btn_album and btn_back have been
    // found.
    missingId: {
      id = R.id.btn_album;
      LinearLayout btnAlbum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_input_code;
      LinearLayout btnInputCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnInputCode == null) {
        break missingId;
      }

      id = R.id.inputDialogContainer;
      FrameLayout inputDialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputDialogContainer == null) {
        break missingId;
      }

      id = R.id.layoutInputDialog;
      // Kept as a plain View because this class needs only its root; the nested binding resolves
      // and casts its own children.
      View layoutInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDialog == null) {
        break missingId;
      }
      // Runs before preview_container and scanAnim are looked up, so a view missing inside the
      // nested layout throws from the nested bind first, even if one of those later views is also
      // missing.
      DialogTalentAgentBindInputDialogBinding binding_layoutInputDialog = DialogTalentAgentBindInputDialogBinding.bind(layoutInputDialog);

      id = R.id.preview_container;
      FrameLayout previewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.scanAnim;
      ImageView scanAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanAnim == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; all the other fields,
      // including the nested binding, are non-null here.
      return new DialogScanPageLayoutBinding((RelativeLayout) rootView, btnAlbum, btnBack,
          btnInputCode, inputDialogContainer, binding_layoutInputDialog, previewContainer,
          scanAnim);
    }
    // Reached only through a break, so id is the missing id in this layout, never one from inside
    // the nested one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
