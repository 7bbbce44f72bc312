/*
 * Shows the invoices of one site for one trip and salesman, lets the user apply a cash amount to
 * them, and saves the collected net as a collection record. newInstance packs the site, trip and
 * salesman into arguments, and onCreate reads them back. onCreateView then loads the invoices into
 * invoiceList, which the totals labels and both dialogs compute from. The cash-amount dialog
 * changes the invoices through invoiceList, then refreshes the list and the totals. The save
 * dialog builds a Collection from the user, site, trip and collected net, stores it with the
 * invoices and requests an upload sync. It then swaps the buttons so only the print step is
 * offered.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.CollectionModel;
import com.ralleria.wheel.model.InvoiceModel;

public class InvoiceFragment extends Fragment  {
    TextView txtPositiveAmount,txtNegativeAmount,txtTotalNetAmount,txtCreditAmount;
    Button btnSaveCollection,btnCollection,btnOtherAmount;
    InvoiceAdapter invoiceAdapter;
   /**
    * Holds the invoices for this site, trip and salesman; every total, check and saved amount in
    * this fragment is computed from it.
    */
   InvoiceList invoiceList=new InvoiceList();
   Site site;
   Trip trip;
    double budgetAmount=0.0;
    double availAmount=0.0;
    User user;
    SalesMan salesRepresentative;
    InvoiceModel invoiceModel;
    CollectionModel collectionModel;
    private ProgressDialog progressDialog;

    public InvoiceFragment() {
    }

    /**
     * Site and trip go in as parcelables and the salesman as JSON under "data", the same keys
     * onCreate reads; salesMan must be non-null because toJson is called on it.
     */
    public static InvoiceFragment newInstance(Site site,Trip trip,SalesMan salesMan) {
        InvoiceFragment fragment = new InvoiceFragment();
        Bundle args = new Bundle();
        args.putParcelable("site",site);
        args.putParcelable("trip",trip);
        args.putString("data",salesMan.toJson());
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView dereferences site, trip and salesRepresentative, so the fragment must be
        // built through newInstance for these fields to be set.
        if (getArguments() != null) {
            site=getArguments().getParcelable("site");
            trip=getArguments().getParcelable("trip");
            salesRepresentative=SalesMan.fromJson(getArguments().getString("data"));
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_invoice, container, false);
        user = new User(getActivity().getApplicationContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(true);
        invoiceModel=new InvoiceModel(getActivity().getContentResolver());
        collectionModel=new CollectionModel(getActivity().getContentResolver());
        // Loads the invoices matching site id, trip id and salesman, and keeps their array in
        // invoiceList.
        invoiceList.setInvoiceArray(invoiceModel.getSiteInvoice(site.getSiteId(),trip.getTripId(),salesRepresentative).getInvoiceArray());
        invoiceAdapter=new InvoiceAdapter(getActivity().getApplicationContext(),invoiceList.getInvoiceArray());
        ListView lvInvoice = (ListView) rootView.findViewById(R.id.lvInvoice);
        txtPositiveAmount=(TextView)rootView.findViewById(R.id.txtPositiveAmount);
        txtNegativeAmount=(TextView)rootView.findViewById(R.id.txtNegativeAmount);
        txtTotalNetAmount=(TextView)rootView.findViewById(R.id.txtTotalNetAmount);
        txtCreditAmount=(TextView)rootView.findViewById(R.id.txtCreditAmount);
        btnSaveCollection=(Button)rootView.findViewById(R.id.btnSaveCollection);
        btnCollection=(Button)rootView.findViewById(R.id.btnCollection);
        btnOtherAmount=(Button)rootView.findViewById(R.id.btnOtherAmount);
        lvInvoice.setAdapter(invoiceAdapter);

        // Fills the four totals from the freshly loaded invoices before any collection is applied.
        refreshTotal();


       btnOtherAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View untreatedProductLayout = LayoutInflater.from(getActivity().getApplicationContext()).inflate
                        (R.layout.collection_amount_input, null);
                AlertDialog.Builder mdBuilder = new AlertDialog.Builder(getActivity());
                final EditText etAmount = (EditText) untreatedProductLayout.findViewById(R.id.etAmount);
                final TextView txtNotPaid = (TextView) untreatedProductLayout.findViewById(R.id.txtNotPaid);
                TextView txtAmountLevel=(TextView) untreatedProductLayout.findViewById(R.id.txtAmountLevel);
                txtAmountLevel.setText("Cash Amount");
                // Not-paid is positive minus negative invoice amount, rounded to 3 decimals, e.g.
                // 150 and 20 give 130; the input starts at the net already collected.
                txtNotPaid.setText(""+ Maths.round((invoiceList.positiveAmount()-invoiceList.negativeAmount()),3));
                etAmount.setText(""+(invoiceList.collectedPositiveAmount()-invoiceList.collectedNegativeAmount()));
                mdBuilder.setView(untreatedProductLayout);
                mdBuilder.setCancelable(false)
                        .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Non-numeric input leaves tempAmount at 0. With 130 outstanding
                                // the first branch is taken, but the inner numeric check skips
                                // partialCollection, so nothing changes. With 0 outstanding, 0
                                // equals 0 and the full collection is applied.
                                double tempAmount=0;
                                if( Maths.isNumeric(etAmount.getText().toString())){
                                     tempAmount=Double.parseDouble(etAmount.getText().toString());
                                }
                                // Both sides are rounded to 3 decimals before comparing. With 130
                                // outstanding, entering 100 applies a partial collection, 130
                                // applies the full one, and 140 only shows a toast and leaves the
                                // invoices as they were.
                                if(Maths.round(tempAmount,3)<Maths.round((invoiceList.positiveAmount()-invoiceList.negativeAmount()),3)){
                                    if( Maths.isNumeric(etAmount.getText().toString())){
                                        invoiceList.partialCollection(tempAmount);}

                                }
                                else if(Maths.round(tempAmount,3)==Maths.round((invoiceList.positiveAmount()-invoiceList.negativeAmount()),3)){
                                    invoiceList.fullAppllyedCollection();
                                }
                                else {
                                    Toast.makeText(getContext(), "You Can't Collected more then matching Amount", Toast.LENGTH_SHORT).show();
                                }
                                // Runs after every branch, so the list and totals always show the
                                // current state of invoiceList.
                                invoiceAdapter.notifyDataSetChanged();
                                refreshTotal();

                            }
                        })
                ;
                final AlertDialog alertDialog = mdBuilder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();
            }
        });
        btnSaveCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The confirm dialog opens only when at least one invoice exists and the net
                // amount is zero or more; otherwise only the toast below is shown.
                if (invoiceList.getInvoiceArray().size()>0 && invoiceList.netAmount()>=0) {

                    final View confirmLayout = LayoutInflater.from(getActivity()).inflate(R.layout.confirm_dialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setView(confirmLayout);

                    TextView txtUOM = (TextView) confirmLayout.findViewById(R.id.txtMsg);
                    TextView txtUOMQty =(TextView) confirmLayout.findViewById(R.id.txtCreditTExt);
                    // The cash figure is the collected positive minus the collected negative
                    // amount, the same value later saved as the collection amount.
                    txtUOM.setText("Cash: "+ Maths.formatPrice(invoiceList.collectedPositiveAmount()-invoiceList.collectedNegativeAmount()));
                    txtUOM.setTextSize(30);
                    txtUOMQty.setTextSize(30);
                    // The credit line stays in its layout default state unless the credit amount
                    // is above zero.
                    if(invoiceList.dmCreditAmount()>0){
                        txtUOMQty.setVisibility(View.VISIBLE);
                        txtUOMQty.setText("Credit: "+Maths.formatPrice(invoiceList.dmCreditAmount()));
                    }

                    final AlertDialog alertDialog = builder.create();
                    alertDialog.setCancelable(true);

                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The collected net is checked again here, and a negative net is
                            // rejected without saving.
                            if ((invoiceList.collectedPositiveAmount()-invoiceList.collectedNegativeAmount())>=0){
                                Collection collection=new Collection();
                                collection.setEmpId(user.getEmpId());
                                collection.setSrId(salesRepresentative.getStuffId());
                                // The id is the user name with the current time in milliseconds
                                // appended.
                                collection.setCollectionId(user.getUserName()+System.currentTimeMillis());
                                collection.setOutletId(site.getOutletId());
                                collection.setSiteId(site.getSiteId());
                                collection.setDate(SSCalendar.getCurrentDate());
                                collection.setOuId(site.getOuId());
                                collection.setAmount(invoiceList.collectedPositiveAmount()-invoiceList.collectedNegativeAmount());
                                collection.setPaymentType(1);
                                collection.setTripId(trip.getTripId());
                                // Stores the collection together with invoiceList, then requests
                                // an "up" sync.
                                collectionModel.saveCollection(collection,invoiceList);
                                SyncUtils.TriggerRefresh("up");
                                // After a save, the cash and save actions are hidden and only the
                                // collection button stays, so the same invoices cannot be saved
                                // twice from this view.
                                btnSaveCollection.setVisibility(View.GONE);
                                btnOtherAmount.setVisibility(View.GONE);
                                btnCollection.setVisibility(View.VISIBLE);
                                Toast.makeText(getActivity().getApplicationContext(), "Collection Saved Successfully", Toast.LENGTH_SHORT).show();

                            }else {
                                Toast.makeText(getActivity().getApplicationContext(), "Collection Amount Can't be Negative", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }
                else {
                    Toast.makeText(getActivity().getApplicationContext(), "No Invoice Or Net Amount Must not Negative", Toast.LENGTH_SHORT).show();
                }


                // This listener is attached inside the save handler, each time save is tapped,
                // whatever the outcome. It replaces the container with a CollectionPrintFragment
                // for this site and salesman.
                btnCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                        fragmentTransaction.replace(R.id.container, CollectionPrintFragment.newInstance(site,salesRepresentative));
                        fragmentTransaction.commit();
                    }
                });

            }
        });
        return rootView;
    }

    /**
     * Recomputes all four labels from invoiceList and must be called after any change to it. The
     * negative total is shown with a leading minus, and the net is collected positive minus
     * collected negative, e.g. 150 and 20 give 130.
     */
    public void refreshTotal(){
        txtCreditAmount.setText(Maths.formatPrice(invoiceList.dmCreditAmount()));
        txtPositiveAmount.setText(Maths.formatPrice(invoiceList.collectedPositiveAmount()));
        txtNegativeAmount.setText("-"+Maths.formatPrice(invoiceList.collectedNegativeAmount()));
        txtTotalNetAmount.setText(Maths.formatPrice(invoiceList.collectedPositiveAmount()-invoiceList.collectedNegativeAmount()));
    }
}
