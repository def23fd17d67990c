/*
 * Builds a scrolling screen for the km4 subject: a banner carousel, a study card with counts and
 * an average score, a row of web links and a row of app links, laid out in a six-column grid. On
 * creation it binds views, registers with EventBus, fills four items, then starts two network
 * requests at once, one for banners and one for link infos. The shared counter loadedCount records
 * how many of the two have finished, success or error. When it reaches 2, the loading view or the
 * pull-to-refresh is finished and the items are rebuilt, so the adapter rebinds from the new
 * banner list and link map. EventBus events either rebind the list or restart both requests.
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
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.network.HttpCallbacks.ResponseCallback;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

/**
 * Also acts as the delegate for nine-photo layouts, so a tapped image opens a full-screen preview
 * of the whole set.
 */
public class ExamFourFragment extends BaseFragment implements BGANinePhotoLayout.Delegate {
  @BindView(R.id.refreshLayout_exam1_list) SmartRefreshLayout refreshLayout_exam1_list;
  @BindView(R.id.list_exam1) RecyclerView list_exam1;
  private ExamAdapter adapter;
  private Unbinder unbinder;
  /**
   * 链接信息
   **/
  private Map<Integer, HtmlInfo> htmlInfoMap = new HashMap<>();
  /**
   * //轮播条数据
   */
  private ArrayList<AllBannerInfo> bannerInfos = new ArrayList<>();
  /**
   * The same list instance is handed to the adapter and read by the span lookup, so it is changed
   * in place (clear/add) and never reassigned.
   */
  private ArrayList<ListMultipleEntity> multipleEntities = new ArrayList<>();
  /**
   * 1 means first load (finish by hiding the loading view); any other value means pull-to-refresh
   * (finish by calling finishRefresh() on the refresh layout).
   */
  private int loadType = 0;
  /**
   * Counts finished requests in the current round; both callbacks of both requests add one, and
   * only the value 2 triggers the finishing step.
   */
  private int loadedCount = 0;

  /**
   * 打开网页
   */
  private void openWebPage(String title, String webUrl) {
    // webUrl is appended to ApiUrls.baseUrl as it stands, so it must be a path relative to that
    // base.
    Intent intent = new Intent(getActivity(), BaseWebActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("url", ApiUrls.baseUrl + webUrl);
    startActivity(intent);
  }

  private void initViews() {
    adapter = new ExamAdapter(multipleEntities, getActivity());
    // Six columns; each row's width comes from the entity's getSpanSize(), looked up by position
    // in multipleEntities.
    final GridLayoutManager gridLayoutManger = new GridLayoutManager(getActivity(), 6);
    list_exam1.setLayoutManager(gridLayoutManger);
    adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
      @Override public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType,
          int position) {
        return multipleEntities.get(position).getSpanSize();
      }
    });
    list_exam1.setAdapter(adapter);
    // Pull-to-refresh passes 2, so when both requests end the refresh header is closed with
    // finishRefresh() instead of hideLoading().
    refreshLayout_exam1_list.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(@NonNull final RefreshLayout refreshlayout2) {
        refreshData(2);
      }
    });
    // Load-more is turned off; the list only reloads by pulling down.
    refreshLayout_exam1_list.setEnableAutoLoadMore(false);
    refreshLayout_exam1_list.setEnableLoadMore(false);
  }

  /**
   * 刷新数据 1 为第一次加载
   */
  private void refreshData(int type) {
    // The counter is reset before both requests start, because finishing waits for exactly two
    // completions in this round.
    loadedCount = 0;
    this.loadType = type;
    requestBanners();
    requestHtmlInfos();
  }

  private void resetItems() {
    // Rebuilds one entry for each view type registered in ExamAdapter (1, 2, 3, 6);
    // notifyDataSetChanged() makes convert run again, so the rows pick up the current bannerInfos
    // and htmlInfoMap.
    multipleEntities.clear();
    multipleEntities.add(new ListMultipleEntity(1, 6));
    multipleEntities.add(new ListMultipleEntity(2, 6));
    multipleEntities.add(new ListMultipleEntity(3, 6));
    multipleEntities.add(new ListMultipleEntity(6, 6));
    adapter.notifyDataSetChanged();
  }

  /**
   * 请求banner轮播数据
   */
  private void requestBanners() {
    HashMap<String, String> params = new HashMap<>();
    // Sends type=5 as the only query parameter.
    params.put("type", "5");
    HttpClient.get(getActivity(), ApiUrls.bannerUrl, params, new ResponseCallback<String>() {
      @Override public void onError(Request call, Exception e) {
        e.printStackTrace();
        // A failed request still counts toward the two, so the spinner or refresh header is
        // finished even on errors; bannerInfos keeps whatever it held before.
        loadedCount++;
        if (loadedCount == 2) {
          if (loadType == 1) {
            hideLoading();
          } else if (refreshLayout_exam1_list != null) {
            refreshLayout_exam1_list.finishRefresh();
          }
          resetItems();
        }
      }

      @Override public void onResponse(String response) {
        // Only status code 1 updates the banners; any other code leaves them as they were but
        // still counts as finished.
        if (JsonUtils.getStatusCode(response) == 1) {
          String dataStr = JsonUtils.getDataField(response);
          Gson gsonV = new Gson();
          List<AllBannerInfo> allBannerInfos = gsonV.fromJson(dataStr, new TypeToken<List<AllBannerInfo>>() {
          }.getType());
          // A null or empty list does not clear the old banners, so the carousel keeps showing the
          // last good set.
          if (allBannerInfos != null && allBannerInfos.size() != 0) {
            bannerInfos.clear();
            bannerInfos.addAll(allBannerInfos);
          }
        }
        loadedCount++;
        if (loadedCount == 2) {
          if (loadType == 1) {
            hideLoading();
          } else if (refreshLayout_exam1_list != null) {
            refreshLayout_exam1_list.finishRefresh();
          }
          resetItems();
        }
      }
    });
  }

  /**
   * 请求快速链接数据
   */
  private void requestHtmlInfos() {
    HashMap<String, String> params = new HashMap<>();
    // Several types are requested in one comma-separated value; the reply is read as a map keyed
    // by integer, and convert reads keys 7, 8, 9 and 35.
    params.put("type", "7,8,9,35");
    HttpClient.get(getActivity(), ApiUrls.customLinkUrl, params, new ResponseCallback<String>() {
      @Override public void onError(Request call, Exception e) {
        e.printStackTrace();
        loadedCount++;
        if (loadedCount == 2) {
          if (loadType == 1) {
            hideLoading();
          } else if (refreshLayout_exam1_list != null) {
            refreshLayout_exam1_list.finishRefresh();
          }
          resetItems();
        }
      }

      @Override public void onResponse(String response) {
        if (JsonUtils.getStatusCode(response) == 1) {
          String dataStr = JsonUtils.getDataField(response);
          if (!TextUtils.isEmpty(dataStr)) {
            Gson gsonV = new Gson();
            // This local map shadows the field of the same name, which is why the field is reached
            // through ExamFourFragment.this below.
            Map<Integer, HtmlInfo> htmlInfoMap =
                gsonV.fromJson(dataStr, new TypeToken<Map<Integer, HtmlInfo>>() {
                }.getType());
            if (htmlInfoMap != null && htmlInfoMap.size() != 0) {
              ExamFourFragment.this.htmlInfoMap.clear();
              ExamFourFragment.this.htmlInfoMap.putAll(htmlInfoMap);
            }
          }
        }
        loadedCount++;
        if (loadedCount == 2) {
          if (loadType == 1) {
            hideLoading();
          } else if (refreshLayout_exam1_list != null) {
            refreshLayout_exam1_list.finishRefresh();
          }
          resetItems();
        }
      }
    });
  }

  /**
   * Maps view types to layouts and also handles carousel taps, which index into bannerInfos.
   */
  private class ExamAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder>
      implements OnBannerListener {
    //条目类型
    public ExamAdapter(List<ListMultipleEntity> data, Context activity) {
      super(data);
      addItemType(1, R.layout.item_exam_banner);
      addItemType(2, R.layout.item_exam_main_type1);
      addItemType(3, R.layout.item_exam_main_type2);
      addItemType(6, R.layout.item_app_main_center_link);
    }

    /**
     * Called for every bind, so listeners are set again each time a row is rebound.
     */
    @Override protected void convert(@NonNull BaseViewHolder helper, ListMultipleEntity item) {
      switch (helper.getItemViewType()) {
        case 1:
          final Banner banner = helper.getView(R.id.banner);
          // Image URLs are collected in the same order as bannerInfos, so a carousel position
          // equals an index into bannerInfos.
          List<Object> imageUrls = new ArrayList<>();
          for (AllBannerInfo temp : bannerInfos) {
            imageUrls.add(temp.getImg());
          }
          if (imageUrls.size() > 0) {
            banner.setImages(imageUrls).setImageLoader(new GlideBannerLoader())
                .setOnBannerListener(this).setDelayTime(4000).start();
          } else {
            // With no banners a local drawable is shown; a tap on it reaches OnBannerClick, which
            // returns early because bannerInfos is empty.
            List<Object> imageUrlsTr = new ArrayList<>();
            imageUrlsTr.add(R.drawable.banner_motor);
            banner.setImages(imageUrlsTr)
                .setImageLoader(new GlideBannerLoader())
                .setOnBannerListener(this)
                .setDelayTime(4000).start();
          }
          break;
        case 2:
          bindExamCard(helper, item);
          break;
        case 3:
          LinearLayout ll_item_month_queen1 = helper.getView(R.id.ll_item_month_queen1);
          RelativeLayout rl_item_month_queen2 = helper.getView(R.id.rl_item_month_queen2);
          RelativeLayout rl_item_month_queen3 = helper.getView(R.id.rl_item_month_queen3);
          // Taps do nothing until the link map holds key 7; the map is filled only after the link
          // request succeeds.
          ll_item_month_queen1.setOnClickListener(v -> {
            HtmlInfo htmlInfo = htmlInfoMap.get(7);
            if (htmlInfo != null) {
              openWebPage(htmlInfo.getTitle(),
                  htmlInfo.getUrl());
            }
          });
          rl_item_month_queen2.setOnClickListener(v -> {
            HtmlInfo htmlInfo2 = htmlInfoMap.get(8);
            HtmlInfo htmlInfo3 = htmlInfoMap.get(35);
            // Both keys 8 and 35 must be present; their URLs are passed on as url1 and url2
            // without the baseUrl prefix that openWebPage adds.
            if (htmlInfo2 != null && htmlInfo3 != null) {
              Bundle mapB = new Bundle();
              mapB.putString("url1", htmlInfo2.getUrl());
              mapB.putString("url2", htmlInfo3.getUrl());
              openActivity(ExamAppointmentActivity.class, mapB);
            }
          });
          rl_item_month_queen3.setOnClickListener(v -> {
            HtmlInfo htmlInfo = htmlInfoMap.get(9);
            if (htmlInfo != null) {
              openWebPage(htmlInfo.getTitle(),
                  htmlInfo.getUrl());
            }
          });
          break;
        case 6:
          helper.getView(R.id.ll_month24).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              // Each of the four tiles in this row opens its target through AppLinker with the
              // host activity.
              AppLinker.openMonth24(getActivity());
            }
          });
          helper.getView(R.id.ll_cloudstudy).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              AppLinker.openCloudStudy(getActivity());
            }
          });
          helper.getView(R.id.ll_shiyongjiaocheng).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              AppLinker.openShiyongjiaocheng(getActivity());
            }
          });
          helper.getView(R.id.ll_daoluyishi).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              AppLinker.openDaoluyishi(getActivity());
            }
          });
          break;
      }
    }

    @Override public void OnBannerClick(int position) {
      // Guards against taps on the fallback image when no banner data has arrived.
      if (bannerInfos == null || bannerInfos.size() == 0)
        return;
      AllBannerInfo item = bannerInfos.get(position);
      AppUtils.openLink(getActivity(), item.getIsNative(), item.getUrl());
    }

    @Override public int getItemCount() {
      return super.getItemCount();
    }
  }

  /**
   * 科一科四卡片设置
   */
  private void bindExamCard(BaseViewHolder helper, ListMultipleEntity item) {
    // Looks up every view of the card on each bind, then fills the counts and score from the local
    // database and sets all tap targets.
    TextView tv_vip = helper.getView(R.id.tv_vip);
    TextView tv_featured_questions = helper.getView(R.id.tv_featured_questions);
    TextView tv_test_paper = helper.getView(R.id.tv_test_paper);
    TextView tv_video = helper.getView(R.id.tv_video);
    TextView tv_answering_skills = helper.getView(R.id.tv_answering_skills);
    TextView tv_topic = helper.getView(R.id.tv_topic);
    TextView tv_study_pic = helper.getView(R.id.tv_study_pic);
    TextView tv_error_collect = helper.getView(R.id.tv_error_collect);

    RelativeLayout rl_item_exam_main_kc1_type1_1 =
        helper.getView(R.id.rl_item_exam_main_kc1_type1_1);
    TextView tv_item_exam_main_type1_totalCount =
        helper.getView(R.id.tv_item_exam_main_type1_totalCount);
    TextView tv_item_exam_main_type1_practiceCount =
        helper.getView(R.id.tv_item_exam_main_type1_practiceCount);
    RelativeLayout rl_item_exam_main_kc1_type1_2 =
        helper.getView(R.id.rl_item_exam_main_kc1_type1_2);
    TextView tv_item_exam_main_kc1_score = helper.getView(R.id.tv_item_exam_main_kc1_score);
    RelativeLayout rl_item_exam_main_kc1_type1_3 =
        helper.getView(R.id.rl_item_exam_main_kc1_type1_3);
    RelativeLayout rl_item_exam_main_kc1_type1_4 =
        helper.getView(R.id.rl_item_exam_main_kc1_type1_4);
    RelativeLayout rl_item_exam_main_kc1_type1_5 =
        helper.getView(R.id.rl_item_exam_main_kc1_type1_5);
    RelativeLayout rl_item_exam_main_kc1_type1_6 =
        helper.getView(R.id.rl_item_exam_main_kc1_type1_6);

    ImageView iv_star = helper.getView(R.id.iv_star);
    ImageView iv_type = helper.getView(R.id.iv_type);
    LinearLayout ll_vip = helper.getView(R.id.ll_vip);
    /**
     * 背景
     */
    ImageLoader2.loadResource(getActivity(), iv_star, R.drawable.t3_star);
    ImageLoader2.loadResource(getActivity(), iv_type, R.drawable.item7);

    // These database queries run on each bind of the card, on the main thread, so the numbers
    // refresh whenever the list is notified.
    AbstractDao motoDao = AppApplication.getDaoSession().getMotoDao();
    /**
     * 目前科目
     **/
    List l = motoDao.queryBuilder()
        .where(MotoDao.Properties.Kmtype.eq(getResources().getString(R.string.km4)))
        .list();
    // A question counts as practised when its Practice_times is not 0; the total and practised
    // counts are shown side by side.
    List practiceMoto = motoDao.queryBuilder()
        .where(MotoDao.Properties.Kmtype.eq(getResources().getString(R.string.km4)),
            MotoDao.Properties.Practice_times.notEq(0))
        .list();
    if (l != null)
      tv_item_exam_main_type1_totalCount.setText(String.valueOf(l.size() + "题"));//总题量
    if (practiceMoto != null)
      tv_item_exam_main_type1_practiceCount.setText(String.valueOf(practiceMoto.size()));//做题量
    List<ExamRecord> examRecords = AppApplication.getDaoSession()
        .getExamRecordDao()
        .queryBuilder()
        .where(ExamRecordDao.Properties.Km.eq(getResources().getString(R.string.km4)))
        .list();
    String averageScore;
    // Integer average of all km4 exam scores, truncated: scores 90, 85 and 96 give 271 / 3 = 90.
    // With no records 0 is shown, which also avoids dividing by zero.
    if (examRecords != null && examRecords.size() > 0) {
      int totalScore = 0;
      for (ExamRecord examRecord : examRecords) {
        totalScore = totalScore + examRecord.getScore();
      }
      averageScore = getContext().getResources().getString(R.string.pingjunscore,totalScore / examRecords.size());
    } else {
      averageScore = getContext().getResources().getString(R.string.pingjunscore, 0);
    }
    tv_item_exam_main_kc1_score.setText(averageScore);
    // The VIP container and the VIP text both open Vip2Activity.
    ll_vip.setOnClickListener(v -> openActivity(Vip2Activity.class));
    tv_vip.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openActivity(Vip2Activity.class);
      }
    });
    tv_featured_questions.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openActivity(Featured200Activity.class);
      }
    });
    tv_test_paper.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openActivity(TestPaperActivity.class);
      }
    });
    tv_video.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openActivity(VideoShowActivity.class);
      }
    });
    tv_answering_skills.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openActivity(AnsweringSkillsVipActivity.class);
      }
    });
    tv_topic.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openActivity(TopicActivity.class);
      }
    });

    tv_study_pic.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openActivity(StudyPicActivity.class);
      }
    });

    tv_error_collect.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Uses argument 1, the same as tile 5 below; tile 4 passes 2.
        ErrorAndCollectActivity.start(getActivity(), 1);
      }
    });

    /**
     * 开始考试
     */
    rl_item_exam_main_kc1_type1_1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        //跳转到模拟考试界面

        openActivity(DoExamCenterActivity.class);
      }
    });
    /**
     * 考题标题
     */
    rl_item_exam_main_kc1_type1_2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        //跳转到考试标题界面
        openActivity(ExamTitleActivity.class);
      }
    });
    /**
     * 成绩单与排行榜
     */
    rl_item_exam_main_kc1_type1_3.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
       openActivity(TranscriptAndLeaderboardActivity.class);
      }
    });
    rl_item_exam_main_kc1_type1_4.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ErrorAndCollectActivity.start(getActivity(), 2);
      }
    });
    rl_item_exam_main_kc1_type1_5.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ErrorAndCollectActivity.start(getActivity(), 1);
      }
    });
    rl_item_exam_main_kc1_type1_6.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Last tile of the card; opens TranShoushiActivity with no extras.
        openActivity(TranShoushiActivity.class);
      }
    });
  }

  @Override public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view,
      int position, String model, List<String> models) {
    // Copied into an ArrayList because Bundle.putStringArrayList accepts only ArrayList.
    ArrayList<String> list = new ArrayList<>();
    list.addAll(models);
    Bundle mapB = new Bundle();
    mapB.putInt("pos", position);
    mapB.putStringArrayList("list", list);
    // The preview screen receives the tapped index as "pos" and all image URLs as "list".
    openActivity(PreImageActivity.class, mapB);
  }

  /**
   * Expanding the nine-photo layout has no effect on this screen.
   */
  @Override public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view,
      int position, String model, List<String> models) {
  }

  @Override
  public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without a parent, so the root's layout params from XML are not applied here.
    View view = inflater.inflate(R.layout.fragment_exam_type1, null);
    // Binding must come before initViews, which uses the two bound fields; the returned Unbinder
    // is released in onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    /**
     * 注册事件
     */
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // initViews creates the adapter that resetItems notifies, so it must run first; refreshData(1)
    // then ends the first load by hiding the loading view.
    initViews();
    /**
     * 刷新条目
     */
    resetItems();
    /**
     * 请求页面数据
     */
    refreshData(1);
    return view;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in createContentView.
    EventBus.getDefault().unregister(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Sets both bound view fields to null, which is why callbacks check the refresh layout for
    // null.
    unbinder.unbind();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void upDate(UpdateSuccess updateSuccess) {
    // Rebinds every row, so the card re-runs its database queries and shows fresh counts and
    // average score.
    if (updateSuccess == null || adapter == null)
      return;
    adapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void update(SendTieZi sendTieZi) {
    if (sendTieZi == null)
      return;
    // Restarts both requests with loadType 1, so the round ends with hideLoading() rather than
    // finishRefresh().
    refreshData(1);
  }
}
