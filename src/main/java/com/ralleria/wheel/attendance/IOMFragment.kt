/*
 * Lets a staff member apply for an IOM over a date range, with in and out times and a reason, then
 * records the request on the device. onCreateView wires two date pickers. After a pick, each date
 * is kept twice: as yyyy-MM-dd in fromDate and toDate for display, the day count and local
 * storage, and as dd/MM/yyyy in the companion fields that go to the server. The save button checks
 * the inputs and posts a JSON body with Volley. A reply status of "1" hands the returned oid to
 * Save_ToLocally, which writes the record through CommonDao, starts UploadDataWorker and shows
 * AttendanceReportFragment. AsyncTask_IOM holds a second way to post the same endpoint with
 * HttpURLConnection, behind a progress dialog.
 */
package com.ralleria.wheel.attendance

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.volley.RetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.IOMData
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.extension.timeFormation
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.model.AttendanceModel
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Form state lives in fields so the picker listeners, the save callback and Save_ToLocally all
 * read the latest picks.
 */
class IOMFragment : Fragment() {
    var user: User? = null

    private var inTimePicker: TimePicker? = null
    private var outTimePicker: TimePicker? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * One instance is reused, and each Save_ToLocally call overwrites its fields.
     */
    var iomData: IOMData = IOMData()
    var fromDate = ""
    var toDate = ""
    /**
     * Being a Double, it shows with a decimal part, so a one-day range reads "1.0".
     */
    var dayCount: Double = 0.0
    var txtFromDate: TextView? = null
    var txtToDate: TextView? = null
    var txtDayCount: TextView? = null
    var etReason: EditText? = null
    var btnSave: Button? = null
    var attendanceModel: AttendanceModel? = null
    var cal = Calendar.getInstance()
    /**
     * Fixed when the fragment object is built, and formatted in the default locale rather than
     * Locale.US.
     */
    val cur_DateHris = SimpleDateFormat("dd/MM/yyyy").format(cal.time)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_iom, container, false)
        if (activity != null) {
            (requireActivity()).setTitle("IOM")
        }
        user = User(context)
        attendanceModel = AttendanceModel(requireActivity().contentResolver)

        txtFromDate = view.findViewById<View>(R.id.txtFromDate) as TextView
        txtToDate = view.findViewById<View>(R.id.txtToDate) as TextView
        txtDayCount = view.findViewById<View>(R.id.txtDayCount) as TextView
        inTimePicker = view.findViewById<View>(R.id.timePicker1) as TimePicker
        outTimePicker = view.findViewById<View>(R.id.timePicker2) as TimePicker
        etReason = view.findViewById<View>(R.id.etReason) as EditText

        fromDate = SSCalendar.getCurrentDate()
        toDate = SSCalendar.getCurrentDate()
        // The companion fields outlive any one fragment, so each new view resets them to today in
        // server form.
        From_Date_Hris = cur_DateHris
        To_Date_Hris = cur_DateHris
        // The listener writes into this same Calendar, so the dialog opens on today at first and
        // on the last picked date after that.
        val toCalendar = Calendar.getInstance()
        val toDateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            toCalendar.set(Calendar.YEAR, year)
            toCalendar.set(Calendar.MONTH, monthOfYear)
            toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            // monthOfYear is 0-based, so month index 2 and day 5 give yyyy-03-05 here and
            // 05/03/yyyy for the server below.
            txtToDate!!.text = sdf.format(toCalendar.time)
            toDate = sdf.format(toCalendar.time)

            // Recomputed from both string dates whichever end is picked. If dayDifference gives 0
            // for equal dates, the count is 1.0.
            dayCount = SSCalendar.dayDifference(toDate, fromDate) + 1

            txtDayCount!!.text = "" + dayCount

            val hrisFormat = "dd/MM/yyyy"
            val dateFormat = SimpleDateFormat(hrisFormat, Locale.US)
            To_Date_Hris = dateFormat.format(toCalendar.time)
        }

        // Starts as today's date in whatever form SSCalendar returns, until a pick replaces it
        // with yyyy-MM-dd.
        txtToDate!!.text = SSCalendar.getCurrentDate()
        txtToDate!!.setOnClickListener {
            val dialog = DatePickerDialog(
                requireContext(), toDateListener,
                toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                toCalendar.get(Calendar.DAY_OF_MONTH)
            )
            dialog.show()
        }

        val fromCalendar = Calendar.getInstance()
        val fromDateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            fromCalendar.set(Calendar.YEAR, year)
            fromCalendar.set(Calendar.MONTH, monthOfYear)
            fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            txtFromDate!!.text = sdf.format(fromCalendar.time)
            fromDate = sdf.format(fromCalendar.time)

            // Uses the current toDate, so the count follows whichever end was picked last.
            dayCount = SSCalendar.dayDifference(toDate, fromDate) + 1

            txtDayCount!!.text = "" + dayCount

            val hrisFormat = "dd/MM/yyyy"
            val dateFormat = SimpleDateFormat(hrisFormat, Locale.US)

            From_Date_Hris = dateFormat.format(fromCalendar.time)
        }

        txtFromDate!!.text = SSCalendar.getCurrentDate()
        txtFromDate!!.setOnClickListener {
            val dialog = DatePickerDialog(
                requireContext(), fromDateListener,
                fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                fromCalendar.get(Calendar.DAY_OF_MONTH)
            )
            dialog.show()
        }

        btnSave = view.findViewById(R.id.btnSave)

        // Checks run in order (from date, to date, reason, in time, out time), and the first
        // failure shows a toast and sends nothing.
        btnSave!!.setOnClickListener {
            if (!From_Date_Hris.isNullOrEmpty()) {
                if (!To_Date_Hris.isNullOrEmpty()) {
                    val reason = etReason!!.text.toString()
                    if (reason.isEmpty()) {
                        Utils.showToast(requireContext(), "Reason message can't be empty!!")
                        return@setOnClickListener
                    }
                    // Hour and minute are joined unpadded, so 9 and 5 give "9:5" before
                    // timeFormation shapes it.
                    val inTime =
                        (timeFormation("${inTimePicker!!.currentHour}:${inTimePicker!!.currentMinute}"))
                    val outTime =
                        (timeFormation("${outTimePicker!!.currentHour}:${outTimePicker!!.currentMinute}"))
                    Timber.e("TIME: $inTime , $outTime")

                    if(inTime.isEmpty()){
                        Utils.showToast(requireContext(), "In Time can't be empty!!")
                        return@setOnClickListener
                    }
                    if(outTime.isEmpty()){
                        Utils.showToast(requireContext(), "Out Time can't be empty!!")
                        return@setOnClickListener
                    }

                    // The body is built by hand. Only the reason goes through JSONObject.quote,
                    // which escapes it and adds its own quotes, while the other values sit between
                    // literal quotes as they are.
                    val save_data =
                        "{\"staffId\":\"" + user!!.userName + "\",\"startDate\":\"" + From_Date_Hris + "\",\"endDate\":\"" + To_Date_Hris + "\",\"reason\":" +
                                JSONObject.quote(reason) + ",\"inTime\":\"" + inTime + "\",\"outTime\":\"" + outTime + "\",\"SC_KEY\":\"YOUR_SC_KEY\"}"
                    // The key is masked so the logged body doesn't carry it.
                    Timber.e("save_data: ${save_data.replace("YOUR_SC_KEY", "***")}")
                    val queue = Volley.newRequestQueue(requireContext())
                    // The path is appended directly, so a stored base must end with a slash.
                    val url = com.ralleria.wheel.pref.SpManager.getSpString("hris_url", "http://hr.example:8696/") + "IOM/IOMApply"
                    val HRData: StringRequest = object : StringRequest(Method.POST, url,
                        Response.Listener { response ->
                            try {
                                Timber.e("IOM sfafa: $response")
                                // getString throws JSONException for a missing key. Because oid is
                                // read before the toast, a missing status, message or oid skips
                                // both the toast and the local save.
                                val json = JSONObject(response)
                                val status = json.getString("status")
                                Timber.e("IOM status: $status")
                                val message = json.getString("message")
                                Timber.e("IOM message: $message")
                                val oid = json.getString("oid")
                                // The application context, as the user may have left this screen before the answer came.
                                Utils.showToast(MyApp.context, message)
                                // Status "1" saves with the server's oid as the local id, and "2"
                                // adds a duplicate warning. Any other status shows only the server
                                // message.
                                if (status == "1") {
                                    Save_ToLocally(oid)
                                } else if (status == "2") {
                                    Toast.makeText(MyApp.context,"This Staff id, FromDate and ToDate already exists. Please try with another date.",Toast.LENGTH_SHORT).show()
                                }
                            } catch (e: JSONException) {
                                Timber.e("IOM: ${e.localizedMessage}")
                            }
                        }, Response.ErrorListener { error ->
                            Timber.e("IOM: $error")
                        }) {
                        override fun getBodyContentType(): String {
                            return "application/json; charset=utf-8"
                        }

                        // Encoded as UTF-8 to match the declared content type. If the encoding
                        // were unsupported, the request would go without a body.
                        override fun getBody(): ByteArray? {
                            return try {
                                save_data.toByteArray(charset("utf-8"))
                            } catch (e: UnsupportedEncodingException) {
                                null
                            }
                        }

                        // No headers beyond what Volley adds itself.
                        override fun getHeaders(): MutableMap<String, String> {
                            return HashMap()
                        }
                    }
                    // Each attempt may wait 50000 ms. Because retry rethrows, Volley gives up
                    // after the first failure and passes it to the ErrorListener. The returned
                    // count is only reported and doesn't drive any retry.
                    HRData
                        .setRetryPolicy(object : RetryPolicy {
                            override fun getCurrentTimeout(): Int {
                                return 50000
                            }

                            override fun getCurrentRetryCount(): Int {
                                return 50000
                            }

                            @Throws(VolleyError::class)
                            override fun retry(error: VolleyError) {
                                Timber.e("IOM: $error")
                                throw error
                            }
                        })
                    // A fresh request queue is built on every save click.
                    queue.add(HRData)
                } else {
                    Utils.showToast(requireContext(), "To date can't be empty!!")
                }
            } else {
                Utils.showToast(requireContext(), "From date can't be empty!!")
            }
        }

        // The initial count, with both dates set to today.
        dayCount = SSCalendar.dayDifference(toDate, fromDate) + 1

        txtDayCount!!.text = "" + dayCount



        return view
    }

    /**
     * Posts the IOM off the main thread. onPreExecute shows a progress dialog, doInBackground
     * returns the response body or null, and onPostExecute dismisses the dialog and acts on a
     * "success" reply.
     */
    private inner class AsyncTask_IOM : AsyncTask<String?, String?, String?>(){
        var con: HttpURLConnection? = null
        var reader: BufferedReader? = null

        var cal = Calendar.getInstance()
        val Order_Date = SimpleDateFormat("dd/MM/yyyy").format(cal.time)

        /**
         * Read when the task object is built on the main thread, so doInBackground doesn't touch
         * the view.
         */
        var reason = etReason!!.text.toString()
        override fun doInBackground(vararg p0: String?): String? {
            Log.e("Rs parameter ::: " , "" + From_Date_Hris)
            Log.e("Rs dayCount ::: " , "" + dayCount)

            try {
                // The same endpoint as the Volley request, built from the same stored base.
                val url = URL(com.ralleria.wheel.pref.SpManager.getSpString("hris_url", "http://hr.example:8696/") + "IOM/IOMApply")
                con = url.openConnection() as HttpURLConnection
                con!!.requestMethod = "POST"
                con!!.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                con!!.setRequestProperty("Accept", "application/json")
                con!!.doOutput = true
                con!!.doInput = true

                val jsonParam = JSONObject()

                jsonParam.put("staffId", "123")
                jsonParam.put("startDate", ""+ From_Date_Hris)
                jsonParam.put("endDate", ""+ To_Date_Hris)
                jsonParam.put("reason", reason)
                jsonParam.put("inTime", "00:00")
                jsonParam.put("outTime", "00:00")
                jsonParam.put("SC_KEY", "YOUR_SC_KEY")

                Log.i("Rs JSON", jsonParam.toString().replace("YOUR_SC_KEY", "***"))
                val os = con!!.outputStream
                val writer = DataOutputStream(os)
                // Written as UTF-8 bytes to match the Content-Type header.
                writer.write(jsonParam.toString().toByteArray(Charsets.UTF_8))
                writer.flush()
                writer.close()

                // For an error status code, getInputStream throws, and the catch below turns that
                // into a null result.
                val inputStream = con!!.inputStream
                reader = BufferedReader(InputStreamReader(inputStream))
                val buffer = StringBuffer()
                var line = ""
                // readLine's own result decides the loop. The also block only copies it into line,
                // where a null becomes the text "null" but is never appended.
                while (reader?.readLine().also { line = it.toString() } != null) {
                    buffer.append("""
    $line
    
    """.trimIndent())
                }

                // An empty body is treated the same as a failed call.
                if (buffer.length == 0) {
                    return null
                }
                val MSG = buffer.toString()
                Log.e("Rs MSG JsonResponse" , MSG)
                return MSG

            } catch (ex: java.lang.Exception) {
                Log.e("ErrorAPP" , ex.toString())
                return null
            } finally {
                // The finally block runs on every path, including the early returns, so the
                // connection and reader are released.
                if(con != null) {
                    con!!.disconnect()
                }
                try {
                    reader?.close()
                } catch (e: IOException) {
                    Log.e("Error closing stream" , e.toString())
                }
            }

        }

        override fun onPostExecute(MSG: String?) {
            super.onPostExecute(MSG)
            // Closes the dialog opened in onPreExecute.
            progressDialog!!.dismiss()
            Log.e("Rs_MSG_Iom ss1", MSG!!)

            // Quotes and surrounding whitespace are stripped so a JSON string reply such as
            // "Success" matches case-insensitively.
            val unquoted = MSG.replace("\"", "")
            Log.e("Rs MSG  String ; z", unquoted)

            Log.e("Rs MSG  String ; str", "Failed")
            val reply = unquoted.trim { it <= ' ' }
            if(reply.equals("success", ignoreCase = true)){
                // The whole response body is what Save_ToLocally receives as the IOM id.
                Save_ToLocally(MSG)
                Utils.showToast(context,"IOM is submitted successfully")
            } else {
                Utils.showToast(context,"Failed")
            }

        }

        /**
         * AsyncTask runs this on the main thread before doInBackground starts.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialog(activity)
            progressDialog!!.setMessage("Sending Request..")
            progressDialog!!.isIndeterminate = false
            progressDialog!!.setCancelable(true)
            progressDialog!!.show()
        }

        override fun onProgressUpdate(vararg values: String?) {
            super.onProgressUpdate(*values)
        }

    }

    /**
     * Stores a submitted IOM under the id given. Dates and day count come from the fields, while
     * the times are read again from the pickers. It runs from a network callback, so it uses the
     * application context for the database and the worker.
     */
    fun Save_ToLocally(HRISId: String){
        iomData.empId = user!!.empId
        iomData.iomId = "" + HRISId
        iomData.fromDate = fromDate
        iomData.toDate = toDate
        iomData.dayCount = dayCount

        // hour and minute exist only from API 23, so older devices read currentHour and
        // currentMinute. Either way the parts are unpadded, so 9 and 5 store as "9:5:00".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            iomData.startTime = inTimePicker!!.currentHour.toString() + ":" + inTimePicker!!.currentMinute + ":" + "00"
            iomData.endTime = outTimePicker!!.currentHour.toString() + ":" + outTimePicker!!.currentMinute + ":" + "00"

        } else {
            iomData.startTime = inTimePicker!!.hour.toString() + ":" + inTimePicker!!.minute + ":" + "00"
            iomData.endTime = outTimePicker!!.hour.toString() + ":" + outTimePicker!!.minute + ":" + "00"
        }

        iomData.reason = etReason!!.text.toString()

        // The values are copied field by field into an IOM, and that IOM is what CommonDao saves.
        var iom = IOM()
        iom.iomId = iomData.iomId
        iom.startTime = iomData.startTime
        iom.endTime = iomData.endTime
        iom.dayCount = iomData.dayCount
        iom.fromDate = iomData.fromDate
        iom.toDate = iomData.toDate
        iom.reason = iomData.reason
        CommonDao(MyApp.context).saveIOM(iom)

        // Started only after the row has been written.
        UploadDataWorker.start(MyApp.context)
        // Left before the answer came: the IOM is kept and sent, and there is no screen to switch.
        if (!isAdded) return
        val fm = requireActivity().supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.container, AttendanceReportFragment.newInstance())
        ft.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    /**
     * Back leads to the same report screen as a successful save.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.back -> {
                val fm = requireActivity().supportFragmentManager
                val ft = fm.beginTransaction()
                ft.replace(R.id.container, AttendanceReportFragment.newInstance())
                ft.commit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }
    companion object {
        /**
         * Shared by all instances of the fragment. onCreateView resets them, and the save button
         * and AsyncTask_IOM send them as the server dates.
         */
        var From_Date_Hris: String? = null
        var To_Date_Hris: String? = null
        @JvmStatic
        fun newInstance(): IOMFragment {
            return IOMFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
