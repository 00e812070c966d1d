/*
 * Thread whose run behavior is fixed by the constructor used. Mode 0 idles at the lowest priority
 * until interrupted, and mode 1 loops handing timed-out TimeoutNodes their timedOut call. Mode 2
 * runs its Runnable and swallows any Throwable, and mode 3 runs its Runnable at priority 9. Mode 1
 * reads and clears the shared TimeoutNode.head only while holding TimeoutNode.lock.
 */
package app.dynamite;

import android.os.Process;

import java.util.concurrent.locks.Lock;

import app.timeout.TimeoutNode;
import app.timeout.TimeoutQueue;

public final class ModeThread extends Thread {
    /**
     * Set to 0 through 3 by the constructor, and run switches on it.
     */
    public final int mode;

    public ModeThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.mode = 0;
    }

    public ModeThread(String str) {
        super(str);
        this.mode = 1;
    }

    public ModeThread(Runnable runnable, String str) {
        super(runnable, str);
        this.mode = 2;
    }

    public ModeThread(Runnable runnable) {
        super(runnable);
        this.mode = 3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Idle thread that only keeps its context class loader alive
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            // wait releases the monitor, and the loop waits again after every
                            // wakeup, so only an interrupt ends the thread.
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            case 1:
                // Watchdog loop: fires timed-out nodes until the queue runs empty
                while (true) {
                    // An interrupt while waiting for a node is ignored, and the loop starts over.
                    try {
                        while (true) {
                            TimeoutNode timedOutNode;
                            Lock lock = TimeoutNode.lock;
                            lock.lock();
                            try {
                                timedOutNode = TimeoutQueue.awaitTimedOutNode();
                                // Getting the head node back ends the loop: head is cleared while
                                // still under the lock, and the thread exits.
                                if (timedOutNode == TimeoutNode.head) {
                                    TimeoutNode.head = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // timedOut runs after the lock is released, so the callback never
                            // holds TimeoutNode.lock; a null result simply loops again.
                            if (timedOutNode != null) {
                                timedOutNode.timedOut();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            case 2:
                try {
                    super.run();
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            default:
                // Nice value 9; Android priorities run from -20 to 19, with higher numbers getting
                // less CPU.
                Process.setThreadPriority(9);
                super.run();
                return;
        }
    }
}
