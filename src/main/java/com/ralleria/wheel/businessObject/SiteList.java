/*
 * Wraps a mutable list of Site objects and answers questions about it. It counts sites by
 * collection type, checks cash collection against a CollectionList, tracks two independent
 * selection flags per site, filters by text, and builds a nearest-next visiting order. Most
 * methods iterate the one shared siteArray, and the getter hands out that live list. Changes made
 * through either the getter or the mutators show in every later query. The list travels as a
 * Parcel through Site's own CREATOR.
 */
package com.ralleria.wheel.businessObject;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;

public class SiteList implements Cloneable, Parcelable {
    /**
     * Package-visible and also returned directly by getSiteArray, so other code can change it
     * without going through this class.
     */
    ArrayList<Site> siteArray = new ArrayList<Site>();

    public SiteList() {
    }

    protected SiteList(Parcel in) {
        siteArray = in.createTypedArrayList(Site.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(siteArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SiteList> CREATOR = new Creator<SiteList>() {
        @Override
        public SiteList createFromParcel(Parcel in) {
            return new SiteList(in);
        }

        @Override
        public SiteList[] newArray(int size) {
            return new SiteList[size];
        }
    };

    public ArrayList<Site> getSiteArray() {
        return siteArray;
    }

    /**
     * Copies the given elements into the existing list object instead of replacing it, so
     * references already handed out by getSiteArray keep seeing the current contents.
     */
    public void setSiteArray(ArrayList<Site> siteArray) {
        this.siteArray.clear();
        for(Site site : siteArray){
            this.siteArray.add(site);
        }
    }

    /**
     * Builds a new list holding the same Site objects, not copies of them. Reordering or removing
     * from the result leaves siteArray alone, but changing a Site through it also changes the one
     * in siteArray.
     */
    public ArrayList<Site> getSiteArrayClone(){
        ArrayList<Site> newSiteArray = new ArrayList<Site>();
        for (Site site : siteArray){
            newSiteArray.add(site);
        }
        return newSiteArray;
    }

    /**
     * Writes the given location into every site's current-location holder, so all sites share the
     * same reference point afterwards. currentLocation must not be null.
     */
    public void updateSiteCurLocation(Location currentLocation){
        for(Site site : siteArray){
            site.getCurrentLocation().setLocation(currentLocation);
            site.getCurrentLocation().setLatitude(currentLocation.getLatitude());
            site.getCurrentLocation().setLongitude(currentLocation.getLongitude());
        }
    }

    public void add(Site site) {
        siteArray.add(site);
    }

    /**
     * Returns false at the first cash site with no outlet collection in collectionList. Non-cash
     * sites are ignored. An empty list, or one with no cash sites, gives true.
     */
    public boolean cashCollected(CollectionList collectionList) {
        for (Site site : siteArray) {
            if (site.getCollectionType().equalsIgnoreCase("cash") && !collectionList.isOutletCollection(site)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts sites of the given collection type, matched ignoring case, that collectionList
     * reports as collected for that site and its own SR id. Every site's collection type must be
     * non-null, since it is the receiver of equalsIgnoreCase.
     */
    public int filterCashCollected(String collectionType, CollectionList collectionList) {
        int num = 0;
        for (Site site : siteArray) {
            if (site.getCollectionType().equalsIgnoreCase(collectionType) && collectionList.isOutletCollection(site, site.getSrId())) {
                    num++;
            }
        }
        return num;
    }

    public int filterSiteByType(String collectionType) {
        int num = 0;
        for (Site site : siteArray) {
            if (site.getCollectionType().equalsIgnoreCase(collectionType)) {
                num++;
            }
        }
        return num;
    }

    /**
     * True when at least one cash site has delivered orders and its collection status is false.
     * The loop does not stop early, but the result is the same.
     */
    public boolean cashNotCollected() {
        boolean available = false;
        for (Site site : siteArray) {
            if (site.getCollectionType().equalsIgnoreCase("cash") && site.getDeliveredOrderCount() > 0 && !site.isCollectionStatus()) {
                available = true;
            }
        }
        return available;
    }

    /**
     * Returns the last site whose id matches. If none matches, it returns a freshly constructed
     * Site rather than null, so callers cannot tell a miss by a null check.
     */
    public Site siteById(int id) {
        Site selectedSite = new Site();
        for (Site site : siteArray) {
            if (site.getSiteId() == id) {
                selectedSite = site;
            }
        }
        return selectedSite;
    }


    public void remove(int id) {
        for (Site site : siteArray) {
            if (site.getSiteId() == id) {
                // The break is required: removing from the list inside a for-each loop would throw
                // ConcurrentModificationException on the next iteration. As a result only the
                // first site with that id is removed.
                siteArray.remove(site);
                break;
            }
        }
    }

    /**
     * Greedy nearest-neighbour ordering. It starts from fromSite, repeatedly picks the closest
     * remaining site to the current one, and then moves on from that site. For example, with B at
     * 5 and C at 2 from the start, C comes next and B's distance is then measured from C. The
     * result begins with fromSite, followed by every site in siteArray.
     */
    public ArrayList<Site> shortByDistance(Site fromSite) {
        ArrayList<Site> filteredSiteArray = new ArrayList<Site>();
        ArrayList<Site> nonFilteredSiteArray = getSiteArrayClone();
        filteredSiteArray.add(fromSite);
        while (nonFilteredSiteArray.size() != 0){
            // Sentinel starting minimum; any measured distance below it replaces it on the first
            // comparison.
            double min = 2.2222244498888877e41;
            int shortestIndex = 0;
            Site shortestSite = fromSite;
            for(int i = 0; i < nonFilteredSiteArray.size(); i++){
                Site site = nonFilteredSiteArray.get(i);
                double distance = site.getLocation().distance(fromSite.getLocation().getLocation());
                if(distance < min){
                    shortestIndex = i;
                    min = distance;
                    shortestSite = site;
                    // Stores the distance on the candidate's location object each time a new
                    // minimum is found. Because the working list shares Site objects with
                    // siteArray, this changes the sites held here.
                    shortestSite.getLocation().setDistance(distance);
                }
            }
            fromSite = shortestSite;
            filteredSiteArray.add(shortestSite);
            nonFilteredSiteArray.remove(shortestIndex);
        }
        return filteredSiteArray;
    }

    /**
     * Code 1 sets the first checked flag and code 2 sets the second on every site equal to
     * selectedSite; any other code changes nothing.
     */
    public void siteSelected(Site selectedSite, Boolean selected, int code){
        for (Site site : siteArray) {
            if (site.equals(selectedSite) && code == 1) {
                site.setChecked(selected);
            }else if (site.equals(selectedSite) && code == 2) {
                site.setChecked2(selected);
            }
        }
    }

    public void resetSelected(int actionNo){
        for (Site site : siteArray) {
            if (actionNo == 1) {
                site.setChecked(false);
            }else if (actionNo == 2) {
                site.setChecked2(false);
            }
        }
    }

    /**
     * Returns true as soon as any site is unchecked, and false only when every site is checked. An
     * empty list gives false.
     */
    public Boolean isSelected() {
        Boolean isSelected = false;
        for (Site site : siteArray) {
            if (!site.isChecked()){
                isSelected = true;
            }
        }
        return isSelected;
    }

    public ArrayList<Site> filterSiteByText(String text){
        ArrayList<Site> filteredArray = new ArrayList<Site>();
        for (Site site : siteArray) {
            if(site.filterSiteNameLike(text)){
                filteredArray.add(site);
            }
        }
        return filteredArray;
    }

    /**
     * Orders sites by Site's natural ordering, so Site must implement Comparable.
     */
    public void sortById() {
        Collections.sort(siteArray);
    }

    public void clear(){
        siteArray.clear();
    }
}
