/*
 * Runnable that applies its int arg to target through one small action chosen by type. Type 0
 * takes up to arg tasks from a queue and runs them on the current thread. Types 1 to 7 pass arg to
 * a progress label, a service stop, a pager position, a navigation item and similar calls. Type 8
 * starts or stops a copied list of lifecycle callbacks.
 */
package app.bootstrap;

import app.camera.CameraHolder;
import app.download.DownloadHolder;
import app.font.TypefaceConsumer;
import app.lifecycle.LifecycleCallback;
import app.pager.PagerHolder;
import app.util.Checks;

import android.widget.TextView;

import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.material.navigation.NavigationBarItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public int arg;

    /**
     * Parameter order is arg, type, target, which differs from the field order.
     */
    public TaskRunnable(int arg, int type, Object target) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    public TaskRunnable(int arg, LinkedBlockingQueue target) {
        type = 0;
        this.arg = arg;
        this.target = target;
    }

    /**
     * The list is copied, so later changes to the caller's list do not affect this run. loadState
     * becomes arg, which picks stop for 1 and start for any other value.
     */
    public TaskRunnable(List initCallbacks, int loadState, Throwable tr) {
        type = 8;
        Checks.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        this.target = new ArrayList(initCallbacks);
        arg = loadState;
    }

    /**
     * arg starts at -1 and keeps that value unless a caller assigns the public field before run.
     */
    public TaskRunnable(com.google.android.material.slider.d_2 target) {
        type = 5;
        this.target = target;
        arg = -1;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Runs at most arg tasks and stops early once poll returns null on an empty queue.
                // An arg of zero or less runs none.
                for (int i = 0; i < arg; ++i) {
                    Runnable task = (Runnable) ((LinkedBlockingQueue) target).poll();
                    if (task == null) {
                        break;
                    }
                    task.run();
                }
                break;
            }
            case 1: {
                DownloadHolder holder = (DownloadHolder) target;
                ((TextView) holder.view).setText("已下载" + arg + "%");
                break;
            }
            case 2: {
                ((MediaNotificationService) target).stopSelf(arg);
                break;
            }
            case 3: {
                ((com.google.android.gms.common.api.internal.o_2) target).g(arg);
                break;
            }
            case 4: {
                int[] states = NavigationBarItemView.G;
                ((NavigationBarItemView) target).i(arg);
                break;
            }
            case 5: {
                ((com.google.android.material.slider.d_2) target).h.x(arg, 4);
                break;
            }
            case 6: {
                ((PagerHolder) target).pager.setPosition(arg);
                break;
            }
            case 7: {
                CameraHolder cameraHolder = (CameraHolder) target;
                Object callback = cameraHolder.callback;
                // Nothing happens when the holder has no callback.
                if (callback != null) {
                    ((TypefaceConsumer) callback).apply(arg);
                }
                break;
            }
            default: {
                final ArrayList list = (ArrayList) target;
                final int size2 = list.size();
                // An arg of 1 stops every callback and any other value starts them, in both cases
                // in list order.
                if (arg != 1) {
                    for (int j = 0; j < size2; ++j) {
                        ((LifecycleCallback) list.get(j)).start();
                    }
                } else {
                    for (int k = 0; k < size2; ++k) {
                        ((LifecycleCallback) list.get(k)).stop();
                    }
                }
                break;
            }
        }
    }
}
