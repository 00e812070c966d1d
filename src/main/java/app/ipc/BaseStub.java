/*
 * Service-side Binder base: the constructor registers this object under descriptor, and onTransact
 * routes each incoming code by mode. Modes 0, 1 and 3 enforce the interface token, then call
 * dispatchTransaction (mode 0) or handleTransaction (modes 1 and 3). Every other mode uses only
 * Binder's default handling.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends Binder implements IInterface {
    public final int mode;

    /**
     * Called by modes 1 and 3. Returning false reports the code as unknown to Binder, so
     * subclasses using those modes override this method.
     */
    public boolean handleTransaction(int i, Parcel parcel, Parcel reply) {
        return false;
    }

    public BaseStub(String descriptor, int mode) {
        this.mode = mode;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        switch (this.mode) {
            default:
                return this;
        }
    }

    public abstract boolean dispatchTransaction(int kind, Parcel request, Parcel reply);

    // Codes above 16777215 are offered to Binder first; all others must carry the interface token.
    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.mode) {
            case 0:
                if (code > 16777215) {
                    // A false result means Binder did not handle the code, so it still falls
                    // through to the subclass handler.
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException on a token mismatch, so the
                    // handler is never reached.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(code, data, reply);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            case 2:
            default:
                return super.onTransact(code, data, reply, flags);
            case 3:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
        }
    }
}
