/*
 * A navigation bar item that supplies its own layout and default-margin resources. When the parent
 * leaves the height unconstrained, it stretches its measured height to at least the size carried
 * in the height spec.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavBarItemView extends NavigationBarItemView {

    @Override
    public final int getItemDefaultMarginResId() {
        return 2131166178;
    }

    @Override
    public final int getItemLayoutResId() {
        return 2131558788;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is UNSPECIFIED. For example, a measured height of 48 with a spec size of 56
        // becomes 56, while a larger measured height is kept.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidthAndState(), Math.max(getMeasuredHeight(), size));
        }
    }

    public NavBarItemView(Context context) {
        super(context);
    }
}
