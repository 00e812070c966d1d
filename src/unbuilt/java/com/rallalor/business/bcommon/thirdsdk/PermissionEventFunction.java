/*
 * Bundles a callback and a permission-request entry so that one of eleven RequestPermissionEvent
 * actions can run later through the no-argument invoke of a_2. The kind chosen at construction
 * fixes which action runs. The callback and entry are stored unchanged and passed to that action.
 */
package com.rallalor.business.bcommon.thirdsdk;

import B6.a_2;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

public final class PermissionEventFunction implements a_2 {
    // Selects which permission action of RequestPermissionEvent to run.
    public final int kind;
    public final EventCallback callback;
    public final RequestPermissionEventEntry entry;

    public PermissionEventFunction(EventCallback callback, RequestPermissionEventEntry entry, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 map to the action with the same number. Every other value, including
        // negatives and anything from 10 up, falls through to permissionAction10. For example,
        // kind 4 runs permissionAction4, while kind 15 or -1 runs permissionAction10.
        switch (this.kind) {
            case 0:
                return RequestPermissionEvent.permissionAction0(this.callback, this.entry);
            case 1:
                return RequestPermissionEvent.permissionAction1(this.callback, this.entry);
            case 2:
                return RequestPermissionEvent.permissionAction2(this.callback, this.entry);
            case 3:
                return RequestPermissionEvent.permissionAction3(this.callback, this.entry);
            case 4:
                return RequestPermissionEvent.permissionAction4(this.callback, this.entry);
            case 5:
                return RequestPermissionEvent.permissionAction5(this.callback, this.entry);
            case 6:
                return RequestPermissionEvent.permissionAction6(this.callback, this.entry);
            case 7:
                return RequestPermissionEvent.permissionAction7(this.callback, this.entry);
            case 8:
                return RequestPermissionEvent.permissionAction8(this.callback, this.entry);
            case 9:
                return RequestPermissionEvent.permissionAction9(this.callback, this.entry);
            default:
                return RequestPermissionEvent.permissionAction10(this.callback, this.entry);
        }
    }
}
