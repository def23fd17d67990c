/*
 * Pager adapter that serves fragments from a given list by position, with optional page titles
 * from a parallel list. getPageTitle returns null when no title list was given; otherwise the
 * title list must have at least as many entries as there are fragments.
 */
package com.welnevia.motorcycle.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter{

    private List<Fragment> fragments;
    private List<String> titles;
    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments){
        super(fm);
        this.fragments = fragments;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount(){
        // The page count comes only from the fragment list, not from the titles.
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position){
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles != null ? titles.get(position) : null;
    }
}
