/*
 * Shows the invoices of one Collection with its positive, negative and net totals, and prints a
 * voucher for it through a bound printer service. onCreate reads the collection from the fragment
 * arguments. onCreateView builds the list, fills the totals, starts the service binding and wires
 * the print button, and onDestroyView undoes the binding. A print builds an ESC command stream,
 * Base64-encodes its bytes and sends it to printer 0. It only reaches the printer once the
 * connection callback has set mGpService. The options menu returns to the collection list or opens
 * the printer connection screen with the current connection state.
 */
package com.ralleria.wheel.collection;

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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.businessObject.Invoice;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.utility.ArrayUtils;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.printer.PrinterConnectActivity;

import java.util.Vector;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PrintCollectionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PrintCollectionFragment extends Fragment {
    /**
     * Intent extra key under which the boolean array from getConnectState is passed to
     * PrinterConnectActivity.
     */
    public static final String CONNECT_STATUS = "connect.status";
    /**
     * Set only in onServiceConnected and cleared on disconnect and in onDestroyView; while it is
     * null, printing shows a toast and the printer menu item does nothing.
     */
    private GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    /**
     * Printer slot passed to sendEscCommand; nothing in this class changes it from 0.
     */
    private int mPrinterIndex = 0;
    CollectionInvoiceAdapter invoiceAdapter;
    TextView txtPositiveAmount, txtNegativeAmount, txtTotalNetAmount;
    Button btnPrintCollection;
    Collection collection;
    User user;

    public PrintCollectionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param collection    The collection to print.
     * @return A new instance of fragment PrintCollectionFragment.
     */
    public static PrintCollectionFragment newInstance(Collection collection) {
        PrintCollectionFragment fragment = new PrintCollectionFragment();
        Bundle args = new Bundle();
        // The key "collection" must match the one onCreate reads back.
        args.putParcelable("collection", collection);
        fragment.setArguments(args);
        return fragment;
    }
    private void connection() {
        // Binding is asynchronous, so mGpService stays null until onServiceConnected runs, and a
        // print tapped before then is refused.
        conn = new PrinterServiceConnection();
        Intent intent = new Intent("aidl.GpPrintService");
        intent.setPackage(getActivity().getPackageName());
        getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // onCreateView dereferences collection, so the fragment has to be created through
            // newInstance with a non-null collection.
            collection = getArguments().getParcelable("collection");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_print_collection, container, false);
        // The adapter is given the collection's invoice array, so the list shows the same invoices
        // that the print loop walks.
        invoiceAdapter = new CollectionInvoiceAdapter(this.getActivity().getApplicationContext(), collection.getInvoiceList().getInvoiceArray());
        ListView invoiceListView = (ListView) view.findViewById(R.id.lvInvoice);
        txtPositiveAmount = (TextView) view.findViewById(R.id.txtPositiveAmount);
        txtNegativeAmount = (TextView) view.findViewById(R.id.txtNegativeAmount);
        txtTotalNetAmount = (TextView) view.findViewById(R.id.txtTotalNetAmount);
        btnPrintCollection = (Button) view.findViewById(R.id.btnPrintCollection);
        invoiceListView.setAdapter(invoiceAdapter);
        // Must run after the three total TextViews are looked up, since refreshTotal writes to
        // them.
        refreshTotal();
        // Each created view binds once, and onDestroyView unbinds once, keeping the binding paired
        // with the view's lifetime.
        connection();
        // Read later for the employee line at the foot of the voucher.
        user = new User(this.getActivity().getApplicationContext());

        btnPrintCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity().getApplicationContext(), "Printing", Toast.LENGTH_SHORT).show();
                printReceiptOneByOne(collection);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps a second onDestroyView from unbinding twice. mGpService is cleared
        // by hand because onServiceDisconnected is not called for an explicit unbind.
        if (conn != null) {
            getActivity().unbindService(conn);
            conn = null;
            mGpService = null;
        }
    }

    /**
     * The negative amount is shown with a leading minus sign. The net figure is the collection's
     * own amount, not the difference of the two lines above it.
     */
    public void refreshTotal(){
        txtPositiveAmount.setText(Maths.formatPrice(collection.getInvoiceList().collectedPositiveAmount()));
        txtNegativeAmount.setText("-" + Maths.formatPrice(collection.getInvoiceList().collectedNegativeAmount()));
        txtTotalNetAmount.setText(Maths.formatPrice(collection.getAmount()));
    }


    /**
     * Lines in FONTA are cut to 48 characters, while the date and invoice rows in FONTB are padded
     * to 64 columns. getSpace yields nothing for a non-positive count, so a field longer than its
     * slot pushes the following columns right instead of failing.
     */
    public void printReceiptOneByOne(com.ralleria.wheel.businessObject.Collection collection){
        String paymentType = "";
        // Codes 1, 2 and 3 map to Cash, Cheque and PDC; any other code prints an empty payment
        // type.
        if(collection.getPaymentType() == 1) paymentType = "Cash";
        else if(collection.getPaymentType() == 2) paymentType = "Cheque";
        else if(collection.getPaymentType() == 3) paymentType = "PDC";

        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// Set to center justification
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);// Set to FONTA
        // The title is cut to at most 24 characters; longer text loses its end.
        esc.addText(getOptimizedText(24, "Collection Voucher") + "\n\n");
        esc.addText(getOptimizedText(48, collection.getOrganizationUnit().getName()) + "\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// Set to center justification
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);// Set to FONTA
        // The whole contact line is cut to 48 characters, so a long number or email loses the end
        // of the email first.
        esc.addText(getOptimizedText(48, "Tel:" + collection.getOrganizationUnit().getMobileNo() + "" + "Email:" + collection.getOrganizationUnit().getEmail()) + "\n");
        esc.addPrintAndFeedLines((byte) 1);


        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// Set to left justification
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);// Set to FONTA
        esc.addText(getOptimizedText(48, "Received from: " + collection.getOutletName()) + "\n");
        esc.addText(getOptimizedText(48, "Outlet Id: " + collection.getOutletId()) + "\n");
        esc.addText(getOptimizedText(48, "Payment Code: " + collection.getCollectionId()) + "\n");
        esc.addText(getOptimizedText(48, "Amount: " + Maths.formatPrice(collection.getAmount())) + "\n");
        esc.addText(getOptimizedText(48, "Payment type: " + paymentType) + "\n");
        esc.addText(getOptimizedText(48, "Collection type: " + collection.getCollectionType().getName()) + "\n");
        // Cheque details print for every payment type except 1, including unknown codes.
        if(collection.getPaymentType() != 1){
            esc.addText(getOptimizedText(48, "ChequeNo: " + collection.getChequeNo()) + "\n");
            esc.addText(getOptimizedText(48, "Cheque Date: " + collection.getChequeDate()) + "\n");
            esc.addText(getOptimizedText(48, "Bank Name: " + collection.getBankName()) + "\n");
        }
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// Set to left justification
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);// Set to FONTB
        // "Collection Date: " is 17 characters, so a 10-character date gives 27 plus 10 padding
        // spaces. No newline follows, so the print date continues on the same line.
        esc.addText(getOptimizedText(32, "Collection Date: " + collection.getDate()) + getSpace(20 - collection.getDate().length()));
        // Here the padding sits inside getOptimizedText. "Print Date: " (12) plus a 10-character
        // date plus 7 spaces is 29 characters, under the 32 cut.
        esc.addText(getOptimizedText(32, "Print Date: " + SSCalendar.getCurrentDate() + getSpace(17 - SSCalendar.getCurrentDate().length())) + "\n");
        esc.addPrintAndLineFeed();

        // Printing invoice list with amount
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// Set to left justification
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);// Set to FONTA
        // Header slots are 14, 20 and 14 characters wide, 48 in total in FONTA.
        esc.addText("Date" + getSpace(10));
        esc.addText("Invoice Code" + getSpace(8));
        esc.addText(getSpace(8) + "Amount");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// Set to left justification
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);// Set to FONTB

        // Each row pads the date to 17, the code to 30 and right-aligns the amount in 17, for 64
        // columns in FONTB.
        for(Invoice invoice: collection.getInvoiceList().getInvoiceArray()){
            double trxAmount = invoice.getCollectedAmount();
            // Type 2 transactions are printed as negative amounts. The totals below come from the
            // invoice list, not from this loop.
            if(invoice.getTransactionType() == 2){
                trxAmount *= -1;
            }

            esc.addText(invoice.getDate() + getSpace(17 - invoice.getDate().length()));
            esc.addText(invoice.getInvoiceCode() + getSpace(30 - invoice.getInvoiceCode().length()));
            esc.addText(getSpace(17 - Maths.formatPrice(trxAmount).length()) + "" + Maths.formatPrice(trxAmount));
            esc.addText("\n");
        }
        // Each total is right-aligned to column 64 by padding with 64 minus the length of its
        // label and amount.
        esc.addText(getSpace(64 - ("Total Invoice =" + Maths.formatPrice(collection.getInvoiceList().collectedPositiveAmount())).length()) + "Total Invoice =" + Maths.formatPrice(collection.getInvoiceList().collectedPositiveAmount()));
        esc.addText(getSpace(64 - ("Total Deduct =" + Maths.formatPrice(collection.getInvoiceList().collectedNegativeAmount())).length()) + "Total Deduct =" + Maths.formatPrice(collection.getInvoiceList().collectedNegativeAmount()));
        // Whatever the invoices do not absorb goes on account. For example, amount 1000 with
        // positive 900 and negative 100 gives 1000 - (900 - 100) = 200.
        double onAccount = collection.getAmount() - (collection.getInvoiceList().collectedPositiveAmount() - collection.getInvoiceList().collectedNegativeAmount());
        esc.addText(getSpace(64 - ("On Account =" + Maths.formatPrice(onAccount)).length()) + "On Account =" + Maths.formatPrice(onAccount));

        esc.addText(getSpace(64 - ("Net Amount =" + Maths.formatPrice(collection.getAmount())).length()) + "Net Amount =" + Maths.formatPrice(collection.getAmount()));


        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// Set to left justification
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);// Set to FONTA
        esc.addPrintAndFeedLines((byte) 3);
        esc.addText("Emp Name = (" + user.getUserName() + ") " + user.getFullName() + "\n");
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);// Set to FONTB
        esc.addText("---------------------------------------------------------------" + "\n");
        esc.addPrintAndFeedLines((byte) 3);

        // The Vector<Byte> is unboxed to a byte array and Base64-encoded, because the service
        // takes the command as a string.
        Vector<Byte> datas = esc.getCommand(); // Get instruction sets
        byte[] bytes = ArrayUtils.toPrimitive(datas.toArray(new Byte[datas.size()]));
        String encodedCommand = Base64.encodeToString(bytes, Base64.DEFAULT);
        int rs;
        // The connection check comes after the command is built, so an unbound service discards
        // the built command with only a toast.
        if (mGpService == null) {
            Toast.makeText(getActivity().getApplicationContext(), "Printer service not connected", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            rs = mGpService.sendEscCommand(mPrinterIndex, encodedCommand);
            // The returned code is used as an ordinal into ERROR_CODE, so it relies on the
            // service's codes following that enum's order.
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
            if(r != GpCom.ERROR_CODE.SUCCESS){
                Toast.makeText(getActivity().getApplicationContext(), GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
            }
        } catch (RemoteException e) {
            // A remote failure is logged and reported to the user.
            e.printStackTrace();
            Toast.makeText(getActivity().getApplicationContext(), "Printing failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a run of spaces by repeated concatenation, so getSpace(3) returns three spaces. Zero
     * or a negative length returns an empty string.
     */
    public String getSpace(int length){
        String space = "";
        if(length > 0){
            for(int i=0;i<length;i++){
                space += " ";
            }
        }
        return space;
    }

    /**
     * Its callbacks write the enclosing fragment's mGpService, so it is the only place the service
     * reference is set.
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

    /**
     * Reports one slot, printer 0, as connected only when its status is 3. A RemoteException
     * leaves it false. The only caller first checks that mGpService is non-null.
     */
    public boolean[] getConnectState() {
        boolean[] state = new boolean[]{
                false
        };

        for (int i = 0; i < 1; i++) {
            try {
                // status 3 means the printer is connected
                if (mGpService.getPrinterConnectStatus(i) == 3) {
                    state[i] = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return state;
    }

    /**
     * Cuts text to at most startIndex characters from the start, so (5, "Collection") gives
     * "Colle"; shorter text is returned unchanged.
     */
    public String getOptimizedText(int startIndex, String text){
        return text.length()>startIndex? text.substring(0, startIndex): text;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.print_back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.back:
                // The list fragment replaces this one without a back-stack entry, which also
                // destroys this view and unbinds the printer service.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, CollectionFragment.newInstance());
                ft.commit();
                return true;
            case R.id.printer_menu:
                // While the service is unbound the item is consumed without opening anything,
                // since getConnectState needs mGpService.
                if (mGpService != null) {
                    Intent intent = new Intent (getContext(), PrinterConnectActivity.class);
                    intent.putExtra(CONNECT_STATUS, getConnectState());
                    startActivity(intent);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
