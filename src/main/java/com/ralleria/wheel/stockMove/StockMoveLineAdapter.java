/*
 * Shows each MarketReturnLine as a row with the product id and name, the formatted carton price,
 * the SKU's stock, the line's quantity and the delivered amount. Stock and quantity both appear as
 * "cartons-pieces". Each call inflates a fresh row, and the line is kept as the tag on the id
 * view.
 */
package com.ralleria.wheel.stockMove;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class StockMoveLineAdapter extends ArrayAdapter<MarketReturnLine> implements Filterable {
    LayoutInflater inflater;

    public StockMoveLineAdapter(Context context, List<MarketReturnLine> itemArray) {
        // Resource 0 is passed because getView inflates its own layout rather than using
        // ArrayAdapter's default row.
        super(context, 0, itemArray);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call; the recycled view passed in is never reused.
        View item_view = inflater.inflate(R.layout.van_stock_move_line_item, null);

        MarketReturnLine marketReturnLine= getItem(position);
        LinearLayout llbg = (LinearLayout) item_view.findViewById(R.id.llbg);

        TextView txtSkuId = (TextView) item_view.findViewById(R.id.txtSkuId);
        TextView txtSkuName = (TextView) item_view.findViewById(R.id.txtSkuName);
        TextView txtCtnPrice = (TextView) item_view.findViewById(R.id.txtCtnPrice);
        TextView txtStockQty = (TextView) item_view.findViewById(R.id.txtStockQty);
        TextView txtOrderQty = (TextView) item_view.findViewById(R.id.txtOrderQty);
        TextView txtAmount= (TextView) item_view.findViewById(R.id.txtAmount);

        txtSkuId.setText(marketReturnLine.getProductId()+"");
        txtSkuName.setText(marketReturnLine.getProductName()+"");
        txtCtnPrice.setText(Maths.formatPrice(marketReturnLine.getCtnPrice()));
        // Stock is split by carton size; for example, 27 pieces with a carton size of 12 shows
        // "2-3".
        txtStockQty.setText((marketReturnLine.getSku().getStockQty()/marketReturnLine.getSku().getCtnSize())+"-"+(marketReturnLine.getSku().getStockQty()%marketReturnLine.getSku().getCtnSize()));
        // The line's quantity uses the same cartons-pieces format as the stock column.
        txtOrderQty.setText(marketReturnLine.ctn()+"-"+marketReturnLine.pcs());
        txtAmount.setText(Maths.formatPrice(marketReturnLine.getTotalAmountDelivered()));
        // Keeps the line on the row's id view so code holding the row can recover which line it
        // shows.
        txtSkuId.setTag(marketReturnLine);

        return item_view;
    }
}
