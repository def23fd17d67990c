/*
 * Entry screen for the app. On first launch it shows the user agreement dialog and waits for an
 * ApplyPermission event delivered on the main thread; if the agreement was already recorded, it
 * skips the dialog. Acceptance creates the WeChat and QQ SDK handles, stores them on
 * AppApplication and initializes UMConfigure, then starts a two-second timer that opens
 * MainActivity and finishes. Declining closes the dialog and ends the process. A city result with
 * request code 99 and the flag check in onResume are two more ways into MainActivity.
 */
package com.welnevia.motorcycle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.mode.ApplyPermission;
import com.welnevia.motorcycle.view.UserAgreementDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity {




    private TextView skipText;
    private IWXAPI wxApi;
    private Tencent tencent;
    private UserAgreementDialog agreementDialog;
    /**
     * These flags are read together in onResume: MainActivity opens when both dataReady and
     * permissionGranted are true, or when skipToMain alone is true.
     */
    public boolean permissionGranted = false;
    public boolean dataReady = false;
    public boolean skipToMain = false;


    /**
     * Set before the first navigation in goToMainOnce, so repeated onResume calls open
     * MainActivity only once; the timer in delayAndGoToMain and onActivityResult both navigate
     * without checking it.
     */
    Boolean jumpedToMain = false;//是否已经跳转到主页了

    /**
     * 只跳转一次主页
     */
    private void goToMainOnce() {
        if (jumpedToMain) {
            return;
        }
        jumpedToMain = true;
        goToActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       //城市选择回调的结果
        if (requestCode == 99 && data != null) {
            City bean = (City) data.getSerializableExtra("city");
            if (bean != null) {
                // The chosen City is stored as JSON along with a saved flag, so a later read can
                // rebuild it with Gson.
                UserPrefs.setCity1(new Gson().toJson(bean), this);
                UserPrefs.setSaveCity1(true, this);
            }
            // MainActivity opens even when the Intent carries no city.
            goToActivity(MainActivity.class);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_splash);
        StatusBarUtils.setStatusBar(this);
        ViewGroup splashView = findViewById(R.id.splash_view);
        skipText = findViewById(R.id.skip_text);
        ImageView imageView = findViewById(R.id.image_splash);
        // The dialog appears only while UserPrefs reports the agreement has not been shown;
        // otherwise the timer starts at once.
        if (!UserPrefs.isShowUserAgreement(this)) {
            agreementDialog = new UserAgreementDialog(this);
            agreementDialog.show();
        } else {
            hideLogoAndStart();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the destroyed activity; the field
        // is null when the agreement was already recorded.
        if(agreementDialog!=null){
            agreementDialog.dismiss();
            agreementDialog.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventApply(ApplyPermission event) {
        // On acceptance the SDK handles are created with the application context and stored on
        // AppApplication before the timer starts, so they exist before MainActivity opens.
        if (event.isApply()) {
            wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.welnevia.motorcycle.onems.fileprovider");
            AppApplication.getInstance().setWxApi(wxApi);
            AppApplication.getInstance().setTencent(tencent);
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            hideLogoAndStart();
        } else {
            if (agreementDialog != null) {
                agreementDialog.dismiss();
                agreementDialog.cancel();
            }
            finish();
            // On refusal, System.exit(0) ends the whole process after finish, instead of returning
            // to an earlier screen.
            System.exit(0);
        }
    }

    private void delayAndGoToMain() {
        // 启动页停留2秒
        new Thread(new Runnable(){
            public void run(){
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 跳转到主页
                goToActivity(MainActivity.class);
                SplashActivity.this.finish();
            }
        }).start();
    }
    private void hideLogoAndStart() {
        skipText.setVisibility(View.GONE);
        delayAndGoToMain();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed by returning true, so they cannot leave the splash while it
        // waits; other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because navigation goes through goToMainOnce, this check does not open MainActivity
        // again on later resumes.
        if ((dataReady && permissionGranted) || skipToMain) {
            goToMainOnce();
        }

    }
}
