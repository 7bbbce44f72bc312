/*
 * Renders each MustSellProduct as a row with a serial number, SKU id and name, carton target,
 * achieved cartons, their shortfall, and target and achieved site counts. The three carton figures
 * go through Maths.round with 0 as the second argument before display. A new
 * msp_target_details_list_item view is inflated for each row.
 */
package com.ralleria.wheel.msp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MustSellProduct;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class MspTargetDetailsAdapter extends ArrayAdapter<MustSellProduct> {

    LayoutInflater inflater;

    public MspTargetDetailsAdapter(Context context, List<MustSellProduct> genericObjects) {
        super(context, 0, genericObjects);

        //initialize the LayoutInflater object
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.msp_target_details_list_item, null);
        MustSellProduct mustSellProduct = getItem(position);

        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txtSkuId = (TextView) view.findViewById(R.id.txtSkuId);
        TextView txtSkuName = (TextView) view.findViewById(R.id.txtSkuName);
        TextView txtTargetCtn = (TextView) view.findViewById(R.id.txtTargetCtn);
        TextView txtAchiveCtn = (TextView) view.findViewById(R.id.txtAchiveCtn);
        TextView txtShortfall = (TextView) view.findViewById(R.id.txtShortfall);
        TextView txtTargetSite = (TextView) view.findViewById(R.id.txtTargetSite);
        TextView txtAchiveSite = (TextView) view.findViewById(R.id.txtAchiveSite);

        // Serial numbers start at 1: position 0 shows 1, and position 4 shows 5.
        txtSL.setText((position+1) + "");
        txtSkuId.setText(mustSellProduct.getSkuId() + "");
        txtSkuName.setText(mustSellProduct.getSkuName() + "");
        txtTargetCtn.setText(Maths.round(mustSellProduct.getTargetCtn(),0)+"");
        txtAchiveCtn.setText(Maths.round(mustSellProduct.getAchiveCtn(),0)+"");
        // The shortfall is target minus achieved, taken before rounding and not clamped, so a
        // target of 50 with 65 achieved passes -15 to Maths.round.
        txtShortfall.setText(Maths.round(mustSellProduct.getTargetCtn()-mustSellProduct.getAchiveCtn(),0)+"");
        txtTargetSite.setText(mustSellProduct.getTargetSiteCount() + "");
        txtAchiveSite.setText(mustSellProduct.getAchiveSiteCount() + "");
        //attach the item to the tag of the row
        txtSL.setTag(mustSellProduct);


        return view;
    }
}
