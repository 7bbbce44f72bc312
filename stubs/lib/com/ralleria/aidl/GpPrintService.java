// Stand-in for the Bluetooth printer vendor's print service (bound with the action "aidl.GpPrintService"), which no
// registry serves: the service end of GpService, here with a stand-in printer device: opening a port always succeeds,
// and the device keeps every byte sent to it while its port is open, readable with getWrittenBytes().
package com.ralleria.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class GpPrintService extends Service {
    /** GpCom.ERROR_CODE ordinals: SUCCESS, DEVICE_NOT_CONNECTED. */
    static final int SUCCESS = 0, DEVICE_NOT_CONNECTED = 4;
    /** getPrinterConnectStatus: 0 not connected, 3 connected. */
    static final int STATE_NONE = 0, STATE_CONNECTED = 3;

    private String device;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    private final GpService.Stub binder = new GpService.Stub() {
        @Override
        public int sendEscCommand(int printerId, String b64) {
            synchronized (written) {
                if (device == null) return DEVICE_NOT_CONNECTED;
                byte[] bytes = Base64.decode(b64, Base64.DEFAULT);
                written.write(bytes, 0, bytes.length);
                return SUCCESS;
            }
        }

        @Override
        public int getPrinterConnectStatus(int printerId) {
            return device == null ? STATE_NONE : STATE_CONNECTED;
        }

        @Override
        public int openPort(int printerId, int portType, String deviceName, int portNumber) {
            device = deviceName;
            return SUCCESS;
        }

        @Override
        public void closePort(int printerId) {
            device = null;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Every byte the printer has received, in order. */
    public byte[] getWrittenBytes() {
        synchronized (written) {
            return written.toByteArray();
        }
    }
}
