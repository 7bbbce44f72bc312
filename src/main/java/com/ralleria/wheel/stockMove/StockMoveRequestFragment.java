/*
 * Shows the lines of a MarketReturn passed in through the fragment arguments, lets the user edit
 * or delete each line in a dialog, and saves the whole return as a stock move order. onCreate
 * reads the MarketReturn, and onCreateView builds the list, the line edit dialog and the finalize
 * flow around it. Every change to a line goes through marketReturn's line list and is followed by
 * notifyDataSetChanged and refreshTotal. The finalize dialog depends on the return's stock type:
 * type 1 saves with return type 2, while type 2 has the user pick a return type from a spinner
 * first. The add menu item swaps in StockMoveAddSkuFragment with the same MarketReturn, and back
 * closes the activity.
 */
package com.ralleria.wheel.stockMove;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.businessObject.Obj;
import com.ralleria.wheel.businessObject.ObjList;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.InvoiceModel;
import com.ralleria.wheel.model.VanReturnOrderModel;

public class StockMoveRequestFragment extends Fragment {
    StockMoveLineAdapter stockMoveLineAdapter;
    MarketReturn marketReturn;
    Button btnFinalize;
    VanReturnOrderModel vanReturnOrderModel;
    InvoiceModel invoiceModel;
    TextView txtTotalAmount;
    /**
     * Set on each list item click and read again by that dialog's Ok, Cancel and cancel callbacks
     * to hide the keyboard.
     */
    InputMethodManager imgr;
    public StockMoveRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the MarketReturn as a Parcelable under the key "marketReturn", the same key onCreate
     * reads; the fragment has to be built this way, since onCreateView dereferences marketReturn.
     */
    public static StockMoveRequestFragment newInstance(MarketReturn marketReturn) {
        StockMoveRequestFragment fragment = new StockMoveRequestFragment();
        Bundle args = new Bundle();
        args.putParcelable("marketReturn",marketReturn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the add_back menu from onCreateOptionsMenu would not be shown for this
        // fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            marketReturn = getArguments().getParcelable("marketReturn");

        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_move_request, container, false);
        ListView lvReturnOrderLine =(ListView)view.findViewById(R.id.lvReturnOrderLine);
        vanReturnOrderModel =new VanReturnOrderModel(getActivity().getContentResolver());
        invoiceModel =   new InvoiceModel(getActivity().getContentResolver());
        btnFinalize = (Button)view.findViewById(R.id.btnFinalize);
        txtTotalAmount =(TextView)view.findViewById(R.id.txtTotalAmount);
        // The adapter is built on the return's line array; the dialogs below change lines through
        // marketReturn and then call notifyDataSetChanged so the rows are redrawn.
        stockMoveLineAdapter=  new StockMoveLineAdapter(getContext(), marketReturn.getMarketReturnLineList().getMarketReturnLineArray());
        lvReturnOrderLine.setAdapter(stockMoveLineAdapter);
        lvReturnOrderLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The line being edited comes from the tag on the clicked row's txtSkuId view;
                // Delete removes that object, while Ok writes to the array entry at position.
                final MarketReturnLine marketReturnLine =(MarketReturnLine)view.findViewById(R.id.txtSkuId).getTag();
                final View inputView= LayoutInflater.from(getActivity()).inflate(R.layout.item_ctn_pcs_input, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final EditText etStockCTN=(EditText)inputView.findViewById(R.id.etStockCTN);
                final EditText etStockPCS=(EditText)inputView.findViewById(R.id.etStockPCS);
                imgr = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the soft keyboard up for the carton field; each way out of the dialog
                // hides it again through imgr.
                imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                etStockCTN.requestFocus();
                // A zero quantity shows as an empty field rather than "0", so the user types into
                // a blank box.
                etStockCTN.setText(marketReturnLine.ctn()==0?"":marketReturnLine.ctn()+"");
                etStockPCS.setText(marketReturnLine.pcs()!=0?marketReturnLine.pcs()+"":"");
                builder.setView(inputView);
                builder.setCancelable(false).setNeutralButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        marketReturn.getMarketReturnLineList().removeReturnOrder(marketReturnLine);
                        stockMoveLineAdapter.notifyDataSetChanged();
                        refreshTotal();
                    }
                }). setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Empty fields count as 0, so leaving pieces blank means whole cartons
                        // only.
                        int tctns= Integer.parseInt(etStockCTN.getText().toString().isEmpty()?"0":etStockCTN.getText().toString());
                        int tqty= Integer.parseInt(etStockPCS.getText().toString().isEmpty()?"0":etStockPCS.getText().toString());
                        // Quantities are kept in pieces: with a carton size of 12, 2 cartons and 5
                        // pieces give 2*12+5 = 29.
                        int qty=(tctns*marketReturnLine.getCtnSize())+tqty;
                        // The new quantity may equal but not exceed the SKU's stock; otherwise the
                        // line is left unchanged and a toast is shown.
                        if(qty<=marketReturnLine.getSku().getStockQty()){
                            // The amount is pro rata of the carton price: 29 pieces at carton size
                            // 12 and carton price 60 give 29/12*60 = 145.0, and the double cast
                            // keeps the division from truncating to whole cartons. Ordered and
                            // delivered quantities and amounts are then all set to these same
                            // values.
                            double lineamount=(((double)qty/marketReturnLine.getCtnSize())*marketReturnLine.getCtnPrice());
                            ((MarketReturnLine)marketReturn.getMarketReturnLineList().getMarketReturnLineArray().get(position)).setQtyOrdered(qty);
                            ((MarketReturnLine)marketReturn.getMarketReturnLineList().getMarketReturnLineArray().get(position)).setQtyDelivered(qty);
                            ((MarketReturnLine)marketReturn.getMarketReturnLineList().getMarketReturnLineArray().get(position)).setTotalAmount(lineamount);
                            ((MarketReturnLine)marketReturn.getMarketReturnLineList().getMarketReturnLineArray().get(position)).setTotalAmountDelivered(lineamount);
                            stockMoveLineAdapter.notifyDataSetChanged();
                            refreshTotal();
                        }else{
                            Toast.makeText(getActivity(), "Stock Not Available", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after both the accepted and the rejected case, so the keyboard is
                        // hidden whichever branch ran.
                        imgr.hideSoftInputFromWindow(inputView.getWindowToken(), 0);

                    }
                })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                imgr.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                // Cancelling by an outside touch skips the buttons, so the cancel listener below
                // is what hides the keyboard in that case.
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        imgr.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    }
                });
                alertDialog.show();

            }
        });

        btnFinalize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stock type 1 asks only for confirmation and saves with return type 2.
                if(marketReturn.getStockType()==1){
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // set title
                    alertDialogBuilder.setTitle("Are you Sure Save?");
                    alertDialogBuilder
                            .setCancelable(true)
                            .setPositiveButton("Save",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    marketReturn.setReturnType(2);
                                    // Saving needs at least one line; with an empty list the
                                    // dialog closes and nothing is stored or synced.
                                    if(marketReturn.getMarketReturnLineList().getMarketReturnLineArray().size()>0){
                                        // Persists the return through VanReturnOrderModel, then
                                        // closes the activity and asks SyncUtils to run a sync.
                                        vanReturnOrderModel.insertStockMoveOrder(marketReturn);
                                        getActivity().finish();
                                        SyncUtils.TriggerRefresh();
                                    }
                                }
                            });
                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    // show it
                    alertDialog.show();
                }else if(marketReturn.getStockType()==2){
                    // Stock type 2 asks for the return type before saving; the spinner writes the
                    // choice straight into marketReturn.
                    final View inputView= LayoutInflater.from(getActivity()).inflate(R.layout.stock_move_type_input, null);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    ObjList objStockMoveTypeList = new ObjList();
                    // addStockMoveType fills the list whose object array feeds the spinner
                    // adapter.
                    objStockMoveTypeList.addStockMoveType();
                    Spinner spStockMoveType =(Spinner)inputView.findViewById(R.id.spStockMoveType);
                    StockMoveTypeSpAdapter spStockMoveTypeSpAdapter =new StockMoveTypeSpAdapter(getActivity().getApplicationContext(), objStockMoveTypeList.getObjectArray());
                    spStockMoveType.setAdapter(spStockMoveTypeSpAdapter);
                    spStockMoveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The tag read here is the Obj that StockMoveTypeSpAdapter.getView
                            // puts on sptextView; the null check skips calls made without a row
                            // view.
                            if (view != null) {
                                TextView text = (TextView) view.findViewById(R.id.sptextView);
                                Obj objStockMoveType = (Obj) text.getTag();
                                marketReturn.setReturnType( objStockMoveType.getId());
                            }
                        }
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    alertDialogBuilder.setView(inputView);
                    alertDialogBuilder
                            .setCancelable(true)
                            .setPositiveButton("Save",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    if(marketReturn.getMarketReturnLineList().getMarketReturnLineArray().size()>0){
                                        // Return type 4, chosen in the spinner, also sets the
                                        // status id to 11 before the insert.
                                        if(marketReturn.getReturnType()==4){
                                            marketReturn.setStatusId(11);
                                        }
                                        vanReturnOrderModel.insertStockMoveOrder(marketReturn);
                                        SyncUtils.TriggerRefresh();
                                        getActivity().finish();
                                    }
                                }
                            });
                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    // show it
                    alertDialog.show();
                }

            }
        });
        // Shows the total for the lines the return already holds when the view is first built.
        refreshTotal();
        return view;
    }

    /**
     * Formats the gross amount of the current line list; the edit and delete handlers call it
     * after every change so the label follows the list.
     */
    public void refreshTotal() {
        txtTotalAmount.setText(Maths.formatPrice(marketReturn.getMarketReturnLineList().grossAmount()));
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.add_back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Replaces this fragment in R.id.container with the add-SKU screen, handing it the
            // same MarketReturn.
            case R.id.add: {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container, StockMoveAddSkuFragment.newInstance(marketReturn));
                fragmentTransaction.commit();
                return true;
            }
            case R.id.back: {
                // Closes the activity without saving any of the lines.
                getActivity().finish();
                return true;
            }

            default:
                // Menu items other than add and back go to the default Fragment handling.
                return super.onOptionsItemSelected(item);
        }
    }


}
