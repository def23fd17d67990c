/*
 * Shows an exam screen as a six-column grid of three full-width rows: a banner carousel, a block
 * of practice links that open web pages, and a block of entries opened through AppLinker. loadData
 * resets a shared counter, records how the load was started, and sends three GET requests:
 * banners, custom links and the topic list. Every callback, whether success or error, increments
 * finishedCount, and the one that brings it to 3 ends the loading state and rebuilds the rows. The
 * adapter reads banners and htmlInfos when it binds, so data stored by the callbacks shows up on
 * that rebuild. A SendTieZi event reloads everything, and onResume refetches only the topic list.
 */
package com.welnevia.motorcycle.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.welnevia.motorcycle.activity.PreImageActivity;
import com.welnevia.motorcycle.adapter.GlideBannerLoader;
import com.welnevia.motorcycle.base.BaseFragment;
import com.welnevia.motorcycle.base.BaseWebActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.AllBannerInfo;
import com.welnevia.motorcycle.mode.HtmlInfo;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.SendTieZi;
import com.welnevia.motorcycle.mode.TiezeInfo;
import com.welnevia.motorcycle.mode.TotalTiezeInfo;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.AppLinker;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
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

public class ExamFiveFragment extends BaseFragment implements BGANinePhotoLayout.Delegate {
    /**
     * Set by ButterKnife.bind in createView and released in onDestroyView, which sets the bound
     * view fields back to null.
     */
    private Unbinder unbinder;

    @BindView(R.id.refreshLayout_exam5_list)
    SmartRefreshLayout refreshLayout_exam5_list;

    @BindView(R.id.list_exam5)
    RecyclerView list_exam5;

    private ExamAdapter adapter;

    /**
     * Replaced only when a banner response has a non-empty list, so a failed or empty response
     * keeps the previous banners.
     */
    private ArrayList<AllBannerInfo> banners = new ArrayList<>();
    private ArrayList<TiezeInfo> tiezes = new ArrayList<>();
    /**
     * The list that the adapter wraps directly, so resetMultiItems can change it in place and then
     * notify the adapter.
     */
    private ArrayList<ListMultipleEntity> multiItems = new ArrayList<>();
    /**
     * Keyed by integer link id; ExamAdapter reads keys 11 through 17 when an entry is clicked.
     */
    private Map<Integer, HtmlInfo> htmlInfos = new HashMap<>();

    /**
     * 1 首次加载 2 下拉刷新
     */
    private int loadType = 0;

    /**
     * 完成加载个数
     */
    private int finishedCount = 0;

    /**
     * Must run after ButterKnife.bind, because it uses list_exam5 and refreshLayout_exam5_list.
     */
    private void initViews() {
        adapter = new ExamAdapter(multiItems, getActivity());

        // Six spans per row; each row asks for 6 through the span lookup, so it fills the whole
        // width.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        list_exam5.setLayoutManager(layoutManager);

        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Indexes multiItems by adapter position, which holds because the adapter is built
                // on this same list.
                ListMultipleEntity entity = multiItems.get(position);
                return entity.getSpanSize();
            }
        });

        list_exam5.setAdapter(adapter);

        // Pull-to-refresh reloads with type 2, so it ends through finishRefresh() rather than
        // dismissLoading().
        refreshLayout_exam5_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(2);
            }
        });
        // Load-more is turned off because the topic request always asks for a single fixed page.
        refreshLayout_exam5_list.setEnableAutoLoadMore(false);
        refreshLayout_exam5_list.setEnableLoadMore(false);
    }

    /**
     * 加载数据
     */
    private void loadData(int type) {
        // The counter is reset before any request is sent, so the three callbacks of this load
        // count from 0 to 3.
        finishedCount = 0;
        // A loadType of 1 ends with dismissLoading(). Any other value ends with finishRefresh() on
        // the refresh layout.
        loadType = type;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "7");
        HttpClient.get(getActivity(), ApiUrls.bannerUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();

                // Errors count as finished, so a failed request does not block the end of the
                // load. For example, if the banner request fails and the other two succeed, the
                // count goes 1, 2, 3 and the last callback ends the load.
                finishedCount++;

                // Only the callback that makes the count exactly 3 ends the load and rebuilds the
                // rows.
                if (finishedCount == 3) {
                    if (loadType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam5_list != null) {
                        refreshLayout_exam5_list.finishRefresh();
                    }

                    // Rebuilding the rows calls notifyDataSetChanged, so the banner row binds
                    // again with whatever the callbacks have stored.
                    resetMultiItems();
                }
            }

            @Override
            public void onResponse(String s) {
                int code = JsonUtils.getStatusCode(s);
                if (code == 1) {
                    String data = JsonUtils.getDataField(s);

                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<List<AllBannerInfo>>() {
                    }.getType();

                    List<AllBannerInfo> list = gson.fromJson(data, type);
                    // A null or empty list leaves banners unchanged; if banners is still empty,
                    // convert shows the default banner image.
                    if (list != null && list.size() != 0) {
                        banners.clear();
                        banners.addAll(list);
                    }
                }

                finishedCount++;

                if (finishedCount == 3) {
                    if (loadType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam5_list != null) {
                        refreshLayout_exam5_list.finishRefresh();
                    }

                    resetMultiItems();
                }
            }
        });

        HashMap<String, String> params2 = new HashMap<>();
        params2.put("type", "11,12,13,14,15,16,17");
        HttpClient.get(getActivity(), ApiUrls.customLinkUrl, params2, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();

                finishedCount++;

                if (finishedCount == 3) {
                    if (loadType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam5_list != null) {
                        refreshLayout_exam5_list.finishRefresh();
                    }

                    resetMultiItems();
                }
            }

            @Override
            public void onResponse(String s) {
                int code = JsonUtils.getStatusCode(s);
                if (code == 1) {
                    String data = JsonUtils.getDataField(s);
                    // Empty data skips parsing. The TypeToken turns the JSON object keys into
                    // Integer keys for htmlInfos.
                    if (!TextUtils.isEmpty(data)) {
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<Map<Integer, HtmlInfo>>() {
                        }.getType();
                        Map<Integer, HtmlInfo> map = gson.fromJson(data, type);
                        if (map != null && map.size() != 0) {
                            htmlInfos.clear();
                            htmlInfos.putAll(map);
                        }
                    }
                }

                finishedCount++;

                if (finishedCount == 3) {
                    if (loadType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam5_list != null) {
                        refreshLayout_exam5_list.finishRefresh();
                    }

                    resetMultiItems();
                }
            }
        });

        // The topic request is the third of the three requests counted by finishedCount.
        loadTiezeList();

    }

    /**
     * Rebuilds the three rows in a fixed order. The values 1, 2 and 5 match the item types
     * registered in ExamAdapter, and 6 matches the grid's span count.
     */
    private void resetMultiItems() {
        multiItems.clear();
        multiItems.add(new ListMultipleEntity(1, 6));
        multiItems.add(new ListMultipleEntity(2, 6));
        multiItems.add(new ListMultipleEntity(5, 6));
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载帖子
     */
    private void loadTiezeList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "6");
        User user = UserPrefs.getUser(getActivity());
        // userId is added only when a user is stored; otherwise the request goes without it.
        if (user != null) {
            params.put("userId", String.valueOf(user.getUserId()));
        }

        //唯一的一个固定页数
        params.put("size", String.valueOf(5));
        // Always asks for page 1, holding 5 items.
        params.put("num", String.valueOf(1));
        HttpClient.get(getActivity(), ApiUrls.topicUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();

                finishedCount++;

                if (finishedCount == 3) {
                    if (loadType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam5_list != null) {
                        refreshLayout_exam5_list.finishRefresh();
                    }

                    resetMultiItems();
                }
            }

            @Override
            public void onResponse(String s) {
                int code = JsonUtils.getStatusCode(s);
                if (code == 1) {
                    String data = JsonUtils.getDataField(s);

                    Gson gson = new Gson();
                    TotalTiezeInfo info = gson.fromJson(data, TotalTiezeInfo.class);
                    // tiezes is replaced only when the parsed object and its data list are both
                    // non-null.
                    if (info != null && info.getData() != null) {
                        ArrayList<TiezeInfo> infoData = info.getData();
                        tiezes.clear();
                        tiezes.addAll(infoData);
                    }
                }

                finishedCount++;

                if (finishedCount == 3) {
                    if (loadType == 1) {
                        dismissLoading();
                    } else if (refreshLayout_exam5_list != null) {
                        refreshLayout_exam5_list.finishRefresh();
                    }

                    resetMultiItems();
                }
            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent; the framework attaches the returned view.
        View rootView = inflater.inflate(R.layout.frag_exam_5, null);

        unbinder = ButterKnife.bind(this, rootView);
        // The isRegistered check stops a second registration if the view is created again while
        // the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        initViews();

        // Filling the rows before loadData lets the three sections show their default state before
        // any response arrives.
        resetMultiItems();

        // Type 1 makes the last callback end the load with dismissLoading() rather than
        // finishRefresh().
        loadData(1);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in createView, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after createView has built the adapter and a full load has counted to 3. The
        // topic callback then raises finishedCount to 4 or more, so the completion branch does not
        // run and the rows are not rebuilt.
        if (adapter != null && finishedCount >= 3)
            loadTiezeList();
    }

    /**
     * Delivered on the main thread; any non-null SendTieZi reloads all three sources as a first
     * load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(SendTieZi tieZi) {
        if (tieZi != null) {
            loadData(1);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // The photo list is copied into an ArrayList because putStringArrayList takes an
        // ArrayList; the tapped position is passed as "pos".
        ArrayList<String> tempData = new ArrayList<>();
        tempData.addAll(models);

        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        bundle.putStringArrayList("list", tempData);
        startActivityWithExtras(PreImageActivity.class, bundle);
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    /**
     * Maps item types 1, 2 and 5 to their layouts, and binds each row according to its view type.
     */
    private class ExamAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> implements OnBannerListener {
        public ExamAdapter(List<ListMultipleEntity> data, Context context) {
            super(data);
            addItemType(1, R.layout.item_banner);
            addItemType(2, R.layout.item_bottom_joystick);
            addItemType(5, R.layout.item_control);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ListMultipleEntity item) {
            switch (helper.getItemViewType()) {
                case 1:
                    Banner banner = helper.getView(R.id.banner);
                    List<Object> images = new ArrayList<>();
                    // Only each banner's image is handed to the carousel. If there are no banners,
                    // a single default image is used so the carousel is never empty.
                    for (AllBannerInfo bannerInfo : banners) {
                        images.add(bannerInfo.getImg());
                    }
                    if (images.size() > 0) {
                        banner.setImages(images).setImageLoader(new GlideBannerLoader()).setOnBannerListener(this).setDelayTime(4000).start();
                    } else {
                        List<Integer> tempImgs = new ArrayList<>();
                        tempImgs.add(R.mipmap.default_banner);
                        banner.setImages(tempImgs).setImageLoader(new GlideBannerLoader()).setOnBannerListener(this).setDelayTime(4000).start();
                    }
                    break;

                case 2:
                    helper.getView(R.id.ll_rand_question).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The link is looked up when the entry is clicked, not when the row is
                            // bound, so links that arrive later still work; a missing key makes
                            // the click do nothing.
                            HtmlInfo htmlInfo = htmlInfos.get(13);
                            if (htmlInfo != null) openWebPage(htmlInfo.getTitle(), htmlInfo.getUrl());
                        }
                    });

                    helper.getView(R.id.ll_error_question).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HtmlInfo htmlInfo = htmlInfos.get(17);
                            if (htmlInfo != null) openWebPage(htmlInfo.getTitle(), htmlInfo.getUrl());
                        }
                    });

                    helper.getView(R.id.ll_asc_training).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HtmlInfo htmlInfo = htmlInfos.get(11);
                            if (htmlInfo != null) openWebPage(htmlInfo.getTitle(), htmlInfo.getUrl());
                        }
                    });

                    helper.getView(R.id.ll_desc_training).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HtmlInfo htmlInfo = htmlInfos.get(15);
                            if (htmlInfo != null) openWebPage(htmlInfo.getTitle(), htmlInfo.getUrl());
                        }
                    });

                    helper.getView(R.id.ll_indoor).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HtmlInfo htmlInfo = htmlInfos.get(14);
                            if (htmlInfo != null) openWebPage(htmlInfo.getTitle(), htmlInfo.getUrl());
                        }
                    });

                    helper.getView(R.id.ll_outdoor).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HtmlInfo htmlInfo = htmlInfos.get(16);
                            if (htmlInfo != null) openWebPage(htmlInfo.getTitle(), htmlInfo.getUrl());
                        }
                    });

                    helper.getView(R.id.ll_special).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HtmlInfo htmlInfo = htmlInfos.get(12);
                            if (htmlInfo != null) openWebPage(htmlInfo.getTitle(), htmlInfo.getUrl());
                        }
                    });
                    break;

                case 5:
                    // These four entries open their screens through AppLinker and do not depend on
                    // any loaded data.
                    helper.getView(R.id.rl_exam).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppLinker.openExam(getActivity());
                        }
                    });

                    helper.getView(R.id.rl_drill).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppLinker.openDrill(getActivity());
                        }
                    });

                    helper.getView(R.id.rl_ai).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppLinker.openAi(getActivity());
                        }
                    });

                    helper.getView(R.id.rl_examine).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppLinker.openExamine(getActivity());
                        }
                    });
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        public void OnBannerClick(int position) {
            // The position indexes banners directly. When banners is empty the default image is
            // showing, and its clicks are ignored.
            if (banners != null && banners.size() != 0) {
                AllBannerInfo bannerInfo = banners.get(position);
                AppUtils.openLink(getActivity(), bannerInfo.getIsNative(), bannerInfo.getUrl());
            }
        }

        /**
         * The stored url is relative, so ApiUrls.baseUrl is put in front of it before the web
         * screen opens.
         */
        private void openWebPage(String title, String url) {
            Intent intent = new Intent(getActivity(), BaseWebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", ApiUrls.baseUrl + url);
            startActivity(intent);
        }
    }
}
