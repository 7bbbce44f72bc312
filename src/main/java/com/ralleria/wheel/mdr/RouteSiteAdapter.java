/*
 * Draws one row per Site for a route list. Each row shows a one-based serial number, the outlet's
 * id, name, owner, address and distance, and visit and verification labels. The background colour
 * and mark icon come from the site's visit state. The Site is kept as the tag of the id view so
 * click handlers can read it back.
 */
package com.ralleria.wheel.mdr;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;

import java.util.List;

public class RouteSiteAdapter extends ArrayAdapter<Site> {

    LayoutInflater inflater;
    int distance=0;

    public RouteSiteAdapter(Context context, List<Site> sites,int distance) {
        super(context, 0, sites);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.distance=distance;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so each branch below sets every colour and label
        // it needs from scratch.
        View view = inflater.inflate(R.layout.route_site_item, null);

        Site site = getItem(position);


        LinearLayout llbg = (LinearLayout) view.findViewById(R.id.llbg);
        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txtSiteId = (TextView) view.findViewById(R.id.txtSiteId);
        TextView txtOwnerName = (TextView) view.findViewById(R.id.txtOwnerName);
        TextView txtSiteName = (TextView) view.findViewById(R.id.txtSiteName);
        TextView txtaddress = (TextView) view.findViewById(R.id.txtaddress);
        TextView txtStatus = (TextView) view.findViewById(R.id.txtStatus);
        TextView txtAmount = (TextView) view.findViewById(R.id.txtAmount);
        TextView txtDistance = (TextView) view.findViewById(R.id.txtDistance);
        TextView txtIsVerified = (TextView) view.findViewById(R.id.txtIsVerified);
        ImageView ivMark = (ImageView) view.findViewById(R.id.ivMark);

        // Position 0 is shown as serial "1".
        txtSL.setText((position + 1) + "");


        // A productive visit is light green, a visited but unproductive one is yellow, and a site
        // not yet visited is white with a cross mark.
        if(site.isVisited()){
            if(site.isProductive()){
                llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
            }else{
                llbg.setBackgroundColor(Color.YELLOW);
            }

            ivMark.setBackgroundResource(R.drawable.ok);
            txtStatus.setText("Visited");
        }else{
            llbg.setBackgroundColor(Color.WHITE);
            ivMark.setBackgroundResource(R.drawable.cross);
            txtStatus.setText("Not Visited");
        }



        if(site.isVerified()){
            txtIsVerified.setText("Verified");
        }else{
            txtIsVerified.setText("Not Verified");
        }
        txtSiteId.setText("Outlet Id:" + site.getSiteId());
        txtSiteName.setText("Name:" + site.getSiteName());
        txtOwnerName.setText("Owner:" + site.getOwnerName());
        txtaddress.setText("Address:" + site.getAddress());
        // The distance text comes from the Site itself, not from the distance passed to the
        // constructor.
        txtDistance.setText("Distance: "+site.distanceText());
        // Stores the Site on the id view so a click listener can get the Site back from the row.
        txtSiteId.setTag(site);


        return view;
    }
}
