/*
 * Adapts a list of Site objects for display. getView builds a new trip_eot_site_item row with
 * serial number, id, name, lower-cased collection type and a delivery summary, coloured by whether
 * the site's counts match. getDropDownView, used when the adapter backs a spinner, reuses
 * convertView and shows only the site name.
 */
package com.ralleria.wheel.tripEot;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;

import java.util.List;

public class EotSiteListAdapter extends ArrayAdapter<Site> {

    LayoutInflater inflater;

    public EotSiteListAdapter(Context context,List<Site> siteList) {
        super(context,0,siteList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.trip_eot_site_item,null);

        Site site = getItem(position);

        LinearLayout llbg = view.findViewById(R.id.llbg);
        TextView txtSlNo = view.findViewById(R.id.txtSL);
        TextView txtSiteId= view.findViewById(R.id.txtSiteId);
        TextView txtSiteName = view.findViewById(R.id.txtSiteName);
        TextView txtType = view.findViewById(R.id.txtType);
        TextView txtOrderCount = view.findViewById(R.id.txtOrderCount);

        txtSlNo.setText(""+(position+1));

        // The type is compared ignoring case. A cash site needs both count pairs equal and
        // collectionStatus true, while a credit site only needs the counts equal. Anything else,
        // including other types, stays white.
        if(site.getCollectionType().equalsIgnoreCase("cash") && site.getDeliveredCount() == site.getOrderCount() && site.getGrvDeliveryCount() == site.getGrvOrderCount() && site.isCollectionStatus() ){
            llbg.setBackgroundColor( Color.parseColor("#A5D6A7"));
        }else if(site.getCollectionType().equalsIgnoreCase("credit") && site.getDeliveredCount() == site.getOrderCount() && site.getGrvDeliveryCount() == site.getGrvOrderCount() ) {
            llbg.setBackgroundColor( Color.parseColor("#A5D6A7"));
        }else{
            llbg.setBackgroundColor(Color.WHITE);
        }

        txtSiteId.setText(""+site.getSiteId());
        txtSiteName.setText(""+site.getSiteName());
        txtType.setText(""+site.getCollectionType().toLowerCase());
        // Reads delivered/orders-grvDelivered/grvOrders-collected: 2 of 3 orders, 1 of 1 return
        // and collected gives "2/3-1/1-Yes".
        txtOrderCount.setText(""+site.getDeliveredCount() + "/"+ site.getOrderCount()+"-"+site.getGrvDeliveryCount() + "/"+ site.getGrvOrderCount()+"-" + (site.isCollectionStatus() ? "Yes" : "No"));

        txtSiteId.setTag(site);

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Site item = getItem(position);
        if (convertView == null) {
            // Inflated against parent without attaching, so the spinner's layout params apply. An
            // existing convertView is reused as it is.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(item.getSiteName());

        // The tag carries the Site so a handler holding the dropdown row can recover it.
        sptextView.setTag(item);

        return convertView;
    }
}
