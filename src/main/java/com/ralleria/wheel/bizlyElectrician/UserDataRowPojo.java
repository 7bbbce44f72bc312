/*
 * Holds one record for the list screen as strings plus three string lists, and can be passed
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the fields in the same order, and CREATOR connects the two for the framework.
 * filterSearchRowLike backs the text search in UserDatalistPojo, and compareTo makes all rows
 * equal, so sorting keeps the given order.
 */
package com.ralleria.wheel.bizlyElectrician;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserDataRowPojo implements Parcelable, Comparable<UserDataRowPojo> {


    private String from_no;
    private String e_name;
    private String f_name;
    private String prsent_adrs;
    private String permanent_adrs;
    private String mobile;
    private String nid;
    private String experience;
    private String educ;
    private String Prs_thana;
    private String Par_thana;
    private String Par_dis;
    private String Prs_dis;
    private String c_date;
    private String e_img;
    private String s_img;
    private String f_nid;
    private String b_nid;
    private String dob;
    private String bldg;
    private String aprv;
    private String mistiri_type;
    private String From_id;


    /**
     * Start as empty lists so a row built through setters returns non-null lists; unparcelling
     * replaces them with the lists read from the parcel.
     */
    ArrayList<String> MistiriImageArray = new ArrayList<>();
    ArrayList<String> MistiriImageArray2 = new ArrayList<>();
    ArrayList<String> MistiriImageArray3 = new ArrayList<>();

    public String getFrom_id() {
        return From_id;
    }

    public void setFrom_id(String from_id) {
        From_id = from_id;
    }


    public String getPar_thana() {
        return Par_thana;
    }

    public void setPar_thana(String par_thana) {
        Par_thana = par_thana;
    }

    public String getPrs_dis() {
        return Prs_dis;
    }

    public void setPrs_dis(String prs_dis) {
        Prs_dis = prs_dis;
    }

    public String getPar_dis() {
        return Par_dis;
    }

    public void setPar_dis(String par_dis) {
        Par_dis = par_dis;
    }

    /**
     * Protected, so only subclasses and classes in this package can create an empty row to fill
     * through setters.
     */
    protected UserDataRowPojo() {
    }

    // Reads in the same order as writeToParcel writes
    protected UserDataRowPojo(Parcel in) {
        this.from_no = in.readString();
        this.dob = in.readString();
        this.e_name = in.readString();
        this.f_name = in.readString();
        this.prsent_adrs = in.readString();
        this.permanent_adrs = in.readString();
        this.mobile = in.readString();
        this.nid = in.readString();
        this.experience = in.readString();
        this.educ = in.readString();
        this.Prs_thana = in.readString();
        this.Par_thana = in.readString();
        this.Prs_dis = in.readString();
        this.Par_dis = in.readString();
        this.c_date = in.readString();
        this.e_img = in.readString();
        this.s_img = in.readString();
        this.f_nid = in.readString();
        this.b_nid = in.readString();
        this.bldg = in.readString();
        this.aprv = in.readString();
        this.mistiri_type = in.readString();
        this.From_id = in.readString();
        // createStringArrayList gives null where writeStringList was given null, so these lists
        // can be null after unparcelling if they were set to null before writing.
        this.MistiriImageArray = in.createStringArrayList();
        this.MistiriImageArray2 = in.createStringArrayList();
        this.MistiriImageArray3 = in.createStringArrayList();
    }


    public ArrayList<String> getMistiriImageArray() {
        return MistiriImageArray;
    }

    public void setMistiriImageArray(ArrayList<String> mistiriImageArray) {
        MistiriImageArray = mistiriImageArray;
    }

    public ArrayList<String> getMistiriImageArray3() {
        return MistiriImageArray3;
    }

    public void setMistiriImageArray3(ArrayList<String> mistiriImageArray3) {
        MistiriImageArray3 = mistiriImageArray3;
    }


    public ArrayList<String> getMistiriImageArray2() {
        return MistiriImageArray2;
    }

    public void setMistiriImageArray2(ArrayList<String> mistiriImageArray2) {
        MistiriImageArray2 = mistiriImageArray2;
    }

    public String getMistiri_type() {
        return mistiri_type;
    }

    public void setMistiri_type(String mistiri_type) {
        this.mistiri_type = mistiri_type;
    }

    public String getAprv() {
        return aprv;
    }

    public void setAprv(String aprv) {
        this.aprv = aprv;
    }

    public String getBldg() {
        return bldg;
    }

    public void setBldg(String bldg) {
        this.bldg = bldg;
    }


    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * The field order here is the parcel layout: dob is second, not in declaration order. A new
     * field must be written and read at the same position, or every later field is read into the
     * wrong member.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(from_no);
        parcel.writeString(dob);
        parcel.writeString(e_name);
        parcel.writeString(f_name);
        parcel.writeString(prsent_adrs);
        parcel.writeString(permanent_adrs);
        parcel.writeString(mobile);
        parcel.writeString(nid);
        parcel.writeString(experience);
        parcel.writeString(educ);
        parcel.writeString(Prs_thana);
        parcel.writeString(Par_thana);
        parcel.writeString(Prs_dis);
        parcel.writeString(Par_dis);
        parcel.writeString(c_date);
        parcel.writeString(e_img);
        parcel.writeString(s_img);
        parcel.writeString(f_nid);
        parcel.writeString(b_nid);
        parcel.writeString(bldg);
        parcel.writeString(aprv);
        parcel.writeString(mistiri_type);
        parcel.writeString(From_id);
        parcel.writeStringList(MistiriImageArray);
        parcel.writeStringList(MistiriImageArray2);
        parcel.writeStringList(MistiriImageArray3);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getFrom_no() {
        return from_no;
    }

    public void setFrom_no(String from_no) {
        this.from_no = from_no;
    }



    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getPrsent_adrs() {
        return prsent_adrs;
    }

    public void setPrsent_adrs(String prsent_adrs) {
        this.prsent_adrs = prsent_adrs;
    }

    public String getPermanent_adrs() {
        return permanent_adrs;
    }

    public void setPermanent_adrs(String permanent_adrs) {
        this.permanent_adrs = permanent_adrs;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }


    public String getEduc() {
        return educ;
    }

    public void setEduc(String educ) {
        this.educ = educ;
    }

    public String getPrs_Thana() {
        return Prs_thana;
    }

    public void setPrs_Thana(String prs_Thana) {
        this.Prs_thana = prs_Thana;
    }


    public String getC_date() {
        return c_date;
    }

    public void setC_date(String c_date) {
        this.c_date = c_date;
    }

    public String getE_img() {
        return e_img;
    }

    public void setE_img(String e_img) {
        this.e_img = e_img;
    }

    public String getS_img() {
        return s_img;
    }

    public void setS_img(String s_img) {
        this.s_img = s_img;
    }

    public String getF_nid() {
        return f_nid;
    }

    public void setF_nid(String f_nid) {
        this.f_nid = f_nid;
    }

    public String getB_nid() {
        return b_nid;
    }

    public void setB_nid(String b_nid) {
        this.b_nid = b_nid;
    }

    /**
     * The framework uses this to rebuild rows from a parcel and to allocate typed arrays of rows.
     */
    public static final Creator<UserDataRowPojo> CREATOR = new Creator<UserDataRowPojo>() {
        @Override
        public UserDataRowPojo createFromParcel(Parcel in) {
            return new UserDataRowPojo(in);
        }

        @Override
        public UserDataRowPojo[] newArray(int size) {
            return new UserDataRowPojo[size];
        }
    };

    public static Creator<UserDataRowPojo> getCREATOR() {
        return CREATOR;
    }


    /**
     * Matches when the text appears, ignoring case, in form number, name, mobile, f_nid and
     * Prs_thana joined without separators. A match can span fields: from_no F12 and e_name Ali
     * give F12Ali, which contains 2al. A null field adds the text null, and an empty text matches
     * every row.
     */
    public boolean filterSearchRowLike(String text) {
        String row = from_no + e_name + mobile + f_nid + Prs_thana;
        return row.toLowerCase().contains(text.toLowerCase());
    }


    /**
     * Every pair compares equal, so a stable sort such as Collections.sort leaves rows in the
     * order they were added.
     */
    @Override
    public int compareTo(UserDataRowPojo o) {
        return 0;
    }
}
