/*
 * Background thread that tests whether RenderScript can be loaded through BlurView's class loader,
 * then passes the result to BlurView.a as true or false.
 */
package app.holder;

import androidx.renderscript.RenderScript;

import com.kongzue.dialogx.util.views.BlurView;

public final class BlurSupportProbe extends Thread {
    @Override
    public final void run() {
        // Catching Throwable also covers the NoClassDefFoundError and other LinkageError thrown
        // when the class is missing.
        try {
            ClassLoader loader = BlurView.class.getClassLoader();
            loader.loadClass(RenderScript.class.getCanonicalName());
            BlurView.a(true);
        } catch (Throwable ignored) {
            BlurView.a(false);
        }
    }
}
