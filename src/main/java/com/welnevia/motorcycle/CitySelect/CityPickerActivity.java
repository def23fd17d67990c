/*
 * Loads a JSON array of City objects from the city.json asset once in onCreate, lists their names
 * in a ListView, and narrows the list as the search box changes. cities holds every parsed city,
 * while showCities rebuilds shownCities and the adapter together, so a row position indexes both.
 * A tapped row puts its City in the result Intent and closes the screen.
 */
package com.welnevia.motorcycle.CitySelect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the cities of assets/city.json (hot ones first) with a search by name or pinyin; a tap
 * returns the City as the "city" extra with result code 99.
 */
public class CityPickerActivity extends Activity {
    /**
     * Stays an empty list when the asset can't be read, so the picker then shows no rows.
     */
    private List<City> cities = new ArrayList<>();
    /**
     * Kept in the same order as the adapter's names, so row clicks can read the City here by
     * position.
     */
    private List<City> shownCities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);
        findViewById(R.id.tv_city_back).setOnClickListener(v -> finish());
        try (InputStream in = getAssets().open("city.json");
             InputStreamReader reader = new InputStreamReader(in, "UTF-8")) {
            // Gson reads the whole array from the reader in one pass; try-with-resources closes
            // the reader and the stream on both paths.
            cities = new Gson().fromJson(reader,
                    new TypeToken<List<City>>() {
                    }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        ListView listView = findViewById(R.id.lv_city);
        // 每行自己接收点击，选中的城市以结果码 99 带回
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setOnClickListener(v -> {
                    Intent data = new Intent();
                    // position is the one this view was bound to last, because getView sets a
                    // fresh listener on every call, recycled views included.
                    data.putExtra("city", shownCities.get(position));
                    setResult(99, data);
                    finish();
                });
                return view;
            }
        };
        listView.setAdapter(adapter);
        EditText search = findViewById(R.id.et_city_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the key is trimmed and lower-cased, so a city matches by pinyin only if its
                // pinyin is stored in lower case.
                showCities(s.toString().trim().toLowerCase());
            }
        });
        // Must run after the adapter is created, since showCities clears it; the empty key lists
        // every city.
        showCities("");
    }

    /**
     * Shows the cities whose name contains key or whose pinyin starts with it; all for an empty key.
     */
    private void showCities(String key) {
        shownCities.clear();
        adapter.clear();
        for (City city : cities) {
            // An empty key passes both tests, so every city is kept; for key "bei" a city is kept
            // when its name contains "bei" or its pinyin starts with it.
            if (city.getName().contains(key) || city.getPinyin().startsWith(key)) {
                shownCities.add(city);
                adapter.add(city.getName());
            }
        }
    }
}
