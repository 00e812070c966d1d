/*
 * Binds the activity_talent_agent_level_center_new layout, whose root must be a LinearLayout, to
 * typed references for its title bar, two benefit sections and a ViewPager2. Both inflate
 * overloads end in bind. bind resolves six child ids in a fixed order and builds the binding only
 * if every one is found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.rallalor.business.cmpublish.ResourceIds;
import com.rallalor.common.view.TitleView;

public final class ActivityTalentAgentLevelCenterNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llCurrentBenefits;

  public final LinearLayout llNextBenefits;

  public final TitleView titleView;

  public final TextView tvCurrentBenefitsTitle;

  public final TextView tvNextBenefitsTitle;

  /**
   * Cast in bind to androidx ViewPager2, so a view of another class under this id raises
   * ClassCastException.
   */
  public final ViewPager2 viewPager2;

  private ActivityTalentAgentLevelCenterNewBinding(LinearLayout rootView,
      LinearLayout llCurrentBenefits, LinearLayout llNextBenefits,
      TitleView titleView, TextView tvCurrentBenefitsTitle,
      TextView tvNextBenefitsTitle, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llCurrentBenefits = llCurrentBenefits;
    this.llNextBenefits = llNextBenefits;
    this.titleView = titleView;
    this.tvCurrentBenefitsTitle = tvCurrentBenefitsTitle;
    this.tvNextBenefitsTitle = tvNextBenefitsTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the layout root's layout params are not applied.
   */
  public static ActivityTalentAgentLevelCenterNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTalentAgentLevelCenterNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attaching is done by hand
    // below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_talent_agent_level_center_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: on a root that has llCurrentBenefits and llNextBenefits but no titleView, the third
   * check breaks out with id still equal to ResourceIds.id.titleView, and the thrown message names
   * that entry.
   */
  public static ActivityTalentAgentLevelCenterNewBinding bind(View rootView) {
    int id;
    // The first failed lookup jumps past the return to the error path; later ids are never
    // checked.
    missingId: {
      id = ResourceIds.id.llCurrentBenefits;
      LinearLayout llCurrentBenefits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCurrentBenefits == null) {
        break missingId;
      }

      id = ResourceIds.id.llNextBenefits;
      LinearLayout llNextBenefits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNextBenefits == null) {
        break missingId;
      }

      id = ResourceIds.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCurrentBenefitsTitle;
      TextView tvCurrentBenefitsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBenefitsTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNextBenefitsTitle;
      TextView tvNextBenefitsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextBenefitsTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed.
      return new ActivityTalentAgentLevelCenterNewBinding((LinearLayout) rootView,
          llCurrentBenefits, llNextBenefits, titleView, tvCurrentBenefitsTitle,
          tvNextBenefitsTitle, viewPager2);
    }
    // Resolves the failing int id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
