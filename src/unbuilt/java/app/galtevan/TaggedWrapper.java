/*
 * Wraps one shared target object behind many callback, loader and listener interfaces. Each
 * constructor sets kind and a target of a matching type, and each interface method casts target to
 * the type its role needs. Only createLoader and onSuccess branch on kind. The roles include
 * releasing or querying a content provider client, hashing a Long into a digest, letterboxing
 * bitmaps to 16:9, filtering camera frames by tag, and sending a string array to a cast service.
 */
package app.galtevan;

import app.camera.Callback;
import app.camera.ImageInfo;
import app.camera.ImageProxy;

import app.concurrent.ActivityComponentBuilderImpl;

import app.image.BundleUtils;

import app.guard.Logger2;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Range;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.x1;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.ipc.BaseProxy;

import app.capture.ImageFrame;
import app.capture.PreviewSession;

import app.render.RenderCallback;
import app.render.RenderTarget;

import app.factory.FactoryProduct;

import app.task.TaskCompleteListener;
import app.task.TaskResultHolder;

import app.cast.CastApiClient;
import app.cast.CastCallbackStub;
import app.cast.CastClientImpl;
import app.cast.CastLogger;
import app.cast.CastServiceProxy;
import app.cast.EditTextHelper;

import app.loader.FetchResult;
import app.loader.Handler2;
import app.loader.LoadRequest;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.ResourceKind;
import app.loader.ResourceLoader;
import app.loader.ResourceLoaderImpl;
import app.loader.TimeoutLoader;

import app.value.ValueCallback;

import app.data.DataListener;

import app.future.Consumer;

import app.provider.ProviderRef;

import app.component.ComponentRef;
import app.component.ComponentSnapshot;

import app.proxy.ProxyLoader;

import app.messaging.MessageDispatcher;

import app.registry.Registry;
import app.registry.RegistryEntry;

import app.camera2.CharacteristicsWrapper;
import app.camera2.SessionCompatV28;

import app.legacy.LegacySession;

import app.inputcontent.ContentInfoV25;

import app.compat.ContentInfoFallback;

import app.session.SessionCallback;

public final class TaggedWrapper implements TaskCompleteListener, RenderCallback, FactoryProduct, com.google.android.gms.common.api.internal.k_2, ValueCallback, ResourceLoader, Loader, DataListener, Consumer, Callback {

    /** Selects which of the implemented roles this instance plays. */
    public final int kind;
    /**
     * Its runtime type depends on the constructor used, so calling a method built for another role
     * fails at its cast unless target is null.
     */
    public final Object target;

    public TaggedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Factory for CollectionInfo in AccessibilityNodeInfo. */
    public static TaggedWrapper createCollectionInfo(
            int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        // Kind 11; the two branches differ only in the third argument to CollectionInfo.obtain,
        // which ends up equal to hierarchical.
        return new TaggedWrapper(
                11,
                hierarchical
                        ? AccessibilityNodeInfo.CollectionInfo.obtain(
                                rowCount, columnCount, true, selectionMode)
                        : AccessibilityNodeInfo.CollectionInfo.obtain(
                                rowCount, columnCount, false, selectionMode));
    }

    private void reset() {
    }

    private void clearState() {
    }

    public TaggedWrapper(int kind) {
        this.kind = kind;
        // Target comes from kind alone. Kind 9 nests a new kind-6 wrapper, which falls to the
        // default case, so the inner target is a TimeoutLoader built with 500L.
        switch (kind) {
            case 9:
                target = new TaggedWrapper(6);
                return;
            case 13:
                // Long.BYTES is 8, exactly the room updateDigest needs for one putLong.
                target = ByteBuffer.allocate(Long.BYTES);
                return;
            case 20:
                target = (RegistryEntry) Registry.DEFAULT.lookup(RegistryEntry.class);
                return;
            default:
                target = new TimeoutLoader(500L);
        }
    }

    public TaggedWrapper(CharacteristicsWrapper characteristics) {
        kind = 14;
        target = (Range) characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    public TaggedWrapper(CameraCaptureSession cameraCaptureSession, Handler handler) {
        kind = 16;
        // From API 28 the session is wrapped with no handler; older levels keep the handler inside
        // a Handler2 for LegacySession.
        target = Build.VERSION.SDK_INT >= 28 ? new SessionCompatV28(cameraCaptureSession, null) : new LegacySession(cameraCaptureSession, new Handler2(6, handler));
    }

    public TaggedWrapper(EditText editText) {
        kind = 23;
        target = new EditTextHelper(editText);
    }

    public TaggedWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        kind = 12;
        target = Build.VERSION.SDK_INT >= 25 ? new ContentInfoV25(uri, clipDescription, uri2) : new ContentInfoFallback(uri, clipDescription, uri2, 9);
    }

    public TaggedWrapper(Context context, Uri uri) {
        kind = 4;
        // This may be null when no provider matches the uri, which is why close and queryRows test
        // for null.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedWrapper(CastApiClient castApiClient, String[] strings) {
        kind = 3;
        // Kind 3 keeps the array that O later writes into the cast request.
        target = strings;
    }

    private void discardImage(SessionCallback sessionCallback) {
    }

    private void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    private void onPartialResult(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void onFailure(Throwable throwable) {
        ((ImageFrame) target).close();
    }

    @Override
    public void O(Object sourceObj, Object targetObj) {
        com.google.android.gms.common.internal.a_2 client = (CastClientImpl) sourceObj;
        TaskResultHolder resultHolder = (TaskResultHolder) targetObj;
        // The result holder travels inside this callback stub, which is written into the request
        // below.
        CastCallbackStub callback = new CastCallbackStub(1, resultHolder);
        BaseProxy service = (CastServiceProxy) client.r();
        Parcel request = service.newRequest();
        // Parcel contents are read back by position, so the callback must be written before the
        // string array.
        com.google.android.gms.internal.cast.v_2.d(request, callback);
        request.writeStringArray((String[]) target);
        service.sendOneway(request, 6);
    }

    @Override
    public Object createSnapshot() {
        // Copies seven fields of the held object into a ComponentSnapshot, cast in order to four
        // provider refs, two component refs and an activity component builder.
        x1 holder = (x1) target;
        return new ComponentSnapshot((ProviderRef) holder.b, (ProviderRef) holder.c, (ProviderRef) holder.d, (ProviderRef) holder.e, (ComponentRef) holder.f, (ComponentRef) holder.g, (ActivityComponentBuilderImpl) holder.h);
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object object, MessageDigest messageDigest) {
        Long l = (Long) object;
        // The key bytes go in first, then the eight big-endian bytes of the Long; for 1L that is
        // seven zero bytes followed by 0x01.
        messageDigest.update(keyBytes);
        ByteBuffer byteBuffer = (ByteBuffer) target;
        // Every call on this instance shares the buffer, so it is locked while being rewound and
        // filled. Resetting position to 0 lets putLong overwrite the same eight bytes; a second
        // put at position 8 would overflow.
        synchronized (byteBuffer) {
            byteBuffer.position(0);
            messageDigest.update(byteBuffer.putLong(l.longValue()).array());
        }
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void setPreviewBitmap(Bitmap bitmap) {
        CastLogger logger = RenderTarget.LOGGER;
        Bitmap result;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            // Height of a 16:9 frame at the same width, rounded by adding 0.5; a width of 1600
            // gives 900.5, stored as 900.
            int AR_16_9 = (int) (width * 9f / 16f + 0.5f);
            // Offset that centers the unscaled source vertically. A 1600x1200 bitmap gives -150,
            // cropping 150 rows top and bottom, while 1600x600 gives 150, leaving bands of that
            // height above and below.
            float f2 = (AR_16_9 - bitmap.getHeight()) / 2f;
            RectF rectF = new RectF(0.0f, f2, width, bitmap.getHeight() + f2);
            Bitmap.Config config = bitmap.getConfig();
            // getConfig can return null, and createBitmap needs a config, so ARGB_8888 is used in
            // that case.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            result = Bitmap.createBitmap(width, AR_16_9, config);
            new Canvas(result).drawBitmap(bitmap, null, rectF, null);
        } else {
            result = null;
        }
        ((RenderTarget) target).setBitmap(result, 0);
    }

    @Override
    public void onImageAvailable(ImageProxy imageProxy) {
        PreviewSession session = (PreviewSession) target;
        ImageFrame frame;
        // The closed check, frame acquisition and delivery all run under the session lock, so they
        // are atomic with respect to other holders of that lock.
        synchronized (session.lock) {
            if (session.closed) {
                return;
            }
            try {
                frame = imageProxy.acquireNextImage();
            } catch (IllegalStateException e) {
                Logger2.log("ProcessingImageReader");
                return;
            } catch (Throwable th) {
                throw th;
            }
            if (frame == null) {
                return;
            }
            ImageInfo info = frame.getMetadata().getImageInfo();
            // The frame's tag value under session.tag must be one of the allowed ids; other frames
            // are closed here because no listener receives them.
            Integer id = (Integer) info.tags.get(session.tag);
            if (!session.allowedIds.contains(id)) {
                Logger2.log("ProcessingImageReader");
                frame.close();
                return;
            }
            session.listener.onFrame(frame);
        }
    }

    @Override
    public FetchResult createLoader(LoadRequest loadRequest) {
        // Kind 8 hands this wrapper to a LoaderFactory, kind 7 treats target as Resources, and any
        // other kind expects target to be another TaggedWrapper for ProxyLoader.
        switch (kind) {
            case 8:
                return new LoaderFactory(this);
            case 7:
                return new ResourceLoaderImpl((Resources) target, ResourceKind.INSTANCE);
            default:
                return new ProxyLoader((TaggedWrapper) target);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openDataFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 0);
    }

    public void notifyPending() {
        MessageDispatcher dispatcher = (MessageDispatcher) target;
        // The pending flag is read under the dispatcher's lock, so a message is posted only if it
        // is set at that moment.
        synchronized (dispatcher.lock) {
            if (dispatcher.pending) {
                dispatcher.handler.obtainMessage(2131364628).sendToTarget();
            }
        }
    }

    @Override
    public Cursor queryRows(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection binds selectionArgs[0] to the query column. A RemoteException yields
            // null, as a missing client does, so callers must handle null.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 0 treats the result as a Bundle and looks up the status-code mapping key in it;
        // every other kind takes a Void result and does nothing.
        switch (kind) {
            case 0:
                Bundle bundle = (Bundle) obj;
                ((RequestCallback2) target).getClass();
                BundleUtils.get(bundle, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
                return;
            default:
                Void unused = (Void) obj;
        }
    }
}
