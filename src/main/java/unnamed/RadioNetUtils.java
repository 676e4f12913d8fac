package unnamed;

import android.content.Context;

import com.talrevio.radio80smusic.model.CountryModel;
import com.talrevio.radio80smusic.model.GenreModel;
import com.talrevio.radio80smusic.model.RadioModel;
import com.talrevio.radio80smusic.model.TopRadioModel;
import com.talrevio.radio80smusic.services.ApiInterface;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Blocking calls to the radio directory API, made off the main thread. A server that can't be
 * reached or an answer that can't be read gives a failed result.
 */
public final class RadioNetUtils {

    private static final String TAG = "RadioNetUtils";
    private static final int STATUS_FAILED = -1;
    private static final String URL_SEARCH = "json/stations/search?";

    private RadioNetUtils() {
    }

    private static ApiInterface api() {
        return RetrofitClient.getClient().create(ApiInterface.class);
    }

    private static <T> ResultModel<T> execute(Call<List<T>> call) {
        try {
            Response<List<T>> response = call.execute();
            if (!response.isSuccessful() || response.body() == null) {
                return new ResultModel<>(response.code() == ResultModel.STATUS_OK ? STATUS_FAILED : response.code());
            }
            ResultModel<T> result = new ResultModel<>(ResultModel.STATUS_OK);
            result.setListModels(new ArrayList<>(response.body()));
            return result;
        } catch (Exception e) {
            LogUtils.logD(TAG, "=====>request failed=" + e);
            return new ResultModel<>(STATUS_FAILED);
        }
    }

    private static ResultModel<RadioModel> searchStations(String query, int page, int row) {
        return execute(api().getStations(URL_SEARCH + query + "&offset=" + (page * row) + "&limit=" + row));
    }

    /**
     * The live list: one page of stations, most voted first.
     */
    public static ResultModel<RadioModel> getListRadios(Context context, int page, int row) {
        return searchStations("order=votes&reverse=true", page, row);
    }

    /**
     * One TopRadioModel: editor choices are the most voted stations, new releases the newest
     * changed ones.
     */
    public static ResultModel<TopRadioModel> getTopRadios(Context context, int limit) {
        ResultModel<RadioModel> editorChoices = searchStations("order=votes&reverse=true", 0, limit);
        ResultModel<RadioModel> newReleases = searchStations("order=lastchangetime&reverse=true", 0, limit);
        if (!editorChoices.isResultOk() && !newReleases.isResultOk()) {
            return new ResultModel<>(STATUS_FAILED);
        }
        ResultModel<TopRadioModel> result = new ResultModel<>(ResultModel.STATUS_OK);
        result.setListModels(new ArrayList<>(Collections.singletonList(new TopRadioModel(editorChoices, newReleases))));
        return result;
    }

    /**
     * One page of the stations that the filter query selects, e.g. tag=rock or name=love.
     */
    public static ResultModel<RadioModel> getTopRadios(Context context, String type, int page, int row) {
        return searchStations(type, page, row);
    }

    public static ResultModel<CountryModel> getListCountries() {
        return execute(api().getCountries());
    }

    public static ResultModel<GenreModel> getListGenres() {
        return execute(api().getGenres());
    }
}
