/*
 * One class implements many unrelated callback interfaces, and the object given at construction
 * decides what each callback acts on. The methods execute, attachCompleter, onApplyWindowInsets
 * and transform switch on kind, and every other method ignores kind and only casts payload. Each
 * method casts payload to the one type its chosen branch expects. A caller must therefore pair a
 * kind with a payload of that type, or the callback fails with a ClassCastException. The branches
 * touch a SQLite event store, HTTP upload of gzip-compressed JSON, future completers, window
 * insets and message helpers.
 */
package app.camera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import app.accessibility.SwipeListener;
import app.accessibility.TouchListenerHost;
import app.action.ClickAction;
import app.camera.util.JpegProcessorState;
import app.camera.util.SwitchingHandler;
import app.concurrent.ActivityComponentBuilderImpl;
import app.config.ConfigHolder;
import app.config.FragmentComponentBuilderImpl;
import app.dialog.DismissInfo;
import app.encoding.EncodingConfig;
import app.encoding.JsonEncoder;
import app.errors.EncodingException;
import app.events.TransportEvent;
import app.eventstore.EventQueue;
import app.eventstore.QueueHolder;
import app.eventstore.WindowHolder;
import app.executor.Scheduler;
import app.frame.FrameHolder;
import app.frame.ImageFrame;
import app.function.ResultListener;
import app.future.Completer;
import app.future.FutureListener;
import app.image.ExecutorProvider;
import app.image.ImageInitializer;
import app.listenable.FutureResult;
import app.metrics.DropReason;
import app.metrics.LogStats;
import app.preview.PreviewSurfaceImpl;
import app.route.Closer;
import app.scan.ResultCallback;
import app.scheduling.QueueHandle;
import app.scheduling.TaskHolder;
import app.sync.ErrorListener;
import app.tasks.TaskCallback;
import app.tasks.TaskCompleteListener;
import app.transforms.FutureTransforms;
import app.transforms.ValueCallback;
import app.transport.BackendResponse;
import app.transport.BackendSender;
import app.transport.model.Event;
import app.transport.model.Parser;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;
import com.rallalor.base.ui.BaseVMActivity;
import com.rallalor.base.ui.BaseVMFragment;
import com.rallalor.business.bcommon.dialog.AgentBindInputDialog;
import com.rallalor.business.bcommon.scan.camera.CameraManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a call runs.
 */
public final class TaskDispatcher implements FutureListener, ResultListener, ValueCallback, ErrorListener, androidx.mediarouter.media.t_2, TouchListenerHost, com.qiyukf.nimlib.net.a.d.b_2.a_2, com.qiyukf.nimlib.j.d_2.a_2, androidx.core.view.OnApplyWindowInsetsListener, com.kongzue.dialogx.interfaces.f_2, TaskCompleteListener, TaskCallback {
    /**
     * Branch selector. The shown switches use 0, 1 and 2 in attachCompleter, 7, 8 and 9 in
     * execute, 17 to 23 in transform and 25 in onApplyWindowInsets, and any other value falls to
     * each switch's default branch.
     */
    public final int kind;
    /**
     * The object every callback operates on. Its runtime type must match the cast in whichever
     * method and branch the kind leads to.
     */
    public final Object payload;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Fixes kind to 12 and keeps only the closer, and the route options argument is not stored.
     * Because 12 matches no case in any switch here, switching methods take their default branch
     * for this instance.
     */
    public TaskDispatcher(Closer closer, androidx.mediarouter.media.l0_2 routeOptions) {
        this.kind = 12;
        this.payload = closer;
    }

    /**
     * Stores the completer under the state's lock, so code that reads it under that same lock sees
     * the assignment. It returns a fixed descriptive string, not a computed result.
     */
    private final Object closeProcessor(Completer completer) {
        JpegProcessorState state = (JpegProcessorState) this.payload;
        synchronized (state.lock) {
            state.completer = completer;
        }
        return "YuvToJpegProcessor-close";
    }

    @Override
    public void onComplete(Task task) {
        // Hands the payload frame and the finished task to the camera manager helper, and kind is
        // not read.
        CameraManager.closeImageProxyOnTaskDone((ImageFrame) this.payload, task);
    }

    @Override
    public void onResponse(String str, int i, Throwable th) {
        com.qiyukf.nimlib.apm.b_2.a((com.qiyukf.nimlib.apm.b_2) this.payload, str, i, th);
    }

    @Override
    public void onSuccess(Object obj) {
        CameraManager.invokeScanResultCallback((ResultCallback) this.payload, obj);
    }

    /**
     * Posts one event as gzip-compressed JSON to the request's URL and turns the outcome into a
     * BackendResponse. Failures while opening the connection or reading the status code propagate
     * as IOException. Failures while writing the body are mapped to status codes instead.
     */
    public BackendResponse upload(ActivityComponentBuilderImpl activityComponentBuilderImpl) throws IOException {
        BackendSender backendSender = (BackendSender) this.payload;
        StringBuilder sb = new StringBuilder("Making request to: ");
        sb.append(activityComponentBuilderImpl.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) ((URL) activityComponentBuilderImpl.url).openConnection();
        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the
        // sender.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backendSender.readTimeoutMs);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the check below
        // and is returned to the caller with its Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.3 android/");
        // The body is declared gzip because it is written through the GZIPOutputStream below.
        // Accept-Encoding lets the server compress its reply, which the response branch unwraps.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) activityComponentBuilderImpl.apiKey;
        // The API key header is sent only when a key is present, and a null key omits it.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Resources close in reverse order, so the gzip stream writes its trailer before the
        // connection's output stream closes. The writers wrapping it are never closed.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            TransportContext transportContext = backendSender.context;
            Event event = (Event) activityComponentBuilderImpl.event;
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gZIPOutputStream);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
            EncodingConfig encodingConfig = (EncodingConfig) transportContext.config;
            JsonEncoder jsonEncoder2 = new JsonEncoder(bufferedWriter, encodingConfig.schema, encodingConfig.tag, encodingConfig.version, encodingConfig.extra);
            jsonEncoder2.encode(event);
            jsonEncoder2.finish();
            // The flush is required: without it, text still held in the BufferedWriter never
            // reaches the gzip stream before the stream is finished.
            jsonEncoder2.writer.flush();
        } catch (ConnectException | UnknownHostException unused) {
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException unused2) {
            return new BackendResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        httpURLConnection.getHeaderField("Content-Type");
        httpURLConnection.getHeaderField("Content-Encoding");
        // Only these three redirect codes carry a Location URL; other codes get a null URL.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 status, such as 404 or 503, is returned as-is with zero wait.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gZIPInputStream));
            // Only a 200 response reaches this point. It returns the wait time parsed from the
            // body, with no redirect URL.
            long waitMs = Parser.parse(bufferedReader).waitMs;
            return new BackendResponse(responseCode, null, waitMs);
        }
    }

    /**
     * Ignores its argument and returns the future held by the payload frame holder.
     */
    @Override
    public final FutureResult apply(Object obj) {
        return ((FrameHolder) this.payload).future;
    }

    /**
     * Forwards all three arguments unchanged to a member of the payload, and kind is not read.
     */
    @Override
    public final void b(androidx.mediarouter.media.u_2 mediaRouter, androidx.mediarouter.media.o_2 mediaRouterActiveScanWorkaround, ArrayList arrayList) {
        ((androidx.mediarouter.media.A_2) this.payload).g.g(mediaRouter, mediaRouterActiveScanWorkaround, arrayList);
    }

    @Override
    public final void c(com.kongzue.dialogx.interfaces.c_2 dialog) {
        // Casts the dialog argument to DismissInfo and passes it, with the payload click action,
        // to the dialog's static dismiss helper.
        AgentBindInputDialog.invokeDismissCallback((ClickAction) this.payload, (DismissInfo) dialog);
    }

    /**
     * Runs one SQLite maintenance job chosen by kind. Kind 7 reads dropped-event counts, kind 8
     * purges events older than the configured window, kind 9 clears dropped counts and stamps the
     * upload time, and any other kind redispatches stored events. Each database branch commits
     * only if its work completes. If a statement throws, endTransaction runs without the success
     * flag and the changes roll back.
     */
    @Override
    public final Object execute() {
        Object obj = this.payload;
        switch (this.kind) {
            case 7:
                EventQueue eventQueue = (EventQueue) ((QueueHolder) obj);
                int defaultCount = LogStats.DEFAULT_COUNT;
                // This builder starts with no source, no drop data, an empty event list and an
                // empty label. It is handed, with the empty map, to the row handler the query
                // uses.
                FragmentComponentBuilderImpl fragmentComponentBuilderImpl = new FragmentComponentBuilderImpl();
                fragmentComponentBuilderImpl.source = null;
                fragmentComponentBuilderImpl.events = new ArrayList();
                fragmentComponentBuilderImpl.dropped = null;
                fragmentComponentBuilderImpl.label = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventQueue.getDatabase();
                database.beginTransaction();
                try {
                    LogStats logStats = (LogStats) EventQueue.query(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new Releasable(eventQueue, hashMap, fragmentComponentBuilderImpl, 7));
                    database.setTransactionSuccessful();
                    return logStats;
                } finally {
                    database.endTransaction();
                }
            case 8:
                EventQueue eventQueue2 = (EventQueue) ((WindowHolder) obj);
                // The cutoff is the current time minus the window. For example, a clock at 10,000
                // ms and a 3,000 ms window give 7,000, so only rows stamped below 7,000 count as
                // too old, and a row at exactly 7,000 stays.
                long time = eventQueue2.clock.getTime() - eventQueue2.config.windowMs;
                SQLiteDatabase database2 = eventQueue2.getDatabase();
                database2.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(time)};
                    // Old events are counted per transport name and recorded as MESSAGE_TOO_OLD
                    // drops before deletion. Both steps use the same cutoff array inside one
                    // transaction, so the rows counted are the rows deleted.
                    Cursor cursor = database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventQueue2.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even if recording a drop throws, before the
                        // transaction ends.
                        cursor.close();
                    }
                    int delete = database2.delete("events", "timestamp_ms < ?", strArr);
                    database2.setTransactionSuccessful();
                    // Returns the number of rows deleted, boxed as an Integer.
                    return Integer.valueOf(delete);
                } finally {
                    database2.endTransaction();
                }
            case 9:
                EventQueue eventQueue3 = (EventQueue) ((QueueHandle) obj).queue;
                SQLiteDatabase database3 = eventQueue3.getDatabase();
                database3.beginTransaction();
                try {
                    // Clearing the drop counts and stamping the upload time share one transaction,
                    // so either both persist or neither does. The time is a long concatenated into
                    // the statement text.
                    database3.compileStatement("DELETE FROM log_event_dropped").execute();
                    database3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventQueue3.clock.getTime()).execute();
                    database3.setTransactionSuccessful();
                    return null;
                } finally {
                    database3.endTransaction();
                }
            default:
                // Every kind other than 7, 8 and 9 lands here, so the payload must be a
                // TaskHolder. Each selected event is dispatched with the arguments 1 and false,
                // and the method returns null.
                TaskHolder taskHolder = (TaskHolder) obj;
                Iterable<TransportEvent> iterable = (Iterable<TransportEvent>) ((EventQueue) taskHolder.queue).select(new SwitchingHandler(3));
                for (TransportEvent transportEvent : iterable) {
                    taskHolder.dispatcher.dispatch(transportEvent, 1, false);
                }
                return null;
        }
    }

    /**
     * Attaches the given completer according to kind. Every branch returns a descriptive string
     * instead of a value.
     */
    @Override
    public final Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 0:
                // Kind 0 records the completer as the surface's termination completer under the
                // surface lock. Its returned string embeds the surface's toString.
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.payload;
                synchronized (deferrableSurface.lock) {
                    deferrableSurface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            case 1:
                // Kind 1 links the payload future to the completer through
                // FutureTransforms.propagate with the flag false, using the disk executor.
                Scheduler diskExecutor = ExecutorProvider.getDiskExecutor();
                FutureResult futureResult = (FutureResult) this.payload;
                FutureTransforms.propagate(false, futureResult, completer, diskExecutor);
                return "nonCancellationPropagating[" + futureResult + "]";
            case 2:
                return closeProcessor(completer);
            default:
                ((PreviewSurfaceImpl) this.payload).nextFrame.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public final Object applyFrame(Object obj) {
        // Writes the frame into the shared ConfigHolder singleton, so each call overwrites the
        // frame left by earlier calls. The frame is assigned before the image initializer runs
        // with the payload context, and the same singleton is returned.
        FrameHolder frameHolder = (FrameHolder) obj;
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        configHolder.frame = frameHolder;
        ImageInitializer.init((Context) this.payload);
        return configHolder;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 25 delegates to the activity inset handler, and every other kind treats the payload
        // as a fragment.
        switch (this.kind) {
            case 25:
                return BaseVMActivity.onApplyInsets((BaseVMActivity) this.payload, view, windowInsetsCompat);
            default:
                return BaseVMFragment.onApplyStatusBarInsets((BaseVMFragment) this.payload, view, windowInsetsCompat);
        }
    }

    @Override
    public final boolean perform(View v, SwipeListener swipeListener) {
        int i = BottomSheetDragHandleView.j;
        return ((BottomSheetDragHandleView) this.payload).a();
    }

    /**
     * Applies a kind-specific function to the argument, using the payload as a fixed first
     * operand. Kinds 17 to 23 and the default each delegate to a static helper, except kind 22.
     */
    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 17:
                return com.qiyukf.nimlib.biz.b.h.c_2.c((com.qiyukf.nimlib.biz.b.h.c_2) obj2, (MsgDeleteSelfOption) obj);
            case 18:
                return com.qiyukf.nimlib.biz.b.h.k_2.b((ArrayList) obj2, (com.qiyukf.nimlib.push.packet.b.c_2) obj);
            case 19:
                return com.qiyukf.nimlib.biz.c.g.a_2.g((com.qiyukf.nimlib.biz.c.g.a_2) obj2, (Pair) obj);
            case 20:
                return com.qiyukf.nimlib.h.b_2.b((com.qiyukf.nimlib.h.b_2) obj2, (SessionAckInfo) obj);
            case 21:
                return com.qiyukf.nimlib.h.j_2.b((List) obj2, (IMMessage) obj);
            case 22:
                // Kind 22 is a plain membership test, true when the payload set contains the
                // string, and it is returned as a boxed Boolean.
                return ((Set) obj2).contains((String) obj);
            case 23:
                return com.qiyukf.nimlib.session.j_2.f((Pair) obj2, (IMMessage) obj);
            default:
                // Any kind other than 17 to 23 expects a String payload and an IMMessage argument.
                return com.qiyukf.nimlib.session.j_2.b((String) obj2, (IMMessage) obj);
        }
    }
}
