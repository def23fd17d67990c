/*
 * Shows the community feed: a banner carousel, a row of eight category buttons and a paged list of
 * posts in one six-column RecyclerView, with a city label above it. loadData sends the banner
 * request and the first-page post request together and counts their callbacks in pendingRequests.
 * Whichever callback brings that count to 2 ends the loading state and rebuilds the rows from the
 * banners and tiezes fields. Load-more requests later pages and appends post rows straight into
 * entities, while likes and views are sent per post and shown locally at once. A publish result, a
 * SendTieZi event or pull-to-refresh all go back through loadData.
 */
package com.welnevia.motorcycle.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.CitySelect.CityPickerActivity;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.activity.CommunityDetailActivity;
import com.welnevia.motorcycle.activity.PreImageActivity;
import com.welnevia.motorcycle.activity.PublishActivity;
import com.welnevia.motorcycle.activity.TypeCommunityActivity;
import com.welnevia.motorcycle.adapter.GlideBannerLoader;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseFragment;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.AllBannerInfo;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.SendTieZi;
import com.welnevia.motorcycle.mode.TiezeInfo;
import com.welnevia.motorcycle.mode.TotalTiezeInfo;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.TypeUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区
 */
public class CommunityFragment extends BaseFragment implements BGANinePhotoLayout.Delegate {

    /**
     * Holds the ButterKnife binding made in createView; onDestroyView releases it, which clears
     * the bound view fields.
     */
    private Unbinder unbinder;

    /**
     * Built in initViews with entities as its data; every change to entities in this class is
     * followed by notifyDataSetChanged.
     */
    private CommunityAdapter adapter;

    @BindView(R.id.tv_sign_address)
    TextView tv_sign_address;

    @BindView(R.id.refreshLayout_community_list)
    SmartRefreshLayout refreshLayout_community_list;

    @BindView(R.id.list_community)
    RecyclerView list_community;

    /**
     * Banners from the last non-empty banner response; an empty or failed response leaves the
     * earlier ones in place, and the banner row falls back to a bundled image while this is empty.
     */
    private ArrayList<AllBannerInfo> banners = new ArrayList<>();

    /**
     * Posts of the first page only. Load-more pages go straight into entities and never into this
     * list, so any later rebuildItems drops them and shows page one again.
     */
    private ArrayList<TiezeInfo> tiezes = new ArrayList<>();

    /**
     * Rows the adapter shows, in order: banner, category buttons, then either one empty-hint row
     * or one row per post. rebuildItems rewrites it from banners and tiezes; appendTieze only adds
     * post rows to its end.
     */
    private ArrayList<ListMultipleEntity> entities = new ArrayList<>();

    /**
     * Which kind of load started the current loadData run: 1 ends with dismissLoading, any other
     * value (2 for pull-to-refresh) ends the refresh animation. Read by the callbacks once both
     * requests have finished.
     */
    private int loadMode = 0;
    /**
     * Counts finished callbacks of the two requests sent by loadData, success and error alike; the
     * callback that makes it 2 does the finishing work.
     */
    private int pendingRequests = 0;
    /**
     * Page number of the last requested post page, starting at 1. Raised before a load-more
     * request and lowered again if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total post count reported by the server, kept from the previous response when the parsed
     * body is null; onLoadMore compares it with the number of rows after the two header rows.
     */
    private int totalCount = 0;

    /**
     * Binds views, registers for events, then shows rows for the data already held before starting
     * the first load. The isRegistered check matters because createView can run again for the same
     * fragment, whose registration lasts until onDestroy.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, null);
        unbinder = ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        // Fills entities before any response arrives, so the header rows and either the empty hint
        // or posts already held in tiezes show at once.
        rebuildItems();
        // Mode 1, so the finishing callback calls dismissLoading rather than finishRefresh.
        loadData(1);
        return view;
    }

    private void initViews() {
        tv_sign_address.setText(UserPrefs.getCity(getActivity()).getName());

        adapter = new CommunityAdapter(entities, getActivity());

        // The grid has six columns; the lookup below takes each row's span from the entity at the
        // same position, so the span is fixed where rebuildItems and appendTieze build each
        // entity.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
        list_community.setLayoutManager(gridLayoutManager);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return entities.get(position).getSpanSize();
            }
        });
        list_community.setAdapter(adapter);

        // Pull-to-refresh reloads banners and the first post page in mode 2, so the run ends with
        // finishRefresh instead of dismissLoading.
        refreshLayout_community_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData(2);
            }
        });
        // Load-more runs only when the user pulls up at the end, not automatically when the list
        // is scrolled to its end.
        refreshLayout_community_list.setEnableAutoLoadMore(false);
        refreshLayout_community_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // entities also holds the banner row, the category row and any empty-hint row,
                // so the two header rows are left out of the post count.
                if (entities.size() - 2 >= totalCount) {
                    // Example: totalCount 25 with pages of 10; after page three entities holds 2 +
                    // 25 rows, 25 >= 25, so no further request is sent. With no posts the hint row
                    // gives 1 >= 0 and the footer shows no more data.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // pageNum moves forward before the request. The error path moves it back.
                pageNum++;
                loadMoreTiezes();
            }
        });
    }

    /**
     * EventBus handler, delivered on the main thread, for a SendTieZi event; a non-null event
     * reloads banners and the first page in mode 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(SendTieZi sendTieZi) {
        if (null != sendTieZi) {
            loadData(1);
        }
    }

    /**
     * mode picks how the run ends: 1 dismisses the loading dialog, anything else finishes the
     * pull-to-refresh. Both requests are sent at once and may return in either order, so each of
     * their four callbacks does the same count check.
     */
    private void loadData(int mode) {
        // Reset before either request is sent, so the count starts fresh for this run's two
        // requests.
        pendingRequests = 0;
        this.loadMode = mode;
        //关注这里有多个接口  监听多个完成才能进行业务操作
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "8");
        // Banner request. An error leaves banners as they were but still counts toward the two
        // callbacks, so the run can finish.
        HttpClient.get(getActivity(), ApiUrls.bannerUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                pendingRequests++;
                if (pendingRequests == 2) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_community_list != null) {
                        refreshLayout_community_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getStatusCode(response) == 1) {
                    String t = JsonUtils.getDataField(response);
                    List<AllBannerInfo> temp = new Gson().fromJson(t, new TypeToken<List<AllBannerInfo>>() {
                    }.getType());
                    // A null or empty list leaves the previous banners, so the carousel keeps
                    // showing them rather than falling back to the bundled image.
                    if (temp != null && temp.size() != 0) {
                        banners.clear();
                        banners.addAll(temp);
                    }
                }
                // Counted whether or not the status was 1, so a rejected response still lets the
                // run finish. Example: banners arrive first and raise the count to 1, so nothing
                // happens; the post response then makes it 2 and rebuilds the rows.
                pendingRequests++;
                if (pendingRequests == 2) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_community_list != null) {
                        refreshLayout_community_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }
        });

        HashMap<String, String> p = new HashMap<>();
        // userId is added only when a user is stored; a signed-out request goes without it.
        User u = UserPrefs.getUser(getActivity());
        if (null != u) {
            p.put("userId", String.valueOf(u.getUserId()));
        }
        // The first page is always requested, so pageNum returns to 1 for every mode.
        pageNum = 1;
        p.put("num", String.valueOf(pageNum));
        p.put("size", String.valueOf(pageSize));
        // First post page; on success it replaces tiezes and updates totalCount, and on error it
        // leaves both as they were.
        HttpClient.get(getActivity(), ApiUrls.topicUrl, p, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                pendingRequests++;
                if (pendingRequests == 2) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_community_list != null) {
                        refreshLayout_community_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getStatusCode(response) == 1) {
                    String list = JsonUtils.getDataField(response);
                    TotalTiezeInfo tieze = new Gson().fromJson(list, TotalTiezeInfo.class);
                    // A null parse keeps the old total; otherwise getItems becomes the total that
                    // onLoadMore checks against.
                    totalCount = tieze == null ? totalCount : tieze.getItems();
                    if (tieze != null && tieze.getData() != null) {
                        ArrayList<TiezeInfo> tempList = tieze.getData();
                        // Cleared only when new data is present, so a reply without a data list
                        // keeps the posts shown before.
                        tiezes.clear();
                        tiezes.addAll(tempList);
                    }
                }
                pendingRequests++;
                if (pendingRequests == 2) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_community_list != null) {
                        refreshLayout_community_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }
        });
    }

    /**
     * Requests page pageNum with the same parameters as the first-page request and appends the
     * result. It does not touch pendingRequests or tiezes, and each path ends the load-more
     * animation.
     */
    private void loadMoreTiezes() {
        HashMap<String, String> p = new HashMap<>();
        User u = UserPrefs.getUser(getActivity());
        if (null != u) {
            p.put("userId", String.valueOf(u.getUserId()));
        }
        p.put("num", String.valueOf(pageNum));
        p.put("size", String.valueOf(pageSize));
        HttpClient.get(getActivity(), ApiUrls.topicUrl, p, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                // Steps back the increment made in onLoadMore, so the next pull asks for the same
                // page again.
                pageNum--;
                refreshLayout_community_list.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getStatusCode(response) == 1) {
                    String list = JsonUtils.getDataField(response);
                    TotalTiezeInfo tieze = new Gson().fromJson(list, TotalTiezeInfo.class);
                    totalCount = tieze == null ? totalCount : tieze.getItems();
                    if (tieze != null && tieze.getData() != null) {
                        ArrayList<TiezeInfo> tempList = tieze.getData();
                        // Appended to entities only; tiezes keeps holding page one.
                        appendTieze(tempList);
                    }
                }
                // Called for any status, so the footer stops spinning even when the reply is
                // rejected.
                refreshLayout_community_list.finishLoadMore();
            }
        });
    }

    // Item types: 1 banner, 2 category buttons, 3 post, 4 empty hint
    private void rebuildItems() {
        // Rows are rebuilt from scratch from banners and tiezes. Example: tiezes holds 10 posts,
        // giving 12 entities; with none it gives 3, the last being the hint row.
        entities.clear();
        entities.add(new ListMultipleEntity(1, 6));
        entities.add(new ListMultipleEntity(2, 6));
        if (tiezes.size() == 0) {
            entities.add(new ListMultipleEntity(4, 6));
        } else {
            for (int i=0; i<tiezes.size(); i++) {
                TiezeInfo info = tiezes.get(i);
                ListMultipleEntity entity = new ListMultipleEntity(3, 6);
                entity.setObject(info);
                entities.add(entity);
            }
        }
        // Whole-list redraw, since every row may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds one post row per item after any earlier pages, built the same way rebuildItems builds
     * post rows, then redraws.
     */
    private void appendTieze(ArrayList<TiezeInfo> tempList) {
        for (int i=0; i<tempList.size(); i++) {
            TiezeInfo info = tempList.get(i);
            ListMultipleEntity entity = new ListMultipleEntity(3, 6);
            entity.setObject(info);
            entities.add(entity);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the requested like state for one post. It runs before the click handler flips isLike,
     * so status comes from the old state: isLike 2, shown as liked by bindTieze, sends 1, and any
     * other value sends 2.
     */
    private void likeTieze(TiezeInfo tiezeInfo) {
        showLoading(getResources().getString(R.string.loading));
        JSONObject o = new JSONObject();
        try {
            o.put("type", "3");
            o.put("id", String.valueOf(tiezeInfo.getId()));
            o.put("status", tiezeInfo.getIsLike() == 2 ? String.valueOf(1) : String.valueOf(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply body is not read on success; the local flip made by the click already shows
        // the new state.
        HttpClient.patchJsonWithUser(getActivity(), ApiUrls.topicListUrl, o, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                dismissLoading();
                Toast.makeText(AppApplication.getInstance(), getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
                // Undo the local flip that the click made.
                tiezeInfo.setLikeNum(tiezeInfo.getIsLike() == 2
                        ? tiezeInfo.getLikeNum() - 1 : tiezeInfo.getLikeNum() + 1);
                // Must follow the count update above, which reads isLike before it is reset.
                // Example: a post at isLike 1 with 5 likes was flipped to 2 and 6 by the click;
                // here the count goes back to 5 and isLike to 1.
                tiezeInfo.setIsLike(tiezeInfo.getIsLike() == 2 ? 1 : 2);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
            }
        }, this);
    }

    /**
     * Reports that a post was opened, sending only its id. Both paths just dismiss the loading
     * dialog; the local exposure count is raised by the row click handler.
     */
    private void recordView(TiezeInfo tiezeInfo) {
        showLoading(getResources().getString(R.string.loading));
        JSONObject o = new JSONObject();
        try {
            o.put("topicId", String.valueOf(tiezeInfo.getId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.patchJsonWithUser(getActivity(), ApiUrls.topicShowUrl, o, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
            }
        }, this);
    }

    /**
     * Maps each entity's item type to its layout (1 banner, 2 category row, 3 post, 4 empty hint)
     * and binds it; as the banner listener it also receives carousel clicks.
     */
    private class CommunityAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> implements OnBannerListener {

        public CommunityAdapter(List<ListMultipleEntity> data, Context context) {
            super(data);
            addItemType(1, R.layout.item_list_banner);
            addItemType(2, R.layout.item_list_tieze_type);
            addItemType(3, R.layout.item_list_community);
            addItemType(4, R.layout.item_list_no_tieze);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        /**
         * position indexes banners. While banners is empty the carousel shows the bundled fallback
         * image and a click on it does nothing.
         */
        @Override
        public void OnBannerClick(int position) {
            if ( null != banners && banners.size() != 0) {
                AllBannerInfo b = banners.get(position);
                AppUtils.openLink(getActivity(), b.getIsNative(), b.getUrl());
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ListMultipleEntity item) {
            switch (helper.getItemViewType()) {
                case 1:
                    // The carousel is set up and started on every bind with the current banners,
                    // so a rebuild after new banners arrive shows them.
                    Banner banner = helper.getView(R.id.banner);
                    List<String> images = new ArrayList<>();
                    for (AllBannerInfo b : banners) {
                        images.add(b.getImg());
                    }
                    if (images.size() > 0) {
                        banner.setImages(images).setImageLoader(new GlideBannerLoader()).setOnBannerListener(this)
                                .setDelayTime(4000).start();
                    } else {
                        // With no banners, one bundled image is shown so the row is never blank;
                        // OnBannerClick ignores clicks on it.
                        List<Integer> resImages = new ArrayList<>();
                        resImages.add(R.mipmap.banner);
                        banner.setImages(resImages).setImageLoader(new GlideBannerLoader()).setOnBannerListener(this)
                                .setDelayTime(4000).start();
                    }
                    break;
                case 2:
                    bindTypeButtons(helper, item);
                    break;
                case 3:
                    bindTieze(helper, item);
                    break;
                case 4:
                    TextView textView = helper.getView(R.id.tv_no_tieze);
                    textView.setText(getResources().getText(R.string.no_tieze));
                    break;
            }
        }
    }

    /**
     * Each of the eight buttons, btn_0 to btn_7 in order, opens TypeCommunityActivity with a
     * localized title and a type from 1 to 8. The listeners are set again on every bind, replacing
     * earlier ones.
     */
    private void bindTypeButtons(BaseViewHolder helper, ListMultipleEntity item) {
        LinearLayout button0 = helper.getView(R.id.btn_0);
        LinearLayout button1 = helper.getView(R.id.btn_1);
        LinearLayout button2 = helper.getView(R.id.btn_2);
        LinearLayout button3 = helper.getView(R.id.btn_3);
        LinearLayout button4 = helper.getView(R.id.btn_4);
        LinearLayout button5 = helper.getView(R.id.btn_5);
        LinearLayout button6 = helper.getView(R.id.btn_6);
        LinearLayout button7 = helper.getView(R.id.btn_7);

        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", AppApplication.getInstance().getResources().getString(R.string.recommend));
                bundle.putInt("type", 1);
                openActivity(TypeCommunityActivity.class, bundle);
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", AppApplication.getInstance().getResources().getString(R.string.race_world));
                bundle.putInt("type", 2);
                openActivity(TypeCommunityActivity.class, bundle);
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", AppApplication.getInstance().getResources().getString(R.string.trip));
                bundle.putInt("type", 3);
                openActivity(TypeCommunityActivity.class, bundle);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", AppApplication.getInstance().getResources().getString(R.string.knowledge));
                bundle.putInt("type", 4);
                openActivity(TypeCommunityActivity.class, bundle);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", AppApplication.getInstance().getResources().getString(R.string.life));
                bundle.putInt("type", 5);
                openActivity(TypeCommunityActivity.class, bundle);
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", AppApplication.getInstance().getResources().getString(R.string.reading));
                bundle.putInt("type", 6);
                openActivity(TypeCommunityActivity.class, bundle);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", AppApplication.getInstance().getResources().getString(R.string.clothes));
                bundle.putInt("type", 7);
                openActivity(TypeCommunityActivity.class, bundle);
            }
        });

        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", AppApplication.getInstance().getResources().getString(R.string.rider));
                bundle.putInt("type", 8);
                openActivity(TypeCommunityActivity.class, bundle);
            }
        });
    }

    /**
     * Fills one post row from the TiezeInfo held in the entity and sets its click handlers; every
     * value is set on each bind because the holder may be reused from another post.
     */
    private void bindTieze(BaseViewHolder helper, ListMultipleEntity item) {
        ImageView iv_user_head = helper.getView(R.id.iv_user_head);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_write_time = helper.getView(R.id.tv_write_time);
        TextView tv_type_title = helper.getView(R.id.tv_type_title);
        TextView tv_tieze_from = helper.getView(R.id.tv_tieze_from);
        TextView tv_note_content = helper.getView(R.id.tv_note_content);
        BGANinePhotoLayout nineGrid = helper.getView(R.id.ninePhoto_note);

        LinearLayout ll_note_like = helper.getView(R.id.ll_note_like);
        ImageView iv_note_like = helper.getView(R.id.iv_note_like);
        TextView tv_note_like = helper.getView(R.id.tv_note_like);

        LinearLayout ll_note_comment = helper.getView(R.id.ll_note_comment);
        TextView tv_note_comment = helper.getView(R.id.tv_note_comment);

        ImageLoader2.loadCroppedImageWithDefault(AppApplication.getInstance(), ((TiezeInfo)item.getObject()).getUserImg(), iv_user_head);
        tv_user_name.setText(((TiezeInfo)item.getObject()).getUserName());
        tv_write_time.setText(((TiezeInfo)item.getObject()).getCreateTime());
        tv_tieze_from.setText("来自" + ((TiezeInfo)item.getObject()).getSite());
        tv_note_content.setText(((TiezeInfo)item.getObject()).getContent());
        // A post with no image list gets an empty nine-photo grid, so a recycled view does not
        // keep its earlier photos.
        if (null != ((TiezeInfo)item.getObject()).getImg()) {
            nineGrid.setIsExpand(true);
            nineGrid.setDelegate(this);
            nineGrid.setData(((TiezeInfo)item.getObject()).getImg());
        } else {
            nineGrid.setData(new ArrayList<String>());
        }
        // Counts are turned into text by concatenation, since passing an int to setText would be
        // read as a string resource id.
        tv_note_like.setText("" + ((TiezeInfo) item.getObject()).getLikeNum());
        tv_note_comment.setText("" + ((TiezeInfo) item.getObject()).getReplyNum());
        // isLike 2 shows the red icon and any other value the plain one, matching how likeTieze
        // picks the status it sends.
        iv_note_like.setImageResource(((TiezeInfo)item.getObject()).getIsLike() == 2 ? R.mipmap.like_red : R.mipmap.like);
        tv_type_title.setText(TypeUtils.getTypeName(((TiezeInfo)item.getObject()).getType()));

        // Row click opens the detail screen with the whole entity, records the view on the server
        // and raises the local exposure count by one before redrawing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The entity goes in as a Serializable, so ListMultipleEntity and the TiezeInfo it
                // holds must stay serializable for the start of the activity to succeed.
                bundle.putSerializable("data", item);
                openActivity(CommunityDetailActivity.class, bundle);
                recordView(((TiezeInfo)item.getObject()));
                ((TiezeInfo) item.getObject()).setExposureNum(((TiezeInfo) item.getObject()).getExposureNum() + 1);
                adapter.notifyDataSetChanged();
            }
        });
        // Signed-in users get an instant local toggle; the request is built first from the
        // unflipped state and the flip is undone if the request fails. Signed-out users are sent
        // to login instead.
        ll_note_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserPrefs.isLoggedIn(getActivity())) {
                    likeTieze(((TiezeInfo)item.getObject()));
                    // Example: isLike 2 with 7 likes becomes 1 and 6; isLike 1 with 7 likes
                    // becomes 2 and 8.
                    if(((TiezeInfo)item.getObject()).getIsLike() == 2) {
                        ((TiezeInfo)item.getObject()).setIsLike(1);
                        ((TiezeInfo)item.getObject()).setLikeNum(((TiezeInfo)item.getObject()).getLikeNum() - 1);
                    } else {
                        ((TiezeInfo)item.getObject()).setIsLike(2);
                        ((TiezeInfo)item.getObject()).setLikeNum(((TiezeInfo)item.getObject()).getLikeNum() + 1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showLogin();
                }
            }
        });
    }

    /**
     * Publishing needs a signed-in user; the publish screen is opened with request code 1001,
     * which onActivityResult pairs with result code 1002.
     */
    @OnClick(R.id.iv_publish)
    public void clickPublish() {
        if (UserPrefs.isLoggedIn(getActivity())) {
            openActivityForResult(PublishActivity.class, 1001);
        } else {
            showLogin();
        }
    }

    /**
     * Opens the city picker with request code 99; the chosen city comes back in onActivityResult.
     */
    @OnClick(R.id.tv_sign_address)
    public void clickAddress() {
        Intent intent = new Intent(getContext(), CityPickerActivity.class);
        startActivityForResult(intent, 99);
    }

    /**
     * Handles the two request codes this fragment starts: 99 stores and shows the picked city, and
     * 1001 with result 1002 triggers a refresh. A null result intent for 99 changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99) {
            if (data != null) {
                City city = (City) data.getSerializableExtra("city");
                // The picked city is stored as a JSON string through UserPrefs.saveCity.
                String citysStr = new Gson().toJson(city);
                UserPrefs.saveCity(citysStr, getActivity());
                tv_sign_address.setText(city.getName());
            }
        } else if (requestCode == 1001 && resultCode == 1002) {
            // autoRefresh shows the refresh header and runs the OnRefreshListener, which reloads
            // in mode 2.
            refreshLayout_community_list.autoRefresh();
        }
    }

    /**
     * Releases the ButterKnife binding made in createView; the EventBus registration stays until
     * onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Ends the EventBus registration taken in createView, so update no longer receives SendTieZi
     * events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    /**
     * Opens the image preview at the tapped index with the post's full image list. The list is
     * copied into an ArrayList because Bundle.putStringArrayList takes only that type.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(models);

        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        bundle.putStringArrayList("list", list);
        openActivity(PreImageActivity.class, bundle);
    }

    /**
     * Refreshes the city label when returning to this screen. The label may be unbound here and a
     * stored city may be absent, so both are checked first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != tv_sign_address) {
            City city = UserPrefs.getCity(getContext());
            if (null != city) {
                tv_sign_address.setText(city.getName());
            }
        }
    }
}
