/*
 * Lists live radio stations from the network under a search box, with an optional featured header
 * row. On page 0, loadPage first fetches ten top radios into topModel and marks favorite status on
 * its two featured lists. It then fetches the requested page of radios and marks favorite status
 * on that too. createAdapter reads topModel to decide whether RadioAdapter gets the header view,
 * so topModel is state shared between loading and adapter creation. Submitting a search clears the
 * box and hands the keyword to the activity's radio search.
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

import com.talrevio.radio80smusic.MainActivity;
import com.talrevio.radio80smusic.R;
import com.talrevio.radio80smusic.model.RadioModel;
import com.talrevio.radio80smusic.model.TopRadioModel;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.ApplicationUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.ItemFormSearchBinding;
import unnamed.ItemHeaderFeatureBinding;
import unnamed.RadioAdapter;
import unnamed.RadioNetUtils;
import unnamed.SettingManager;

public class FragmentTabLive extends XRadioListFragment<RadioModel> {

    /**
     * Featured header row; inflated once in setupHeader and handed to the adapter only when
     * topModel is set.
     */
    private ItemHeaderFeatureBinding headerBinding;
    /**
     * Overwritten only by a successful page-0 request, so a failed or offline load keeps the
     * previous value.
     */
    private TopRadioModel topModel;
    private ItemFormSearchBinding searchBinding;

    /**
     * Only the search action is handled; other actions return false so default handling continues.
     * An empty keyword still hides the keyboard and consumes the action, but starts no search.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ApplicationUtils.hideSoftKeyboard(mainActivity, searchBinding.edtSearch);
            String keyword = "";
            if (searchBinding.edtSearch.getText() != null) {
                keyword = searchBinding.edtSearch.getText().toString();
            }
            if (!TextUtils.isEmpty(keyword)) {
                // The box is cleared before navigating, so returning to the tab shows an empty
                // form.
                searchBinding.edtSearch.setText("");
                mainActivity.goToSearchRadio(keyword);
            }
            return true;
        }
        return false;
    }

    private void setupSearchForm(boolean dark) {
        searchBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_form_search, viewBinding.layoutTop, false);
        // Only dark mode is styled here; in light mode the layout's own colors stay until
        // onThemeChanged runs.
        if (dark) {
            int primary = ContextCompat.getColor(mainActivity, R.color.dark_text_main_color);
            int second = ContextCompat.getColor(mainActivity, R.color.dark_text_second_color);
            searchBinding.tvSearchTitle.setTextColor(primary);
            searchBinding.edtSearch.setTextColor(primary);
            searchBinding.edtSearch.setHintTextColor(second);
            androidx.core.widget.ImageViewCompat.setImageTintList(searchBinding.iconSearch, ContextCompat.getColorStateList(mainActivity, R.color.dark_text_second_color));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewBinding.layoutTop.addView(searchBinding.getRoot(), params);
        searchBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
    }

    @Override
    public ResultModel<RadioModel> loadPage(int page, int row) {
        // Stays null when offline, and null is what the caller receives.
        ResultModel<RadioModel> result = null;
        if (ApplicationUtils.isOnline(mainActivity)) {
            // Top radios are fetched only for the first page; later pages keep the topModel from
            // page 0.
            if (page == 0) {
                ResultModel<TopRadioModel> resultModel = RadioNetUtils.getTopRadios(mainActivity, 10);
                if (resultModel != null && resultModel.isResultOk()) {
                    topModel = resultModel.firstModel();
                    if (topModel != null) {
                        if (topModel.getListEditorChoices() != null) {
                            mainActivity.dataManager.updateFavoriteStatus(topModel.getListEditorChoices().getListModels(), MainActivity.TYPE_TAB_LIVE);
                        }
                        if (topModel.getListNewReleases() != null) {
                            mainActivity.dataManager.updateFavoriteStatus(topModel.getListNewReleases().getListModels(), MainActivity.TYPE_TAB_LIVE);
                        }
                    }
                }
            }

            // Runs whether or not the top-radio request succeeded.
            result = RadioNetUtils.getListRadios(mainActivity, page, row);
        }
        // Favorite status is applied only to a successful result; a failed one is returned
        // unchanged.
        if (result != null && result.isResultOk()) {
            mainActivity.dataManager.updateFavoriteStatus(result.getListModels(), MainActivity.TYPE_TAB_LIVE);
        }
        return result;
    }

    @Override
    public void onDataLoaded(long totalRow, boolean refresh) {
        super.onDataLoaded(totalRow, refresh);

        try {
            if (mainActivity == null || topModel == null) {
                return;
            }

            topModel.getListNewReleases();
            topModel.getListEditorChoices();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInitView() {
        setUpListLayout(4);
        boolean dark = SettingManager.isDarkMode(mainActivity);

        // The header is inflated before the search form is added to layoutTop.
        setupHeader();

        setupSearchForm(dark);
    }

    @Override
    public void onThemeChanged(boolean dark) {
        super.onThemeChanged(dark);

        //Text color
        int primaryColor = ContextCompat.getColor(mainActivity,
                dark ? R.color.dark_text_main_color : R.color.light_text_main_color);
        int secondaryColor = ContextCompat.getColor(mainActivity,
                dark ? R.color.dark_text_second_color : R.color.light_text_second_color);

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
    public BaseRecyclerAdapter<RadioModel> createAdapter(final ArrayList<RadioModel> listModels) {
        // layoutTop is made visible each time an adapter is built, so the search form shows once
        // data arrives.
        viewBinding.layoutTop.setVisibility(View.VISIBLE);
        if (topModel != null) {
            headerBinding.layoutContainer.removeAllViews();
            SettingManager.isDarkMode(mainActivity);
        }
        // With no topModel the adapter gets a null header; for example, an offline first load
        // produces a list without the featured row.
        View topView = topModel != null ? headerBinding.getRoot() : null;
        RadioAdapter adapter = new RadioAdapter(mainActivity, listModels, topView);
        // A tap plays the chosen radio with the full list as the queue.
        adapter.setOnItemClickListener((RadioModel model) -> onRadioClick(listModels, model));
        adapter.setOnRadioListener(new RadioAdapter.OnRadioListener() {
            @Override
            public void onShowMenu(View view, RadioModel model, boolean playingNow) {
                mainActivity.showPopupMenu(view, model);
            }

            @Override
            public void onFavorite(RadioModel model, boolean playingNow) {
                // The activity gets this fragment's type and the playing flag along with the
                // model.
                mainActivity.updateFavorite(model, fragmentType, playingNow);
            }
        });
        return adapter;
    }

    private void onRadioClick(ArrayList<RadioModel> listModels, RadioModel selectModel) {
        //Play the selected radio within the list
        mainActivity.startPlayingList(selectModel, listModels);
    }

    @Override
    RadioModel createModel() {
        return new RadioModel(true);
    }

    private void setupHeader() {
        // Inflated with the recycler as parent for layout params but not attached, since the
        // adapter places it.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_header_feature, viewBinding.recyclerView, false);
    }

    @Override
    public void setSpanOffset(int spanOffset) {
        // One position is added whenever the header binding exists; for example, an offset of 0
        // becomes 1.
        spanOffset += headerBinding != null ? 1 : 0;
        super.setSpanOffset(spanOffset);
    }

    @Override
    ArrayList<RadioModel> processModels(ArrayList<RadioModel> models, boolean refresh) {
        return prepareListModels(models, refresh);
    }
}
