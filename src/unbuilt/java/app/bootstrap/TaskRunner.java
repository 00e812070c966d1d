/*
 * A single Runnable that carries many unrelated small jobs: each constructor stores an integer
 * kind plus two untyped references, and run() switches on kind, casting target and payload to the
 * types that branch expects. Some branches work inline, while others go through private helpers
 * for failure notification, run-then-release, receiver registration and resource delivery. Callers
 * must pair each kind with matching object types, because a mismatch shows up only as a
 * ClassCastException when run() executes. Branches share no state with each other beyond the
 * objects passed in.
 */
package app.bootstrap;

import app.camera.TaskContinuation;

import app.image.ActivityViewHelper;
import app.image.DeferredTask;
import app.image.EventAggregator;
import app.image.LatencyStats;
import app.image.ModelType;
import app.image.EventType;
import app.image.ResourceConfig;
import app.image.ResourceWrapper;
import app.image.DetectionStatsBuilder;
import app.image.ValueMultimap;
import app.image.KeyView;
import app.image.RandomAccessValues;
import app.image.ValueCollection;
import app.holder.TaggedHolder;
import app.proto.MessageBuilder;
import app.config.ModelOptions;
import app.event.EventRecord;
import app.executor.BackgroundExecutor;
import app.server.ConnectionServer;
import app.server.ServerException;
import app.server.FragmentTransactions;
import app.runner.FutureCallbackTask;
import app.tasks.CompletionHandler;
import app.tasks.FailureListener;
import app.tasks.CompletionSource;
import app.tasks.TaskSource;
import app.tasks.WrappedExecutionException;
import app.tasks.SchedulerHolder;
import app.tasks.CompletionCallback;
import app.concurrent.Scheduler;
import app.common.Checks;
import app.common.AccountAccessorStub;
import app.common.AccountAccessor;
import app.common.AccountAccessorProxy;
import app.ml.ProcessingException;
import app.writer.QueueWriter;
import app.cast.RemoteDisplaySession;
import app.cast.CastStatusListener;
import app.cast.CastStatusController;
import app.media.CastLogger;
import app.media.NullableStrings;
import app.media.StatusCardController;
import app.future.ValueConsumer;
import app.lifecycle.FrameTracker;
import app.draw.FirstDrawListener;
import app.component.LazyCollection;
import app.provider.ValueProvider;
import app.request.ResourceRequest;
import app.engine.LoadJob;
import app.engine.CallbackList;
import app.engine.CallbackEntry;
import app.engine.CallbackException;
import app.util.ExecutorUtil;
import app.util.ThreadChecks;
import app.connection.PreviewRequest;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.Task;
import com.tencent.bugly.proguard.aq;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that dispatches on {@code kind} to one of several bundled tasks,
 * each working on {@code target} and {@code payload}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the switch branch in run(): values 0 to 21 have their own cases, and any other value
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * Meaning and type depend on kind, and so does payload; both are set once in a constructor.
     */
    public final Object target;
    public final Object payload;

    /**
     * General-purpose constructor that stores the three values as given.
     */
    public TaskRunner(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixed to kind 1, latency aggregation: payload is the aggregator whose pending events are
     * summarised, and target is the holder whose ModelOptions decide the reported model type.
     */
    public TaskRunner(EventAggregator pipeline, TaggedHolder holder) {
        this.kind = 1;
        EventType event = EventType.UNKNOWN_EVENT;
        this.payload = pipeline;
        this.target = holder;
    }

    /**
     * Kind 5 runs this. Under the handler's delegate lock it reads the listener, and only when one
     * is set does it pass on the task's exception from b(), after a Checks non-null check.
     */
    private final void notifyFailure() {
        synchronized (((CompletionHandler) this.target).delegate) {
            FailureListener callback = (FailureListener) ((CompletionHandler) this.target).listener;
            if (callback != null) {
                Exception failure = ((Task) this.payload).b();
                Checks.checkNotNull(failure);
                callback.onFailure(failure);
            }
        }
    }

    /**
     * Kind 7 runs this. The payload runs first and the pending count is decremented afterwards
     * under the builder's lock, so if run() throws, the decrement does not happen.
     */
    private final void runAndRelease() {
        Runnable runnable = (Runnable) this.payload;
        runnable.run();
        synchronized (((AppServiceComponentBuilder) this.target).lock) {
            ((AppServiceComponentBuilder) this.target).pendingCount--;
        }
    }

    /**
     * Stores the same three fields as the general constructor, taking its parameters in a
     * different order; the boolean is not stored.
     */
    public TaskRunner(Object payload, boolean flag, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 0 runs this. It holds the payload's monitor while registering the receiver built from
     * target, with a permission string. Any Throwable is printed and swallowed, so run() returns
     * normally.
     */
    private final void registerReceiver2() {
        try {
            StatLogger.log(aq.b().getClass(), "Register broadcast receiver of Bugly.");
            synchronized ((aq) this.payload) {
                aq.b((aq) this.target).registerReceiver(aq.b(), aq.a((aq) this.target), "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    /**
     * Kind 18 runs this. The request is verified first, then the request lock and the job are
     * locked in that order. A result is delivered only if the request is still among the job's
     * callbacks. The pending count is decremented whether or not the request was found, as long as
     * delivery does not throw.
     */
    private final void completeTransaction() {
        ResourceRequest entry = (ResourceRequest) this.payload;
        entry.verifier.verify();
        synchronized (entry.requestLock) {
            synchronized ((LoadJob) this.target) {
                CallbackList taskQueue = ((LoadJob) this.target).callbacks;
                ResourceRequest queuedTask = (ResourceRequest) this.payload;
                taskQueue.getClass();
                CallbackEntry compareAgainst = new CallbackEntry(queuedTask, ExecutorUtil.directExecutor);
                // The membership test uses a probe entry paired with the direct executor, so it
                // matches only as far as CallbackEntry equality allows. The resource is acquired
                // before delivery.
                if (taskQueue.entries.contains(compareAgainst)) {
                    ((LoadJob) this.target).resource.acquire();
                    LoadJob decodeJob = (LoadJob) this.target;
                    ResourceRequest callback = (ResourceRequest) this.payload;
                    decodeJob.getClass();
                    // A throw from deliverResult is rethrown as a CallbackException, and then
                    // neither removeCallback nor decrementPending runs for this call.
                    try {
                        callback.deliverResult(decodeJob.resource, decodeJob.dataSource, decodeJob.fromCache);
                    } catch (Throwable throwable) {
                        throw new CallbackException(throwable);
                    }
                    ((LoadJob) this.target).removeCallback((ResourceRequest) this.payload);
                }
                ((LoadJob) this.target).decrementPending();
            }
        }
    }

    @Override
    public final void run() {
        // Each case ends in return, so exactly one branch runs per call.
        switch (this.kind) {
            case 0:
                registerReceiver2();
                return;
            // Only the barcode-detection event type is handled. Each key's latency samples become
            // one summary event posted on the background executor, and the type's whole entry is
            // removed after the loop so it is not reported again.
            case 1: {
                EventAggregator aggregator = (EventAggregator) this.payload;
                HashMap latencyData = aggregator.pendingEvents;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                ValueMultimap multimap = (ValueMultimap) latencyData.get(eventType);
                // With nothing queued for this event type, the method returns without touching
                // pendingEvents.
                if (multimap == null) {
                    return;
                }
                for (Object key : (KeyView) multimap.keys()) {
                    List values = (List) multimap.map.get(key);
                    if (values == null) {
                        // A key with no stored list gets an empty list of capacity 3, which is
                        // then wrapped like any other list.
                        values = new ArrayList(3);
                    }
                    // The values are copied into a fresh ArrayList so the sort below reorders the
                    // copy, not the multimap's stored list. The wrapper type follows whether the
                    // source list supports random access.
                    ArrayList designs = new ArrayList(values instanceof RandomAccess ? new RandomAccessValues(multimap, key, values, null) : new ValueCollection(multimap, key, values, null));
                    // Sorted ascending, so every percentile call below is given an ordered list.
                    Collections.sort(designs);
                    MessageBuilder stats = new MessageBuilder();
                    long sum = 0L;
                    Iterator it = designs.iterator();
                    while (it.hasNext()) {
                        Long number = (Long) it.next();
                        sum += number.longValue();
                    }
                    // The mean uses integer division, and the mask clears the sign bit. For
                    // example, samples 10, 20 and 40 give a sum of 70, and 70 / 3 = 23.
                    stats.third = 0x7fffffffffffffffL & sum / designs.size();
                    // The percentiles 100, 75, 50, 25 and 0 go to first, sixth, fifth, fourth and
                    // second respectively, each with the same sign-bit mask.
                    stats.first = 0x7fffffffffffffffL & EventAggregator.percentile(designs, 100.0d);
                    stats.sixth = 0x7fffffffffffffffL & EventAggregator.percentile(designs, 75.0d);
                    stats.fifth = 0x7fffffffffffffffL & EventAggregator.percentile(designs, 50.0d);
                    stats.fourth = 0x7fffffffffffffffL & EventAggregator.percentile(designs, 25.0d);
                    stats.second = 0x7fffffffffffffffL & EventAggregator.percentile(designs, 0.0d);
                    LatencyStats latencyStats = new LatencyStats(stats);
                    int count = designs.size();
                    TaggedHolder holder = (TaggedHolder) this.target;
                    ResourceConfig config = (ResourceConfig) key;
                    MessageBuilder event = new MessageBuilder();
                    // The model type comes from the holder's options: thickModel selects
                    // TYPE_THICK, otherwise TYPE_THIN.
                    event.third = ((ModelOptions) holder.payload).thickModel ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                    DetectionStatsBuilder barcode = new DetectionStatsBuilder();
                    // The sample count is masked to 31 bits before it is stored.
                    barcode.count = 0x7fffffff & count;
                    barcode.config = config;
                    barcode.latencyStats = latencyStats;
                    event.sixth = new ResourceWrapper(barcode);
                    EventRecord builder = new EventRecord(event, 0);
                    String processName = aggregator.processName();
                    // The process name is read now, on this thread, and the event is sent later by
                    // the background executor.
                    BackgroundExecutor.INSTANCE.execute(new DeferredTask(aggregator, builder, eventType, processName, 0));
                }
                latencyData.remove(eventType);
                return;
            }
            // Kind 2: the latch is counted down first, so a waiting thread is released before the
            // accept loop starts. The loop then runs until this thread is interrupted.
            case 2: {
                ((CountDownLatch) this.payload).countDown();
                ConnectionServer manager = (ConnectionServer) this.target;
                manager.getClass();
                try {
                    // Each accepted socket is passed to the server's executor as a kind-2
                    // FutureCallbackTask, so this thread goes straight back to accept().
                    while (!Thread.currentThread().isInterrupted()) {
                        Socket socket = manager.serverSocket.accept();
                        manager.executor.submit(new FutureCallbackTask(manager, false, 2, socket));
                    }
                } catch (IOException e) {
                    // An IOException ends the loop. The ServerException built here is not thrown,
                    // so run() returns normally.
                    ServerException socketException = new ServerException("Error during waiting connection", e);
                    TextUtils.isEmpty(socketException.getMessage());
                }
                return;
            }
            // Kind 3: the callable's outcome completes the source exactly once, either as an
            // exception or as a result.
            case 3: {
                Callable<?> callable = (Callable) this.payload;
                CompletionSource loader = (CompletionSource) this.target;
                Object result;
                try {
                    // A ProcessingException is passed on unchanged, while any other Exception is
                    // wrapped in one with a fixed message. Errors are not caught and propagate out
                    // of run().
                    result = callable.call();
                } catch (ProcessingException err) {
                    loader.setException(err);
                    return;
                } catch (Exception e) {
                    ProcessingException err = new ProcessingException("Internal error has occurred when executing ML Kit tasks", e);
                    loader.setException(err);
                    return;
                }
                loader.setResult(result);
                return;
            }
            case 4: {
                com.tencent.smtt.sdk.x_2 runnableImpl = (com.tencent.smtt.sdk.x_2) this.payload;
                AtomicReference owner = (AtomicReference) runnableImpl.d;
                // Claims ownership by swapping the current thread into the reference. If another
                // thread was already recorded, IllegalStateException is thrown before the action
                // runs.
                Thread previous = (Thread) owner.getAndSet(Thread.currentThread());
                if (previous != null) {
                    throw new IllegalStateException();
                }
                Runnable action = (Runnable) this.target;
                try {
                    action.run();
                } catch (Throwable throwable) {
                    // On failure, ownership is cleared and D() is called before the original
                    // throwable is rethrown. Anything thrown by that cleanup is attached to it as
                    // suppressed.
                    try {
                        owner.set(null);
                        runnableImpl.D();
                    } catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
                // On success the same cleanup runs: ownership is cleared, then D() is called.
                owner.set(null);
                runnableImpl.D();
                return;
            }
            case 5:
                notifyFailure();
                return;
            // Kind 6: applies the delegate continuation to the input task's result from c(), then
            // forwards the outcome of the returned task to the handler.
            case 6: {
                CompletionHandler callback = (CompletionHandler) this.target;
                TaskSource continuation;
                try {
                    TaskContinuation handle = (TaskContinuation) callback.delegate;
                    Task inputTask = (Task) this.payload;
                    continuation = handle.continueWith(inputTask.c());
                } catch (WrappedExecutionException ex) {
                    Throwable cause = ex.getCause();
                    // A wrapped Exception cause is reported directly; a cause that is not an
                    // Exception is reported as the wrapper itself.
                    if (cause instanceof Exception) {
                        callback.onFailure((Exception) ex.getCause());
                        return;
                    } else {
                        callback.onFailure(ex);
                        return;
                    }
                } catch (CancellationException ignored) {
                    // Cancellation is reported as onCanceled rather than as a failure.
                    callback.onCanceled();
                    return;
                } catch (Exception ex) {
                    callback.onFailure(ex);
                    return;
                }
                // The handler registers as both success and failure listener on the main
                // scheduler, together with a completion wrapper, all before dispatch() is called.
                Scheduler executor = SchedulerHolder.mainScheduler;
                continuation.addSuccessListener(executor, callback);
                continuation.addFailureListener(executor, callback);
                CompletionHandler wrapper = new CompletionHandler(executor, (CompletionCallback) callback);
                continuation.listenerQueue.enqueue(wrapper);
                continuation.dispatch();
                return;
            }
            case 7:
                runAndRelease();
                return;
            case 8: {
                QueueWriter writer = (QueueWriter) this.target;
                Object entry = this.payload;
                // The entry is written and then flushed immediately, so each run pushes out
                // exactly one entry.
                writer.write(entry);
                writer.flush();
                return;
            }
            // Kind 9 stores target into field a of the payload object and does nothing else.
            case 9:
                ((androidx.core.app.c_2) this.payload).a = this.target;
                return;
            case 10: {
                // Only an "Unable to stop" failure from the reflective call is passed on.
                try {
                    // When d is present, the three-argument form with the reason string is used;
                    // otherwise e is invoked without it.
                    Method addMethod = androidx.core.app.d_2.d;
                    Object key = this.target;
                    Object owner = this.payload;
                    if (addMethod != null) {
                        addMethod.invoke(owner, key, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        androidx.core.app.d_2.e.invoke(owner, key, Boolean.FALSE);
                    }
                } catch (RuntimeException runtimeException) {
                    // Only a plain RuntimeException, not a subclass, is checked for the message
                    // prefix. Any other throwable is dropped, and run() returns normally.
                    Class<?> type = runtimeException.getClass();
                    if (type == RuntimeException.class && runtimeException.getMessage() != null) {
                        String message2 = runtimeException.getMessage();
                        if (message2.startsWith("Unable to stop")) {
                            throw runtimeException;
                        }
                    }
                } catch (Throwable throwable) {
                }
                return;
            }
            // Kind 11 handles a sign-in response. Each return path calls broker.j.f(), whether the
            // outcome is failure or success.
            case 11: {
                zak response = (zak) this.payload;
                ConnectionResult connectionResult = response.b;
                // A status code of zero counts as success. Any other code is passed to
                // handleFailure unchanged.
                boolean success = connectionResult.b == 0;
                com.google.android.gms.common.api.internal.y_2 broker = (com.google.android.gms.common.api.internal.y_2) this.target;
                if (!success) {
                    broker.k.handleFailure(connectionResult);
                    broker.j.f();
                    return;
                }
                zav accountResult = response.c;
                // The account result must be non-null. Its own connection status is then checked
                // separately, because the sign-in can succeed while the account step fails.
                Checks.checkNotNull(accountResult);
                ConnectionResult accountConnectionResult = accountResult.c;
                if (accountConnectionResult.b != 0) {
                    String caze = String.valueOf(accountConnectionResult);
                    Exception stackTraceElement = new Exception();
                    Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(caze), stackTraceElement);
                    broker.k.handleFailure(accountConnectionResult);
                    broker.j.f();
                    return;
                }
                PreviewRequest previewRequest = broker.k;
                IBinder accountBinder = accountResult.b;
                AccountAccessor accountAccessor = null;
                if (accountBinder != null) {
                    int marker = AccountAccessorStub.marker;
                    // A same-process implementation of the interface is used directly; otherwise
                    // the binder is wrapped in a proxy.
                    IInterface remote = accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (remote instanceof AccountAccessor) {
                        accountAccessor = (AccountAccessor) remote;
                    } else {
                        accountAccessor = new AccountAccessorProxy(accountBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                }
                previewRequest.getClass();
                Set scopes;
                // Both an accessor and the broker's scopes are required. If either is missing, the
                // request fails with ConnectionResult(4).
                if (accountAccessor != null && (scopes = broker.h) != null) {
                    previewRequest.accountAccessor = accountAccessor;
                    previewRequest.scopes = scopes;
                    // The accessor and scopes are stored in every case, but the client's h() is
                    // called only when the request is already connected.
                    if (previewRequest.connected) {
                        ((com.google.android.gms.common.api.c_2) previewRequest.client).h(accountAccessor, scopes);
                    }
                    broker.j.f();
                    return;
                } else {
                    Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                    previewRequest.handleFailure(new ConnectionResult(4));
                    broker.j.f();
                    return;
                }
            }
            // Kind 12 shows a dialog view. If the view already sits in the container returned by
            // pendingTask.b.n(), a warning with the dialog's d() name is emitted instead, and the
            // view is left where it is.
            case 12: {
                com.kongzue.dialogx.interfaces.a_2 pendingTask = (com.kongzue.dialogx.interfaces.a_2) this.target;
                ViewParent currentParent = pendingTask.c.getParent();
                FrameLayout targetParent = pendingTask.b.n();
                View child = pendingTask.c;
                if (currentParent == targetParent) {
                    String str = ((com.kongzue.dialogx.interfaces.c_2) child.getTag()).d();
                    com.kongzue.dialogx.interfaces.c_2.f(str + "已处于显示状态，请勿重复执行 show() 指令。");
                    return;
                } else {
                    // Detaching first is required because a view can have only one parent, and
                    // addView throws if the view is still attached elsewhere.
                    if (child.getParent() != null) {
                        ViewGroup oldParent = (ViewGroup) child.getParent();
                        oldParent.removeView(child);
                    }
                    FrameLayout newParent = (FrameLayout) this.payload;
                    newParent.addView(child);
                    return;
                }
            }
            // Kind 13 performs the same steps as kind 12 on the same field types.
            case 13: {
                com.kongzue.dialogx.interfaces.a_2 pendingTask = (com.kongzue.dialogx.interfaces.a_2) this.target;
                ViewParent currentParent = pendingTask.c.getParent();
                FrameLayout targetParent = pendingTask.b.n();
                View child = pendingTask.c;
                if (currentParent == targetParent) {
                    String str = ((com.kongzue.dialogx.interfaces.c_2) child.getTag()).d();
                    com.kongzue.dialogx.interfaces.c_2.f(str + "已处于显示状态，请勿重复执行 show() 指令。");
                    return;
                } else {
                    if (child.getParent() != null) {
                        ViewGroup oldParent = (ViewGroup) child.getParent();
                        oldParent.removeView(child);
                    }
                    FrameLayout newParent = (FrameLayout) this.payload;
                    newParent.addView(child);
                    return;
                }
            }
            // Kind 14 binds whichever fragments the dialog view holds. The AndroidX fragment is
            // added through the support manager when the host is an AppCompatActivity, and the
            // platform fragment through the framework manager when the host is an Activity.
            case 14: {
                com.kongzue.dialogx.interfaces.h_2 dialogView = (com.kongzue.dialogx.interfaces.h_2) this.target;
                androidx.fragment.app.Fragment embedded = com.kongzue.dialogx.interfaces.h_2.access$100(dialogView);
                com.kongzue.dialogx.interfaces.c_2 dialog = (com.kongzue.dialogx.interfaces.c_2) this.payload;
                if (embedded != null && dialogView.getCustomView() instanceof FrameLayout && dialog.k() instanceof AppCompatActivity) {
                    FragmentActivity appCompatHost = (AppCompatActivity) dialog.k();
                    androidx.fragment.app.FragmentManager fragmentManager = appCompatHost.getSupportFragmentManager();
                    androidx.fragment.app.a_2 transaction = FragmentTransactions.begin(fragmentManager, fragmentManager);
                    int containerId = com.kongzue.dialogx.interfaces.h_2._access$200(dialogView);
                    transaction.d(com.kongzue.dialogx.interfaces.h_2.access$100(dialogView), containerId, 1, null);
                    transaction.i(false, true);
                    dialogView.onFragmentBind(dialog, dialogView.getCustomView(), com.kongzue.dialogx.interfaces.h_2.access$100(dialogView),
                            appCompatHost.getSupportFragmentManager());
                }
                // This check is independent of the previous one, so when both fragments are set
                // and the host qualifies, both are added and onFragmentBind runs twice.
                if (com.kongzue.dialogx.interfaces.h_2.access$300(dialogView) != null && dialogView.getCustomView() instanceof FrameLayout && dialog.k() instanceof Activity) {
                    Activity host = dialog.k();
                    FragmentTransaction transaction = host.getFragmentManager().beginTransaction();
                    transaction.add(com.kongzue.dialogx.interfaces.h_2._access$200(dialogView), com.kongzue.dialogx.interfaces.h_2.access$300(dialogView));
                    transaction.commit();
                    dialogView.onFragmentBind(dialog, dialogView.getCustomView(), com.kongzue.dialogx.interfaces.h_2.access$300(dialogView),
                            host.getFragmentManager());
                }
                return;
            }
            // Kind 15 attaches the target view to the payload activity through ActivityViewHelper.
            case 15:
                ActivityViewHelper.attach((Activity) this.payload, (View) this.target);
                return;
            // Kind 16 passes the session to the Cast remote display service's zzq method.
            case 16:
                CastRemoteDisplayLocalService.zzq((CastRemoteDisplayLocalService) this.target, (RemoteDisplaySession) this.payload);
                return;
            // Kind 17 refreshes the status view. The flag named credentialMatch is true when the
            // new application status differs from the stored one, and in that case the new status
            // is stored.
            case 17: {
                CastStatusListener status = (CastStatusListener) this.payload;
                CastStatusController appInfo = status.controller;
                CastLogger logger = CastStatusController.LOG;
                zza castHolder = (zza) this.target;
                boolean credentialMatch = false;
                String credentials = castHolder.a;
                if (!NullableStrings.equal(credentials, appInfo.applicationStatus)) {
                    credentialMatch = true;
                    appInfo.applicationStatus = credentials;
                }
                Object[] updateArgs = {Boolean.valueOf(credentialMatch), Boolean.valueOf(appInfo.firstApplicationStatusUpdate)};
                CastLogger credentialLogger = CastStatusController.LOG;
                credentialLogger.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", updateArgs);
                com.google.android.gms.cast.framework.media.widget.h_2 playbackState = appInfo.statusView;
                // The view's d() is called when a view exists and either the status changed or
                // this is the first update. For example, a first update with an unchanged status
                // still refreshes, but a second one does not.
                if (!(playbackState == null || (!credentialMatch && !appInfo.firstApplicationStatusUpdate))) {
                    playbackState.d();
                }
                // Cleared after every call, so only the first status update refreshes the view
                // without a change.
                appInfo.firstApplicationStatusUpdate = false;
                return;
            }
            // Kind 18 delivers a loaded resource through completeTransaction.
            case 18:
                completeTransaction();
                return;
            // Kind 19 applies the same change-or-first-update rule as kind 17, here to a
            // StatusCardController.
            case 19: {
                CastLogger dataLogger = StatusCardController.LOG;
                zza updatedInfo = (zza) this.target;
                StatusCardController cardHolder = (StatusCardController) this.payload;
                boolean hasNewCommands = false;
                String commands = updatedInfo.a;
                if (!NullableStrings.equal(commands, cardHolder.applicationStatus)) {
                    hasNewCommands = true;
                    cardHolder.applicationStatus = commands;
                }
                Object[] loggerArgs = {Boolean.valueOf(hasNewCommands), Boolean.valueOf(cardHolder.firstApplicationStatusUpdate)};
                CastLogger controlLogger = StatusCardController.LOG;
                controlLogger.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", loggerArgs);
                com.google.android.gms.cast.framework.media.widget.h_2 controlsView = cardHolder.statusView;
                if (!(controlsView == null || (!hasNewCommands && !cardHolder.firstApplicationStatusUpdate))) {
                    controlsView.d();
                }
                cardHolder.firstApplicationStatusUpdate = false;
                return;
            }
            // Kind 20 hands the target value to the payload consumer.
            case 20: {
                ValueConsumer futureMetric = (ValueConsumer) this.payload;
                Object result = this.target;
                futureMetric.accept(result);
                return;
            }
            // Kind 21 finishes first-draw tracking. It must run on the main thread, which
            // ThreadChecks asserts before any state changes.
            case 21: {
                FrameTracker closeableRunner = FrameTracker.getInstance();
                closeableRunner.getClass();
                ThreadChecks.assertMainThread();
                closeableRunner.drawReported.set(true);
                FirstDrawListener listener = (FirstDrawListener) this.target;
                listener.state.done = true;
                View target = listener.view;
                FirstDrawListener observer = (FirstDrawListener) this.payload;
                // The payload listener is removed from the target view's tree observer, and the
                // listener's pending callbacks are cleared, so nothing further is invoked for it.
                target.getViewTreeObserver().removeOnDrawListener(observer);
                ((FirstDrawListener) this.target).state.callbacks.clear();
                return;
            }
            // Any other kind uses a lazily filled collection, with the check and the add done
            // under the collection's lock.
            default: {
                LazyCollection manager = (LazyCollection) this.payload;
                ValueProvider runner = (ValueProvider) this.target;
                synchronized (manager) {
                    // While values is still null, the provider is queued so it can be read later.
                    // Once values exists, the provider is evaluated now and its value is appended.
                    if (manager.values == null) {
                        manager.pendingProviders.add(runner);
                    } else {
                        manager.values.add(runner.get());
                    }
                }
                return;
            }
        }
    }
}
