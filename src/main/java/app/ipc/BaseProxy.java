/*
 * Client-side helpers for calling a remote Binder interface. A caller takes a parcel from
 * newRequest or newToken, which already holds the interface token, and writes its arguments. It
 * then passes the parcel to one of the transact methods, which send it to binder and recycle it in
 * finally, so the caller must not reuse it. Methods that return the reply hand that parcel to the
 * caller, who must recycle it after reading. The kind field picks a switch branch, but every
 * branch shown behaves the same.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseProxy implements IInterface {
    /**
     * The remote object that every transaction is sent to; asBinder returns it for every kind.
     */
    public final IBinder binder;
    /**
     * Written as the interface token at the head of each request parcel, so a receiver that
     * enforces the interface accepts the call.
     */
    public final String descriptor;
    public final int kind;

    public BaseProxy(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Fire-and-forget call: flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and
     * no reply parcel is used.
     */
    public void sendOneway(Parcel data, int code) {
        try {
            try {
                binder.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * readException rethrows any exception the remote side wrote into the reply, and both parcels
     * are recycled whether or not it throws; a checked RemoteException escapes undeclared through
     * sneakyThrow.
     */
    public void transactNoReply(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does the same blocking call as transactNoReply, but declares RemoteException instead of
     * rethrowing it through sneakyThrow.
     */
    public void transactRecycling(Parcel data, int code) throws RemoteException {
        switch (this.kind) {
            default:
                Parcel reply = Parcel.obtain();
                try {
                    this.binder.transact(code, data, reply, 0);
                    reply.readException();
                    return;
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            case 2:
                Parcel reply2 = Parcel.obtain();
                try {
                    this.binder.transact(code, data, reply2, 0);
                    reply2.readException();
                    return;
                } finally {
                    data.recycle();
                    reply2.recycle();
                }
        }
    }

    /**
     * Returns the reply positioned after its exception header. If readException throws, the reply
     * is recycled before the exception propagates, so the caller never receives a parcel it would
     * have to free.
     */
    public Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        switch (this.kind) {
            default:
                Parcel reply = Parcel.obtain();
                try {
                    this.binder.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            case 2:
                Parcel reply2 = Parcel.obtain();
                try {
                    this.binder.transact(code, data, reply2, 0);
                    reply2.readException();
                    return reply2;
                } catch (RuntimeException e2) {
                    reply2.recycle();
                    throw e2;
                } finally {
                    data.recycle();
                }
        }
    }

    public Parcel newRequest() {
        switch (this.kind) {
            default:
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            case 2:
                Parcel parcel2 = Parcel.obtain();
                parcel2.writeInterfaceToken(this.descriptor);
                return parcel2;
        }
    }

    /**
     * Gives the same result as newRequest without consulting kind.
     */
    public Parcel newToken() {
        Parcel token = Parcel.obtain();
        token.writeInterfaceToken(this.descriptor);
        return token;
    }

    /**
     * Behaves exactly like transactAndReadReply, including the caller owning the returned reply.
     */
    public Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        switch (this.kind) {
            default:
                Parcel reply = Parcel.obtain();
                try {
                    this.binder.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            case 2:
                Parcel reply2 = Parcel.obtain();
                try {
                    this.binder.transact(code, data, reply2, 0);
                    reply2.readException();
                    return reply2;
                } catch (RuntimeException e2) {
                    reply2.recycle();
                    throw e2;
                } finally {
                    data.recycle();
                }
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            case 2:
                return this.binder;
            default:
                return this.binder;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at call sites, so the
        // original throwable is thrown unchanged; the RuntimeException return type only lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
