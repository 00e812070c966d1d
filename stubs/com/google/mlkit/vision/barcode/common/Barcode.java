/*
 * Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning, native code served only
 * by Google's own repository): decodes with ZXing core instead.
 */
package com.google.mlkit.vision.barcode.common;

/** One barcode found in an image. */
public class Barcode {
    private final String rawValue;
    private final String format;

    public Barcode(String rawValue, String format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    /** The encoded text, or null when it is not text. */
    public String getRawValue() {
        return rawValue;
    }

    /** ZXing's name of the symbology, e.g. QR_CODE. */
    public String getFormatName() {
        return format;
    }
}
