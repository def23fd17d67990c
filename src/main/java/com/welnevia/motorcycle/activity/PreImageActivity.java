/*
 * Shows a list of images, given as strings in the "list" extra and loaded with Glide, in a
 * ViewPager that starts at the "pos" extra. The activity itself listens for page changes and keeps
 * position, which both the title and the adapter's getItemPosition read. Each selection rewrites
 * the title as "current/total" and calls notifyDataSetChanged, which rebuilds only the page whose
 * tag matches position.
 */
package com.welnevia.motorcycle.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;

import java.util.ArrayList;

//图片点击查看
public class PreImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager_pre_image)
    ViewPager mViewPagerPreImage;
    @BindView(R.id.title_text)
    TextView title_text;



    //图片路径
    private ArrayList<String> imageList;
    private int position = 0;//当前页
    private Unbinder unbinder;
    private ImageAdapter adapter;

    private void initPager() {
        adapter = new ImageAdapter(this);
        mViewPagerPreImage.setAdapter(adapter);
        mViewPagerPreImage.addOnPageChangeListener(this);
        updateTitle();
    }

    /**
     * The title is 1-based: position 2 of 5 images shows "3/5". imageList must be non-null here,
     * since size() is called without a check.
     */
    private void updateTitle() {
        int pre = position + 1;
        int total = imageList.size();
        title_text.setText(pre + "/" + total);
        adapter.notifyDataSetChanged();
        // Jumps without animation. On the first call from initPager this moves to the "pos" page.
        mViewPagerPreImage.setCurrentItem(position, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_image);
        unbinder = ButterKnife.bind(this);
        imageList = getIntent().getStringArrayListExtra("list");
        position = getIntent().getIntExtra("pos", 0);
        initPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.backLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        position = i;
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public class ImageAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        public ImageAdapter(Context context) {
            inflater = LayoutInflater.from(PreImageActivity.this);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return imageList == null ? 0 : imageList.size();
        }

        /**
         * position here is the activity's current page, not a parameter. Returning POSITION_NONE
         * for the view tagged with that page makes notifyDataSetChanged destroy and re-create it,
         * while all other pages stay as they are.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            View view = (View) object;
            if (position == (int) view.getTag())
                return POSITION_NONE;
            else
                return POSITION_UNCHANGED;

        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View imageLayout = inflater.inflate(R.layout.item_pre_image_view, container, false);
            if (imageLayout != null) {
                PhotoView imageView = imageLayout.findViewById(R.id.image);
                String image = imageList.get(position);
                Glide.with(AppApplication.getContext()).load(image).into(imageView);
                container.addView(imageLayout, 0);
            }
            // The tag lets getItemPosition tell which page this view shows.
            imageLayout.setTag(position);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }
}
