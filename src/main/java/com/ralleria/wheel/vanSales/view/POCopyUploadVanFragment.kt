/*
 * Lets the user link a picked PDF to a selected invoice and a PO number, and then post that link
 * to the server. On view creation it sets the shared van-sales state to 7, loads the invoice list
 * into the adapter and wires the buttons. Picking a PDF goes through startActivityForResult.
 * onActivityResult copies the file into app storage, records its local path and its server path,
 * and shows its display name. uploadPoCopy checks the file, then the selected invoice, then the PO
 * number before calling savePoCopyMapping. On success it hands the local file to ImageModel,
 * starts UploadDataWorker and pops back.
 */
package com.ralleria.wheel.vanSales.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.BasicResponse
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.PocopyUploadLayoutBinding
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.orderUAE.adapter.POCopyUploadAdapter
import com.ralleria.wheel.orderUAE.model.PoCopyUploadResponse
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

class POCopyUploadVanFragment : Fragment(), POCopyUploadAdapter.OnItemClickListener {

    private lateinit var orderUaeVm: OrderVanSalesViewModel
    private lateinit var binding: PocopyUploadLayoutBinding
    /**
     * Null when the fragment has no arguments, and 0 when the "siteId" key is missing.
     */
    private val siteId: Int? by lazy {
        arguments?.getInt("siteId", 0)
    }
    private val salesGroupId: Int? by lazy {
        arguments?.getInt("slgpId", 0)
    }
    private val adapter by lazy {
        POCopyUploadAdapter(this)
    }
    /**
     * Matched in onActivityResult to recognise the result of the PDF picker.
     */
    private val request_code = 21
    private var fileUri: Uri? = null

    /**
     * The list shown on screen is held by the adapter, which getData fills.
     */
    private var items: List<PoCopyUploadResponse> = ArrayList()
    private val user by lazy {
        User(requireContext())
    }
    /**
     * Empty or null means no PDF copied yet; uploadPoCopy refuses to submit in that case.
     */
    private var file_path: String? = null
    /**
     * Relative remote path in the form folderName/fileName, sent to savePoCopyMapping as the
     * file's location.
     */
    private var image_server_path = ""
    private var pdfUri: Uri? = null
    var folderName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PocopyUploadLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderUaeVm = ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel::class.java)
        // The activity's onBackPressed has no branch for 7, so back from this screen uses the
        // default handling.
        orderUaeVm.state = 7
        prepareRv()
        getData()
        initListener()
    }

    private fun initListener() {
        binding.btnUpload.setOnClickListener {
            uploadPoCopy()
        }
    }

    private fun prepareRv() {
        activity?.title = "PoCOpy Upload Activity"
        binding.rvLoadList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLoadList.adapter = adapter
        binding.pofile.setOnClickListener {
            selectPdf()
        }
    }

    private fun selectPdf() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the picker to PDFs that can be opened
        // as a stream, which saveFileFromUri needs.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, request_code)
    }

    private fun getData() {
        // Offline, the method returns without a message and the list stays empty.
        if (!Utils.isConnectedToInternet(context)) {
            return
        }

        val user = User.getInstance()

        DialogManager.showProgressDialog(context)
        DialogManager.showProgressDialog(context)
        ApiInterface.create().getOrderList(
            user.countryId, user.empId,
            siteId, salesGroupId
        ).enqueue(object : retrofit2.Callback<PoCopyUploadResponse> {
            override fun onResponse(
                call: Call<PoCopyUploadResponse>,
                response: Response<PoCopyUploadResponse>
            ) {
                DialogManager.hideProgressDialog()
                Log.e("DATA", "onResponse: " + Gson().toJson(response.body()))
                // A failed or empty response leaves the adapter's current items unchanged.
                if (response.isSuccessful && response.body() != null) {
                    adapter.setItems(response.body()!!)
                }
            }

            override fun onFailure(call: Call<PoCopyUploadResponse>, t: Throwable) {
                Utils.log("ERR ${t.message}")
                DialogManager.hideProgressDialog()
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == request_code && resultCode == Activity.RESULT_OK) {
            // Cleared first so a failed copy below cannot leave the previous file's paths in
            // place.
            file_path = ""
            image_server_path = ""
            fileUri = data?.data!!

            // The name is the employee id, an underscore, the current epoch milliseconds and
            // ".pdf". For example, empId 42 at 1700000000000 ms gives "42_1700000000000.pdf".
            val fileName =
                user.empId.toString() + "_" + System.currentTimeMillis().toString() + ".pdf"
            val dir = File(requireContext().getExternalFilesDir(null), "DCIM")
            if (!dir.exists()) dir.mkdir()
            val file = File(dir, fileName)
            saveFileFromUri(requireContext(), data!!.data!!, file.path)

            // saveFileFromUri deletes the partial file on an IOException, so a failed copy leaves
            // file_path empty and blocks upload.
            this.file_path = if (file.exists()) file.absolutePath else ""
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val currentData = dateFormat.format(calendar.time)
            // Server folder is the user's image folder plus "/po_copy/" plus today's date in
            // yyyy-MM-dd form, grouping uploads by day.
            folderName =
                user.imageFolder + "/po_copy/" + currentData

            this.image_server_path = "$folderName/$fileName"


            val uri = data.data!!
            val uriString = uri.toString()

            // Content URIs are queried for OpenableColumns.DISPLAY_NAME to show a readable name;
            // any other URI is shown as its raw string.
            if (uriString.startsWith("content://")) {
                var cursor: Cursor? = null
                try {
                    cursor =
                        requireActivity().contentResolver.query(
                            uri,
                            null,
                            null,
                            null,
                            null
                        )
                    if (cursor != null && cursor.moveToFirst()) {
                        val displayName = cursor.getString(
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        )
                        binding.poNo.setText(displayName)
                    }
                } finally {

                    // Closed in finally so the cursor is released even if reading the name throws.
                    cursor?.close()
                }
            } else {
                binding.poNo.setText(uriString)
            }

        }
    }


    private fun uploadPoCopy() {


        // Checks run in this order: file, then invoice, then PO number, and each failure returns
        // before any network call.
        if (file_path.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                "Please Upload Require PDF!!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (selectedId.isEmpty()) {
            Toast.makeText(
                requireContext(),
                "Please Select Invoice Number!!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val po_no = binding.edtPoNo.text.toString()
        if (po_no.isEmpty()) {
            binding.edtPoNo.setError("Input Po Number")
            Toast.makeText(
                requireContext(),
                "Please Input PO Number!!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        DialogManager.showProgressDialog(context)
        ApiInterface.create()
            .savePoCopyMapping(
                User.getInstance().countryId, selectedId,
                siteId!!, User.getInstance().empId, image_server_path, po_no
            ).enqueue(object : retrofit2.Callback<BasicResponse> {
                override fun onResponse(
                    call: Call<BasicResponse>,
                    response: Response<BasicResponse>
                ) {
                    DialogManager.hideProgressDialog()
                    if (response.body()?.success == 1) {
                        Utils.showToast(context, response.body()?.message)
                        // Only after the server accepts the mapping is the local file handed over
                        // with the same folderName used in image_server_path.
                        ImageModel(requireActivity().contentResolver).saveImage(
                            file_path,
                            folderName
                        )
                        UploadDataWorker.start(requireContext())
                        findNavController().popBackStack()
                    } else {
                        Utils.showToast(context, response.body()?.message)
                    }
                }

                override fun onFailure(call: Call<BasicResponse>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Timber.e("${t.message} +++++++++++")
                }

            })

    }

    /**
     * Empty until an item is clicked; each click replaces the previous choice, so only the last
     * clicked invoice is sent.
     */
    var selectedId: String = ""

    override fun onClick(item: PoCopyUploadResponse.PocoopyUploadResponseItem) {
        selectedId = item.ordmOrnm
    }


    /**
     * Copies the URI's content into destinationPath in 1024-byte chunks, overwriting any existing
     * file because append is false.
     */
    private fun saveFileFromUri(context: Context, uri: Uri, destinationPath: String) {
        var inputStream: InputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = BufferedOutputStream(FileOutputStream(destinationPath, false))
            val buf = ByteArray(1024)
            // Copy only the bytes actually read in each chunk
            var len = inputStream?.read(buf) ?: -1
            // If openInputStream returned null, len starts at -1, so the loop is skipped and an
            // empty file remains.
            while (len != -1) {
                outputStream.write(buf, 0, len)
                len = inputStream?.read(buf) ?: -1
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // Removes the partial file so callers can treat file.exists() as a successful copy.
            File(destinationPath).delete()
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
