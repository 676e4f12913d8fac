/*
 * Shows a grid of countries under a search box, with a header that holds a second country list.
 * When online, loadPage fetches the country list and keeps the last successful result in
 * allCountries. createAdapter then calls updateCountryList, which copies allCountries into
 * countries and builds the header adapter. It builds the main grid adapter from that same copy,
 * not from its listModels argument. Tapping a country in either list opens its detail, and search
 * submissions go to the activity's podcast search.
 */
package com.talrevio.radio80smusic.fragment;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talrevio.radio80smusic.R;
import com.talrevio.radio80smusic.model.CountryModel;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.ApplicationUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.CountryAdapter;
import unnamed.ItemFormSearchBinding;
import unnamed.ItemHeaderSearchBinding;
import unnamed.RadioNetUtils;
import unnamed.SettingManager;

public class FragmentTabPodcast extends XRadioListFragment<CountryModel> {

    private ItemHeaderSearchBinding headerBinding;
    private ItemFormSearchBinding searchBinding;

    /**
     * Last successful country fetch; kept from the previous load when a request fails or the
     * device is offline.
     */
    private ArrayList<CountryModel> allCountries;
    /**
     * Working copy shown by both adapters; replaced on every updateCountryList and released in
     * onDestroy.
     */
    private ArrayList<CountryModel> countries;

    /**
     * Same flow as the other tabs' search handling, but the keyword goes to podcast search; empty
     * input only hides the keyboard.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ApplicationUtils.hideSoftKeyboard(mainActivity, searchBinding.edtSearch);
            String keyword = "";
            if (searchBinding.edtSearch.getText() != null) {
                keyword = searchBinding.edtSearch.getText().toString();
            }
            if (!TextUtils.isEmpty(keyword)) {
                searchBinding.edtSearch.setText("");
                mainActivity.goToSearchPodcast(keyword);
            }
            return true;
        }
        return false;
    }

    @Override
    public ResultModel<CountryModel> loadPage(int page, int row) {
        // Stays null when offline.
        ResultModel<CountryModel> result = null;
        if (ApplicationUtils.isOnline(mainActivity)) {
            result = RadioNetUtils.getListCountries();
            if (result != null && result.isResultOk()) {
                // allCountries changes only on a successful result.
                allCountries = result.getListModels();
            }

            result = RadioNetUtils.getListCountries();
        }
        return result;
    }

    private void updateCountryList() {
        // The old adapter is detached before its list is cleared, so it never holds the emptied
        // list.
        headerBinding.recyclerCountries.setAdapter(null);
        if (countries != null) {
            countries.clear();
            countries = null;
        }
        if (allCountries != null) {
            // A fresh copy, so clearing countries later leaves allCountries intact.
            countries = new ArrayList<>(allCountries);
        }

        // With no countries loaded, the count is 0, the header's country section is set to GONE,
        // and no adapter is attached.
        int countryCount = countries != null ? countries.size() : 0;
        headerBinding.layoutCountries.setVisibility(countryCount <= 0 ? View.GONE : View.VISIBLE);

        if (countryCount > 0) {
            BaseRecyclerAdapter<CountryModel> adapter = new CountryAdapter(mainActivity, countries);
            adapter.setOnItemClickListener((CountryModel model) -> onCountrySelected(model));
            headerBinding.recyclerCountries.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countries) {
            countries.clear();
            countries = null;
        }
    }

    @Override
    public void onInitView() {
        // The second argument is 3 in portrait and 2 in landscape.
        setUpGridLayout(1, mainActivity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE ? 3 : 2);
        int padding = getResources().getDimensionPixelOffset(R.dimen.small_margin);
        viewBinding.recyclerView.setPadding(padding, 0, padding, 0);
        boolean dark = SettingManager.isDarkMode(mainActivity);

        // The search form goes into layoutTop before the header is inflated.
        setupSearchForm(dark);

        setupHeader(dark);
    }

    @Override
    public void onThemeChanged(boolean dark) {
        super.onThemeChanged(dark);

        //Text color
        int primaryColor = ContextCompat.getColor(mainActivity,
                dark ? R.color.dark_text_main_color : R.color.light_text_main_color),
                secondaryColor = ContextCompat.getColor(mainActivity,
                        dark ? R.color.dark_text_second_color : R.color.light_text_second_color);

        // Either binding can still be null if the theme changes before onInitView.
        if (headerBinding != null) {
            headerBinding.tvHeaderTitle.setTextColor(primaryColor);
            headerBinding.tvHeaderSubtitle.setTextColor(primaryColor);
        }

        if (searchBinding != null) {
            searchBinding.tvSearchTitle.setTextColor(primaryColor);
            searchBinding.edtSearch.setTextColor(primaryColor);
            searchBinding.edtSearch.setHintTextColor(secondaryColor);
            androidx.core.widget.ImageViewCompat.setImageTintList(searchBinding.iconSearch,
                    ContextCompat.getColorStateList(mainActivity, dark ? R.color.dark_text_hint_color : R.color.light_text_hint_color));
            searchBinding.layoutSearch.setBackgroundResource(dark ? R.drawable.bg_dark_edit_search : R.drawable.bg_light_edit_search);
        }
    }

    @Override
    public BaseRecyclerAdapter<CountryModel> createAdapter(final ArrayList<CountryModel> listModels) {
        viewBinding.layoutTop.setVisibility(View.VISIBLE);
        // Must run first, since it rebuilds countries, which the grid adapter below is given;
        // countries is null when nothing has loaded.
        updateCountryList();
        BaseRecyclerAdapter<CountryModel> adapter = new CountryAdapter(mainActivity, countries);
        adapter.setOnItemClickListener((CountryModel model) -> onCountryItemClick(model));
        return adapter;
    }

    private void onCountryItemClick(CountryModel countryModel) {
        mainActivity.goToCountryDetail(countryModel);
    }

    private void setupSearchForm(boolean dark) {
        searchBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_form_search, viewBinding.layoutTop, false);
        // Dark-only styling; light mode relies on the layout until onThemeChanged.
        if (dark) {
            int primary = ContextCompat.getColor(mainActivity, R.color.dark_text_main_color);
            int secondary = ContextCompat.getColor(mainActivity, R.color.dark_text_second_color);
            searchBinding.tvSearchTitle.setTextColor(primary);
            searchBinding.edtSearch.setTextColor(primary);
            searchBinding.edtSearch.setHintTextColor(secondary);
            androidx.core.widget.ImageViewCompat.setImageTintList(searchBinding.iconSearch,
                    ContextCompat.getColorStateList(mainActivity, R.color.dark_text_second_color));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewBinding.layoutTop.addView(searchBinding.getRoot(), params);
        searchBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
    }

    private void setupHeader(boolean dark) {
        // Inflated against the recycler but not attached; setUpHeaderRecyclerView then prepares
        // the header's country list.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_header_search, viewBinding.recyclerView, false);
        if (dark) {
            int primary = ContextCompat.getColor(mainActivity, R.color.dark_text_main_color);
            headerBinding.tvHeaderTitle.setTextColor(primary);
            headerBinding.tvHeaderSubtitle.setTextColor(primary);
        }
        setUpHeaderRecyclerView(headerBinding.recyclerCountries);
    }

    private void onCountrySelected(CountryModel selectedModel) {
        mainActivity.goToCountryDetail(selectedModel);
    }

    @Override
    public void setSpanOffset(int spanOffset) {
        // Two positions are added while the header binding exists; for example, an offset of 1
        // becomes 3.
        spanOffset += headerBinding != null ? 2 : 0;
        super.setSpanOffset(spanOffset);
    }
}
