package com.ralleria.wheel.businessObject;

import com.ralleria.wheel.worknote.model.AssignedUser;
import java.util.ArrayList;
import java.util.List;

/**
 * A work note: written on an outlet (site) or the office, shared with employees and departments,
 * with its attached images. Local notes are saved with sync 0 until uploaded; listed notes carry
 * the server's status and assignment fields.
 */
public class Note {
    private int id;
    private String noteId;
    private String date;
    private int empId;
    private String empName;
    private int siteId;
    private String siteCode;
    private String siteName;
    private Site site = new Site();
    private Integer typeId;
    private Integer noteSubTypeId;
    private NoteType noteType;
    private String noteTypeCode;
    private String title;
    private String text;
    private double lat;
    private double lon;
    private String geoAdrs;
    private String type;
    private String remindTime;
    private Integer sync;
    private int statusId;
    private String statusName;
    private String assignFrom;
    private String assignTo;
    private String assignToEmp;
    private String assigneeTo;
    private String assignStatus = "";
    private ArrayList<AssignedUser> assignedUsers = new ArrayList<>();
    private ArrayList<String> employeeArray = new ArrayList<>();
    private ArrayList<String> departmentArray = new ArrayList<>();
    private ArrayList<String> noteImageArray = new ArrayList<>();
    private ArrayList<Image> noteImages = new ArrayList<>();

    public Note() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Integer getNoteSubTypeId() {
        return noteSubTypeId;
    }

    public void setNoteSubTypeId(Integer noteSubTypeId) {
        this.noteSubTypeId = noteSubTypeId;
    }

    public NoteType getNoteType() {
        return noteType;
    }

    public void setNoteType(NoteType noteType) {
        this.noteType = noteType;
    }

    public String getNoteTypeCode() {
        return noteTypeCode;
    }

    public void setNoteTypeCode(String noteTypeCode) {
        this.noteTypeCode = noteTypeCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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

    public String getGeoAdrs() {
        return geoAdrs;
    }

    public void setGeoAdrs(String geoAdrs) {
        this.geoAdrs = geoAdrs;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public Integer getSync() {
        return sync;
    }

    public void setSync(Integer sync) {
        this.sync = sync;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getAssignFrom() {
        return assignFrom;
    }

    public void setAssignFrom(String assignFrom) {
        this.assignFrom = assignFrom;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public String getAssignToEmp() {
        return assignToEmp;
    }

    public void setAssignToEmp(String assignToEmp) {
        this.assignToEmp = assignToEmp;
    }

    public String getAssigneeTo() {
        return assigneeTo;
    }

    public void setAssigneeTo(String assigneeTo) {
        this.assigneeTo = assigneeTo;
    }

    public String getAssignStatus() {
        return assignStatus;
    }

    public void setAssignStatus(String assignStatus) {
        this.assignStatus = assignStatus;
    }

    public ArrayList<AssignedUser> getAssignedUsers() {
        return assignedUsers;
    }

    public ArrayList<String> getEmployeeArray() {
        return employeeArray;
    }

    public void setEmployeeArray(ArrayList<String> employeeArray) {
        this.employeeArray = employeeArray;
    }

    public ArrayList<String> getDepartmentArray() {
        return departmentArray;
    }

    public void setDepartmentArray(ArrayList<String> departmentArray) {
        this.departmentArray = departmentArray;
    }

    public ArrayList<String> getNoteImageArray() {
        return noteImageArray;
    }

    public void setNoteImageArray(ArrayList<String> noteImageArray) {
        this.noteImageArray = noteImageArray;
    }

    public ArrayList<Image> getNoteImages() {
        return noteImages;
    }

    /**
     * Adds one attached image.
     */
    public void setNoteImages(Image image) {
        this.noteImages.add(image);
    }

    /**
     * Replaces the attached images with a copy of the given list.
     */
    public void setNoteImages(List<Image> noteImages) {
        this.noteImages = new ArrayList<>(noteImages);
    }

    public void removeNoteImages(int position) {
        this.noteImages.remove(position);
    }

    public int getNoteImageCount() {
        return noteImages.size();
    }

    // Number of employees the note is shared with
    public int getNoteAssignedUserCount() {
        return employeeArray.size();
    }

}
