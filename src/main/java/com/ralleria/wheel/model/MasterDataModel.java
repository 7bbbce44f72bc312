/*
 * Reads and writes local master data held behind a content provider, turning cursor rows into
 * business objects and lists. Each read method follows the same path: it builds a projection,
 * queries a DataContract URI through the one shared ContentResolver, copies columns by their
 * position in the projection into a new object, appends that object, and then closes the cursor.
 * The write methods build ContentValues and insert rows. Note and merchandise-work saves insert
 * their image rows first, keyed by the same note id, and then insert the parent row with is_synced
 * set to 0.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.AttendanceType;
import com.ralleria.wheel.businessObject.AttendanceTypeList;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.businessObject.EmployeeList;
import com.ralleria.wheel.businessObject.Image;
import com.ralleria.wheel.businessObject.LeaveType;
import com.ralleria.wheel.businessObject.LeaveTypeList;
import com.ralleria.wheel.businessObject.MainMenu;
import com.ralleria.wheel.businessObject.MainMenuList;
import com.ralleria.wheel.businessObject.MerchandiseWork;
import com.ralleria.wheel.businessObject.MerchandiseWorkType;
import com.ralleria.wheel.businessObject.MerchandiseWorkTypeList;
import com.ralleria.wheel.businessObject.Note;
import com.ralleria.wheel.businessObject.NoteType;
import com.ralleria.wheel.businessObject.NoteTypeList;
import com.ralleria.wheel.businessObject.OrderCancelReason;
import com.ralleria.wheel.businessObject.OrderCancelReasonList;
import com.ralleria.wheel.businessObject.ReturnReason;
import com.ralleria.wheel.businessObject.ReturnReasonList;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.businessObject.SKUList;
import com.ralleria.wheel.businessObject.SalesGroup;
import com.ralleria.wheel.businessObject.SalesGroupList;
import com.ralleria.wheel.businessObject.SiteVisitStatus;
import com.ralleria.wheel.businessObject.SiteVisitStatusList;
import com.ralleria.wheel.businessObject.StatusChangeReason;
import com.ralleria.wheel.businessObject.StatusChangeReasonList;
import com.ralleria.wheel.businessObject.SubCategory;
import com.ralleria.wheel.businessObject.SubCategoryList;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;

/**
 * Holds no cached data, so each call re-reads the provider and returns a newly built list or
 * object that reflects the rows present at call time.
 */
public class MasterDataModel {
    /**
     * Set once by the constructor and used by every method; all queries and inserts in this class
     * go through it.
     */
    ContentResolver contentResolver;
    public MasterDataModel(ContentResolver contentResolver){
        this.contentResolver=contentResolver;
    }
    public SiteVisitStatusList siteVisitStatusList(){
        SiteVisitStatusList siteVisitStatusList = new SiteVisitStatusList();

        // The column indexes read below (0 and 1) follow the order of this projection, so
        // reordering these names means changing the getInt and getString positions too.
        String[] projection = {
                "status_id",
                "status_name"
        };
        // No selection and no sort order are passed, so every row comes back in whatever order the
        // provider returns.
        Cursor cursor=contentResolver.query(DataContract.SiteVisitStatusEntry.CONTENT_URI,
                projection, null, null, null);
        // moveToFirst returns false on an empty result, which skips the do-while and returns an
        // empty list. The do-while form reads the first row before it advances.
        if (cursor.moveToFirst()){
            do {
                SiteVisitStatus svStatus = new SiteVisitStatus();
                svStatus.setStatusId(cursor.getInt(0));
                svStatus.setStatusName(cursor.getString(1));
                siteVisitStatusList.add(svStatus);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return siteVisitStatusList;
    }
    public OrderCancelReasonList orderCancelReasonList(){
        OrderCancelReasonList orderCancelReasonList=new OrderCancelReasonList();
        // A placeholder with id -1 goes in at index 0 ahead of all database rows. With three
        // stored reasons, the list holds four entries and the first real reason sits at index 1.
        orderCancelReasonList.add(new OrderCancelReason(-1,"Select Reason"));
        String[] projection = {
                "reason_id",
                "reason_name"
        };
        Cursor cursor=contentResolver.query(DataContract.OrderCancelReasonEntry.CONTENT_URI,
                projection, null, null, null);
        if (cursor.moveToFirst()){
            do {
                orderCancelReasonList.add(new OrderCancelReason(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return orderCancelReasonList;
    }

    public ReturnReasonList returnReasonList(){
        ReturnReasonList returnReasonList=new ReturnReasonList();
        String[] projection = {
                "reason_id",
                "reason_name"
        };
        // Sorted by reason_id ascending and given no placeholder entry, so index 0 is the first
        // stored reason.
        Cursor cursor=contentResolver.query(DataContract.ReturnReasonEntry.CONTENT_URI,
                projection, null, null, "reason_id ASC");
        if (cursor.moveToFirst()){
            do {
                returnReasonList.add(new ReturnReason(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return returnReasonList;
    }

    public StatusChangeReasonList statusChangeReasonList(){
        StatusChangeReasonList orderCancelReasonList=new StatusChangeReasonList();
        // Here the placeholder uses id 0 rather than the -1 used for cancel reasons, so a test for
        // "nothing chosen" by id must look for 0 with this list.
        orderCancelReasonList.add(new StatusChangeReason(0,"Select Reason"));
        String[] projection = {
                "reason_id",
                "reason_name"
        };
        Cursor cursor=contentResolver.query(DataContract.StatusChangeReasonEntry.CONTENT_URI,
                projection, null, null, null);
        if (cursor.moveToFirst()){
            do {
                orderCancelReasonList.add(new StatusChangeReason(cursor.getInt(0), cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return orderCancelReasonList;
    }
    /**
     * Loads every employee row with the ten basic columns. The mobile, email, company, group and
     * profile image fields stay at the Employee defaults; only employee(int) fills them.
     */
    public EmployeeList employeeList(){
        EmployeeList employeeList = new EmployeeList();
        String[] employeeTableProjection = {
                "emp_id",
                "emp_name",
                "user_name",
                "role_id",
                "role_name",
                "manager_code",
                "emp_code",
                "manager_name",
                "manager_emp_id",
                "manager_user_name"
        };
        Cursor cursor=contentResolver.query(DataContract.EmployeeEntry.CONTENT_URI, employeeTableProjection, null, null, null);
        if (cursor.moveToFirst()){
            do{
                Employee employee=new Employee();
                employee.setEmpId(cursor.getInt(0));
                employee.setEmpName(cursor.getString(1));
                employee.setUserName(cursor.getString(2));
                employee.setRoleId(cursor.getInt(3));
                employee.setRoleName(cursor.getString(4));
                employee.setManagerCode(cursor.getInt(5));
                employee.setEmpCode(cursor.getInt(6));
                employee.setManagerName(cursor.getString(7));
                employee.setManagerEmpId(cursor.getInt(8));
                employee.setManagerUserName(cursor.getString(9));
                employeeList.add(employee);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return employeeList;
    }
    /**
     * Returns a new Employee even when no row matches empId, so an unknown id gives an object with
     * default field values rather than null.
     */
    public Employee employee(int empId){
        Employee employee = new Employee();
        String[] employeeTableProjection = {
                "emp_id",
                "emp_name",
                "user_name",
                "role_id",
                "role_name",
                "manager_code",
                "emp_code",
                "manager_name",
                "manager_emp_id",
                "manager_user_name",
                "mobile",
                "email_address",
                "manager_email_address",
                "manager_mobile",
                "company_id",
                "company_name",
                "group_name",
                "profile_image"
        };
        // The int id is concatenated directly into the selection; for example, empId 15 gives the
        // selection emp_id=15.
        Cursor cursor=contentResolver.query(DataContract.EmployeeEntry.CONTENT_URI, employeeTableProjection,
                "emp_id="+empId, null, null);
        if (cursor.moveToFirst()){
            // Each row overwrites the same object, so if several rows shared the id, the last one
            // returned would win.
            do{
                employee.setEmpId(cursor.getInt(0));
                employee.setEmpName(cursor.getString(1));
                employee.setUserName(cursor.getString(2));
                employee.setRoleId(cursor.getInt(3));
                employee.setRoleName(cursor.getString(4));
                employee.setManagerCode(cursor.getInt(5));
                employee.setEmpCode(cursor.getInt(6));
                employee.setManagerName(cursor.getString(7));
                employee.setManagerEmpId(cursor.getInt(8));
                employee.setManagerUserName(cursor.getString(9));
                employee.setMobile(cursor.getString(10));
                employee.setEmail(cursor.getString(11));
                employee.setManagerEmail(cursor.getString(12));
                employee.setManagerMobile(cursor.getString(13));
                employee.setCompanyId(cursor.getInt(14));
                employee.setCompanyName(cursor.getString(15));
                employee.setGroupName(cursor.getString(16));
                employee.setProfileImage(cursor.getString(17));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return employee;
    }
    /**
     * Rows are filtered on the id column equal to menuGroup and ordered by amnu_oseq. Stored oseq
     * values 3, 1, 2 come back as 1, 2, 3.
     */
    public MainMenuList employeeMenuList(int menuGroup){
        MainMenuList mainMenuList=new MainMenuList();
        String[] menuProjection = {
                "id",
                "amnu_oseq"
        };
        Cursor cursor=contentResolver.query(DataContract.MenuEntity.CONTENT_URI,
                menuProjection, "id="+menuGroup, null, "amnu_oseq ASC");
        if (cursor.moveToFirst()){
            do {
                MainMenu mainMenu = new MainMenu();
                mainMenu.setId(cursor.getInt(0));
                mainMenu.setOseq(cursor.getInt(1));
                mainMenuList.add(mainMenu);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mainMenuList;
    }
    /**
     * Reads type id, name and code with no sort, building one AttendanceType per row.
     */
    public AttendanceTypeList attendanceTypeList(){
        AttendanceTypeList attendanceTypeList=new AttendanceTypeList();
        String[] projection = {
                "type_id",
                "name",
                "code"
        };
        Cursor cursor = contentResolver.query(DataContract.AttendanceTypeEntry.CONTENT_URI, projection,
                null, null, null);
        if (cursor.moveToFirst()){
            do{
                AttendanceType attendanceType=new AttendanceType();
                attendanceType.setTypeId(cursor.getInt(0));
                attendanceType.setName(cursor.getString(1));
                attendanceType.setCode(cursor.getString(2));
                attendanceTypeList.add(attendanceType);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return attendanceTypeList;
    }
    /**
     * Same three-column shape as the attendance types, but the id goes through setId.
     */
    public LeaveTypeList leaveTypeList(){
        LeaveTypeList leaveTypeList = new LeaveTypeList();
        String[] projection = {
                "type_id",
                "name",
                "code"
        };
        Cursor cursor=contentResolver.query(DataContract.LeaveTypeEntry.CONTENT_URI, projection, null, null, null);
        if (cursor.moveToFirst()){
            do{
                LeaveType leaveType=new LeaveType();
                leaveType.setId(cursor.getInt(0));
                leaveType.setName(cursor.getString(1));
                leaveType.setCode(cursor.getString(2));
                leaveTypeList.add(leaveType);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return leaveTypeList;
    }
    /**
     * Reads merchandise work types with the same type_id, name and code columns, unsorted.
     */
    public MerchandiseWorkTypeList merchandiseWorkTypeList(){
        MerchandiseWorkTypeList merchandiseWorkTypeList=new MerchandiseWorkTypeList();
        String[] projection = {
                "type_id",
                "name",
                "code"
        };
        Cursor cursor=contentResolver.query(DataContract.MerchWorkTypeEntry.CONTENT_URI, projection, null, null, null);
        if (cursor.moveToFirst()){
            do{
                MerchandiseWorkType merchandiseWorkType=new MerchandiseWorkType();
                merchandiseWorkType.setId(cursor.getInt(0));
                merchandiseWorkType.setName(cursor.getString(1));
                merchandiseWorkType.setCode(cursor.getString(2));
                merchandiseWorkTypeList.add(merchandiseWorkType);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return merchandiseWorkTypeList;
    }
    /**
     * Returns all sales groups ordered by group_id ascending; no filter is applied, so nothing
     * here limits them to one employee.
     */
    public SalesGroupList empSalesGroup(){
        SalesGroupList salesGroupList=new SalesGroupList();
        String[] projection = {
                "group_id",
                "group_name"
        };
        Cursor cursor=contentResolver.query(DataContract.SalesGroupEntry.CONTENT_URI, projection, null, null,"group_id ASC");
        if (cursor.moveToFirst()){
            do{
                SalesGroup salesGroup=new SalesGroup();
                salesGroup.setId(cursor.getInt(0));
                salesGroup.setName(cursor.getString(1));
                salesGroupList.add(salesGroup);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return salesGroupList;
    }

    /**
     * Note types are ordered by type_id; name and code map to the noteName and noteCode setters.
     */
    public NoteTypeList noteTypeList(){
        NoteTypeList noteTypeList=new NoteTypeList();
        String[] projection = {
                "type_id",
                "name",
                "code"
        };
        Cursor cursor=contentResolver.query(DataContract.NoteTypeEntity.CONTENT_URI, projection, null, null, "type_id ASC");
        if (cursor.moveToFirst()){
            do{
                NoteType noteType=new NoteType();
                noteType.setTypeId(cursor.getInt(0));
                noteType.setNoteName(cursor.getString(1));
                noteType.setNoteCode(cursor.getString(2));
                noteTypeList.add(noteType);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return noteTypeList;
    }

    /**
     * Lists the employees whose manager_code equals the given user's emp code, reading the same
     * ten columns as employeeList.
     */
    public EmployeeList employeeListBySV(User user){
        EmployeeList employeeList =new EmployeeList();
        String[] employeeTableProjection = {
                "emp_id",
                "emp_name",
                "user_name",
                "role_id",
                "role_name",
                "manager_code",
                "emp_code",
                "manager_name",
                "manager_emp_id",
                "manager_user_name"
        };
        // This overload's sixth argument is a CancellationSignal, passed as null, so the query
        // runs without cancellation support. The emp code is wrapped in single quotes and compared
        // as a text literal.
        Cursor cursor=contentResolver.query(DataContract.EmployeeEntry.CONTENT_URI,
                employeeTableProjection,
                "manager_code='"+user.getEmpCode()+"'", null, null, null);
        if (cursor.moveToFirst()){
            do{
                Employee employee=new Employee();
                employee.setEmpId(cursor.getInt(0));
                employee.setEmpName(cursor.getString(1));
                employee.setUserName(cursor.getString(2));
                employee.setRoleId(cursor.getInt(3));
                employee.setRoleName(cursor.getString(4));
                employee.setManagerCode(cursor.getInt(5));
                employee.setEmpCode(cursor.getInt(6));
                employee.setManagerName(cursor.getString(7));
                employee.setManagerEmpId(cursor.getInt(8));
                employee.setManagerUserName(cursor.getString(9));
                employeeList.add(employee);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return employeeList;
    }
    /**
     * Returns a NoteType that carries only the note_type_id of the note with the highest id. With
     * no notes stored, the NoteType stays at its defaults.
     */
    public NoteType lastNote(){
        String[] projection = {
                "note_type_id"
        };
        NoteType nt=new NoteType();
        // the LIMIT rides on the sort order so only the newest note is read
        Cursor cursor=contentResolver.query(DataContract.NoteEntry.CONTENT_URI,
                projection, null, null,"id DESC  LIMIT 1");
        if (cursor.moveToFirst()){
            // Because the sort order ends in LIMIT 1, this loop body runs at most once.
            do {
                nt.setTypeId(cursor.getInt(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return nt;
    }

    /**
     * Builds one note row and inserts it into the note table after its image rows have been
     * written through saveNoteImage under the same note_id.
     */
    public void saveNote(Note note){
        ContentValues values = new ContentValues();
        values.put("note_id", note.getNoteId());
        values.put("emp_id", note.getEmpId());
        // Here site_id takes the site's code, while mdrWork fills the same column name from
        // getSiteId.
        values.put("site_id", note.getSite().getSiteCode());
        values.put("note_type_id", note.getNoteType().getTypeId());
        // The employee and department share arrays are each stored as their toString() text in a
        // single column.
        values.put("share_employee", note.getEmployeeArray().toString());
        values.put("share_department", note.getDepartmentArray().toString());
        values.put("note_type_id",note.getNoteType().getTypeId());
        // date_time records the moment of saving, taken from SSCalendar, not a time carried by the
        // Note.
        values.put("date_time", SSCalendar.getCurrentTimeStamp());
        values.put("title", note.getTitle());
        values.put("note", note.getText());
        values.put("lat", note.getSite().getCurrentLocation().getLatitude());
        values.put("lon", note.getSite().getCurrentLocation().getLongitude());
        values.put("geo_addr", note.getGeoAdrs());
        // Concatenating with an empty string stores the value as text; for example, a remind time
        // of 30 becomes the string "30".
        values.put("note_type", ""+note.getNoteTypeCode());
        values.put("remind",note.getRemindTime()+"");
        // Every new note row starts with is_synced set to 0.
        values.put("is_synced" ,0);
        // Image rows go in before the note row, each keyed by this note's note_id.
        saveNoteImage(note);
        contentResolver.insert(DataContract.NoteEntry.CONTENT_URI, values);
    }

    /**
     * Saves a merchandise work record into the merch-work table, with the work type id in
     * note_type_id and the site's id in site_id. Its images are inserted into the separate
     * merch-work image table before the main row.
     */
    public void mdrWork(MerchandiseWork mdr){
        ContentValues values = new ContentValues();
        values.put("note_id", mdr.getNoteId());
        values.put("emp_id", mdr.getEmpId());
        values.put("site_id", mdr.getSite().getSiteId());
        values.put("note_type_id", mdr.getMerchandiseWorkType().getId());
        values.put("date_time", SSCalendar.getCurrentTimeStamp());
        values.put("note", mdr.getText());
        values.put("lat", mdr.getSite().getCurrentLocation().getLatitude());
        values.put("lon", mdr.getSite().getCurrentLocation().getLongitude());
        values.put("is_synced" ,0);
        // Image rows are written before the insert below, keyed by the same note id.
        saveMdrWorkNoteImage(mdr);
        contentResolver.insert(DataContract.MerchWorkEntry.CONTENT_URI, values);
    }
    /**
     * Inserts one row per image, pairing the work's note id with the image name; an empty image
     * list inserts nothing.
     */
    public void saveMdrWorkNoteImage(MerchandiseWork mdr){
        for (Image image: mdr.getNoteImages()){
            ContentValues values = new ContentValues();
            values.put("note_id", mdr.getNoteId());
            values.put("image_name", image.getName());
            contentResolver.insert(DataContract.MerchWorkImageEntry.CONTENT_URI, values);
        }
    }

    /**
     * Queries the by-sub-category SKU URI. The COUNT column at index 3 is read as an int into
     * skuCount; how rows are grouped for that count is decided by the provider behind this URI.
     */
    public SubCategoryList getSubCategory(){
        SubCategoryList subCategoryList=new SubCategoryList();
        String[] projection = {
                "sub_category_id",
                "sub_category_name",
                "sub_category_image",
                "COUNT(sub_category_id)",
                "sub_category_icon"
        };
        Cursor cursor=contentResolver.query(DataContract.SkuEntry.CONTENT_URI_BY_SUB_CATEGORY, projection, null, null,"sub_category_id ASC");
        if (cursor.moveToFirst()){
            do {
                SubCategory subCategory=new SubCategory();
                subCategory.setId(cursor.getInt(0));
                subCategory.setName(cursor.getString(1));
                subCategory.setImage(cursor.getString(2));
                subCategory.setSkuCount(cursor.getInt(3));
                subCategory.setImageIcon(cursor.getString(4));
                subCategoryList.add(subCategory);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return subCategoryList;
    }
    /**
     * Returns the SKUs whose sub_category_id matches the given sub-category, ordered by sku_id.
     * ctn_size is not read, so these SKUs keep their default ctn size.
     */
    public SKUList getSkuList(SubCategory subCategory){
        SKUList skuList=new SKUList();
        String[] projection = {
                "sku_id",
                "sku_code",
                "sku_name",
                "sku_image",
                "sku_icon"
        };
        // The sub-category id is wrapped in single quotes; id 4 gives the selection
        // sub_category_id='4'.
        Cursor cursor=contentResolver.query(DataContract.SkuEntry.CONTENT_URI, projection,
                "sub_category_id='"+subCategory.getId()+"'",
                null,"sku_id ASC");
        if (cursor.moveToFirst()){
            do {
                SKU sku=new SKU();
                sku.setSkuId(cursor.getInt(0));
                sku.setSkuCode(cursor.getString(1));
                sku.setSkuName(cursor.getString(2));
                sku.setSkuImage(cursor.getString(3));
                sku.setSkuIcon(cursor.getString(4));
                skuList.add(sku);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return skuList;
    }
    /**
     * Returns every SKU ordered by sku_id, including ctn_size at index 5, which getSkuList leaves
     * out.
     */
    public SKUList allSkuList(){
        SKUList skuList=new SKUList();
        String[] projection = {
                "sku_id",
                "sku_code",
                "sku_name",
                "sku_image",
                "sku_icon",
                "ctn_size"
        };
        Cursor cursor=contentResolver.query(DataContract.SkuEntry.CONTENT_URI, projection, null,
                null,"sku_id ASC");
        if (cursor.moveToFirst()){
            do {
                SKU sku=new SKU();
                sku.setSkuId(cursor.getInt(0));
                sku.setSkuCode(cursor.getString(1));
                sku.setSkuName(cursor.getString(2));
                sku.setSkuImage(cursor.getString(3));
                sku.setSkuIcon(cursor.getString(4));
                sku.setCtnSize(cursor.getInt(5));
                skuList.add(sku);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return skuList;
    }

    /**
     * Called by saveNote before the note row is inserted. Writes one NoteImageEntry row per image
     * with the note's id and the image name; an empty image list writes nothing.
     */
    public void saveNoteImage(Note note){
        for (Image image: note.getNoteImages()){
            ContentValues values = new ContentValues();
            values.put("note_id", note.getNoteId());
            values.put("image_name", image.getName());
            contentResolver.insert(DataContract.NoteImageEntry.CONTENT_URI, values);
        }
    }
}
