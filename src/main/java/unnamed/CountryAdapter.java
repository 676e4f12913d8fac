/*
 * Binds each country to a grid item: its name and its station count, turned into text, fill the
 * two text slots, and a null image is passed for the picture. The list has no header view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talrevio.radio80smusic.R;
import com.talrevio.radio80smusic.model.CountryModel;

import java.util.ArrayList;

public class CountryAdapter extends BaseRecyclerAdapter<CountryModel> {

    public CountryAdapter(Context context, ArrayList<CountryModel> listModels) {
        super(context, listModels, null, R.layout.item_grid);
    }

    @Override
    protected void onBindModel(View view, CountryModel model) {
        bindTexts(view, model.getName(), String.valueOf(model.getStationCount()));
        bindImage(view, null);
    }
}
