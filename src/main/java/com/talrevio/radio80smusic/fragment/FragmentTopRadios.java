/*
 * Lists the top radios of one type as a paged list built on XRadioListFragment. The type is read
 * from the arguments bundle under "type_top". loadPage fetches each page over the network only
 * when the device is online and a type is set. The adapter passes clicks, menu requests and
 * favorite toggles to the main activity.
 */
package com.talrevio.radio80smusic.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talrevio.radio80smusic.model.RadioModel;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import java.util.ArrayList;

import unnamed.ApplicationUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.RadioAdapter;
import unnamed.RadioNetUtils;

public class FragmentTopRadios extends XRadioListFragment<RadioModel> {

    private String type;

    @Override
    RadioModel createModel() {
        return new RadioModel(true);
    }

    @Override
    ArrayList<RadioModel> processModels(ArrayList<RadioModel> radios, boolean refresh) {
        return prepareListModels(radios, refresh);
    }

    @Override
    public BaseRecyclerAdapter<RadioModel> createAdapter(final ArrayList<RadioModel> radioModels) {
        RadioAdapter adapter = new RadioAdapter(mainActivity, radioModels);
        // The click passes the whole list captured here, so the activity gets both the tapped
        // radio and the list it belongs to.
        adapter.setOnItemClickListener(radioModel -> selectRadio(radioModels, radioModel));
        adapter.setOnRadioListener(new RadioAdapter.OnRadioListener() {
            @Override
            public void onShowMenu(View v, RadioModel model, boolean playingNow) {
                mainActivity.showPopupMenu(v, model);
            }

            @Override
            public void onFavorite(RadioModel model, boolean playingNow) {
                // fragmentType and the playing flag are forwarded unchanged with the model.
                mainActivity.updateFavorite(model, fragmentType, playingNow);
            }
        });
        return adapter;
    }

    private void selectRadio(ArrayList<RadioModel> list, RadioModel radioModel) {
        mainActivity.startPlayingList(radioModel, list);
    }

    @Override
    public void onInitView() {
        setUpListLayout(2);
    }

    @Override
    public ResultModel<RadioModel> loadPage(int skip, int limit) {
        // Returns null instead of a page when the device is offline or when type is null or empty.
        return ApplicationUtils.isOnline(mainActivity) && !TextUtils.isEmpty(type)
                ? RadioNetUtils.getTopRadios(mainActivity, type, skip, limit)
                : null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that readArguments reads.
        outState.putString("type_top", type);
    }

    @Override
    public void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        // A null bundle leaves type unchanged. On a fresh fragment that means null, which loadPage
        // treats the same as an empty type.
        if (bundle != null) {
            // Defaults to "" instead of null, so the isEmpty check in loadPage covers both a
            // missing key and an empty value.
            type = bundle.getString("type_top", "");
        }
    }
}
