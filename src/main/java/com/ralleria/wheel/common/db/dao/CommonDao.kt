/*
 * Stores and reads the records the app keeps in its local SQLite database, through the readable
 * and writeable handles of a DBHandler. The records include tokens, notices, users, attendance,
 * leave, IOM, notes, images, location history, the location hierarchy, API history and lookup
 * lists. Many tables carry an is_synced flag that drives an upload cycle: save and add methods
 * insert rows with the caller's flag (or 0), getUnSync methods return rows whose flag is '0', and
 * sync methods set the flag by row id. A caller therefore reads the pending rows, sends them, then
 * marks each one. Private parse helpers turn the cursor's current row into a model by reading
 * columns by name through Utils. Both fields are lateinit and only the Context constructor sets
 * them, so an instance built with the no-argument constructor needs db and user assigned before
 * any call.
 */
package com.ralleria.wheel.common.db.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.ralleria.wheel.attendance.AttendanceM
import com.ralleria.wheel.attendance.IOM
import com.ralleria.wheel.attendance.Leave
import com.ralleria.wheel.businessObject.Bank
import com.ralleria.wheel.businessObject.LocationCompanyM
import com.ralleria.wheel.businessObject.LocationDetailsM
import com.ralleria.wheel.businessObject.LocationDptM
import com.ralleria.wheel.businessObject.LocationM
import com.ralleria.wheel.businessObject.LocationSectionM
import com.ralleria.wheel.businessObject.LocationTypeM
import com.ralleria.wheel.businessObject.Note
import com.ralleria.wheel.businessObject.NoteImage
import com.ralleria.wheel.businessObject.OrderCancelReason
import com.ralleria.wheel.common.api.ApiHistory
import com.ralleria.wheel.common.db.DBHandler
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.dataStore.FBToken
import com.ralleria.wheel.dataStore.Image
import com.ralleria.wheel.dataStore.LocationHistory
import com.ralleria.wheel.dataStore.Sync
import com.ralleria.wheel.locationEntry.SimpleUser
import com.ralleria.wheel.noticeBoard.model.NoticeItem
import com.ralleria.wheel.routePermission.model.RouteSitePermission

class CommonDao() {

    /**
     * Every query and write in this class goes through this handler's readable or writeable
     * database.
     */
    lateinit var db: DBHandler
    /**
     * Used only by addToken, which takes the current employee id from it.
     */
    lateinit var user: User

    /**
     * The primary constructor leaves db and user unassigned, so this is the constructor that makes
     * an instance usable right away.
     */
    constructor(context: Context) : this() {
        db = DBHandler(context)
        user = User(context)
    }

    /**
     * The row starts with is_synced 0, so getFbToken returns it and getUnSyncs counts it under
     * fb_token until updateTokenSync changes the flag.
     */
    fun addToken(token:String){
        val values = ContentValues()
        values.put("aemp_id", user.empId)
        values.put("eftm_tokn", token)
        values.put("is_synced", 0)
        db.writeable.insert("fb_token", null, values)
    }

    /**
     * Returns at most one pending token, taken from the first row of the result. The query has no
     * ORDER BY, so when several tokens are pending, SQLite decides which one comes first. Returns
     * null when no row has is_synced '0'. The cursor is closed on both paths before returning.
     */
    fun getFbToken(): FBToken? {
        val model = FBToken()
        val cursor = db.readable.rawQuery("select id,eftm_tokn from fb_token where is_synced='0'", null)
        if (cursor.count > 0 && cursor.moveToFirst()) {
            model.id = cursor.getInt(0)
            model.token = cursor.getString(1)
            cursor.close()
            return model
        } else {
            cursor.close()
            return null
        }
    }

    /**
     * Sets the flag on the token row with this id. Passing 1 removes the row from getFbToken's
     * result and from the fb_token count in getUnSyncs. An id with no matching row changes
     * nothing.
     */
    fun updateTokenSync(id: Int, sync: Int) {
        val values = ContentValues()
        values.put("is_synced", sync)
        db.writeable.update("fb_token", values, "id=?", arrayOf(id.toString()))
    }

    /**
     * No id is written, so the row's id comes from the table definition. That stored id is what
     * updateNotification later matches on, through the value parseNotification reads back.
     */
    fun addNotification(notification: NoticeItem){
        val values = ContentValues()
        values.put("title", notification.noticeTitle)
        values.put("msg", notification.noticeBody)
        values.put("image", notification.image)
        values.put("created_at", notification.createdAt)
        values.put("status", notification.status)
        db.writeable.insert("notiification", null, values)
    }

    /**
     * Crash rows start with is_synced 0. crash_info is not among the tables getUnSyncs counts, and
     * this class has no method that reads these rows back.
     */
    fun addCrashInfo( srId:Int, err:String){
        val values = ContentValues()
        values.put("sr_id", srId)
        values.put("error", err)
        values.put("is_synced", 0)
        db.writeable.insert("crash_info", null, values)
    }

    /**
     * Rewrites every column of the row whose id equals item.id, including id itself with the same
     * value. If no row has that id, the update affects no rows and nothing is inserted.
     */
    fun updateNotification(item: NoticeItem) {
        val values = ContentValues()
        values.put("id", item.id)
        values.put("title", item.noticeTitle)
        values.put("msg", item.noticeBody)
        values.put("image", item.image)
        values.put("created_at", item.createdAt)
        values.put("status", item.status)
        db.writeable.update("notiification", values, "id =?", arrayOf(item.id.toString()))
    }

    /**
     * Reads every notice in table order. For an empty table, moveToFirst is never reached in the
     * loop and an empty list is returned.
     */
    fun getNotifications():List<NoticeItem>{
        val list = ArrayList<NoticeItem>()
        val cursor= db.readable.rawQuery("select * from notiification",null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                list.add(parseNotification(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * Returns only notices with status 0. The caller marks one as read by changing its status and
     * passing it to updateNotification.
     */
    fun getNotReadableNotifications():List<NoticeItem>{
        val list = ArrayList<NoticeItem>()
        val cursor= db.readable.rawQuery("select * from notiification where status == 0 ",null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                list.add(parseNotification(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * Returns the new row id from insert. SQLiteDatabase.insert reports a failed insert as -1, and
     * any exception that still escapes is turned into 0, so a caller should treat both -1 and 0 as
     * "not stored". Status and created_at are written here but parseUser does not read them back.
     */
    fun addUser(user: SimpleUser):Long{
        val values = ContentValues()
        values.put("empId",user.empId)
        values.put("staffId",user.staffId)
        values.put("name",user.name)
        values.put("designation",user.designation)
        values.put("image",user.image)
        values.put("status",user.status)
        values.put("created_at",user.createdAt)
        return try {
            db.writeable.insert("user", null, values)
        }catch (ex: Exception){
            0
        }
    }

    /**
     * Reads every stored user through parseUser; an empty table yields an empty list.
     */
    fun getUsers():List<SimpleUser>{
        val list = ArrayList<SimpleUser>()
        val cursor= db.readable.rawQuery("select * from user",null)

        if (cursor.count > 0 && cursor.moveToFirst()){
            do {
                list.add(parseUser(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * Fills only the identity and display fields. status and created_at stay at the model's
     * defaults even though addUser stores them.
     */
    private fun parseUser(cursor: Cursor):SimpleUser{
        val model = SimpleUser()
        model.empId = Utils.getIntData(cursor , "empId")
        model.staffId = Utils.getStringData(cursor , "staffId")
        model.name = Utils.getStringData(cursor , "name")
        model.designation = Utils.getStringData(cursor , "designation")
        model.image = Utils.getStringData(cursor , "image")
        return model
    }

    /**
     * Maps one notiification row to a NoticeItem; id and status are read as ints so
     * updateNotification and the status filter can match them.
     */
    private fun parseNotification(cursor: Cursor):NoticeItem{
        val notification = NoticeItem()
        notification.id = Utils.getIntData(cursor, "id")
        notification.status = Utils.getIntData(cursor, "status")
        notification.noticeTitle = Utils.getStringData(cursor, "title")
        notification.noticeBody = Utils.getStringData(cursor, "msg")
        notification.image = Utils.getStringData(cursor, "image")
        notification.createdAt = Utils.getStringData(cursor, "created_at")

        return notification
    }

    /**
     * Maps one attendance row back to the fields saveAttendance writes, plus the row id that
     * syncAttendance needs.
     */
    private fun parseAttendance(c: Cursor): AttendanceM {
        val attendance = AttendanceM()
        attendance.id = Utils.getIntData(c, "id")
        attendance.employId = Utils.getIntData(c, "emp_id")
        attendance.type = Utils.getIntData(c, "attendance_type")
        attendance.lat = Utils.getDoubleData(c, "lat")
        attendance.lon = Utils.getDoubleData(c, "lon")
        attendance.time = Utils.getStringData(c, "date_time")
        attendance.image = Utils.getStringData(c, "image")
        attendance.location = Utils.getStringData(c, "location")
        attendance.sync = Utils.getIntData(c, "is_synced")
        return attendance
    }

    /**
     * day_count is read as a double, matching saveIOM, which stores iom.dayCount unchanged.
     */
    private fun parseIOM(c: Cursor): IOM {
        val iom = IOM()
        iom.id = Utils.getIntData(c, "id")
        iom.dayCount = Utils.getDoubleData(c, "day_count")
        iom.sync = Utils.getIntData(c, "is_synced")
        iom.startTime = Utils.getStringData(c, "start_time")
        iom.endTime = Utils.getStringData(c, "end_time")
        iom.fromDate = Utils.getStringData(c, "from_date")
        iom.toDate = Utils.getStringData(c, "to_date")
        iom.reason = Utils.getStringData(c, "reason")
        iom.iomId = Utils.getStringData(c, "iom_id")
        return iom
    }

    /**
     * Rebuilds a location detail, including every level of the hierarchy it was saved with and the
     * row id syncLocationDetails needs.
     */
    private fun parseLocationDetails(c: Cursor): LocationDetailsM {
        val locationDetails = LocationDetailsM()
        locationDetails.id = Utils.getIntData(c, "id")
        locationDetails.locationId = Utils.getIntData(c, "location_id")
        locationDetails.companyId = Utils.getIntData(c, "company_id")
        locationDetails.dptId = Utils.getIntData(c, "department_id")
        locationDetails.sectionId = Utils.getIntData(c, "section_id")
        locationDetails.typeId = Utils.getIntData(c, "type_id")
        locationDetails.name = Utils.getStringData(c, "location_name")
        locationDetails.address = Utils.getStringData(c, "geo_adrs")
        locationDetails.time = Utils.getStringData(c, "location_time")
        locationDetails.code = Utils.getStringData(c, "location_code")
        locationDetails.lat = Utils.getDoubleData(c, "geo_lat")
        locationDetails.lon = Utils.getDoubleData(c, "geo_lon")
        locationDetails.sync = Utils.getIntData(c, "is_synced")
        return locationDetails
    }

    /**
     * Besides the columns saveLeave writes, this also reads is_half_day and address, which
     * saveLeave does not set. Rows saved through saveLeave therefore return whatever those columns
     * hold by the table's default.
     */
    private fun parseLeave(c: Cursor): Leave {
        val leave = Leave()
        leave.id = Utils.getIntData(c, "id")
        leave.dayCount = Utils.getDoubleData(c, "day_count")
        leave.sync = Utils.getIntData(c, "is_synced")
        leave.isHalfDay = Utils.getIntData(c, "is_half_day")
        leave.startTime = Utils.getStringData(c, "start_time")
        leave.endTime = Utils.getStringData(c, "end_time")
        leave.fromDate = Utils.getStringData(c, "from_date")
        leave.toDate = Utils.getStringData(c, "to_date")
        leave.reason = Utils.getStringData(c, "reason")
        leave.leaveId = Utils.getStringData(c, "leave_id")
        leave.address = Utils.getStringData(c, "address")
        return leave
    }

    /**
     * The fl table keeps the leave identifier in a column named iom_id. It is read into leaveId
     * here, which mirrors saveFL writing leaveId into that same column.
     */
    private fun parseFL(c: Cursor): Leave {
        val leave = Leave()
        leave.id = Utils.getIntData(c, "id")
        leave.empId = Utils.getIntData(c, "emp_id")
        leave.createdBy = Utils.getIntData(c, "created_by")
        leave.leaveId = Utils.getStringData(c, "iom_id")
        leave.dayCount = Utils.getDoubleData(c, "day_count")
        leave.sync = Utils.getIntData(c, "is_synced")
        leave.startTime = Utils.getStringData(c, "start_time")
        leave.endTime = Utils.getStringData(c, "end_time")
        leave.fromDate = Utils.getStringData(c, "from_date")
        leave.toDate = Utils.getStringData(c, "to_date")
        leave.reason = Utils.getStringData(c, "reason")
        return leave
    }

    /**
     * Maps a note row. share_employee goes into assigneeTo, and the text note_id is the key
     * getNoteImages uses to find the note's images.
     */
    private fun parseNote(c: Cursor): Note {
        val note = Note()
        note.id = Utils.getIntData(c, "id")
        note.noteId = Utils.getStringData(c, "note_id")
        note.date = Utils.getStringData(c, "date_time")
        note.empId = Utils.getIntData(c, "emp_id")
        note.siteCode = Utils.getStringData(c, "site_id")
        note.typeId = Utils.getIntData(c, "note_type_id")
        note.noteSubTypeId = Utils.getIntData(c, "sntp_id")
        note.text = Utils.getStringData(c, "note")
        note.lat = Utils.getDoubleData(c, "lat")
        note.lon = Utils.getDoubleData(c, "lon")
        note.type = Utils.getStringData(c, "note_type")
        note.sync = Utils.getIntData(c, "is_synced")
        note.geoAdrs = Utils.getStringData(c, "geo_addr")
        note.assigneeTo = Utils.getStringData(c, "share_employee")
        return note
    }

    /**
     * Unlike the fixed-value sync methods below, this writes the flag value the caller passes for
     * the note with this id.
     */
    fun syncNote(id: Int, sync: Int) {
        val values = ContentValues()
        values.put("is_synced", sync)
        db.writeable.update("note", values, "id=?", arrayOf(id.toString()))
    }

    /**
     * This and the next four methods each set is_synced to 1 on one row of their table, matched by
     * id. An unknown id updates nothing.
     */
    fun syncImage(id: Int) {
        val values = ContentValues()
        values.put("is_synced", 1)
        db.writeable.update("image", values, "id=?", arrayOf(id.toString()))
    }

    fun syncIOM(id: Int) {
        val values = ContentValues()
        values.put("is_synced", 1)
        db.writeable.update("iom", values, "id=?", arrayOf(id.toString()))
    }

    fun syncLocationDetails(id: Int) {
        val values = ContentValues()
        values.put("is_synced", 1)
        db.writeable.update("location_details", values, "id=?", arrayOf(id.toString()))
    }

    fun syncLeave(id: Int) {
        val values = ContentValues()
        values.put("is_synced", 1)
        db.writeable.update("leave", values, "id=?", arrayOf(id.toString()))
    }

    fun syncFL(id: Int) {
        val values = ContentValues()
        values.put("is_synced", 1)
        db.writeable.update("fl", values, "id=?", arrayOf(id.toString()))
    }

    /**
     * A new cursor sits before the first row, so calling moveToNext alone visits every row, the
     * same as the moveToFirst and do-while form used elsewhere.
     */
    fun getUnSyncNotes(): MutableList<Note> {
        val notes = ArrayList<Note>()
        val cursor = db.readable.rawQuery("select * from note where is_synced='0'", null)

        if (cursor.count > 0) {
            while (cursor.moveToNext())
                notes.add(parseNote(cursor))
        }
        cursor.close()
        return notes
    }

    /**
     * noteId is passed as a bound argument rather than built into the SQL text. The result holds
     * every image row that carries that note id.
     */
    fun getNoteImages(noteId: String): MutableList<NoteImage> {
        val images = ArrayList<NoteImage>()
        val query = "select * from note_image where note_id=?"
        val cursor = db.readable.rawQuery(query, arrayOf(noteId))

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                images.add(parseNoteImage(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return images
    }

    /**
     * image_name becomes the path field of the NoteImage.
     */
    private fun parseNoteImage(cursor: Cursor): NoteImage {
        val entity = NoteImage()
        entity.id = Utils.getIntData(cursor, "id")
        entity.noteId = Utils.getStringData(cursor, "note_id")
        entity.path = Utils.getStringData(cursor, "image_name")
        return entity
    }

    /**
     * Maps an image row to its id, folder_name and image_path, which is all a caller needs to
     * upload the file and then call syncImage.
     */
    private fun parseImage(cursor: Cursor): Image {
        val image = Image()
        image.id = Utils.getIntData(cursor, "id")
        image.folderName = Utils.getStringData(cursor, "folder_name")
        image.path = Utils.getStringData(cursor, "image_path")
        return image
    }

    /**
     * Writes the caller's flag value, so attendance rows can be marked with values other than 1.
     */
    fun syncAttendance(id: Int, sync: Int) {
        val values = ContentValues()
        values.put("is_synced", sync)
        db.writeable.update("attendance", values, "id=?", arrayOf(id.toString()))
    }

    /**
     * Pending IOM rows. They go back to is_synced 1 through syncIOM using each item's id.
     */
    fun getUnSyncIOM(): List<IOM> {
        val ioms = ArrayList<IOM>()
        val cursor = db.readable.rawQuery("select * from iom where is_synced='0'",null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                ioms.add(parseIOM(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return ioms
    }

    /**
     * Pending location details, parsed with the row id so syncLocationDetails can mark each one
     * after upload.
     */
    fun getUnSyncLocationDetails(): MutableList<LocationDetailsM> {
        val list = ArrayList<LocationDetailsM>()
        val cursor = db.readable.rawQuery("select * from location_details where is_synced='0'", null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                list.add(parseLocationDetails(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * Pending rows from the leave table, read with parseLeave; fl rows are kept apart and read by
     * getUnSyncFL.
     */
    fun getUnSyncLeave(): List<Leave> {
        val leave = ArrayList<Leave>()
        val cursor = db.readable.rawQuery("select * from leave where is_synced='0'",null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                leave.add(parseLeave(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return leave
    }

    /**
     * Pending rows from the fl table, parsed with parseFL so that iom_id maps back to leaveId.
     */
    fun getUnSyncFL(): List<Leave> {
        val leave = ArrayList<Leave>()
        val cursor = db.readable.rawQuery("select * from fl where is_synced='0'",null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                leave.add(parseFL(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return leave
    }

    /**
     * Pending attendance rows. A caller marks each one with syncAttendance using its id.
     */
    fun getUnSyncAttendance(): MutableList<AttendanceM> {
        val attendance = ArrayList<AttendanceM>()
        val cursor = db.readable.rawQuery("select * from attendance where is_synced='0'", null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                attendance.add(parseAttendance(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return attendance
    }

    /**
     * The sync value comes from the caller. Passing 0 keeps the row in getUnSyncIOM and in the iom
     * count of getUnSyncs. No id is written, so the table assigns it.
     */
    fun saveIOM(iom: IOM) {
        val values = ContentValues()
        values.put("iom_id", iom.iomId)
        values.put("reason", iom.reason)
        values.put("from_date", iom.fromDate)
        values.put("to_date", iom.toDate)
        values.put("start_time", iom.startTime)
        values.put("end_time", iom.endTime)
        values.put("day_count", iom.dayCount)
        values.put("is_synced", iom.sync)

        db.writeable.insert("iom", null, values)
    }

    /**
     * Writes the same shape of fields as saveIOM, but into the leave table with leave_id.
     * is_half_day and address are not written.
     */
    fun saveLeave(leave: Leave) {
        val values = ContentValues()

        values.put("leave_id", leave.leaveId)
        values.put("reason", leave.reason)
        values.put("from_date", leave.fromDate)
        values.put("to_date", leave.toDate)
        values.put("start_time", leave.startTime)
        values.put("end_time", leave.endTime)
        values.put("day_count", leave.dayCount)
        values.put("is_synced", leave.sync)

        db.writeable.insert("leave", null, values)
    }

    /**
     * Stores leaveId in the iom_id column, and also the employee and creator ids that saveLeave
     * does not write.
     */
    fun saveFL(leave: Leave) {
        val values = ContentValues()
        values.put("emp_id", leave.empId)
        values.put("created_by", leave.createdBy)
        values.put("iom_id", leave.leaveId)
        values.put("reason", leave.reason)
        values.put("from_date", leave.fromDate)
        values.put("to_date", leave.toDate)
        values.put("start_time", leave.startTime)
        values.put("end_time", leave.endTime)
        values.put("day_count", leave.dayCount)
        values.put("is_synced", leave.sync)
        db.writeable.insert("fl", null, values)
    }

    /**
     * The image column receives attendance.image as given; the caller's sync value decides whether
     * the row appears in getUnSyncAttendance.
     */
    fun saveAttendance(attendance: AttendanceM) {
        val values = ContentValues()
        values.put("emp_id", attendance.employId)
        values.put("attendance_type", attendance.type)
        values.put("lat", attendance.lat)
        values.put("lon", attendance.lon)
        values.put("date_time", attendance.time)
        values.put("image", attendance.image)
        values.put("location", attendance.location)
        values.put("is_synced", attendance.sync)

        db.writeable.insert("attendance", null, values)
    }

    /**
     * Counts pending rows in each listed table and returns a Sync entry only for tables whose
     * count is above zero, in list order. For example, with 3 pending attendance rows and none
     * elsewhere, the result is a single Sync("attendance", 3). location_history and
     * site_visit_permission are not in the list, so their pending rows are not counted here.
     */
    fun getUnSyncs(): List<Sync> {
        val list = ArrayList<Sync>()
        val tables = ArrayList<String>()
        tables.add("fb_token")
        tables.add("attendance")
        tables.add("order_master")
        tables.add("note")
        tables.add("damage_order")
        tables.add("iom")
        tables.add("leave")
        tables.add("fl")
        tables.add("image")
        tables.add("location_details")
        val cursor = db.readable.rawQuery("SELECT name from sqlite_master where type='table'", null)
        // An exception from any table's query ends the loop, and the entries gathered before that
        // table are still returned.
        try {
            for (name in tables) {
                // The table name is joined into the SQL text from the fixed list above, and the
                // count is aliased as c so it can be read by column name.
                val c = db.readable.rawQuery("select count(*) as c from " + name + " where is_synced='0'", null)
                if (c.count > 0 && c.moveToFirst()) {
                    val count = Utils.getIntData(c, "c")
                    if (count > 0) {
                        list.add(Sync(name, count))
                    }
                }
                c.close()
            }
        } catch (ex: Exception) {
        } finally {
            cursor.close()
        }
        return list
    }

    /**
     * Pending image rows, each with the id syncImage takes to mark it as uploaded.
     */
    fun getUnSyncImages():List<Image>{
        val list = ArrayList<Image>()
        val cursor = db.readable.rawQuery("select * from image where is_synced='0'",null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                list.add(parseImage(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }


    /**
     * Pending location history rows. This class has no method that sets their flag back.
     */
    fun getUnSyncLocations():List<LocationHistory>{
        val list = ArrayList<LocationHistory>()
        val cursor = db.readable.rawQuery("select * from location_history where is_synced='0'",null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                list.add(parseLocation(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * user_id is read into empId and times_stamp into time, the reverse of how
     * saveLocation(LocationHistory) writes them.
     */
    private fun parseLocation(cursor: Cursor):LocationHistory{
        val locationHistory = LocationHistory()
        locationHistory.id = Utils.getIntData(cursor,"id")
        locationHistory.empId = Utils.getIntData(cursor,"user_id")
        locationHistory.countryId = Utils.getIntData(cursor,"country_id")
        locationHistory.lat = Utils.getDoubleData(cursor,"lat")
        locationHistory.lon = Utils.getDoubleData(cursor,"lon")
        locationHistory.address = Utils.getStringData(cursor,"address")
        locationHistory.time = Utils.getStringData(cursor,"times_stamp")
        locationHistory.sync = Utils.getIntData(cursor,"is_synced")
        return locationHistory
    }

    /**
     * Builds the reason from the same two columns saveOrderCancelReason writes.
     */
    private fun parseOrderCancelReason(cursor: Cursor):OrderCancelReason{
        return OrderCancelReason(
                Utils.getIntData(cursor, "reason_id"),
                Utils.getStringData(cursor, "reason_name")
        )
    }

    /**
     * Overloaded with saveLocation(LocationM). Kotlin picks this one for a LocationHistory
     * argument, which goes into location_history with the caller's sync flag.
     */
    fun saveLocation(locationHistory: LocationHistory){
        val values = ContentValues()
        values.put("user_id",locationHistory.empId)
        values.put("country_id",locationHistory.countryId)
        values.put("lat",locationHistory.lat)
        values.put("lon",locationHistory.lon)
        values.put("address",locationHistory.address)
        values.put("times_stamp",locationHistory.time)
        values.put("is_synced",locationHistory.sync)
        db.writeable.insert("location_history", null, values)
    }

    /**
     * The reason's own id is stored in reason_id, so the rows keep the ids the app was given.
     */
    fun saveOrderCancelReason(reason: OrderCancelReason){
        val values = ContentValues()
        values.put("reason_id", reason.id)
        values.put("reason_name", reason.name)
        db.writeable.insert("order_cancel_reason", null, values)
    }

    /**
     * Stores a bank's id and name in tbld_bank; getBankList reads them back through parseBank.
     */
    fun saveBankList(reason: Bank){
        val values = ContentValues()
        values.put("bank_id", reason.id)
        values.put("bank_name", reason.name)
        db.writeable.insert("tbld_bank", null, values)
    }

    /**
     * Returns every stored reason in table order, or an empty list when the table is empty.
     */
    fun getOrderCancelReasons():MutableList<OrderCancelReason>{
        val list = ArrayList<OrderCancelReason>()
        val cursor = db.readable.rawQuery("select * from order_cancel_reason",null)
        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                list.add(parseOrderCancelReason(cursor))
            } while (cursor.moveToNext())
        }
        return list
    }

    /**
     * Returns every stored bank in table order, or an empty list when none are stored.
     */
    fun getBankList():MutableList<Bank>{
        val list = ArrayList<Bank>()
        val cursor = db.readable.rawQuery("select * from tbld_bank",null)
        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                list.add(parseBank(cursor))
            } while (cursor.moveToNext())
        }
        return list
    }

    /**
     * Builds a Bank from the bank_id and bank_name columns that saveBankList writes.
     */
    private fun parseBank(cursor: Cursor):Bank{
        return Bank(
                Utils.getIntData(cursor, "bank_id"),
                Utils.getStringData(cursor, "bank_name")
        )
    }

    /**
     * Writes one history row for an API call, with type, employee id, endpoint, message and
     * creation time taken as given.
     */
    fun saveApiHistory(apiHistory: ApiHistory){
        val values = ContentValues()
        values.put("type",apiHistory.type)
        values.put("emp_id",apiHistory.empId)
        values.put("api",apiHistory.api)
        values.put("msg",apiHistory.msg)
        values.put("created_at",apiHistory.createdAt)
        db.writeable.insert("api_history",null,values)
    }

    /**
     * Overloaded with saveLocation(LocationHistory). This one writes the location's own id into
     * the location table, the top of the hierarchy that getLocationCompanies filters by.
     */
    fun saveLocation(location: LocationM){
        val values = ContentValues()
        values.put("id", location.id)
        values.put("name", location.name)
        db.writeable.insert("location", null, values)
    }

    /**
     * Companies link to a location through location_id, which getLocationCompanies filters on.
     */
    fun saveLocationCompany(location: LocationCompanyM){
        val values = ContentValues()
        values.put("id", location.id)
        values.put("location_id", location.locationId)
        values.put("name", location.name)
        db.writeable.insert("location_company", null, values)
    }

    /**
     * Departments link to a company through company_id, which getLocationDpts filters on.
     */
    fun saveLocationDpt(location: LocationDptM){
        val values = ContentValues()
        values.put("id", location.id)
        values.put("company_id", location.companyId)
        values.put("name", location.name)
        db.writeable.insert("location_dpt", null, values)
    }

    /**
     * Location types are a flat list with no parent id; getLocationTypes returns them all.
     */
    fun saveLocationType(location: LocationTypeM){
        val values = ContentValues()
        values.put("id", location.id)
        values.put("name", location.name)
        db.writeable.insert("location_type", null, values)
    }

    /**
     * Sections link to a department through dpt_id, the last level of the location, company,
     * department and section chain.
     */
    fun saveLocationSection(location: LocationSectionM){
        val values = ContentValues()
        values.put("id", location.id)
        values.put("dpt_id", location.dptId)
        values.put("name", location.name)
        db.writeable.insert("location_section", null, values)
    }

    /**
     * Every stored type, read field by field without a separate parse helper.
     */
    fun getLocationTypes(): List<LocationTypeM> {
        val locations = ArrayList<LocationTypeM>()
        val cursor = db.readable.rawQuery("select * from location_type", null)

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                val entity = LocationTypeM()
                entity.id = Utils.getIntData(cursor, "id")
                entity.name = Utils.getStringData(cursor, "name")
                locations.add(entity)
            } while (cursor.moveToNext())
        }
        return locations
    }

    /**
     * Every stored top-level location, used as the starting point of the hierarchy lookups below.
     */
    fun getLocations(): List<LocationM> {
        val locations = ArrayList<LocationM>()
        val cursor = db.readable.rawQuery("select * from location", null)

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                val entity = LocationM()
                entity.id = Utils.getIntData(cursor, "id")
                entity.name = Utils.getStringData(cursor, "name")
                locations.add(entity)
            } while (cursor.moveToNext())
        }
        return locations
    }

    /**
     * The Int is placed inside quotes in the SQL text. For example, locationId 7 gives where
     * location_id='7', which returns only the companies saved with that location id.
     */
    fun getLocationCompanies(locationId: Int): List<LocationCompanyM> {
        val companies = ArrayList<LocationCompanyM>()
        val query = "select * from location_company where location_id='" + locationId + "'"
        val cursor = db.readable.rawQuery(query, null)

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                val entity = LocationCompanyM()
                entity.id = Utils.getIntData(cursor, "id")
                entity.name = Utils.getStringData(cursor, "name")
                entity.locationId = Utils.getIntData(cursor, "location_id")
                companies.add(entity)
            } while (cursor.moveToNext())
        }
        return companies
    }

    /**
     * Returns the departments whose company_id matches, so it is called with an id taken from
     * getLocationCompanies.
     */
    fun getLocationDpts(companyId: Int): List<LocationDptM> {
        val locationDpt = ArrayList<LocationDptM>()
        val query = "select * from location_dpt where company_id='" + companyId + "'"
        val cursor = db.readable.rawQuery(query, null)

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                val entity = LocationDptM()
                entity.id = Utils.getIntData(cursor, "id")
                entity.name = Utils.getStringData(cursor, "name")
                entity.companyId = Utils.getIntData(cursor, "company_id")
                locationDpt.add(entity)
            } while (cursor.moveToNext())
        }
        return locationDpt
    }

    /**
     * Returns the sections whose dpt_id matches, so it is called with an id taken from
     * getLocationDpts.
     */
    fun getLocationSections(dptId: Int): List<LocationSectionM> {
        val locationSection = ArrayList<LocationSectionM>()
        val query = "select * from location_section where dpt_id='" + dptId + "'"
        val cursor = db.readable.rawQuery(query, null)

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                val entity = LocationSectionM()
                entity.id = Utils.getIntData(cursor, "id")
                entity.name = Utils.getStringData(cursor, "name")
                entity.dptId = Utils.getIntData(cursor, "dpt_id")
                locationSection.add(entity)
            } while (cursor.moveToNext())
        }
        return locationSection
    }

    /**
     * Stores the type, section, department, company and location ids chosen for this place along
     * with its position and address. The caller's sync flag decides whether
     * getUnSyncLocationDetails returns the row.
     */
    fun saveLocationDetails(locationDetails: LocationDetailsM){
        val values = ContentValues()
        values.put("type_id", locationDetails.typeId)
        values.put("section_id", locationDetails.sectionId)
        values.put("department_id", locationDetails.dptId)
        values.put("company_id", locationDetails.companyId)
        values.put("location_id", locationDetails.locationId)
        values.put("location_name", locationDetails.name)
        values.put("location_code", locationDetails.code)
        values.put("geo_lat", locationDetails.lat)
        values.put("geo_lon", locationDetails.lon)
        values.put("geo_adrs", locationDetails.address)
        values.put("location_time", locationDetails.time)
        values.put("is_synced", locationDetails.sync)
        db.writeable.insert("location_details", null, values)
    }

    /**
     * Pending route and site permissions, each with the row id that syncRoutePermission takes.
     */
    fun getUnSyncRoutePermission():MutableList<RouteSitePermission>{
        val list = ArrayList<RouteSitePermission>()
        val cursor= db.readable.rawQuery("select * from site_visit_permission where is_synced='0'",null)

        if (cursor.count > 0 && cursor.moveToFirst()) {
            do {
                list.add(parseRoutePermission(cursor))
            } while (cursor.moveToNext())
        }
        return list
    }

    /**
     * Maps one permission row, including its flag, to a RouteSitePermission.
     */
    private fun parseRoutePermission(cursor: Cursor):RouteSitePermission{
        val entity = RouteSitePermission()
        entity.id = Utils.getIntData(cursor, "id")
        entity.empId = Utils.getIntData(cursor, "emp_id")
        entity.siteId = Utils.getIntData(cursor, "site_id")
        entity.routeId = Utils.getIntData(cursor, "route_id")
        entity.date = Utils.getStringData(cursor, "date")
        entity.sync = Utils.getIntData(cursor, "is_synced")
        return entity
    }

    /**
     * Sets is_synced to 1 on the permission row with this id, which removes it from
     * getUnSyncRoutePermission.
     */
    fun syncRoutePermission(id: Int) {
        val values = ContentValues()
        values.put("is_synced", 1)
        db.writeable.update("site_visit_permission", values, "id=?", arrayOf(id.toString()))
    }
}
