/*
 * Shows one site's collection, with its invoices and amount totals, and prints it as a cash memo
 * receipt through a bound print service. newInstance packs the site and sales representative into
 * arguments, and onCreate unpacks them. onCreateView loads the collection and organization units
 * from content providers, fills the list and totals, then starts binding to the print service. The
 * print button builds a command stream with EscCommand, Base64-encodes it and sends it through
 * mGpService, which the inner PrinterServiceConnection sets on connect and clears on disconnect;
 * onDestroyView unbinds.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.businessObject.Invoice;
import com.ralleria.wheel.businessObject.OrganizationUnitList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.EscCommand.ENABLE;
import com.ralleria.wheel.common.command.EscCommand.FONT;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.utility.ArrayUtils;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.model.CollectionModel;
import com.ralleria.wheel.model.OrganizationUnitModel;

import java.util.Vector;

public class CollectionPrintFragment extends Fragment {

    /**
     * onCreateView replaces this with the collection loaded for site and salesRepresentative; both
     * the totals and printing read it.
     */
    Collection         collection        = new Collection();
    /**
     * Loaded in onCreateView; printing uses it to turn the collection's organization unit id into
     * a name.
     */
    OrganizationUnitList organizationUnitList   = new OrganizationUnitList();
    Site               site;
    SalesMan           salesRepresentative;
    InvoiceAdapter     invoiceAdapter;

    TextView txtPositiveAmount;
    TextView txtNegativeAmount;
    TextView txtTotalNetAmount;
    TextView txtCreditAmount;
    Button   btnPrintCollection;
    User     user;

    CollectionModel      collectionModel;
    OrganizationUnitModel organizationUnitModel;

    /**
     * Null until the bind started in connection() completes, and null again after a disconnect or
     * onDestroyView; printing checks it before sending.
     */
    private GpService         mGpService        = null;
    private PrinterServiceConnection conn        = null;
    /**
     * Printer index passed to the service on every send; it is always 0 here.
     */
    private int               mPrinterIndex     = 0;

    /**
     * The sales representative is stored as JSON under "data" and the site as a Parcelable;
     * onCreate reverses both.
     */
    public static CollectionPrintFragment newInstance(Site site, SalesMan salesRepresentative) {
        CollectionPrintFragment fragment = new CollectionPrintFragment();
        Bundle args = new Bundle();
        args.putParcelable("site", site);
        args.putString("data", salesRepresentative.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    private void connection()
    {
        conn = new CollectionPrintFragment.PrinterServiceConnection();
        // The intent names the service by action and limits it to this app's own package, and
        // BIND_AUTO_CREATE starts the service if needed. Binding is asynchronous, so mGpService
        // stays null until onServiceConnected fires.
        Intent intent = new Intent("aidl.GpPrintService");
        intent.setPackage(getActivity().getPackageName());
        getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            site = getArguments().getParcelable("site");
            salesRepresentative = SalesMan.fromJson(getArguments().getString("data"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_collection_print, container, false);
        user = new User(getActivity().getApplicationContext());
        organizationUnitModel = new OrganizationUnitModel(getActivity().getContentResolver());
        organizationUnitList.setOrganizationUnitArray(organizationUnitModel.organizationUnitList().getOrganizationUnitArray());

        collectionModel = new CollectionModel(getActivity().getContentResolver());
        // Must run before the adapter and refreshTotal, because both read this collection's
        // invoice list.
        collection = collectionModel.siteCollection(site, salesRepresentative);

        invoiceAdapter = new InvoiceAdapter(getActivity().getApplicationContext(), collection.getInvoiceList().getInvoiceArray());

        ListView lvInvoice = (ListView) v.findViewById(R.id.lvInvoice);
        txtPositiveAmount = (TextView) v.findViewById(R.id.txtPositiveAmount);
        txtNegativeAmount = (TextView) v.findViewById(R.id.txtNegativeAmount);
        txtTotalNetAmount = (TextView) v.findViewById(R.id.txtTotalNetAmount);
        txtCreditAmount = (TextView) v.findViewById(R.id.txtCreditAmount);
        btnPrintCollection = (Button) v.findViewById(R.id.btnPrintCollection);
        lvInvoice.setAdapter(invoiceAdapter);

        btnPrintCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity().getApplicationContext(), "Printing", Toast.LENGTH_SHORT).show();
                printReceiptOneByOne(collection);
            }
        });



        // Called after the TextViews are looked up, because it writes into them.
        refreshTotal();
        connection();
        return v;
    }

    @Override
    public void onDestroyView() {
        // The null check stops a second call from unbinding twice; clearing mGpService makes later
        // prints report that the printer is not connected.
        if (conn != null) {
            getActivity().unbindService(conn);
            conn = null;
            mGpService = null;
        }
        super.onDestroyView();
    }
    /**
     * Net is collected positive minus collected negative; with 100 positive and 30 negative, the
     * negative field shows a minus sign before 30 and the net field shows 70.
     */
    public void refreshTotal() {
        txtCreditAmount.setText(Maths.formatPrice(collection.getInvoiceList().dmCreditAmount()));
        txtPositiveAmount.setText(Maths.formatPrice(collection.getInvoiceList().collectedPositiveAmount()));
        txtNegativeAmount.setText("-" + Maths.formatPrice(collection.getInvoiceList().collectedNegativeAmount()));
        txtTotalNetAmount.setText(Maths.formatPrice(collection.getInvoiceList().collectedPositiveAmount() - collection.getInvoiceList().collectedNegativeAmount()));
    }

    /**
     * Builds the whole receipt first and only then checks the printer connection, so nothing is
     * sent while mGpService is null.
     */
    public void printReceiptOneByOne(Collection collection)
    {
        EscCommand esc = new EscCommand();

        String strOrganization = organizationUnitList.filterWithId(collection.getOuId()).getName();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.ON, ENABLE.OFF);
        // getOptimizedText cuts each field to a column count: the title to 24, the font A header
        // lines to 48.
        esc.addText(getOptimizedText(24, "Cash Memo") + "\n\n");

        esc.addText(getOptimizedText(48, strOrganization) + "\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        esc.addText(getOptimizedText(48, "Tel:555010000,Email:accounts@company.example") + "\n");

        esc.addPrintAndFeedLines((byte) 1);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        esc.addText(getOptimizedText(48, "Received from: " + site.getSiteName()) + "\n");
        esc.addText(getOptimizedText(48, "Site Id: " + collection.getSiteId()) + "\n");
        esc.addText(getOptimizedText(48, "Trip Id: " + collection.getTripId()) + "\n");
        esc.addText(getOptimizedText(48, "Payment Code: " + collection.getCollectionId()) + "\n");
        esc.addText(getOptimizedText(48, "Amount: " + Maths.formatPrice(collection.getAmount())) + "\n");

        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        // These font B lines are cut to 32 columns. The collection date's padding (20 minus its
        // length) is added after truncation, while the print date's padding is added before it.
        esc.addText(getOptimizedText(32, "Collection Date: " + collection.getDate()) + getSpace(20 - collection.getDate().length()));
        esc.addText(getOptimizedText(32, "Print Date: " + SSCalendar.getCurrentDate() + getSpace(17 - SSCalendar.getCurrentDate().length())) + "\n");

        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        esc.addText("Date" + getSpace(6));
        esc.addText("Invoice Code" + getSpace(4));
        esc.addText(getSpace(5) + "Amount");
        esc.addText(getSpace(2) + "Collected");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        // Each invoice row is padded to 14 + 22 + 14 + 14 = 64 columns, with date and code
        // left-aligned and the two amounts right-aligned. A formatted amount of 8 characters gets
        // 6 leading spaces; a field longer than its width gets no padding and pushes the rest of
        // the row to the right.
        for (Invoice invoice : collection.getInvoiceList().getInvoiceArray()) {
            double ia = invoice.getInvoiceAmount();
            double ca = invoice.getCollectedAmount();
            // Rows with transaction type 2 print both amounts negated.
            if (invoice.getTransactionType() == 2) {
                ia = ia * -1;
                ca = ca * -1;
            }
            esc.addText(invoice.getDate() + getSpace(14 - invoice.getDate().length()));
            esc.addText(invoice.getInvoiceCode() + getSpace(22 - invoice.getInvoiceCode().length()));

            esc.addText(getSpace(14 - Maths.formatPrice(ia).length()) + Maths.formatPrice(ia));
            esc.addText(getSpace(14 - Maths.formatPrice(ca).length()) + Maths.formatPrice(ca));
            esc.addText("\n");
        }
        // Each summary line is right-aligned to the same 64 columns as the invoice rows, padded
        // with 64 minus the length of the label plus amount.
        esc.addText(getSpace(64 - ("Total Invoice =" + Maths.formatPrice(collection.getInvoiceList().collectedPositiveAmount())).length()) + "Total Invoice =" + Maths.formatPrice(collection.getInvoiceList().collectedPositiveAmount()));
        esc.addText(getSpace(64 - ("Total GRV =" + Maths.formatPrice(collection.getInvoiceList().collectedNegativeAmount())).length()) + "Total GRV =" + Maths.formatPrice(collection.getInvoiceList().collectedNegativeAmount()));
        esc.addText(getSpace(64 - ("Net Amount =" + Maths.formatPrice(collection.getAmount())).length()) + "Net Amount =" + Maths.formatPrice(collection.getAmount()));
        esc.addText(getSpace(64 - ("Credit Amount =" + Maths.formatPrice(collection.getInvoiceList().dmCreditAmount())).length()) + "Credit Amount =" + Maths.formatPrice(collection.getInvoiceList().dmCreditAmount()));
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addText("DM Id = (" + user.getUserName() + ") " + user.getFullName() + "\n");
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        esc.addText("---------------------------------------------------------------\n");
        esc.addPrintAndFeedLines((byte) 3);
        // The bytes go from Vector<Byte> to Byte[] to byte[], then through Base64 with
        // Base64.DEFAULT, which adds line breaks, to make the string the service method takes.
        Vector<Byte> datas = esc.getCommand();
        Byte[] Bytes = datas.toArray(new Byte[datas.size()]);
        String encodedCommand = Base64.encodeToString(ArrayUtils.toPrimitive(Bytes), Base64.DEFAULT);
        int rel;
        if (mGpService == null) {
            Toast.makeText(getActivity().getApplicationContext(), "Printer not connected", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            rel = mGpService.sendEscCommand(mPrinterIndex, encodedCommand);
            // The return value is used as an ordinal into GpCom.ERROR_CODE, so it must follow that
            // enum's order; any result other than SUCCESS is shown as a toast.
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
            if(r != GpCom.ERROR_CODE.SUCCESS){
                Toast.makeText(getActivity().getApplicationContext(), GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
            }
        }
        catch (RemoteException e) {
            e.printStackTrace();
            Toast.makeText(getActivity().getApplicationContext(), "Printing failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns size spaces; a zero or negative size gives an empty string, which is why overlong
     * fields get no padding. Example: getSpace(14 - 8) gives 6 spaces.
     */
    public String getSpace(int size)
    {
        String space = "";
        if(size > 0) {
            for (int x = 0; x < size; x++) {
                space += " ";
            }
        }
        return space;
    }

    /**
     * Cuts string to at most length characters and returns shorter strings unchanged; a null
     * string throws.
     */
    public String getOptimizedText(int length, String string)
    {
        String orgStr = "";
        if(string.length() > length)
        {
            orgStr = string.substring(0, length);

        }else{
            orgStr = string;
        }
        return orgStr;
    }

    /**
     * A non-static inner class, so its callbacks can write the enclosing fragment's mGpService;
     * Android delivers these callbacks on the main thread.
     */
    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ServiceConnection", "onServiceDisconnected() called");
            mGpService = null;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGpService = GpService.Stub.asInterface(service);
            Log.i("ServiceConnection", "onServiceConnected() called");
        }
    }
}
