/*
 * Serves three unrelated jobs, chosen by the constructor used: caching the last location fix,
 * running a legacy barcode detector loaded from a remote module, and laying out a popup dialog.
 * The four untyped instance fields change type from job to job, so one job's methods cast them and
 * throw ClassCastException on an instance built for another. A location fix flows from setLastFix
 * into the static lastFix and lastFixTime, which every instance shares. saveLastFix then persists
 * it, and fixLastLocation swaps it in for an incoming fix. detect loads the detector on demand and
 * release drops it, while the PopupDialog constructor ends by calling applyLayout.
 */
package app.concurrent;

import app.binder.ObjectWrapper;
import app.callbacks.DialogCallback;
import app.checks.Checks;
import app.collect.ArraySeq;
import app.collect.ImmutableSeq;
import app.collect.SeqIterator;
import app.dialog.Alignment;
import app.dialog.DialogLayoutListener;
import app.dialog.DialogTask;
import app.dialog.PopupDialog;
import app.dialog.PreDrawWatcher;
import app.dynamite.DynamiteLoader;
import app.dynamite.RemoteModuleException;
import app.errors.ScanException;
import app.handlers.ClickDispatcher;
import app.image.DetectorCreator;
import app.image.DetectorCreatorProxy;
import app.image.ErrorCode;
import app.image.ImageBuffers;
import app.image.ImageConverter;
import app.image.ModuleInfo;
import app.image.ModuleUtils;
import app.image.NativeDetector;
import app.image.ParcelUtils;
import app.image.TelemetryLogger;
import app.input.ScanRequest;
import app.ipc.BaseProxy;
import app.modules.ModuleInstaller;
import app.result.ScanResult;
import app.scanning.ScanLogger;
import app.scanning.ScannerEngine;
import app.wrapper.TypedHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class LastLocationManager implements ScannerEngine {
    /**
     * Holds the NativeDetector in the detector job, the CachedFix last stored by saveLastFix in
     * the location job, and the PopupDialog in the dialog job.
     */
    public Object stateHolder;
    /**
     * Marks a one-time step per job: initDatabase has run, the module install was requested, or
     * the anchored pre-draw listener was registered.
     */
    public boolean initialized;
    /**
     * Holds the detector options read as zzah, the newest CachedFix from setLastFix, or the
     * dialog's MaxRelativeLayout content view, depending on the job.
     */
    public Object pendingFix;
    /**
     * Holds the encryption key string set by initDatabase, the TelemetryLogger read by
     * loadDetector, or the Alignment last applied by applyLayout.
     */
    public Object digestKey;
    /**
     * Holds the application Context in the location and detector jobs, and the dialog's
     * DialogXBaseRelativeLayout root in the dialog job.
     */
    public Object host;
    /**
     * Static, so one store is shared by all instances; it is built by the first initDatabase call
     * that finds it null.
     */
    public static FixDatabase fixStore;
    /**
     * Holds the elapsedRealtime in milliseconds when lastFix was set or last read; it is compared
     * with 180 s in readLastFix and with maxAge in fixLastLocation.
     */
    public static long lastFixTime;
    public static CachedFix lastFix;

    /**
     * Stores the application context rather than the given one, and every other field starts null
     * or false.
     */
    public LastLocationManager(Context context) {
        this.digestKey = null;
        this.pendingFix = null;
        this.stateHolder = null;
        this.initialized = false;
        this.host = context.getApplicationContext();
    }

    /**
     * Returns the cached fix in place of raw when it passes an age or adcode check, and otherwise
     * returns raw unchanged; any exception is logged and raw is returned.
     */
    public AMapLocation fixLastLocation(AMapLocation raw, String adcode, long maxAge) {
        if (raw == null) {
            return raw;
        }
        // Fixes with m equal to 0 or 7, or with p equal to 1, pass through without consulting the
        // cache.
        if (raw.m == 0 || raw.p == 1 || raw.m == 7) {
            return raw;
        }
        boolean valid = false;
        try {
            // Because readLastFix resets lastFixTime whenever it gets past its early return, a
            // cache older than 3 minutes is timed from this call in the age check below.
            this.readLastFix();
            if (lastFix == null || (AMapLocation) lastFix.location == null) {
                return raw;
            }
            if (TextUtils.isEmpty((CharSequence) adcode)) {
                // Without an adcode, the cached fix is accepted only if it is at most maxAge old.
                long age = SystemClock.elapsedRealtime() - lastFixTime;
                // Example: maxAge 60000 and age 45000 give valid; age 70000 or any negative age is
                // rejected.
                valid = age >= 0L ? age <= maxAge : false;
                // H records which check ran: 3 for the age check and 2 for the adcode match. It is
                // set on raw even when the cache is then rejected.
                raw.H = 3;
            } else {
                // With an adcode the age is ignored, and the fix counts only if its stored key
                // matches adcode.
                valid = LocationUtils2.sameKey((String) lastFix.key, adcode);
                raw.H = 2;
            }
            if (!valid) {
                return raw;
            }
            AMapLocation amapLocation = (AMapLocation) lastFix.location;
            // The shared lastFix object itself is modified: p becomes 9 and C becomes true, which
            // makes setLastFix refuse it if it comes back, and o is copied from raw.
            amapLocation.p = 9;
            amapLocation.C = true;
            amapLocation.o = raw.o;
            return amapLocation;
        }
        catch (Throwable throwable) {
            AppLog.error("LastLocationManager", "fixLastLocation", throwable);
        }
        return raw;
    }

    /**
     * The body runs once per instance, because initialized is set at the end even when setup
     * throws; it sets the key and builds the shared fixStore.
     */
    public void initDatabase() {
        if (this.initialized) {
            return;
        }
        try {
            if ((String) this.digestKey == null) {
                this.digestKey = CryptoUtils.hash("MD5", "");
            }
            if (fixStore == null) {
                FixDatabase.prepare();
                Context context = (Context) this.host;
                FixDatabase fixDatabase = new FixDatabase();
                try {
                    context.getApplicationContext();
                    throw null;
                }
                catch (Throwable throwable) {
                    throwable.printStackTrace();
                    fixStore = fixDatabase;
                }
            }
        }
        catch (Throwable throwable) {
            AppLog.error("LastLocationManager", "<init>:DBOperation", throwable);
        }
        this.initialized = true;
    }

    /**
     * Always returns false; its effect is to fill stateHolder with a NativeDetector or to throw
     * ScanException. It does nothing when a detector already exists.
     */
    @Override
    public boolean loadDetector() throws ScanException {
        Context context = (Context) this.host;
        if ((NativeDetector) this.stateHolder != null) return false;
        NativeDetector detector;
        try {
            IBinder iBinder = DynamiteLoader.load(context, DynamiteLoader.strategy, "com.google.android.gms.vision.dynamite")
                    .instantiate("com.google.android.gms.vision.barcode.ChimeraNativeBarcodeDetectorCreator");
            int moduleVersion = ModuleInfo.version;
            DetectorCreator creator;
            if (iBinder == null) {
                creator = null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
                // Uses the binder's local implementation when one exists, and otherwise wraps the
                // binder in a proxy.
                creator = iInterface instanceof DetectorCreator ? (DetectorCreator) iInterface : new DetectorCreatorProxy(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 2);
            }
            ObjectWrapper objectWrapper = new ObjectWrapper(context);
            zzah options = (zzah) this.pendingFix;
            // Only a proxy creator yields a detector; a local DetectorCreator or a null binder
            // leaves stateHolder null.
            detector = (NativeDetector) (this.stateHolder = creator instanceof DetectorCreatorProxy ? ((DetectorCreatorProxy) creator).newDetector(objectWrapper, options) : null);
        }
        catch (RemoteException remoteException) {
            throw new ScanException("Failed to create legacy barcode detector.", remoteException);
        }
        catch (RemoteModuleException remoteModuleException) {
            throw new ScanException("Failed to load deprecated vision dynamite module.", remoteModuleException);
        }
        TelemetryLogger logger = (TelemetryLogger) this.digestKey;
        // When no detector was made, the first call requests the barcode module and throws code
        // 14. After that, initialized stops further requests, so later calls log NO_ERROR and
        // return with stateHolder still null.
        if (detector == null && !this.initialized) {
            Feature[] features = ModuleInstaller.features;
            SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
            Object[] modules = new Object[]{"barcode"};
            ModuleUtils.requireElements(1, modules);
            ModuleInstaller.requestInstall(context, new ArraySeq(1, modules));
            this.initialized = true;
            ScanLogger.log(logger, ErrorCode.OPTIONAL_MODULE_NOT_AVAILABLE);
            throw new ScanException("Waiting for the barcode module to be downloaded. Please wait.", 14);
        }
        ScanLogger.log(logger, ErrorCode.NO_ERROR);
        return false;
    }

    @Override
    public ArrayList detect(ScanRequest request) throws ScanException {
        if ((NativeDetector) this.stateHolder == null) {
            this.loadDetector();
        }
        NativeDetector nativeDetector = (NativeDetector) this.stateHolder;
        if (nativeDetector == null) {
            // Reached when loadDetector returned without a detector, for example after the install
            // request was already made.
            throw new ScanException("Error initializing the legacy barcode scanner.", 14);
        }
        // Builds the frame descriptor shared by every branch from the size and the converted
        // rotation, with zeros for the other fields; the plane branch overwrites its a field.
        zzan zzan2 = new zzan(request.width, request.height, 0, ImageConverter.rotationToCode(request.rotation), 0L);
        try {
            int format = request.format;
            int i = 0;
            zzu[] barcodes;
            // Format -1 means the request carries a bitmap. Formats 17 and 842094169 go through
            // ImageBuffers.toByteBuffer, 35 uses the first plane directly, and any other code
            // throws with error 3.
            if (format != -1) {
                if (format != 17) {
                    if (format != 35) {
                        if (format != 842094169) {
                            throw new ScanException("Unsupported image format: " + request.format, 3);
                        }
                        ByteBuffer buffer = ImageBuffers.toByteBuffer(request);
                        barcodes = nativeDetector.detectFrame(new ObjectWrapper(buffer), zzan2);
                    } else {
                        Image.Plane[] planes = request.getPlanes();
                        Checks.notNull(planes);
                        // Only the first plane's buffer is passed, together with its row stride in
                        // the descriptor.
                        zzan2.a = planes[0].getRowStride();
                        ByteBuffer buffer = planes[0].getBuffer();
                        barcodes = nativeDetector.detectFrame(new ObjectWrapper(buffer), zzan2);
                    }
                } else {
                    ByteBuffer buffer = ImageBuffers.toByteBuffer(request);
                    barcodes = nativeDetector.detectFrame(new ObjectWrapper(buffer), zzan2);
                }
            } else {
                Bitmap bitmap = request.bitmap;
                ObjectWrapper objectWrapper = new ObjectWrapper(bitmap);
                // Bitmaps go through a raw transaction: the wrapped bitmap, an int 1, then the
                // descriptor, sent with code 2. The reply parcel is recycled after the array is
                // read.
                Parcel parcel = nativeDetector.obtainParcel();
                ParcelUtils.writeInterface(parcel, objectWrapper);
                parcel.writeInt(1);
                zzan2.writeToParcel(parcel, 0);
                Parcel reply = nativeDetector.transactAndRead(parcel, 2);
                barcodes = reply.createTypedArray(zzu.CREATOR);
                reply.recycle();
            }
            ArrayList results = new ArrayList<>();
            int length = barcodes.length;
            for (; i < length; i++) {
                zzu barcode = barcodes[i];
                // Each raw barcode is wrapped in a TypedHolder tagged 9 before becoming a
                // ScanResult.
                results.add(new ScanResult(new TypedHolder(9, barcode)));
            }
            return results;
        }
        catch (RemoteException remoteException) {
            throw new ScanException("Failed to detect with legacy barcode detector", remoteException);
        }
    }

    @Override
    public void release() {
        BaseProxy detector = (NativeDetector) this.stateHolder;
        if (detector != null) {
            try {
                detector.transactVoid(detector.obtainParcel(), 3);
            }
            catch (RemoteException remoteException) {
                // the detector reference is dropped even if the remote call fails
            }
            this.stateHolder = null;
        }
    }

    /**
     * Records cgi as the shared last fix. It returns true only when cgi is more than 500 away, by
     * LocationUtils2.distance, from the fix saveLastFix last stored (or none is stored), and
     * uptime exceeds 30 s.
     */
    public boolean setLastFix(AMapLocation cgi, String imei) {
        if ((Context) this.host == null) return false;
        if (cgi == null) {
            return false;
        }
        if (!LocationUtils2.isValid(cgi)) {
            return false;
        }
        int locationType = cgi.p;
        // Rejects fixes of type 2, fixes with A set, and fixes with C set, which fixLastLocation
        // sets on the cached fixes it hands out.
        if (locationType == 2) return false;
        if (cgi.A) return false;
        if (cgi.C) {
            return false;
        }
        CachedFix cachedFix = new CachedFix(3, false);
        cachedFix.location = cgi;
        // For type 1 fixes the key is dropped, so fixLastLocation's adcode match compares against
        // null for them.
        cachedFix.key = locationType == 1 ? null : imei;
        try {
            // These are updated before the distance check, so a fix that is not worth saving still
            // becomes the cached and pending fix.
            lastFix = cachedFix;
            lastFixTime = SystemClock.elapsedRealtime();
            this.pendingFix = cachedFix;
            CachedFix savedFix = (CachedFix) this.stateHolder;
            if (savedFix != null && LocationUtils2.distance((AMapLocation) savedFix.location, (AMapLocation) cachedFix.location) <= 500.0F) {
                return false;
            }
            // The limit is 30000 ms of uptime, so within the first 30 s after boot no fix is
            // reported as worth saving.
            if (SystemClock.elapsedRealtime() > 30000L) {
                return true;
            }
        }
        catch (Throwable throwable) {
            AppLog.error("LastLocationManager", "setLastFix", throwable);
        }
        return false;
    }

    /**
     * Persists the pending fix, then clears the per-instance state so initDatabase runs again on
     * next use; the static cache survives.
     */
    public void destroy() {
        try {
            this.saveLastFix();
            this.initialized = false;
            this.pendingFix = null;
            this.stateHolder = null;
            return;
        }
        catch (Throwable throwable) {
            AppLog.error("LastLocationManager", "destroy", throwable);
            return;
        }
    }

    /**
     * Stores pendingFix once. It skips when nothing valid is pending, when there is no store, or
     * when the same object is already in stateHolder.
     */
    public void saveLastFix() {
        try {
            this.initDatabase();
            CachedFix pending = (CachedFix) this.pendingFix;
            if (pending == null || !LocationUtils2.isValid((AMapLocation) pending.location) || fixStore == null) {
                return;
            }
            CachedFix current = (CachedFix) this.pendingFix;
            if (current == (CachedFix) this.stateHolder) {
                return;
            }
            current.getClass();
            String serialized = ((AMapLocation) current.location).h();
            CachedFix latest = (CachedFix) this.pendingFix;
            String key = (String) latest.key;
            // stateHolder is updated before encoding, so this fix is not tried again even if the
            // write fails, and setLastFix measures distance from it.
            this.stateHolder = latest;
            String encoded;
            if (!TextUtils.isEmpty((CharSequence) serialized)) {
                // The serialized fix is encoded as UTF-8, encrypted with digestKey from
                // initDatabase, then Base64-encoded; an empty serialization leaves encoded null
                // and nothing is written.
                byte[] byArray = serialized.getBytes("UTF-8");
                encoded = Base64Util.encode(CryptoUtils.encrypt((String) this.digestKey, byArray));
                if (!TextUtils.isEmpty((CharSequence) key)) {
                    byte[] byArray2 = key.getBytes("UTF-8");
                    Base64Util.encode(CryptoUtils.encrypt((String) this.digestKey, byArray2));
                }
            } else {
                encoded = null;
            }
            if (!TextUtils.isEmpty((CharSequence) encoded)) {
                SystemClock.elapsedRealtime();
                fixStore.getClass();
                throw null;
            }
        }
        catch (Throwable throwable) {
            AppLog.error("LastLocationManager", "saveLastFix", throwable);
        }
    }

    /**
     * Skips all work while a cached fix exists and is at most 180000 ms (3 minutes) old.
     */
    public void readLastFix() {
        if (lastFix != null && SystemClock.elapsedRealtime() - lastFixTime <= 180000L) {
            return;
        }
        if ((Context) this.host != null) {
            this.initDatabase();
            try {
                if (fixStore != null) {
                    throw null;
                }
            }
            catch (Throwable throwable) {
                AppLog.error("LastLocationManager", "readLastFix", throwable);
            }
        }
        // Runs even when no host or store is present, so the 3-minute window restarts from this
        // call.
        lastFixTime = SystemClock.elapsedRealtime();
    }

    /**
     * Disables the clicked view and, at most once, posts DialogTask 2 onto the content view.
     */
    public void onViewClicked(View box) {
        PopupDialog dialog = (PopupDialog) this.stateHolder;
        dialog.getClass();
        if (box != null) {
            box.setEnabled(false);
        }
        // q is set before posting, so later clicks return here and the task is queued at most
        // once.
        if (dialog.q) return;
        View content = (MaxRelativeLayout) this.pendingFix;
        if (content == null) return;
        dialog.q = true;
        content.post(new DialogTask(this, 2));
    }

    /**
     * Returns animDuration when it is not -1, else the duration of the given or running animation,
     * else 300. Example: a 0-duration animation with animDuration -1 gives 300, while animDuration
     * 150 gives 150 whatever the animation.
     */
    public long resolveDuration(Animation animation) {
        if (animation == null) {
            View content = (MaxRelativeLayout) this.pendingFix;
            if (content.getAnimation() != null) {
                animation = content.getAnimation();
            }
        }
        long l = animation != null && animation.getDuration() != 0L ? animation.getDuration() : 300L;
        long l2 = ((PopupDialog) this.stateHolder).animDuration;
        return l2 != -1L ? l2 : l;
    }

    /**
     * Can run repeatedly: anchored placement is set up once, and the alignment rules are rebuilt
     * from fresh params only when the alignment changes.
     */
    public void applyLayout() {
        DialogXBaseRelativeLayout dialogXBaseRelativeLayout = (DialogXBaseRelativeLayout) this.host;
        if (dialogXBaseRelativeLayout == null) return;
        PopupDialog dialog = (PopupDialog) this.stateHolder;
        if (dialog.getContainer() == null) return;
        dialogXBaseRelativeLayout.b = dialog.rootSetting;
        int[] insets = dialog.insets;
        boolean clickable = false;
        // The four inset values are copied element by element into the root layout's own array.
        int n = insets[0];
        int n2 = insets[1];
        int n3 = insets[2];
        int n4 = insets[3];
        int[] nArray = dialogXBaseRelativeLayout.o;
        nArray[0] = n;
        nArray[1] = n2;
        nArray[2] = n3;
        nArray[3] = n4;
        View anchorView = dialog.getAnchorView();
        MaxRelativeLayout maxRelativeLayout = (MaxRelativeLayout) this.pendingFix;
        // An anchored dialog is positioned through a pre-draw watcher that runs DialogTask 1;
        // initialized ensures the listener is added only once.
        if (anchorView != null) {
            if (!this.initialized) {
                if (maxRelativeLayout != null) {
                    maxRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
                }
                DialogTask runnable = new DialogTask(this, 1);
                (dialog.treeObserver = maxRelativeLayout.getViewTreeObserver()).addOnPreDrawListener(dialog.preDrawListener = new PreDrawWatcher(this, runnable));
                this.initialized = true;
            }
        } else if (maxRelativeLayout != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) maxRelativeLayout.getLayoutParams();
            if (layoutParams != null) {
                // Fresh params replace the old ones when the alignment differs from the one stored
                // last time, so the earlier rules are not mixed with the new ones.
                Alignment previousAlignment = (Alignment) this.digestKey;
                if (previousAlignment != null && previousAlignment != dialog.alignment) {
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                }
            } else {
                layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            }
            // Ordinals share cases in pairs. Every non-zero case removes rule 13 before adding its
            // own rules, case 0 removes 10 and 12 and adds 13, and an ordinal above 16 adds
            // nothing.
            switch (dialog.alignment.ordinal()) {
                case 13: 
                case 14: {
                    layoutParams.removeRule(13);
                    layoutParams.addRule(11);
                    layoutParams.addRule(15);
                    break;
                }
                case 9: 
                case 10: {
                    layoutParams.removeRule(13);
                    layoutParams.addRule(9);
                    layoutParams.addRule(15);
                    break;
                }
                case 8: 
                case 16: {
                    layoutParams.removeRule(13);
                    layoutParams.addRule(12);
                    layoutParams.addRule(11);
                    break;
                }
                case 7: 
                case 12: {
                    layoutParams.removeRule(13);
                    layoutParams.addRule(12);
                    break;
                }
                case 5: 
                case 6: {
                    layoutParams.removeRule(13);
                    layoutParams.addRule(12);
                    layoutParams.addRule(14);
                    break;
                }
                case 4: 
                case 15: {
                    layoutParams.removeRule(13);
                    layoutParams.addRule(10);
                    layoutParams.addRule(11);
                    break;
                }
                case 3: 
                case 11: {
                    layoutParams.removeRule(13);
                    layoutParams.addRule(10);
                    layoutParams.addRule(9);
                    break;
                }
                case 1: 
                case 2: {
                    layoutParams.removeRule(13);
                    layoutParams.addRule(10);
                    layoutParams.addRule(14);
                    break;
                }
                case 0: {
                    layoutParams.removeRule(10);
                    layoutParams.removeRule(12);
                    layoutParams.addRule(13);
                }
            }
            this.digestKey = dialog.alignment;
            maxRelativeLayout.setLayoutParams(layoutParams);
        }
        // Outside-click mode 0 follows cancelable, mode 1 always installs the click handler, and
        // any other mode removes it. With outside-click handling off, the root is simply made
        // non-clickable.
        if (dialog.handleOutsideClick) {
            int mode = dialog.outsideClickMode;
            if (mode != 0) {
                if (mode == 1) {
                    clickable = true;
                }
            } else {
                clickable = dialog.cancelable;
            }
            if (clickable) {
                dialogXBaseRelativeLayout.setOnClickListener(new ClickDispatcher(10, this));
            } else {
                dialogXBaseRelativeLayout.setOnClickListener(null);
            }
        } else {
            dialogXBaseRelativeLayout.setClickable(false);
        }
        com.kongzue.dialogx.interfaces.h_2 onBindView = dialog.onBindView;
        if (onBindView != null && onBindView.getCustomView() != null && maxRelativeLayout != null) {
            dialog.onBindView.bindParent(maxRelativeLayout, dialog.baseDialog);
        }
        // A value of -1 leaves a minimum unset. A positive value is also stored in the content
        // view's a or b field, while zero or other negatives reach only setMinimumWidth or
        // setMinimumHeight.
        if (maxRelativeLayout != null) {
            n = dialog.minWidth;
            if (n != -1) {
                if (n > 0) {
                    maxRelativeLayout.a = n;
                }
                maxRelativeLayout.setMinimumWidth(n);
            }
            if ((n = dialog.minHeight) != -1) {
                if (n > 0) {
                    maxRelativeLayout.b = n;
                }
                maxRelativeLayout.setMinimumHeight(n);
            }
        }
        dialogXBaseRelativeLayout.setBackgroundColor(dialog.backgroundColor);
    }

    /**
     * Binds this instance to style and its view, fills the anchor bounds, installs the layout
     * callbacks and applies the layout; with a null boxView it only stores style.
     */
    public LastLocationManager(PopupDialog style, View boxView) {
        this.stateHolder = style;
        this.initialized = false;
        if (boxView == null) {
            return;
        }
        style.getClass();
        style.viewRef = new WeakReference<View>(boxView);
        // host and pendingFix come from two child views found by resource id, and applyLayout,
        // onViewClicked and resolveDuration read them.
        DialogXBaseRelativeLayout layout = (DialogXBaseRelativeLayout) boxView.findViewById(2131361978);
        this.host = layout;
        this.pendingFix = (MaxRelativeLayout) boxView.findViewById(2131361973);
        // Anchor bounds are computed once: getLocationInWindow fills x and y in the first two
        // slots, and width and height fill the last two.
        if (style.anchorBounds == null && style.getAnchorView() != null) {
            style.anchorBounds = new int[4];
            style.getAnchorView().getLocationInWindow(style.anchorBounds);
            style.anchorBounds[2] = style.getAnchorView().getWidth();
            style.anchorBounds[3] = style.getAnchorView().getHeight();
        }
        style.getDialogView().setTranslationZ(0);
        layout.c(style.baseDialog);
        layout.e = new DialogLayoutListener(1, this);
        layout.f = new DialogCallback(15, this);
        layout.post(new DialogTask(this, 0));
        // Links style back to this instance before the first applyLayout.
        style.impl = this;
        this.applyLayout();
    }

    public LastLocationManager() {}
}
