/*
 * Layout-change callback whose kind picks one of four jobs. Kind 0 reapplies root window insets to
 * a dialog host, kind 1 sizes and positions a SearchView's drop-down, and kind 2 refits a
 * navigation item's badge to its icon. Any other kind records a popup anchor's screen x and its
 * visible display frame. target holds the object that each branch casts to.
 */
package app.holder;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.B1_2;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.navigation.NavigationBarItemView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

import app.badge.BadgeDrawable;

import app.popup.PopupLocator;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   public final int kind;
   public final Object target;

   public LayoutChangeListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int mode = this.kind;
      switch(mode) {
      case 0:
         // getRootWindowInsets returns null while the view is not attached to a window, and in
         // that case no insets are applied.
         WindowInsets rootInsets = view.getRootView().getRootWindowInsets();
         AttachStateListener listener = (AttachStateListener)this.target;
         if (rootInsets != null) {
            WindowInsetsCompat insets = WindowInsetsCompat.h((View)null, rootInsets);
            DialogHost host = (DialogHost)listener.host;
            int ignored = DialogXBaseRelativeLayout.p;
            // target is the AttachStateListener whose view field carries the base snapshot;
            // passing a copy keeps the base intact across updates.
            InsetsSnapshot snapshot = new InsetsSnapshot((InsetsSnapshot)listener.view);
            host.applyInsets(insets, snapshot);
         } else {
            int ignored = DialogXBaseRelativeLayout.p;
         }

         return;
      case 1:
         SearchView searchView = (SearchView)this.target;
         View anchor = searchView.x;
         // Widths of 0 or 1 are skipped, so nothing is sized until the view in field x is wider
         // than one pixel.
         if (anchor.getWidth() > 1) {
            Resources resources = searchView.getContext().getResources();
            int paddingLeft = searchView.r.getPaddingLeft();
            Rect padding = new Rect();
            boolean layoutFlag = B1_2.a;
            int rtl;
            // 1 is View.LAYOUT_DIRECTION_RTL.
            if (searchView.getLayoutDirection() == 1) {
               rtl = 1;
            } else {
               rtl = 0;
            }

            int iconOffset = 0;
            if (searchView.M) {
               iconOffset = resources.getDimensionPixelSize(2131165225) + resources.getDimensionPixelSize(2131165226);
            }

            AutoCompleteTextView textView = searchView.p;
            textView.getDropDownBackground().getPadding(padding);
            int horizontalOffset;
            // Example, left to right: paddingLeft 16, drop-down padding 8 on each side, no icon
            // offset and a width of 300 give an offset of 16-8 = 8 and a drop-down width of
            // 300+8+8-16 = 300; right to left, the offset would be -8.
            if (rtl != 0) {
               horizontalOffset = -padding.left;
            } else {
               horizontalOffset = paddingLeft - (padding.left + iconOffset);
            }

            textView.setDropDownHorizontalOffset(horizontalOffset);
            textView.setDropDownWidth(anchor.getWidth() + padding.left + padding.right + iconOffset - paddingLeft);
         }

         return;
      case 2:
         NavigationBarItemView itemView = (NavigationBarItemView)this.target;
         View icon = itemView.n;
         // 0 is View.VISIBLE; while the icon is hidden, the badge bounds are left untouched.
         if (icon.getVisibility() == 0) {
            BadgeDrawable badge = itemView.F;
            if (badge != null) {
               Rect bounds = new Rect();
               icon.getDrawingRect(bounds);
               badge.setBounds(bounds);
               badge.updateAnchor(icon, null);
            }
         }

         return;
      default:
         PopupLocator locator = (PopupLocator)this.target;
         int[] location = new int[2];
         view.getLocationOnScreen(location);
         // Only the x coordinate is kept; the y value in location[1] is discarded.
         locator.anchorX = location[0];
         view.getWindowVisibleDisplayFrame(locator.displayFrame);
      }

   }
}
