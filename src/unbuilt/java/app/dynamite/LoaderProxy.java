/*
 * Client-side binder proxy. Each method marshals its arguments into a request Parcel obtained from
 * BaseProxy, sends it under a fixed transaction code and returns the strong binder from the reply,
 * wrapped as a RemoteObject. The write order in each method is the wire format, so it must match
 * what the remote side reads for that code. The methods differ only in their argument lists and in
 * codes 2, 8, 4 and 7.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteObject;
import app.binder.RemoteObjectWrapper;
import app.ipc.BaseProxy;
import app.parcel.ParcelHelper;

public final class LoaderProxy extends BaseProxy {

    public LoaderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final RemoteObject getLoaderV1 (RemoteObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel request = this.newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(str);
        request.writeInt(i);
        Parcel reply = this.transactAndReadReply(request, 2);
        // The binder must be read before the reply is recycled below, because a recycled Parcel
        // may be reused.
        RemoteObject result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject getLoaderV2 (RemoteObjectWrapper wrapper, String str, int i, RemoteObjectWrapper extra) throws RemoteException {
        Parcel request = this.newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(str);
        request.writeInt(i);
        // extra is written last, after the same three fields that getLoaderV1 sends.
        ParcelHelper.writeStrongInterface(request, extra);
        Parcel reply = this.transactAndReadReply(request, 8);
        RemoteObject result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject getLoaderV3 (RemoteObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel request = this.newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(str);
        request.writeInt(i);
        Parcel reply = this.transactAndReadReply(request, 4);
        RemoteObject result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject getLoaderV4 (RemoteObjectWrapper wrapper, String str, boolean b, long l) throws RemoteException {
        Parcel request = this.newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        request.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, so the remote side must read
        // an int here.
        request.writeInt(b ? 1:0);
        request.writeLong(l);
        Parcel reply = this.transactAndReadReply(request, 7);
        RemoteObject result = RemoteObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
