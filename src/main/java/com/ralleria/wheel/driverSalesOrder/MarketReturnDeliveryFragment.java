/*
 * Shows the lines of one market return for delivery and lets the user set each line's delivered
 * quantity in cartons and pieces. It then either saves a return invoice or records a status change
 * with a reason. onCreate restores the return, site and sales representative from the arguments,
 * and onCreateView loads the site's invoices and the return's lines through content-resolver
 * models and wires the dialogs. The line list is shared state: the quantity dialog edits its
 * entries, then notifies the adapter and calls refreshTotal, and the save path writes the same
 * list out. Both finishing paths replace the container with MarketReturnMemoFragment and trigger
 * an upload sync.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.businessObject.MarketReturnLineList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.StatusChangeReason;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.InvoiceModel;
import com.ralleria.wheel.model.MarketReturnLineModel;
import com.ralleria.wheel.model.MarketReturnModel;
import com.ralleria.wheel.model.MasterDataModel;

public class MarketReturnDeliveryFragment extends Fragment {
    MarketReturn marketReturn;
    Site site;
    /**
     * Set by the reason spinner's selection listener and read by that dialog's Ok button; it keeps
     * its last value when a selection arrives with a null view.
     */
    StatusChangeReason statusChangeReason;
    SalesMan salesRepresentative;
    User user;
    MarketReturnLineModel marketReturnLineModel;
    MarketReturnModel marketReturnModel;
    MarketReturnLineList marketReturnLineList;
    /**
     * Filled in onCreateView with the site's invoices; its net amount is only used as the upper
     * bound in the Yes check.
     */
    InvoiceList invoiceList;
    InvoiceModel invoiceModel;
    Button btnSaveReturnMemo;
    TextView txtTotalGross, txtDisAmnt, txtExciseDuty, txtExciseNetAmount, txtVatAmount, txtInclVatAmount;
    MarketReturnLineAdapter marketReturnLineAdapter;
    /**
     * Assigned when a line is tapped, then used by both buttons of the quantity dialog to hide the
     * keyboard the tap forced open.
     */
    InputMethodManager imgr;

    public MarketReturnDeliveryFragment() {
        // Built here so that onCreateView only has to set its invoice array.
        invoiceList = new InvoiceList();
    }

    /**
     * The return and site are stored as parcelables under "marketReturn" and "site", and the sales
     * representative as a JSON string under "data". onCreate reads back the same keys, so renaming
     * a key on one side only leaves that field null.
     */
    public static MarketReturnDeliveryFragment newInstance(MarketReturn marketReturn, Site site, SalesMan salesRepresentative) {
        MarketReturnDeliveryFragment fragment = new MarketReturnDeliveryFragment();
        Bundle args = new Bundle();
        args.putParcelable("marketReturn", marketReturn);
        args.putParcelable("site", site);
        args.putString("data", salesRepresentative.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null, and onCreateView dereferences site and
        // marketReturn, so the fragment has to be built through newInstance.
        if (getArguments() != null) {
            marketReturn = getArguments().getParcelable("marketReturn");
            site = getArguments().getParcelable("site");
            salesRepresentative = SalesMan.fromJson(getArguments().getString("data"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_return_delivery, container, false);
        // Must be set before refreshTotal runs at the end of this method, because the totals read
        // the country's rounding digit from it.
        user = new User(getContext());
        ListView lvReturnOrderLineList = (ListView) view.findViewById(R.id.lvReturnOrderLineList);
        txtTotalGross = (TextView) view.findViewById(R.id.txtTotalGross);
        txtDisAmnt = (TextView) view.findViewById(R.id.txtDisAmnt);
        txtExciseDuty = (TextView) view.findViewById(R.id.txtExciseDuty);
        txtExciseNetAmount = (TextView) view.findViewById(R.id.txtExciseNetAmount);
        txtInclVatAmount = (TextView) view.findViewById(R.id.txtInclVatAmount);
        txtVatAmount = (TextView) view.findViewById(R.id.txtVatAmount);
        btnSaveReturnMemo = view.findViewById(R.id.btnSaveReturnMemo);

        marketReturnLineModel = new MarketReturnLineModel(getActivity().getContentResolver());
        marketReturnModel = new MarketReturnModel(getActivity().getContentResolver());
        invoiceModel = new InvoiceModel(getActivity().getContentResolver());
        marketReturnLineList = new MarketReturnLineList();
        // Invoices for this site on this trip and for this representative; only their net amount
        // is used, as the cap when saving.
        invoiceList.setInvoiceArray(invoiceModel.getSiteInvoice(site.getSiteId(), site.getTripId(), salesRepresentative).getInvoiceArray());
        marketReturnLineList.setMarketReturnLineArray(marketReturnLineModel.getReturnOrderLine(marketReturn).getMarketReturnLineArray());

        // The adapter gets the list returned by getMarketReturnLineArray, and the Ok handler edits
        // entries fetched through that same getter by position before calling
        // notifyDataSetChanged.
        marketReturnLineAdapter = new MarketReturnLineAdapter(getActivity().getApplicationContext(), marketReturnLineList.getMarketReturnLineArray());
        lvReturnOrderLineList.setAdapter(marketReturnLineAdapter);
        lvReturnOrderLineList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                // The line comes from the tag MarketReturnLineAdapter puts on txtProductId, so it
                // needs no lookup by position.
                final MarketReturnLine marketReturnLine = (MarketReturnLine) view.findViewById(R.id.txtProductId).getTag();
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                final View promptView = layoutInflater.inflate(R.layout.item_ctn_pcs_input, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                final EditText etCtn = (EditText) promptView.findViewById(R.id.etStockCTN);
                final EditText etPcs = (EditText) promptView.findViewById(R.id.etStockPCS);

                imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the soft keyboard open for the quantity fields; each dialog button hides
                // it again through imgr.
                imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                etCtn.requestFocus();
                // A zero count is shown as an empty field rather than "0".
                etCtn.setText(marketReturnLine.ctn() == 0 ? "" : marketReturnLine.ctn() + "");
                etPcs.setText(marketReturnLine.pcs() != 0 ? marketReturnLine.pcs() + "" : "");
                alertDialogBuilder.setView(promptView);
                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // An empty field counts as zero, so leaving both fields blank sets
                                // the delivered quantity to zero.
                                int ctn = Integer.parseInt(etCtn.getText().toString().isEmpty() ? "0" : etCtn.getText().toString());
                                int pcs = Integer.parseInt(etPcs.getText().toString().isEmpty() ? "0" : etPcs.getText().toString());
                                // Quantity is in pieces: with a carton size of 24, entering 2
                                // cartons and 5 pieces gives 2*24+5 = 53. The double cast keeps
                                // the fraction, so amount is 53/24 ≈ 2.208 cartons, which is then
                                // priced at the carton price.
                                int qnty = ctn * marketReturnLine.getCtnSize() + pcs;
                                double amount = (double) qnty / marketReturnLine.getCtnSize();
                                // Delivering exactly the ordered quantity is allowed. Above it,
                                // the line is left unchanged and a toast is shown, but the adapter
                                // refresh and the totals below still run.
                                if (qnty <= marketReturnLine.getQtyOrdered()) {
                                    marketReturnLineList.getMarketReturnLineArray().get(position).setQtyDelivered(qnty);
                                    marketReturnLineList.getMarketReturnLineArray().get(position).setTotalAmountDelivered(amount * marketReturnLine.getCtnPrice());
                                } else {
                                    Toast.makeText(getActivity().getApplicationContext(), "You Can't take More Then Order", Toast.LENGTH_LONG).show();
                                }
                                marketReturnLineAdapter.notifyDataSetChanged();
                                refreshTotal();
                                imgr.hideSoftInputFromWindow(promptView.getWindowToken(), 0);
                            }
                        })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        imgr.hideSoftInputFromWindow(promptView.getWindowToken(), 0);
                                    }
                                });
                AlertDialog alert = alertDialogBuilder.create();
                alert.setCanceledOnTouchOutside(true);
                alert.show();
            }
        });

        btnSaveReturnMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // NO does nothing, Status Change opens a reason picker, and Yes saves the delivery
                // as a return invoice.
                builder.setTitle("Are you Sure Create Invoice or Change Status?");
                AlertDialog dialog = builder.create();
                dialog.setCancelable(true);
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Status Change", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                        final View spinnerView = layoutInflater.inflate(R.layout.status_change_reason_spinner, null);
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        Spinner statusChangeReasonSpinner = (Spinner) spinnerView.findViewById(R.id.spStatusChangeReason);
                        MasterDataModel model = new MasterDataModel(getActivity().getContentResolver());
                        // The reasons offered come from the master data model's status change
                        // reason list.
                        StatusChangeReasonSpinnerAdapter adapter = new StatusChangeReasonSpinnerAdapter(getContext(), model.statusChangeReasonList().getStatusChangeReasonArray());
                        statusChangeReasonSpinner.setAdapter(adapter);
                        statusChangeReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The selected view can be null, in which case the earlier reason
                                // is kept.
                                if (view != null) {
                                    statusChangeReason = (StatusChangeReason) view.findViewById(R.id.sptextView).getTag();
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        alertDialogBuilder.setView(spinnerView);
                        alertDialogBuilder.setCancelable(false)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // A reason with id 0 counts as no choice, and the dialog's
                                        // Ok button then only shows a toast.
                                        if (statusChangeReason.getId() != 0) {
                                            // Status 8 is stored together with the chosen reason.
                                            // The memo screen then replaces this one, and the
                                            // upload sync runs after the commit.
                                            marketReturnModel.returnOrderStatusChange(marketReturn, 8, statusChangeReason);
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                            fragmentTransaction.replace(R.id.container, MarketReturnMemoFragment.newInstance(marketReturn));
                                            fragmentTransaction.commit();
                                            SyncUtils.TriggerRefresh("up");
                                        } else {
                                            Toast.makeText(getActivity().getApplicationContext(), "Please Select Reason", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                })
                                .setNegativeButton("Cancel",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {

                                            }
                                        });
                        AlertDialog alert = alertDialogBuilder.create();
                        alert.setCanceledOnTouchOutside(true);

                        alert.show();

                    }
                });
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // A save is allowed when the site's invoice net amount is at least the
                        // return's rounded net amount, and that net amount is above zero. For
                        // example, invoices of 500 against a return of 120 save; invoices of 100
                        // against 120 fall through to the credit check.
                        if ((invoiceList.netAmount() >= marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit())) && (marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit()) > 0)) {
                            // The order of steps is: persist the edited lines, save the return
                            // invoice with type 20 from those lines, then set status 11.
                            // MarketReturnFragment opens returns with status 11 in the memo
                            // screen.
                            marketReturnLineModel.updateReturnOrderLine(marketReturn, marketReturnLineList);
                            invoiceModel.saveReturnInvoice(marketReturn, marketReturnLineList, user, 20);
                            marketReturnModel.returnOrderStatusChange(marketReturn, 11);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container, MarketReturnMemoFragment.newInstance(marketReturn));
                            fragmentTransaction.commit();
                            SyncUtils.TriggerRefresh("up");
                        } else if (site.getCollectionType().equalsIgnoreCase("credit") && (marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit()) > 0)) {
                            marketReturnLineModel.updateReturnOrderLine(marketReturn, marketReturnLineList);
                            invoiceModel.saveReturnInvoice(marketReturn, marketReturnLineList, user, 20);
                            marketReturnModel.returnOrderStatusChange(marketReturn, 11);
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container, MarketReturnMemoFragment.newInstance(marketReturn));
                            fragmentTransaction.commit();
                            SyncUtils.TriggerRefresh("up");
                        } else
                            Toast.makeText(getActivity().getApplicationContext(), "Invoice Amount Must getter then Return Amount Or Can't Zero ", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
            }
        });

        // Shows the totals of the lines as loaded, before any quantity is edited.
        refreshTotal();
        return view;
    }

    /**
     * Recomputes all six totals from the whole line list on each call. The excise net amount is
     * gross − discount + excise, so 100 − 10 + 5 = 95. The incl-VAT total uses the same rounded
     * net amount that the Yes check compares.
     */
    public void refreshTotal() {
        txtTotalGross.setText(Maths.formatPrice(marketReturnLineList.grossAmount()));
        txtExciseDuty.setText(Maths.formatPrice(marketReturnLineList.totalExciseDuty()));
        txtExciseNetAmount.setText(Maths.formatPrice(marketReturnLineList.grossAmount() - marketReturnLineList.discountAmount() + marketReturnLineList.totalExciseDuty()));
        txtVatAmount.setText(Maths.formatPrice(marketReturnLineList.totalVatAmount()));
        txtDisAmnt.setText(Maths.formatPrice(marketReturnLineList.discountAmount()));
        txtInclVatAmount.setText(Maths.formatPrice(marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit())));
    }
}
