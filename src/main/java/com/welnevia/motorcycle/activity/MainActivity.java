/*
 * MainActivity is the main screen: a pager of four pages with a bottom tab bar, where each tab
 * either changes the page or opens another screen. onCreate binds the views, builds the pages and
 * seeds first-run preferences. It then starts three background requests: remote settings, product
 * price and a question-bank update check. A non-empty update is written into the local MotoDao
 * table only after the user confirms in a dialog, and other screens are then told through
 * EventBus. Each onResume may fetch a coupon and show a red envelope dialog, and the back key must
 * be pressed twice within two seconds to exit.
 */
package com.welnevia.motorcycle.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.CitySelect.util.GsonUtil;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.config.SelectionState;
import com.welnevia.motorcycle.adapter.ExamFragmentAdapter;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.Base4Activity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.fragment.ExamFragment;
import com.welnevia.motorcycle.fragment.MyFragment;
import com.welnevia.motorcycle.fragment.SignUpFragment;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.Moto;
import com.welnevia.motorcycle.mode.Moto1;
import com.welnevia.motorcycle.mode.ProductInfo;
import com.welnevia.motorcycle.mode.RedBean;
import com.welnevia.motorcycle.mode.Setting;
import com.welnevia.motorcycle.mode.UpdateSuccess;
import com.welnevia.motorcycle.view.NoScrollViewPager;
import com.welnevia.motorcycle.view.RedEnvelopeDialog;
import com.welnevia.motorcycle.view.UpdateSubjectDialog;
import com.welnevia.motorcycle.view.ConfirmDialog;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends Base4Activity {
    /**
     * Page indices used below: 0 is SignUpFragment, 1 is ExamFragment, and 2 and 3 are MyFragment
     * instances; the tabs only ever select pages 0 to 2.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Icon and label views for each tab; onClick and onNewIntent set selected flags on them, and
     * each page-changing branch sets exactly one icon/label pair to selected.
     */
    @BindView(R.id.ivTabIcon1)
    ImageView ivTabIcon1;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.ivTabSign)
    ImageView ivTabSign;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.ivCommunity)
    ImageView ivCommunity;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.ivTabIcon2)
    ImageView ivTabIcon2;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ivTabIcon3)
    ImageView ivTabIcon3;
    @BindView(R.id.tv_my)
    TextView tvMy;
    private ExamFragmentAdapter pagerAdapter;
    /**
     * Static, so the flag is shared by every instance and outlives the activity within the
     * process; the exit timer's task clears it from the timer thread.
     */
    private static Boolean exitPressed = false;
    /**
     * Becomes true once a red envelope dialog has been shown, so onResume stops refetching unless
     * the refresh preference asks for it.
     */
    private boolean redEnvelopeShown = false;
    /**
     * Both dialogs are kept in fields so onDestroy can dismiss whichever were created.
     */
    private RedEnvelopeDialog redEnvelopeDialog;
    private UpdateSubjectDialog updateDialog;


    /**
     * The server receives the stored subject version and replies with the changed question
     * records. Nothing is written until the user triggers the dialog's update listener, which
     * applies every record, saves the new version and reports the counts per kmtype.
     */
    private void syncMotoData() {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("version", String.valueOf(UserPrefs.getSubjectVersion(this)));
        HttpClient.get(this, ApiUrls.subjectRenewalUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {

                // Only a response code of 1 is handled; any other code leaves the local table and
                // the stored version unchanged.
                if(JsonUtils.getCode(response) == 1){
                    String subjectJson = JsonUtils.getData(response);
                    List<Moto1> moto = JsonUtils.parseList(subjectJson, Moto1.class);
                    MotoDao motoDao = AppApplication.getDaoSession().getMotoDao();
                    List<Moto> motoList = new ArrayList<>();
                    // An empty list shows no dialog and keeps the old version, so the same version
                    // is sent on the next launch.
                    if(moto.size() > 0){
                        updateDialog = new UpdateSubjectDialog(MainActivity.this);
                        updateDialog.setListener(() -> {
                            // maxVersion collects the highest record version for the new stored
                            // version, and step counts processed records for the progress bar.
                            int maxVersion = 0, step = 0;
                            for (Moto1 moto1 : moto) {
                                step++;
                                if (moto1.getVersion() > maxVersion) {
                                    maxVersion = moto1.getVersion();
                                }

                                // Each server record (Moto1) is copied field by field into the
                                // greenDAO entity (Moto) so it can be written to MotoDao.
                                Moto newModel1 = new Moto();
                                newModel1.setId(moto1.getId());
                                newModel1.setAnswer(moto1.getAnswer());
                                newModel1.setCollectTime(moto1.getCollectTime());
                                newModel1.setCorrect_count(moto1.getCorrectCount());
                                newModel1.setDesc(moto1.getDesc());
                                newModel1.setEasylevel(moto1.getEasyLevel());
                                newModel1.setError_count(moto1.getErrorCount());
                                newModel1.setErrorTime(moto1.getErrorTime());
                                newModel1.setImg(moto1.getImg());
                                newModel1.setJing_desc(moto1.getJingDesc());
                                newModel1.setKmtype(moto1.getKmType());
                                newModel1.setLastErrorAnswer(moto1.getLastErrorAnswer());
                                newModel1.setNecessary(moto1.getNecessary());
                                newModel1.setNewType(moto1.getNewType());
                                newModel1.setNum(moto1.getNum());
                                newModel1.setPractice_times(moto1.getPracticeTimes());
                                newModel1.setSelection(moto1.getSelection());
                                newModel1.setSkillDesc(moto1.getSkillDesc());
                                newModel1.setStart(moto1.getStart());
                                newModel1.setStatus(moto1.getStatus());
                                newModel1.setSubjectClassification(moto1.getSubjectClassification());
                                newModel1.setSubjectType(moto1.getSubjectType());
                                newModel1.setTitle(moto1.getTitle());
                                newModel1.setTraining(moto1.getTraining());
                                newModel1.setType(moto1.getType());
                                newModel1.setVideoMaxUrl(moto1.getVideoMaxUrl());
                                newModel1.setVideoPic(moto1.getVideoPic());
                                newModel1.setVideoUrl(moto1.getVideoUrl());
                                motoList.add(newModel1);

                                // Rules by status: an id not yet stored is inserted only when its
                                // status is 2; a stored id with status 1 is deleted; a stored id
                                // with any other status is replaced (delete, then insert). For
                                // example, a new id with status 1 is skipped entirely.
                                if (motoDao.queryBuilder().where(MotoDao.Properties.Id.eq(moto1.getId())).list().size() <= 0) {
                                    if (newModel1.getStatus() == 2) {
                                        motoDao.insert(newModel1);
                                    }
                                } else {
                                    if (newModel1.getStatus() == 1) {
                                        // The delete uses the incoming entity, which carries the
                                        // same id as the stored row.
                                        motoDao.delete(newModel1);
                                    } else {
                                        // The stored row is deleted before the insert, so the
                                        // insert does not meet an existing key.
                                        Moto localModel = motoDao.queryBuilder().where(MotoDao.Properties.Id.eq(moto1.getId())).list().get(0);
                                        motoDao.delete(localModel);
                                        motoDao.insert(newModel1);
                                    }
                                }
                                // Integer percentage of records processed, e.g. the 3rd of 8 gives
                                // 3 * 100 / 8 = 37. The size is at least 1 here because the list
                                // was checked as non-empty.
                                updateDialog.setProgress(step * 100 / moto.size());
                            }

                            // 更新本地版本号
                            UserPrefs.setSubjectVersion(maxVersion + 1, MainActivity.this);

                            // Counts are taken after all writes, so the result dialog shows the
                            // totals now in the table for each kmtype, not the number of records
                            // changed.
                            int kmCount = motoDao.queryBuilder()
                                    .where(MotoDao.Properties.Kmtype.eq("kmy"))
                                    .list().size();
                            int kmsCount = motoDao.queryBuilder()
                                    .where(MotoDao.Properties.Kmtype.eq("kms"))
                                    .list().size();

                            updateDialog.showResult(kmCount, kmsCount);
                            // 通知其他页面刷新
                            EventBus.getDefault().post(new UpdateSuccess());
                        });
                        updateDialog.show();

                    }
                }
            }
        });

    }
    /**
     * 获取红包
     *
     */
    private void showRedEnvelope() {
        //红包逻辑
        if (UserPrefs.isRedEnvelopeEnabled(this)) {
            //获取红包
            HashMap<String, String> params = new HashMap<String, String>();
            // The coupon request is sent only when the red envelope preference is enabled;
            // otherwise nothing is fetched and redEnvelopeShown stays false.
            params.put("type", String.valueOf(1));
            HttpClient.get(this, ApiUrls.discountUrl, params, new HttpCallbacks.ResponseCallback<String>() {
                @Override
                public void onError(Request call, Exception e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response) {
                    // Any response clears the refresh flag, even one that yields no envelope, so
                    // onResume only refetches for it after something sets the flag again.
                    if (UserPrefs.isRedEnvelopeRefresh(MainActivity.this)) {
                        UserPrefs.setRedEnvelopeRefresh(false, MainActivity.this);
                    }
                    // The data is parsed without checking the response code. A null bean, or
                    // isAcquire other than 1, leaves redEnvelopeShown false, so the next onResume
                    // asks again.
                    String redEnvelope = JsonUtils.getData(response);
                    RedBean redBean= GsonUtil.getBean(redEnvelope, RedBean.class);
                    if (redBean != null) {
                        if (redBean.getIsAcquire() == 1) {
                            // Set before the dialog is shown, so a resume while it is open does
                            // not fetch again.
                            redEnvelopeShown = true;
                            redEnvelopeDialog = new RedEnvelopeDialog(MainActivity.this, redBean.getId(), redBean.getSum());
                            redEnvelopeDialog.setListener(() -> {
                                ConfirmDialog confirmDialog = new ConfirmDialog(MainActivity.this, "优惠卷有效期为24小时，请在我的优惠卷中查看。", "取消", "去看看");
                                // Inside this lambda, this is the enclosing anonymous
                                // ResponseCallback, not the activity.
                                confirmDialog.setOnButtonClickListener(new CouponDialogListener(this, confirmDialog));
                                confirmDialog.show();
                            });
                            redEnvelopeDialog.show();
                        }
                    }
                }
            });
        }
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SignUpFragment());
        fragments.add(new ExamFragment());
        fragments.add(new MyFragment());
        fragments.add(new MyFragment());
        pagerAdapter = new ExamFragmentAdapter(getSupportFragmentManager(), fragments);
        // With four fragments the limit is 3, so every page stays alive while the tabs switch
        // between them.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(pagerAdapter);
        // Page 1 is shown first, and it matches the index tab selected on the next two lines.
        viewPager.setCurrentItem(1);
        ivTabIcon1.setSelected(true);
        tvIndex.setSelected(true);
    }

    /**
     * 设置相关
     * */
    public void loadSettings(){
        //获取设置参数
        HashMap<String, String> params = new HashMap<String, String>();
        // Fixed id and level parameters for the settings request. This request and the product
        // request below run independently, with no ordering between them.
        params.put("id", String.valueOf(250));
        params.put("level", String.valueOf(1));
        HttpClient.get(this,ApiUrls.settingsUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
            }
            @Override
            public void onResponse(String response) {
                if(JsonUtils.getCode(response)==1){
                    String settingInfoStr = JsonUtils.getData(response);
                    Setting settingInfo = JsonUtils.parseObject(settingInfoStr,Setting.class);
                    if(settingInfo!=null){
                        UserPrefs.setTimes(settingInfo.getTimes(), MainActivity.this);
                        UserPrefs.setOfficialAccounts(settingInfo.getOfficialAccounts(), MainActivity.this);
                        // Each server flag maps 1 to true and any other value to false.
                        if (settingInfo.getIsCheck() == 1) {
                            UserPrefs.setCheck(true, MainActivity.this);
                        } else {
                            UserPrefs.setCheck(false, MainActivity.this);
                        }
                        if (settingInfo.getIsLimit() == 1) {
                            UserPrefs.setLimit(true, MainActivity.this);
                        } else {
                            UserPrefs.setLimit(false, MainActivity.this);
                        }
                        if (settingInfo.getIsOpenAd() == 1) {
                            UserPrefs.setOpenAd(true, MainActivity.this);
                        } else {
                            UserPrefs.setOpenAd(false, MainActivity.this);
                        }
                    }
                }
            }
        });

        //获取商品信息
        HashMap<String, String> params1 = new HashMap<>();
        // The product list is requested for a fixed applyType and type.
        params1.put("applyType", "kwmotorcycle");
        params1.put("type", "1");
        HttpClient.get(this, ApiUrls.productUrl, params1, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                if(JsonUtils.getCode(response)==1){
                    String productInfoStr = JsonUtils.getData(response);
                    Gson gson = new Gson();
                    List<ProductInfo> productInfo = gson.fromJson(productInfoStr,new TypeToken<List<ProductInfo>>(){}.getType());
                    // Only the first product is stored; a null or empty list leaves the saved sum
                    // and price as they were.
                    if(productInfo !=null && productInfo.size()!=0){
                        ProductInfo product = productInfo.get(0);
                        if(product!=null){
                            UserPrefs.setProductSum(product.getSum(), MainActivity.this);
                            UserPrefs.setProductPrice(product.getPrice(), MainActivity.this);
                        }
                    }
                }
            }
        });
    }
    /**
     * The first-enter flag is cleared on every call. The position lists are seeded only on the
     * first start.
     */
    public void initData() {
        boolean isFirst = UserPrefs.isFirstStart(this);
        if (UserPrefs.isFirstEnter(this)) {
            UserPrefs.setFirstEnter(false, this);
        }
        if (isFirst) {
            try {
                // Four lists of 20 zeros are stored as the initial positions. The fourth list is
                // also saved under SelectionState.selectedIndex.
                List<Integer> ids = new ArrayList<Integer>();
                for (int i = 0; i < 20; i++) {
                    ids.add(0);
                }
                List<Integer> ids11 = new ArrayList<Integer>();
                for (int j = 0; j < 20; j++) {
                    ids11.add(0);
                }
                List<Integer> ids12 = new ArrayList<Integer>();
                for (int j = 0; j < 20; j++) {
                    ids12.add(0);
                }
                List<Integer> ids13 = new ArrayList<Integer>();
                for (int j = 0; j < 20; j++) {
                    ids13.add(0);
                }
                UserPrefs.setFirstPositions(ids, this);
                UserPrefs.setSecondPositions(ids11, this);
                UserPrefs.setThirdPositions(ids12, this);
                UserPrefs.setFourthPositions(ids13, this);
                UserPrefs.setPositionsFor(ids13, this, SelectionState.selectedIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Kept outside the try, so a failure while seeding still marks the first start as
            // done, and seeding is not retried.
            UserPrefs.setFirstStart(false, this);
        }
    }

    /**
     * The index tab shows page 1, the sign-up tab page 0 and the my tab page 2. The community tab
     * changes neither the page nor the tab state; it opens one of two activities depending on VIP
     * status.
     */
    @OnClick({R.id.rl_sign_up, R.id.rl_community, R.id.rl_my, R.id.rl_index})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_index://首页
                viewPager.setCurrentItem(1);
                ivTabIcon1.setSelected(true);
                tvIndex.setSelected(true);
                ivTabSign.setSelected(false);
                tvSignUp.setSelected(false);
                ivCommunity.setSelected(false);
                tvCommunity.setSelected(false);
                ivTabIcon2.setSelected(false);
                tvVideo.setSelected(false);
                tvMy.setSelected(false);
                ivTabIcon3.setSelected(false);
                break;
            case R.id.rl_sign_up://报名
                viewPager.setCurrentItem(0);
                ivTabIcon1.setSelected(false);
                tvIndex.setSelected(false);
                ivTabSign.setSelected(true);
                tvSignUp.setSelected(true);
                ivCommunity.setSelected(false);
                tvCommunity.setSelected(false);
                ivTabIcon2.setSelected(false);
                tvVideo.setSelected(false);
                tvMy.setSelected(false);
                ivTabIcon3.setSelected(false);
                break;
            case R.id.rl_community:
                boolean isVip = UserPrefs.isVip(this);
                if (isVip) {
                    goToActivity(VipPrivilegeActivity.class);
                } else {
                    goToActivity(Vip3Activity.class);
                }
                break;
            case R.id.rl_my://我的
                viewPager.setCurrentItem(2);
                ivTabIcon1.setSelected(false);
                tvIndex.setSelected(false);
                ivTabSign.setSelected(false);
                tvSignUp.setSelected(false);
                ivCommunity.setSelected(false);
                tvCommunity.setSelected(false);
                ivTabIcon2.setSelected(false);
                tvVideo.setSelected(false);
                tvMy.setSelected(true);
                ivTabIcon3.setSelected(true);
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initWindow runs before super.onCreate.
        initWindow();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initView, which uses the injected views.
        ButterKnife.bind(this);
        StatusBarUtils.init(this);
        initView();
        // Preferences are seeded before the network requests start.
        initData();

        //加载设置
        loadSettings();

        syncMotoData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still open when the activity is destroyed are dismissed here.
        if (redEnvelopeDialog != null) {
            redEnvelopeDialog.dismiss();
            redEnvelopeDialog.cancel();
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog.cancel();
        }
        exitTimer.cancel();
        exitPressed = false;
    }

    /**
     * A single Timer per activity instance runs the task that ends the two-second exit window.
     */
    Timer exitTimer = new Timer();

    // 两秒内连续按两次返回键退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press arms the exit and schedules the reset. A second press before
            // the reset finishes the activity and ends the process.
            if (!exitPressed) {

                exitPressed = true; // 准备退出
                Toast.makeText(getBaseContext(),
                        "再按一次退出摩托车驾考", Toast.LENGTH_SHORT).show();

                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        exitPressed = false; // 取消退出
                    }
                };
                // The window is 2000 ms. A press at 1.5 s exits, while one at 2.5 s finds the flag
                // cleared and arms the exit again.
                exitTimer.schedule(task, 2000);

            } else {
                finish();
                System.exit(0);
            }
        }
        // false is returned for every key, including back.
        return false;

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent instead of the one that first started
        // the activity.
        setIntent(intent);
        // 如果包含 page=goto 则跳转页面
        String page = intent.getStringExtra("page");
        // page=goto returns to page 1 and restores the tab state exactly as the index tab does.
        if (page != null && page.equals("goto")) {
            viewPager.setCurrentItem(1);
            ivTabIcon1.setSelected(true);
            tvIndex.setSelected(true);
            ivTabSign.setSelected(false);
            tvSignUp.setSelected(false);
            ivCommunity.setSelected(false);
            tvCommunity.setSelected(false);
            ivTabIcon2.setSelected(false);
            tvVideo.setSelected(false);
            tvMy.setSelected(false);
            ivTabIcon3.setSelected(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after creation always fetches, because redEnvelopeShown starts false.
        // Later resumes fetch only if no envelope has been shown yet, or if the refresh preference
        // is set.
        if (!redEnvelopeShown || UserPrefs.isRedEnvelopeRefresh(this)) {
            showRedEnvelope();
        }
    }
}
