package com.ralleria.wheel.common.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.InputType;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The app's dialogs: one shared progress dialog (static) and message dialogs built with
 * build(context).setX(..).show(listener). A listener gets 1 for the positive button, 2 for the
 * negative and 3 for the neutral one. The positive button is always shown ("Ok" unless set); the
 * others only when their title is set.
 */
public class DialogManager {

    public interface OnClickListener {
        void onClick(int which);
    }

    public interface OnInputListener {
        void onInput(int which, String input);
    }

    public interface OnSpinnerListener {
        void onSelect(int which, Integer selectedId);
    }

    public static final int POSITIVE = 1;
    public static final int NEGATIVE = 2;
    public static final int NEUTRAL = 3;

    private static ProgressDialog progressDialog;

    private final Context context;
    private String title;
    private String content;
    private String positiveTitle;
    private String negativeTitle;
    private String neutralTitle;
    private boolean cancelable = true;
    private Integer headerColor;

    private DialogManager(Context context) {
        this.context = context;
    }

    public static DialogManager build(Context context) {
        return new DialogManager(context);
    }

    /** The activity behind context, or null when there is none to show a window on. */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity a = (Activity) context;
                return a.isFinishing() ? null : a;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, "Please wait...");
    }

    public static void showProgressDialog(Context context, String message) {
        Activity activity = activityOf(context);
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            hide();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(true);
            progressDialog.show();
        });
    }

    public static void hideProgressDialog() {
        ProgressDialog dialog = progressDialog;
        if (dialog == null) return;
        Activity activity = activityOf(dialog.getContext());
        if (activity != null) activity.runOnUiThread(DialogManager::hide);
        else hide();
    }

    private static void hide() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window is already gone with its activity
            }
            progressDialog = null;
        }
    }

    public DialogManager setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogManager setContent(String content) {
        this.content = content;
        return this;
    }

    public DialogManager setPositiveTitle(String positiveTitle) {
        this.positiveTitle = positiveTitle;
        return this;
    }

    public DialogManager setNegativeTitle(String negativeTitle) {
        this.negativeTitle = negativeTitle;
        return this;
    }

    public DialogManager setNeutralTitle(String neutralTitle) {
        this.neutralTitle = neutralTitle;
        return this;
    }

    public DialogManager setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogManager setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
        return this;
    }

    private static boolean isSet(String s) {
        return s != null && !s.isEmpty();
    }

    private AlertDialog.Builder builder() {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setCancelable(cancelable);
        if (headerColor != null && isSet(title)) {
            TextView header = new TextView(context);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            header.setPadding(pad, pad, pad, pad);
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            header.setTextColor(Color.WHITE);
            header.setBackgroundColor(headerColor);
            header.setText(title);
            b.setCustomTitle(header);
        } else if (isSet(title)) {
            b.setTitle(title);
        }
        return b;
    }

    /** Adds the buttons; each passes its number and the value read at the click. */
    private void buttons(AlertDialog.Builder b, java.util.function.IntConsumer onClick) {
        b.setPositiveButton(isSet(positiveTitle) ? positiveTitle : "Ok", (d, w) -> onClick.accept(POSITIVE));
        if (isSet(negativeTitle)) b.setNegativeButton(negativeTitle, (d, w) -> onClick.accept(NEGATIVE));
        if (isSet(neutralTitle)) b.setNeutralButton(neutralTitle, (d, w) -> onClick.accept(NEUTRAL));
    }

    private void show(AlertDialog.Builder b) {
        if (activityOf(context) != null) b.show();
    }

    public void show(OnClickListener listener) {
        AlertDialog.Builder b = builder();
        if (isSet(content)) b.setMessage(content);
        buttons(b, which -> {
            if (listener != null) listener.onClick(which);
        });
        show(b);
    }

    public void show(String title, String content, String positiveTitle, String negativeTitle, OnClickListener listener) {
        this.title = title;
        this.content = content;
        this.positiveTitle = positiveTitle;
        this.negativeTitle = negativeTitle;
        show(listener);
    }

    /** A text input prefilled with text; the listener gets the button and the entered text. */
    public void showSpecialInput(String text, String title, OnInputListener listener) {
        this.title = title;
        EditText input = new EditText(context);
        input.setText(text);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        AlertDialog.Builder b = builder().setView(input);
        buttons(b, which -> listener.onInput(which, input.getText().toString()));
        show(b);
    }

    /**
     * content above a date field that starts at date ("yyyy-MM-dd"); a tap opens a picker limited
     * to minDays..maxDays from today. The listener gets the button and the date shown.
     */
    public void showWithDateInput(String date, String content, int minDays, int maxDays, OnInputListener listener) {
        TextView message = new TextView(context);
        message.setText(content);
        TextView dateView = new TextView(context);
        dateView.setText(date);
        dateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        dateView.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            DatePickerDialog picker = new DatePickerDialog(context,
                    (view, y, m, d) -> dateView.setText(SSCalendar.getDate(y, m, d)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            long day = 24L * 60 * 60 * 1000;
            picker.getDatePicker().setMinDate(c.getTimeInMillis() + minDays * day - 1000);
            picker.getDatePicker().setMaxDate(c.getTimeInMillis() + maxDays * day);
            picker.show();
        });
        AlertDialog.Builder b = builder().setView(column(message, dateView));
        buttons(b, which -> listener.onInput(which, dateView.getText().toString()));
        show(b);
    }

    /** A spinner of names; the listener gets the button and the id at the chosen position. */
    public void showSpecialSpinnerInput(ArrayList<String> names, ArrayList<Integer> ids, String title, OnSpinnerListener listener) {
        this.title = title;
        Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        AlertDialog.Builder b = builder().setView(column(spinner));
        buttons(b, which -> {
            int pos = spinner.getSelectedItemPosition();
            listener.onSelect(which, pos >= 0 && pos < ids.size() ? ids.get(pos) : null);
        });
        show(b);
    }

    /** Asks to turn on location; the positive button opens the location settings. */
    public void showSettingsDialog() {
        AlertDialog.Builder b = builder()
                .setTitle(isSet(title) ? title : "Location is off")
                .setMessage(isSet(content) ? content : "Please turn on location (GPS) in the settings.");
        b.setPositiveButton(isSet(positiveTitle) ? positiveTitle : "Settings",
                (d, w) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        b.setNegativeButton(isSet(negativeTitle) ? negativeTitle : "Cancel", null);
        show(b);
    }

    /** A message that cannot be dismissed; its only button calls the listener with 1. */
    public void showRestrictedDialog(String message, OnClickListener listener) {
        AlertDialog.Builder b = builder().setCancelable(false)
                .setTitle(isSet(title) ? title : "Restricted")
                .setMessage(message)
                .setPositiveButton(isSet(positiveTitle) ? positiveTitle : "Ok", (d, w) -> listener.onClick(POSITIVE));
        show(b);
    }

    private LinearLayout column(android.view.View... views) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        layout.setPadding(pad, pad / 2, pad, 0);
        for (android.view.View v : views) layout.addView(v);
        return layout;
    }
}
