package com.ralleria.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface of the print service bound with the action "aidl.GpPrintService", written by hand in
 * the shape the aidl tool generates (the Maven build has no aidl step).
 */
public interface GpService extends IInterface {

    /**
     * Sends an ESC/POS command buffer, Base64 encoded, to the printer at printerId. Returns the
     * ordinal of a GpCom.ERROR_CODE.
     */
    int sendEscCommand(int printerId, String b64) throws RemoteException;

    /**
     * Returns the connection state of the printer at printerId. 3 means connected.
     */
    int getPrinterConnectStatus(int printerId) throws RemoteException;

    /**
     * Opens the connection of printer printerId to a device (portType 4 = Bluetooth, deviceName its
     * address). Returns the ordinal of a GpCom.ERROR_CODE.
     */
    int openPort(int printerId, int portType, String deviceName, int portNumber) throws RemoteException;

    /** Closes the connection of printer printerId. */
    void closePort(int printerId) throws RemoteException;

    /**
     * Base of a service implementation; asInterface gives callers either the local object or a
     * Proxy that marshals each call through the binder.
     */
    abstract class Stub extends Binder implements GpService {
        private static final String DESCRIPTOR = "com.ralleria.aidl.GpService";
        static final int TRANSACTION_sendEscCommand = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getPrinterConnectStatus = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_openPort = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_closePort = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static GpService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof GpService) return (GpService) iin;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendEscCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    int printerId = data.readInt();
                    String b64 = data.readString();
                    int result = sendEscCommand(printerId, b64);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPrinterConnectStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getPrinterConnectStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_openPort: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = openPort(data.readInt(), data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_closePort: {
                    data.enforceInterface(DESCRIPTOR);
                    closePort(data.readInt());
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements GpService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int sendEscCommand(int printerId, String b64) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(printerId);
                    data.writeString(b64);
                    mRemote.transact(TRANSACTION_sendEscCommand, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPrinterConnectStatus(int printerId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(printerId);
                    mRemote.transact(TRANSACTION_getPrinterConnectStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int openPort(int printerId, int portType, String deviceName, int portNumber) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(printerId);
                    data.writeInt(portType);
                    data.writeString(deviceName);
                    data.writeInt(portNumber);
                    mRemote.transact(TRANSACTION_openPort, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void closePort(int printerId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(printerId);
                    mRemote.transact(TRANSACTION_closePort, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
