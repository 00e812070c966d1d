/*
 * Binder proxy that follows the same request pattern as LoaderProxy. Both methods write wrapper,
 * str, i and extra in that order, transact, and return the reply's strong binder as a RemoteObject
 * before recycling the reply.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteObject;
import app.binder.RemoteObjectWrapper;
import app.ipc.BaseProxy;
import app.parcel.ParcelHelper;

public final class LoaderProxyAlt extends BaseProxy {

    public LoaderProxyAlt(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final RemoteObject getLoaderV5 (RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper extra) throws RemoteException {
        Parcel request = this.newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(str);
        request.writeInt(i);
        ParcelHelper.writeStrongInterface(request, extra);
        // Code 2 here carries four fields, while LoaderProxy.getLoaderV1 sends three under code 2.
        Parcel reply = this.transactAndReadReply(request, 2);
        RemoteObject result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject getLoaderV6 (RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper extra) throws RemoteException {
        Parcel request = this.newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(str);
        request.writeInt(i);
        ParcelHelper.writeStrongInterface(request, extra);
        // Sends the same payload as getLoaderV5; only transaction code 3 differs, so the remote
        // side tells the two calls apart by code alone.
        Parcel reply = this.transactAndReadReply(request, 3);
        RemoteObject result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
