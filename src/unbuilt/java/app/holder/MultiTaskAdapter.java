/*
 * One class implements many unrelated callback interfaces. Each callback casts target and arg to
 * the types it expects, so an instance built for one callback throws ClassCastException if a
 * different callback is invoked on it. execute and dispatch also branch on opType. The callbacks
 * cover window insets for a DialogHost, capture-session surface checks, and camera and preview
 * startup that hands a Completer to asynchronous work. They also cover event-store deletes, drop
 * counting and batch loading with metadata, plus plain delegation for scroll, tag-click, ack and
 * image callbacks.
 */
package app.holder;

import app.camera.Callback;
import app.camera.DeferrableSurface;
import app.camera.ImageProxy;
import app.camera.PreviewListener;
import app.camera.SourcedException;
import app.camera.TaskDispatcher;

import app.image.ExecutorProvider;

import app.guard.Logger2;

import app.preview.PreviewSurfaceImpl;
import app.preview.SurfaceResultListener;

import app.stats.StatLogger;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;
import com.rallalor.business.bcommon.scan.camera.CameraManager;
import com.rallalor.business.cmpublish.view.NoteDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.platform.FrameData;

import app.session.CaptureSession;

import app.camerax.ApplicationComponent;
import app.camerax.CameraXHost;
import app.camerax.FrameProcessor;

import app.concurrent.Completer;
import app.concurrent.FutureListener;

import app.lock.LockHolder;

import app.events.EventMetadata;
import app.events.EventQueue;
import app.events.EventRecord;
import app.events.EventStoreCallback;

import app.scheduler.EventStoreHolder;

import app.payload.PayloadKind;

import app.transport.TransportEvent;
import app.transport.TransportRequest;

import app.futures.ChainedFuture;
import app.futures.FutureCallbackTask;
import app.futures.FutureTransforms;
import app.futures.ImmediateFuture;
import app.futures.ListenableCallback;

import app.executor.Scheduler;

import app.callback.ListenerCallback;

import app.listenable.ListenableResult;

import app.scan.ScanListener;

import app.startup.InitTask;

import app.sync.SyncTask;

public final class MultiTaskAdapter implements OnApplyWindowInsetsListener, FutureListener, SyncTask, EventStoreCallback, com.qiyukf.nimlib.j.d_2.a_2, TagFlowLayout.OnTagClickListener, ListenerCallback, ApplicationComponent, NestedScrollView.OnScrollChangeListener, ListenableCallback, Callback {
   public final int opType;
   public final Object target;
   public final Object arg;

   public MultiTaskAdapter(int opType, Object target, Object arg) {
      this.opType = opType;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public void onCameraConfigured(FrameProcessor processor) {
      CameraManager.analyzeImageProxy((CameraManager)this.target, (ScanListener)this.arg, processor);
   }

   @Override
   public ListenableResult apply(Object input) {
      List surfaces = (List)input;
      ((CaptureSession)this.target).toString();
      Logger2.debug("SyncCaptureSessionBase");
      ImmediateFuture future;
      // A null entry is checked before emptiness. arg must be a list parallel to input, because
      // the failing index selects the DeferrableSurface named in the error.
      if (surfaces.contains((Object)null)) {
         int index = surfaces.indexOf((Object)null);
         DeferrableSurface surface = (DeferrableSurface)((ArrayList)this.arg).get(index);
         SourcedException error = new SourcedException(surface, "Surface closed");
         future = new ImmediateFuture(1, error);
      } else if (surfaces.isEmpty()) {
         IllegalArgumentException error = new IllegalArgumentException("Unable to open capture session without surfaces");
         future = new ImmediateFuture(1, error);
      } else {
         // Only a non-empty list with no nulls succeeds, and the same list is passed on.
         future = FutureTransforms.immediate(surfaces);
      }

      return future;
   }

   @Override
   public void notifyResult(ImageProxy proxy) {
      // The proxy argument is ignored; the callback in arg receives target instead.
      com.google.android.gms.common.api.internal.j_2 source = (com.google.android.gms.common.api.internal.j_2)this.target;
      ((Callback)this.arg).notifyResult(source);
   }

   @Override
   public Object execute() {
      switch(this.opType) {
      case 3:
         EventQueue queue = (EventQueue)((EventStoreHolder)this.target).persistence;
         Iterable ids = (Iterable)this.arg;
         // An empty id collection returns without touching the database.
         if (ids.iterator().hasNext()) {
            SQLiteDatabase database = queue.getDatabase();
            StringBuilder builder = new StringBuilder("DELETE FROM events WHERE _id in ");
            builder.append(EventQueue.toIdList(ids));
            database.compileStatement(builder.toString()).execute();
            return null;
         }

         return null;
      default:
         EventStoreHolder holder = (EventStoreHolder)this.target;
         Iterator iterator = ((HashMap)this.arg).entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Each value must be a non-null Integer; for example, an entry of name to 3 becomes
            // recordDrop(3, INVALID_PAYLOD, name).
            long count = (long)(Integer)entry.getValue();
            PayloadKind kind = PayloadKind.INVALID_PAYLOD;
            ((EventQueue)holder.eventStore).recordDrop(count, kind, (String)entry.getKey());
         }

         return null;
      }
   }

   @Override
   public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      NoteDetailActivity.onScrollPagination((NestedScrollView)this.target, (NoteDetailActivity)this.arg, view, scrollX, scrollY, oldScrollX, oldScrollY);
   }

   /**
    * Each branch hands the completer to asynchronous work and returns at once with a label string
    * describing that work.
    */
   @Override
   public Object dispatch(Completer completer) {
      switch(this.opType) {
      case 1:
         LockHolder lockHolder = (LockHolder)this.target;
         CameraXHost host = (CameraXHost)this.arg;
         // The chain is built and its listener attached while holding lockHolder.lock; the
         // transform and the listener both run on the disk executor.
         synchronized(lockHolder.lock) {
            ChainedFuture start = ChainedFuture.from(ImmediateFuture.EMPTY);
            TaskDispatcher dispatcher = new TaskDispatcher(4, host);
            Scheduler scheduler = ExecutorProvider.getDiskExecutor();
            ChainedFuture chained = FutureTransforms.transform(start, dispatcher, scheduler);
            com.tencent.smtt.sdk.y_2 completion = new com.tencent.smtt.sdk.y_2(5, completer, host);
            Scheduler listenerScheduler = ExecutorProvider.getDiskExecutor();
            chained.addListener(new FutureCallbackTask(0, chained, completion), listenerScheduler);
            return "ProcessCameraProvider-initializeCameraX";
         }
      case 2:
         PreviewSurfaceImpl preview = (PreviewSurfaceImpl)this.target;
         Logger2.debug("TextureViewImpl");
         FrameData request = preview.request;
         Scheduler surfaceScheduler = ExecutorProvider.getDiskExecutor();
         SurfaceResultListener listener = new SurfaceResultListener(1, completer);
         Surface surface = (Surface)this.arg;
         request.provideSurface(surface, surfaceScheduler, listener);
         // The label reads like provideSurface[request=R surface=S], using each object's toString.
         StringBuilder description = new StringBuilder("provideSurface[request=");
         description.append(preview.request);
         description.append(" surface=");
         description.append(surface);
         description.append("]");
         return description.toString();
      default:
         CameraXHost cameraX = (CameraXHost)this.target;
         Executor executor = cameraX.executor;
         // elapsedRealtime is captured on the calling thread before the task is queued on the
         // executor.
         long elapsedRealtime = SystemClock.elapsedRealtime();
         InitTask task = new InitTask(cameraX, (Context)this.arg, executor, completer, elapsedRealtime, 1);
         executor.execute(task);
         return "CameraX initInternal";
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      DialogHost host = (DialogHost)this.target;
      // While InsetsAnimationCallback holds animating true, its onProgress supplies the insets, so
      // these updates are skipped; the insets are returned unconsumed either way.
      if (!host.animating) {
         InsetsSnapshot snapshot = new InsetsSnapshot((InsetsSnapshot)this.arg);
         host.applyInsets(insets, snapshot);
      }

      return insets;
   }

   @Override
   public boolean onTagClick(View view, int position, FlowLayout parent) {
      return com.qiyukf.unicorn.ui.viewholder.b_2.f((com.qiyukf.unicorn.ui.viewholder.b_2)this.target, (com.qiyukf.unicorn.g.a.d.c_2.a_2)this.arg, view, position, parent);
   }

   /**
    * Passes the ack info to a static helper, together with the string in target and the session
    * type in arg.
    */
   @Override
   public Object transform(Object input) {
      SessionAckInfo ackInfo = (SessionAckInfo)input;
      return com.qiyukf.nimlib.biz.b.h.k_2.c((String)this.target, (SessionTypeEnum)this.arg, ackInfo);
   }

   @Override
   public Object applyWithDatabase(Object input) {
      SQLiteDatabase database = (SQLiteDatabase)input;
      EventQueue queue = (EventQueue)this.target;
      ArrayList records = new ArrayList();
      TransportEvent event = (TransportEvent)this.arg;
      // Without a context id no events are loaded, and records stays empty.
      Long contextId = EventQueue.findContextId(database, event);
      if (contextId != null) {
         // At most batchLimit rows are read, passed as the query's LIMIT argument.
         Cursor eventCursor = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, (String)null, (String)null, (String)null, String.valueOf(queue.config.batchLimit));
         EventQueue.readCursor(eventCursor, new PreviewListener(queue, records, event));
      }

      HashMap metadataById = new HashMap();
      StringBuilder builder = new StringBuilder("event_id IN (");

      // Builds a comma-separated id list without a trailing comma. Ids 5, 7 and 9 give event_id IN
      // (5,7,9), and no records give event_id IN ().
      for(int index = 0; index < records.size(); ++index) {
         builder.append(((EventRecord)records.get(index)).id);
         if (index < records.size() - 1) {
            builder.append(',');
         }
      }

      builder.append(')');
      Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), (String[])null, (String)null, (String)null, (String)null);

      try {
         // Groups metadata rows into one set per event id; the finally block closes the cursor
         // even if reading throws.
         while(cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set metadata = (Set)metadataById.get(eventId);
            if (metadata == null) {
               metadata = new HashSet();
               metadataById.put(eventId, metadata);
            }

            String name = cursor.getString(1);
            String value = cursor.getString(2);
            metadata.add(new EventMetadata(name, value));
         }
      } finally {
         cursor.close();
      }

      ListIterator iterator = records.listIterator();

      while(iterator.hasNext()) {
         EventRecord record = (EventRecord)iterator.next();
         // Each record that has metadata is rebuilt with a request carrying every name and value,
         // and ListIterator.set swaps it in place so order is kept. Records without metadata stay
         // as read.
         if (metadataById.containsKey(record.id)) {
            StatLogger requestBuilder = record.request.toBuilder();
            long recordId = record.id;
            Iterator entries = ((Set)metadataById.get(recordId)).iterator();

            while(entries.hasNext()) {
               EventMetadata entry = (EventMetadata)entries.next();
               requestBuilder.put(entry.name, entry.value);
            }

            TransportRequest request = requestBuilder.build();
            iterator.set(new EventRecord(recordId, record.origin, request));
         }
      }

      return records;
   }
}
