/*
 * Lets the user pick SKUs from a trip's van stock and add them as lines to the MarketReturn passed
 * in through the arguments. onCreate reads that document, and onCreateView loads all SKUs, the
 * subcategories and the trip's stock for the stock type (2 for GRV, 1 for sales), then applies the
 * stock to skuList. Choosing a subcategory in the spinner filters skuList into skuListTemp, which
 * backs the list adapter. Tapping an SKU opens a carton/piece dialog, and a valid quantity appends
 * a MarketReturnLine to the document. The back menu item returns to StockMoveRequestFragment with
 * the same document.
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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.SubCategory;
import com.ralleria.wheel.businessObject.SubCategoryList;
import com.ralleria.wheel.businessObject.TripItemList;
import com.ralleria.wheel.model.SKUModel;
import com.ralleria.wheel.model.TripItemModel;

public class StockMoveAddSkuFragment extends Fragment {
    InputMethodManager imgr;
    TripItemModel tripItemModel;
    StockMoveSkuListAdapter skuListAdapter;
    MarketReturn marketReturn;
    /**
     * Full SKU list for the trip, with its stock applied. Spinner filtering always starts from
     * this list.
     */
    SKUList skuList=new SKUList();
    /**
     * The subset of skuList for the selected subcategory, whose array backs skuListAdapter.
     */
    SKUList skuListTemp=new SKUList();
    SubCategoryList subCategoryList=new SubCategoryList();
    TripItemList tripItemList = new TripItemList();
    SubCategory subCategory=new SubCategory();
    /**
     * The document travels as a Parcelable argument, so it is still there when the fragment is
     * recreated.
     */
    public static StockMoveAddSkuFragment newInstance(MarketReturn marketReturn) {
        StockMoveAddSkuFragment fragment = new StockMoveAddSkuFragment();
        Bundle args = new Bundle();
        args.putParcelable("marketReturn", marketReturn);
        fragment.setArguments(args);
        return fragment;
    }

    public StockMoveAddSkuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            marketReturn = getArguments().getParcelable("marketReturn");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_stock_move_add_sku, container, false);
        final ListView listView = view.findViewById(R.id.lvLoadRequestItemList);
        final Spinner spSubCategory = view.findViewById(R.id.spSubCategory);
        skuModel = new SKUModel(getActivity().getContentResolver());
        skuList.setSkuArray(skuModel.getSkuList().getSkuArray());
        // Stock type 2 loads the GRV subcategories and type 1 the van-stock ones. Any other value
        // leaves subCategoryList as constructed.
        if (marketReturn.getStockType() == 2) {
            subCategoryList = skuModel.getVanGrvSkuSubCategoryList();
        } else if (marketReturn.getStockType() == 1) {
            subCategoryList = skuModel.getVanStockSkuSubCategoryList();
        }
        // Each row's sptextView shows a subcategory and carries it as a tag, which the listener
        // below reads.
        spSubCategory.setAdapter(new ArrayAdapter<SubCategory>(getActivity(), R.layout.custom_spinner_list_item, R.id.sptextView, subCategoryList.getSubCategoryArray()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The closed spinner reuses the drop-down row, so the selected view also carries
                // the SubCategory tag that onItemSelected reads.
                return getDropDownView(position, convertView, parent);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View row = super.getDropDownView(position, convertView, parent);
                TextView text = row.findViewById(R.id.sptextView);
                text.setText(getItem(position).getName());
                text.setTag(getItem(position));
                return row;
            }
        });

        // Android delivers the first selection after layout, which comes after onCreateView has
        // assigned skuListAdapter. That is why the listener can use the adapter even though the
        // adapter is built further down.
        spSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                View tv = view.findViewById(R.id.sptextView);
                subCategory = ((SubCategory) tv.getTag());
                // Each selection replaces skuListTemp's contents with the skuList SKUs in that
                // subcategory, then notifies the adapter so the list redraws.
                skuListTemp.setSkuArray(skuList.filterSkuBySubCategory(subCategory).getSkuArray());

                skuListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        tripItemModel = new TripItemModel(getActivity().getContentResolver());
        // Uses the same stock-type branch as the subcategories, so the list and the stock both
        // come from GRV or both from sales stock for the trip.
        if (marketReturn.getStockType() == 2) {
            tripItemList.setTripItemArray(tripItemModel.getVanGrvStock(marketReturn.getTrip().getTripId()).getTripItemArray());
        } else if (marketReturn.getStockType() == 1) {
            tripItemList.setTripItemArray(tripItemModel.getVanStock(marketReturn.getTrip().getTripId()).getTripItemArray());
        }
        // The trip stock is applied to skuList before any filtering, since the spinner listener
        // always filters from skuList.
        skuList.resetStock(tripItemList);
        skuList.removeNotStockItem();
        // The adapter gets skuListTemp's array, which stays empty until a subcategory is selected,
        // plus the document's line list.
        skuListAdapter =
                new StockMoveSkuListAdapter(getActivity(),
                        skuListTemp.getSkuArray()
                        , marketReturn.getMarketReturnLineList());
        listView.setAdapter(skuListAdapter);
        listView.setTextFilterEnabled(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                View tv = view.findViewById(R.id.skuName);
                // The tapped row's skuName view carries its SKU as a tag.
                final SKU sku = ((SKU) tv.getTag());
                // An SKU can appear only once per document; tapping it again only shows "Already
                // Added".
                if (!marketReturn.getMarketReturnLineList().isOrderedSKU(sku)) {
                    LayoutInflater li = LayoutInflater.from(getActivity());
                    final View ctnPcsInputView = li.inflate(R.layout.item_ctn_pcs_input, null);
                    AlertDialog.Builder orderTaking = new AlertDialog.Builder(getActivity());

                    final EditText etCtn = ctnPcsInputView.findViewById(R.id.etStockCTN);
                    final EditText etPcs = ctnPcsInputView.findViewById(R.id.etStockPCS);
                    imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is forced open here and hidden again on each way out of the
                    // dialog: Ok, Cancel, or cancelling by touching outside.
                    imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    etCtn.requestFocus();
                    // Prefills the stock split into cartons and pieces, leaving a zero part blank.
                    // For example, stock 27 with a carton size of 12 gives 2 cartons and 3 pieces.
                    etCtn.setText((sku.getStockQty() / sku.getCtnSize()) == 0 ? "" : (sku.getStockQty() / sku.getCtnSize()) + "");
                    etPcs.setText((sku.getStockQty() % sku.getCtnSize()) == 0 ? "" : (sku.getStockQty() % sku.getCtnSize()) + "");


                    orderTaking.setView(ctnPcsInputView);

                    orderTaking.setCancelable(false).setPositiveButton("Ok",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // An empty field counts as 0.
                                    int ctnQTY = Integer.parseInt(etCtn.getText().toString().isEmpty() ? "0" : etCtn.getText().toString());
                                    int pcsQTY = Integer.parseInt(etPcs.getText().toString().isEmpty() ? "0" : etPcs.getText().toString());
                                    // The total in pieces, e.g. 2 cartons × 12 + 3 pieces = 27.
                                    int qty = (ctnQTY * sku.getCtnSize()) + pcsQTY;
                                    // The quantity must be positive and no more than the stock
                                    // left after this SKU's quantity already in the document.
                                    // Otherwise nothing is added and a toast is shown.
                                    if (qty <= (sku.getStockQty() - marketReturn.getMarketReturnLineList().orderedQty(sku)) && qty > 0) {
                                        // The price is per carton, so pieces are converted to a
                                        // fraction of a carton. The double cast keeps that
                                        // fraction: 27 / 12.0 = 2.25 cartons × 100 = 225, whereas
                                        // integer division would give 2 × 100.
                                        double totalAmount = ((qty / (double) sku.getCtnSize()) * sku.getGrvPrice());
                                        MarketReturnLine marketReturnLine = new MarketReturnLine();
                                        // VAT and GST are zeroed on the tapped SKU object itself
                                        // as well as on the new line.
                                        sku.setVat(0);
                                        sku.setGst(0);
                                        marketReturnLine.setSku(sku);
                                        marketReturnLine.setProductId(sku.getSkuId());
                                        marketReturnLine.setProductName(sku.getSkuName());
                                        marketReturnLine.setCtnPrice(sku.getGrvPrice());
                                        marketReturnLine.setQtyOrdered(qty);
                                        // Ordered and delivered quantities, and their amounts,
                                        // start equal.
                                        marketReturnLine.setQtyDelivered(qty);
                                        marketReturnLine.setTotalAmount(totalAmount);
                                        marketReturnLine.setTotalAmountDelivered(totalAmount);
                                        marketReturnLine.setVat(0);
                                        marketReturnLine.setGst(0);
                                        marketReturnLine.setDiscountRatio(0);
                                        marketReturnLine.setVatRefNo("");
                                        marketReturnLine.setCtnSize(sku.getCtnSize());
                                        marketReturnLine.setExpireDate("");
                                        marketReturn.getMarketReturnLineList().add(marketReturnLine);
                                    } else {
                                        Toast.makeText(getActivity(), "Stock Not Available", Toast.LENGTH_SHORT).show();
                                    }
                                    // Runs on both branches so the rows reflect any line just
                                    // added.
                                    skuListAdapter.notifyDataSetChanged();
                                    imgr.hideSoftInputFromWindow(ctnPcsInputView.getWindowToken(), 0);
                                }
                            })
                            .setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            imgr.hideSoftInputFromWindow(ctnPcsInputView.getWindowToken(), 0);

                                        }
                                    });
                    AlertDialog orderTakingDialog = orderTaking.create();
                    orderTakingDialog.setCanceledOnTouchOutside(true);
                    orderTakingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling by touching outside skips both buttons, so the keyboard
                            // is hidden here as well.
                            imgr.hideSoftInputFromWindow(listView.getWindowToken(), 0);
                        }
                    });
                    orderTakingDialog.show();
                } else {
                    Toast.makeText(getContext(), "Already Added", Toast.LENGTH_SHORT).show();
                }
            }
        });


        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.back) {
            FragmentTransaction tx = getActivity().getSupportFragmentManager().beginTransaction();
            // A new request fragment receives the document with the lines added on this screen.
            tx.replace(R.id.container, StockMoveRequestFragment.newInstance(marketReturn));
            tx.commit();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Assigned in onCreateView and used there to load the SKUs and subcategories.
     */
    SKUModel skuModel;
}
