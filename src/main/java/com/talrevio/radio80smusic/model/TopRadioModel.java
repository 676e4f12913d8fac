/*
 * Holds two station results side by side; each keeps its own status, so one list can be shown
 * while the other has failed.
 */
package com.talrevio.radio80smusic.model;

import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

/**
 * The featured stations: editor choices (most votes) and new releases (newest change).
 */
public class TopRadioModel {

    /**
     * Both results are fixed at construction, and callers read them through the getters.
     */
    private final ResultModel<RadioModel> listEditorChoices;
    private final ResultModel<RadioModel> listNewReleases;

    public TopRadioModel(ResultModel<RadioModel> listEditorChoices, ResultModel<RadioModel> listNewReleases) {
        this.listEditorChoices = listEditorChoices;
        this.listNewReleases = listNewReleases;
    }

    public ResultModel<RadioModel> getListEditorChoices() {
        return listEditorChoices;
    }

    public ResultModel<RadioModel> getListNewReleases() {
        return listNewReleases;
    }
}
