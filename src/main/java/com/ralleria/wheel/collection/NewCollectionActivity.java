/*
 * Records a payment collected against a site's or outlet's open invoices. On start, a dialog that
 * cannot be dismissed asks for an outlet or site id and an organization unit. When no earlier
 * collection is still stored locally, it posts them to the server and fills the invoice lists from
 * the reply. Tapping an invoice opens an amount dialog that writes the collected amount and a
 * status into both lists, and any change to an invoice or to the total amount recomputes the shown
 * balance. Choosing payment type 2 opens a cheque dialog whose number, date, bank and photos are
 * kept on the payment type and the collection. Save checks the totals against the chosen
 * collection type, requires a note, stores the collection with its invoices through the model and
 * triggers an upload sync.
 */
package com.ralleria.wheel.collection;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Bank;
import com.ralleria.wheel.businessObject.BankList;
import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.businessObject.CollectionType;
import com.ralleria.wheel.businessObject.CollectionTypeList;
import com.ralleria.wheel.businessObject.Image;
import com.ralleria.wheel.businessObject.Invoice;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.businessObject.OrganizationUnit;
import com.ralleria.wheel.businessObject.SalesRepresentative;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.camera.CameraActivity;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.SessionSetting;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.model.BankModel;
import com.ralleria.wheel.model.CollectionModel;
import com.ralleria.wheel.model.OrganizationUnitModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All collection state lives in fields shared by the many anonymous listeners below, so each
 * listener sees the changes the others make.
 */
public class NewCollectionActivity extends AppCompatActivity {

    /**
     * The record being saved: outlet id and name come from the invoice reply, images from camera
     * results, and the other fields are filled only when save is confirmed.
     */
    Collection collection = new Collection();


    /**
     * Full set of loaded invoices; the balance, the save checks and the saved invoice entries are
     * all computed from this list, whatever the search currently shows.
     */
    InvoiceList invoiceList = new InvoiceList();
    /**
     * Invoices shown in the list view; search replaces its contents with the full or filtered set,
     * and every amount or status change is applied here as well as to invoiceList so both stay in
     * step.
     */
    InvoiceList invoiceListTemp = new InvoiceList();
    /**
     * Banks read from the local store once in onCreate and offered by the bank spinner in the
     * cheque dialog.
     */
    BankList bankList = new BankList();

    /**
     * Main-screen labels that only display cheque details copied from the cheque dialog when it is
     * submitted.
     */
    TextView txtChequeNo;
    TextView txtChequeDate;
    TextView txtBank;
    /**
     * Shows positive collected minus negative collected minus the entered total, rewritten by
     * generateBalance.
     */
    TextView txtBalance;
    /**
     * Total amount received; it is parsed with Maths.parseDouble wherever totals are compared, and
     * each edit recomputes the balance.
     */
    EditText etTotalAmount;

    BankModel bankModel;

    TextView txtCollectionType;


    /**
     * Backs the invoice list view with invoiceListTemp's array; it must be notified after either
     * list changes.
     */
    InvoiceAdapter invoiceAdapter;

    SearchView txtSearch;

    User user;
    /**
     * Payment type picked in spPaymentType; for id 2 it also carries the cheque number, date and
     * bank, and it is stored on the collection at save.
     */
    CollectionType paymentType;
    CollectionModel collectionModel;

    private ProgressDialog progressDialog;

    /**
     * Collection type picked in spCollectionType; id 1 selects the exact-match save rule, any
     * other id the on-account rule.
     */
    CollectionType collectionType;

    //For Image
    ImageAdapter imageAdapter;

    /**
     * Built inside the image dialog each time it opens, always with the shared imageAdapter.
     */
    GridView lvImage;

    /**
     * Camera choice passed to CameraActivity and updated from its result, so the next launch
     * receives the value reported by the previous one.
     */
    int camera_id = 0;

    /**
     * Read from the intent extras; its organization unit id picks the initial entry of the
     * organization unit spinner.
     */
    SalesRepresentative salesRepresentative;

    /**
     * Read from the intent extras; its site id prefills the site field of the startup dialog.
     */
    Site site;
    /**
     * Organization unit last picked in the startup dialog; its id is sent with the invoice request
     * and stored on the collection.
     */
    OrganizationUnit organizationUnit;

    OrganizationUnitModel organizationUnitModel;

    /**
     * Holds the company id, used as the fallback organization unit and overwritten whenever an
     * organization unit is picked.
     */
    SessionSetting sessionSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_collection);

        if (getIntent().getExtras() != null) {
            salesRepresentative = getIntent().getExtras().getParcelable("salesRepresentative");
            site = getIntent().getExtras().getParcelable("site");
        }
        sessionSetting = new SessionSetting(getApplicationContext());
        organizationUnitModel = new OrganizationUnitModel(getApplicationContext().getContentResolver());

        ListView lvInvoiceList = (ListView) findViewById(R.id.lvInvoiceList);
        // Cancelable by the user; collection() shows it and cancels it on both success and error.
        progressDialog = new ProgressDialog(NewCollectionActivity.this);
        progressDialog.setMessage("Please Wait");
        txtSearch = (SearchView) findViewById(R.id.txtSearch);
        progressDialog.setCancelable(true);
        user = new User(getApplicationContext().getApplicationContext());
        bankModel = new BankModel(getApplicationContext().getContentResolver());

        // Copies the bank array into the activity's own BankList, which the cheque dialog's bank
        // spinner reads later.
        bankList.setBankArray(bankModel.getBankList().getBankArray());

        Spinner spPaymentType = (Spinner) findViewById(R.id.spPaymentType);
        Button btnSave = (Button) findViewById(R.id.btnSave);
        etTotalAmount = (EditText) findViewById(R.id.etTotalAmount);
        txtBalance = (TextView) findViewById(R.id.txtBalance);

        txtChequeNo = (TextView) findViewById(R.id.txtChequeNo);
        txtChequeDate = (TextView) findViewById(R.id.txtChequeDate);
        txtBank = (TextView) findViewById(R.id.txtBank);


        Spinner spCollectionType = (Spinner) findViewById(R.id.spCollectionType);


        collectionModel = new CollectionModel(getApplicationContext().getContentResolver());


        // The adapter starts over invoiceListTemp's array, which is empty until the server reply
        // fills it.
        lvInvoiceList.setAdapter(invoiceAdapter = new InvoiceAdapter(getApplicationContext().getApplicationContext(), invoiceListTemp.getInvoiceArray()));

        txtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // An empty query restores the full invoice array; otherwise only invoiceList's
                // text matches are shown. Returning true marks the change as handled.
                if (TextUtils.isEmpty(newText)) {
                    invoiceListTemp.setInvoiceArray(invoiceList.getInvoiceArray());

                } else {
                    invoiceListTemp.setInvoiceArray(invoiceList.filterInvoiceByText(newText));
                }
                invoiceAdapter.notifyDataSetChanged();

                return true;
            }
        });

        lvInvoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The clicked Invoice is taken from the tag on the row's invoice id view, not
                // looked up by position.
                final Invoice invoice = (Invoice) view.findViewById(R.id.txtInvoiceId).getTag();


                LayoutInflater inflater = LayoutInflater.from(NewCollectionActivity.this);
                View views = inflater.inflate(R.layout.collection_amount_input, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(NewCollectionActivity.this);



                final EditText etAmount = (EditText) views.findViewById(R.id.etAmount);
                TextView txtNotPaid = (TextView) views.findViewById(R.id.txtNotPaid);
                // Remaining due is invoice amount minus amount already collected, rounded to 2
                // places; for example 1000 invoiced with 400 collected shows 600.
                txtNotPaid.setText(Maths.round(invoice.getInvoiceAmount() - invoice.getCollectionAmount(), 2) + "");

                // An amount entered earlier for this invoice is prefilled so the user sees it when
                // reopening the dialog.
                if (invoice.getCollectedAmount() > 0) {
                    etAmount.setText(Maths.formatPrice(invoice.getCollectedAmount()) + "");
                }

                builder.setView(views);
                builder.setCancelable(false).setPositiveButton("Submit", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The entry is accepted only if it does not exceed the unpaid amount, both
                        // rounded to 2 places; a larger value closes the dialog with no change.
                        // For example, with 600 unpaid, 600.004 rounds to 600 and is accepted
                        // while 650 is ignored.
                        if (Maths.round(invoice.notPaidAmount(), 2) >= Maths.round(Maths.parseDouble(etAmount.getText().toString()), 2)) {
                            // Applied to both lists so the totals from invoiceList and the rows
                            // from invoiceListTemp agree.
                            invoiceList.amountCollected(invoice, Maths.round(Maths.parseDouble(etAmount.getText().toString()), 2));
                            invoiceListTemp.amountCollected(invoice, Maths.round(Maths.parseDouble(etAmount.getText().toString()), 2));
                            // Status 26 is set when the entered amount equals the unpaid amount at
                            // 2 decimals, status 30 for any smaller amount.
                            if (Maths.round(invoice.notPaidAmount(), 2) == Maths.round(Maths.parseDouble(etAmount.getText().toString()), 2)) {
                                invoiceList.changeStatus(invoice, 26);
                                invoiceListTemp.changeStatus(invoice, 26);
                            } else {
                                invoiceList.changeStatus(invoice, 30);
                                invoiceListTemp.changeStatus(invoice, 30);
                            }
                            // Rows are redrawn and the balance refreshed because the collected
                            // totals changed.
                            invoiceAdapter.notifyDataSetChanged();
                            generateBalance();
                        }
                    }
                });

                AlertDialog alertDialog = builder.create();
                // The builder is not cancelable, so back cannot dismiss the dialog, but an outside
                // touch can, discarding the entry.
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();

            }
        });


        etTotalAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every keystroke, so the balance always matches the text currently
                // in the field.
                generateBalance();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collectionType is set by the collection type spinner's listener; id 1 requires
                // the collected invoices to match the entered total exactly.
                if (collectionType.getId() == 1) {
                    // Passes when positive collected minus negative collected minus total rounds
                    // to zero and some positive amount was collected; for example 1500 − 200 −
                    // 1300 = 0 passes, while a total of 1250 leaves 50 and goes to the mismatch
                    // toast.
                    if ((Maths.round((invoiceList.collectedPositiveAmount() - invoiceList.collectedNegativeAmount() - Maths.parseDouble(etTotalAmount.getText().toString())), 2)) == 0 && invoiceList.collectedPositiveAmount() > 0.0) {

                        LayoutInflater inflater = LayoutInflater.from(NewCollectionActivity.this);
                        View views = inflater.inflate(R.layout.confirm_on_account_collection, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewCollectionActivity.this);
                        TextView txtInvoiceAmount = (TextView) views.findViewById(R.id.txtInvoiceAmount);
                        TextView txtDeductAmount = (TextView) views.findViewById(R.id.txtDeductAmount);
                        TextView txtOnAccount = (TextView) views.findViewById(R.id.txtOnAccount);
                        final EditText txtOnAccountNote = (EditText) views.findViewById(R.id.txtOnAccountNote);


                        txtInvoiceAmount.setText(Maths.round(invoiceList.collectedPositiveAmount(), 2) + "");
                        txtDeductAmount.setText(Maths.round(invoiceList.collectedNegativeAmount(), 2) + "");
                        // On-account part is total minus net collected; on this path it rounds to
                        // zero, for example 1300 − (1500 − 200) = 0.
                        txtOnAccount.setText(Maths.round(Maths.parseDouble(etTotalAmount.getText().toString()) - (invoiceList.collectedPositiveAmount() - invoiceList.collectedNegativeAmount()), 2) + "");
                        builder.setView(views);
                        builder.setCancelable(true).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        }).setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // A non-empty note is required; without it only a toast appears,
                                // the dialog closes and save must be pressed again.
                                if (!TextUtils.isEmpty(txtOnAccountNote.getText())) {
                                    collection.setEmpId(user.getEmpId());
                                    collection.setOnAccountNote(txtOnAccountNote.getText().toString());
                                    // Collection id is the user name followed by the current time
                                    // in milliseconds.
                                    collection.setCollectionId(user.getUserName() + System.currentTimeMillis());
                                    collection.setOutletId(collection.getOutletId());
                                    collection.setTripId(0);
                                    collection.setDate(SSCalendar.getCurrentDate());
                                    collection.setOuId(organizationUnit.getId());
                                    collection.setSrId(user.getEmpId() + "");
                                    // On this path both amount and allocation are the unrounded
                                    // entered total, which has already been checked to equal the
                                    // net invoice allocation.
                                    collection.setAmount(Maths.parseDouble(etTotalAmount.getText().toString()));
                                    collection.setAllocationAmount(Maths.parseDouble(etTotalAmount.getText().toString()));
                                    collection.setPaymentType(paymentType.getId());
                                    collection.setCollectionType(paymentType);
                                    // Stores the collection with the whole invoiceList, not the
                                    // filtered view; the third argument is 0 on both save paths.
                                    collectionModel.collectionEntry(collection, invoiceList, 0, collectionType);
                                    // finish() only schedules the activity to close, so the sync
                                    // trigger on the next line still runs.
                                    finish();
                                    SyncUtils.TriggerRefresh("up");

                                } else {
                                    //for Onaccont Note
                                    Toast.makeText(getApplicationContext(), "Please Add a Note", Toast.LENGTH_LONG).show();
                                }
                            }
                        });


                        AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();

                    } else {
                        // The toast shows the unmatched difference; for example net collected 1300
                        // with a total of 1250 reports 50 before the word Mismatch.
                        Toast.makeText(getApplicationContext().getApplicationContext(), Maths.formatPrice((invoiceList.collectedPositiveAmount() - invoiceList.collectedNegativeAmount() - Maths.parseDouble(etTotalAmount.getText().toString()))) + "  Mismatch", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any other type needs a positive total that differs from the net collected
                    // amount at 2 decimals, and a non-zero outlet id from the server reply; a
                    // total equal to the net amount is rejected here.
                    if (Maths.parseDouble(etTotalAmount.getText().toString()) > 0.0 && (Maths.round(Maths.parseDouble(etTotalAmount.getText().toString()), 2)) != (Maths.round((invoiceList.collectedPositiveAmount() - invoiceList.collectedNegativeAmount()), 2)) && collection.getOutletId() != 0) {
                        LayoutInflater inflater = LayoutInflater.from(NewCollectionActivity.this);
                        View views = inflater.inflate(R.layout.confirm_on_account_collection, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewCollectionActivity.this);
                        TextView txtInvoiceAmount = (TextView) views.findViewById(R.id.txtInvoiceAmount);
                        TextView txtDeductAmount = (TextView) views.findViewById(R.id.txtDeductAmount);
                        TextView txtOnAccount = (TextView) views.findViewById(R.id.txtOnAccount);
                        final EditText txtOnAccountNote = (EditText) views.findViewById(R.id.txtOnAccountNote);


                        txtInvoiceAmount.setText(Maths.round(invoiceList.collectedPositiveAmount(), 2) + "");
                        txtDeductAmount.setText(Maths.round(invoiceList.collectedNegativeAmount(), 2) + "");
                        // The difference kept on account; for example a total of 2000 against 1500
                        // positive and 200 negative leaves 700.
                        txtOnAccount.setText(Maths.round(Maths.parseDouble(etTotalAmount.getText().toString()) - (invoiceList.collectedPositiveAmount() - invoiceList.collectedNegativeAmount()), 2) + "");
                        builder.setView(views);
                        builder.setCancelable(true).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        }).setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                if (!TextUtils.isEmpty(txtOnAccountNote.getText())) {
                                    collection.setEmpId(user.getEmpId());
                                    collection.setOnAccountNote(txtOnAccountNote.getText().toString());
                                    collection.setCollectionId(user.getUserName() + System.currentTimeMillis());
                                    collection.setOutletId(collection.getOutletId());
                                    collection.setDate(SSCalendar.getCurrentDate());
                                    collection.setOuId(organizationUnit.getId());
                                    collection.setSrId(user.getEmpId() + "");
                                    // Amount is the rounded total and allocation the rounded net
                                    // invoice amount, so in the example above 2000 is received and
                                    // 1300 allocated; trip id is not set on this path.
                                    collection.setAmount(Maths.round(Maths.parseDouble(etTotalAmount.getText().toString()), 2));
                                    collection.setAllocationAmount(Maths.round((invoiceList.collectedPositiveAmount() - invoiceList.collectedNegativeAmount()), 2));
                                    collection.setPaymentType(paymentType.getId());
                                    collection.setCollectionType(paymentType);
                                    collectionModel.collectionEntry(collection, invoiceList, 0, collectionType);
                                    finish();
                                    SyncUtils.TriggerRefresh("up");
                                } else {
                                    Toast.makeText(getApplicationContext(), "Please Add A On Account Note", Toast.LENGTH_LONG).show();
                                }
                            }
                        });


                        AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();

                    } else {
                        Toast.makeText(getApplicationContext().getApplicationContext(), " Collection Amount Must Be more Then Matching or Zero or invalid Outlet", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // Bound to the collection's image list, so images added in onActivityResult appear in the
        // image dialog once the adapter is notified.
        imageAdapter = new ImageAdapter(getApplicationContext(), collection.getImages());

        // Payment types come from a new CollectionTypeList; the picked entry is read from the tag
        // of the row's text view.
        spPaymentType.setAdapter(new CollectionTypeSpinnerAdapter(getApplicationContext().getApplicationContext(), new CollectionTypeList().getPaymentTypeArray()));
        spPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The null check skips selection events that arrive without a row view.
                if (view != null) {
                    paymentType = (CollectionType) view.findViewById(R.id.sptextView).getTag();
                    // Payment type id 2 opens the cheque dialog; any other id only records the
                    // type and leaves the cheque labels as they were.
                    if (paymentType.getId() == 2) {

                        LayoutInflater inflater = LayoutInflater.from(NewCollectionActivity.this);

                        View views = inflater.inflate(R.layout.collection_type_cheque_input, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewCollectionActivity.this);
                        final EditText edtChequeNo = (EditText) views.findViewById(R.id.edtChequeNo);
                        final TextView etChequeDate = (TextView) views.findViewById(R.id.txtChequeDate);
                        Spinner spBankName = (Spinner) views.findViewById(R.id.spBankName);
                        ImageView imageBtn = (ImageView) views.findViewById(R.id.imageBtn);
                        Button btnImage = (Button) views.findViewById(R.id.btnImage);


                        spBankName.setAdapter(new BankSpinnerAdapter(getApplicationContext().getApplicationContext(), bankList.getBankArray()));
                        spBankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View bankView, int position, long id) {
                                if (bankView != null) {

                                    Bank bank = (Bank) bankView.findViewById(R.id.sptextView).getTag();
                                    // Stored on paymentType; the dialog's submit button reads it
                                    // to fill the bank label.
                                    paymentType.setBank(bank);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });



                        /*For Image Button */
                        imageBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(getApplicationContext(), CameraActivity.class);
                                // Request code 34 routes the result to onActivityResult; the
                                // folder is the user's image folder plus a cheque_image subfolder.
                                intent.putExtra("camera_id", camera_id);
                                intent.putExtra("folderName", user.getImageFolder() + "/cheque_image");
                                startActivityForResult(intent, 34);

                            }
                        });

                        btnImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LayoutInflater inflate = LayoutInflater.from(NewCollectionActivity.this);
                                View imageDialogView = inflate.inflate(R.layout.image_dialog, null);
                                // A new dialog view is inflated on each open, but it reuses
                                // imageAdapter, so the images already captured are all listed.
                                lvImage = (GridView) imageDialogView.findViewById(R.id.lvImage);
                                lvImage.setAdapter(imageAdapter);

                                AlertDialog.Builder imageBuilder = new AlertDialog.Builder(NewCollectionActivity.this);
                                imageBuilder.setView(imageDialogView);
                                AlertDialog imageDialog = imageBuilder.create();
                                imageDialog.setCancelable(true);
                                // The OK button has no action of its own; it only closes the
                                // dialog.
                                imageDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                imageDialog.show();
                            }
                        });



                        /*FOR Date Picker*/

                        final Calendar myCalendar = Calendar.getInstance();


                        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // The picked date is written into myCalendar so the picker reopens
                                // on the last chosen date.
                                myCalendar.set(Calendar.YEAR, year);
                                myCalendar.set(Calendar.MONTH, monthOfYear);
                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                String myFormat = "yyyy-MM-dd";
                                // Formats as yyyy-MM-dd with Locale.US so the digits do not depend
                                // on the device locale; the same string goes to the dialog label
                                // and the payment type.
                                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                String currentDate = sdf.format(myCalendar.getTime());
                                etChequeDate.setText(currentDate);
                                paymentType.setChequeDate(currentDate);
                            }

                        };

                        // The cheque date defaults to SSCalendar's current date until the picker
                        // changes it.
                        etChequeDate.setText(SSCalendar.getCurrentDate());
                        paymentType.setChequeDate(SSCalendar.getCurrentDate());

                        etChequeDate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new DatePickerDialog(NewCollectionActivity.this, date, myCalendar
                                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                            }
                        });


                        builder.setView(views);
                        builder.setCancelable(false).setPositiveButton("Submit", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Submit copies the number, the date and the bank name from
                                // paymentType to the main-screen labels; the bank comes from the
                                // bank spinner's selection listener.
                                paymentType.setChequeNo(edtChequeNo.getText().toString());
                                txtChequeNo.setText(paymentType.getChequeNo());
                                txtChequeDate.setText(paymentType.getChequeDate());
                                txtBank.setText(paymentType.getBank().getName());

                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();

                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Startup dialog asking for outlet or site and organization unit; it is built last in
        // onCreate and cannot be closed by back or an outside touch.
        LayoutInflater inflater = LayoutInflater.from(NewCollectionActivity.this);
        View views = inflater.inflate(R.layout.collection_site_input, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(NewCollectionActivity.this);
        final EditText etOutletId = (EditText) views.findViewById(R.id.etOutletId);
        final EditText etSiteId = (EditText) views.findViewById(R.id.etSiteId);
        etSiteId.setText(site.getSiteId() + "");
        Spinner spOu = (Spinner) views.findViewById(R.id.spOu);

        etSiteId.requestFocus();
        spOu.setAdapter(new OUSpinnerAdapter(getApplicationContext().getApplicationContext(), organizationUnitModel.organizationUnitList().getOrganizationUnitArray()));
        // An organization unit id of 0 on the sales representative is replaced by the session's
        // company id before the spinner entry is chosen.
        if (salesRepresentative.getOuId() == 0) {
            salesRepresentative.setOuId(sessionSetting.getCompanyId());
        }
        Log.e("Ou_id", salesRepresentative.getOuId() + "");

        // getIndex gives the matching position, or 0 when no entry matches.
        spOu.setSelection(getIndex(spOu, salesRepresentative.getOuId()));
        spOu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (view != null) {
                    organizationUnit = (OrganizationUnit) view.findViewById(R.id.sptextView).getTag();
                    // Picking an organization unit also overwrites the session's company id, so it
                    // becomes the fallback next time.
                    sessionSetting.setCompanyId(organizationUnit.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // No default is set here; collectionType is filled only by this listener.
        spCollectionType.setAdapter(new CollectionTypeSpinnerAdapter(getApplicationContext().getApplicationContext(), new CollectionTypeList().getCollectionTypeArray()));
        spCollectionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view != null) {
                    collectionType = (CollectionType) view.findViewById(R.id.sptextView).getTag();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        builder.setView(views);
        builder.setCancelable(false).setPositiveButton("Submit", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Rejects only when both fields are empty; either id alone is enough to send the
                // request.
                if (TextUtils.isEmpty(etOutletId.getText()) && TextUtils.isEmpty(etSiteId.getText())) {
                    Toast.makeText(getApplicationContext().getApplicationContext(), "Please Enter Site Or Outlet Name", Toast.LENGTH_SHORT).show();
                } else if (collectionModel.collectionList().size() == 0) {
                    collection(etOutletId.getText().toString(), etSiteId.getText().toString(), organizationUnit.getId());
                } else {
                    SyncUtils.TriggerRefresh();
                    Toast.makeText(getApplicationContext(), "Previous Data not Send To Server", Toast.LENGTH_SHORT).show();
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }


    /**
     * Linear scan of the spinner's OrganizationUnit items for the id; if several match, the last
     * one wins, and 0 is returned when none does.
     */
    private int getIndex(Spinner spinner, int ou_id) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((OrganizationUnit) spinner.getItemAtPosition(i)).getId() == ou_id) {
                index = i; // Setting the index to   i
            }
        }
        return index; // Returning the int value of index to   setSelection(int index)
    }


    /**
     * Posts the outlet id, site id, organization unit id and the user's country id, then appends
     * each returned invoice to both lists. A new request queue is built on each call, and the
     * progress dialog covers the request until success or error.
     */
    public void collection(final String outlet_id, final String site_id, final int ou_id) {
        progressDialog.show();
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        StringRequest request = new StringRequest(Request.Method.POST, user.appCountry.getAppUrl() + "api/v1/siteInvoiceListData", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Supervisor info", response);
                progressDialog.cancel();
                try {

                    // The reply must hold a receive_data array plus outlet_id and outlet_name; any
                    // missing key throws JSONException and lands in the catch block.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("receive_data");
                    // The outlet id saved here is the one the on-account save rule requires to be
                    // non-zero.
                    collection.setOutletId(jsonObject.getInt("outlet_id"));
                    collection.setOutletName(jsonObject.getString("outlet_name"));

                    int length = jsonArray.length();
                    // Each entry needs every key read below; a missing key stops the loop, and the
                    // invoices added before it stay in both lists.
                    for (int i = 0; i < length; i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Invoice invoice = new Invoice();
                        invoice.setDate(object.getString("date"));
                        invoice.setSiteId(object.getInt("site_id"));
                        invoice.setOutletId(object.getInt("outlet_id"));
                        invoice.setSiteName(object.getString("site_name"));
                        invoice.setInvoiceAmount(object.getDouble("invoice_amount"));
                        invoice.setCollectionAmount(object.getDouble("collection_amount"));
                        invoice.setInvoiceType(object.getString("invoice_type"));
                        invoice.setTransactionType(object.getInt("transaction_type"));
                        invoice.setInvoiceCode(object.getString("invoice_code"));
                        invoice.setLimitType(object.getInt("limit_type"));
                        invoice.setLimitDay(object.getInt("days"));

                        invoice.setVatInvoiceNumber(object.getString("vat_order_number"));
                        // Each invoice is added to both the full list and the shown list.
                        invoiceList.add(invoice);
                        invoiceListTemp.add(invoice);
                    }
                    // An empty array only adds a toast; the list is still refreshed.
                    if (length == 0) {
                        Toast.makeText(getApplicationContext().getApplicationContext(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                    invoiceAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    Log.e("Response Data Status:", e.getLocalizedMessage());
                    invoiceAdapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext().getApplicationContext(), "Invalid Data From Server", Toast.LENGTH_SHORT).show();
                }

                progressDialog.cancel();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.cancel();
                Toast.makeText(getApplicationContext().getApplicationContext(), "Internet Collection Problem", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("outlet_id", outlet_id);
                map.put("site_id", site_id);
                map.put("ou_id", ou_id + "");
                map.put("country_id", user.getCountryId() + "");
                Log.e("updata", map.toString());
                return map;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every request carries an ApiKey header.
                Map<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // 35-second timeout with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);

    }

    public void generateBalance() {


        // Balance is positive collected minus negative collected minus the entered total,
        // formatted by Maths.formatPrice; for example 1500 − 200 − 1000 gives 300.
        txtBalance.setText(Maths.formatPrice((invoiceList.collectedPositiveAmount() - invoiceList.collectedNegativeAmount() - Maths.parseDouble(etTotalAmount.getText().toString()))));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 34, sent by the cheque image button, is handled.
        if (requestCode == 34) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                String imageName = extras.getString("imageName");
                String folderName = extras.getString("folderName");
                camera_id = extras.getInt("camera_id");

                // An empty image name adds nothing. Otherwise the stored path is the folder, a
                // slash and the part after the last slash; for example "dir/pic.jpg" with folder
                // "f" gives "f/pic.jpg". The full name is kept as the second argument.
                if (imageName.length() > 0) {
                    collection.addImage(new Image(folderName + "/" + imageName.substring(imageName.lastIndexOf("/") + 1, imageName.length()), imageName));
                    imageAdapter.notifyDataSetChanged();
                }
            }
            // On cancel the camera id comes from the returned extras; without data it toggles, so
            // 1 becomes 0 and any other value becomes 1.
            if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    camera_id = data.getExtras().getInt("camera_id");
                } else {
                    camera_id = camera_id == 1 ? 0 : 1;
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        // Inflates the menu holding the back item; returning true lets it be shown.
        inflater.inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The back item closes the activity; other items go to the superclass.
            case R.id.back:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
