/*
 * Wraps the inflated question-analysis layout, rooted at a ScrollView, and exposes its option
 * container and five text views as typed final fields. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds each required child by id in turn and builds the instance
 * only if all six exist; otherwise it throws, so a returned binding never has a null field.
 */
package com.rallalor.business.study.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallalor.business.study.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQuestionAnalysisBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutQuestionOptions;

  @NonNull
  public final TextView tvAnalysisContent;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionType;

  private FragmentQuestionAnalysisBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutQuestionOptions, @NonNull TextView tvAnalysisContent,
      @NonNull TextView tvAnalysisTitle, @NonNull TextView tvCorrectAnswer,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.layoutQuestionOptions = layoutQuestionOptions;
    this.tvAnalysisContent = tvAnalysisContent;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionType = tvQuestionType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is inflated without parent layout params and left
    // detached, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params here and the
    // attach happens below; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_question_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup under way, so a break leaves it naming the first
    // missing view; the order of the checks decides which id is reported when several are absent.
    missingId: {
      id = R.id.layout_question_options;
      LinearLayout layoutQuestionOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionOptions == null) {
        break missingId;
      }

      id = R.id.tv_analysis_content;
      TextView tvAnalysisContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_analysis_title;
      TextView tvAnalysisTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer;
      TextView tvCorrectAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when every child
      // was found.
      return new FragmentQuestionAnalysisBinding((ScrollView) rootView, layoutQuestionOptions,
          tvAnalysisContent, tvAnalysisTitle, tvCorrectAnswer, tvQuestionTitle, tvQuestionType);
    }
    // Reached only by a break; getResourceName gives the id's package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
