/*
 * Pager adapter over a replaceable list of fragments, built on FragmentStatePagerAdapter.
 * setFragments removes the old fragments from the FragmentManager, swaps in the new list and
 * triggers a refresh. getItemPosition returns POSITION_NONE, so every page is rebuilt after a
 * change.
 */
package com.welnevia.motorcycle.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class ExamFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public ExamFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    public void setFragments(List<Fragment> pList) {
        // pList is copied first, so that if the caller passes the adapter's own list, the clear
        // below does not empty the source.
        List<Fragment> list = new ArrayList<>();
        list.addAll(pList);
        if (fragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commit();
            // Running the removal now means the old fragments are gone before the pager asks for
            // new items.
            fragmentManager.executePendingTransactions();
        }
        // The same list object is kept and refilled, so anyone holding it sees the new fragments.
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-create each page on notifyDataSetChanged
        // instead of keeping old fragments.
        return POSITION_NONE;
    }


}
