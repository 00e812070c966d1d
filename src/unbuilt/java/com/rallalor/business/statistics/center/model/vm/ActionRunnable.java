/*
 * Packs many unrelated deferred operations into one Runnable type. A caller supplies an action
 * code with a receiver and an argument, and run later casts both to the types that code expects
 * and performs that operation. The codes cover statistics loading, login continuations, typeface
 * delivery, activity results, camera session and capture callbacks, surface release, use-case
 * state, barcode scan results and frame pipeline steps. The receiver and argument must match the
 * chosen code, since a mismatch surfaces only as a ClassCastException when run executes, not at
 * construction.
 */
package com.rallalor.business.statistics.center.model.vm;

import app.camera.CaptureInfo;
import camera.Callback;
import app.camera.Registration;
import app.camera.SessionCallbacks;
import app.camera.SessionErrorEvent;

import app.concurrent.LockedSparseArray;

import futures.FutureTransforms;

import app.image.ExecutorProvider;
import app.image.RequestExecutor;

import logging.Logger;

import barcode.ResultMetadataKey;
import barcode.ScanResult;

import tasks.DelayedTask;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Surface;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.rallalor.business.app.main.MainActivity;
import com.rallalor.business.statistics.center.model.TimeSelectorData;
import com.rallalor.business.user.login.fragment.AccountLoginFragment;
import com.rallalor.business.user.login.fragment.RegisterLoginFragment;

import app.dispatch.TaggedHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callbacks.CallbackSet;

import completion.FutureCompleter;

import app.platform.FrameData;

import holders.SessionHolder;

import capture.CameraController;
import capture.CaptureCallbackHolder;
import capture.CaptureListener;
import capture.UseCaseRegistry;

import lifecycle.LifecycleWatcher;

import login.IdentityDialogPayload;

import pipeline.CaptureProcessorPipeline;
import pipeline.FrameProcessor;
import pipeline.FrameSink;
import pipeline.ImageFrame;
import pipeline.PipelineConfig;
import pipeline.PreviewRequest;
import pipeline.PreviewSession;

import scanner.ImageBuffer;
import scanner.ScanController;
import scanner.ScanData;

import frames.YuvPlane;

import fonts.TypefaceConsumer;

import results.ActivityResultRequest;

/**
 * All three fields are final, so what run does is fixed at construction.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 18 have their own cases, and every other value, including
     * negatives, falls to the default branch.
     */
    public final int action;
    public final Object receiver;
    public final Object argument;

    public ActionRunnable(int action, Object receiver, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Note the argument order: the time selection is the receiver and the view model
                // is the argument here.
                FanStatisticsViewModel.loadFansProfileStatistics((TimeSelectorData) this.receiver, (FanStatisticsViewModel) this.argument);
                return;
            case 1:
                AccountLoginFragment.continueCallLogin((AccountLoginFragment) this.receiver, (IdentityDialogPayload) this.argument);
                return;
            case 2:
                RegisterLoginFragment.continueSelectIntentRegister((RegisterLoginFragment) this.receiver, (IdentityDialogPayload) this.argument);
                return;
            case 3:
                ((TypefaceConsumer) this.receiver).accept((Typeface) this.argument);
                return;
            case 4:
                MainActivity.onActivityResultRequest((MainActivity) this.receiver, (ActivityResultRequest) this.argument);
                return;
            case 5:
                // A session callback is dropped from both the listener set and the registrations
                // map, so it stops receiving events and leaves no registration behind.
                CallbackSet callbackSet = ((CameraController) this.receiver).callbackSet;
                SessionCallbacks sessionCallbacks = (SessionCallbacks) this.argument;
                ((HashSet) callbackSet.listeners).remove(sessionCallbacks);
                ((ArrayMap) callbackSet.registrations).remove(sessionCallbacks);
                return;
            case 6:
                CameraController cameraController = (CameraController) this.receiver;
                long timeoutMillis = cameraController.getTimeoutMillis();
                // The delay is read from the controller at run time. The delayed task's future,
                // the completer and the disk executor are then passed to
                // FutureTransforms.schedule.
                FutureTransforms.schedule(true, RequestExecutor.execute(new DelayedTask(cameraController, timeoutMillis)), (FutureCompleter) this.argument, ExecutorProvider.getDiskExecutor());
                return;
            case 7:
                CaptureInfo captureInfo = (CaptureInfo) this.argument;
                ((SessionCallbacks) this.receiver).onCaptureInfo(captureInfo);
                return;
            case 8:
                SessionErrorEvent sessionErrorEvent = (SessionErrorEvent) this.argument;
                ((SessionCallbacks) this.receiver).onSessionError(sessionErrorEvent);
                return;
            case 9:
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.receiver;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.argument;
                // Matches are gathered first and removed after the loop, because removing from a
                // HashSet while its iterator is in use would throw
                // ConcurrentModificationException.
                HashSet matched = new HashSet();
                HashSet callbacks = (HashSet) captureCallbackHolder.callbacks;
                Iterator it = callbacks.iterator();
                while (it.hasNext()) {
                    CaptureListener captureListener = (CaptureListener) it.next();
                    if (captureListener.matches(totalCaptureResult)) {
                        matched.add(captureListener);
                    }
                }
                // Only listeners whose match succeeds for this capture result are removed; the
                // others stay to be checked against later results.
                if (!matched.isEmpty()) {
                    callbacks.removeAll(matched);
                    return;
                }
                return;
            case 10:
                ((Surface) this.receiver).release();
                ((SurfaceTexture) this.argument).release();
                return;
            case 11:
                UseCaseRegistry useCaseRegistry = (UseCaseRegistry) this.receiver;
                String useCaseId = (String) this.argument;
                // The use case is logged as inactive even when its id is not registered.
                useCaseRegistry.log("Use case " + useCaseId + " INACTIVE");
                LinkedHashMap entries = (LinkedHashMap) useCaseRegistry.state.entries;
                if (entries.containsKey(useCaseId)) {
                    Registration registration = (Registration) entries.get(useCaseId);
                    // The entry loses its paused flag, and is removed entirely only when it is
                    // also not enabled; an enabled entry stays registered.
                    registration.paused = false;
                    if (!registration.enabled) {
                        entries.remove(useCaseId);
                    }
                }
                // refresh runs in every path, whether or not the id was found.
                useCaseRegistry.refresh();
                return;
            case 12:
                // The receiver is a handler whose target is the scan controller; the argument
                // holds the decoded result and the frame buffer it came from.
                ScanController scanController = (ScanController) ((TaggedHandler) this.receiver).target;
                ScanData scanData = (ScanData) this.argument;
                boolean saveImage = scanController.saveImage;
                CaptureActivity captureActivity = scanController.activity;
                String imagePath = null;
                // The frame is saved only when the controller asks for it; otherwise imagePath
                // stays null and no image path extra is added.
                if (saveImage) {
                    ImageBuffer buffer = scanData.buffer;
                    YuvPlane plane = buffer.plane;
                    YuvImage yuvImage = new YuvImage(plane.data, buffer.format, plane.width, plane.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The raw frame is first compressed to JPEG at quality 90 so BitmapFactory can
                    // decode it.
                    yuvImage.compressToJpeg(new Rect(0, 0, plane.width, plane.height), 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Sample size 2 halves each dimension, so a 1920 by 1080 frame decodes to a
                    // 960 by 540 bitmap.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    int rotation = buffer.rotation;
                    // A rotation of 90 turns that 960 by 540 bitmap into 540 by 960; a rotation of
                    // zero skips the extra copy.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The temporary JPEG goes in the activity's cache directory with a name
                        // starting barcodeimage. The path is set only after the write and close
                        // succeed.
                        File imageFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = imageFile.getAbsolutePath();
                    } catch (IOException e) {
                        e.toString();
                    }
                }
                // The result is packaged as an intent with the ZXing scan action and SCAN_RESULT
                // extras.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", scanData.result.text);
                ScanResult scanResult = scanData.result;
                intent.putExtra("SCAN_RESULT_FORMAT", scanResult.format.toString());
                byte[] rawBytes = scanResult.rawBytes;
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataKey, Object> metadata = scanResult.metadata;
                // Each metadata entry is optional; absent keys add no extra.
                if (metadata != null) {
                    ResultMetadataKey resultMetadataKey = ResultMetadataKey.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(resultMetadataKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(resultMetadataKey).toString());
                    }
                    Number number = (Number) metadata.get(ResultMetadataKey.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String errorCorrectionLevel = (String) metadata.get(ResultMetadataKey.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable<byte[]> iterable = (Iterable) metadata.get(ResultMetadataKey.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Segments get one extra each, numbered from 0 in iteration order, so two
                        // segments give SCAN_RESULT_BYTE_SEGMENTS_0 and
                        // SCAN_RESULT_BYTE_SEGMENTS_1.
                        int segmentIndex = 0;
                        for (byte[] segment : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // The result is set on the activity before finishScan runs.
                captureActivity.setResult(-1, intent);
                scanController.finishScan();
                return;
            case 13:
                LifecycleWatcher lifecycleWatcher = (LifecycleWatcher) this.receiver;
                // getClass() here only forces a NullPointerException if the watcher is null,
                // before it is registered.
                lifecycleWatcher.getClass();
                ((Callback) this.argument).register(lifecycleWatcher);
                return;
            case 14:
                CaptureProcessorPipeline captureProcessorPipeline = (CaptureProcessorPipeline) this.receiver;
                ImageFrame frame = (ImageFrame) this.argument;
                boolean processing = false;
                // The processing flag is read under the pipeline lock, but the frame work below
                // runs outside it.
                synchronized (captureProcessorPipeline.lock) {
                    processing = captureProcessorPipeline.processing;
                }
                if (!processing) {
                    Size size = new Size(frame.getWidth(), frame.getHeight());
                    PipelineConfig pipelineConfig = captureProcessorPipeline.config;
                    pipelineConfig.getClass();
                    // Only the first output in the config's output map is used. Its key becomes
                    // the output id and its Integer value becomes the single list entry given to
                    // LockedSparseArray. For example, an entry "out" mapped to 3 gives the list
                    // [3] with id "out".
                    String outputId = (String) pipelineConfig.getOutputs().map.keySet().iterator().next();
                    PipelineConfig pipelineConfig2 = captureProcessorPipeline.config;
                    Integer outputValue = (Integer) pipelineConfig2.getOutputs().map.get(outputId);
                    outputValue.getClass();
                    int intValue = outputValue.intValue();
                    FrameProcessor frameProcessor = new FrameProcessor(frame, size, captureProcessorPipeline.config);
                    // The config is moved into the FrameProcessor and the pipeline's reference is
                    // cleared.
                    captureProcessorPipeline.config = null;
                    LockedSparseArray lockedSparseArray = new LockedSparseArray(Collections.singletonList(Integer.valueOf(intValue)), outputId);
                    lockedSparseArray.put(frameProcessor);
                    // Submission failures are caught and logged with the pipeline's tag, so
                    // pending is still reset below.
                    try {
                        captureProcessorPipeline.sink.submit(lockedSparseArray);
                    } catch (Exception exception) {
                        exception.getMessage();
                        Logger.warn("CaptureProcessorPipeline");
                    }
                }
                // pending is cleared under the lock whether or not a frame was processed, and
                // drainQueue then runs in both cases.
                synchronized (captureProcessorPipeline.lock) {
                    captureProcessorPipeline.pending = false;
                }
                captureProcessorPipeline.drainQueue();
                return;
            case 15:
                com.google.android.gms.common.api.internal.j_2 current = (com.google.android.gms.common.api.internal.j_2) this.receiver;
                current.a();
                com.google.android.gms.common.api.internal.j_2 next = (com.google.android.gms.common.api.internal.j_2) this.argument;
                if (next != null) {
                    next.a();
                    return;
                }
                return;
            case 16:
                PreviewRequest previewRequest = (PreviewRequest) this.receiver;
                // Same null check as for the lifecycle watcher, applied to the preview request
                // before registration.
                previewRequest.getClass();
                ((Callback) this.argument).register(previewRequest);
                return;
            case 17:
                ((FrameSink) this.receiver).accept((FrameData) this.argument);
                return;
            case 18:
                ((PreviewSession) this.receiver).close();
                FutureCompleter completer = (FutureCompleter) this.argument;
                if (completer != null) {
                    completer.complete(null);
                    return;
                }
                return;
            // Covers action 19 and any other unlisted code: the preview session is taken from the
            // holder and registered with the callback.
            default:
                PreviewSession previewSession = (PreviewSession) ((SessionHolder) this.receiver).session;
                ((Callback) this.argument).register(previewSession);
                return;
        }
    }
}
