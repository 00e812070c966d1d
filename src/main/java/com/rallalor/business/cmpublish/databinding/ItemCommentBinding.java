/*
 * Binds the item_comment layout, a LinearLayout row with avatar, user name, tags, city, content,
 * time, like controls, a reply button and a reply area, to thirteen typed fields. bind finds each
 * child by id in a fixed order and throws on the first absent one. inflate builds the layout and
 * then calls bind, so both paths give a binding whose fields are all non-null. getRoot exposes the
 * LinearLayout root.
 */
package com.rallalor.business.cmpublish.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout only after all thirteen lookups succeed,
   * so a wrong root type fails last with ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView btnReply;

  public final ImageView ivAvatar;

  public final ImageView ivLike;

  public final LinearLayout llLike;

  public final LinearLayout llParent;

  public final LinearLayout replyArea;

  public final TextView tvAuthorTag;

  public final TextView tvCity;

  public final TextView tvContent;

  public final ImageView tvDarenTag;

  public final TextView tvLikeCount;

  public final TextView tvTime;

  public final TextView tvUserName;

  /**
   * The constructor is private, so every instance comes from bind with non-null arguments already
   * checked.
   */
  private ItemCommentBinding(LinearLayout rootView, TextView btnReply, ImageView ivAvatar,
      ImageView ivLike, LinearLayout llLike, LinearLayout llParent, LinearLayout replyArea,
      TextView tvAuthorTag, TextView tvCity, TextView tvContent, ImageView tvDarenTag,
      TextView tvLikeCount, TextView tvTime, TextView tvUserName) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.llParent = llParent;
    this.replyArea = replyArea;
    this.tvAuthorTag = tvAuthorTag;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvDarenTag = tvDarenTag;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * The order is btnReply, ivAvatar, ivLike, llLike, llParent, replyArea, tvAuthorTag, tvCity,
   * tvContent, tvDarenTag, tvLikeCount, tvTime, tvUserName. Each step assigns id before looking it
   * up, so when the chain breaks, id holds the child that was not found.
   */
  public static ItemCommentBinding bind(View view) {
    int id = ResourceIds.id.btnReply;
    TextView btnReply = (TextView)ViewBindings.findChildViewById(view, id);
    if (btnReply != null) { id = ResourceIds.id.ivAvatar;
      ImageView ivAvatar = (ImageView)ViewBindings.findChildViewById(view, id);
      if (ivAvatar != null) { id = ResourceIds.id.ivLike;
        ImageView ivLike = (ImageView)ViewBindings.findChildViewById(view, id);
        if (ivLike != null) { id = ResourceIds.id.llLike;
          LinearLayout llLike = (LinearLayout)ViewBindings.findChildViewById(view, id);
          if (llLike != null) { id = ResourceIds.id.llParent;
            LinearLayout llParent = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (llParent != null) { id = ResourceIds.id.replyArea;
              LinearLayout replyArea = (LinearLayout)ViewBindings.findChildViewById(view, id);
              if (replyArea != null) { id = ResourceIds.id.tvAuthorTag;
                TextView tvAuthorTag = (TextView)ViewBindings.findChildViewById(view, id);
                if (tvAuthorTag != null) { id = ResourceIds.id.tvCity;
                  TextView tvCity = (TextView)ViewBindings.findChildViewById(view, id);
                  if (tvCity != null) { id = ResourceIds.id.tvContent;
                    TextView tvContent = (TextView)ViewBindings.findChildViewById(view, id);
                    if (tvContent != null) { id = ResourceIds.id.tvDarenTag;
                      // This lookup is cast to ImageView despite the tv prefix, so the layout must
                      // declare this id on an ImageView or a ClassCastException is thrown here.
                      ImageView tvDarenTag = (ImageView)ViewBindings.findChildViewById(view, id);
                      if (tvDarenTag != null) { id = ResourceIds.id.tvLikeCount;
                        TextView tvLikeCount = (TextView)ViewBindings.findChildViewById(view, id);
                        if (tvLikeCount != null) { id = ResourceIds.id.tvTime;
                          TextView tvTime = (TextView)ViewBindings.findChildViewById(view, id);
                          if (tvTime != null) { id = ResourceIds.id.tvUserName;
                            TextView tvUserName = (TextView)ViewBindings.findChildViewById(view, id);
                            if (tvUserName != null) {
                              return new ItemCommentBinding((LinearLayout) view, btnReply, ivAvatar,
                                  ivLike, llLike, llParent, replyArea, tvAuthorTag, tvCity,
                                  tvContent, tvDarenTag, tvLikeCount, tvTime, tvUserName);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, with the first nine children found and tvDarenTag absent, the message names
    // tvDarenTag's resource, and tvLikeCount, tvTime and tvUserName are never searched.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the row root that bind searches,
    // not the parent. The parent only contributes layout params.
    View root = inflater.inflate(ResourceIds.layout.item_comment, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
