/*
 * Adapts one l_2 callback onto one of two scan-result handlers. The stored delegate is passed
 * along with the invoke argument.
 */
package com.rallalor.business.bcommon.scan.scanner;

import B6.l_2;

import com.rallalor.business.bcommon.scan.entity.ScanResult;
import com.rallalor.business.bcommon.scan.utils.ScanUtils;

import java.util.List;

public final class ScanDispatchFunction implements l_2 {
    // Selects which scan handler receives the argument.
    public final int kind;
    public final l_2 delegate;

    public ScanDispatchFunction(l_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only kind 0 routes to QRCodeScanner, with the argument cast to List. Any other kind,
        // including negatives, routes to ScanUtils with the argument cast to ScanResult. A
        // mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return QRCodeScanner.handleScanResults(this.delegate, (List) p1);
            default:
                return ScanUtils.handleScanResult(this.delegate, (ScanResult) p1);
        }
    }
}
