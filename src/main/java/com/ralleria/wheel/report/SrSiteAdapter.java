/*
 * Turns each Site into an sr_site_item row showing its name, code, owner, address, collection type
 * and status. The status image is coloured by whether the site was visited.
 */
package com.ralleria.wheel.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;

import java.util.List;

public class SrSiteAdapter extends ArrayAdapter<Site> {

    LayoutInflater inflater;
    private int visitColor;
    private int nonVisitColor;

    public SrSiteAdapter(Context context, List<Site> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both colours are resolved once here rather than on every row.
        visitColor = context.getResources().getColor(R.color.productive);
        nonVisitColor = context.getResources().getColor(R.color.nonVisited);
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.sr_site_item, null);
        Site site = getItem(position);
        TextView tvOutletName = convertView.findViewById(R.id.tvOutletName);
        TextView tvOutletId = convertView.findViewById(R.id.tvOutletId);
        TextView tvOwner = convertView.findViewById(R.id.tvOwner);
        TextView tvAddress = convertView.findViewById(R.id.tvAddress);
        TextView txtPaymentType = convertView.findViewById(R.id.txtPaymentType);
        TextView txtStatus = convertView.findViewById(R.id.txtStatus);
        ImageView ivStatus = convertView.findViewById(R.id.ivStatus);

        // Visited sites get the productive colour; all others get the nonVisited colour.
        if (site.isVisited()) {
            ivStatus.setBackgroundColor(visitColor);
        } else {
            ivStatus.setBackgroundColor(nonVisitColor);
        }
        tvOutletName.setText(site.getSiteName());
        txtStatus.setText(site.getStatus());
        tvOutletId.setText(site.getSiteCode());
        tvOwner.setText(site.getOwnerName());
        tvAddress.setText(site.getAddress());
        txtPaymentType.setText(site.getCollectionType());
        // Keeps the site on tvOutletId so code holding the row view can recover its Site.
        tvOutletId.setTag(site);
        return convertView;
    }
}
