/*
 * ThreadLocal whose starting value in each thread depends on the type given at construction: a
 * counter, a UTF-8 decoder or charset, a looper-bound executor, a Random, a PerThreadState or a
 * flag.
 */
package app.dynamite;

import app.concurrent.HandlerBackedExecutor;
import app.image.ExecutorProvider;
import app.state.PerThreadState;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.util.Random;

public final class ThreadLocalDefaults extends ThreadLocal {
    public final int type;

    public ThreadLocalDefaults(int i) {
        this.type = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.type) {
            case 0:
                return 0L;
            case 1:
                // Each thread gets its own decoder because a CharsetDecoder keeps internal state
                // and cannot be shared between threads.
                return Charset.forName("UTF-8").newDecoder();
            case 2:
                return Charset.forName("UTF-8");
            case 3: {
                HandlerBackedExecutor executor;
                // The main thread shares the provider's executor, other looper threads get one
                // that posts to their own looper, and threads without a looper get null.
                // ThreadLocal stores that null, so a looper prepared later is not picked up until
                // remove is called.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    executor = ExecutorProvider.getMainThreadExecutor();
                } else if (Looper.myLooper() != null) {
                    executor = new HandlerBackedExecutor(new Handler(Looper.myLooper()));
                } else {
                    executor = null;
                }
                return executor;
            }
            case 4:
                return new Random();
            case 5:
                return new PerThreadState();
            case 6:
                return Boolean.FALSE;
            default:
                // Unknown types get Integer 0, unlike the Long 0 returned for type 0.
                return 0;
        }
    }
}
