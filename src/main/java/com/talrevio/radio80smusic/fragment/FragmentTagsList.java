/*
 * Builds a tabbed pager of station lists, one per tag. onInitView creates each list up front as a
 * FragmentTagWiseList and hands it to a private FragmentPagerAdapter, which keeps fragments and
 * tab titles in two parallel lists. Once linked to the pager, the tab layout takes its labels from
 * getPageTitle.
 */
package com.talrevio.radio80smusic.fragment;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talrevio.radio80smusic.ypylibs.fragment.YPYFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentTagsListBinding;

public class FragmentTagsList extends YPYFragment<FragmentTagsListBinding> {

    @Override
    protected FragmentTagsListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return  FragmentTagsListBinding.inflate(inflater, container, false);
    }



    @Override
    public void onInitView() {
        TagsPagerAdapter adapter = new TagsPagerAdapter(getChildFragmentManager());
        // The first argument is the tag sent to the server and the second is the tab label. The
        // order of these calls is the tab order.
        adapter.addFragment(FragmentTagWiseList.newInstance("80s"), "80S");
        adapter.addFragment(FragmentTagWiseList.newInstance("retro"), "Retro");
        adapter.addFragment(FragmentTagWiseList.newInstance("70s"), "70S");
        adapter.addFragment(FragmentTagWiseList.newInstance("90s"), "90S");
        adapter.addFragment(FragmentTagWiseList.newInstance("00s"), "00S");
        adapter.addFragment(FragmentTagWiseList.newInstance("oldies"), "Oldies");
        viewBinding.viewPager.setAdapter(adapter);
        // Two pages on each side of the current one are kept alive, so their lists load before
        // those tabs are selected.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
    }

    private class TagsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Index i of fragments and index i of titles belong together. Only addFragment adds to
         * these lists, and it adds to both, so they stay the same length.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TagsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        // Saved pager state is deliberately ignored
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (item instanceof Fragment) ((Fragment) item).getView();
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in onInitView. The base adapter asks for it only when the
            // fragment manager holds no fragment for this position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as changed whenever notifyDataSetChanged is called, so no page is
            // kept in place.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
