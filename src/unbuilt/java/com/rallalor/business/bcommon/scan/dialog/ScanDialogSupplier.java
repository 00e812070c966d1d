/*
 * Holds a ScanDialogFragment and a kind. invoke returns createScanner's result for kind 0 and
 * createImagePicker's for any other value, untyped.
 */
package com.rallalor.business.bcommon.scan.dialog;

/**
 * No-arg factory bound to a {@link ScanDialogFragment}, selected by kind.
 */
public final class ScanDialogSupplier implements B6.a_2 {
    public final int kind;
    public final ScanDialogFragment fragment;

    public ScanDialogSupplier(ScanDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ScanDialogFragment.createScanner(fragment);
            default:
                return ScanDialogFragment.createImagePicker(fragment);
        }
    }
}
