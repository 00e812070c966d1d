/*
 * Lazily creates and caches four schedulers, one per static instance field, with double-checked
 * locking. A fast unsynchronized read returns an existing instance; otherwise a lock on the holder
 * class re-checks the field and creates the scheduler. The disk and network schedulers are built
 * with argument 0, the source scheduler takes no arguments, and the main-thread scheduler wraps a
 * Handler on the main Looper. Callers get the same cached object on every later call.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;

import executors.HandlerScheduler;
import executors.MainSchedulerHolder;
import executors.NetworkScheduler;
import executors.Scheduler;
import executors.SourceScheduler;

public abstract class ExecutorProvider {
    public static Scheduler getDiskExecutor() {
        Scheduler result;
        if (Scheduler.instance != null) {
            return Scheduler.instance;
        }
        // Re-checking inside the lock stops two threads that both saw null from each creating and
        // publishing a scheduler.
        synchronized (Scheduler.class) {
            if (Scheduler.instance == null) {
                Scheduler.instance = new Scheduler(0);
            }
            result = Scheduler.instance;
        }
        return result;
    }

    public static NetworkScheduler getNetworkExecutor() {
        NetworkScheduler result;
        if (NetworkScheduler.instance != null) {
            return NetworkScheduler.instance;
        }
        // Same pattern as the disk scheduler, but it locks on NetworkScheduler.class, so the two
        // never block each other.
        synchronized (NetworkScheduler.class) {
            if (NetworkScheduler.instance == null) {
                NetworkScheduler.instance = new NetworkScheduler(0);
            }
            result = NetworkScheduler.instance;
        }
        return result;
    }

    public static SourceScheduler getSourceExecutor() {
        SourceScheduler result;
        if (SourceScheduler.instance != null) {
            return SourceScheduler.instance;
        }
        synchronized (SourceScheduler.class) {
            if (SourceScheduler.instance == null) {
                SourceScheduler.instance = new SourceScheduler();
            }
            result = SourceScheduler.instance;
        }
        return result;
    }

    public static HandlerScheduler getMainThreadExecutor() {
        HandlerScheduler result;
        if (MainSchedulerHolder.instance != null) {
            return MainSchedulerHolder.instance;
        }
        synchronized (MainSchedulerHolder.class) {
            if (MainSchedulerHolder.instance == null) {
                // The Handler is bound to the main Looper no matter which thread makes the first
                // call.
                MainSchedulerHolder.instance = new HandlerScheduler(new Handler(Looper.getMainLooper()));
            }
            result = MainSchedulerHolder.instance;
        }
        return result;
    }
}
