/*
 * Gives DataBindingUtil the binding for a layout. A layout id picks one of the hand-written
 * bindings, which is built over the root view that was already inflated; the view-array, tag and
 * BR lookups yield nothing.
 */
package androidx.databinding;

import android.view.View;

import com.talrevio.radio80smusic.R;

import unnamed.FragmentListBinding;
import unnamed.FragmentTagsListBinding;
import unnamed.ItemFormSearchBinding;
import unnamed.ItemHeaderFeatureBinding;
import unnamed.ItemHeaderLibraryBinding;
import unnamed.ItemHeaderSearchBinding;

/**
 * Maps each layout to its hand-written binding, for DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are compared one by one, and each match wraps the view in a new binding, so
        // every call makes a fresh object.
        if (layoutId == R.layout.fragment_list) {
            return new FragmentListBinding(component, view);
        } else if (layoutId == R.layout.fragment_tags_list) {
            return new FragmentTagsListBinding(component, view);
        } else if (layoutId == R.layout.item_form_search) {
            return new ItemFormSearchBinding(component, view);
        } else if (layoutId == R.layout.item_header_feature) {
            return new ItemHeaderFeatureBinding(component, view);
        } else if (layoutId == R.layout.item_header_library) {
            return new ItemHeaderLibraryBinding(component, view);
        } else if (layoutId == R.layout.item_header_search) {
            return new ItemHeaderSearchBinding(component, view);
        }
        // Any other layout id, including one with no binding class here, gets null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag maps to a layout id; every tag gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
