package com.talrevio.radio80smusic.fragment;

import com.talrevio.radio80smusic.model.RadioModel;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

/**
 * The favourite radio stations, or the favourite podcasts, of the library; a station that is
 * unfavourited leaves the list.
 */
public class FragmentFavorites extends FragmentTopRadios {

    public static final String KEY_PODCAST = "podcast";

    @Override
    public ResultModel<RadioModel> loadPage(int page, int row) {
        ResultModel<RadioModel> result = new ResultModel<>(ResultModel.STATUS_OK);
        result.setListModels(mainActivity.dataManager.getListFavorites(requireArguments().getBoolean(KEY_PODCAST)));
        return result;
    }

    @Override
    public void notifyDataChanged() {
        if (dataModels != null) {
            dataModels.removeIf(model -> !model.isFavorite());
        }
        super.notifyDataChanged();
    }
}
