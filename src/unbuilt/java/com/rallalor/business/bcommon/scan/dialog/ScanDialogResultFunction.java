/*
 * One-argument callback bound to a ScanDialogFragment. invoke casts its argument to the type the
 * kind implies and returns the handler's result.
 */
package com.rallalor.business.bcommon.scan.dialog;

import B6.l_2;

import com.rallalor.business.bcommon.scan.entity.ScanResult;

/**
 * One-argument callback that forwards its value to a {@link ScanDialogFragment} handler, selected by kind.
 */
public final class ScanDialogResultFunction implements l_2 {
    public final int kind;
    public final ScanDialogFragment fragment;

    public ScanDialogResultFunction(ScanDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects a String code and 1 a ScanResult. Any other kind expects a Boolean for
        // handleCameraPermission. A non-null value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return ScanDialogFragment.handleScanCode(fragment, (String) value);
            case 1:
                return ScanDialogFragment.handleScanResult(fragment, (ScanResult) value);
            default:
                return ScanDialogFragment.handleCameraPermission(fragment, (Boolean) value);
        }
    }
}
