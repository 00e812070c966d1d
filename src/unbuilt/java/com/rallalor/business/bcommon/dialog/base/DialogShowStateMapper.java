/*
 * Stateless IntUnaryOperator adapter, so that DialogShowState.decrementClamped can be passed
 * wherever an int-to-int function is expected.
 */
package com.rallalor.business.bcommon.dialog.base;

import java.util.function.IntUnaryOperator;

/**
 * Forwards {@code applyAsInt} to {@link DialogShowState#decrementClamped}.
 */
public final class DialogShowStateMapper implements IntUnaryOperator {
    @Override
    public final int applyAsInt(int value) {
        return DialogShowState.decrementClamped(value);
    }
}
