/*
 * Wraps another adapter so items fade in or slide up when first bound, and passes counts, ids,
 * view types, view creation and lifecycle callbacks straight to the wrapped adapter. Each bind
 * runs the wrapped adapter's bind first, then compares the holder's position with lastPosition.
 * Positions above it animate and become the new lastPosition. Positions at or below it have their
 * transform reset instead. Because firstOnly is fixed to true, lastPosition only grows, so each
 * position animates once while the adapter lives.
 */
package ui.animation;

import ui.adapter.WrappedAdapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.view.b0_2;
import androidx.recyclerview.widget.O0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.k0;

import java.lang.ref.Reference;

final public class AnimatedAdapterWrapper extends i0_2 {
    /**
     * Always true here, so only positions beyond lastPosition animate.
     */
    public final boolean firstOnly;
    public final LinearInterpolator interpolator;
    /**
     * Starts at -1 so position 0 animates on its first bind.
     */
    public int lastPosition;
    public final int duration;
    public final WrappedAdapter wrappedAdapter;
    /**
     * Value 0 selects a fade in; any other value selects a slide up.
     */
    public final int animationType;

    public AnimatedAdapterWrapper(WrappedAdapter wrappedAdapter, int animationType) {
        super();
        this.animationType = animationType;
        // Milliseconds given to every animator in onBindViewHolder.
        this.duration = 250;
        this.interpolator = new LinearInterpolator();
        this.lastPosition = -1;
        this.firstOnly = true;
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public final int getItemCount() {
        return this.wrappedAdapter.getItemCount();
    }

    @Override
    public final long getItemId(int position) {
        return this.wrappedAdapter.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return this.wrappedAdapter.getItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(O0_2 holder, int position) {
        int animatorIndex = 0;
        this.wrappedAdapter.onBindViewHolder(holder, position);
        // Read after the wrapped bind. For example, after scrolling down through positions 0 to 5,
        // lastPosition is 5; scrolling back to 3 gives 3 <= 5, so the view is reset and not
        // animated.
        int adapterPosition = holder.getAdapterPosition();
        View view = holder.itemView;
        if (this.firstOnly && adapterPosition <= this.lastPosition) {
            // Already shown once: reset the view to its resting state instead of animating
            view.setAlpha(1.0f);
            view.setScaleY(1.0f);
            view.setScaleX(1.0f);
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            view.setRotation(0.0f);
            view.setRotationY(0.0f);
            view.setRotationX(0.0f);
            // Pivot goes back to the centre by integer division, so a measured height of 101 gives
            // a pivot of 50.
            view.setPivotY((float) (view.getMeasuredHeight() / 2));
            view.setPivotX((float) (view.getMeasuredWidth() / 2));
            // Clears the interpolator and start delay on the view's property animator. The
            // reference is read again and null-checked before each use because its referent may be
            // gone.
            Reference viewReference = b0_2.a(view).a;
            View view2 = (View) viewReference.get();
            if (view2 != null) {
                view2.animate().setInterpolator(null);
            }
            view2 = (View) viewReference.get();
            if (view2 != null) {
                view2.animate().setStartDelay(0L);
            }
            // Returns early, so lastPosition keeps its larger value.
            return;
        }
        Animator[] animators;
        switch (this.animationType) {
            case 0:
                animators = new Animator[1];
                animators[0] = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
                break;
            default:
                animators = new Animator[1];
                // The view starts one measured height below its place and moves up to 0. An
                // unmeasured view reports height 0 and does not move.
                animators[0] = ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getMeasuredHeight(), 0.0f});
                break;
        }
        int animatorCount = animators.length;
        while (animatorIndex < animatorCount) {
            Animator animator = animators[animatorIndex];
            animator.setDuration(this.duration).start();
            animator.setInterpolator(this.interpolator);
            animatorIndex++;
        }
        // Later binds at or below this position take the reset branch.
        this.lastPosition = adapterPosition;
    }

    @Override
    public final O0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(O0_2 holder) {
        super.onViewAttachedToWindow(holder);
        this.wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(O0_2 holder) {
        super.onViewDetachedFromWindow(holder);
        this.wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(O0_2 holder) {
        // Unlike the other callbacks, the wrapped adapter is told before the base class.
        this.wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public final void registerAdapterDataObserver(k0 observer) {
        // The same observer is registered with both adapters, so notifications raised by either
        // one reach it.
        super.registerAdapterDataObserver(observer);
        this.wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(k0 observer) {
        // Removes the observer from both adapters, mirroring registration.
        super.unregisterAdapterDataObserver(observer);
        this.wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
