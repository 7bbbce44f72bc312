/*
 * Lists SKUs for a stock move, showing each one's name, carton price and stock as cartons-pieces,
 * and shades the rows of SKUs already in the given MarketReturnLineList. getCount and getItem read
 * skuList, and the name filter replaces skuList with its matches before notifyDataSetChanged
 * redraws the list.
 */
package com.ralleria.wheel.stockMove;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.businessObject.MarketReturnLineList;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.common.utility.Maths;

import java.util.ArrayList;
import java.util.List;

public class StockMoveSkuListAdapter extends ArrayAdapter<SKU> implements Filterable {
    public Context mContext;
    ArrayList<SKU> skuList;
    public ArrayList<SKU> searchSkuList;
    TextView skuName, skuPrice,skuid;
    LayoutInflater inflater;
    LinearLayout llbg;
    MarketReturnLineList marketReturnLineList;


    public StockMoveSkuListAdapter(Context context, ArrayList<SKU> skuList, MarketReturnLineList marketReturnLineList) {
        super(context, 0, skuList);
        this.skuList = skuList;
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.marketReturnLineList= marketReturnLineList;
    }


    // The rows are read from skuList, which a search replaces with its matches.
    @Override
    public int getCount() {
        return skuList.size();
    }

    @Override
    public SKU getItem(int position) {
        return skuList.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so the view fields
        // set below only hold the last row built.
        View view = inflater.inflate(R.layout.sku_list_item, null);
        SKU sku = getItem(position);
        this.skuid = view.findViewById(R.id.skuid);
        this.skuName = view.findViewById(R.id.skuName);
        this.skuPrice = view.findViewById(R.id.skuPrice);
        llbg = view.findViewById(R.id.llbg);

        TextView txtStock = view.findViewById(R.id.txtStock);
        TextView txtPromotionText= view.findViewById(R.id.txtPromotionText);
        txtPromotionText.setText("");
        // Stock is split into cartons and loose pieces: 29 in stock at carton size 12 shows as
        // "2-5".
        txtStock.setText(sku.getStockQty() / sku.getCtnSize() + "-" + sku.getStockQty() % sku.getCtnSize());


        // Rows whose SKU id matches a line's product id are shaded greenLight, the rest are white.
        if (IsOrderedSKU(sku.getSkuId())) {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        } else {
            llbg.setBackgroundColor(Color.WHITE);
        }
        skuid.setText(sku.getSkuId() + "");
        skuName.setText(sku.getSkuName());
        skuPrice.setText("AED. " + Maths.formatPrice(sku.getCtnPrice()));
        // The SKU is kept on the name view's tag so code holding the row can read it back.
        skuName.setTag(sku);
        return view;
    }

    /**
     * Scans every line and is true when any line's product id equals skuId; it runs once for each
     * row drawn.
     */
    private boolean IsOrderedSKU(int skuId) {
        boolean status=false;
        for (MarketReturnLine marketReturnLine :marketReturnLineList.getMarketReturnLineArray()) {
            if (marketReturnLine.getProductId() == skuId) {
                status = true;
            }
        }
        return status;
    }

    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<SKU> tempList = new ArrayList<SKU>();
                // The first search keeps the full list here, so each later query is matched
                // against all SKUs and not against the previous matches.
                if (searchSkuList == null) {
                    searchSkuList = skuList;
                }
                // With a null constraint no values are set in the results.
                if (constraint != null) {
                    if (searchSkuList != null && searchSkuList.size() > 0) {
                        for (final SKU sku : searchSkuList) {
                            // Both sides are lowercased, so the match ignores case.
                            if (sku.getSkuName().toLowerCase().contains(constraint.toString().toLowerCase())) tempList.add(sku);
                        }
                    }

                    filterResults.values = tempList;
                }
                return filterResults;
            }

            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Only this field changes; getCount and getItem are overridden to read it, so the
                // list shown follows the search.
                skuList = (ArrayList<SKU>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
