/*
 * Hosts the exam section as a five-page tabbed pager and lets the user pick a city whose name is
 * shown in a header view. createContentView binds the views, registers on the EventBus and builds
 * the pager, and onDestroyView undoes the registration. Tab clicks and reselects write a subject
 * key through UserPrefs. Incoming EventGotoPage events jump to a page. The city chosen in
 * CityPickerActivity is saved as JSON and read back in onResume to refresh the label.
 */
package com.welnevia.motorcycle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.welnevia.motorcycle.CitySelect.CityPickerActivity;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseFragment;
import com.welnevia.motorcycle.mode.EventGotoPage;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamFragment extends BaseFragment {
    @BindView(R.id.vp_exam)
    MyViewPager vpExam;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout mTitleLayout;

    @BindView(R.id.tv_sign_address)
    TextView tv_sign_address;

    /**
     * Tab titles indexed by page position, so titles[1] and titles[2] are the strings handleEvent
     * compares against.
     */
    private String[] titles = {"科目一", "科目二", "科目三", "科目四", "拿证"};
    private List<Fragment> fragments = new ArrayList<>();



    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exam_fragment, null);


        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so each view lifetime holds exactly
        // one registration; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        setupPager();


        return view;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventGotoPage event) {
        // Messages equal to titles[1] or titles[2] select pages 1 or 2; any other message is
        // ignored.
        if (event.getMessage().equals("科目二")) {
            vpExam.setCurrentItem(1);
        } else if (event.getMessage().equals("科目三")) {
            vpExam.setCurrentItem(2);
        }
    }

    @OnClick(R.id.tv_sign_address)
    public void clickAddress() {
        // Request code 99 is the value onActivityResult checks to recognise this picker's result.
        startActivityForResult(new Intent(getContext(), CityPickerActivity.class), 99);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent with request code 99 is read.
        if (requestCode == 99 && data != null) {

            City city = (City) data.getSerializableExtra("city");


            Gson gson = new Gson();
            // The city is stored as a Gson JSON string so that onResume can restore it through
            // UserPrefs.getCity1.
            String json = gson.toJson(city);
            UserPrefs.setCity1(json, getActivity());

            tv_sign_address.setText(city.getName());



        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void setupPager() {
        // Clearing first keeps the list at five entries when the view is created again after
        // onDestroyView.
        fragments.clear();
        // Page 0 is shown first, so the stored subject key starts as the one tab 0 sets.
        UserPrefs.setKm(getActivity(),"kmy");
        ExamOneFragment oneFragment = new ExamOneFragment();
        fragments.add(oneFragment);
        ExamTwoFragment twoFragment = new ExamTwoFragment();
        fragments.add(twoFragment);
        ExamThreeFragment threeFragment = new ExamThreeFragment();
        fragments.add(threeFragment);
        ExamFourFragment fourFragment = new ExamFourFragment();
        fragments.add(fourFragment);
        ExamFiveFragment fiveFragment = new ExamFiveFragment();
        fragments.add(fiveFragment);

        vpExam.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                super.destroyItem(container, position, object);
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
            public CharSequence getPageTitle(int position) {

                // With five fragments the position is always 0–4, so the modulo leaves it
                // unchanged.
                return titles[position % 5];
            }
        });

        // A limit of 4 keeps all five pages alive, so switching tabs never recreates them.
        vpExam.setOffscreenPageLimit(fragments.size() - 1);
        mTitleLayout.setViewPager(vpExam);

        mTitleLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onPageSelected(position);
            }

            @Override
            public void onTabReselect(int position) {
                // A reselect jumps to the page without animation and then applies the same key
                // rules as a selection.
                vpExam.setCurrentItem(position, false);

                if (position == 0)
                    UserPrefs.setKm(getActivity(),"kmy");
                else if (position == 3){
                    UserPrefs.setKm(getActivity(),"kms");
                }
            }

            // Not part of the listener interface; onTabSelect calls it
            public void onPageSelected(int position) {

                // Only tabs 0 and 3 change the key; selecting tabs 1, 2 or 4 leaves the last
                // stored value in place.
                if (position == 0)
                    UserPrefs.setKm(getActivity(),"kmy");
                else if (position == 3){
                    UserPrefs.setKm(getActivity(),"kms");
                }
            }


        });


    }

    @Override
    public void onResume() {
        super.onResume();

        // The view is null before binding or after unbind, so the label is refreshed only while
        // views are bound.
        if (tv_sign_address != null) {
            City city = UserPrefs.getCity1(getContext());
            if (city != null)
                tv_sign_address.setText(city.getName());
        }


    }
}
