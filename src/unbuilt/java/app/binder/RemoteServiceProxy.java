/*
 * Final proxy class that passes a binder, a string and an int unchanged to BaseProxy.
 */
package app.binder;

import android.os.IBinder;

import app.ipc.BaseProxy;

public final class RemoteServiceProxy extends BaseProxy implements RequestCallback2 {

    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
