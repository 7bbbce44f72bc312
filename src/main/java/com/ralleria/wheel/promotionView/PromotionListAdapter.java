/*
 * Binds a list of Promotion items to rows of a list view, one row inflated from promotion_item per
 * item. Each row shows a serial number, the promotion id and the promotion name.
 */
package com.ralleria.wheel.promotionView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.promotion.Promotion;

import java.util.List;

public class PromotionListAdapter extends ArrayAdapter<Promotion> {
    /**
     * Obtained once from the constructor's context and then used by every getView call.
     */
    LayoutInflater inflater;

    public PromotionListAdapter(Context context, List<Promotion> promotionArray) {
        // Passes 0 as the row resource because getView inflates its own layout, so ArrayAdapter's
        // default row inflation is never used.
        super(context,0,promotionArray);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row, so the returned view holds only this position's data.
        View view = inflater.inflate(R.layout.promotion_item, null);
        final Promotion promotion = getItem(position);

        LinearLayout ll = view.findViewById(R.id.llbg);
        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txtPromotionId = (TextView) view.findViewById(R.id.txtPromotionId);
        TextView txtPromotionName = (TextView) view.findViewById(R.id.txtPromotionName);
        // The position is 0-based, so position 0 shows "1".
        txtSL.setText(""+(position+1));
        txtPromotionId.setText("" + promotion.getPromoId());
        txtPromotionName.setText("" + promotion.getPromoName());
        // The id view carries the Promotion itself as its tag, so code holding that view can get
        // the item without its position.
        txtPromotionId.setTag(promotion);

        return view;
    }
}
