// Stand-in for the base of the ads/measurement SDK binder proxies: z is the interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class C5_2 implements IInterface {
    public final IBinder y;
    public final String z;

    public C5_2(IBinder remote, String descriptor) {
        y = remote;
        z = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return y;
    }

    /** A request parcel that starts with the interface token. */
    public Parcel g1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(z);
        return data;
    }

    /** Sends request as call code and returns the reply. */
    public Parcel H1(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            y.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }
}
