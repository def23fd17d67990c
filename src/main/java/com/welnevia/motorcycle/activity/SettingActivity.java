/*
 * Runs the settings screen: onViewClicked routes each row's tap to a page, a store link, a
 * simulated update check, or one of three confirm dialogs (log out, cancel the account, reset
 * practice data). The stored login state decides whether the logout and account-cancellation rows
 * are shown. That choice is refreshed in onCreate, onResume and on every LoginSuccessInfo event.
 * Logout and cancellation call the server through HttpClient; once they succeed they clear stored
 * user data and post LoginSuccessInfo. Reset wipes local question statistics, the error and
 * collection tables and the exam records on a worker thread, using DAO fields that onCreate must
 * set first.
 */
package com.welnevia.motorcycle.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.base.BaseWebActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.config.SelectionState;
import com.welnevia.motorcycle.greendao.CollectExamDao;
import com.welnevia.motorcycle.greendao.ErrorExamDao;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.ExamRecord;
import com.welnevia.motorcycle.mode.LoginSuccessInfo;
import com.welnevia.motorcycle.mode.Moto;
import com.welnevia.motorcycle.mode.RefreshRecord;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.ConfirmDialog;
import com.welnevia.motorcycle.view.LoadingDialog;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.rl_login_out)
    RelativeLayout mRlLoginOut;

    @BindView(R.id.tv_title)
    TextView titleText;
    /**
     * Dialogs are kept in fields so onDestroy can dismiss any that are still showing.
     */
    private ConfirmDialog logoutDialog;
    private ConfirmDialog resetDialog;
    /**
     * DAOs come from the application's DaoSession in onCreate; the reset worker thread uses them.
     */
    private MotoDao motoDao;
    private ErrorExamDao errorExamDao;
    private CollectExamDao collectExamDao;
    private LoadingDialog loadingDialog;
    @BindView(R.id.rl_logout)
    RelativeLayout mRlLogout;
    /**
     * 重置成功后执行
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            showtoast("重置成功");
            return false;
        }
    });
    private ConfirmDialog cancelAccountDialog;

    /**
     * Builds a new dialog on every tap. The first button only closes it; the second asks the
     * server to cancel the account.
     */
    private void showCancelAccountDialog() {
        cancelAccountDialog = new ConfirmDialog(SettingActivity.this, getResources().getString(R.string.cancel_account_msg2), "是", "否");
        cancelAccountDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onFirstButton() {
                cancelAccountDialog.dismiss();
            }

            @Override
            public void onSecondButton() {
                HashMap<String, String> params = new HashMap<>();
                HttpClient.get(SettingActivity.this, ApiUrls.cancelUserUrl, params, new HttpCallbacks.ResponseCallback<String>() {
                    @Override
                    public void onError(Request call, Exception error) {
                        showtoast("注销失败");
                    }

                    @Override
                    public void onResponse(String msg) {
                        // Only status code 1 counts as success. Any other code, like a request
                        // error, shows a failure toast and leaves the dialog open for another try.
                        if (JsonUtils.getStatusCode(msg) == 1) {
                            // Clears every stored identity field and the VIP flag. It then posts
                            // LoginSuccessInfo(true) so subscribers, this activity included,
                            // re-read the logged-out state.
                            UserPrefs.setLoginState(false, SettingActivity.this);
                            UserPrefs.setUserName("", SettingActivity.this);
                            UserPrefs.setUserImg("", SettingActivity.this);
                            UserPrefs.setUser("", SettingActivity.this);
                            UserPrefs.setToken("",SettingActivity.this);
                            UserPrefs.setVip(false, SettingActivity.this);
                            UserPrefs.setMtcTime("", SettingActivity.this);
                            EventBus.getDefault().post(new LoginSuccessInfo(true));
                            showtoast("注销成功");
                            // Both account rows are hidden together, since they only apply to a
                            // logged-in user.
                            mRlLoginOut.setVisibility(View.GONE);
                            mRlLogout.setVisibility(View.GONE);
                            cancelAccountDialog.dismiss();
                        } else {
                            showtoast("注销失败");
                        }
                    }
                });
            }
        });
        cancelAccountDialog.show();
    }

    //重置方法实现
    public void showResetDialog() {
        // The reset work is tied to the loading dialog: its onShow listener starts the worker
        // thread, so nothing is cleared until the confirm dialog's second button calls
        // loadingDialog.show().
        resetDialog = new ConfirmDialog(this, "你确定要重置练习记录吗？该操作将清空所有记录数据，不能撤销!", "是", "否");
        loadingDialog = new LoadingDialog((Context) this, "重置中...");
        loadingDialog.setLoadingListener(new LoadingDialog.LoadingListener() {
            @Override
            public void onShow() {
                // The database updates and deletes run off the main thread so a large table does
                // not freeze the screen.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        /**
                         * 重置考试记录
                         */
                        UserPrefs.setExamRecords(new ArrayList<>(), SettingActivity.this);
                        // Loads every question row. Each row's practice, correct and error counts,
                        // its collect and error timestamps, and its start value are zeroed below.
                        List<Moto> motoList = motoDao.queryBuilder().list();

                        for (Moto moto : motoList) {
                            moto.setPractice_times(0);
                            moto.setCorrect_count(0);
                            moto.setError_count(0);
                            moto.setCollectTime(null);
                            moto.setErrorTime(null);
                            moto.setStart(0);
                        }

                        // updateInTx writes all the changed rows in one transaction rather than
                        // one per row.
                        motoDao.updateInTx(motoList);
                        // Empties the error-question and collected-question tables completely.
                        errorExamDao.deleteAll();
                        collectExamDao.deleteAll();

                        int type = SelectionState.selectedIndex;

                        // The position list read here is written back to the list for
                        // SelectionState.selectedIndex and to each of the other stored position
                        // lists below.
                        List<Integer> data = UserPrefs.getPosMtcList(SettingActivity.this);

                        for (Integer position : data) {
                        }

                        // Exam record rows are fetched and deleted one at a time; a null result
                        // list is skipped.
                        AbstractDao examRecords = AppApplication.getDaoSession().getExamRecordDao();
                        List<ExamRecord> examRecordList = examRecords.queryBuilder().list();

                        if (examRecordList != null) {
                            for (ExamRecord record : examRecordList) {
                                examRecords.delete(record);
                            }
                        }

                        UserPrefs.setAllNum(SettingActivity.this, UserPrefs.getAllNum(SettingActivity.this), 0);
                        UserPrefs.savePosLists(data, SettingActivity.this, type);
                        UserPrefs.setPos200List(data, SettingActivity.this, 1);
                        UserPrefs.setPos200List(data, SettingActivity.this, 2);
                        UserPrefs.setPos2List(data, SettingActivity.this);
                        UserPrefs.setPos3List(data, SettingActivity.this);
                        // Posting RefreshRecord(true) lets subscribers reload their record views
                        // after the wipe.
                        EventBus.getDefault().post(new RefreshRecord(true));

                        android.os.Message message = new android.os.Message();
                        message.arg1 = 1;
                        // The success toast goes through messageHandler because a Toast cannot be
                        // shown directly from this worker thread.
                        messageHandler.sendMessage(message);

                        loadingDialog.dismiss();
                    }
                }).start();
            }
        });
        resetDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onFirstButton() {
                resetDialog.dismiss();
            }

            @Override
            public void onSecondButton() {
                /**
                 * 重置操作
                 */
                loadingDialog.show();
                // Dismissed after loadingDialog.show(), which has already started the reset
                // through the onShow listener.
                resetDialog.dismiss();
            }
        });
        resetDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
        ButterKnife.bind(this);
        titleText.setText("设置");
        // The check matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both account rows share one visibility: they are shown only while UserPrefs reports a
        // logged-in user.
        if (UserPrefs.isLoginState(this)) {
            mRlLoginOut.setVisibility(View.VISIBLE);
            mRlLogout.setVisibility(View.VISIBLE);
        } else {
            mRlLoginOut.setVisibility(View.GONE);
            mRlLogout.setVisibility(View.GONE);
        }
        // The DAOs are fetched here so they exist before any reset can be confirmed.
        motoDao = AppApplication.getDaoSession().getMotoDao();
        errorExamDao = AppApplication.getDaoSession().getErrorExamDao();
        collectExamDao = AppApplication.getDaoSession().getCollectExamDao();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
        // Any dialog still open is dismissed so its window does not outlive the activity.
        if (resetDialog != null) {
            resetDialog.dismiss();
            resetDialog = null;
        }
        if (cancelAccountDialog != null) {
            cancelAccountDialog.dismiss();
            cancelAccountDialog = null;
        }
        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessInfo msg) {
        // Events whose isSuccessful() is false are ignored. Otherwise the rows follow the stored
        // login state, so the same event serves both login and logout.
        if (msg.isSuccessful()) {
            if (UserPrefs.isLoginState(this)) {
                mRlLoginOut.setVisibility(View.VISIBLE);
                mRlLogout.setVisibility(View.VISIBLE);
            } else {
                mRlLoginOut.setVisibility(View.GONE);
                mRlLogout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so a login made on another screen shows the rows when the
        // user comes back.
        if (UserPrefs.isLoginState(this)) {
            mRlLoginOut.setVisibility(View.VISIBLE);
            mRlLogout.setVisibility(View.VISIBLE);
        } else {
            mRlLoginOut.setVisibility(View.GONE);
            mRlLogout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_about, R.id.rl_login_out, R.id.rl_disclaimer, R.id.rl_user_agreement,
            R.id.start_view, R.id.rl_privacy_policy, R.id.rl_update, R.id.rl_rate, R.id.rl_reset, R.id.rl_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_logout:
                showCancelAccountDialog();
                break;
            case R.id.rl_about:
                goToActivity(AboutActivity.class);
                break;
            case R.id.start_view:
                finish();
                break;
            case R.id.rl_rate:
                try {
                    // Opens this app's own store page. If no app handles the market link,
                    // startActivity throws and the catch shows a toast instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(SettingActivity.this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.rl_user_agreement:
                // BaseWebActivity receives a url extra and a page title.
                startActivity(new Intent(SettingActivity.this, BaseWebActivity.class)
                        .putExtra("url", "local").putExtra("title", "用户协议"));
                break;
            case R.id.rl_privacy_policy:
                startActivity(new Intent(SettingActivity.this, BaseWebActivity.class)
                        .putExtra("url", "loca12").putExtra("title", "隐私政策"));
                break;
            case R.id.rl_update:
                // No server is contacted: the worker sleeps 2 seconds, then switches to the UI
                // thread to hide the loading view and report that there is no update.
                showloading("检查更新中");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideloading();
                                    showtoast("暂无更新");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
            case R.id.rl_disclaimer:
                Intent intent = new Intent(this, BaseWebActivity.class);
                intent.putExtra("url", "local4");
                intent.putExtra("title", "免责声明");
                startActivity(intent);
                // Only this page uses the right-in, left-out transition.
                overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
                break;
            case R.id.rl_reset:
                showResetDialog();
                break;
            case R.id.rl_login_out:
                // In this dialog the first listener performs the logout and the second only closes
                // it.
                logoutDialog = new ConfirmDialog(SettingActivity.this, "是否确定退出登录？", "否", "是");
                logoutDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onFirstButton() {
                        showloading("");
                        HashMap<String, String> params = new HashMap<>();
                        HttpClient.get(SettingActivity.this, ApiUrls.userLogoutUrl, params, new HttpCallbacks.ResponseCallback<String>() {
                            @Override
                            public void onError(Request call, Exception error) {
                                hideloading();
                                showtoast("退出登录失败");
                            }

                            @Override
                            public void onResponse(String msg) {
                                hideloading();
                                UserPrefs.setLoginState(false, SettingActivity.this);
                                UserPrefs.setUserName("", SettingActivity.this);
                                UserPrefs.setUserImg("", SettingActivity.this);
                                UserPrefs.setUser("", SettingActivity.this);
                                UserPrefs.setVip(false, SettingActivity.this);
                                UserPrefs.setMtcTime("", SettingActivity.this);
                                UserPrefs.setToken("", SettingActivity.this);
                                EventBus.getDefault().post(new LoginSuccessInfo(true));
                                showtoast("退出登录成功");
                                mRlLoginOut.setVisibility(View.GONE);
                                mRlLogout.setVisibility(View.GONE);
                                logoutDialog.dismiss();
                            }
                        });

                    }

                    @Override
                    public void onSecondButton() {
                        logoutDialog.dismiss();
                    }
                });
                logoutDialog.show();
                break;
        }
    }

}
