/*
 * Binds stations or records to item_radio rows: name, tags, image, a favourite toggle and a menu
 * button. Clicks go to one optional listener. Each row works out whether its model is the one now
 * playing by comparing it with the data manager's current model. In record mode the tags line gets
 * null and the favourite button is hidden.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talrevio.radio80smusic.R;
import com.talrevio.radio80smusic.model.RadioModel;

import java.util.ArrayList;

/**
 * Stations with their favourite and menu buttons; in record mode, records with their menu.
 */
public class RadioAdapter extends BaseRecyclerAdapter<RadioModel> {

    /**
     * Receives row actions. playingNow tells whether the model was the current one when the row
     * was bound.
     */
    public interface OnRadioListener {
        void onShowMenu(View view, RadioModel model, boolean playingNow);

        void onFavorite(RadioModel model, boolean playingNow);
    }

    /**
     * May stay null; then the button clicks do nothing.
     */
    private OnRadioListener onRadioListener;
    private boolean recordMode;

    public RadioAdapter(Context context, ArrayList<RadioModel> listModels, View headerView) {
        super(context, listModels, headerView, R.layout.item_radio);
    }

    public RadioAdapter(Context context, ArrayList<RadioModel> listModels) {
        this(context, listModels, null);
    }

    public void setOnRadioListener(OnRadioListener onRadioListener) {
        this.onRadioListener = onRadioListener;
    }

    /**
     * Only rows bound after this call see the new mode, so rows already on screen keep their old
     * look until they are bound again.
     */
    public void setRecordMode(boolean recordMode) {
        this.recordMode = recordMode;
    }

    @Override
    protected void onBindModel(View view, RadioModel model) {
        bindTexts(view, model.getName(), recordMode ? null : model.getTags());
        bindImage(view, model.getImage());
        // This is worked out at bind time and captured by both click handlers below. If playback
        // changes without a rebind, a click reports the old value.
        boolean playingNow = model.equals(RadioDataManager.getInstance().getCurrentModel());
        View btnFavorite = view.findViewById(R.id.btn_favorite);
        btnFavorite.setVisibility(recordMode ? View.GONE : View.VISIBLE);
        btnFavorite.setSelected(model.isFavorite());
        btnFavorite.setOnClickListener(v -> {
            if (onRadioListener != null) {
                onRadioListener.onFavorite(model, playingNow);
            }
        });
        // The clicked button view is passed on, so the listener can anchor a menu to it.
        view.findViewById(R.id.btn_menu).setOnClickListener(v -> {
            if (onRadioListener != null) {
                onRadioListener.onShowMenu(v, model, playingNow);
            }
        });
    }
}
