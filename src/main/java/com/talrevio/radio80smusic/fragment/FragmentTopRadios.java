package com.talrevio.radio80smusic.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talrevio.radio80smusic.model.RadioModel;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.BaseListAdapter;
import unnamed.NetworkUtils;
import unnamed.RadioAdapter;
import unnamed.RadioNetUtils;

public class FragmentTopRadios extends XRadioListFragment<RadioModel> {

    private String type;

    @Override
    RadioModel createModel() {
        return new RadioModel(true);
    }

    @Override
    ArrayList<RadioModel> filterRadios(ArrayList<RadioModel> radios, boolean reverse) {
        return processList(radios, reverse);
    }

    @Override
    public BaseListAdapter<RadioModel> createAdapter(final ArrayList<RadioModel> radioModels) {
        RadioAdapter adapter = new RadioAdapter(mainActivity, radioModels);
        // A click plays the chosen radio together with the whole list given to this adapter.
        adapter.setOnItemClickListener(radioModel -> selectRadio(radioModels, radioModel));
        adapter.setOnRadioListener(new RadioAdapter.OnRadioListener() {
            @Override
            public void onMenuClick(View v, RadioModel model, boolean isFavorite) {
                mainActivity.showRadioMenu(v, model);
            }

            @Override
            public void onFavorite(RadioModel model, boolean isFavorite) {
                mainActivity.updateFavorite(model, listType, isFavorite);
            }
        });
        return adapter;
    }

    private void selectRadio(ArrayList<RadioModel> list, RadioModel radioModel) {
        mainActivity.playRadio(radioModel, list);
    }

    @Override
    public void setupGrid() {
        setUpLayout(2);
    }

    @Override
    public ResultModel<RadioModel> loadRadios(int skip, int limit) {
        // Returns null when offline or when no type is set; no request is made in either case.
        return NetworkUtils.isOnline(mainActivity) && !TextUtils.isEmpty(type)
                ? RadioNetUtils.getTopRadios(mainActivity, type, skip, limit)
                : null;
    }

    @Override
    public void W0(Bundle outState) {
        super.W0(outState);
        // The key "type_top" is the same one readArguments reads.
        outState.putString("type_top", type);
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        if (bundle != null) {
            // Defaults to "" instead of null, so the isEmpty check in loadRadios covers both a
            // missing key and an empty value.
            type = bundle.getString("type_top", "");
        }
    }
}
