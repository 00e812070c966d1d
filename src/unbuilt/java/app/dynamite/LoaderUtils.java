/*
 * Static helpers for hex formatting, array widening and stream copying, plus a lazily resolved
 * class loader cached in loader. getLoader looks under the main thread's thread group for a group
 * named dynamiteLoader and a thread named GmsDynamite inside it. When none exists it creates and
 * starts an idle ModeThread, caches that thread in loaderThread and reads its context class loader
 * into loader. Both statics are read and written under the LoaderUtils class monitor inside
 * getLoader.
 */
package app.dynamite;

import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import app.stream.ByteInputStream;
import app.stream.ByteOutputStream;

public abstract class LoaderUtils {
    public static ClassLoader loader = null;
    public static Thread loaderThread = null;

    /**
     * Each byte becomes two lowercase hex digits, with negative bytes shown as their unsigned
     * value, so {0x0a, -1} gives "0aff"; an empty array gives an empty string.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return sb.toString();
    }

    /**
     * An int[] is widened element by element into a new array, a long[] is returned as the same
     * array rather than a copy, and anything else, including null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * Null is ignored, runtime exceptions from close are rethrown and checked exceptions are
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Copies exactly count bytes in chunks of at most 8192, so count 20000 reads 8192, 8192, then
     * 3616. Any read returning fewer bytes than requested throws, and a count of zero or less
     * copies nothing.
     */
    public static void copyBytes(ByteInputStream input, ByteOutputStream output, int count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            int min = Math.min(count, 8192);
            if (input.read(buffer, 0, min) == min) {
                count -= min;
                output.write(buffer, 0, min);
            } else {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
        }
    }

    /**
     * Copies until read returns -1; neither stream is closed or flushed here.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    public static synchronized ClassLoader getLoader() {
        ClassLoader classLoader;
        synchronized (LoaderUtils.class) {
            // The loader is resolved once and then cached; while it stays null, each call repeats
            // the lookup.
            if (loader == null) {
                Thread thread = loaderThread;
                if (thread == null) {
                    ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    // A null group means the main thread has ended; loaderThread is then stored as
                    // null and the next call tries again.
                    if (threadGroup == null) {
                        thread = null;
                    } else {
                        synchronized (Void.class) {
                            try {
                                // Find or create the loader thread group and its holder thread
                                ThreadGroup[] groups = new ThreadGroup[threadGroup.activeGroupCount()];
                                threadGroup.enumerate(groups);
                                int i = 0;
                                ThreadGroup loaderGroup = null;
                                for (ThreadGroup group : groups) {
                                    if ("dynamiteLoader".equals(group.getName())) {
                                        loaderGroup = group;
                                        break;
                                    }
                                }
                                if (loaderGroup == null) {
                                    // The new group is a child of the main thread's group, so
                                    // later recursive enumerations from that group find it.
                                    loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                                }
                                Thread[] threads = new Thread[loaderGroup.activeCount()];
                                loaderGroup.enumerate(threads);
                                while (true) {
                                    if (i >= threads.length) {
                                        thread = null;
                                        break;
                                    }
                                    Thread candidate = threads[i];
                                    if ("GmsDynamite".equals(candidate.getName())) {
                                        thread = candidate;
                                        break;
                                    }
                                    i++;
                                }
                                if (thread == null) {
                                    // A ThreadGroup-taking ModeThread runs in mode 0 and only
                                    // waits. Its context class loader is set to null, so loader
                                    // stays null until other code gives this thread a loader.
                                    thread = new ModeThread(loaderGroup, "GmsDynamite");
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                }
                            } catch (SecurityException e) {
                                e.getMessage();
                            }
                        }
                    }
                    loaderThread = thread;
                }
                if (thread != null) {
                    // Holds the thread's own monitor, the same one a mode-0 ModeThread waits on,
                    // while reading its context class loader.
                    synchronized (thread) {
                        try {
                            loader = loaderThread.getContextClassLoader();
                        } catch (SecurityException e) {
                            e.getMessage();
                        }
                    }
                }
            }
            classLoader = loader;
        }
        return classLoader;
    }
}
