/*
 * Holds map markers and answers queries over them: filtering by text, counting by type number or
 * type name, and listing their coordinates. setMapPointerArray sorts the markers using
 * MapPointer's own ordering after loading them, while add only appends and does not sort.
 */
package com.ralleria.wheel.businessObject;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapPointerList {

    private ArrayList<MapPointer> mapPointerArray;

    public MapPointerList(){
        mapPointerArray = new ArrayList<>();
    }

    public ArrayList<MapPointer> getMapPointerArray() {
        return mapPointerArray;
    }

    public void setMapPointerArray(ArrayList<MapPointer> array) {
        this.mapPointerArray.clear();
        for(MapPointer a : array){
            this.mapPointerArray.add(a);
        }
        this.sortById();
    }

    public void add(MapPointer p){
        this.mapPointerArray.add(p);
    }

    public void clear(){
        this.mapPointerArray.clear();
    }

    /**
     * Returns the matching markers themselves, not copies. The match rule comes from
     * MapPointer.filterMapPointerLike.
     */
    public ArrayList<MapPointer> filterMapPointerByText(String text){
        ArrayList<MapPointer> list = new ArrayList<>();

        for(MapPointer point : mapPointerArray){
            if(point.filterMapPointerLike(text))
                list.add(point);
        }
        return list;
    }

    public void sortById(){
        Collections.sort(mapPointerArray);
    }

    /**
     * Produces one LatLng per marker, in the current list order.
     */
    public List<LatLng> mList(){
        List<LatLng> list = new ArrayList<>();
        for(MapPointer point : mapPointerArray){
            list.add(new LatLng(point.getLat(), point.getLon()));
        }
        return list;
    }

    public int countByType(int type){
        int count = 0;
        for(MapPointer point : mapPointerArray){
            if(point.getType() == type)
                count++;
        }
        return count;
    }

    /**
     * An empty name counts every marker. Otherwise names are compared ignoring case, so "Shop" and
     * "SHOP" count together. A null typeName throws.
     */
    public int countByTypeName(String typeName){
        int count = 0;
        if(typeName.equalsIgnoreCase(""))
            return mapPointerArray.size();

        for(MapPointer point : mapPointerArray){
            if(point.getTypeName().equalsIgnoreCase(typeName))
                count++;
        }
        return count;
    }
}
