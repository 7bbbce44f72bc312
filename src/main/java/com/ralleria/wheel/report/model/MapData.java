package com.ralleria.wheel.report.model;

/**
 * One marker on a map screen: an outlet (site fields) or a user (employee fields). The map screens
 * put it on the marker as its tag, and MapActivity gets a JSON list of them under "data".
 */
public class MapData {
    private double lat;
    private double lon;
    private String siteName;
    private String mobile;
    private int siteId;
    private String userName;
    private int empId;
    private int empCode;
    private String empName;
    private String regionName;
    private String svName;
    private int distDif;
    private String lastTime;
    private int roleId;
    private double timeDif;
    private String status;

    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLon() { return lon; }
    public void setLon(double lon) { this.lon = lon; }
    public String getSiteName() { return siteName; }
    public void setSiteName(String siteName) { this.siteName = siteName; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getSiteId() { return siteId; }
    public void setSiteId(int siteId) { this.siteId = siteId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public int getEmpId() { return empId; }
    public void setEmpId(int empId) { this.empId = empId; }
    public int getEmpCode() { return empCode; }
    public void setEmpCode(int empCode) { this.empCode = empCode; }
    public String getEmpName() { return empName; }
    public void setEmpName(String empName) { this.empName = empName; }
    public String getRegionName() { return regionName; }
    public void setRegionName(String regionName) { this.regionName = regionName; }
    public String getSvName() { return svName; }
    public void setSvName(String svName) { this.svName = svName; }
    public int getDistDif() { return distDif; }
    public void setDistDif(int distDif) { this.distDif = distDif; }
    public String getLastTime() { return lastTime; }
    public void setLastTime(String lastTime) { this.lastTime = lastTime; }
    public int getRoleId() { return roleId; }
    public void setRoleId(int roleId) { this.roleId = roleId; }
    public double getTimeDif() { return timeDif; }
    public void setTimeDif(double timeDif) { this.timeDif = timeDif; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
