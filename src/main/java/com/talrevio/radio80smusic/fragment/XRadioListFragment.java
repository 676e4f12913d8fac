/*
 * Base for the station lists. onViewCreated starts page 0, loadPage runs on a background executor,
 * and the result comes back on the UI thread. There, page 0 replaces the list and its adapter,
 * while later pages are appended. Scrolling to the bottom asks for the next page until a short
 * page marks the end, and the loading flag keeps one request in flight. MainActivity reaches
 * subclasses through dataModels, notifyDataChanged and onThemeChanged.
 */
package com.talrevio.radio80smusic.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.radio80smusic.MainActivity;
import com.talrevio.radio80smusic.R;
import com.talrevio.radio80smusic.ypylibs.fragment.YPYFragment;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.BaseRecyclerAdapter;
import unnamed.ExecutorSupplier;
import unnamed.FragmentListBinding;

/**
 * A list or grid of models loaded page by page off the main thread: the first page builds the
 * adapter, later pages are appended as the list is scrolled to its end.
 */
public abstract class XRadioListFragment<T> extends YPYFragment<FragmentListBinding> {

    /**
     * Bundle key of fragmentType, used for both the arguments and the saved state.
     */
    public static final String KEY_TYPE = "type";
    /**
     * Page size: a page with fewer than 20 new models ends the paging.
     */
    public static final int NUMBER_ROW = 20;

    public MainActivity mainActivity;
    public ArrayList<T> dataModels;
    public int fragmentType;

    private BaseRecyclerAdapter<T> adapter;
    /**
     * Number of leading grid positions that span a whole row; it is reset to 0 on every refresh.
     */
    private int spanOffset;
    private int page;
    /**
     * True from a request until its result is handled, so repeated scroll events at the bottom do
     * not start a second load.
     */
    private boolean loading;
    private boolean allLoaded;

    public abstract ResultModel<T> loadPage(int page, int row);

    public abstract BaseRecyclerAdapter<T> createAdapter(ArrayList<T> listModels);

    T createModel() {
        return null;
    }

    ArrayList<T> processModels(ArrayList<T> models, boolean refresh) {
        return models;
    }

    /**
     * Marks the favourites among a page of stations.
     */
    ArrayList<T> prepareListModels(ArrayList<T> models, boolean refresh) {
        mainActivity.dataManager.updateFavoriteStatus(models, fragmentType);
        return models;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity; any other activity makes this cast throw.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a restored fragment keeps the type it had.
        readArguments(savedInstanceState != null ? savedInstanceState : getArguments());
    }

    public void readArguments(Bundle bundle) {
        if (bundle != null) {
            fragmentType = bundle.getInt(KEY_TYPE, fragmentType);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TYPE, fragmentType);
    }

    @Override
    protected FragmentListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the last row is shown; nothing loads before
                // the first page has built an adapter, or after the last page.
                if (!recyclerView.canScrollVertically(1) && adapter != null && !allLoaded) {
                    loadData(false);
                }
            }
        });
        loadData(true);
    }

    public void setUpListLayout(int typeUI) {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
    }

    /**
     * A grid of the given columns, where the first spanOffset items fill a whole row.
     */
    public void setUpGridLayout(int typeUI, int columns) {
        GridLayoutManager layoutManager = new GridLayoutManager(mainActivity, columns);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 3 columns and a spanOffset of 1, position 0 takes all 3 spans and every
                // later item takes 1.
                return position < spanOffset ? columns : 1;
            }
        });
        viewBinding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setUpHeaderRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setSpanOffset(int spanOffset) {
        this.spanOffset = spanOffset;
    }

    private void loadData(boolean refresh) {
        if (loading) {
            return;
        }
        loading = true;
        // Page 0 for a refresh, otherwise one past the last page handled; a refresh asked for
        // while a load runs is dropped.
        int nextPage = refresh ? 0 : page + 1;
        ExecutorSupplier.getInstance().forBackgroundTasks().execute(() -> {
            ResultModel<T> result = null;
            try {
                result = loadPage(nextPage, NUMBER_ROW);
            } catch (Exception e) {
                // A loader that throws leaves result null, which is handled below as an empty
                // page.
                e.printStackTrace();
            }
            ResultModel<T> loaded = result;
            mainActivity.runOnUiThread(() -> onPageLoaded(nextPage, loaded));
        });
    }

    /**
     * A null or failed result counts as an empty page. Models already listed are not added again,
     * so a loader that returns its whole list for every page ends the paging.
     */
    private void onPageLoaded(int loadedPage, ResultModel<T> result) {
        loading = false;
        // The view may be gone by the time the result arrives; loading is already cleared, so a
        // new view can load again.
        if (getView() == null) {
            return;
        }
        boolean refresh = loadedPage == 0;
        ArrayList<T> models = result != null && result.isResultOk() && result.getListModels() != null
                ? processModels(result.getListModels(), refresh) : new ArrayList<>();
        page = loadedPage;
        // Page 0, or a first page that arrives when there is no list yet, builds a new adapter
        // over the models.
        if (refresh || dataModels == null) {
            dataModels = models;
            adapter = createAdapter(dataModels);
            setSpanOffset(0);
            viewBinding.recyclerView.setAdapter(adapter);
        } else {
            // removeAll uses equals; for station models, YPYMusicModel compares ids, so a model
            // already listed is dropped.
            models.removeAll(dataModels);
            dataModels.addAll(models);
            adapter.notifyDataSetChanged();
        }
        // This is counted after repeats are removed: 20 new models leave paging open, while 7 or
        // none close it.
        allLoaded = models.size() < NUMBER_ROW;
        onDataLoaded(dataModels.size(), refresh);
    }

    public void onDataLoaded(long totalRow, boolean refresh) {
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onThemeChanged(boolean dark) {
        // Only the root's background is set here; the items take the new colours when the adapter
        // rebinds them.
        if (viewBinding != null) {
            viewBinding.getRoot().setBackgroundColor(ContextCompat.getColor(mainActivity,
                    dark ? R.color.dark_background : R.color.light_list_bg_color));
        }
        notifyDataChanged();
    }
}
