/*
 * Ties the dialog_app_update layout to typed fields for its root LinearLayout and six child views.
 * Both inflate overloads inflate the layout and pass its root to bind, which looks up each child
 * by id in field order and builds the binding only once all six are found; otherwise it throws,
 * naming the first id that was not found.
 */
package com.rallalor.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.common.CommonResources;

import androidx.viewbinding.ViewBinding;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull ImageView ivRocket, @NonNull ProgressBar progressBar, @NonNull TextView tvCancel,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivRocket = ivRocket;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so that bind receives the layout's own root; any
    // attaching is done by hand just below, while a non-null parent still supplies layout params.
    View root = inflater.inflate(CommonResources.layout.dialog_app_update, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    // Any failed lookup breaks out of this block to the throw below; only the path where every
    // view is found returns from inside it.
    missingId: {
      id = CommonResources.id.btnDownload;
      Button btnDownload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = CommonResources.id.ivRocket;
      ImageView ivRocket = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = CommonResources.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = CommonResources.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = CommonResources.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = CommonResources.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; another type fails this cast rather than reaching
      // the missing-view message.
      return new DialogAppUpdateBinding((LinearLayout) rootView, btnDownload, ivRocket, progressBar,
          tvCancel, tvDescription, tvTitle);
    }
    // Example: if btnDownload is found but ivRocket is not, id still holds the ivRocket
    // identifier, so the message names ivRocket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
