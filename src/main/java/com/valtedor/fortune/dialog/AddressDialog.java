/*
 * The builder keeps a list of pages, one list of regions per open level, plus the chosen province
 * and city. choose trims the pages to the picked level, records the pick, and then either opens
 * the next level or, for a user tap on a leaf, closes the dialog and reports. refresh rebuilds the
 * tabs from that state and moves the pager to the last page, so it has to run after every change
 * to the pages. setProvince and setCity go through the same choose path but do not report.
 */
package com.valtedor.fortune.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.base.BaseDialog;
import com.valtedor.fortune.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: province, then city, then district, one list page each, with tabs showing the choices so
 * far (a tab goes back to its level). The regions come from the app asset province.json
 * ([{"name", "city":[{"name", "area":["..."]}]}]). "International" hands over to a map instead.
 */
public final class AddressDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * May stay null, in which case every callback is skipped.
         */
        private OnListener mListener;
        private final RecyclerView mTabView;
        private final ViewPager2 mPager;
        private final PageAdapter mPageAdapter = new PageAdapter();
        private final TabAdapter mTabAdapter = new TabAdapter();

        /**
         * Top level read from the asset. It is empty when the asset can't be read or parsed, which
         * leaves only the international button useful.
         */
        private final List<Region> mProvinces;
        /**
         * The current picks; rows are highlighted by identity (==) against these.
         */
        private Region mProvince;
        private Region mCity;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.address_dialog);
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            ((TextView) findViewById(R.id.tv_address_title)).setText(R.string.chose_city);
            findViewById(R.id.iv_address_closer).setOnClickListener(this);
            findViewById(R.id.iv_address_word).setOnClickListener(this);
            mTabView = findViewById(R.id.rv_address_tab);
            mTabView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mTabView.setAdapter(mTabAdapter);
            mPager = findViewById(R.id.vp_address_pager);
            // Swiping is off, so the pager moves only through refresh and tab taps.
            mPager.setUserInputEnabled(false);
            mPager.setAdapter(mPageAdapter);
            mProvinces = loadRegions(context);
            // Page 0 is always the province list; choose appends the deeper pages.
            mPageAdapter.pages.add(mProvinces);
            refresh();
        }

        /** Preselects the province with this name (its cities are then shown). */
        public Builder setProvince(String province) {
            // Matching is by exact name, and no match leaves the dialog unchanged. Passing false
            // means a preset that ends on a leaf neither dismisses nor reports.
            for (Region region : mProvinces) {
                if (region.name.equals(province)) {
                    choose(0, region, false);
                    break;
                }
            }
            return this;
        }

        /** Preselects the city with this name within the chosen province. */
        public Builder setCity(String city) {
            // Has an effect only after a province was chosen, so setProvince must be called before
            // setCity.
            if (mProvince != null) {
                for (Region region : mProvince.children) {
                    if (region.name.equals(city)) {
                        choose(1, region, false);
                        break;
                    }
                }
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.iv_address_closer) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (id == R.id.iv_address_word) {
                dismiss();
                if (mListener != null) {
                    mListener.onGuoJi(getDialog());
                }
            }
        }

        /** A region was picked on the page of the given level. */
        private void choose(int level, Region region, boolean fromUser) {
            // drop the deeper levels
            while (mPageAdapter.pages.size() > level + 1) {
                // Example: with pages [provinces, cities, districts] and a city tapped at level 1,
                // the district page is removed, leaving two pages before the new city's districts
                // are added.
                mPageAdapter.pages.remove(mPageAdapter.pages.size() - 1);
            }
            if (level == 0) {
                // Picking a province clears the city so no stale city remains. A level-2 pick
                // changes neither field.
                mProvince = region;
                mCity = null;
            } else if (level == 1) {
                mCity = region;
            }
            // A province or city with sub-regions opens the next level and waits. A district, or a
            // province or city with no children, is a leaf and ends the choice.
            if (level < 2 && !region.children.isEmpty()) {
                mPageAdapter.pages.add(region.children);
                refresh();
                return;
            }
            refresh();
            // Only real taps close and report; presets stop here with the leaf highlighted.
            if (fromUser) {
                dismiss();
                if (mListener != null) {
                    String province = mProvince == null ? "" : mProvince.name;
                    String city = mCity == null ? "" : mCity.name;
                    // area holds the district name only for level-2 picks. A leaf city gives ""
                    // for area, and a leaf province gives "" for both city and area.
                    String area = level == 2 ? region.name : "";
                    mListener.onSelected(getDialog(), province, city, area);
                }
            }
        }

        /**
         * Example: once a province is chosen and its cities are open, there are two pages and the
         * tabs are [province, "please choose"]. After a city that has districts, there are three
         * pages and the tabs are [province, city, "please choose"].
         */
        private void refresh() {
            mTabAdapter.tabs.clear();
            if (mProvince != null) {
                mTabAdapter.tabs.add(mProvince.name);
            }
            // The city tab appears only once the district page exists. For a leaf city the pages
            // stay at two, so the second tab reads "please choose" instead.
            if (mCity != null && mPageAdapter.pages.size() > 2) {
                mTabAdapter.tabs.add(mCity.name);
            }
            // The placeholder is added only when some page has no tab yet. After a leaf province
            // there is one page and one tab, so none is added.
            if (mTabAdapter.tabs.size() < mPageAdapter.pages.size()) {
                mTabAdapter.tabs.add(getContext().getString(R.string.pleasechose));
            }
            mTabAdapter.notifyDataSetChanged();
            mPageAdapter.notifyDataSetChanged();
            // Always shows the deepest page, so the newest level is visible after any change.
            mPager.setCurrentItem(mPageAdapter.pages.size() - 1, false);
        }

        /**
         * Reads the whole asset into memory because JSONArray needs the full string. A missing
         * "city" or "area" array just yields regions with no children, which choose treats as
         * leaves.
         */
        private static List<Region> loadRegions(Context context) {
            List<Region> provinces = new ArrayList<>();
            try (InputStream in = context.getAssets().open("province.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // Decoded explicitly as UTF-8, so the names don't depend on the platform's default
                // charset.
                JSONArray array = new JSONArray(out.toString("UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject p = array.getJSONObject(i);
                    Region province = new Region(p.getString("name"));
                    JSONArray cities = p.optJSONArray("city");
                    for (int j = 0; cities != null && j < cities.length(); j++) {
                        JSONObject c = cities.getJSONObject(j);
                        Region city = new Region(c.getString("name"));
                        JSONArray areas = c.optJSONArray("area");
                        for (int k = 0; areas != null && k < areas.length(); k++) {
                            city.children.add(new Region(areas.getString(k)));
                        }
                        province.children.add(city);
                    }
                    provinces.add(province);
                }
            } catch (Exception e) {
                // no region list available: only "international" can be used
                e.printStackTrace();
            }
            return provinces;
        }

        /** One list page per level. */
        private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            /**
             * Shared with choose and refresh; the index equals the level (0 province, 1 city, 2
             * district).
             */
            final List<List<Region>> pages = new ArrayList<>();

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new RecyclerView.ViewHolder(list) {
                };
            }

            /**
             * The position is the level. Each bind creates a fresh RegionAdapter over that page's
             * list, so the notifyDataSetChanged call in refresh also redraws the highlights.
             */
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int level) {
                ((RecyclerView) holder.itemView).setAdapter(new RegionAdapter(level, pages.get(level)));
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        }

        /** The regions of one level. */
        private final class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private final int level;
            private final List<Region> regions;

            RegionAdapter(int level, List<Region> regions) {
                this.level = level;
                this.regions = regions;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(textRow(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Region region = regions.get(position);
                TextView text = (TextView) holder.itemView;
                text.setText(region.name);
                // Districts are never highlighted, since no chosen district is kept.
                boolean chosen = (level == 0 && region == mProvince) || (level == 1 && region == mCity);
                text.setTextColor(getContext().getColor(chosen ? R.color.themeColor : R.color.textColor));
                // Captures this row's level, so a tap on an earlier page re-chooses from that
                // level and drops the deeper pages.
                text.setOnClickListener(v -> choose(level, region, true));
            }

            @Override
            public int getItemCount() {
                return regions.size();
            }
        }

        /** The tabs: chosen names and "please choose" for the open level. */
        private final class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            final List<String> tabs = new ArrayList<>();

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(textRow(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView text = (TextView) holder.itemView;
                // Rows from textRow are full width; tabs are reset to wrap content so they sit
                // side by side.
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                text.setText(tabs.get(position));
                // The last tab is the deepest level, which refresh always shows in the pager, so
                // that tab gets the theme colour.
                boolean current = position == tabs.size() - 1;
                text.setTextColor(getContext().getColor(current ? R.color.themeColor : R.color.textColor));
                // The position is read at tap time, and tab i matches page i. The tap only moves
                // the pager back to view a level; it does not change any choice.
                text.setOnClickListener(v -> mPager.setCurrentItem(holder.getAdapterPosition(), false));
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        }

        private static TextView textRow(Context context) {
            TextView text = new TextView(context);
            // Converts 12 dp to pixels; for example, density 2.0 gives 24 px of padding.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return text;
        }
    }

    /** A region and the regions under it. */
    private static final class Region {
        final String name;
        /**
         * Empty for a district, or for a region with no entries in the asset; choose treats an
         * empty list as a leaf.
         */
        final List<Region> children = new ArrayList<>();

        Region(String name) {
            this.name = name;
        }
    }

    /**
     * onCancel and onGuoJi are called only after the dialog has been dismissed. onSelected is too
     * when the user taps a leaf.
     */
    public interface OnListener {

        /** A region was chosen (area is "" for a city without districts). */
        void onSelected(BaseDialog dialog, String province, String city, String area);

        /** "International" was tapped: the caller picks the place on a map. */
        void onGuoJi(BaseDialog dialog);

        /** The dialog was closed without a choice. */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
