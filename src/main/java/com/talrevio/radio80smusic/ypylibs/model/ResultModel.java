package com.talrevio.radio80smusic.ypylibs.model;

import java.util.ArrayList;

/**
 * The models of one request and its status: 200 is a success, anything else a failure.
 */
public class ResultModel<T> {

    public static final int STATUS_OK = 200;

    private final int status;
    private ArrayList<T> listModels;

    public ResultModel(int status) {
        this.status = status;
    }

    public boolean isResultOk() {
        return status == STATUS_OK;
    }

    public ArrayList<T> getListModels() {
        return listModels;
    }

    public void setListModels(ArrayList<T> listModels) {
        this.listModels = listModels;
    }

    public T firstModel() {
        return listModels != null && !listModels.isEmpty() ? listModels.get(0) : null;
    }
}
