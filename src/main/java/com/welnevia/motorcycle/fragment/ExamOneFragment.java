/*
 * Builds the first-exam home screen as a six-column grid RecyclerView holding four rows of item
 * types 1, 2, 3 and 6: a banner carousel, a practice menu, a block of web links and a row of app
 * buttons. reload starts two HTTP requests at once, one for banners and one for custom links. Both
 * write into shared fields and share one counter under one round number. When the second answer of
 * the current round arrives, success or error, the loading dialog or pull-to-refresh indicator is
 * closed and the rows are rebound. The menu row reads its question counts and average score from
 * the local greenDAO database each time it binds. EventBus events cause either a plain rebind or a
 * full reload.
 */
package com.welnevia.motorcycle.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.GlideBannerLoader;
import com.welnevia.motorcycle.activity.ExamAppointmentActivity;
import com.welnevia.motorcycle.activity.ExamTitleActivity;
import com.welnevia.motorcycle.activity.PreImageActivity;
import com.welnevia.motorcycle.activity.StudyPicActivity;
import com.welnevia.motorcycle.activity.TranShoushiActivity;
import com.welnevia.motorcycle.activity.Vip2Activity;
import com.welnevia.motorcycle.activity.now.AnsweringSkillsVipActivity;
import com.welnevia.motorcycle.activity.now.DoExamCenterActivity;
import com.welnevia.motorcycle.activity.now.ErrorAndCollectActivity;
import com.welnevia.motorcycle.activity.now.Featured200Activity;
import com.welnevia.motorcycle.activity.now.TestPaperActivity;
import com.welnevia.motorcycle.activity.now.TopicActivity;
import com.welnevia.motorcycle.activity.now.TranscriptAndLeaderboardActivity;
import com.welnevia.motorcycle.activity.now.VideoShowActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseFragment;
import com.welnevia.motorcycle.base.BaseWebActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.greendao.ExamRecordDao;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.AllBannerInfo;
import com.welnevia.motorcycle.mode.ExamRecord;
import com.welnevia.motorcycle.mode.HtmlInfo;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.SendTieZi;
import com.welnevia.motorcycle.mode.UpdateSuccess;
import com.welnevia.motorcycle.util.AppLinker;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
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

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamOneFragment extends BaseFragment implements BGANinePhotoLayout.Delegate {

    /**
     * Set by ButterKnife.bind in onCreateContentView and released in onDestroyView, which nulls
     * both bound view fields.
     */
    private Unbinder unbinder;

    @BindView(R.id.refreshLayout_exam1_list)
    SmartRefreshLayout refreshLayout_exam1_list;
    @BindView(R.id.list_exam1)
    RecyclerView list_exam1;

    /**
     * Replaced only when the server returns a non-empty list, so old banners survive a failed or
     * empty reload; the banner row reads it in convert and OnBannerClick indexes it by carousel
     * position.
     */
    private ArrayList<AllBannerInfo> banners = new ArrayList<>();

    /**
     * Handed to the adapter in setupRecyclerView; the span lookup indexes this list by adapter
     * position, so it must stay the same list object the adapter shows.
     */
    private ArrayList<ListMultipleEntity> menuItems = new ArrayList<>();

    private ExamAdapter adapter;

    /**
     * Keyed by the link types requested in requestHtmlInfo (7, 8, 9, 35); the middle-row click
     * handlers look keys up at click time, and a missing key makes that click do nothing.
     */
    private Map<Integer, HtmlInfo> htmlInfoMap = new HashMap<>();

    /**
     * 1 for the first load and the SendTieZi reload, closed with dismissLoading; any other value
     * (2 from pull-to-refresh) is closed with finishRefresh instead.
     */
    private int refreshType = 0;

    /**
     * Counts the answers, successes and errors alike, received for the current round; the round
     * finishes when it reaches exactly 2.
     */
    private int responseCount = 0;

    /**
     * Bumped on every reload; answers that belong to an earlier round are ignored.
     */
    private int requestRound = 0;

    /**
     * The url is appended to ApiUrls.baseUrl, so callers pass a path relative to that base, as the
     * htmlInfoMap entries are used.
     */
    private void openWebPage(String title, String url) {
        Intent intent = new Intent(getActivity(), BaseWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", ApiUrls.baseUrl + url);
        startActivity(intent);
    }

    /**
     * Must run before loadMenuItems, which calls adapter.notifyDataSetChanged and would fail while
     * adapter is still null.
     */
    private void setupRecyclerView() {
        adapter = new ExamAdapter(menuItems, getActivity());

        // Six columns; each row's width in columns comes from its entity's span size through the
        // lookup below.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);
        list_exam1.setLayoutManager(manager);

        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return menuItems.get(position).getSpanSize();
            }
        });

        list_exam1.setAdapter(adapter);

        refreshLayout_exam1_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Type 2 makes the finished round close the pull-down indicator rather than the
                // loading dialog.
                reload(2);
            }
        });

        // Only pull-down refresh is used; loading more at the bottom is turned off in both forms.
        refreshLayout_exam1_list.setEnableAutoLoadMore(false);
        refreshLayout_exam1_list.setEnableLoadMore(false);
    }

    /**
     * Resets the counter before firing both requests; if a second reload starts while one is
     * running, late answers from the first are ignored so they cannot end the new round early.
     */
    private void reload(int type) {
        requestRound++;
        responseCount = 0;
        // Read only when the second answer of this round arrives, so a later reload overwrites how
        // the earlier one would have finished.
        refreshType = type;
        requestBanners();
        requestHtmlInfo();
    }

    /**
     * 加载菜单项
     */
    private void loadMenuItems() {
        // Cleared first because this runs at creation and after every finished round; without it
        // each call would add four more rows.
        menuItems.clear();

        // Row order is banner, menu, link block, app buttons; each view type here must match one
        // registered in ExamAdapter.
        menuItems.add(new ListMultipleEntity(1, 6));
        menuItems.add(new ListMultipleEntity(2, 6));
        menuItems.add(new ListMultipleEntity(3, 6));
        menuItems.add(new ListMultipleEntity(6, 6));

        // A full rebind runs convert again, so the banner row takes the new banners and the menu
        // row re-queries the database.
        adapter.notifyDataSetChanged();
    }


    /**
     * 初始化Banner
     */
    private void requestBanners() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "2");

        // Captured now so the callbacks can compare it with requestRound when they fire and drop
        // answers from an older round.
        final int round = requestRound;
        HttpClient.get(getActivity(), ApiUrls.bannerUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                // The stack trace is printed even for a stale round, since it comes before the
                // round check.
                e.printStackTrace();
                if (round != requestRound) {
                    return;
                }
                // A failure still counts as one of the two answers, so the dialog or indicator is
                // closed even when this request fails, and the rows are rebound with whatever
                // banners were kept.
                responseCount++;
                if (responseCount == 2) {
                    if (refreshType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam1_list != null) {
                        refreshLayout_exam1_list.finishRefresh();
                    }
                    loadMenuItems();
                }
            }

            @Override
            public void onResponse(String response) {
                if (round != requestRound) {
                    return;
                }
                // Only status 1 is parsed; any other status leaves banners unchanged but still
                // counts toward finishing the round.
                if (JsonUtils.getStatusCode(response) == 1) { //success
                    String json = JsonUtils.getDataField(response);
                    List<AllBannerInfo> items = new Gson().fromJson(json, new TypeToken<List<AllBannerInfo>>() {
                    }.getType());
                    // A null or empty list keeps the previous banners, so a bad reload does not
                    // empty the carousel.
                    if (items != null && items.size() != 0) {
                        banners.clear();
                        banners.addAll(items);
                    }
                }

                responseCount++;

                // Whichever callback answers second finishes the round: if banners answer first
                // the count goes 0 to 1 and nothing happens, then the links answer takes it to 2
                // and closes the indicator and rebinds.
                if (responseCount == 2) {
                    if (refreshType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam1_list != null) {
                        refreshLayout_exam1_list.finishRefresh();
                    }

                    loadMenuItems();
                }
            }
        });
    }

    private void requestHtmlInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Asks for the four link types whose entries the middle row reads from htmlInfoMap.
        params.put("type", "7,8,9,35");

        final int round = requestRound;
        HttpClient.get(getActivity(), ApiUrls.customLinkUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                if (round != requestRound) {
                    return;
                }
                responseCount++;
                if (responseCount == 2) {
                    if (refreshType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam1_list != null) {
                        refreshLayout_exam1_list.finishRefresh();
                    }
                    loadMenuItems();
                }
            }

            @Override
            public void onResponse(String response) {
                if (round != requestRound) {
                    return;
                }
                if (JsonUtils.getStatusCode(response) == 1) { //success
                    String json = JsonUtils.getDataField(response);
                    // An empty data string is skipped before parsing; the round still counts this
                    // answer below.
                    if (!TextUtils.isEmpty(json)) {
                        Map<Integer, HtmlInfo> items = new Gson().fromJson(json, new TypeToken<Map<Integer, HtmlInfo>>() {
                        }.getType());
                        // Replaces the map only with a non-empty result, so links from an earlier
                        // load stay usable.
                        if (items != null && items.size() != 0) {
                            htmlInfoMap.clear();
                            htmlInfoMap.putAll(items);
                        }
                    }
                }

                responseCount++;

                // Same completion step as in requestBanners; either request may be the one to
                // reach 2.
                if (responseCount == 2) {
                    if (refreshType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam1_list != null) {
                        refreshLayout_exam1_list.finishRefresh();
                    }

                    loadMenuItems();
                }
            }
        });
    }

    /**
     * Runs for each bind of row type 2 and queries the database on the calling thread every time,
     * so the counts shown follow the latest practice after any notifyDataSetChanged.
     */
    private void bindExamItems(BaseViewHolder holder, ListMultipleEntity item) {

        TextView chapterExam = holder.getView(R.id.chapter_test);
        TextView top200 = holder.getView(R.id.carefully_selected_200_questions);
        TextView testPaper = holder.getView(R.id.test_paper);
        TextView activityEng = holder.getView(R.id.video_show);
        TextView experience = holder.getView(R.id.experience_wisdom);
        TextView famousTeater = holder.getView(R.id.famous_teater);
        TextView collectedQuestions = holder.getView(R.id.collected_questions);
        TextView answeredQuestions = holder.getView(R.id.answered_questions);
        RelativeLayout simulation = holder.getView(R.id.simulation);
        TextView questionTitleCount = holder.getView(R.id.question_title_count);
        TextView addQuestionCount = holder.getView(R.id.add_question_count);
        RelativeLayout chaperTestRL = holder.getView(R.id.chaper_test_rl);
        TextView passRecord = holder.getView(R.id.pass_record);
        RelativeLayout collectedRL = holder.getView(R.id.collected_rl);
        RelativeLayout mineRL = holder.getView(R.id.my_wrong_book_rl);
        RelativeLayout questionRL = holder.getView(R.id.question_rl);
        RelativeLayout experienceRL = holder.getView(R.id.experience_rl);
        ImageView exam_bg_iv = holder.getView(R.id.exam_bg_iv);
        ImageView retuni_bg_iv = holder.getView(R.id.retuni_bg_iv);
        LinearLayout vip_ll = holder.getView(R.id.vip_ll);

        ImageLoader2.loadResource(getActivity(), exam_bg_iv, R.mipmap.exam_bg);
        ImageLoader2.loadResource(getActivity(), retuni_bg_iv, R.drawable.retuni_bg);

        MotoDao motoDao = AppApplication.getDaoSession().getMotoDao();
        // The first query takes every question whose Kmtype equals the single_exam string; the
        // second keeps only those whose Practice_times is not 0, so it counts questions practised
        // at least once.
        List<?> moto = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype.eq(getResources().getString(R.string.single_exam))).list();
        List<?> isM = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype.eq(getResources().getString(R.string.single_exam)), MotoDao.Properties.Practice_times.notEq(0)).list();

        if (moto != null) {
            // The count is joined to the 题 suffix, e.g. 500 questions show as 500题.
            questionTitleCount.setText(String.valueOf(moto.size() + "题"));
        }
        if (isM != null) {
            addQuestionCount.setText(String.valueOf(isM.size()));
        }

        // Exam records are filtered by the same single_exam subject string as the question
        // queries.
        List<ExamRecord> examRecords = AppApplication.getDaoSession().getExamRecordDao().queryBuilder().where(ExamRecordDao.Properties.Km.eq(getResources().getString(R.string.single_exam))).list();
        String scoreStr;
        if (examRecords != null && examRecords.size() > 0) {
            int score = 0;
            // Integer average: scores 90, 85 and 72 sum to 247, and 247 / 3 gives 82, which fills
            // the score_no_pic format; with no records 0 is shown and no division takes place.
            for (ExamRecord record : examRecords) {
                score += record.getScore();
            }
            scoreStr = getContext().getResources().getString(R.string.score_no_pic, (score / examRecords.size()));
        } else {
            scoreStr = getContext().getResources().getString(R.string.score_no_pic, 0);
        }

        passRecord.setText(scoreStr);

        // Both the VIP strip and the chapter-test text open Vip2Activity, while the chapter-test
        // block chaperTestRL opens ExamTitleActivity.
        vip_ll.setOnClickListener(view -> openActivity(Vip2Activity.class));

        chapterExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(Vip2Activity.class);
            }
        });
        top200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(Featured200Activity.class);
            }
        });
        testPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TestPaperActivity.class);
            }
        });
        activityEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(VideoShowActivity.class);
            }
        });
        experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AnsweringSkillsVipActivity.class);
            }
        });
        famousTeater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TopicActivity.class);
            }
        });
        collectedQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(StudyPicActivity.class);
            }
        });
        answeredQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // answeredQuestions and questionRL start ErrorAndCollectActivity with 1, mineRL
                // with 2.
                ErrorAndCollectActivity.start(getActivity(), 1);
            }
        });
        simulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(DoExamCenterActivity.class);
            }
        });
        chaperTestRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ExamTitleActivity.class);
            }
        });
        collectedRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TranscriptAndLeaderboardActivity.class);
            }
        });
        mineRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ErrorAndCollectActivity.start(getActivity(), 2);
            }
        });
        questionRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ErrorAndCollectActivity.start(getActivity(), 1);
            }
        });
        experienceRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TranShoushiActivity.class);
            }
        });
    }

    /**
     * Maps view types 1, 2, 3 and 6 to their layouts and binds each row by type in convert; it is
     * also the carousel's click listener, resolving clicks against the fragment's banners list.
     */
    private class ExamAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> implements OnBannerListener {

        public ExamAdapter(List<ListMultipleEntity> data, Context context) {
            super(data);
            addItemType(1, R.layout.item_banner);
            addItemType(2, R.layout.item_exam_menus);
            addItemType(3, R.layout.item_mid_banner);
            addItemType(6, R.layout.item_app);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ListMultipleEntity item) {
            switch (helper.getItemViewType()) {
                case 1:
                    Banner banner = helper.getView(R.id.banner);
                    List<Object> data = new ArrayList<>();
                    // Only image urls are passed to the carousel, in the same order as banners, so
                    // a click position maps straight back to an AllBannerInfo.
                    for (AllBannerInfo info : banners) {
                        data.add(info.getImg());
                    }
                    // With no banners a single bundled image is shown instead; both branches
                    // switch slides every 4000 ms.
                    if (data.size() > 0) {
                        banner.setImages(data).setImageLoader(new GlideBannerLoader()).setOnBannerListener(this).setDelayTime(4000).start();
                    } else {
                        List<Object> list = new ArrayList<>();
                        list.add(R.mipmap.banner);
                        banner.setImages(list).setImageLoader(new GlideBannerLoader()).setOnBannerListener(this).setDelayTime(4000).start();
                    }
                    break;
                case 2:
                    bindExamItems(helper, item);
                    break;
                case 3: {
                    LinearLayout videoNativeLinearLy = helper.getView(R.id.video_native_linear_layout);
                    RelativeLayout orderRL = helper.getView(R.id.order_rl);
                    RelativeLayout schoolRL = helper.getView(R.id.school_rl);
                    videoNativeLinearLy.setOnClickListener(view -> {
                                // The map is read when clicked rather than when bound, so links
                                // that arrive after the row was bound still open.
                                HtmlInfo info = htmlInfoMap.get(7);
                                if (info != null) {
                                    openWebPage(info.getTitle(), info.getUrl());
                                }
                            }
                    );
                    orderRL.setOnClickListener(view -> {
                        HtmlInfo info = htmlInfoMap.get(8);
                        HtmlInfo subject2 = htmlInfoMap.get(35);
                        // The appointment screen needs both type 8 and type 35 urls; if either is
                        // missing the click does nothing.
                        if (info != null && subject2 != null) {
                            Bundle params = new Bundle();
                            params.putString("url1", info.getUrl());
                            params.putString("url2", subject2.getUrl());
                            openActivityWithBundle(ExamAppointmentActivity.class, params);
                        }
                    });
                    schoolRL.setOnClickListener(view -> {
                        HtmlInfo info = htmlInfoMap.get(9);
                        if (info != null) {
                            openWebPage(info.getTitle(), info.getUrl());
                        }
                    });
                    break;
                }
                case 6: {
                    // The four buttons each hand off to an AppLinker method with the current
                    // activity.
                    helper.getView(R.id.btn_kaoshixiazai).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.openKaoshiXiazai(getActivity());
                        }
                    });
                    helper.getView(R.id.btn_ekaoyifeng).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.openEkaoYifeng(getActivity());
                        }
                    });
                    helper.getView(R.id.btn_moniguankao).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.openMoniGuankao(getActivity());
                        }
                    });
                    helper.getView(R.id.btn_koudaibanli).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.openKoudaiBanli(getActivity());
                        }
                    });
                    break;
                }
            }
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        public void OnBannerClick(int position) {
            // Guards the fallback carousel: with no banners it still shows one local image, and
            // looking up position 0 in an empty list would throw.
            if (banners == null || banners.size() == 0) {
                return;
            }
            AllBannerInfo bannerInfo = banners.get(position);
            AppUtils.openLink(getActivity(), bannerInfo.getIsNative(), bannerInfo.getUrl());
        }
    }

    /**
     * Copies the photo list into an ArrayList because Bundle.putStringArrayList takes one, then
     * passes it with the tapped position to PreImageActivity.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        ArrayList<String> imgList = new ArrayList<>();
        imgList.addAll(models);
        Bundle b = new Bundle();
        b.putInt("pos", position);
        b.putStringArrayList("list", imgList);
        openActivityWithBundle(PreImageActivity.class, b);
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    /**
     * Order matters: views are bound, the adapter is set up, the four rows appear at once with
     * whatever data is held, and then reload(1) fetches data and closes the round with
     * dismissLoading.
     */
    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exam_one, null);
        unbinder = ButterKnife.bind(this, v);
        // Registration happens on view creation but removal only in onDestroy, so this check stops
        // a second register when the view is recreated while the fragment lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupRecyclerView();
        loadMenuItems();
        //首次初始化，需要重新加载数据
        reload(1);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls refreshLayout_exam1_list and list_exam1, which is why the request
        // callbacks check the refresh layout for null.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(UpdateSuccess msg) {
        if (msg != null) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(SendTieZi msg) {
        if (msg != null) {
            reload(1);
        }
    }

}
