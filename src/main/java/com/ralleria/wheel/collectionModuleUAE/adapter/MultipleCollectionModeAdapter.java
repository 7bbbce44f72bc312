/*
 * Backs a RecyclerView of payment entries for one collection, each row with an amount field, a
 * Cash/Cheque/Online spinner and a details icon. Rows come only from adapterList, which
 * replaceDataSet, addSingleData and restoreItem fill. The constructor's list is kept apart from
 * it. Spinner picks and amount edits write into the model at the row's current position. Each
 * amount edit, each Cash pick and each removal through removeSingleData(model) sends the cash,
 * cheque and online totals to the callback, while Cheque and Online picks hand the model over for
 * details. The host then splits the entries by collection type through the query methods.
 */
package com.ralleria.wheel.collectionModuleUAE.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.collectionModuleUAE.callBack.MultipleCollectionCallBack;
import com.ralleria.wheel.collectionModuleUAE.model.MultipleCollectionModel;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultipleCollectionModeAdapter extends RecyclerView.Adapter<MultipleCollectionModeAdapter.BillViewHolder> {

    public DataChanged dataChanged;
    String item;
    /**
     * productList is the list given to the constructor and tempProdList a copy of its elements
     * taken then. adapterList starts empty and is the only list that rows, totals and lookups
     * read.
     */
    ArrayList<MultipleCollectionModel> productList, adapterList = new ArrayList<>(), tempProdList = new ArrayList<>();
    MultipleCollectionCallBack collectionCallBack;
    /**
     * Reassigned on every bind to the holder bound last. The listeners below use their own holder
     * parameter instead.
     */
    BillViewHolder holder;
    private final List<MultipleCollectionModel> deletedItems = new ArrayList<>();
    private Context context;
    private double prod_price = 0.0, stock = 0.0;
    double qnty = 0.0;
    private MultipleCollectionModel currentSelectedModel;
    private int lastPosition = - 1;

    /**
     * Order matters: the spinner index indexes this array, and these strings are the
     * collectionType values matched by the switch, the tint check and every total.
     */
    String paymentTypes[] = {"Cash", "Cheque", "Online"};

    public MultipleCollectionModeAdapter(ArrayList<MultipleCollectionModel> prod_list, Context con,
                                         MultipleCollectionCallBack callBack) {
        // Nothing here reaches adapterList, so the list shows no rows until one of the filling
        // methods runs.
        productList = prod_list;
        tempProdList.addAll(prod_list);
        context = con;
        collectionCallBack = callBack;
    }

    /**
     * The position must lie in 0..size or ArrayList throws. Totals are not reported here.
     */
    public void restoreItem(MultipleCollectionModel item, int position) {
        adapterList.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Returns adapterList itself, so a caller's changes bypass the notify calls.
     */
    public ArrayList<MultipleCollectionModel> fetchList() {
        return adapterList;
    }

    public MultipleCollectionModel getNoteByPosition(int position) {
        return adapterList.get(position);
    }

    /**
     * Copies the elements into the existing list, so later changes to the passed list don't reach
     * the adapter.
     */
    public void replaceDataSet(ArrayList<MultipleCollectionModel> list) {
        adapterList.clear();
        adapterList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The new id is one above the last row's id, e.g. a last id of 4 gives 5, and an empty list
     * starts at 1. setChequeImage later finds the row by this id. Each new row starts as Cash with
     * amount 0, bank "N" and cheque number "0".
     */
    public void addSingleData(MultipleCollectionModel singleData) {
        if (getItemCount() != 0) {
            singleData.setId(adapterList.get(getItemCount() - 1).getId() + 1);
            singleData.setAmount(0.0);
            singleData.setCollectionType("Cash");
            singleData.setBankId(0);
            singleData.setBankName("N");
            singleData.setChequeDate(SSCalendar.getCurrentDate());
            singleData.setChequeNo("0");
            adapterList.add(singleData);
            notifyItemInserted(getItemCount() - 1);
        } else {
            singleData.setId(1);
            singleData.setAmount(0.0);
            singleData.setCollectionType("Cash");
            singleData.setBankId(0);
            singleData.setBankName("N");
            singleData.setChequeDate(SSCalendar.getCurrentDate());
            singleData.setChequeNo("0");
            adapterList.add(singleData);
            notifyItemInserted(0);
        }
    }

    public void removeSingleData(MultipleCollectionModel singleData) {
        // The index is taken before removal because notifyItemRemoved needs the old position.
        int position = adapterList.indexOf(singleData);
        adapterList.remove(singleData);
        notifyItemRemoved(position);
        // Reports totals again so the host's sums drop the removed amount.
        collectionCallBack.onAmountChanged(getTotalCashAmount(), getTotalChequeAmount(), getTotalOnlineAmount());
    }

    /**
     * Removes by index and rebinds every row; unlike the overload above it reports no totals.
     */
    public void removeSingleData(int position) {
        adapterList.remove(position);
        notifyDataSetChanged();
    }

    public Double getTotalPrice() {
        Double totalPrice = 0.0;

        for (int i = 0; i < adapterList.size(); i++) {
        }

        return totalPrice;
    }

    public ArrayList<MultipleCollectionModel> getDataSet() {
        return adapterList;
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_multiple_collection, parent, false);
        return new BillViewHolder(view, collectionCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, final int position) {
        // Recorded on each bind and used for the initial spinner selection and amount text.
        currentSelectedModel = adapterList.get(position);
        this.holder = holder;
        // A fresh spinner adapter and listener are set on every bind, and the listener is in place
        // before setSelection below, so restoring the row's type passes through onItemSelected.
        ArrayAdapter<String> spPayModeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, paymentTypes);
        holder.spPaymentType.setAdapter(spPayModeAdapter);
        holder.spPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int spinnerPosition, long l) {
                // Spinner index follows paymentTypes: 0 is Cash, 1 is Cheque, 2 is Online, stored
                // as payment types 1, 2 and 3. Cash fills the cheque fields with "N" and reports
                // totals at once. Cheque and Online blank them and hand the model to the callback
                // to collect details. The row's position is read now: rows below a removed one move
                // up without a rebind. A rebind selects a Cheque or Online row's own type again, which
                // keeps its details and opens no dialog.
                int position = holder.getBindingAdapterPosition();
                if (spinnerPosition > 0 && paymentTypes[spinnerPosition].equals(adapterList.get(position).getCollectionType())) return;
                // Cash never returns early: each time it is selected, even on a rebind, its cheque
                // fields are reset and totals reported.
                if (spinnerPosition == 0) {
                    adapterList.get(position).setBankName("N");
                    // A row from addSingleData holds cheque number "0", but once Cash is picked
                    // here it holds "N".
                    adapterList.get(position).setChequeNo("N");
                    adapterList.get(position).setPaymentType(1);
                    adapterList.get(position).setChequeDate(SSCalendar.getCurrentDate());
                    adapterList.get(position).setBankId(0);
                    adapterList.get(position).setCollectionType("Cash");
                    collectionCallBack.onAmountChanged(getTotalCashAmount(), getTotalChequeAmount(), getTotalOnlineAmount());
                } else if (spinnerPosition == 1) {
                    // Empty bank name and cheque number keep the details icon red until the
                    // callback fills them in.
                    adapterList.get(position).setBankName("");
                    adapterList.get(position).setChequeNo("");
                    adapterList.get(position).setPaymentType(2);
                    adapterList.get(position).setChequeDate(SSCalendar.getCurrentDate());
                    adapterList.get(position).setBankId(0);
                    adapterList.get(position).setCollectionType("Cheque");
                    // No totals are reported on this branch; the next amount edit or Cash pick
                    // sends them.
                    collectionCallBack.onShowChequeDialogModel(adapterList.get(position));
                } else {
                    adapterList.get(position).setBankName("");
                    adapterList.get(position).setChequeNo("");
                    adapterList.get(position).setPaymentType(3);
                    adapterList.get(position).setChequeDate(SSCalendar.getCurrentDate());
                    adapterList.get(position).setBankId(0);
                    adapterList.get(position).setCollectionType("Online");
                    collectionCallBack.onShowOnlineModel(adapterList.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A collectionType other than these three leaves the spinner where it is.
        switch (currentSelectedModel.getCollectionType()) {
            case "Cash":
                holder.spPaymentType.setSelection(0);
                break;
            case "Cheque":
                holder.spPaymentType.setSelection(1);
                break;
            case "Online":
                holder.spPaymentType.setSelection(2);
                break;
        }

        holder.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String amountText;
                // An empty field or a lone "." counts as 0.0, so typing "." then "5" stores 0,
                // then 0.5. Any other text goes to Double.parseDouble as it stands.
                if (charSequence.toString().isEmpty() || charSequence.toString().equals(".")) {
                    amountText = "0.0";
                } else {
                    amountText = charSequence.toString();
                }
                // The row's position now: a rebound row keeps the watchers of its earlier binds, and
                // rows below a removed one move up without a rebind.
                int position = holder.getBindingAdapterPosition();
                adapterList.get(position).setAmount(Double.parseDouble(amountText));
                collectionCallBack.onAmountChanged(getTotalCashAmount(), getTotalChequeAmount(), getTotalOnlineAmount());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Runs after the watcher is attached, so this setText fires onTextChanged. That stores the
        // formatted amount back into the model and reports totals on every bind.
        holder.edtAmount.setText(Utils.getPriceFormatWithoutSymbol(currentSelectedModel.getAmount()));

        // Red tint while cheque/online details are incomplete, green otherwise
        if (adapterList.get(position).getCollectionType().equals("Cheque") || adapterList.get(position).getCollectionType().equals("Online")) {
            // Any one gap makes it red: bank id 0, bank name empty or "N", no cheque image, or
            // empty cheque number. A Cheque row just picked has bank name "", so it shows red.
            if (adapterList.get(position).getBankId() == 0 || adapterList.get(position).getBankName().isEmpty() ||
                    adapterList.get(position).getBankName().equals("N") || adapterList.get(position).getChequeImage().isEmpty() ||
                    adapterList.get(position).getChequeNo().isEmpty()) {
                ImageViewCompat.setImageTintList(holder.ivChequeOnlineInfo, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red)));
            } else {
                ImageViewCompat.setImageTintList(holder.ivChequeOnlineInfo, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
            }
        } else {
            ImageViewCompat.setImageTintList(holder.ivChequeOnlineInfo, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green)));
        }

        // Tapping it opens the details of a Cheque or Online row through the callback.
        holder.ivChequeOnlineInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type and the row's position are read at click time. Cash entries ignore the click.
                int position = holder.getBindingAdapterPosition();
                MultipleCollectionModel model = adapterList.get(position);
                if (model.getCollectionType().equals("Cheque")) {
                    collectionCallBack.onShowChequeDetails(adapterList.get(position));
                } else if (model.getCollectionType().equals("Online")) {
                    collectionCallBack.onShowOnlineDetails(adapterList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return adapterList.size();
    }

    /**
     * Slides in a row only when its position is above the highest one animated so far, e.g. with
     * lastPosition 3, position 2 is not animated and 5 is, which makes 5 the new mark.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Updates every row carrying this id and calls no notify, so the icon tint changes only when
     * the row is next bound.
     */
    public void setChequeImage(int id, String image, Uri imageUri, File file, String folderName) {
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getId() == id) {
                adapterList.get(i).setChequeImage(image);
                adapterList.get(i).setChequeImageUri(imageUri);
                adapterList.get(i).setChequeImageFile(file);
                adapterList.get(i).setChequeImageFolderName(folderName);
            }
        }
    }

    /**
     * Sums every row, then passes the sum through the price formatter and parses it back, so the
     * result carries the formatter's rounding.
     */
    public double getTotalAmount() {
        double amount = 0;
        for (int i = 0; i < adapterList.size(); i++) {
            amount += adapterList.get(i).getAmount();
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(amount));
    }

    /**
     * Only rows typed "Cash" count. This sum and the cheque and online ones below are the three
     * values sent to onAmountChanged.
     */
    public double getTotalCashAmount() {
        double amount = 0;
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getCollectionType().equals("Cash")) {
                amount += adapterList.get(i).getAmount();
            }
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(amount));
    }

    public double getTotalChequeAmount() {
        double amount = 0;
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getCollectionType().equals("Cheque")) {
                amount += adapterList.get(i).getAmount();
            }
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(amount));
    }

    public double getTotalOnlineAmount() {
        double amount = 0;
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getCollectionType().equals("Online")) {
                amount += adapterList.get(i).getAmount();
            }
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(amount));
    }


    /**
     * First Cash row in list order, or null when there is none.
     */
    public MultipleCollectionModel getCashObject() {
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getCollectionType().equals("Cash")) {
                return adapterList.get(i);
            }
        }
        return null;
    }

    public ArrayList<MultipleCollectionModel> getChequeList() {
        // A new list on each call, holding the adapter's own model objects rather than copies.
        ArrayList<MultipleCollectionModel> cheques = new ArrayList<>();
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getCollectionType().equals("Cheque")) {
                cheques.add(adapterList.get(i));
            }
        }
        return cheques;
    }

    public ArrayList<MultipleCollectionModel> getOnlineList() {
        // Same as getChequeList but for "Online" rows, despite the local name.
        ArrayList<MultipleCollectionModel> cheques = new ArrayList<>();
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getCollectionType().equals("Online")) {
                cheques.add(adapterList.get(i));
            }
        }
        return cheques;
    }

    /**
     * First Cheque row in list order, or null.
     */
    public MultipleCollectionModel getChequeObject() {
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getCollectionType().equals("Cheque")) {
                return adapterList.get(i);
            }
        }
        return null;
    }

    /**
     * First Online row in list order, or null.
     */
    public MultipleCollectionModel getOnlineObject() {
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getCollectionType().equals("Online")) {
                return adapterList.get(i);
            }
        }
        return null;
    }

    public boolean isSingleModeUsed() {
        boolean isSingleModeUsed = true;
        // An empty list counts as not single-mode. One row counts as single-mode; Cash, Cash,
        // Cheque does not.
        if (adapterList.isEmpty())
            return false;

        String collectionType = adapterList.get(0).getCollectionType();

        for (int i = 0; i < adapterList.size(); i++) {
            if (!adapterList.get(i).getCollectionType().equals(collectionType)) {
                isSingleModeUsed = false;
                break;
            }
        }

        return isSingleModeUsed;
    }

    // Searches from the end for an entry whose amount covers the given total; empty model if none
    public MultipleCollectionModel getAdjustCollectionTypeObj(double restObjTotalAmount) {
        // Example: amounts 100, 50, 30 and a total of 40 check 30 first, then pick the 50 row. The
        // fresh model is returned only when no amount reaches the total.
        MultipleCollectionModel adjustModel = new MultipleCollectionModel();

        for (int i = adapterList.size() - 1; i >= 0; i--) {
            MultipleCollectionModel candidate = adapterList.get(i);
            if (candidate.getAmount() >= restObjTotalAmount) {
                adjustModel = candidate;
                break;
            }
        }

        return adjustModel;
    }

    public interface DataChanged {
        void onDataChanged();
    }

    /**
     * Looks up the three row views once per holder. The callback argument is not stored.
     */
    static class BillViewHolder extends RecyclerView.ViewHolder {

        private EditText edtAmount;
        private Spinner spPaymentType;
        private ImageView ivChequeOnlineInfo;

        public BillViewHolder(@NonNull View itemView, MultipleCollectionCallBack callBack) {
            super(itemView);
            edtAmount = itemView.findViewById(R.id.edtAmount);
            spPaymentType = itemView.findViewById(R.id.spPaymentType);
            ivChequeOnlineInfo = itemView.findViewById(R.id.ivChequeOnlineInfo);
        }
    }
}
