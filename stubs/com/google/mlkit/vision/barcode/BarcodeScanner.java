/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning, native code served only
 * by Google's own repository): decodes with ZXing core instead.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

/** Finds the barcodes in images until closed. */
public interface BarcodeScanner extends Closeable {
    /** The barcodes in image (an empty list when there are none); fails once the scanner is closed. */
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
