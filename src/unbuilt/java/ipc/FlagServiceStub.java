/*
 * Unpacks incoming Binder calls for a flag service. The transaction code selects a method,
 * arguments are read from the data Parcel in a fixed order, and the result is written to the reply
 * after a no-exception marker. Each handled code casts this to FlagServiceImpl.
 */
package ipc;

import app.binder.BinderInterfaces;
import app.flag.FlagService;
import app.flag.FlagServiceImpl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class FlagServiceStub extends Binder implements IInterface {

    
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION go to Binder first. A code that Binder does not
        // handle still falls through to the switch and ends at default.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must begin with the matching interface descriptor, or enforceInterface
            // throws SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        switch (code) {
            case 1 -> {
                FlagService service = (FlagServiceImpl) this;
                service.init(BinderInterfaces.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case 2 -> {
                FlagService service = (FlagServiceImpl) this;
                // Reads a string, a boolean sent as an int (nonzero means true) and then an int,
                // so the sender must write them in that same order.
                boolean r = service.getBooleanFlagValue(
                        data.readString(),
                        data.readInt() != 0,
                        data.readInt());
                reply.writeNoException();
                // Booleans are sent back as 1 or 0.
                reply.writeInt(r ? 1 : 0);
                return true;
            }
            case 3 -> {
                FlagService service = (FlagServiceImpl) this;
                int r = service.getIntFlagValue(data.readString(), data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(r);
                return true;
            }
            case 4 -> {
                FlagService service = (FlagServiceImpl) this;
                long r = service.getLongFlagValue(data.readString(), data.readLong(), data.readInt());
                reply.writeNoException();
                reply.writeLong(r);
                return true;
            }
            case 5 -> {
                FlagService service = (FlagServiceImpl) this;
                String r = service.getStringFlagValue(data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                reply.writeString(r);
                return true;
            }
            default -> {
                // Unknown codes return false, which tells Binder the transaction was not handled.
                return false;
            }
        }
    }
}
