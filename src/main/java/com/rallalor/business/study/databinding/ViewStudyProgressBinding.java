/*
 * Binds the view_study_progress layout to typed fields so callers reach its seventeen named
 * children without repeated lookups. Both inflate overloads build the view tree from the layout
 * and pass its root to bind. bind finds each child by id under that root and hands them all to the
 * private constructor. bind can also be called on a tree that was inflated elsewhere. Every field
 * is final and set once, so a binding keeps pointing at the views it was built with even if
 * children are later replaced.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallalor.business.bcommon.view.progress.HalfProgressBarView;
import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class ViewStudyProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  private final RelativeLayout rootView;

  public final ImageView ivResultIcon;

  public final RelativeLayout rlResultLayout;

  public final RelativeLayout rlStatusDelay;

  public final RelativeLayout rlStudyInfoLayout;

  public final RelativeLayout rlStudyPro;

  public final RelativeLayout rlStudyReminder;

  public final RelativeLayout rlStudyStatus;

  /**
   * This custom progress view is looked up the same way as the platform widgets, so the layout
   * entry with this id must be a HalfProgressBarView or the assignment in bind fails with a
   * ClassCastException.
   */
  public final HalfProgressBarView studyProgressBar;

  public final TextView tvDelayDesc;

  public final TextView tvDelayTime;

  public final TextView tvDuration;

  public final TextView tvDurationTitle;

  public final TextView tvMode;

  public final TextView tvResultText;

  public final TextView tvTarget;

  public final TextView tvTip;

  public final TextView tvTotalText;

  /**
   * Only bind calls this, after checking every argument is non-null, so the public fields can be
   * read without null checks.
   */
  private ViewStudyProgressBinding(RelativeLayout rootView, ImageView ivResultIcon,
      RelativeLayout rlResultLayout, RelativeLayout rlStatusDelay,
      RelativeLayout rlStudyInfoLayout, RelativeLayout rlStudyPro,
      RelativeLayout rlStudyReminder, RelativeLayout rlStudyStatus,
      HalfProgressBarView studyProgressBar, TextView tvDelayDesc,
      TextView tvDelayTime, TextView tvDuration, TextView tvDurationTitle,
      TextView tvMode, TextView tvResultText, TextView tvTarget,
      TextView tvTip, TextView tvTotalText) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.rlResultLayout = rlResultLayout;
    this.rlStatusDelay = rlStatusDelay;
    this.rlStudyInfoLayout = rlStudyInfoLayout;
    this.rlStudyPro = rlStudyPro;
    this.rlStudyReminder = rlStudyReminder;
    this.rlStudyStatus = rlStudyStatus;
    this.studyProgressBar = studyProgressBar;
    this.tvDelayDesc = tvDelayDesc;
    this.tvDelayTime = tvDelayTime;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvMode = tvMode;
    this.tvResultText = tvResultText;
    this.tvTarget = tvTarget;
    this.tvTip = tvTip;
    this.tvTotalText = tvTotalText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the result
   * is left detached.
   */
  public static ViewStudyProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStudyProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout's own root. Attaching is done separately below so that bind
    // always receives that root. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_study_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root and is searched through its descendants. A
   * root of another type fails the cast below with a ClassCastException, even when every child is
   * found.
   */
  public static ViewStudyProgressBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // missing. For example, if only tvDelayTime is absent, the first nine lookups succeed, id
    // equals R.id.tvDelayTime and the exception below names that resource.
    missingId: {
      id = R.id.ivResultIcon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.rlResultLayout;
      RelativeLayout rlResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlResultLayout == null) {
        break missingId;
      }

      id = R.id.rlStatusDelay;
      RelativeLayout rlStatusDelay = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusDelay == null) {
        break missingId;
      }

      id = R.id.rlStudyInfoLayout;
      RelativeLayout rlStudyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlStudyPro;
      RelativeLayout rlStudyPro = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyPro == null) {
        break missingId;
      }

      id = R.id.rlStudyReminder;
      RelativeLayout rlStudyReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyReminder == null) {
        break missingId;
      }

      id = R.id.rlStudyStatus;
      RelativeLayout rlStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyStatus == null) {
        break missingId;
      }

      id = R.id.studyProgressBar;
      HalfProgressBarView studyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (studyProgressBar == null) {
        break missingId;
      }

      id = R.id.tvDelayDesc;
      TextView tvDelayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayDesc == null) {
        break missingId;
      }

      id = R.id.tvDelayTime;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationTitle;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvResultText;
      TextView tvResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTotalText;
      TextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The argument order must match the
      // constructor's parameter list, since many arguments share a type and a swap would still
      // compile.
      return new ViewStudyProgressBinding((RelativeLayout) rootView, ivResultIcon, rlResultLayout,
          rlStatusDelay, rlStudyInfoLayout, rlStudyPro, rlStudyReminder, rlStudyStatus,
          studyProgressBar, tvDelayDesc, tvDelayTime, tvDuration, tvDurationTitle, tvMode,
          tvResultText, tvTarget, tvTip, tvTotalText);
    }
    // getResourceName turns the id into its package:type/name form for the message. It throws
    // Resources.NotFoundException itself if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
