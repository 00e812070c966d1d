/*
 * Holds typed references to the views of the activity_exam layout, found by ID under one
 * LinearLayout root. Either inflate overload inflates that layout and hands the result to bind.
 * bind looks up nine required views in a fixed order and passes them to the private constructor,
 * so every instance has all fields non-null. A missing view stops binding with a
 * NullPointerException naming the first absent ID. The fields are final and set once, so a binding
 * keeps the view objects found when bind ran.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.business.study.R;
import com.rallalor.common.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class ActivityExamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object the caller handed to bind.
   */
  private final LinearLayout rootView;

  public final TextView examCountDown;

  public final TextView examGiveUp;

  public final ImageView imageBack;

  public final ImageView imageClock;

  public final RelativeLayout titleLeftLayout;

  public final TitleView titleView;

  public final TextView tvExamSubtitle;

  public final TextView tvQuestionProgress;

  public final ViewPager2 viewPagerQuestions;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup returned a
   * view.
   */
  private ActivityExamBinding(LinearLayout rootView, TextView examCountDown,
      TextView examGiveUp, ImageView imageBack, ImageView imageClock,
      RelativeLayout titleLeftLayout, TitleView titleView,
      TextView tvExamSubtitle, TextView tvQuestionProgress,
      ViewPager2 viewPagerQuestions) {
    this.rootView = rootView;
    this.examCountDown = examCountDown;
    this.examGiveUp = examGiveUp;
    this.imageBack = imageBack;
    this.imageClock = imageClock;
    this.titleLeftLayout = titleLeftLayout;
    this.titleView = titleView;
    this.tvExamSubtitle = tvExamSubtitle;
    this.tvQuestionProgress = tvQuestionProgress;
    this.viewPagerQuestions = viewPagerQuestions;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached hierarchy with no parent, so the caller must attach getRoot() itself.
   */
  public static ActivityExamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done below instead. With attachToParent true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExamBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null; only a full run reaches the return, and
    // leaving the block early leads to the exception below.
    missingId: {
      id = R.id.examCountDown;
      TextView examCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examCountDown == null) {
        break missingId;
      }

      id = R.id.examGiveUp;
      TextView examGiveUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examGiveUp == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClock;
      ImageView imageClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClock == null) {
        break missingId;
      }

      id = R.id.titleLeftLayout;
      RelativeLayout titleLeftLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLeftLayout == null) {
        break missingId;
      }

      // This layout uses title_view, while the other bindings in this package look up titleView.
      id = R.id.title_view;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvExamSubtitle;
      TextView tvExamSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExamSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_question_progress;
      TextView tvQuestionProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionProgress == null) {
        break missingId;
      }

      id = R.id.view_pager_questions;
      ViewPager2 viewPagerQuestions = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerQuestions == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type gives a
      // ClassCastException instead of the missing-view error.
      return new ActivityExamBinding((LinearLayout) rootView, examCountDown, examGiveUp, imageBack,
          imageClock, titleLeftLayout, titleView, tvExamSubtitle, tvQuestionProgress,
          viewPagerQuestions);
    }
    // Example: if examCountDown is found but examGiveUp is not, id still holds R.id.examGiveUp and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
