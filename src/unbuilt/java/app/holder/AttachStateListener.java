/*
 * Installs insets tracking on a dialog view's parent once the view is attached. A non-zero kind
 * acts as a one-shot attach listener: it removes itself, moves the DialogHost's stored
 * LayoutChangeListener onto the parent, and registers a kind 0 instance on the parent. That kind 0
 * instance only removes the layout listener when the parent detaches. It holds the outer listener
 * as host and the parent as view, so it reaches the DialogHost through host.host.
 */
package app.holder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.view.P_2;
import androidx.core.view.b0_2;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final int kind;
   public final Object host;
   /**
    * For a non-zero kind this holds the InsetsSnapshot that LayoutChangeListener kind 0 copies on
    * each layout; for kind 0 it holds the parent View.
    */
   public final Object view;

   public AttachStateListener(int kind, Object host, Object view) {
      this.kind = kind;
      this.host = host;
      this.view = view;
   }

   private final void attachListener(View view) {
   }

   private final void detachListener(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch(this.kind) {
      case 0:
         break;
      default:
         // Removing itself first makes this a one-shot listener, so a later attach does not
         // install a second set of parent listeners.
         view.removeOnAttachStateChangeListener(this);
         DialogHost dialogHost = (DialogHost)this.host;
         int ignored = DialogXBaseRelativeLayout.p;
         // Apps targeting below API 30 follow the parent's layout changes to pick up insets
         if (Build.VERSION.SDK_INT >= 30) {
            // Stays -1 when no context is available or the package lookup fails, which still
            // counts as below 30 and installs the parent listeners.
            int targetSdk = -1;

            try {
               Context context = com.kongzue.dialogx.impl.a_2.a();
               if (context != null) {
                  PackageManager packageManager = context.getPackageManager();
                  String packageName = context.getPackageName();
                  targetSdk = packageManager.getApplicationInfo(packageName, 0).targetSdkVersion;
               }
            } catch (PackageManager.NameNotFoundException e) {
               e.printStackTrace();
            }

            if (targetSdk < 30) {
               View parent = (View)view.getParent();
               // The previous listener is detached before it is replaced, so the parent never runs
               // two listeners that both apply insets.
               LayoutChangeListener previous = dialogHost.layoutListener;
               if (previous != null) {
                  parent.removeOnLayoutChangeListener(previous);
               }

               LayoutChangeListener layoutListener = new LayoutChangeListener(0, this);
               dialogHost.layoutListener = layoutListener;
               parent.addOnLayoutChangeListener(layoutListener);
               AttachStateListener parentListener = new AttachStateListener(0, this, parent);
               parent.addOnAttachStateChangeListener(parentListener);
            }
         } else {
            View parent = (View)view.getParent();
            LayoutChangeListener previous = dialogHost.layoutListener;
            if (previous != null) {
               parent.removeOnLayoutChangeListener(previous);
            }

            LayoutChangeListener layoutListener = new LayoutChangeListener(0, this);
            dialogHost.layoutListener = layoutListener;
            parent.addOnLayoutChangeListener(layoutListener);
            AttachStateListener parentListener = new AttachStateListener(0, this, parent);
            parent.addOnAttachStateChangeListener(parentListener);
         }

         WeakHashMap viewMap = b0_2.a;
         P_2.c(view);
      }

   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch(this.kind) {
      case 0:
         // Reads the DialogHost's listener at detach time, so it removes whichever listener most
         // recently replaced an earlier one.
         LayoutChangeListener layoutListener = ((DialogHost)((AttachStateListener)this.host).host).layoutListener;
         ((View)this.view).removeOnLayoutChangeListener(layoutListener);
         return;
      default:
         return;
      }
   }
}
