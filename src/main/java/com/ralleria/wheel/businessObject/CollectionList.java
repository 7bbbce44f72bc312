/*
 * Holds the collections in memory and answers questions about them: the total amount, whether a
 * site (optionally for one SR) has a collection, and sub-lists filtered by date or by free text.
 * Every filter returns a new list that shares the same Collection objects.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class CollectionList {
    private ArrayList<Collection> collectionArray = new ArrayList<Collection>();

    public ArrayList<Collection> getCollectionArray() {
        return collectionArray;
    }

    /**
     * Copies the given items into the held list after clearing it. The argument must therefore be
     * a different list from the one held, or it is emptied before the copy.
     */
    public void setCollectionArray(ArrayList<Collection> collectionArray) {
        this.collectionArray.clear();
        for(Collection collection:collectionArray){
            this.collectionArray.add(collection);
        }
    }

    public void add(Collection collection){
        this.collectionArray.add(collection);
    }

    /**
     * Adds up getAmount over all items. For example, amounts 100.5 and 50 give 150.5, and an empty
     * list gives 0.0.
     */
    public double netTotalAmount(){
        double netTotal = 0.0;

        for(Collection collection:collectionArray){
            netTotal+= collection.getAmount();
        }
         return netTotal;
    }

    /**
     * True if any collection has the site's id. The loop does not stop at the first hit, but the
     * result is the same.
     */
    public boolean isOutletCollection(Site site){
        boolean response = false;
        for(Collection collection:collectionArray){
            if(site.getSiteId() == collection.getSiteId() ){
                response = true;
            }
        }
        return response;
    }


    public boolean isOutletCollection(Site site,String srId){
        boolean response = false;
        for(Collection collection:collectionArray){
            // srId is compared only when the site ids match, and it is compared ignoring case; a
            // collection whose srId is null throws at that point.
            if(site.getSiteId() == collection.getSiteId() && collection.getSrId().equalsIgnoreCase(srId)){
                response = true;
            }
        }
        return response;
    }

    public void clear(){
        collectionArray.clear();
    }



    public ArrayList<Collection> filterCollectionByDate(String date){
        ArrayList<Collection> filteredCollectionArray = new ArrayList<Collection>();

        for(Collection collection:collectionArray){
            // Needs the date strings in the same text format, because the match is whole-string,
            // ignoring case. A collection with a null date throws.
            if(collection.getDate().equalsIgnoreCase(date)){
                filteredCollectionArray.add(collection);
            }
        }

        return filteredCollectionArray;
    }

    public ArrayList<Collection> filterCollectionByText(String text){
        ArrayList<Collection> filteredCollectionArray = new ArrayList<Collection>();

        for(Collection collection:collectionArray){
            if(collection.filterCollectionLike(text)){
                filteredCollectionArray.add(collection);
            }
        }

        return filteredCollectionArray;
    }
}
