/*
 * Binds two RecyclerViews and a TimeSelectorView from the fragment_statistics_overview layout,
 * under a LinearLayout root. inflate creates the layout and passes its root to bind. bind finds
 * each view by id in turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.rallalor.business.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallalor.business.statistics.R;
import com.rallalor.business.statistics.center.model.widget.TimeSelectorView;

import androidx.viewbinding.ViewBinding;

public final class FragmentStatisticsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNoteStatistics;

  @NonNull
  public final RecyclerView rvOrderStatistics;

  @NonNull
  public final TimeSelectorView timeSelectorView;

  private FragmentStatisticsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNoteStatistics, @NonNull RecyclerView rvOrderStatistics,
      @NonNull TimeSelectorView timeSelectorView) {
    this.rootView = rootView;
    this.rvNoteStatistics = rvNoteStatistics;
    this.rvOrderStatistics = rvOrderStatistics;
    this.timeSelectorView = timeSelectorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching is handled separately so bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_statistics_overview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id holding the id that was not found, and the code after
    // the block turns it into the exception message.
    missingId: {
      // The resource ids use underscores while the fields use camelCase, so search the layout for
      // rv_note_statistics and rv_order_statistics, not the field names.
      id = R.id.rv_note_statistics;
      RecyclerView rvNoteStatistics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNoteStatistics == null) {
        break missingId;
      }

      id = R.id.rv_order_statistics;
      RecyclerView rvOrderStatistics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatistics == null) {
        break missingId;
      }

      id = R.id.timeSelectorView;
      TimeSelectorView timeSelectorView =
          (TimeSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorView == null) {
        break missingId;
      }

      // Only reached when all three views were found.
      return new FragmentStatisticsOverviewBinding((LinearLayout) rootView, rvNoteStatistics,
          rvOrderStatistics, timeSelectorView);
    }
    // getResourceName gives the failed id as package:id/entry, for example ending in
    // rv_order_statistics when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
