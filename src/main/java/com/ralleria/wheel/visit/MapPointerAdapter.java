/*
 * Supplies the contents of marker info windows. getInfoWindow returns null, so the map keeps its
 * default frame and calls getInfoContents. That method inflates gir_forest, fills the text views
 * from the marker's tag and makes each one visible only when its field holds a value.
 */
package com.ralleria.wheel.visit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.report.model.MapData;

public class MapPointerAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * Always the application context, whatever context is passed in, so the adapter holds on to no
     * activity.
     */
    private Context context;


    public MapPointerAdapter(Context context){
        this.context=context.getApplicationContext();
    }

    @Override
    public View getInfoWindow(Marker arg0) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.gir_forest, null);
        // Every marker shown through this adapter needs a MapData tag, because its fields are read
        // without a null check.
        MapData mapData = (MapData) marker.getTag();

        TextView tvSiteId = (TextView)v.findViewById(R.id.tvSiteId);
        TextView tvSiteName = (TextView)v.findViewById(R.id.tvSiteName);
        TextView tvBU = (TextView)v.findViewById(R.id.tvBU);
        TextView tvGroup = (TextView)v.findViewById(R.id.tvGroup);
        TextView tvRoleName = (TextView)v.findViewById(R.id.tvRoleName);

        TextView tvRegion = (TextView)v.findViewById(R.id.tvRegion);
        TextView tvEmp = (TextView)v.findViewById(R.id.tvEmp);
        TextView tvSv = (TextView)v.findViewById(R.id.tvSv);
        TextView tvDistance = (TextView)v.findViewById(R.id.tvDistance);
        TextView tvDateTime = (TextView)v.findViewById(R.id.tvDateTime);
        TextView tvMobile = (TextView)v.findViewById(R.id.tvMobile);

        // String concatenation turns a null field into the text "null", but the visibility checks
        // below still leave such a view unset.
        tvMobile.setText(""+mapData.getMobile());
        tvSiteId.setText(""+mapData.getSiteId());
        tvSiteName.setText(""+mapData.getSiteName());
        tvRegion.setText(""+mapData.getRegionName());
        tvEmp.setText(""+mapData.getEmpName());
        tvSv.setText(""+mapData.getSvName());
        // The distance is rounded by Maths.round to one decimal place and given a "km" suffix. It
        // is shown only when positive.
        tvDistance.setText(Maths.round(mapData.getDistDif(),1)+"km");
        if (mapData.getLastTime()!=null){
            tvDateTime.setText(""+mapData.getLastTime());
        }

        // A site id of 0 means no site, so that row is not made visible. The same holds for blank
        // strings in the rows that follow.
        if (!(mapData.getSiteId() == 0)){
            tvSiteId.setVisibility(View.VISIBLE);
        }
        if (!(mapData.getSiteName()==null||mapData.getSiteName().equalsIgnoreCase(""))){
            tvSiteName.setVisibility(View.VISIBLE);
        }
        if (!(mapData.getRegionName()==null||mapData.getRegionName().equalsIgnoreCase(""))){
            tvRegion.setVisibility(View.VISIBLE);
        }
        if (!(mapData.getEmpName()==null||mapData.getEmpName().equalsIgnoreCase(""))){
            tvEmp.setVisibility(View.VISIBLE);
        }
        if (!(mapData.getSvName()==null||mapData.getSvName().equalsIgnoreCase(""))){
            tvSv.setVisibility(View.VISIBLE);
        }
        // A distance of exactly 0 or below is not made visible.
        if (mapData.getDistDif()>0){
            tvDistance.setVisibility(View.VISIBLE);
        }
        if (!(mapData.getLastTime()==null||mapData.getLastTime().equalsIgnoreCase(""))){
            tvDateTime.setVisibility(View.VISIBLE);
        }
        if (!(mapData.getMobile()==null||mapData.getMobile().equalsIgnoreCase(""))){
            tvMobile.setVisibility(View.VISIBLE);
        }
        return v;
    }
}
