/*
 * Wraps the inflated question layout, rooted at a ScrollView, and exposes its option container and
 * three text views, one of them the scroll tip, as typed final fields. inflate builds the view
 * tree and passes it to bind. bind finds all four children by id in a fixed order and throws on
 * the first one absent, so the constructor only ever receives non-null views.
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

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutQuestionOptions;

  @NonNull
  public final TextView scrollTips;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionType;

  private FragmentQuestionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutQuestionOptions, @NonNull TextView scrollTips,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.layoutQuestionOptions = layoutQuestionOptions;
    this.scrollTips = scrollTips;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionType = tvQuestionType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent only lends layout params during inflation;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that was
    // missing, for example R.id.scrollTips if only that child is absent.
    missingId: {
      id = R.id.layout_question_options;
      LinearLayout layoutQuestionOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionOptions == null) {
        break missingId;
      }

      id = R.id.scrollTips;
      TextView scrollTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scrollTips == null) {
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

      return new FragmentQuestionBinding((ScrollView) rootView, layoutQuestionOptions, scrollTips,
          tvQuestionTitle, tvQuestionType);
    }
    // getResourceName converts the failing id to readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
