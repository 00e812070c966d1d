/*
 * Declares a lifecycle contract for start, stop, running state and the animating flag; visibility
 * changes do nothing by default.
 */
package app.image;

public abstract class AnimationCallbacks {
    public void onVisibilityChanged(boolean visible) {
    }

    public abstract boolean isRunning();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void setAnimating(boolean animating);

}
