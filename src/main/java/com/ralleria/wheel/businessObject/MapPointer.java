package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point on the live maps: an outlet (type 0) or a user, with what the map's info window shows.
 */
public class MapPointer implements Parcelable, Comparable<MapPointer> {
    private int siteId;
    private String siteName;
    private String mobile;
    private double lat;
    private double lon;
    private String regionName;
    private String zoneName;
    private String baseName;
    private String empName;
    private String groupName;
    private String bu;
    private String roleName;
    private String svName;
    private int type;
    private String typeName;
    private double distDif;
    private double timeDif;
    private String lastTime;
    private String userName;
    private int empId;
    private int empCode;
    private int roleId;
    private int isVerified;
    private int channelId;

    public MapPointer() {
    }

    protected MapPointer(Parcel in) {
        siteId = in.readInt();
        siteName = in.readString();
        mobile = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
        regionName = in.readString();
        zoneName = in.readString();
        baseName = in.readString();
        empName = in.readString();
        groupName = in.readString();
        bu = in.readString();
        roleName = in.readString();
        svName = in.readString();
        type = in.readInt();
        typeName = in.readString();
        distDif = in.readDouble();
        timeDif = in.readDouble();
        lastTime = in.readString();
        userName = in.readString();
        empId = in.readInt();
        empCode = in.readInt();
        roleId = in.readInt();
        isVerified = in.readInt();
        channelId = in.readInt();
    }

    public static final Creator<MapPointer> CREATOR = new Creator<MapPointer>() {
        @Override
        public MapPointer createFromParcel(Parcel in) {
            return new MapPointer(in);
        }

        @Override
        public MapPointer[] newArray(int size) {
            return new MapPointer[size];
        }
    };

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getSvName() {
        return svName;
    }

    public void setSvName(String svName) {
        this.svName = svName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public double getDistDif() {
        return distDif;
    }

    public void setDistDif(double distDif) {
        this.distDif = distDif;
    }

    public double getTimeDif() {
        return timeDif;
    }

    public void setTimeDif(double timeDif) {
        this.timeDif = timeDif;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public int getEmpCode() {
        return empCode;
    }

    public void setEmpCode(int empCode) {
        this.empCode = empCode;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * The outlet this point stands for, with its id, name, mobile and location.
     */
    public Site getSite() {
        Site site = new Site();
        site.setSiteId(siteId);
        site.setSiteName(siteName);
        site.setOwnerMobile(mobile);
        site.setLocation(new SSLocation(lat, lon));
        return site;
    }

    /**
     * Case-insensitive match of the text against the outlet, user and employee names and the mobile.
     */
    public boolean filterMapPointerLike(String text) {
        text = text.toLowerCase();
        return (siteName != null && siteName.toLowerCase().contains(text)) ||
                (userName != null && userName.toLowerCase().contains(text)) ||
                (empName != null && empName.toLowerCase().contains(text)) ||
                (mobile != null && mobile.toLowerCase().contains(text));
    }

    //  Orders by site id
    @Override
    public int compareTo(MapPointer pointer) {
        return Integer.compare(this.siteId, pointer.getSiteId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(siteId);
        dest.writeString(siteName);
        dest.writeString(mobile);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeString(regionName);
        dest.writeString(zoneName);
        dest.writeString(baseName);
        dest.writeString(empName);
        dest.writeString(groupName);
        dest.writeString(bu);
        dest.writeString(roleName);
        dest.writeString(svName);
        dest.writeInt(type);
        dest.writeString(typeName);
        dest.writeDouble(distDif);
        dest.writeDouble(timeDif);
        dest.writeString(lastTime);
        dest.writeString(userName);
        dest.writeInt(empId);
        dest.writeInt(empCode);
        dest.writeInt(roleId);
        dest.writeInt(isVerified);
        dest.writeInt(channelId);
    }
}
