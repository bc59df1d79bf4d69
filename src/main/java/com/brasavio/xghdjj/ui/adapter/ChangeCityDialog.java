/*
 * Lists cities from a string array in a dialog. A tap dismisses the dialog and passes the chosen
 * name to the listener, and setCity fills a label with the city now in use.
 */
package com.brasavio.xghdjj.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvitor.wordmap.R;

/**
 * City picker for the address search: a tap on a city closes the dialog and reports the city.
 */
public class ChangeCityDialog extends Dialog {
    private final TextView tvCity;
    private OnCitySelectListener listener;

    public interface OnCitySelectListener {
        void onCitySelect(String city);
    }

    public ChangeCityDialog(@NonNull Context context) {
        super(context, R.style.dialog_translation);
        // The layout must be set before findViewById, which looks only inside the dialog's
        // content.
        setContentView(R.layout.dialog_change_city);
        tvCity = findViewById(R.id.tvCity);
        String[] cities = context.getResources().getStringArray(R.array.app_cities);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.item_city, cities));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                // The same array feeds the adapter, so the tapped position indexes the name that
                // was shown.
                listener.onCitySelect(cities[position]);
            }
        });
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the city now searched in.
     */
    public void setCity(String city) {
        // A null city prints just the label.
        tvCity.setText("当前城市：" + (city == null ? "" : city));
    }
}
