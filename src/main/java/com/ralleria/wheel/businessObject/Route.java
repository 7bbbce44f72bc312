/*
 * Describes a route with an id, name, code, a second route code, a frequency, a Base and a day
 * name, and can be sent through an Android Parcel. writeToParcel and the Parcel constructor handle
 * the same fields in the same order, with the Base nested as its own Parcelable. isSameRoute
 * compares the two route codes.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

public class Route implements Parcelable {

    private int routeId;

    private String routeName;

    private String routeCode;

    private String otherRouteCode;

    private int frequency;

    private Base base;
    private String dayName;

    public Route() {

    }

    /**
     * Reads must follow writeToParcel's order exactly: int, three strings, int, then the nested
     * Base; a change on one side alone shifts later values into the wrong fields.
     */
    protected Route(Parcel in) {
        routeId = in.readInt();
        routeName = in.readString();
        routeCode = in.readString();
        otherRouteCode = in.readString();
        frequency = in.readInt();
        // Needs Base's class loader to rebuild the nested object; a null base written by
        // writeParcelable comes back as null.
        base = in.readParcelable(Base.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(routeId);
        dest.writeString(routeName);
        dest.writeString(routeCode);
        dest.writeString(otherRouteCode);
        dest.writeInt(frequency);
        dest.writeParcelable(base, flags);
    }

    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel in) {
            return new Route(in);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public Base getBase() {
        return base;
    }

    public void setBase(Base base) {
        this.base = base;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getOtherRouteCode() {
        return otherRouteCode;
    }

    public void setOtherRouteCode(String otherRouteCode) {
        this.otherRouteCode = otherRouteCode;
    }

    /**
     * Compares without regard to case, so "R12" and "r12" count as the same route. A null
     * otherRouteCode gives false, while a null routeCode throws NullPointerException.
     */
    public boolean isSameRoute() {
        return this.routeCode.equalsIgnoreCase(this.otherRouteCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
