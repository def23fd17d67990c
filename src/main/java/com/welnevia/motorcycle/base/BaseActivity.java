/*
 * Base activity for most screens: it styles the window, registers with EventBus, and offers
 * navigation, loading and toast helpers, a login agreement dialog, and the version check with
 * in-app update. checkVersionTask sends the current version code to the update endpoint, parses
 * the response's data field into versionData and posts a message to handler. The handler opens the
 * update dialog for optional or mandatory updates; from there control goes to a permission
 * request, downLoadApk with its progress dialog, the retry dialog, and APK installation.
 * versionData and mFlag carry the update across the asynchronous permission callback.
 */
package com.welnevia.motorcycle.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.AdActivity;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.ApkDownloader;
import com.welnevia.motorcycle.util.ApkInstaller;
import com.welnevia.motorcycle.util.AlertDialogUtil;
import com.welnevia.motorcycle.util.AppUtil;
import com.welnevia.motorcycle.util.ConfirmDialogListener;
import com.welnevia.motorcycle.util.FileUtils;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.LoadingDialogUtil;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.mode.AdEvent;
import com.welnevia.motorcycle.mode.VersionData;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.welnevia.motorcycle.view.SingleToast;
import com.welnevia.motorcycle.view.MessageDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.Request;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends FragmentActivity {
    /**
     * Loading dialog; showloading creates it only when null, so repeated calls keep one dialog
     * until hideloading clears it.
     */
    private Dialog dialog;
    /**
     * Kept so onDestroy can dismiss the login dialog if it is still showing.
     */
    private AgreementDialog loginDialog;
    private SingleToast toast;
    /**
     * Update type from the last handler message (1 optional, 2 mandatory), reused when a storage
     * grant restarts the download.
     */
    private int mFlag;
    /**
     * Set by checkVersionTask; onRequestPermissionsResult reads its URL.
     */
    private VersionData versionData = null;
    /**
     * Message codes: rank 1 maps to UPDATE_CAN, 2 to UPDATE_MUST, 3 to VIEWPAGER_GUIDE and any
     * other rank to UPDATE_NOT. handler acts only on UPDATE_CAN and UPDATE_MUST.
     */
    private static final int VIEWPAGER_GUIDE = 3;
    private static final int UPDATE_NOT = 0;
    private static final int UPDATE_CAN = 1;
    private static final int UPDATE_MUST = 2;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; the onEventMainThread overloads give EventBus
        // the subscriber methods it requires.
        EventBus.getDefault().register(this);

        if (Build.VERSION.SDK_INT >= 21) {
            // Window.setStatusBarColor exists only from API 21, hence the guard.
            setStatusBarColor(this, R.color.colorTitle);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs after setStatusBarColor, which resets system UI visibility to
        // SYSTEM_UI_FLAG_VISIBLE, so the light mode is applied last.
        StatusBarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * The parameter shadows the field of the same name. When called from handler, both refer to
     * one object, because checkVersionTask puts the field into msg.obj.
     */
    private void showUpdateDialog(int type, final VersionData versionData) {
        final MessageDialog messageDialog;
        // Literal backslash-n pairs from the server become real line breaks; type 2 passes true as
        // the dialog's last flag.
        messageDialog = new MessageDialog(this, versionData.getContent().replace("\\n", "\n"), versionData.getTitle(),
                versionData.getButton(), null, type == 2 ? true : false);
        messageDialog.setListener(new MessageDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (null != messageDialog) {
                    messageDialog.dismiss();
                }
                // Action 1 downloads inside the app, action 2 opens the store page, and any other
                // action only closes the dialog.
                if (1 == versionData.getAction()) {
                    String url = versionData.getUrl();
                    // Without write access the download waits for request code 101, answered in
                    // onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= 16 && ContextCompat.checkSelfPermission(BaseActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        //还没有授权，申请授权
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                "需要保存文件的权限", 101);
                    } else {
                        downLoadApk(versionData.getUrl(), type);
                    }
                } else if (2 == versionData.getAction()) {
                    startDownloadActivity();
                }
            }

            @Override
            public void onCancel() {
                if (null != messageDialog) {
                    messageDialog.dismiss();
                }
            }
        });
        messageDialog.show();
    }

    /**
     * 获取服务器版本更新信息
     */
    public void checkVersionTask() {
        // The installed version code is sent as a string, so 12 becomes "12" in the query map.
        final HashMap<String, String> map = new HashMap<>();
        map.put("versionCode", AppUtil.getVersionCode(this) + "");
        HttpClient.get(this, ApiUrls.updateVersionUrl, map, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure is reported as UPDATE_NOT, which handler ignores, so no dialog
                // appears.
                e.printStackTrace();
                Message msg = Message.obtain();
                msg.what = UPDATE_NOT;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(String response) {
                try {
                    final Gson gson = new Gson();
                    // Only the response's data field is parsed; a JSON syntax error sends
                    // UPDATE_NOT and returns before the rank check.
                    versionData = gson.fromJson(JsonUtils.getDataField(response), VersionData.class);
                } catch (JsonSyntaxException e) {
                    Message msg = Message.obtain();
                    msg.what = UPDATE_NOT;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                    return;
                }

                // If Gson yields null, what keeps Message.obtain's default of 0, equal to
                // UPDATE_NOT, and obj stays null.
                Message msg = Message.obtain();
                if (null != versionData) {
                    // Rank 2 sends UPDATE_MUST with the data, and handler shows a mandatory
                    // dialog; rank 3 sends VIEWPAGER_GUIDE, which handler leaves to its default
                    // branch.
                    if (1 == versionData.getRank()) {
                        msg.what = UPDATE_CAN;
                        msg.obj = versionData;
                    } else if (2 == versionData.getRank()) {
                        msg.what = UPDATE_MUST;
                        msg.obj = versionData;
                    } else if (3 == versionData.getRank()) {
                        msg.what = VIEWPAGER_GUIDE;
                        msg.obj = versionData;
                    } else {
                        msg.what = UPDATE_NOT;
                    }
                }
                // Posting to handler moves the dialog work into handleMessage on the handler's
                // looper instead of the HTTP callback.
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * An APK already at the target path is installed without downloading again; the file name is
     * the last URL segment.
     */
    private void downLoadApk(final String url, final int type){
        String downloadPath = FileUtils.getAppDirPath("update");
        String fileName = getFileName(url);
        final File file = new File(downloadPath, fileName);

        if (file.exists()) {
            ApkInstaller.install(this, file);
            return;
        }

        // The key listener returns true for BACK, consuming it, and outside touches are ignored,
        // so the dialog stays open until the download ends.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == (KeyEvent.KEYCODE_BACK);
            }
        });
        progressDialog.show();

        ApkDownloader.download(url, file.getAbsolutePath(), new ApkDownloader.DownloadListener() {

            @Override
            public void onProgress(int progress, int total) {
                super.onProgress(progress, total);
                // Max is reset on every callback to the reported total, so the bar shows progress
                // out of total in ApkDownloader's units.
                progressDialog.setMax(total);
                progressDialog.setProgress(progress);
            }

            @Override
            public void onError(Exception e) {
                progressDialog.dismiss();
                // Passes the same url and type to the retry dialog, which may call downLoadApk
                // again.
                showErrorDialog(url, type);
            }

            @Override
            public void onSuccess(String path) {
                progressDialog.dismiss();
                File apk = new File(path);
                if (apk.exists()) {
                    ApkInstaller.install(BaseActivity.this, apk);
                }
            }
        });
    }

    private String getFileName(String url) {
        int index = url.lastIndexOf("/");
        String fileName = url;
        if (index >= 0) {
            fileName = url.substring(index + 1, url.length());
        }
        return fileName;
    }

    /**
     * Retry restarts downLoadApk; the other button only closes the dialog for type 1, and for type
     * 2 also kills the app's process.
     */
    private void showErrorDialog(final String url, final int type) {
        String message = "因为网络原因或者未知原因下载失败,请重试";
        String title = "提示";
        String cancelText = "重试";
        String confirmText = type == 2 ? "退出" : "下次更新";
        AlertDialogUtil.show(this,
                message, title, cancelText, confirmText, new ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (type == 2) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        downLoadApk(url, type);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to the destroyed activity; the HTTP cancel is keyed on this
        // instance.
        EventBus.getDefault().unregister(this);
        HttpCallbacks.getInstance().cancel(this);
        hideloading();
        // Dismissed and cleared here so a dialog still showing does not outlive its activity.
        if (null != loginDialog) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }

    /**
     * Catch-all subscriber with an empty body, called on the posting thread for every event.
     */
    @Subscribe
    public void onEventMainThread(Object object) {

    }

    /**
     * An AdEvent with ad value 1 opens AdActivity; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdEvent event) {
        if (event.getAd() == 1) {
            goToActivity(AdActivity.class);
        }
    }

    public void goToActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * The bundle is optional; the result comes back to this activity's onActivityResult under the
     * given code.
     */
    public void goToActivity(Class cls, Bundle bundle, int code) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, code);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

    }

    public void goToActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public void goToActivity(Class cls, int code) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, code);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Keeps the first dialog, so a second call with another message changes nothing while one is
     * showing.
     */
    public void showloading(String message) {
        if (dialog == null) {
            dialog = LoadingDialogUtil.show(this, message);
        }
    }

    /**
     * Same as the String version, with the message loaded from a string resource id.
     */
    public void showloading(int message) {
        if (dialog == null) {
            dialog = LoadingDialogUtil.show(this, getString(message));
        }
    }

    /**
     * 显示toast
     */
    public void showtoast(String msg) {
        if (toast == null) {
            toast = new SingleToast(this);
        }
        toast.setText(msg);
        toast.show();
    }

    /**
     * 隐藏toast
     */
    public void hidetoast() {
        // Cancels the toast and drops the reference, so the next showtoast builds a new one.
        if (toast != null) {
            toast.cancel();
        }
        toast = null;
    }

    /**
     * 隐藏loading
     */
    public void hideloading() {
        if (dialog != null) {
            LoadingDialogUtil.dismiss(dialog);
            dialog = null;
        }
    }

    /**
     * 显示登录dialog
     */
    public void showDialog() {
        // Each call builds a new AgreementDialog and overwrites the field. Refusing opens
        // LoginActivity; agreeing sends an authorization request with scope snsapi_userinfo
        // through AppApplication's getWxApi object; either choice dismisses the dialog.
        loginDialog = new AgreementDialog(this);
        loginDialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onRefuse() {
                goToActivity(LoginActivity.class);
                loginDialog.dismiss();
            }

            @Override
            public void onAgree() {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                AppApplication.getInstance().getWxApi().sendReq(req);
                loginDialog.dismiss();
            }
        });
        loginDialog.show();
    }

    /**
     * Built with the no-argument constructor during instance setup, so it uses the Looper of the
     * thread creating the activity. mFlag is recorded before the dialog opens so that a later
     * storage grant uses the same type.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_MUST:
                    mFlag = 2;
                    showUpdateDialog(2, (VersionData) msg.obj);


                    break;
                case UPDATE_CAN:
                    mFlag = 1;
                    showUpdateDialog(1, (VersionData) msg.obj);

                    break;
                default:
                    break;
            }
        }
    };

    public void requestPermission(final String permission, String rationale,
                                  final int requestCode) {
        // A prior denial shows the rationale dialog first and requests only on confirm; otherwise
        // the request goes out at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            AlertDialogUtil.show(this, rationale, "需要权限",
                    "取消", "确认", new ConfirmDialogListener() {
                        @Override
                        public void onPositiveClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //用户拒绝过这个权限了，应该提示用户，为什么需要这个权限。
                            ActivityCompat.requestPermissions(BaseActivity.this, new String[]{permission},
                                    requestCode);
                        }

                        @Override
                        public void onNegativeClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        } else {
            //申请权限，第一个参数上下文，第二个参数String数组的权限名
            ActivityCompat.requestPermissions(this, new String[]{permission},
                    requestCode);
        }
    }

    /**
     * Code 101 is the storage request from the update dialog; a grant restarts the download with
     * mFlag, and a denial or empty result shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 动态授权成功

                    if (versionData != null) {
                        downLoadApk(versionData.getUrl(), mFlag);
                    }
                } else {
                    showtoast("授权失败");
                }
                return;
            }
        }
    }

    /**
     * 设置状态栏颜色
     */
    @SuppressLint("NewApi")
    public void setStatusBarColor(Activity activity, int colorResId) {
        // colorResId is resolved against this activity's resources and applied to the window of
        // the activity passed in.
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(colorResId));
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        //设置系统状态栏处于可见状态
        ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        //获取到主题的根布局
        View mChildView = mContentView.getChildAt(0);
        //获取到setContentView()中设置的View
        if (mChildView != null) {
            //注意不是设置 ContentView 的 FitsSystemWindows, 而是设置 ContentView 的第一个子 View
            ViewCompat.setFitsSystemWindows(mChildView, false);
            // Asks the child to have window insets dispatched again, so its changed
            // fitsSystemWindows flag takes effect on the next layout.
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    public void startDownloadActivity() {
        String url = "market://details?id=" + getPackageName();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}
