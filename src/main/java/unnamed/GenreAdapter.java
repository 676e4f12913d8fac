/*
 * Binds each genre to a grid item, with its name and its station count as text and a null image.
 * Unlike the country list, the caller may hand a header view through to the base adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talrevio.radio80smusic.R;
import com.talrevio.radio80smusic.model.GenreModel;

import java.util.ArrayList;

public class GenreAdapter extends BaseRecyclerAdapter<GenreModel> {

    public GenreAdapter(Context context, ArrayList<GenreModel> listModels, View headerView) {
        super(context, listModels, headerView, R.layout.item_grid);
    }

    @Override
    protected void onBindModel(View view, GenreModel model) {
        bindTexts(view, model.getName(), String.valueOf(model.getStationCount()));
        bindImage(view, null);
    }
}
