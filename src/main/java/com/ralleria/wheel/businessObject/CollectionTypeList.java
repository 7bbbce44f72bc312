/*
 * Builds fixed id-and-label lists of CollectionType, one for payment kinds and one for how a
 * collection is applied. Each getter builds a fresh list into the same field and returns it, so
 * the held list reflects whichever getter or setter ran last.
 */
package com.ralleria.wheel.businessObject;

import java.util.ArrayList;

public class CollectionTypeList {
    ArrayList<CollectionType> collectionTypeArray =  new ArrayList<CollectionType>();

    public ArrayList<CollectionType> getPaymentTypeArray() {
        // A new list on each call means the three entries never pile up across calls, and edits to
        // a list returned earlier are not seen.
        collectionTypeArray = new ArrayList<CollectionType>();
        collectionTypeArray.add(new CollectionType(1,"Cash"));
        collectionTypeArray.add(new CollectionType(2,"Cheque"));
        collectionTypeArray.add(new CollectionType(3,"Online"));
        return collectionTypeArray;
    }

    /**
     * Uses the same held field as getPaymentTypeArray. The ids 1 and 2 are fixed here.
     */
    public ArrayList<CollectionType> getCollectionTypeArray() {
        collectionTypeArray = new ArrayList<CollectionType>();
        collectionTypeArray.add(new CollectionType(1,"Full Applied"));
        collectionTypeArray.add(new CollectionType(2,"On Account"));
        return collectionTypeArray;
    }

    public void setCollectionTypeArray(ArrayList<CollectionType> collectionTypeArray) {
        // Takes effect only until the next getter call, which replaces the field.
        this.collectionTypeArray = collectionTypeArray;
    }
}
