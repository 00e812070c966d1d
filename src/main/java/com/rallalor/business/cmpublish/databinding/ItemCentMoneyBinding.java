/*
 * Binds the item_cent_money layout's view tree to typed fields, so callers reach nine child views
 * without repeated lookups. Instances come only from bind, either on an existing view or through
 * inflate, which builds the layout and then hands its root to bind. bind checks every child in a
 * fixed order and throws on the first absent one, so every field of a returned binding is
 * non-null. The ConstraintLayout root is held privately and exposed through getRoot.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemCentMoneyBinding implements ViewBinding {
  /**
   * The view passed to bind is cast to ConstraintLayout only after all nine children are found, so
   * a root of another type throws ClassCastException at that late point.
   */
  private final ConstraintLayout rootView;

  public final TextView countTag;

  public final TextView dataCenterTip;

  public final RelativeLayout llData;

  public final TextView noteCount;

  public final TextView notesBrowseCount;

  public final TextView notesCommentsNum;

  public final TextView notesGainFansCount;

  public final TextView notesLikeCount;

  public final TextView tip;

  /**
   * The constructor is private so objects are built only by bind, which has already checked that
   * every argument is non-null.
   */
  private ItemCentMoneyBinding(ConstraintLayout rootView, TextView countTag,
      TextView dataCenterTip, RelativeLayout llData, TextView noteCount, TextView notesBrowseCount,
      TextView notesCommentsNum, TextView notesGainFansCount, TextView notesLikeCount,
      TextView tip) {
    this.rootView = rootView;
    this.countTag = countTag;
    this.dataCenterTip = dataCenterTip;
    this.llData = llData;
    this.noteCount = noteCount;
    this.notesBrowseCount = notesBrowseCount;
    this.notesCommentsNum = notesCommentsNum;
    this.notesGainFansCount = notesGainFansCount;
    this.notesLikeCount = notesLikeCount;
    this.tip = tip;
  }

  /**
   * Children are looked up in the order countTag, dataCenterTip, llData, noteCount,
   * notesBrowseCount, notesCommentsNum, notesGainFansCount, notesLikeCount, tip. id is reassigned
   * just before each lookup, so when one returns null, control falls out of the nesting with id
   * still naming that child.
   */
  public static ItemCentMoneyBinding bind(View view) {
    int id = ResourceIds.id.countTag;
    TextView countTag = (TextView)ViewBindings.findChildViewById(view, id);
    if (countTag != null) { id = ResourceIds.id.dataCenterTip;
      TextView dataCenterTip = (TextView)ViewBindings.findChildViewById(view, id);
      if (dataCenterTip != null) { id = ResourceIds.id.llData;
        RelativeLayout llData = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if (llData != null) { id = ResourceIds.id.noteCount;
          TextView noteCount = (TextView)ViewBindings.findChildViewById(view, id);
          if (noteCount != null) { id = ResourceIds.id.notesBrowseCount;
            TextView notesBrowseCount = (TextView)ViewBindings.findChildViewById(view, id);
            if (notesBrowseCount != null) { id = ResourceIds.id.notesCommentsNum;
              TextView notesCommentsNum = (TextView)ViewBindings.findChildViewById(view, id);
              if (notesCommentsNum != null) { id = ResourceIds.id.notesGainFansCount;
                TextView notesGainFansCount = (TextView)ViewBindings.findChildViewById(view, id);
                if (notesGainFansCount != null) { id = ResourceIds.id.notesLikeCount;
                  TextView notesLikeCount = (TextView)ViewBindings.findChildViewById(view, id);
                  if (notesLikeCount != null) { id = ResourceIds.id.tip;
                    TextView tip = (TextView)ViewBindings.findChildViewById(view, id);
                    if (tip != null) {
                      return new ItemCentMoneyBinding((ConstraintLayout) view, countTag,
                          dataCenterTip, llData, noteCount, notesBrowseCount, notesCommentsNum,
                          notesGainFansCount, notesLikeCount, tip);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if countTag, dataCenterTip and llData are found but noteCount is not, id here
    // is ResourceIds.id.noteCount and the message carries that resource's full name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCentMoneyBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static ItemCentMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent then only supplies layout params, and
    // the returned View is the layout root that bind needs rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.item_cent_money, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
