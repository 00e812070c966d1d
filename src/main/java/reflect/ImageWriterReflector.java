/*
 * Looks up ImageWriter.newInstance(Surface, int, int) once, when the class loads, and leaves
 * newInstanceMethod null when the runtime lacks that method.
 */
package reflect;

import android.media.ImageWriter;
import android.view.Surface;

import java.lang.reflect.Method;

public abstract class ImageWriterReflector {

    public static final Method newInstanceMethod;

    static {
        Method newInstance = null;
        try {
            newInstance = ImageWriter.class.getMethod("newInstance", Surface.class, int.class, int.class);
        } catch (NoSuchMethodException ignored) {
        }
        // Assigning through a local lets the final field be set exactly once on both the found and
        // not-found paths.
        newInstanceMethod = newInstance;
    }
    
}
