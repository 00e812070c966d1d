/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning, native code served only
 * by Google's own repository): decodes with ZXing core instead.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/** An image to scan and how far it is rotated (0, 90, 180 or 270 degrees clockwise). */
public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("rotation must be a multiple of 90: " + rotationDegrees);
        }
        return new InputImage(bitmap, ((rotationDegrees % 360) + 360) % 360);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
