/*
 * Binds the item_cent_publish layout to typed fields for a badge text, an image and seven
 * LinearLayout entries. inflate builds the layout and passes its root to bind, and bind can also
 * wrap a view inflated elsewhere. Lookups run in a fixed order and stop at the first absent child,
 * whose resource name goes into the thrown exception. A returned binding therefore never holds a
 * null child, and getRoot returns the ConstraintLayout it was built on.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallalor.business.cmpublish.ResourceIds;

public final class ItemCentPublishBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout once every child
   * lookup has succeeded.
   */
  private final ConstraintLayout rootView;

  public final TextView badgeCount;

  public final LinearLayout btnPublish;

  public final ImageView imge;

  public final LinearLayout llMessage;

  public final LinearLayout myDraft;

  public final LinearLayout myInvite;

  public final LinearLayout myNote;

  public final LinearLayout myTask;

  public final LinearLayout server;

  /**
   * The constructor is reachable only through bind, which guarantees that none of the ten
   * references is null.
   */
  private ItemCentPublishBinding(ConstraintLayout rootView, TextView badgeCount,
      LinearLayout btnPublish, ImageView imge, LinearLayout llMessage, LinearLayout myDraft,
      LinearLayout myInvite, LinearLayout myNote, LinearLayout myTask, LinearLayout server) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.btnPublish = btnPublish;
    this.imge = imge;
    this.llMessage = llMessage;
    this.myDraft = myDraft;
    this.myInvite = myInvite;
    this.myNote = myNote;
    this.myTask = myTask;
    this.server = server;
  }

  /**
   * The order is badge_count, btnPublish, imge, llMessage, myDraft, myInvite, myNote, myTask,
   * server. The first id uses a snake-case resource name while its field is badgeCount, so
   * renaming either side alone breaks the lookup.
   */
  public static ItemCentPublishBinding bind(View view) {
    int id = ResourceIds.id.badge_count;
    TextView badgeCount = (TextView)ViewBindings.findChildViewById(view, id);
    if (badgeCount != null) { id = ResourceIds.id.btnPublish;
      LinearLayout btnPublish = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (btnPublish != null) { id = ResourceIds.id.imge;
        ImageView imge = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imge != null) { id = ResourceIds.id.llMessage;
          LinearLayout llMessage = (LinearLayout)ViewBindings.findChildViewById(view, id);
          if (llMessage != null) { id = ResourceIds.id.myDraft;
            LinearLayout myDraft = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (myDraft != null) { id = ResourceIds.id.myInvite;
              LinearLayout myInvite = (LinearLayout)ViewBindings.findChildViewById(view, id);
              if (myInvite != null) { id = ResourceIds.id.myNote;
                LinearLayout myNote = (LinearLayout)ViewBindings.findChildViewById(view, id);
                if (myNote != null) { id = ResourceIds.id.myTask;
                  LinearLayout myTask = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (myTask != null) { id = ResourceIds.id.server;
                    LinearLayout server = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if (server != null) {
                      return new ItemCentPublishBinding((ConstraintLayout) view, badgeCount,
                          btnPublish, imge, llMessage, myDraft, myInvite, myNote, myTask, server);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, with the first eight children present and server absent, id is
    // ResourceIds.id.server and getResourceName turns it into the readable name shown in the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This passes a null parent and false, so the root is neither given parent layout params nor
   * attached.
   */
  public static ItemCentPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCentPublishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the return value, so bind searches the
    // right tree. Manual addView then performs the attach.
    View root = inflater.inflate(ResourceIds.layout.item_cent_publish, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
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
