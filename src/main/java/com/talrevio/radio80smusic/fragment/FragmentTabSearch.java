/*
 * Shows a grid of genres under a search box and a header row, loaded from the network. When
 * online, loadPage fetches countries into allCountries and then the genre list, which becomes the
 * page. createAdapter gives GenreAdapter the genres together with the header root, so the header
 * must already be inflated by onInitView. Tapping a genre opens its detail, and search submissions
 * clear the box and go to the activity's radio search. setSpanOffset counts the header as one
 * extra position.
 */
package com.talrevio.radio80smusic.fragment;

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
import com.talrevio.radio80smusic.model.GenreModel;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.ApplicationUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.GenreAdapter;
import unnamed.ItemFormSearchBinding;
import unnamed.ItemHeaderSearchBinding;
import unnamed.RadioNetUtils;
import unnamed.SettingManager;

public class FragmentTabSearch extends XRadioListFragment<GenreModel> {

    private ItemHeaderSearchBinding headerBinding;
    private ItemFormSearchBinding searchBinding;

    /**
     * Set from loadPage only when the country request succeeds.
     */
    private ArrayList<CountryModel> allCountries;
    private ArrayList<CountryModel> countries;

    /**
     * Handles only the search action; an empty keyword hides the keyboard and is consumed without
     * searching.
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
                mainActivity.goToSearchRadio(keyword);
            }
            return true;
        }
        return false;
    }

    @Override
    public ResultModel<GenreModel> loadPage(int page, int row) {
        // Stays null when offline.
        ResultModel<GenreModel> result = null;
        if (ApplicationUtils.isOnline(mainActivity)) {
            // A failed country request leaves allCountries unchanged, and the genre fetch still
            // runs.
            ResultModel<CountryModel> country = RadioNetUtils.getListCountries();
            if (country != null && country.isResultOk()) {
                allCountries = country.getListModels();
            }
            result = RadioNetUtils.getListGenres();
        }
        return result;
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
        setUpGridLayout(3, 3);
        int padding = getResources().getDimensionPixelOffset(R.dimen.small_margin);
        // Horizontal padding only, matching the other grid tabs.
        viewBinding.recyclerView.setPadding(padding, 0, padding, 0);
        boolean dark = SettingManager.isDarkMode(mainActivity);

        // The search form is added to layoutTop before the header is inflated.
        setupSearchForm(dark);

        setupHeader(dark);
    }

    @Override
    public void onThemeChanged(boolean dark) {
        // Guards below cover theme changes that arrive before the bindings exist.
        super.onThemeChanged(dark);
        //Text color
        int primaryColor = ContextCompat.getColor(mainActivity,
                dark ? R.color.dark_text_main_color : R.color.light_text_main_color),
                secondaryColor = ContextCompat.getColor(mainActivity,
                        dark ? R.color.dark_text_second_color : R.color.light_text_second_color);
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
    public BaseRecyclerAdapter<GenreModel> createAdapter(final ArrayList<GenreModel> listModels) {
        viewBinding.layoutTop.setVisibility(View.VISIBLE);

        // Dereferences headerBinding, so onInitView must have run before the adapter is built.
        BaseRecyclerAdapter<GenreModel> adapter = new GenreAdapter(mainActivity, listModels, headerBinding.getRoot());
        adapter.setOnItemClickListener((GenreModel model) -> onGenreClick(model));
        return adapter;
    }

    private void onGenreClick(GenreModel genreModel) {
        mainActivity.goToGenreDetail(genreModel);
    }

    private void setupSearchForm(boolean dark) {
        searchBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_form_search, viewBinding.layoutTop, false);
        // Dark-only styling; light mode keeps layout colors until onThemeChanged.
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
        // Inflated against the recycler but not attached; setUpHeaderRecyclerView prepares the
        // header's country list.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_header_search, viewBinding.recyclerView, false);
        if (dark) {
            int primary = ContextCompat.getColor(mainActivity, R.color.dark_text_main_color);
            headerBinding.tvHeaderTitle.setTextColor(primary);
            headerBinding.tvHeaderSubtitle.setTextColor(primary);
        }
        setUpHeaderRecyclerView(headerBinding.recyclerCountries);
    }

    @Override
    public void setSpanOffset(int spanOffset) {
        // One position is added for the header; for example, an offset of 2 becomes 3.
        spanOffset += headerBinding != null ? 1 : 0;
        super.setSpanOffset(spanOffset);
    }
}
