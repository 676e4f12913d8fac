package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrevio.radio80smusic.model.RadioModel;
import com.talrevio.radio80smusic.ypylibs.music.model.YPYMusicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite stations, kept across restarts, and the list that is playing.
 */
public class RadioDataManager {

    private static final String PREFS = "radio_data";
    private static final String KEY_FAVORITES = "favorites";
    private static RadioDataManager instance;

    private final ArrayList<RadioModel> listFavorites = new ArrayList<>();
    private final ArrayList<RadioModel> playingList = new ArrayList<>();
    private int playingIndex = -1;
    private RadioModel currentModel;

    RadioDataManager() {
    }

    public static synchronized RadioDataManager getInstance() {
        if (instance == null) {
            instance = new RadioDataManager();
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized void readFavorites(Context context) {
        List<RadioModel> saved = new Gson().fromJson(prefs(context).getString(KEY_FAVORITES, "[]"),
                new TypeToken<List<RadioModel>>() { }.getType());
        listFavorites.clear();
        listFavorites.addAll(saved);
    }

    /**
     * Toggles the station's favourite and saves the favourites.
     */
    public synchronized void updateFavorite(Context context, RadioModel model) {
        model.setFavorite(!listFavorites.remove(model));
        if (model.isFavorite()) {
            listFavorites.add(model);
        }
        prefs(context).edit().putString(KEY_FAVORITES, new Gson().toJson(listFavorites)).apply();
    }

    /**
     * The favourite podcasts, or the favourite radio stations that are not podcasts.
     */
    public synchronized ArrayList<RadioModel> getListFavorites(boolean podcast) {
        ArrayList<RadioModel> list = new ArrayList<>();
        for (RadioModel model : listFavorites) {
            if (model.isPodcast() == podcast) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Marks the favourites among the stations of a loaded list of any type.
     */
    public synchronized void updateFavoriteStatus(List<?> list, int type) {
        if (list == null) {
            return;
        }
        for (Object item : list) {
            if (item instanceof RadioModel) {
                ((RadioModel) item).setFavorite(listFavorites.contains(item));
            }
        }
    }

    public synchronized void setPlayingList(List<RadioModel> list, RadioModel model) {
        playingList.clear();
        playingList.addAll(list);
        playingIndex = playingList.indexOf(model);
        currentModel = model;
    }

    public synchronized YPYMusicModel getCurrentModel() {
        return currentModel;
    }

    /**
     * Moves to the following model of the playing list, back to the first after the last.
     */
    public synchronized YPYMusicModel nextModel() {
        if (playingList.isEmpty()) {
            return null;
        }
        playingIndex = (playingIndex + 1) % playingList.size();
        currentModel = playingList.get(playingIndex);
        return currentModel;
    }

    /**
     * Drops a record from the playing list, so next never reaches its deleted file.
     */
    public synchronized void removeRecord(String path) {
        for (int i = playingList.size() - 1; i >= 0; i--) {
            if (path != null && path.equalsIgnoreCase(playingList.get(i).getPath())) {
                playingList.remove(i);
                if (i <= playingIndex) {
                    playingIndex--;
                }
            }
        }
    }
}
