/*
 * Builds one list row per Site for the outlet list, showing a serial number, id, code, names,
 * address and a verified or unverified status. Verified sites get an ok icon and a light green
 * background; the rest keep the cross icon and a white background. Each row's txtSiteId view is
 * tagged with its Site, which RouteSiteListFragment reads when the row is tapped.
 */
package com.ralleria.wheel.newSite;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;

import java.util.List;

public class SiteAdapter extends ArrayAdapter<Site> {

    LayoutInflater inflater;

    public SiteAdapter (@NonNull Context context, @NonNull List<Site> objects) {
        super(context, 0, objects);
        // The inflater is fetched once here and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Inflate a new row and get the data for this position
        View view = inflater.inflate(R.layout.site_item, null);
        // A new row is inflated on every call and convertView is not reused, so each row starts
        // from the layout's defaults.
        final Site site = getItem(position);

        LinearLayout llbg = (LinearLayout) view.findViewById(R.id.llbg);
        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txtSiteId = (TextView) view.findViewById(R.id.txtSiteId);
        TextView txtSiteName = (TextView) view.findViewById(R.id.txtSiteName);
        TextView txtOwnerName = (TextView) view.findViewById(R.id.txtOwnerName);
        TextView txtAddress = (TextView) view.findViewById(R.id.txtAddress);
        TextView txtStatus = (TextView) view.findViewById(R.id.txtStatus);
        TextView txtSiteCode = (TextView) view.findViewById(R.id.txtSiteCode);
        ImageView ivMark = (ImageView) view.findViewById(R.id.ivMark);
        // The cross is the default icon; only the verified branch replaces it.
        ivMark.setBackgroundResource(R.drawable.cross);

        // The serial number is one-based, e.g. position 0 shows "1".
        txtSL.setText("" + (position + 1));

        // Populate the data into the template view using the data object
        if(site.isVerified())
        {
            ivMark.setBackgroundResource(R.drawable.ok);
            txtStatus.setText("Verified");
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        }
        else {
            txtStatus.setText("Unverified");
            llbg.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        txtSiteId.setText("Shop Id: " + site.getSiteId());
        txtSiteCode.setText("Shop Code: " + site.getSiteCode());
        // Each text pairs the main value with its Ln counterpart in brackets, e.g. name "A" and
        // getSiteLnName "B" give "Shop:A (B)".
        txtSiteName.setText("Shop:" + site.getSiteName() + " (" + site.getSiteLnName() + ")");
        txtOwnerName.setText("Owner:" + site.getOwnerName() + " (" + site.getOwnerLnName() + ")");
        txtAddress.setText("Address:" + site.getAddress() + " (" + site.getLnAddress() + ")");

        // Populate data model into hidden controls.
        txtSiteId.setTag(site);

        // Return the completed view to render on screen
        return view;
    }
}
