/*
 * Shows the stations of a tag as grid items, with the name and then either the tags or the country
 * as the second text. A tap starts playback of that station, with the whole adapter list as the
 * playing list. The context must be the main activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talrevio.radio80smusic.MainActivity;
import com.talrevio.radio80smusic.R;
import com.talrevio.radio80smusic.model.CountriesResponseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations of a tag; a tap plays the station within that list.
 */
public class TagStationAdapter extends BaseRecyclerAdapter<CountriesResponseItem> {

    private final boolean showTags;

    public TagStationAdapter(Context context, List<CountriesResponseItem> listModels, boolean showTags) {
        // The caller's list is copied, so later changes to it do not reach the adapter. A null
        // list is passed on as null.
        super(context, listModels != null ? new ArrayList<>(listModels) : null, null, R.layout.item_grid);
        this.showTags = showTags;
        // The cast fails with a ClassCastException when the adapter is built with any other
        // context. The list is copied at click time, so it reflects the adapter's current items.
        setOnItemClickListener(model -> ((MainActivity) context).startPlayingList(model, new ArrayList<>(this.listModels)));
    }

    @Override
    protected void onBindModel(View view, CountriesResponseItem model) {
        bindTexts(view, model.getName(), showTags ? model.getTags() : model.getCountry());
        bindImage(view, model.getImage());
    }
}
