/*
 * Routes many unrelated callback interfaces through one final class, where the constructor picks a
 * target object and the int kind tells the two switch-based methods which role that target plays.
 * Every other method casts target to the one type it needs, so a handler must only be called
 * through the interface matching how it was built, or a ClassCastException follows. The largest
 * path is QR decoding: decodeWithHints runs decodeMatrix, and if that fails it runs it again on
 * the transposed matrix. decodeMatrix unmasks the modules, reads and de-interleaves the codewords,
 * corrects them through a TaggedHolder target and parses the bit stream into text. The rest covers
 * capture and surface futures, pooled stream copying, a small item pool, window insets, sheet
 * dismissal, cast seek bars, cascading menu timing and span filtering.
 */
package app.dispatch;

import app.action.ActionClickListener;
import app.action.TextViewCallback;
import app.bits.YuvPlane;
import app.blocks.BlockSpec;
import app.cache.CachedFix;
import app.camera.ValueDumper;
import app.capture.CaptureFuture;
import app.capture.CaptureSession;
import app.capture.ValueTable;
import app.castui.MediaUiController;
import app.codec.CorrectionException;
import app.codec.GaloisField;
import app.common.BitMatrix;
import app.common.CharsetEci;
import app.common.DecodeResult;
import app.concurrent.ActivityComponentBuilderImpl;
import app.concurrent.ComponentDependency;
import app.concurrent.PayloadBlock;
import app.device.CameraDeviceApi24;
import app.device.CameraDeviceApi28;
import app.errors.ChecksumError;
import app.errors.FormatError;
import app.factory.ObjectFactory;
import app.futures.FutureCallback;
import app.graph.ComponentPair;
import app.graphics.Insets2;
import app.guard.Logger2;
import app.holder.Callback;
import app.holder.InsetsSnapshot;
import app.holder.TaggedHolder;
import app.image.DeferredTask;
import app.indexed.IndexedAction;
import app.marker.Marker;
import app.galtevan.TaggedWrapper;
import app.menu.CascadingPopup;
import app.menu.MenuBuilder;
import app.menu.MenuEntry;
import app.menu.ShowingMenu;
import app.picker.PickerClickListener;
import app.pool.BufferPool;
import app.presets.Presets;
import app.provider.InstanceProvider;
import app.qrcode.EncodingMode;
import app.qrcode.ErrorLevel;
import app.qrcode.FormatInfo;
import app.qrcode.House2;
import app.qrcode.MirrorMetadata;
import app.qrcode.QrVersion;
import app.recycle.RecyclableItem;
import app.registry.Registry;
import app.registry.ServiceEntry;
import app.session.ApplicationComponent;
import app.session.Session;
import app.session.TaggedFactory;
import app.session.TaggedSession;
import app.session.ViewModelComponentBuilder2;
import app.sheet.SheetDialog;
import app.sheet.SheetHost;
import app.surface.SurfaceProcessor;
import app.text.SessionPhase;
import app.text.SpanFilter;

import androidx.appcompat.widget.H0_2;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.data.g_2;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.material.internal.C_2;
import com.google.android.material.internal.E_2;
import com.google.android.material.navigationrail.NavigationRailView;
import com.rallalor.business.app.PrivacyConfigs;
import com.tencent.smtt.sdk.x_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

public final class TaggedHandler implements E_2, ObjectFactory, H0_2, ViewModelComponentBuilder2, ActionClickListener, InstanceProvider, g_2, FutureCallback, Marker, SpanFilter, Callback {

    /**
     * Set once by a constructor; its runtime type depends on the constructor and kind, and each
     * method assumes the type it casts to.
     */
    public final Object target;

    /**
     * Only onFailure and onSuccess branch on this value; 11 selects the capture-session path, and
     * 13 is fixed by the camera-device constructor.
     */
    public final int kind;

    public TaggedHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * For kind 11, target must be a CaptureSession; any other kind only logs a tag.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (kind) {
            case 11: {
                // Finishing the release future and checking state happen together under the
                // session lock, so no other thread can change state between the two steps.
                synchronized (((CaptureSession) target).lock) {
                    CaptureFuture captureFuture = (CaptureFuture) ((CaptureSession) target).releaseHolder.future;
                    captureFuture.finish();
                    CaptureSession captureSession = (CaptureSession) target;
                    int stateIndex = ValueTable.indexOf(captureSession.state);
                    // A cancellation never closes the session; any other failure closes it only
                    // when the state index is 3, 5 or 6.
                    if ((stateIndex == 3 || stateIndex == 5 || stateIndex == 6) && !(th instanceof CancellationException)) {
                        int state = captureSession.state;
                        Logger2.log("CaptureSession");
                        captureSession.closeSession();
                    }
                }
                break;
            }
            default: {
                Logger2.log("ProcessingSurfaceTextur");
                break;
            }
        }
    }

    @Override
    public void b() {}

    /**
     * Kind 11 ignores the result; any other kind expects target to be a SurfaceProcessor and obj
     * to be a Surface.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 11: {
                break;
            }
            default: {
                Surface surface = (Surface) obj;
                // The surface is handed to the sink under the processor lock, so it is ordered
                // against other code that takes that lock.
                synchronized (((SurfaceProcessor) target).lock) {
                    ((SurfaceProcessor) target).surfaceSink.accept(1, surface);
                }
                break;
            }
        }
    }

    /**
     * The component argument is not used; each call wraps the same target factory in a fresh
     * TaggedSession with tag 1.
     */
    @Override
    public Session createSession(ApplicationComponent applicationComponent) {
        return new TaggedSession(1, (TaggedFactory) target);
    }

    @Override
    public Object getThis() {
        return this;
    }

    /**
     * Expects target to be a ComponentPair and builds a new CachedFix from its dependency and
     * builder on every call.
     */
    @Override
    public Object create() {
        ComponentPair componentPair = (ComponentPair) target;
        return new CachedFix((ComponentDependency) componentPair.dependency, (ActivityComponentBuilderImpl) componentPair.builder);
    }

    /**
     * Handler.removeCallbacksAndMessages with a token only removes entries posted with that token,
     * so this cancels just the delayed task that p posted for this menu.
     */
    @Override
    public void j(MenuBuilder menuBuilder, MenuEntry menuEntry) {
        ((CascadingPopup) target).subMenuHandler.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * Copies the stream into the file in 64 KiB chunks using a buffer borrowed from the BufferPool
     * target; the buffer goes back to the pool on every exit path.
     */
    @Override
    public boolean writeStreamToFile(Object obj, File file, TextViewCallback textViewCallback) {
        InputStream inputStream = (InputStream) obj;
        BufferPool bufferPool = (BufferPool) target;
        // The pool may hand back a larger array; read fills whatever length it gets.
        byte[] buffer = (byte[]) bufferPool.acquire(byte[].class, 65536);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // An IOException from this close is still caught below and turns the result into
            // false.
            outputStream.close();
        }
        catch (IOException unused) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException ignored) {
                }
            }
            bufferPool.release(buffer);
            return false;
        }
        catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException ignored) {
                }
            }
            bufferPool.release(buffer);
            throw th;
        }
        // Reached only after the loop hit end of stream and the first close succeeded; a second
        // close on a FileOutputStream does nothing.
        try {
            outputStream.close();
        }
        catch (IOException ignored) {
        }
        bufferPool.release(buffer);
        return true;
    }

    /**
     * Pool path for handlers built with a kind that falls to the ArrayDeque default; synchronising
     * on the deque keeps poll and offer consistent across threads.
     */
    public RecyclableItem obtain() {
        RecyclableItem item;
        synchronized (((ArrayDeque) target)) {
            item = (RecyclableItem) ((ArrayDeque) target).poll();
        }
        // An empty pool makes poll return null, so the caller always gets an item, new or reused.
        return item == null ? new RecyclableItem() : item;
    }

    /**
     * Items offered when the pool is full are dropped and not kept anywhere.
     */
    public void recycle(RecyclableItem item) {
        synchronized (((ArrayDeque) target)) {
            // The pool keeps at most ten items.
            if (((ArrayDeque) target).size() < 10) {
                ((ArrayDeque) target).offer(item);
            }
        }
    }

    @Override
    public Object c() {
        // Rewinds the shared buffer so the next reader starts at byte 0; the limit is left
        // unchanged. Calling position through Buffer binds to the method that exists on every Java
        // runtime.
        ByteBuffer byteBuffer = (ByteBuffer) target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    /**
     * Each of top, bottom and start follows a nullable Boolean on the rail view; null falls back
     * to getFitsSystemWindows. End padding is never increased here.
     */
    @Override
    public WindowInsetsCompat f(View view, WindowInsetsCompat windowInsetsCompat, InsetsSnapshot insetsSnapshot) {
        Insets2 systemInsets = windowInsetsCompat.a.g(7);
        NavigationRailView navigationRailView = (NavigationRailView) target;
        Boolean topSetting = navigationRailView.h;
        boolean applyTop = topSetting != null ? topSetting.booleanValue() : navigationRailView.getFitsSystemWindows();
        // Insets are added to the snapshot's values, not substituted, so the view's own padding is
        // kept; for example a top of 8 plus a system top of 24 gives 32.
        if (applyTop) {
            insetsSnapshot.top += systemInsets.top;
        }
        Boolean bottomSetting = navigationRailView.i;
        boolean applyBottom = bottomSetting != null ? bottomSetting.booleanValue() : navigationRailView.getFitsSystemWindows();
        if (applyBottom) {
            insetsSnapshot.bottom += systemInsets.bottom;
        }
        Boolean startSetting = navigationRailView.j;
        boolean applyStart = startSetting != null ? startSetting.booleanValue() : navigationRailView.getFitsSystemWindows();
        // The start side takes the right system inset when C_2.n(view) is true and the left one
        // otherwise.
        if (applyStart) {
            insetsSnapshot.left += C_2.n(view) ? systemInsets.right : systemInsets.left;
        }
        int left = insetsSnapshot.left;
        int top = insetsSnapshot.top;
        int right = insetsSnapshot.right;
        int bottom = insetsSnapshot.bottom;
        // setPaddingRelative takes start first, so the snapshot's left field acts as the start
        // padding. The insets are returned unconsumed.
        view.setPaddingRelative(left, top, right, bottom);
        return windowInsetsCompat;
    }

    /**
     * Expects target to be a SheetHost and decides whether its dialog should close.
     */
    @Override
    public void onCallback() {
        SheetHost sheetHost = (SheetHost) target;
        SheetDialog sheetDialog = sheetHost.dialog;
        int dismissMode = sheetDialog.dismissMode;
        boolean shouldDismiss;
        // dismissMode 0 defers to the dialog's cancelable flag, 1 always dismisses, and any other
        // value never dismisses.
        if (dismissMode != 0) {
            shouldDismiss = dismissMode == 1;
        } else {
            shouldDismiss = sheetDialog.cancelable;
        }
        if (shouldDismiss) {
            sheetDialog.dismissSheet();
        }
    }

    /**
     * Nothing happens when enabled is false; otherwise each seek view in the controller's set gets
     * the same two calls.
     */
    public void notifyStateChanged(boolean enabled) {
        MediaUiController controller = (MediaUiController) target;
        if (enabled) {
            for (com.google.android.gms.internal.cast.E_2 seekView : (HashSet<com.google.android.gms.internal.cast.E_2>) controller.seekViews) {
                controller.timeline.e();
                seekView.f();
            }
        }
    }

    /**
     * Marks every seek view with b set to true and calls f on it before any seek request is sent.
     */
    public void onSeekChanged(CastSeekBar castSeekBar) {
        MediaUiController controller = (MediaUiController) target;
        int progress = castSeekBar.getProgress();
        Iterator iterator = controller.seekViews.iterator();
        while (iterator.hasNext()) {
            com.google.android.gms.internal.cast.E_2 seekView = (com.google.android.gms.internal.cast.E_2) iterator.next();
            seekView.b = true;
            seekView.f();
        }
        com.google.android.gms.cast.framework.media.f_2 mediaClient = controller.getMediaClient();
        // A seek is sent only when a media client exists and its i() check passes.
        if (mediaClient != null && mediaClient.i()) {
            com.google.android.gms.cast.framework.media.m_2 timeline = controller.timeline;
            // The bar's progress is an offset from timeline.e(); for example 10000 plus a progress
            // of 2500 requests position 12500.
            long position = timeline.e() + progress;
            boolean isLive = mediaClient.k() && timeline.l(position);
            mediaClient.t(new PickerClickListener(position, isLive));
        }
    }

    /**
     * Clears every pending task on the handler with a null token, then schedules a task for the
     * entry 200 ms ahead, unless the builder is not among the showing menus.
     */
    @Override
    public void p(MenuBuilder menuBuilder, MenuEntry menuEntry) {
        CascadingPopup cascadingPopup = (CascadingPopup) target;
        cascadingPopup.subMenuHandler.removeCallbacksAndMessages((Object) null);
        ArrayList showingMenus = cascadingPopup.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        // Linear search for the showing menu whose builder is this one; -1 means the builder is
        // not shown and nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuBuilder == ((ShowingMenu) showingMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            // The task gets the menu just after the found one, or null when the found menu is last
            // in the list.
            ShowingMenu nextMenu = nextIndex < showingMenus.size() ? (ShowingMenu) showingMenus.get(nextIndex) : null;
            DeferredTask deferredTask = new DeferredTask(this, nextMenu, menuEntry, menuBuilder);
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            // Posting with menuBuilder as the token lets j cancel exactly this task if the pointer
            // leaves before the delay ends.
            cascadingPopup.subMenuHandler.postAtTime(deferredTask, menuBuilder, uptimeMillis);
        }
    }

    /**
     * Tries the matrix as read first; only when that throws FormatError or ChecksumError does it
     * try again on a transposed copy of the same parser's matrix.
     */
    public DecodeResult decodeWithHints(BitMatrix bitMatrix, EnumMap enumMap) throws FormatError, ChecksumError {
        x_2 parser = new x_2(bitMatrix);
        FormatError formatError = null;
        ChecksumError checksumError = null;
        try {
            return decodeMatrix(parser, enumMap);
        } catch (FormatError e) {
            formatError = e;
        } catch (ChecksumError e) {
            checksumError = e;
        }
        // Retry with the matrix mirrored along its diagonal.
        try {
            parser.x();
            parser.c = null;
            parser.d = null;
            parser.a = true;
            parser.w();
            parser.v();
            int x = 0;
            while (true) {
                // Only cells above the diagonal are visited, so each pair is swapped once; a
                // differing pair is swapped by flipping both, for example (0,1) set and (1,0)
                // clear become (0,1) clear and (1,0) set.
                BitMatrix matrix = (BitMatrix) parser.b;
                if (x >= matrix.width) {
                    break;
                }
                for (int y = x + 1; y < matrix.height; y++) {
                    if (matrix.get(x, y) != matrix.get(y, x)) {
                        matrix.flip(y, x);
                        matrix.flip(x, y);
                    }
                }
                x++;
            }
            // A result from the transposed pass is tagged with a MirrorMetadata so callers can
            // tell which pass succeeded.
            DecodeResult mirroredResult = decodeMatrix(parser, enumMap);
            mirroredResult.extra = new MirrorMetadata();
            return mirroredResult;
        } catch (FormatError | ChecksumError ignored) {
            // When both passes fail, the error from the first pass is rethrown, and a FormatError
            // wins over a ChecksumError.
            if (formatError != null) {
                throw formatError;
            }
            throw checksumError;
        }
    }

    /**
     * Runs the QR pipeline on the parser's matrix: unmask, mark function modules, read codewords,
     * split into blocks, correct errors, then parse the data bits. Target must be the TaggedHolder
     * built for kind 10.
     */
    public DecodeResult decodeMatrix(x_2 parser, EnumMap enumMap) throws FormatError, ChecksumError {
        QrVersion version = parser.w();
        ErrorLevel level = parser.v().level;
        FormatInfo formatInfo = parser.v();
        QrVersion readVersion = parser.w();
        // The format information's mask index picks one of eight mask selectors. Masking is an
        // XOR, so flipping each selected module a second time restores the raw data; the loops
        // assume a square matrix.
        int maskPattern = ValueTable.valuesOf(8)[formatInfo.maskIndex];
        BitMatrix bitMatrix = (BitMatrix) parser.b;
        int dimension = bitMatrix.height;
        for (int row = 0; row < dimension; row++) {
            for (int column = 0; column < dimension; column++) {
                if (PrivacyConfigs.matchesSelector(maskPattern, row, column)) {
                    bitMatrix.flip(column, row);
                }
            }
        }
        // A symbol of version v is 17 + 4v modules wide, so version 1 gives 21 and farEdge 13.
        int sizeOffset = readVersion.number * 4;
        int functionDimension = sizeOffset + 17;
        BitMatrix functionPattern = new BitMatrix(functionDimension, functionDimension);
        // Marks the top-left finder with its separator and format area as a 9-module square, then
        // the two other finder corners, which are one module narrower on their inner side.
        functionPattern.setRegion(0, 0, 9, 9);
        int farEdge = sizeOffset + 9;
        functionPattern.setRegion(farEdge, 0, 8, 9);
        functionPattern.setRegion(0, farEdge, 9, 8);
        // Alignment marks sit on every pair of centre positions except the three corners that
        // overlap finders; with two centres, say 6 and 22, only the pair at 22,22 is marked, as a
        // 5 by 5 block from 20.
        int[] alignmentCenters = readVersion.alignmentCenters;
        int centerCount = alignmentCenters.length;
        for (int i = 0; i < centerCount; i++) {
            int top = alignmentCenters[i] - 2;
            for (int j = 0; j < centerCount; j++) {
                if ((i != 0 || (j != 0 && j != centerCount - 1)) && (i != centerCount - 1 || j != 0)) {
                    functionPattern.setRegion(alignmentCenters[j] - 2, top, 5, 5);
                }
            }
        }
        // The two timing lines on row and column 6 run between the finders, which is sizeOffset
        // modules; for version 1 that is modules 9 to 12.
        functionPattern.setRegion(6, 9, 1, sizeOffset);
        functionPattern.setRegion(9, 6, sizeOffset, 1);
        // Versions 7 and up carry two 6 by 3 version-information blocks next to the far finders,
        // starting at dimension minus 11.
        if (readVersion.number > 6) {
            int versionEdge = sizeOffset + 6;
            functionPattern.setRegion(versionEdge, 0, 3, 6);
            functionPattern.setRegion(0, versionEdge, 6, 3);
        }
        int totalCodewords = readVersion.totalCodewords;
        byte[] codewords = new byte[totalCodewords];
        int last = dimension - 1;
        int readingUp = 1;
        int resultOffset = 0;
        int bitsRead = 0;
        int currentByte = 0;
        // Read the codewords in two-column strips, alternating direction.
        for (int column = last; column > 0; column -= 2) {
            // Column 6 is the vertical timing line, so the strip shifts left by one and all later
            // strips stay paired correctly.
            if (column == 6) {
                column--;
            }
            for (int step = 0; step < dimension; step++) {
                // The row runs bottom to top when readingUp is 1 and top to bottom otherwise; the
                // flag flips after each strip, giving the zigzag order.
                int row = readingUp != 0 ? last - step : step;
                for (int offset = 0; offset < 2; offset++) {
                    int x = column - offset;
                    // Only non-function modules carry data; bits are shifted in most significant
                    // first, so eight modules make one codeword.
                    if (!functionPattern.get(x, row)) {
                        bitsRead++;
                        currentByte <<= 1;
                        if (bitMatrix.get(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            codewords[resultOffset] = (byte) currentByte;
                            resultOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp ^= 1;
        }
        // Fewer complete codewords than the version requires means a wrong version or function
        // layout, reported as a FormatError.
        if (resultOffset != totalCodewords) {
            throw FormatError.getInstance();
        }
        // Both QrVersion values come from the parser and must agree on the codeword count before
        // the block table is used.
        if (totalCodewords != version.totalCodewords) {
            throw new IllegalArgumentException();
        }
        ValueDumper blockGroup = version.blockGroups[level.ordinal()];
        BlockSpec[] blockSpecs = (BlockSpec[]) blockGroup.target;
        int totalBlocks = 0;
        for (BlockSpec blockSpec : blockSpecs) {
            totalBlocks += blockSpec.count;
        }
        PayloadBlock[] payloadBlocks = new PayloadBlock[totalBlocks];
        // Every block in a group has the same number of error-correction codewords, so each data
        // array is sized data plus that count.
        int ecCodewords = blockGroup.depth;
        int blockCount = 0;
        for (BlockSpec blockSpec : blockSpecs) {
            for (int i = 0; i < blockSpec.count; i++) {
                int dataCodewords = blockSpec.dataCodewords;
                payloadBlocks[blockCount] = new PayloadBlock(dataCodewords, new byte[ecCodewords + dataCodewords]);
                blockCount++;
            }
        }
        // Shorter blocks come first, so scanning back for the last block with the first block's
        // length finds where the longer blocks start.
        int shorterLength = payloadBlocks[0].data.length;
        int index;
        for (index = totalBlocks - 1; index >= 0 && payloadBlocks[index].data.length != shorterLength; index--) {
        }
        int longerBlocksStart = index + 1;
        int shorterDataLength = shorterLength - ecCodewords;
        int rawOffset = 0;
        // Data codewords are interleaved: the first byte of each block, then the second, and so
        // on. For example 2 blocks of 15 data and 2 of 16 data, each with 18 error-correction
        // codewords, take 60 bytes here, 2 in the next loop and 72 after, 134 in all.
        for (int i = 0; i < shorterDataLength; i++) {
            for (int j = 0; j < blockCount; j++) {
                payloadBlocks[j].data[i] = codewords[rawOffset];
                rawOffset++;
            }
        }
        // Longer blocks carry one extra data codeword, placed after the shared data bytes and
        // before any error-correction bytes.
        for (int j = longerBlocksStart; j < blockCount; j++) {
            payloadBlocks[j].data[shorterDataLength] = codewords[rawOffset];
            rawOffset++;
        }
        int maxLength = payloadBlocks[0].data.length;
        for (int i = shorterDataLength; i < maxLength; i++) {
            for (int j = 0; j < blockCount; j++) {
                // In longer blocks every error-correction byte sits one index later, because their
                // data part is one byte longer.
                int position = j < longerBlocksStart ? i : i + 1;
                payloadBlocks[j].data[position] = codewords[rawOffset];
                rawOffset++;
            }
        }
        int totalData = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalData += payloadBlocks[i].length;
        }
        byte[] resultBytes = new byte[totalData];
        int errorsCorrected = 0;
        int resultIndex = 0;
        for (int i = 0; i < totalBlocks; i++) {
            PayloadBlock payloadBlock = payloadBlocks[i];
            byte[] blockBytes = payloadBlock.data;
            int dataLength = payloadBlock.length;
            int blockLength = blockBytes.length;
            int[] blockInts = new int[blockLength];
            for (int j = 0; j < blockLength; j++) {
                blockInts[j] = blockBytes[j] & 255;
            }
            int corrected;
            try {
                // The number of error-correction codewords is the array length minus the data
                // length; uncorrectable blocks become a ChecksumError.
                corrected = ((TaggedHolder) target).correctErrors(blockBytes.length - dataLength, blockInts);
            } catch (CorrectionException unused) {
                throw ChecksumError.getInstance();
            }
            // Only the corrected data bytes are copied back and appended to the result, in block
            // order; error-correction bytes are not part of the output.
            for (int j = 0; j < dataLength; j++) {
                blockBytes[j] = (byte) blockInts[j];
            }
            errorsCorrected += corrected;
            for (int j = 0; j < dataLength; j++) {
                resultBytes[resultIndex] = blockBytes[j];
                resultIndex++;
            }
        }
        // Parses the data bytes as a stream of 4-bit mode indicators followed by segments; fewer
        // than 4 remaining bits end the stream like an explicit terminator.
        YuvPlane bits = new YuvPlane(resultBytes);
        StringBuilder sb2 = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList(1);
        int fnc1First = 0;
        int fnc1Second = 0;
        boolean fc1InEffect = false;
        int structuredParity = -1;
        CharsetEci currentEci = null;
        int structuredSequence = -1;
        try {
            while (true) {
                EncodingMode mode;
                if (bits.available() < 4) {
                    mode = EncodingMode.TERMINATOR;
                } else {
                    int modeBits = bits.readBits(4);
                    if (modeBits != 0) {
                        if (modeBits != 1) {
                            if (modeBits != 2) {
                                if (modeBits != 3) {
                                    if (modeBits != 4) {
                                        if (modeBits != 5) {
                                            if (modeBits != 7) {
                                                if (modeBits != 8) {
                                                    if (modeBits != 9) {
                                                        if (modeBits != 13) {
                                                            // Indicator values with no mode here throw
                                                            // IllegalArgumentException, which the catch below
                                                            // turns into a FormatError.
                                                            throw new IllegalArgumentException();
                                                        }
                                                        mode = EncodingMode.HANZI;
                                                    } else {
                                                        mode = EncodingMode.FNC1_SECOND_POSITION;
                                                    }
                                                } else {
                                                    mode = EncodingMode.KANJI;
                                                }
                                            } else {
                                                mode = EncodingMode.ECI;
                                            }
                                        } else {
                                            mode = EncodingMode.FNC1_FIRST_POSITION;
                                        }
                                    } else {
                                        mode = EncodingMode.BYTE;
                                    }
                                } else {
                                    mode = EncodingMode.STRUCTURED_APPEND;
                                }
                            } else {
                                mode = EncodingMode.ALPHANUMERIC;
                            }
                        } else {
                            mode = EncodingMode.NUMERIC;
                        }
                    } else {
                        mode = EncodingMode.TERMINATOR;
                    }
                }
                // These ordinal tests rely on EncodingMode's declaration order: terminator,
                // numeric, alphanumeric, structured append, byte, ECI, kanji, FNC1 first, FNC1
                // second, hanzi. Reordering its constants would send modes into the wrong branch.
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 3) {
                        // Structured append needs 16 bits, the sequence byte and then the parity
                        // byte; a truncated stream is a FormatError.
                        if (bits.available() < 16) {
                            throw FormatError.getInstance();
                        }
                        structuredSequence = bits.readBits(8);
                        structuredParity = bits.readBits(8);
                    } else if (ordinal == 5) {
                        // The ECI designator length comes from the leading bits: 0 gives 7 bits,
                        // 10 gives 14 bits with one more byte, and 110 gives 21 bits with two more
                        // bytes. For example 0x81 followed by 0x05 gives 261.
                        int firstByte = bits.readBits(8);
                        int eciValue;
                        if ((firstByte & 128) == 0) {
                            eciValue = firstByte & 127;
                        } else if ((firstByte & 192) == 128) {
                            eciValue = ((firstByte & 63) << 8) | bits.readBits(8);
                        } else {
                            if ((firstByte & 224) != 192) {
                                throw FormatError.getInstance();
                            }
                            // Any other leading pattern, or a value with no known charset, is a
                            // FormatError.
                            eciValue = bits.readBits(16) | ((firstByte & 31) << 16);
                        }
                        currentEci = CharsetEci.forValue(eciValue);
                        if (currentEci == null) {
                            throw FormatError.getInstance();
                        }
                    } else if (ordinal == 7) {
                        fnc1First = 1;
                        fc1InEffect = true;
                    } else if (ordinal == 8) {
                        fnc1Second = 1;
                        fc1InEffect = true;
                    } else if (ordinal != 9) {
                        // The count field's width depends on the mode and the version; unknown
                        // modes reaching here are a FormatError.
                        int characterCount = bits.readBits(mode.characterCountBits(version));
                        int modeOrdinal = mode.ordinal();
                        if (modeOrdinal == 1) {
                            House2.decodeNumeric(bits, sb2, characterCount);
                        } else if (modeOrdinal == 2) {
                            House2.decodeAlphanumeric(bits, sb2, characterCount, fc1InEffect);
                        } else if (modeOrdinal == 4) {
                            House2.decodeByte(bits, sb2, characterCount, currentEci, byteSegments, enumMap);
                        } else if (modeOrdinal != 6) {
                            throw FormatError.getInstance();
                        } else {
                            House2.decodeKanji(bits, sb2, characterCount);
                        }
                    } else {
                        // The hanzi segment starts with a 4-bit subset, and only subset 1 is
                        // decoded into the text.
                        int subset = bits.readBits(4);
                        int characterCount = bits.readBits(mode.characterCountBits(version));
                        if (subset == 1) {
                            House2.decodeHanzi(bits, sb2, characterCount);
                        }
                    }
                }
                // The loop ends only after a terminator mode; each other mode has consumed its
                // bits and parsing continues with the next indicator.
                if (mode == EncodingMode.TERMINATOR) {
                    break;
                }
            }
        } catch (IllegalArgumentException unused) {
            // Errors from bit reads and mode lookup also end up here, so malformed data always
            // surfaces as a FormatError.
            throw FormatError.getInstance();
        }
        // The modifier is 1 with no ECI or FNC1; FNC1 first gives 3 and FNC1 second 5, and an ECI
        // adds one to each, so ECI with FNC1 first gives 4.
        int symbologyModifier = currentEci != null ? fnc1First != 0 ? 4 : fnc1Second != 0 ? 6 : 2 : fnc1First != 0 ? 3 : fnc1Second != 0 ? 5 : 1;
        // The raw corrected data bytes go into the result as well as the text; an empty
        // byte-segment list becomes null.
        DecodeResult decodeResult = new DecodeResult(resultBytes, sb2.toString(), byteSegments.isEmpty() ? null : byteSegments, level.toString(), structuredSequence, structuredParity, symbologyModifier);
        decodeResult.errorsCorrected = errorsCorrected;
        return decodeResult;
    }

    /**
     * Picks the camera device wrapper by SDK level: 28 and up uses the device directly, and
     * requireNonNull throws a NullPointerException on a null device; lower levels wrap the handler
     * with tag 17.
     */
    public TaggedHandler(CameraDevice cameraDevice, Handler handler) {
        this.kind = 13;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            this.target = new CameraDeviceApi28(Objects.requireNonNull(cameraDevice), null);
        } else if (sdkInt >= 24) {
            this.target = new CameraDeviceApi24(cameraDevice, new TaggedWrapper(17, handler));
        } else {
            this.target = new IndexedAction(cameraDevice, new TaggedWrapper(17, handler));
        }
    }

    /**
     * Creates the target each kind needs: kind 10 makes the Reed-Solomon holder used by
     * decodeMatrix, and unlisted kinds get the ArrayDeque used by obtain and recycle.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new TaggedFactory(7);
                break;
            case 8:
                this.target = Presets.DEFAULT;
                break;
            case 10:
                this.target = new TaggedHolder(26, GaloisField.QR_FIELD);
                break;
            case 16:
                this.target = (ServiceEntry) Registry.INSTANCE.get(ServiceEntry.class);
                break;
            // Case labels match by value, not position, so kind 18 still gets an ArrayList even
            // though it follows default.
            default:
                this.target = new ArrayDeque();
                break;
            case 18:
                this.target = new ArrayList();
                break;
        }
    }

    /**
     * Returns true to keep a span when the covered text differs from the target string; an exact
     * match is rejected and marked in the phase flags, so flags 11 become 7.
     */
    @Override
    public boolean filterSpan(CharSequence charSequence, int start, int end, SessionPhase sessionPhase) {
        if (!TextUtils.equals(charSequence.subSequence(start, end), (String) target)) {
            return true;
        }
        // Keep the low two bits and set the exclusion flag.
        sessionPhase.flags = (sessionPhase.flags & 3) | 4;
        return false;
    }
}
