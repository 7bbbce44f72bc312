package com.ralleria.wheel.printer;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.pref.SpManager;
import com.ralleria.wheel.printer.rongtaPrinter.dialog.BluetoothDeviceChooseDialog;

/**
 * Connects the Bluetooth printer of the print service (printer 0): the caller passes the printer's
 * state as the boolean[] extra "connect.status"; a device chosen from the paired list is opened as
 * a Bluetooth port of the service, and printing then goes to it.
 */
public class PrinterConnectActivity extends AppCompatActivity {
    public static final String CONNECT_STATUS = "connect.status";
    /** Port type of a Bluetooth printer in GpService.openPort. */
    private static final int PORT_BLUETOOTH = 4;

    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    private boolean[] state;
    private TextView tvPrinterStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_connect);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Printer");

        state = getIntent().getBooleanArrayExtra(CONNECT_STATUS);
        if (state == null || state.length == 0) state = new boolean[]{false};
        tvPrinterStatus = findViewById(R.id.tvPrinterStatus);
        showState();

        Button btnConnect = findViewById(R.id.btnConnect);
        Button btnDisConnect = findViewById(R.id.btnDisConnect);
        btnConnect.setOnClickListener(v -> chooseDevice());
        btnDisConnect.setOnClickListener(v -> disconnect());
        connection();
    }

    private void showState() {
        tvPrinterStatus.setText(state[0] ? "Printer: connected" : "Printer: not connected");
    }

    @SuppressWarnings("deprecation")
    private void chooseDevice() {
        if (mGpService == null) {
            Utils.showToast(this, "Printer service is not available");
            return;
        }
        BluetoothDeviceChooseDialog dialog = new BluetoothDeviceChooseDialog();
        dialog.setOnDeviceItemClickListener(device -> connect(device.getAddress()));
        dialog.show(getFragmentManager(), null);
    }

    private void connect(String address) {
        try {
            int rc = mGpService.openPort(0, PORT_BLUETOOTH, address, 0);
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rc];
            if (r == GpCom.ERROR_CODE.SUCCESS) {
                state[0] = mGpService.getPrinterConnectStatus(0) == 3;
                // Printing goes to this printer only while the Rongta printer is not the one chosen.
                SpManager.INSTANCE.saveSPString("connected_printer", "");
                Utils.showToast(this, address + getString(R.string._main_connected));
            } else {
                Utils.showToast(this, GpCom.getErrorText(r));
            }
        } catch (RemoteException e) {
            Utils.showToast(this, e.getMessage());
        }
        showState();
    }

    private void disconnect() {
        if (mGpService == null) return;
        try {
            mGpService.closePort(0);
            state[0] = false;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        showState();
    }

    private void connection() {
        conn = new PrinterServiceConnection();
        Intent intent = new Intent("aidl.GpPrintService");
        intent.setPackage(getPackageName());
        bindService(intent, conn, BIND_AUTO_CREATE);
    }

    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mGpService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGpService = GpService.Stub.asInterface(service);
        }
    }

    @Override
    protected void onDestroy() {
        if (conn != null) unbindService(conn);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
