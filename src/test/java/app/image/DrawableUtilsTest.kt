/*
 * Checks that DrawableUtils.unwrap returns the very object held by a WrappedDrawable.
 */
package app.image

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.WrappedDrawable
import com.rallalor.base.BaseApplication
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Unwrapping a drawable that wraps another one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DrawableUtilsTest {

    /**
     * A ColorDrawable that also implements WrappedDrawable, so it passes as a plain Drawable while
     * reporting inner as the drawable it wraps.
     */
    private class Wrapper(var inner: Drawable) : ColorDrawable(), WrappedDrawable {
        override fun getWrappedDrawable(): Drawable = inner
        override fun setWrappedDrawable(drawable: Drawable) {
            inner = drawable
        }
    }

    @Test
    fun aWrapperGivesTheDrawableItWraps() {
        val inner = ColorDrawable(0xFF00FF00.toInt())
        assertSame(inner, DrawableUtils.unwrap(Wrapper(inner)))
    }
}
