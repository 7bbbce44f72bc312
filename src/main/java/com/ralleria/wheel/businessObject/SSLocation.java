package com.ralleria.wheel.businessObject;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A latitude/longitude pair with the Location it came from, and the last distance worked out for
 * it. Built from coordinates alone, it makes its own Location so distance() works from either.
 */
public class SSLocation implements Parcelable {
    private double latitude;
    private double longitude;
    private Location location;
    private double distance;

    public SSLocation() {
    }

    public SSLocation(Location location) {
        this(location.getLatitude(), location.getLongitude());
        this.location = location;
    }

    public SSLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = new Location("");
        this.location.setLatitude(latitude);
        this.location.setLongitude(longitude);
    }

    public SSLocation(double latitude, double longitude, double distance) {
        this(latitude, longitude);
        this.distance = distance;
    }

    protected SSLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        location = in.readParcelable(Location.class.getClassLoader());
        distance = in.readDouble();
    }

    public static final Creator<SSLocation> CREATOR = new Creator<SSLocation>() {
        @Override
        public SSLocation createFromParcel(Parcel in) {
            return new SSLocation(in);
        }

        @Override
        public SSLocation[] newArray(int size) {
            return new SSLocation[size];
        }
    };

    /**
     * Metres from these coordinates to the given location; 0 when there is none.
     */
    public double distance(Location to) {
        if (to == null)
            return 0;
        float[] results = new float[1];
        Location.distanceBetween(latitude, longitude, to.getLatitude(), to.getLongitude(), results);
        return results[0];
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeParcelable(location, flags);
        dest.writeDouble(distance);
    }
}
