/*
 * Renders each memo record as one list row: header text fields are filled from the memo's outlet,
 * dealer and Sr parts, then two tables are rebuilt, with one row per ordered product and, when
 * present, one row per returned product. The constructor captures the context, an inflater for
 * table rows and the printed-highlight color. getView reuses a recycled view when one is given and
 * clears both tables before adding rows, so a reused view never keeps lines from an earlier memo.
 * The title view carries the memo as its tag, and its background shows whether the memo has been
 * printed.
 */
package com.ralleria.wheel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.printer.MemoModel;

import java.util.Iterator;
import java.util.List;

public class MemoAdapter extends ArrayAdapter<MemoModel> {

    /**
     * Used to inflate the item layout when no recycled view is supplied.
     */
    Context context;
    /**
     * Used to inflate the per-product table rows inside getView.
     */
    LayoutInflater mLayoutInflater;
    /**
     * Resolved once in the constructor so each getView call can reuse it for printed memos.
     */
    private int colorPrinted;
    public MemoAdapter(Context context, List<MemoModel> values ){

        // The resource id is 0 because getView inflates its own layout and never falls back to the
        // ArrayAdapter default view creation.
        super(context, 0, values);
        this.context=context;
        mLayoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        colorPrinted = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A recycled view is reused as is; inflating with attachToRoot false keeps the parent's
        // layout params without adding the row twice.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.memo_list_item, parent, false);
        }

        MemoModel model = getItem(position);

        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtOutletName = view.findViewById(R.id.txtOutletName);
        TextView txtOutletAddress = view.findViewById(R.id.txtOutletAddress);
        TextView txtRoute = view.findViewById(R.id.txtRoute);
        TextView txtOrderId = view.findViewById(R.id.txtOrderId);
        TextView txtDistId = view.findViewById(R.id.txtDistId);
        TextView txtBaseName = view.findViewById(R.id.txtBaseName);
        TextView txtDealerName = view.findViewById(R.id.txtDealerName);
        TextView txtOutletId = view.findViewById(R.id.txtOutletId);
        TextView txtDealerMobile = view.findViewById(R.id.txtDealerMobile);
        TextView txtOwnerName = view.findViewById(R.id.txtOwnerName);
        TextView txtOwnerMobile = view.findViewById(R.id.txtOwnerMobile);
        TextView txtOrderDate = view.findViewById(R.id.txtOrderDate);
        TextView txtDeliveryDate = view.findViewById(R.id.txtDeliveryDate);
        TextView txtGrossAmount = view.findViewById(R.id.txtGrossAmount);
        TextView txtTotalDiscount = view.findViewById(R.id.txtTotalDiscount);
        TextView txtNetAmount = view.findViewById(R.id.txtNetAmount);
        TextView txtInWord = view.findViewById(R.id.txtInWord);
        TextView txtSrName = view.findViewById(R.id.txtSrName);
        TextView txtSrMobile = view.findViewById(R.id.txtSrMobile);
        TextView tvGstTitle = view.findViewById(R.id.tvGstTitle);
        TextView tvGst= view.findViewById(R.id.tvGst);
        TextView tvVatTitle = view.findViewById(R.id.tvVatTitle);
        TextView tvVat= view.findViewById(R.id.tvVat);

        // Tax rows are shown only when the user's country id equals 3. Both branches set
        // visibility because a recycled view may still carry the state left by the previous memo.
        if (User.getInstance().getCountryId()==3){
            tvGst.setVisibility(View.VISIBLE);
            tvGstTitle.setVisibility(View.VISIBLE);
            tvVat.setVisibility(View.VISIBLE);
            tvVatTitle.setVisibility(View.VISIBLE);
            tvGst.setText(Utils.getPriceFormat(model.getGst()));
            tvVat.setText(Utils.getPriceFormat(model.getVat()));
        }else {
            tvGst.setVisibility(View.GONE);
            tvGstTitle.setVisibility(View.GONE);
            tvVat.setVisibility(View.GONE);
            tvVatTitle.setVisibility(View.GONE);
        }

        txtTitle.setText( model.getTitle());
        txtOutletName.setText( model.getOutlet().getName());
        txtOutletAddress.setText( model.getOutlet().getOutletAddress());
        // Joins route and zone as "route(zone)"; a route named North with zone Z1 shows
        // "North(Z1)".
        txtRoute.setText( model.getSr().getRouteName()+"("+model.getSr().getZoneCode()+")");
        txtOrderId.setText( model.getOrderId());
        // Concatenating with "" makes the dealer id text, so setText receives a CharSequence.
        txtDistId.setText(""+ model.getDealer().getDealerId());
        txtBaseName.setText( model.getDealer().getBaseName());
        txtDealerName.setText( model.getDealer().getDealerName());
        txtOutletId.setText( model.getOutlet().getCode());
        txtDealerMobile.setText( model.getDealer().getMobile());
        txtOwnerName.setText( model.getOutlet().getOwner());
        txtOwnerMobile.setText( model.getOutlet().getMobile());
        txtOrderDate.setText( model.getOrderDate());
        txtDeliveryDate.setText( model.getDeliveryDate());
        txtGrossAmount.setText( Utils.getPriceFormat(model.getTotalAmount()));
        txtTotalDiscount.setText( Utils.getPriceFormat(model.getTotalDiscount()));
        // The net amount passes the payable value through Utils.convertPayable before formatting,
        // while the in-words line below uses the raw payable value.
        txtNetAmount.setText( Utils.getPriceFormat(Utils.convertPayable(model.getPayableAmount())));
        txtInWord.setText(  Utils.convertNumberToWord(""+ model.getPayableAmount()));
        txtSrName.setText( model.getSr().getName()+" ("+model.getSr().getStaffId()+")");
        txtSrMobile.setText( model.getSr().getMobile());
        LinearLayout llReturnLine=view.findViewById(R.id.llReturnLine);
        TableLayout tblProduct = view.findViewById(R.id.tblProduct);
        TableLayout tblProductReturn = view.findViewById(R.id.tblProductReturn);
        // Both tables are emptied first; otherwise rows from a recycled view would pile up under
        // the new memo.
        tblProduct.removeAllViews();
        tblProductReturn.removeAllViews();
        // The raw Iterator needs the cast below, and an element of any other type would throw
        // ClassCastException.
        Iterator iterator = model.getOrderProducts().iterator();
        while (iterator.hasNext()){
            OrderProduct memItem=((OrderProduct)iterator.next());
            // Inflated with no parent, so the row's own root params are dropped; the params passed
            // to addView replace them.
            TableRow row = (TableRow)mLayoutInflater.inflate(R.layout.product_table_row, null);
            TextView txtProductName = row.findViewById(R.id.txtProductName);
            TextView txtQty = row.findViewById(R.id.txtQty);
            TextView txtRate = row.findViewById(R.id.txtRate);
            TextView txtAmount = row.findViewById(R.id.txtAmount);
            TextView txtDiscount = row.findViewById(R.id.txtDiscount);
            txtProductName.setText(memItem.getProduct().getName());
            txtQty.setText(""+memItem.getOrder().getQuantity());
            txtRate.setText(Utils.getPriceFormat(memItem.getProduct().getPrice()));
            txtDiscount.setText(Utils.getPriceFormat(memItem.getOrder().getTotalDiscount()));
            txtAmount.setText(Utils.getPriceFormat(memItem.getTotalPrice()));
            tblProduct.addView(row, new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

        }

        // The return section is shown only for a non-null, non-empty list. Its table was already
        // cleared above, so hiding the container is enough for the other case.
        if (model.getGrvProducts()!=null&&!model.getGrvProducts().isEmpty()){
            llReturnLine.setVisibility(View.VISIBLE);
            Iterator returniterator = model.getGrvProducts().iterator();
            while (returniterator.hasNext()){
                GrvOrderProduct memItem=((GrvOrderProduct)returniterator.next());
                TableRow row = (TableRow)mLayoutInflater.inflate(R.layout.product_return_table_row, null);
                TextView txtProductReturnName = row.findViewById(R.id.txtProductReturnName);
                TextView txtReturnQty = row.findViewById(R.id.txtReturnQty);
                TextView txtReturnRate = row.findViewById(R.id.txtReturnRate);
                TextView txtReasion = row.findViewById(R.id.txtReasion);
                txtProductReturnName.setText(memItem.getProduct().getName());
                txtReturnQty.setText(""+memItem.getGrvOrder().getQuantity());
                txtReturnRate.setText(Utils.getPriceFormat(memItem.getProduct().getPrice()));
                // This column shows the return line value, price times quantity; a price of 12.5
                // and a quantity of 4 give a formatted 50.
                txtReasion.setText(Utils.getPriceFormat(memItem.getProduct().getPrice()*memItem.getGrvOrder().getQuantity()));
                tblProductReturn.addView(row, new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

            }
        }else {
            llReturnLine.setVisibility(View.GONE);
        }


        // Each branch sets a color so that a recycled title never keeps the printed highlight.
        if (model.isPrinted()){
            txtTitle.setBackgroundColor(colorPrinted);
        }else
        {
            txtTitle.setBackgroundColor(Color.WHITE);
        }
        // Stores the memo on the title so code holding that view can get the record back with
        // getTag.
        txtTitle.setTag(model);
        return view;
    }

}
