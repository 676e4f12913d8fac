/*
 * Shows the stations for one tag in a three-column staggered grid. onCreate reads the tag from the
 * arguments. onCreateView binds the progress bar and list, then starts an asynchronous request
 * through the API interface, and its callback either fills the grid or shows a toast. A static
 * field holds the most recently created fragment, and onDestroy clears it only when it still
 * points to that fragment.
 */
package com.talrevio.radio80smusic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talrevio.radio80smusic.R;
import com.talrevio.radio80smusic.model.CountriesResponseItem;
import com.talrevio.radio80smusic.services.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import unnamed.RetrofitClient;
import unnamed.TagStationAdapter;

public class FragmentTagWiseList extends Fragment {

    /**
     * Stays null until onCreate copies the "tag" argument into it. If a value is assigned before
     * onCreate, it is kept, because the argument is read only while this field is null.
     */
    public String tag=null;
    RecyclerView recyclerView;
    ProgressBar progressBar;

    public FragmentTagWiseList() {
        // Required empty public constructor
    }

    /**
     * The progress bar is shown before the request starts, and both callbacks hide it again. An
     * answer that comes after the fragment has left its activity is dropped.
     */
    private void loadTagList() {
       progressBar.setVisibility(View.VISIBLE);
        // A new service proxy is built from the shared client on every load.
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Call<List<CountriesResponseItem>> call = apiInterface.getTagWiseList(tag);
        call.enqueue(new Callback<List<CountriesResponseItem>>() {
            @Override
            public void onResponse(Call<List<CountriesResponseItem>> call, Response<List<CountriesResponseItem>> response) {
                progressBar.setVisibility(View.GONE);
                if (!isAdded()) {
                    return;
                }
                if (!response.isSuccessful()) {
                    // A non-2xx answer is wrapped in an HttpException and routed through
                    // onFailure, so it gets the same toast as a network error.
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The body goes to the adapter unchanged. The layout manager and adapter are set
                // only here, on a successful answer.
                TagStationAdapter adapter = new TagStationAdapter(requireContext(),response.body(), false);
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(staggeredGridLayoutManager);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<List<CountriesResponseItem>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                if (!isAdded()) {
                    return;
                }
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of throwing.
                Toast.makeText(requireContext(), "" + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each fragment overwrites this as it runs the method below, so it refers to the last one that
     * ran, until that one is destroyed.
     */
    public static FragmentTagWiseList instance;

    public static FragmentTagWiseList newInstance(String tag) {
        FragmentTagWiseList fragment = new FragmentTagWiseList();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (getArguments() != null && tag == null) {
            tag = getArguments().getString("tag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tag_wise_list, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        recyclerView = view.findViewById(R.id.recycler_view_tags);
        // The request starts on every view creation, so a fragment whose view is destroyed and
        // built again loads its list again.
        loadTagList();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This check keeps a newer fragment's reference when an older fragment is destroyed after
        // it.
        if (instance == this) {
            instance = null;
        }
    }

}
