/*
 * Shows every Country in a searchable list built entirely in code, with a search field above a
 * ListView. onCreate loads all countries once into all and copies them to shown. Each edit of the
 * search text runs filter, which rebuilds shown and refreshes the adapter. Tapping a row calls
 * pick, which returns the country's JSON to the caller; Country.fromJson turns it back into a
 * Country. Each row shows a flag built from the region code, the localized name and "+code".
 */
package library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Country calling-code picker. A tap on a row finishes with RESULT_OK and the extra "country"
 * holding {@link Country#toJson()}; back finishes with RESULT_CANCELED. The search box filters by
 * name, region or code.
 */
public class PickActivity extends Activity {

    /**
     * all is the full sorted list and never changes after onCreate. shown is the filtered subset
     * the adapter reads, so it must only change on the main thread followed by
     * notifyDataSetChanged.
     */
    private final List<Country> all = new ArrayList<>();
    private final List<Country> shown = new ArrayList<>();
    private CountryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        all.addAll(Country.getAll(this));
        shown.addAll(all);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setSingleLine(true);
        search.setHint("Search / 搜索");
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(this);
        // The adapter gets the pick callback so rows can finish the activity without holding other
        // state.
        adapter = new CountryAdapter(this::pick);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means surrounding spaces alone never hide every row.
                filter(s.toString().trim());
            }
        });
    }

    private void filter(String query) {
        // A leading "+" is dropped so "+86" and "86" behave alike. The rest is lowercased once to
        // match the lowercased fields below.
        String q = query.startsWith("+") ? query.substring(1) : query;
        q = q.toLowerCase(Locale.ROOT);
        shown.clear();
        for (Country country : all) {
            // An empty query keeps every country. Otherwise a row matches by localized or English
            // name substring, an exact region code, or a calling-code prefix. For example, "85"
            // matches KP 850, HK 852, MO 853, KH 855 and LA 856.
            if (q.isEmpty() || country.name.toLowerCase(Locale.ROOT).contains(q)
                    || country.getPinyin().toLowerCase(Locale.ROOT).contains(q)
                    || country.locale.equalsIgnoreCase(q) || String.valueOf(country.code).startsWith(q)) {
                shown.add(country);
            }
        }
        // The ListView must be told that shown changed, or it keeps a stale count and rows.
        adapter.notifyDataSetChanged();
    }

    private void pick(Country country) {
        // The extra is the toJson string; callers parse it back with Country.fromJson.
        setResult(RESULT_OK, new Intent().putExtra("country", country.toJson()));
        finish();
    }

    /** Regional-indicator flag of an ISO region, e.g. "CN". */
    private static String flag(String region) {
        if (region == null || region.length() != 2) {
            return "";
        }
        // Each letter is offset from 'A' onto the regional-indicator range starting at U+1F1E6.
        // For "CN", C gives U+1F1E8 and N gives U+1F1F3, and the pair renders as a flag where the
        // font supports it.
        int first = Character.codePointAt(region.toUpperCase(Locale.ROOT), 0) - 'A' + 0x1F1E6;
        int second = Character.codePointAt(region.toUpperCase(Locale.ROOT), 1) - 'A' + 0x1F1E6;
        return new String(Character.toChars(first)) + new String(Character.toChars(second));
    }

    private class CountryAdapter extends BaseAdapter {
        private final OnPick onPick;

        CountryAdapter(OnPick onPick) {
            this.onPick = onPick;
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Country getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, so padding, size, text and the click listener are reset on
            // every bind. The listener then always picks the row's current country, not one from
            // an earlier position.
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(PickActivity.this);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            Country country = getItem(position);
            row.setText(flag(country.locale) + "  " + country.name + "  +" + country.code);
            row.setOnClickListener(v -> onPick.onPick(country));
            return row;
        }
    }
}
