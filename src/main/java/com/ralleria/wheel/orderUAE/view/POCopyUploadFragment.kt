/*
 * Attaches a PDF purchase-order copy to an order. When its view is created, it sets the shared
 * order state to 7, loads orders for the user's country, employee, site and sales group into the
 * list adapter, and wires the PDF picker and the upload button. Picking a PDF copies it into the
 * app's external DCIM folder and builds a dated server path under the user's image folder. Tapping
 * a row stores that row's order number. Upload needs the copied file, a selected row and a typed
 * PO number. If the server accepts the mapping, the local file goes to ImageModel,
 * UploadDataWorker is started and the screen pops back.
 */
package com.ralleria.wheel.orderUAE.view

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
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class POCopyUploadFragment : Fragment(), POCopyUploadAdapter.OnItemClickListener{
    private lateinit var binding: PocopyUploadLayoutBinding
    private lateinit var orderUaeVm: OrderUaeViewModel
    /**
     * Matched in onActivityResult to recognise the PDF picker's result.
     */
    private val request_code:Int = 21
    private val user by lazy { User(requireContext()) }
    /**
     * Null when the fragment has no arguments, and 0 when the key is absent. Upload dereferences
     * it with !!.
     */
    private val siteId by lazy { arguments?.getInt("siteId", 0) }
    private val salesGroupId by lazy { user.groupId }
    private val adapter by lazy { POCopyUploadAdapter(listener = this) }
    private var items =listOf<PoCopyUploadResponse>()
    private var fileUri: Uri? = null
    /**
     * Absolute path of the local PDF copy, or empty when the copy left no file. A non-empty value
     * is the first upload precondition.
     */
    private var file_path: String? = null
    /**
     * Server-side relative path "<imageFolder>/po_copy/<yyyy-MM-dd>/<fileName>", sent with the
     * mapping request.
     */
    private var image_server_path: String = ""
    var folderName : String = ""
    /**
     * Empty until a list row is tapped. Upload refuses to run while it is empty.
     */
    var selectedId : String = ""
    private var pdfUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PocopyUploadLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderUaeVm = ViewModelProvider(requireActivity()).get(OrderUaeViewModel::class.java)
        // In OrderUaeActivity, state 7 falls to the default branch, so back navigates normally
        // from this screen.
        orderUaeVm.state = 7
        // prepareRv attaches the adapter before getData's asynchronous response can fill it.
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
        activity?.setTitle("PoCOpy Upload Activity")
        binding.rvLoadList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLoadList.adapter = adapter
        binding.pofile.setOnClickListener {
            selectPdf()
        }
    }

    private fun selectPdf( ) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/pdf"
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, which
        // saveFileFromUri relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        startActivityForResult(intent, request_code)

    }

    private fun getData() {
        // When offline, no request is made and the list stays empty with no message.
        if(Utils.isConnectedToInternet(context) == false) return
        val user = User.getInstance()
        DialogManager.showProgressDialog(context)
        DialogManager.showProgressDialog(context)
        ApiInterface
            .create()
            .getOrderList(user.countryId,user.empId,siteId,salesGroupId)
            .enqueue(object : Callback<PoCopyUploadResponse> {

                override fun onResponse(
                    call: Call<PoCopyUploadResponse>,
                    response: Response<PoCopyUploadResponse>
                ) {
                    // The dialog is hidden on both the success and failure paths.
                    DialogManager.hideProgressDialog()
                    Log.e("DATA", "onResponse: ${Gson().toJson(response.body())}", )
                    // An unsuccessful response or a null body leaves the adapter unchanged.
                    // Otherwise the whole response body is passed to setItems.
                    if (response.isSuccessful && response.body() != null) {
                        adapter.setItems(response.body()!!)
                    }
                }

                override fun onFailure(call: Call<PoCopyUploadResponse>, t: Throwable) {
                    Utils.log("ERR " + t.message)
                    DialogManager.hideProgressDialog()
                }
            })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == request_code && resultCode == Activity.RESULT_OK) {
            // Both paths are cleared so that values from an earlier pick are not reused.
            file_path = ""
            image_server_path = ""
            fileUri = data?.data!!
            // For example, empId 42 gives "42_<currentTimeMillis>.pdf", so repeated picks never
            // overwrite each other.
            val fileName = "" + user!!.empId + "_" + System.currentTimeMillis() + ".pdf"
            val folder = File(requireContext().getExternalFilesDir(null), "DCIM")
            // mkdir creates only the final DCIM level. The parent comes from getExternalFilesDir.
            if (!folder.exists()) {
                folder.mkdir()
            }
            val imgFile = File(folder, fileName)
            saveFileFromUri(requireContext(),data!!.data!!,imgFile.path)
            // saveFileFromUri deletes the destination on IOException. In that case exists() is
            // false, file_path stays empty and upload is blocked.
            file_path = if (imgFile.exists()) imgFile.absolutePath else ""
            val currentDate = Calendar.getInstance()
            val formattedDate =
                SimpleDateFormat("yyyy-MM-dd").format(currentDate.time)
            // For example, imageFolder "abc" with file "42_<millis>.pdf" yields image_server_path
            // "abc/po_copy/<yyyy-MM-dd>/42_<millis>.pdf".
            folderName =
                user!!.imageFolder + "/po_copy/" + formattedDate
            image_server_path = "$folderName/$fileName"
            val uri = data.data!!
            // For content URIs, the provider is queried for its display name. Any other scheme
            // shows the whole URI string in poNo.
            if (uri.toString().startsWith("content://")) {
                var cursor: Cursor? = null
                try {
                    cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
                    // An empty cursor leaves poNo unchanged.
                    if (cursor != null && cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val displayName = cursor.getString(nameIndex)
                        binding.poNo.setText(displayName)
                    }
                } finally {
                    // The cursor is closed in finally even if the query result or getString
                    // throws.
                    cursor?.close()
                }
            }
            else{
                val displayName = uri.toString()
                binding.poNo.setText(displayName)
            }
        }
    }
    private fun uploadPoCopy() {
        // Checks run in order: copied file, then selected row, then PO number. Each failure shows
        // a toast and returns before any request.
        if (!file_path.isNullOrEmpty()) {
            if (selectedId.isEmpty()){
                Toast.makeText(requireContext(), "Please Select Invoice Number!!", Toast.LENGTH_SHORT).show()
                return
            }
            // The PO number comes from edtPoNo, a field separate from poNo, which shows the picked
            // file's name.
            val poNumber = binding.edtPoNo.text.toString()
            if (poNumber.isNullOrEmpty()){
                binding.edtPoNo.setError("Input Po Number")
                Toast.makeText(requireContext(), "Please Input PO Number!!", Toast.LENGTH_SHORT).show()
                return
            }
            DialogManager.showProgressDialog(context)
            ApiInterface.create().savePoCopyMapping(
                User.getInstance().countryId,   selectedId,siteId!!,
                User.getInstance().empId,
                image_server_path,    poNumber
            ).enqueue(object : Callback<BasicResponse?> {
                override fun onResponse(
                    call: Call<BasicResponse?>,
                    response: Response<BasicResponse?>
                ) {
                    DialogManager.hideProgressDialog()
                    // Success means a body with success equal to 1. A null body also takes the
                    // else branch.
                    if (response.body()?.success==1) {
                        Utils.showToast(this@POCopyUploadFragment.context, response.body()?.message)
                        // The local file goes to ImageModel, and the worker starts only after the
                        // server has accepted the mapping.
                        val model: ImageModel =
                            ImageModel(requireActivity().contentResolver)

                        model.saveImage(file_path, folderName)
                        UploadDataWorker.start(requireContext())
                        findNavController().popBackStack()
                    } else {
                        Utils.showToast(this@POCopyUploadFragment.context, response.body()?.message)
                    }
                }

                // Failure is only logged. The file path and selection are kept, so tapping upload
                // again resends the same request.
                override fun onFailure(call: Call<BasicResponse?>, t: Throwable) {
                    DialogManager.hideProgressDialog()
                    Timber.e(t.message + " +++++++++++")
                }
            })
        }
        else{
            Toast.makeText(requireContext(), "Please Upload Require PDF!!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(item: PoCopyUploadResponse.PocoopyUploadResponseItem) {
        // Each tap replaces the previous selection, and no row can be unselected.
        selectedId = item.ordmOrnm
    }
    /**
     * Copies the URI's stream into destinationPath in 1024-byte chunks, replacing any existing
     * file. On IOException the partial file is deleted. If openInputStream returns null, an empty
     * file is left in place.
     */
    private fun saveFileFromUri(context: Context, uri: Uri, destinationPath: String) {
        var inputStream: InputStream? = null
        var outputStream: BufferedOutputStream? = null

        try {
            inputStream = context.contentResolver.openInputStream(uri)
            // Opened with append set to false, so an existing file at the path is truncated.
            outputStream = BufferedOutputStream(FileOutputStream(destinationPath, false))

            val buffer = ByteArray(1024)
            var length: Int
            if (inputStream != null) {
                length = inputStream.read(buffer)
                // write only the bytes actually read in each chunk
                while (length != -1) {
                    outputStream.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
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
