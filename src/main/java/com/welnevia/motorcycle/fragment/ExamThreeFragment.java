/*
 * Builds a scrollable exam-info page: a banner, a row of web-link shortcuts, two video grids, a
 * service grid, a bottom bar and an about-us block, all shown in one RecyclerView. loadData starts
 * five network requests (banners, link table, two video lists, post list) that all write into
 * shared fields and bump one shared counter. Whichever callback brings that counter to 5 closes
 * the loading state and calls buildItemList, which turns the fields into typed rows for
 * ExamMultiAdapter. Clicks on video rows either play the video or, for non-VIP users, open a
 * payment dialog. The payment dialog leads to an order request, decryption of its reply and one of
 * two payment flows.
 */
package com.welnevia.motorcycle.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.activity.ExamAppointmentActivity;
import com.welnevia.motorcycle.activity.PlayActivity;
import com.welnevia.motorcycle.activity.PreImageActivity;
import com.welnevia.motorcycle.activity.VipPrivilegeActivity;
import com.welnevia.motorcycle.activity.now.VideoPlayMoreActivity;
import com.welnevia.motorcycle.adapter.GlideBannerLoader;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseFragment;
import com.welnevia.motorcycle.base.BaseWebActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.PayUtils;
import com.welnevia.motorcycle.util.CryptoUtils;
import com.welnevia.motorcycle.util.AppLinker;
import com.welnevia.motorcycle.mode.AllBannerInfo;
import com.welnevia.motorcycle.mode.BaoGuangSuccess;
import com.welnevia.motorcycle.mode.ExamVideoInfo;
import com.welnevia.motorcycle.mode.HtmlInfo;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.PayAil;
import com.welnevia.motorcycle.mode.PaySuccess;
import com.welnevia.motorcycle.mode.SendTieZi;
import com.welnevia.motorcycle.mode.TiezeInfo;
import com.welnevia.motorcycle.mode.TotalTiezeInfo;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.view.ChoicePaymentDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment hosting the exam page; it also acts as the nine-photo delegate so that a tapped photo
 * opens a full-screen preview.
 */
public class ExamThreeFragment extends BaseFragment implements BGANinePhotoLayout.Delegate {

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Bound in createView; after unbind, ButterKnife sets these fields back to null, which is why
     * the network callbacks null-check the refresh layout.
     */
    @BindView(R.id.list_exam2) RecyclerView list_exam2;
    @BindView(R.id.refreshLayout_exam2_list) SmartRefreshLayout refreshLayout_exam2_list;

    /**
     * Read by the adapter both when binding the banner and when a banner is tapped, so its order
     * must match the image order passed to the banner.
     */
    private ArrayList<AllBannerInfo> bannerList = new ArrayList<>();//banner集合
    private ArrayList<TiezeInfo> tiezeList = new ArrayList<>();//贴子集合

    /**
     * The same list instance is handed to the adapter, so buildItemList's clear-and-refill changes
     * the adapter's data directly before notifyDataSetChanged.
     */
    private ArrayList<ListMultipleEntity> listItems = new ArrayList<>();
    private ExamMultiAdapter adapter;

    /**
     * Link table keyed by the numeric link types requested in loadData (7, 8, 9, 18–20, 26–33,
     * 35); click handlers look keys up at click time, so a missing key makes the click do nothing.
     */
    private Map<Integer,HtmlInfo> htmlInfoMap = new HashMap<>();

    /**
     * Also used by bindVideoItem: the first element of each list is the video non-VIP users may
     * play.
     */
    private ArrayList<ExamVideoInfo> carType1VideoList = new ArrayList<>();//carType为1的视频
    private ArrayList<ExamVideoInfo> carType2VideoList = new ArrayList<>();//carType为2的视频

    //加载类型 1-初始化加载，2-下拉刷新
    private int refreshType = 0;
    /**
     * Counts finished requests in the current load, errors included; reaching exactly 5 ends the
     * load and rebuilds the list.
     */
    private int finishedRequestCount = 0;//完成的请求数

    /**
     * Kept as a field so onDestroy can dismiss a dialog still showing.
     */
    private ChoicePaymentDialog paymentDialog;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent; the layout resource is the one this page shares its row IDs
        // with.
        View view = inflater.inflate(R.layout.fragment_exam_two,null);
        // Must run before initRecyclerView, which uses the bound RecyclerView and refresh layout.
        unbinder = ButterKnife.bind(this, view);
        //注册消息接收
        if (!EventBus.getDefault().isRegistered(this)){
            // Subscribes to the two reload events below; the isRegistered check avoids the
            // EventBus error on double registration if the view is created again.
            EventBus.getDefault().register(this);
        }

        // The adapter has to exist before buildItemList, which calls notifyDataSetChanged on it.
        initRecyclerView();

        //绘制空的item
        buildItemList();
        //请求数据
        loadData(1);
        return view;
    }

    @Override
    public void onClickExpand(
            BGANinePhotoLayout ninePhotoLayout,
            View view,
            int position,
            String model,
            List<String> models) {

    }

    @Override
    public void onClickNinePhotoItem(
            BGANinePhotoLayout ninePhotoLayout,
            View itemView,
            int position,
            String model,
            List<String> models) {
        // Copied into an ArrayList because Bundle.putStringArrayList only takes ArrayList.
        ArrayList<String> list = new ArrayList<>();
        list.addAll(models);

        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        bundle.putStringArrayList("list", list);
        // The preview screen gets the tapped index as "pos" and all image URLs as "list".
        openActivityWithBundle(PreImageActivity.class, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; callbacks that finish later see a null refresh layout.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a payment dialog from outliving the fragment.
        if (paymentDialog != null){
            paymentDialog.dismiss();
            paymentDialog = null;
        }
        //注销消息接收
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after a full load (counter at least 5) is the post list fetched again on resume.
        // Its callback raises the counter past 5, so that extra fetch does not run buildItemList
        // again.
        if (adapter != null && finishedRequestCount >= 5){
            loadTieziList();
        }
    }

    /**
     * Delivered on the main thread; a SendTieZi event reloads all five sources with type 1, so
     * completion hides the loading view rather than the pull-refresh indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(SendTieZi sendTieZi){
        if (sendTieZi != null){
            loadData(1);//刷新列表
        }
    }

    /**
     * Same full reload as above, triggered by a BaoGuangSuccess event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update1(BaoGuangSuccess baoGuangSuccess){
        if (baoGuangSuccess != null){
            loadData(1);//刷新列表
        }
    }

    /**
     * Multi-type adapter: each ListMultipleEntity's item type picks the layout registered in the
     * constructor, and convert binds each type. It also serves as the banner click listener.
     */
    private class ExamMultiAdapter
            extends BaseMultiItemQuickAdapter<ListMultipleEntity,BaseViewHolder>
            implements OnBannerListener {

        /**
         * Types 3 and 5 share the "more" header layout and types 4 and 6 share the video cell
         * layout; the number only decides the title and data source.
         */
        public ExamMultiAdapter(List<ListMultipleEntity> data, Context context) {
            super(data);
            addItemType(1, R.layout.exam_banner);
            addItemType(2, R.layout.exam_advertising);
            addItemType(3, R.layout.more_item);
            addItemType(4, R.layout.exam_two_video_item);
            addItemType(5, R.layout.more_item);
            addItemType(6, R.layout.exam_two_video_item);
            addItemType(7, R.layout.exam_online_service);
            addItemType(8, R.layout.exam_bottom);
            addItemType(11, R.layout.exam_about_us);
        }

        @Override
        public void OnBannerClick(int position) {
            // The banner shows a local placeholder when bannerList is empty; the check keeps a tap
            // on that placeholder from indexing an empty list.
            if (bannerList != null && bannerList.size() != 0){
                AllBannerInfo bannerInfo = bannerList.get(position);
                AppUtils.openLink(getActivity(), bannerInfo.getIsNative(), bannerInfo.getUrl());
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ListMultipleEntity listMultipleEntity) {
            // Switches on the holder's view type, which the library takes from the entity's item
            // type.
            switch (baseViewHolder.getItemViewType()){
                case 1:
                    Banner banner = baseViewHolder.getView(R.id.banner);
                    // Banner images come from bannerList at bind time, so a rebuild after new
                    // banners rebinds and restarts the banner with the new set.
                    List<Object> images = new ArrayList<>();
                    for (AllBannerInfo bannerInfo : bannerList){
                        images.add(bannerInfo.getImg());
                    }
                    if (images.size() > 0){
                        banner.setImages(images).setImageLoader(new GlideBannerLoader())
                                .setOnBannerListener(this).setDelayTime(4000).start();
                    }else{
                        // Fallback when no banners loaded: one bundled image, with the same loader
                        // and 4000 ms interval so behaviour stays the same.
                        List<Integer> list = new ArrayList<>();
                        list.add(R.mipmap.banner);
                        banner.setImages(list).setImageLoader(new GlideBannerLoader())
                                .setOnBannerListener(this).setDelayTime(4000).start();
                    }
                    break;
                case 2:
                    TextView topTitleTextView = baseViewHolder.getView(R.id.top_title);
                    topTitleTextView.setText(AppApplication.getInstance().getResources()
                            .getString(R.string.online_scheduled_driving_test_service));
                    // Link types 18, 19 and 20 open web pages. Each is read from htmlInfoMap when
                    // tapped, so links that load after binding still work.
                    baseViewHolder.getView(R.id.relative_layout_online).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HtmlInfo info = htmlInfoMap.get(18);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.relative_layout_process).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HtmlInfo info = htmlInfoMap.get(19);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.relative_layout_car).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HtmlInfo info = htmlInfoMap.get(20);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    break;
                // Header rows share one binder, which sets the title and the "more" target from
                // the view type.
                case 3:
                case 5:
                case 9:
                    bindVideoMoreItem(baseViewHolder,listMultipleEntity);
                    break;
                // Both video cell types share one binder; data comes from the entity's object, not
                // from the type.
                case 4:
                case 6:
                    bindVideoItem(baseViewHolder,listMultipleEntity);
                    break;
                case 7:
                    // Eight service cells map to link types 26 through 33 in this order: user,
                    // vip, helper, examination, special, test, mine, other.
                    baseViewHolder.getView(R.id.linear_layout_user).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo info = htmlInfoMap.get(26);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.linear_layout_vip).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo info = htmlInfoMap.get(27);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.linear_layout_helper).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo info = htmlInfoMap.get(28);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.linear_layout_examination).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo info = htmlInfoMap.get(29);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.linear_layout_special).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo info = htmlInfoMap.get(30);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.linear_layout_test).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo info = htmlInfoMap.get(31);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.linear_layout_mine).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo info = htmlInfoMap.get(32);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    baseViewHolder.getView(R.id.linear_layout_other).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo info = htmlInfoMap.get(33);
                            if (info != null){
                                openWebPage(info.getTitle(),info.getUrl());
                            }
                        }
                    });
                    break;
                case 8:
                    LinearLayout linearLayoutBLBS = baseViewHolder.getView(R.id.linear_layout_blbs);
                    RelativeLayout relativeLayoutAppointment = baseViewHolder.getView(R.id.relative_layout_appointment);
                    RelativeLayout relativeLayoutConsultation = baseViewHolder.getView(R.id.relative_layout_consultation);
                    // Link type 7 opens a web page directly.
                    linearLayoutBLBS.setOnClickListener(v -> {
                        HtmlInfo info = htmlInfoMap.get(7);
                        if (info != null){
                            openWebPage(info.getTitle(),info.getUrl());
                        }
                    });
                    // The appointment screen needs two URLs, link types 8 and 35; if either is
                    // missing the tap does nothing. Unlike openWebPage, these URLs are passed
                    // without baseUrl.
                    relativeLayoutAppointment.setOnClickListener(v -> {
                        HtmlInfo info1 = htmlInfoMap.get(8);
                        HtmlInfo info2 = htmlInfoMap.get(35);
                        if (info1 != null && info2 != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("url1",info1.getUrl());
                            bundle.putString("url2",info2.getUrl());
                            openActivityWithBundle(ExamAppointmentActivity.class,bundle);
                        }
                    });
                    // Link type 9 opens a web page directly.
                    relativeLayoutConsultation.setOnClickListener(v -> {
                        HtmlInfo info = htmlInfoMap.get(9);
                        if (info != null){
                            openWebPage(info.getTitle(),info.getUrl());
                        }
                    });
                    break;
                case 11:
                    // The about-us block hands its four actions to AppLinker with the current
                    // activity.
                    baseViewHolder.getView(R.id.usually_questions).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppLinker.openUsuallyQuestions(getActivity());
                        }
                    });
                    baseViewHolder.getView(R.id.add_friend).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.addFriend(getActivity());
                        }
                    });
                    baseViewHolder.getView(R.id.relative_layout_dial).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.dial(getActivity());
                        }
                    });
                    baseViewHolder.getView(R.id.relative_layout_copy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.copy(getActivity());
                        }
                    });
                    break;
                default:break;
            }
        }

        /**
         * Delegates unchanged; the count is simply the size of listItems.
         */
        @Override
        public int getItemCount() {
            return super.getItemCount();
        }
    }

    /**
     * Binds the section header above a video grid. Type 3 introduces the carType 1 videos and type
     * 5 the carType 2 videos.
     */
    private void bindVideoMoreItem(BaseViewHolder baseViewHolder, ListMultipleEntity listMultipleEntity){
        View viewExamName = baseViewHolder.getView(R.id.view_exam_name);
        TextView textViewTitle = baseViewHolder.getView(R.id.text_view_title);
        TextView textViewMore = baseViewHolder.getView(R.id.text_view_more);
        // Other types leave the title and the view_exam_name visibility as the layout or a
        // recycled holder left them.
        int type = baseViewHolder.getItemViewType();
        switch (type){
            case 3:
                viewExamName.setVisibility(View.VISIBLE);
                textViewTitle.setText(getResources().getString(R.string.exam1));
                break;
            case 5:
                viewExamName.setVisibility(View.VISIBLE);
                textViewTitle.setText(getResources().getString(R.string.exam2));
                break;
            default:break;
        }
        //更多
        textViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle;
                // The type is read again inside the click because the holder may be recycled for
                // another header by the time it is tapped. carType 1 or 2 matches the parameter of
                // the request that filled that section.
                switch (baseViewHolder.getItemViewType()){
                    case 3:
                        bundle = new Bundle();
                        bundle.putInt("carType",1);
                        bundle.putString("title",getResources().getString(R.string.exam1));
                        openActivityWithBundle(VideoPlayMoreActivity.class,bundle);
                        break;
                    case 5:
                        bundle = new Bundle();
                        bundle.putInt("carType",2);
                        bundle.putString("title",getResources().getString(R.string.exam2));
                        openActivityWithBundle(VideoPlayMoreActivity.class,bundle);
                        break;
                    default:break;
                }
            }
        });
    }

    /**
     * Binds one half-width video cell (span 3 of 6) and decides on tap whether the user may play
     * it or is sent to payment or login.
     */
    private void bindVideoItem(BaseViewHolder baseViewHolder, ListMultipleEntity listMultipleEntity){

        LinearLayout linearLayout = baseViewHolder.getView(R.id.linear_layout);
        ImageView imageView = baseViewHolder.getView(R.id.image_view);
        TextView textViewName = baseViewHolder.getView(R.id.text_view_name);
        TextView textViewCount = baseViewHolder.getView(R.id.text_view_count);
        TextView textViewPass = baseViewHolder.getView(R.id.text_view_pass);
        View guideline = baseViewHolder.getView(R.id.guideline);

        //根据角标设置间距
        if (listMultipleEntity.getIndex() % 2 == 0){
            // Even indices sit in the left column and odd in the right, because each section's
            // index restarts at 0 under a full-width header. So index 0 gets 20dp outside and 10dp
            // inside, and index 1 the mirror image.
            linearLayout.setPadding(
                    AppUtils.dp2px(20),
                    0,
                    AppUtils.dp2px(10),
                    AppUtils.dp2px(20));
        }else{
            linearLayout.setPadding(
                    AppUtils.dp2px(10),
                    0,
                    AppUtils.dp2px(20),
                    AppUtils.dp2px(20));
        }

        //封面图片
        if (!TextUtils.isEmpty(((ExamVideoInfo) listMultipleEntity.getObject()).getCoverUrl())){
            // The guideline view is shown only when the cover URL is empty; Glide still gets the
            // empty URL and fails the load.
            guideline.setVisibility(View.GONE);
        }else{
            guideline.setVisibility(View.VISIBLE);
        }
        // Uses the application as the Glide context, so the request is tied to the app's lifecycle
        // rather than this fragment's.
        RequestBuilder builder =  Glide.with(AppApplication.getInstance())
                .load(((ExamVideoInfo)listMultipleEntity.getObject()).getCoverUrl());
        builder.centerCrop();
        builder.into(imageView);
        textViewName.setText(((ExamVideoInfo)listMultipleEntity.getObject()).getName());
        // Appending an empty string makes the value text, so setText takes the CharSequence form;
        // given a bare int, setText would read it as a string resource ID.
        textViewCount.setText(((ExamVideoInfo)listMultipleEntity.getObject()).getExposure()+"");
        textViewPass.setText(((ExamVideoInfo)listMultipleEntity.getObject()).getPass()+"");

        // Listener is set on every bind; it captures this entity, so a recycled holder gets a new
        // listener for its new item.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VIP users skip every check below and always play the tapped video.
                if (!UserPrefs.isVip(getActivity())){
                    // Reference comparison: this matches only when the entity holds the very
                    // instance at position 0 of carType1VideoList, as buildItemList stores it. The
                    // first video of each section is playable without VIP.
                    if (carType1VideoList.size() > 0 && carType1VideoList.get(0) == listMultipleEntity.getObject()){
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), PlayActivity.class);
                        intent.putExtra("type",101);
                        intent.putExtra("isAd",1);
                        intent.putExtra("id",((ExamVideoInfo)listMultipleEntity.getObject()).getId());
                        intent.putExtra("url",((ExamVideoInfo)listMultipleEntity.getObject()).getVideoUrl());
                        startActivity(intent);
                    }else if (carType2VideoList.size() > 0 && carType2VideoList.get(0) == listMultipleEntity.getObject()){
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), PlayActivity.class);
                        intent.putExtra("type",101);
                        intent.putExtra("isAd",1);
                        intent.putExtra("id",((ExamVideoInfo)listMultipleEntity.getObject()).getId());
                        intent.putExtra("url",((ExamVideoInfo)listMultipleEntity.getObject()).getVideoUrl());
                        startActivity(intent);
                    }else{
                        // Other videos need payment. Logged-in users get the payment dialog, whose
                        // commit passes a coupon ID and payment type to openPayment. Others are
                        // sent to login.
                        if (UserPrefs.isLogin(getActivity())) {
                            paymentDialog = new ChoicePaymentDialog(getActivity(), true, 45f);
                            paymentDialog.setOnCommitListener((couponId, type) -> {
                                openPayment(couponId, type);
                                paymentDialog.dismiss();
                            });
                            paymentDialog.show();
                        } else {
                            toLogin();
                        }
                    }
                }else{
                    // Same play intent as the free cases: type 101, isAd 1, plus the video's ID
                    // and URL.
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), PlayActivity.class);
                    intent.putExtra("type",101);
                    intent.putExtra("isAd",1);
                    intent.putExtra("id",((ExamVideoInfo)listMultipleEntity.getObject()).getId());
                    intent.putExtra("url",((ExamVideoInfo)listMultipleEntity.getObject()).getVideoUrl());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets up a 6-column grid where each row's width comes from its entity's span size, and wires
     * pull-to-refresh to a type 2 reload.
     */
    private void initRecyclerView(){
        adapter = new ExamMultiAdapter(listItems, getActivity());
        // Six columns let full-width rows use span 6 and video cells span 3, giving two videos per
        // row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),6);
        list_exam2.setLayoutManager(manager);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i, int position) {
                // Reads listItems by position; it relies on the adapter holding this same list
                // with no header or footer views shifting positions.
                return listItems.get(position).getSpanSize();
            }
        });
        list_exam2.setAdapter(adapter);
        //设置刷新控件
        refreshLayout_exam2_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                loadData(2);
            }
        });
        // Only pull-down refresh is used; the list has no paging, so load-more is turned off.
        refreshLayout_exam2_list.setEnableAutoLoadMore(false);
        refreshLayout_exam2_list.setEnableLoadMore(false);
    }

    //加载数据
    private void loadData(int type){
        // Starts a new round: the counter goes back to 0 and refreshType records whether the end
        // should hide the loading view (1) or stop the pull-refresh animation (2).
        finishedRequestCount = 0;
        refreshType = type;

        HashMap<String, String> bannerMap = new HashMap<>();
        bannerMap.put("type","4");
        // Each of the five callbacks, success or error, adds 1 to the counter, so one failed
        // request still lets the round finish. The list is rebuilt once, by whichever response
        // arrives fifth.
        HttpClient.get(getActivity(), ApiUrls.bannerUrl, bannerMap, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                // On error the old bannerList is kept, so the banner keeps showing the last good
                // images.
                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){
                        refreshLayout_exam2_list.finishRefresh();
                    }
                    buildItemList();
                }
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getCode(response) == 1){
                    String data = JsonUtils.getData(response);
                    //解析轮播图信息
                    Gson gson = new Gson();
                    List<AllBannerInfo> bannerInfoList = gson.fromJson(data, new TypeToken<List<AllBannerInfo>>() {}.getType());
                    // Replaces banners only when the reply holds at least one, so an empty or
                    // unparsable list keeps the previous banners.
                    if (bannerInfoList != null && bannerInfoList.size() != 0){
                        bannerList.clear();
                        bannerList.addAll(bannerInfoList);
                    }
                }

                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){
                        refreshLayout_exam2_list.finishRefresh();
                    }
                    buildItemList();
                }
            }
        });

        HashMap<String, String> htmlMap = new HashMap<>();
        // One request fetches every link type the adapter and bindVideoMoreItem's siblings look
        // up; adding a new key to a click handler also needs it added here.
        htmlMap.put("type","7,8,9,18,19,20,26,27,28,29,30,31,32,33,35");
        HttpClient.get(getActivity(), ApiUrls.customLinkUrl, htmlMap, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){
                        refreshLayout_exam2_list.finishRefresh();
                    }
                    buildItemList();
                }
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getCode(response) == 1){
                    String data = JsonUtils.getData(response);
                    if (!TextUtils.isEmpty(data)){
                        //添加内置网页连接
                        Gson gson = new Gson();
                        // Gson turns the JSON object's keys into Integer keys, so
                        // htmlInfoMap.get(18) finds the entry keyed "18". The map is replaced only
                        // when the parsed map is non-empty.
                        Map<Integer,HtmlInfo> map = gson.fromJson(data,new TypeToken<Map<Integer,HtmlInfo>>() {}.getType());
                        if (map != null && map.size() != 0){
                            htmlInfoMap.clear();
                            htmlInfoMap.putAll(map);
                        }
                    }
                }

                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){

                        refreshLayout_exam2_list.finishRefresh();
                    }

                    buildItemList();
                }
            }
        });

        //查询carType为1的视频
        HashMap<String, String> examType1VideoMap = new HashMap<>();
        // carType 1 with subjectType 2 fills the first video section; an empty reply keeps the
        // previous videos.
        examType1VideoMap.put("carType","1");
        examType1VideoMap.put("subjectType","2");
        HttpClient.get(getActivity(), ApiUrls.examVideoUrl, examType1VideoMap, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){
                        refreshLayout_exam2_list.finishRefresh();
                    }
                    buildItemList();
                }
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getCode(response) == 1){
                    String data = JsonUtils.getData(response);

                    //解析视频列表
                    Gson gson = new Gson();
                    List<ExamVideoInfo> list = gson.fromJson(data, new TypeToken<List<ExamVideoInfo>>() {}.getType());
                    if (list != null && list.size() != 0){
                        carType1VideoList.clear();
                        carType1VideoList.addAll(list);
                    }
                }

                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){
                        refreshLayout_exam2_list.finishRefresh();
                    }
                    buildItemList();
                }
            }
        });

        //查询carType为2的视频
        HashMap<String, String> examType2VideoMap = new HashMap<>();
        // Same endpoint with carType 2 fills the second video section, under the header of type 5.
        examType2VideoMap.put("subjectType","2");
        examType2VideoMap.put("carType","2");
        HttpClient.get(getActivity(), ApiUrls.examVideoUrl, examType2VideoMap, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){
                        refreshLayout_exam2_list.finishRefresh();
                    }
                    buildItemList();
                }
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getCode(response) == 1){
                    String data = JsonUtils.getData(response);

                    //解析视频列表
                    Gson gson = new Gson();
                    List<ExamVideoInfo> list = gson.fromJson(data, new TypeToken<List<ExamVideoInfo>>() {}.getType());
                    if (list != null && list.size() != 0){
                        carType2VideoList.clear();
                        carType2VideoList.addAll(list);
                    }
                }

                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){
                        refreshLayout_exam2_list.finishRefresh();
                    }
                    buildItemList();
                }
            }
        });

        //加载贴子列表数据
        loadTieziList();
    }

    //打开网页
    private void openWebPage(String title,String url){
        Intent intent = new Intent(getActivity(), BaseWebActivity.class);
        intent.putExtra("title", title);
        // The link table holds paths relative to baseUrl, so the full address is built here.
        intent.putExtra("url", ApiUrls.baseUrl + url);
        startActivity(intent);
    }

    /**
     * Creates an order and starts one of two payment flows, chosen by the type the dialog
     * returned.
     */
    private void openPayment(int couponId,int type){
        //调起支付
        JSONObject jsonObject = new JSONObject();
        try {
            //优惠劵id
            if (couponId != -1){
                // A couponId of -1 means no coupon, and the field is then left out of the order
                // body.
                jsonObject.put("discountHouseId",couponId);
            }
            jsonObject.put("productId", 1);
            jsonObject.put("type", type);
        }catch (JSONException e){
            e.printStackTrace();
        }
        HttpClient.postJsonWithUser(getActivity(), ApiUrls.orderAltUrl, jsonObject, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(),getString(R.string.server_exception),Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String json) {
                String content = JsonUtils.getData(json);

                try {
                    // The reply data is a comma-separated list of signed decimal bytes; for
                    // example "12,-3,100" becomes three bytes {12, -3, 100}. A value outside
                    // -128..127 throws, and so does null data.
                    String[] strArr = content.split(",");
                    byte[] data = new byte[strArr.length];
                    for (int i = 0; i < strArr.length; i++){
                        data[i] = Byte.parseByte(strArr[i]);
                    }
                    // The parsed bytes are decrypted with CryptoUtils and turned into the payment
                    // order string that both flows below use.
                    content = new String(CryptoUtils.decrypt(data, "YOUR_RSA_PRIVATE_KEY"));
                }catch (Exception e){
                    // Any parse or decrypt failure shows the server-error toast and stops, so no
                    // payment flow starts with bad data.
                    e.printStackTrace();
                    Toast.makeText(getActivity(),getString(R.string.server_exception),Toast.LENGTH_LONG).show();
                    return;
                }
                // Type 1 hands the decrypted order to PayUtils; any other type goes to the Alipay
                // SDK below.
                if (type == 1){
                    String finalContent = content;
                    PayUtils.pay(getActivity(), finalContent);
                }else{
                    String finalContent1 = content;
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(getActivity());
                            // payV2 blocks until the payment UI finishes, so it runs on a new
                            // thread. Its result map goes back to the UI through payHandler.
                            Map<String, String> result = alipay.payV2(finalContent1, true);
                            Message msg = new Message();
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    // Each payment attempt starts its own thread; nothing waits for it, and the
                    // result arrives only through payHandler.
                    payThread.start();
                }
            }
        },getActivity());

    }

    /**
     * Created with no Looper argument, so it delivers on the Looper of the thread that builds the
     * fragment. It handles the map posted by the payment thread.
     */
    @SuppressLint("HandlerLeak")
    private  Handler payHandler = new Handler(){
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(@SuppressLint("HandlerLeak") Message msg) {
            // Takes the SDK's "result" entry as JSON and maps it to PayAil; a null parse or a
            // missing response object skips both the VIP update and the toast.
            HashMap<String,String> map = (HashMap<String, String>) msg.obj;
            PayAil payAil = JsonUtils.fromJson2(map.get("result"),PayAil.class);
            if (payAil != null && payAil.getAlipay_trade_app_pay_response() != null){
                // Only response code "10000" marks the user VIP locally, posts PaySuccess(1) for
                // other subscribers and opens the VIP page.
                if (payAil.getAlipay_trade_app_pay_response().getCode().equals("10000")){
                    UserPrefs.setVip(true,getActivity());
                    EventBus.getDefault().post(new PaySuccess(1));
                    openActivity(VipPrivilegeActivity.class);
                }
                // Shown whenever a response object exists, whatever its code.
                Toast.makeText(getActivity(),getResources().getString(R.string.is_paid),Toast.LENGTH_LONG).show();
            }

        }
    };

    //创建列表item
    private void buildItemList(){
        // Rebuilds every row from the current fields. The order is banner, link row, header 3,
        // carType 1 videos, header 5, carType 2 videos, service grid, bottom bar, about-us.
        listItems.clear();

        // The second constructor argument is the span size read by the grid lookup; 6 fills the
        // whole row.
        listItems.add(new ListMultipleEntity(1,6));//banner
        listItems.add(new ListMultipleEntity(2,6));
        listItems.add(new ListMultipleEntity(3,6));//更多
        //carType为1的视频
        for (int i = 0; i < carType1VideoList.size(); i++){
            // Each video gets span 3 and its index within its own list. For example, three carType
            // 1 videos take indices 0, 1, 2 and fill rows [0,1] and [2], with the lone index 2
            // padded as a left cell.
            ExamVideoInfo videoInfo = carType1VideoList.get(i);
            ListMultipleEntity entity = new ListMultipleEntity<ExamVideoInfo>(4,3);
            entity.setObject(videoInfo);
            entity.setIndex(i);
            listItems.add(entity);
        }
        // Because this header spans 6, the second section always starts on a fresh row, so its
        // index parity again matches its column.
        listItems.add(new ListMultipleEntity(5,6));//更多
        //carType为2的视频
        for (int i = 0; i < carType2VideoList.size(); i++){
            ExamVideoInfo videoInfo = carType2VideoList.get(i);
            ListMultipleEntity entity = new ListMultipleEntity<ExamVideoInfo>(6,3);
            entity.setObject(videoInfo);
            entity.setIndex(i);
            listItems.add(entity);
        }
        listItems.add(new ListMultipleEntity(7,6));
        listItems.add(new ListMultipleEntity(8,6));
        listItems.add(new ListMultipleEntity(11,6));
        // The adapter holds listItems itself, so a full refresh is enough; with no videos loaded,
        // the seven fixed rows still show.
        adapter.notifyDataSetChanged();
    }

    //加载贴子列表数据
    private void loadTieziList(){
        // Fetches the first page of five posts of type 4, adding the user ID when someone is
        // logged in. It also counts as one of the five requests of loadData.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("type","4");
        //是否登录
        User user = UserPrefs.getUser(getActivity());
        // Without a stored user the request simply goes out without userId.
        if (user != null) {
            map1.put("userId", String.valueOf(user.getUserId()));
        }
        map1.put("size",String.valueOf(5));
        map1.put("num",String.valueOf(1));
        HttpClient.get(getActivity(), ApiUrls.topicUrl, map1, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                // Uses the same counter as loadData's four requests; when called from onResume the
                // counter is already 5 or more, so reaching exactly 5 cannot happen and no rebuild
                // follows.
                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){
                        refreshLayout_exam2_list.finishRefresh();
                    }
                    buildItemList();
                }
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getCode(response) == 1){
                    String data = JsonUtils.getData(response);
                    //解析对象数据
                    Gson gson = new Gson();
                    TotalTiezeInfo info = gson.fromJson(data, TotalTiezeInfo.class);
                    // Unlike the other sources, any non-null post list, even an empty one,
                    // replaces tiezeList.
                    if (info != null && info.getData() != null){
                        ArrayList<TiezeInfo> list = info.getData();
                        tiezeList.clear();
                        tiezeList.addAll(list);
                    }
                }

                finishedRequestCount += 1;
                if (finishedRequestCount == 5){
                    if (refreshType == 1){
                        hideLoading();
                    }else if (refreshLayout_exam2_list != null){

                        refreshLayout_exam2_list.finishRefresh();
                    }

                    buildItemList();
                }
            }
        });
    }
}
