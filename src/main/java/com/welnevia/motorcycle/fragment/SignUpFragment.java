/*
 * Shows the sign-up home screen as one six-column RecyclerView list built from three GET requests
 * that run at the same time: banner images, a map of numbered web links, and a list of info
 * articles. loadData starts the three requests. Each callback, on success or error, adds one to a
 * shared counter, and the callback that brings it to three ends the loading indicator or the
 * pull-to-refresh and calls rebuildItems. rebuildItems lays out the fixed rows plus one row per
 * article. SignUpAdapter binds each row type by reading the shared banners, htmlInfos and
 * jiaKaoList when the row is drawn, so clicks act on whatever the latest responses left there.
 * Like and exposure taps change the article locally and send a PATCH, and a failed like is rolled
 * back. The chosen city goes through CityPickerActivity and is kept in UserPrefs.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.CitySelect.CityPickerActivity;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.adapter.GlideBannerLoader;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.activity.DrivingSchoolActivity;
import com.welnevia.motorcycle.activity.ExamAppointmentActivity;
import com.welnevia.motorcycle.activity.MyJiaKaoInfoListActivity;
import com.welnevia.motorcycle.activity.PlayActivity;
import com.welnevia.motorcycle.activity.now.ColorBlindnessActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseFragment;
import com.welnevia.motorcycle.base.BaseWebActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.AppLinker;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.AllBannerInfo;
import com.welnevia.motorcycle.mode.HtmlInfo;
import com.welnevia.motorcycle.mode.JiaKaoInfo;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.TotalJiaKaoInfo;
import com.welnevia.motorcycle.mode.User;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpFragment extends BaseFragment {

    /**
     * ButterKnife sets these three view fields in createContentView, and unbinder.unbind() in
     * onDestroyView sets them back to null. That is why onResume and the request callbacks check
     * them for null.
     */
    @BindView(R.id.refreshLayout_sign_list)
    SmartRefreshLayout refreshLayout_sign_list;
    @BindView(R.id.list_sign)
    RecyclerView list_sign;
    @BindView(R.id.tv_sign_address)
    TextView tv_sign_address;

    /**
     * Filled by the banner request and read by the banner row and OnBannerClick. It is replaced
     * only when a response carries a non-empty list, so a failed or empty response keeps the
     * previous banners.
     */
    private List<AllBannerInfo> banners = new ArrayList<>();
    /**
     * Articles from the third request; rebuildItems adds one type-6 row per entry. It is replaced
     * whenever the response has a non-null data list, even an empty one.
     */
    private List<JiaKaoInfo> jiaKaoList = new ArrayList<>();
    /**
     * Web links keyed by the numbers asked for in the second request (1, 2, 3, 5, 6, 7, 8, 9, 35).
     * Click handlers look up their key and do nothing when it is absent, for example before the
     * first response or after a failed one.
     */
    private Map<Integer, HtmlInfo> htmlInfos = new HashMap<>();
    private Unbinder unbinder;

    private SignUpAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private ArrayList<ListMultipleEntity> items = new ArrayList<>();
    /**
     * 1 for the first load and 2 for a pull-to-refresh. It decides whether the last finished
     * request calls dismissLoading or finishRefresh.
     */
    private int loadMode = 0;
    /**
     * Counts the finished requests of the current loadData round and is reset to 0 when the round
     * starts. The callback that makes it 3 ends the round.
     */
    private int completedRequests = 0;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sign_up, null);
        unbinder = ButterKnife.bind(this, view);

        // Order matters here. setupViews creates the adapter that rebuildItems notifies, and this
        // first rebuild shows the fixed rows with empty data before any response arrives.
        setupViews();
        rebuildItems();
        loadData(1);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 99 is the request code passed in clickAddress. A picker that returns no data leaves the
        // stored city and the label unchanged.
        if (requestCode == 99 && data != null) {
            City city = (City) data.getSerializableExtra("city");
            // The city is stored as Gson JSON so onResume can read it back through
            // UserPrefs.getCity1.
            UserPrefs.setCity1(new Gson().toJson(city), getActivity());
            tv_sign_address.setText(city.getName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The label is null after unbind. Otherwise the stored city overwrites it each time the
        // fragment resumes.
        if (tv_sign_address != null) {
            City city = UserPrefs.getCity1(getContext());
            if (city != null) {
                tv_sign_address.setText(city.getName());
            }
        }
    }

    private void setupViews() {
        // 创建Adapter，并指定数据集
        adapter = new SignUpAdapter(items, getActivity());
        // Six grid columns. getSpanSize below returns the span stored in each entity, so a row
        // whose span is 6 fills the whole width.
        int spanCount = 6;
        GridLayoutManager layoutManagerTest = new GridLayoutManager(getActivity(), spanCount);
        list_sign.setLayoutManager(layoutManagerTest);
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return items.get(position).getSpanSize();

            }
        });

        // 设置数据
        list_sign.setAdapter(adapter);

        refreshLayout_sign_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads all three sources in mode 2, so the round ends with
                // finishRefresh instead of dismissLoading.
                loadData(2);
            }
        });
        // Only pull-down refresh is used, and the list does no paging.
        refreshLayout_sign_list.setEnableAutoLoadMore(false);
        refreshLayout_sign_list.setEnableLoadMore(false);
    }

    /**
     * lm is stored in loadMode so the callbacks can read it. The three requests can finish in any
     * order. Each of the six callbacks repeats the same counter check, so whichever finishes last
     * ends the round and rebuilds the list once.
     */
    private void loadData(final int lm) {
        completedRequests = 0;
        this.loadMode = lm;

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "6");
        HttpClient.get(getActivity(), ApiUrls.bannerUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                // An error still counts toward the three, so one failed request does not leave the
                // indicator running. The list is then rebuilt from whatever data is already held.
                e.printStackTrace();
                completedRequests++;
                if (completedRequests == 3) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_sign_list != null) {
                        refreshLayout_sign_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }
            @Override
            public void onResponse(String response) {
                int status = JsonUtils.getStatusCode(response);
                // Status 1 is taken as success. Any other status leaves banners unchanged but
                // still counts the request as finished.
                if (status == 1) {
                    String dataString = JsonUtils.getDataField(response);
                    Gson gson = new Gson();
                    List<AllBannerInfo> dataList = gson.fromJson(dataString, new TypeToken<List<AllBannerInfo>>(){}.getType());
                    // A null or empty list keeps the previous banners instead of clearing them.
                    if (dataList != null && dataList.size() != 0) {
                        banners.clear();
                        banners.addAll(dataList);
                    }
                }
                completedRequests++;
                if (completedRequests == 3) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_sign_list != null) {
                        refreshLayout_sign_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }
        });

        HashMap<String, String> params111 = new HashMap<>();
        // One call fetches every link number that the menu, appointment and video rows look up.
        // The data is a JSON object whose keys Gson turns into Integer map keys.
        params111.put("type", "1,2,3,5,6,7,8,9,35");
        HttpClient.get(getActivity(), ApiUrls.customLinkUrl, params111, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                completedRequests++;
                if (completedRequests == 3) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_sign_list != null) {
                        refreshLayout_sign_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }
            @Override
            public void onResponse(String response) {
                int status = JsonUtils.getStatusCode(response);
                if (status == 1) {
                    String dataString = JsonUtils.getDataField(response);
                    // An empty data field is skipped without parsing, which keeps the previous
                    // links.
                    if (!TextUtils.isEmpty(dataString)) {
                        Gson gson = new Gson();
                        Map<Integer, HtmlInfo> dataMap = gson.fromJson(dataString, new TypeToken<Map<Integer, HtmlInfo>>(){}.getType());
                        if (dataMap != null && dataMap.size() != 0) {
                            htmlInfos.clear();
                            htmlInfos.putAll(dataMap);
                        }
                    }
                }
                completedRequests++;
                if (completedRequests == 3) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_sign_list != null) {
                        refreshLayout_sign_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }
        });

        HashMap<String, String> params222 = new HashMap<>();
        params222.put("type", "10");
        // The user id is added only when a user is stored; otherwise the request is sent without
        // it.
        User user = UserPrefs.getUser(getActivity());
        if (user != null) {
            params222.put("userId", String.valueOf(user.getUserId()));
        }
        HttpClient.get(getActivity(), ApiUrls.customLinksUrl, params222, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                completedRequests++;
                if (completedRequests == 3) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_sign_list != null) {
                        refreshLayout_sign_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }
            @Override
            public void onResponse(String response) {
                int status = JsonUtils.getStatusCode(response);
                if (status == 1) {
                    String dataString = JsonUtils.getDataField(response);
                    Gson gson = new Gson();
                    TotalJiaKaoInfo t = gson.fromJson(dataString, TotalJiaKaoInfo.class);
                    // Unlike banners, a non-null but empty data list does clear the articles.
                    if (t != null && t.getData() != null) {
                        jiaKaoList.clear();
                        ArrayList<JiaKaoInfo> dataList = t.getData();
                        jiaKaoList.addAll(dataList);
                    }
                }
                completedRequests++;
                if (completedRequests == 3) {
                    if (loadMode == 1) {
                        dismissLoading();
                    } else if (refreshLayout_sign_list != null) {
                        refreshLayout_sign_list.finishRefresh();
                    }
                    rebuildItems();
                }
            }
        });
    }

    /**
     * Rebuilds the rows from scratch in this order: banner (type 1), menu (2), appointment (4),
     * my-info entry (5), one article row (6) per jiaKaoList item, then the footer (7). With three
     * articles that makes 4 + 3 + 1 = 8 rows. It is called at start-up and once for each finished
     * load round.
     */
    private void rebuildItems() {
        items.clear();
        ListMultipleEntity entity1 = new ListMultipleEntity(1, 6);
        ListMultipleEntity entity2 = new ListMultipleEntity(2, 6);
        ListMultipleEntity entity4 = new ListMultipleEntity(4, 6);
        ListMultipleEntity entity5 = new ListMultipleEntity(5, 6);
        items.add(entity1);
        items.add(entity2);
        items.add(entity4);
        items.add(entity5);
        for (int i = 0; i < jiaKaoList.size(); i++) {
            JiaKaoInfo jiaKao = jiaKaoList.get(i);
            ListMultipleEntity<JiaKaoInfo> entity6 = new ListMultipleEntity(6, 6);
            entity6.setObject(jiaKao);
            items.add(entity6);
        }
        ListMultipleEntity entity3 = new ListMultipleEntity(7, 6);
        items.add(entity3);
        // A full data-set refresh is used because the number of rows changes with the number of
        // articles.
        adapter.notifyDataSetChanged();
    }

    /**
     * A multi-type adapter whose convert switches on the row's view type. It is also the banner
     * click listener, so a tap position maps back into the banners list.
     */
    private class SignUpAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> implements OnBannerListener {

        public SignUpAdapter(List<ListMultipleEntity> entities, Context context) {
            super(entities);
            // These type numbers pair each row type built in rebuildItems with its layout.
            addItemType(1, R.layout.item_banner);
            addItemType(2, R.layout.item_sign_menu);
            addItemType(4, R.layout.item_to_appointment);
            addItemType(5, R.layout.item_my_jiakao_info_entry);
            addItemType(6, R.layout.item_jiakao_info);
            addItemType(7, R.layout.item_sign_footer);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount() + 0;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, final ListMultipleEntity entity) {
            switch (holder.getItemViewType()) {
                case 1:
                    Banner banner = holder.getView(R.id.banner);
                    List<Object> images = new ArrayList<>();
                    // Only the image sources go to the banner, in the same order as banners.
                    // OnBannerClick later uses the tap position as an index into banners. Images
                    // rotate every 4000 ms.
                    for (AllBannerInfo b : banners) {
                        Object i = b.getImg();
                        images.add(i);
                    }
                    if (images.size() > 0) {
                        banner.setImages(images)
                                .setImageLoader(new GlideBannerLoader())
                                .setOnBannerListener(this)
                                .setDelayTime(4000)
                                .start();
                    } else {
                        // When no banners are loaded, one bundled image is shown instead.
                        // OnBannerClick ignores taps on it because banners is empty.
                        List<Object> images1 = new ArrayList<>();
                        images1.add(R.mipmap.banner_fenxi);
                        banner.setImages(images1)
                                .setImageLoader(new GlideBannerLoader())
                                .setOnBannerListener(this)
                                .setDelayTime(4000)
                                .start();
                    }
                    break;
                case 2:
                    // Six menu cells. Cells 1, 2, 3 and 5 open the web link stored under the same
                    // key, cell 4 opens the colour-blindness test and cell 6 the driving-school
                    // screen. The listeners are set again on every bind and replace the earlier
                    // ones.
                    LinearLayout ll_1 = holder.getView(R.id.ll_1);
                    LinearLayout ll_2 = holder.getView(R.id.ll_2);
                    LinearLayout ll_3 = holder.getView(R.id.ll_3);
                    LinearLayout ll_4 = holder.getView(R.id.ll_4);
                    LinearLayout ll_5 = holder.getView(R.id.ll_5);
                    LinearLayout ll_6 = holder.getView(R.id.ll_6);
                    ll_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo h = htmlInfos.get(1);
                            if (h != null) {
                                openWebPage(h.getTitle(), h.getUrl());
                            }
                        }
                    });
                    ll_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo h = htmlInfos.get(2);
                            if (h != null) {
                                openWebPage(h.getTitle(), h.getUrl());
                            }
                        }
                    });
                    ll_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo h = htmlInfos.get(3);
                            if (h != null) {
                                openWebPage(h.getTitle(), h.getUrl());
                            }
                        }
                    });
                    ll_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("type", 0);
                            startActivityAnimated(ColorBlindnessActivity.class);
                        }
                    });
                    ll_5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo h = htmlInfos.get(5);
                            if (h != null) {
                                openWebPage(h.getTitle(), h.getUrl());
                            }
                        }
                    });
                    ll_6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityAnimated(DrivingSchoolActivity.class);
                        }
                    });
                    break;
                case 3:
                    View tv_appoint_video = holder.getView(R.id.tv_appoint_video);
                    tv_appoint_video.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo h = htmlInfos.get(6);
                            if (h != null) {
                                Intent intent = new Intent(getActivity(), PlayActivity.class);
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("type", 88);
                                mBundle.putString("title", h.getTitle());
                                mBundle.putString("source2", h.getUrl());
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            }
                        }
                    });
                    break;
                case 4:
                    // The appointment row has three targets. Link 7 and link 9 each open in the
                    // web page, and ExamAppointmentActivity needs both links 8 and 35 and is not
                    // opened if either one is missing.
                    View ll_sign_order = holder.getView(R.id.ll_sign_order);
                    ll_sign_order.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo h = htmlInfos.get(7);
                            if (h != null) {
                                openWebPage(h.getTitle(), h.getUrl());
                            }
                        }
                    });
                    View ll_order = holder.getView(R.id.ll_order1);
                    ll_order.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the two URLs are passed on, under the keys url1 and url2; their
                            // titles are not used.
                            HtmlInfo h1 = htmlInfos.get(8);
                            HtmlInfo h2 = htmlInfos.get(35);
                            if (h1 != null && h2 != null) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("url1", h1.getUrl());
                                mBundle.putString("url2", h2.getUrl());
                                startActivityWithExtras(ExamAppointmentActivity.class, mBundle);
                            }
                        }
                    });
                    View tv_ctrl = holder.getView(R.id.tv_video_control);
                    tv_ctrl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HtmlInfo h = htmlInfos.get(9);
                            if (h != null) {
                                openWebPage(h.getTitle(), h.getUrl());
                            }
                        }
                    });
                    break;
                case 5:
                    bindMyInfoEntry(holder, entity);
                    break;
                case 6:
                    bindJiaKaoItem(holder, entity);
                    break;
                case 7:
                    // Each footer cell passes only the activity to its AppLinker method.
                    View ll_finance = holder.getView(R.id.ll_finance);
                    ll_finance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.openFirstLink(getActivity());
                        }
                    });
                    View ll_new_car = holder.getView(R.id.ll_new_car);
                    ll_new_car.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.openSecondLink(getActivity());
                        }
                    });
                    View ll_old_car = holder.getView(R.id.ll_old_car);
                    ll_old_car.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.openThirdLink(getActivity());
                        }
                    });
                    View ll_repair = holder.getView(R.id.ll_repair);
                    ll_repair.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLinker.openFourthLink(getActivity());
                        }
                    });
                    break;
                default:
                    break;
            }

        }

        @Override
        public void OnBannerClick(int position) {
            // Guards against taps on the fallback image, which is the only image when banners is
            // empty.
            if (banners == null || banners.size() == 0) {
                return;
            }
            AllBannerInfo clickedBanner = banners.get(position);
            // The banner's isNative flag and url are handed to AppUtils.openLink, which decides
            // how to open them.
            AppUtils.openLink(getActivity(), clickedBanner.getIsNative(), clickedBanner.getUrl());
        }
    }

    /**
     * Sets the localized title and makes the status text open the list of the user's own info
     * items; the entity is not read.
     */
    private void bindMyInfoEntry(BaseViewHolder holder, final ListMultipleEntity entity) {
        TextView tv_title_in_list = holder.getView(R.id.tv_title_in_list);
        TextView tv_status_in_list = holder.getView(R.id.tv_status_in_list);
        String titleStr = getResources().getString(R.string.my_jiakao_info);
        tv_title_in_list.setText(titleStr);
        tv_status_in_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityAnimated(MyJiaKaoInfoListActivity.class);
            }
        });
    }

    /**
     * Binds one article row from the JiaKaoInfo stored in the entity. An isLike of 2 means liked
     * and shows the filled heart; any other value shows the outline.
     */
    private void bindJiaKaoItem(BaseViewHolder holder, final ListMultipleEntity entity) {
        ImageView img_photo = holder.getView(R.id.img_photo);
        TextView tv_title = holder.getView(R.id.tv_title);
        ImageView img_like = holder.getView(R.id.img_like);
        TextView tv_exposure = holder.getView(R.id.tv_exposure);
        LinearLayout ll_like = holder.getView(R.id.ll_like);
        ImageView img_like_heart = holder.getView(R.id.img_like_heart);
        TextView tv_like_num = holder.getView(R.id.tv_like_num);
        holder.getView(R.id.tv_count_exposure);

        // Glide is started with the application context, so the load is not tied to this
        // fragment's lifecycle. The example image shows while loading and on failure.
        com.bumptech.glide.RequestBuilder bf = Glide.with(AppApplication.getInstance())
                .load(((JiaKaoInfo)entity.getObject()).getCover());
        bf.error(R.mipmap.example_img);
        bf.placeholder(R.mipmap.example_img);
        bf.centerCrop();
        bf.into(img_photo);
        tv_title.setText(((JiaKaoInfo)entity.getObject()).getTitle());
        // The exposure count is inserted into the exposure_format string resource.
        tv_exposure.setText(String.format(getString(R.string.exposure_format), ((JiaKaoInfo)entity.getObject()).getExposureNum()));
        tv_like_num.setText(((JiaKaoInfo)entity.getObject()).getLikeNum() + "");
        img_like_heart.setImageResource(((JiaKaoInfo)entity.getObject()).getIsLike() == 2 ? R.mipmap.like_heart : R.mipmap.heart);

        // Tapping the row sends the exposure PATCH and adds 1 to the local count right away, so
        // the list shows it without a reload. It then opens the article URL in the web page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordExposure((JiaKaoInfo)entity.getObject());
                ((JiaKaoInfo)entity.getObject()).setExposureNum(((JiaKaoInfo)entity.getObject()).getExposureNum() + 1);
                adapter.notifyDataSetChanged();

                openWebPage(((JiaKaoInfo)entity.getObject()).getTitle(), ((JiaKaoInfo)entity.getObject()).getUrl());
            }
        });

        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Liking needs a signed-in user; otherwise the login dialog is shown.
                if (UserPrefs.isLoginState(getActivity())) {
                    // toggleLike must run before the local flip because it reads the current
                    // isLike to choose the status it sends. Example: a liked article (2) with 10
                    // likes sends status 1, then shows isLike 1 and 9 likes.
                    toggleLike((JiaKaoInfo)entity.getObject());
                    if (((JiaKaoInfo)entity.getObject()).getIsLike() == 2) {
                        ((JiaKaoInfo)entity.getObject()).setIsLike(1);
                        ((JiaKaoInfo)entity.getObject()).setLikeNum(((JiaKaoInfo)entity.getObject()).getLikeNum() - 1);
                    } else {
                        ((JiaKaoInfo)entity.getObject()).setIsLike(2);
                        ((JiaKaoInfo)entity.getObject()).setLikeNum(((JiaKaoInfo)entity.getObject()).getLikeNum() + 1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showLoginDialog();
                }
            }
        });
    }

    /**
     * The url from the server is relative and is appended to ApiUrls.baseUrl. The title and the
     * full URL go to BaseWebActivity as extras.
     */
    private void openWebPage(String title, String url) {
        Intent intent = new Intent(getActivity(), BaseWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", ApiUrls.baseUrl + url);
        startActivity(intent);
    }

    /**
     * Sends the opposite of the current like state: status 1 when isLike is 2, otherwise 2. The
     * loading indicator stays up until either callback runs.
     */
    private void toggleLike(JiaKaoInfo jk) {
        showLoading(getResources().getString(R.string.loading));

        JSONObject object = new JSONObject();
        try {
            object.put("linkId", jk.getId());
            object.put("status", jk.getIsLike() == 2 ? String.valueOf(1) : String.valueOf(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.patchJsonWithUser(getActivity(), ApiUrls.customLinkThumbUrl, object, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                // The click has already flipped the state locally, so the undo below reads the new
                // state. Liking 10 up to 11 (isLike 2) and then failing restores 10 likes and
                // isLike 1.
                dismissLoading();
                Toast.makeText(AppApplication.getInstance(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                // Undo the local flip that the click made.
                jk.setLikeNum(jk.getIsLike() == 2 ? jk.getLikeNum() - 1 : jk.getLikeNum() + 1);
                jk.setIsLike(jk.getIsLike() == 2 ? 1 : 2);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {
                // A successful PATCH needs no further change because the list already shows the
                // new state.
                dismissLoading();
            }
        }, this);
    }

    /**
     * Reports to the server that the article was opened, sending only linkId. The caller raises
     * the local count itself, and nothing is undone if the request fails.
     */
    private void recordExposure(JiaKaoInfo jk) {
        showLoading(getResources().getString(R.string.loading));

        JSONObject object = new JSONObject();
        try {
            object.put("linkId", jk.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.patchJsonWithUser(getActivity(), ApiUrls.customLinkExposureUrl, object, new HttpCallbacks.ResponseCallback<String>() {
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
     * Opens the city picker with request code 99. onActivityResult then stores the returned city
     * and shows its name.
     */
    @OnClick(R.id.tv_sign_address)
    public void clickAddress() {
        Intent intent = new Intent(getContext(), CityPickerActivity.class);
        startActivityForResult(intent, 99);
    }

}
