package com.ralleria.wheel.visit;

import com.ralleria.wheel.businessObject.MapPointer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the map lists ({"receive_data":{"data":[...]}}) into MapPointers for the history, SR outlet and
 * around-outlet maps. Keys a list does not carry are left empty or 0.
 */
public class MapPointerParser {

    public static List<MapPointer> parse(String response) throws JSONException {
        JSONArray data = new JSONObject(response).getJSONObject("receive_data").getJSONArray("data");
        List<MapPointer> pointers = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            MapPointer pointer = new MapPointer();
            pointer.setSiteId(item.optInt("site_id"));
            pointer.setSiteName(item.optString("site_name"));
            pointer.setMobile(item.optString("mobile"));
            pointer.setLat(item.optDouble("lat", 0));
            pointer.setLon(item.optDouble("lon", 0));
            pointer.setRegionName(item.optString("region_name"));
            pointer.setZoneName(item.optString("zone_name"));
            pointer.setBaseName(item.optString("base_name"));
            pointer.setEmpName(item.optString("emp_name"));
            pointer.setSvName(item.optString("sv_name"));
            pointer.setType(item.optInt("type"));
            pointer.setDistDif(item.optDouble("dist_dif", 0));
            pointer.setTimeDif(item.optDouble("time_dif", 0));
            pointer.setLastTime(item.optString("last_time"));
            pointer.setUserName(item.optString("user_name"));
            pointer.setEmpId(item.optInt("emp_id"));
            pointer.setEmpCode(item.optInt("emp_code"));
            pointer.setRoleId(item.optInt("role_id"));
            pointer.setIsVerified(item.optInt("is_verified"));
            pointer.setChannelId(item.optInt("channel_id"));
            pointers.add(pointer);
        }
        return pointers;
    }
}
