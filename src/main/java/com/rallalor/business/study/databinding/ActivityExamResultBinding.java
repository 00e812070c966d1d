/*
 * Holds typed references to eighteen child views of the activity_exam_result layout under a
 * RelativeLayout root. inflate builds the hierarchy from that layout and delegates to bind. bind
 * resolves each view by ID in declaration order and constructs the binding only when all of them
 * are present. The first ID that finds no view ends binding with a NullPointerException carrying
 * that ID's resource name. Instances are immutable and hold the same view objects found during
 * bind.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallalor.business.bcommon.view.bottombtn.GlobalBottomBtnView;
import com.rallalor.business.bcommon.view.progress.HalfProgressBarView;
import com.rallalor.business.study.R;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityExamResultBinding implements ViewBinding {
  /**
   * Private root, the same object passed to bind and returned by getRoot().
   */
  private final RelativeLayout rootView;

  public final GlobalBottomBtnView bottomBtn;

  public final LinearLayout cardAnswerSheet;

  public final LinearLayout cardExamInfo;

  public final LinearLayout cardScore;

  public final GridView gridSheet;

  /**
   * Typed as a plain View, so the layout may use any view class for this ID without breaking the
   * binding.
   */
  public final View includedBg;

  public final HalfProgressBarView progressBar;

  public final TextView submitTime;

  public final TitleView titleView;

  public final TextView tvCorrectQ;

  public final TextView tvPaperName;

  public final TextView tvResultTitle;

  public final TextView tvScoreTotal;

  public final TextView tvSubmitTime;

  public final TextView tvTime;

  public final TextView tvTotalQ;

  public final TextView tvUserLevel;

  public final TextView tvWrongQ;

  /**
   * Private; only bind calls it, after all eighteen lookups succeed.
   */
  private ActivityExamResultBinding(RelativeLayout rootView,
      GlobalBottomBtnView bottomBtn, LinearLayout cardAnswerSheet,
      LinearLayout cardExamInfo, LinearLayout cardScore,
      GridView gridSheet, View includedBg,
      HalfProgressBarView progressBar, TextView submitTime,
      TitleView titleView, TextView tvCorrectQ, TextView tvPaperName,
      TextView tvResultTitle, TextView tvScoreTotal,
      TextView tvSubmitTime, TextView tvTime, TextView tvTotalQ,
      TextView tvUserLevel, TextView tvWrongQ) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.cardAnswerSheet = cardAnswerSheet;
    this.cardExamInfo = cardExamInfo;
    this.cardScore = cardScore;
    this.gridSheet = gridSheet;
    this.includedBg = includedBg;
    this.progressBar = progressBar;
    this.submitTime = submitTime;
    this.titleView = titleView;
    this.tvCorrectQ = tvCorrectQ;
    this.tvPaperName = tvPaperName;
    this.tvResultTitle = tvResultTitle;
    this.tvScoreTotal = tvScoreTotal;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
    this.tvTotalQ = tvTotalQ;
    this.tvUserLevel = tvUserLevel;
    this.tvWrongQ = tvWrongQ;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityExamResultBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityExamResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps bind receiving the inflated root itself,
    // because attaching during inflate would return the parent instead. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExamResultBinding bind(View rootView) {
    // Updated before each lookup so that, after a break, it identifies the missing view.
    int id;
    // Any null lookup jumps past the return to the error path; the block completes only by
    // returning.
    missingId: {
      id = R.id.bottomBtn;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID, or when rootView is not a ViewGroup.
      GlobalBottomBtnView bottomBtn = (GlobalBottomBtnView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.cardAnswerSheet;
      LinearLayout cardAnswerSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardAnswerSheet == null) {
        break missingId;
      }

      id = R.id.cardExamInfo;
      LinearLayout cardExamInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardExamInfo == null) {
        break missingId;
      }

      id = R.id.cardScore;
      LinearLayout cardScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardScore == null) {
        break missingId;
      }

      id = R.id.gridSheet;
      GridView gridSheet = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridSheet == null) {
        break missingId;
      }

      id = R.id.included_bg;
      // There is no cast here, so only a missing view, not its type, can make this step fail.
      View includedBg = ViewBindings.findChildViewById(rootView, id);
      if (includedBg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      HalfProgressBarView progressBar = (HalfProgressBarView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // submitTime and tvSubmitTime are separate IDs, and both must be present in the layout.
      id = R.id.submitTime;
      TextView submitTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTime == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCorrectQ;
      TextView tvCorrectQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectQ == null) {
        break missingId;
      }

      id = R.id.tvPaperName;
      TextView tvPaperName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvScoreTotal;
      TextView tvScoreTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotal == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalQ;
      TextView tvTotalQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQ == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvWrongQ;
      TextView tvWrongQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrongQ == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root is another
      // type, so no instance is created.
      return new ActivityExamResultBinding((RelativeLayout) rootView, bottomBtn, cardAnswerSheet,
          cardExamInfo, cardScore, gridSheet, includedBg, progressBar, submitTime, titleView,
          tvCorrectQ, tvPaperName, tvResultTitle, tvScoreTotal, tvSubmitTime, tvTime, tvTotalQ,
          tvUserLevel, tvWrongQ);
    }
    // getResourceName returns the package-qualified name, so a missing tvWrongQ yields a message
    // ending in id/tvWrongQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
