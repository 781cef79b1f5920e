/*
 * Pages a replaceable list of fragments for a ViewPager. update swaps the list and notifies the
 * pager, and getItemPosition returning POSITION_NONE makes the pager rebuild every page on each
 * notify. When a page is instantiated, every fragment the manager holds under the standard pager
 * tags for any position is removed, then the requested fragment is added and attached in one
 * committed transaction.
 */
package com.obbenix.gemstonehub.Activity.main.smart;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.obbenix.gemstonehub.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SmartFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Kept because instantiateItem runs its own transactions on this manager.
     */
    private FragmentManager fm;

    public SmartFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    /**
     * Replaces the whole list; the pager then asks for every page again.
     */
    public void update(List<BaseFragment> update) {
        mFragments.clear();
        mFragments.addAll(update);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FragmentTransaction mCurTransaction = fm.beginTransaction();
        int containerId = container.getId();
        // Checks each position, so stale fragments of other pages are removed too, not only the
        // one at position.
        for(int i=0; i < getCount(); i++) {
            // FragmentPagerAdapter's default item id is the position, so with two pages the tags
            // end in ":0" and ":1".
            long itemId = getItemId(i);
            String name = makeFragmentName(containerId, itemId);
            Fragment fragment = fm.findFragmentByTag(name);
            if(fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }

        mCurTransaction.add(container.getId(), getItem(position)).attach(getItem(position)).commit();

        // The same fragment instance from the list is returned as the page object.
        return getItem(position);
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as gone so notifyDataSetChanged recreates all of them.
        return POSITION_NONE;
    }
}
