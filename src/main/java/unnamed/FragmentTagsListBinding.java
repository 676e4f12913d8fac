/*
 * Holds the tab bar and the view pager of the tags screen. Both are looked up once by id in the
 * constructor, and a static factory inflates the matching layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.talrevio.radio80smusic.R;

public class FragmentTagsListBinding extends BaseBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentTagsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    /**
     * Inflates fragment_tags_list through DataBindingUtil, which gives back the binding that data
     * binding maps to that layout. When attachToParent is false, the root is sized by container
     * but not added to it.
     */
    public static FragmentTagsListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tags_list, container, attachToParent);
    }
}
