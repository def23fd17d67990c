/*
 * A base activity that gives its subclasses event handling, navigation, toasts and an in-app
 * update flow. It registers with EventBus in onCreate and unregisters in onDestroy. On API 21+ it
 * paints a white status bar with dark icons, and it locks the screen to portrait. In the update
 * flow, showUpdateDialog either downloads an APK or opens the store page. A download needs the
 * storage permission first; it runs behind a progress dialog, installs on success and offers a
 * retry dialog on failure. The fields versionData and updateMode carry a pending update across the
 * permission request to onRequestPermissionsResult.
 */
package com.welnevia.motorcycle.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.AdActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.util.ApkDownloader;
import com.welnevia.motorcycle.util.ApkInstaller;
import com.welnevia.motorcycle.util.AlertDialogUtil;
import com.welnevia.motorcycle.util.ConfirmDialogListener;
import com.welnevia.motorcycle.util.FileUtils;
import com.welnevia.motorcycle.util.LoadingDialogUtil;
import com.welnevia.motorcycle.mode.AdEvent;
import com.welnevia.motorcycle.mode.VersionData;
import com.welnevia.motorcycle.view.SingleToast;
import com.welnevia.motorcycle.view.MessageDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Base2Activity extends AppCompatActivity {
    /**
     * hideloading dismisses this dialog and resets it to null; onDestroy calls hideloading so the
     * dialog does not outlive the activity.
     */
    private Dialog loadingDialog;
    /**
     * Created on the first showtoast call and reused for every later message.
     */
    private SingleToast toast;
    /**
     * Holds the update whose download waits on the storage permission. It is set in
     * showUpdateDialog's confirm handler and read in onRequestPermissionsResult.
     */
    private VersionData versionData = null;
    /**
     * Set to 1 or 2 by the constructor's handler. onRequestPermissionsResult passes it to
     * downLoadApk, where mode 2 turns the error dialog's second label into an exit option.
     */
    private int updateMode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; otherwise the default bus would keep delivering to
        // a destroyed activity.
        EventBus.getDefault().register(this);

        // setStatusBarColor sets SYSTEM_UI_FLAG_VISIBLE, which clears every UI flag. The
        // light-status-bar flag must therefore be set after it, or the icons stay light on the
        // white bar.
        if (Build.VERSION.SDK_INT >= 21) {
            setStatusBarColor(Base2Activity.this, R.color.white);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels the HttpCallbacks work keyed to this activity, so it is dropped along with the
        // activity.
        HttpCallbacks.getInstance().cancel(this);
        hideloading();
    }

    /**
     * Has the default POSTING mode, so every posted event of any type also arrives here on the
     * posting thread; the body does nothing.
     */
    @Subscribe
    public void onEventMainThread(Object message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdEvent message) {
        // Only an ad value of 1 opens AdActivity; any other value is ignored.
        if (message.getAd() == 1) {
            goToActivity(com.welnevia.motorcycle.activity.AdActivity.class);
        }
    }

    public void goToActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
        // Must follow startActivity directly so that the slide animations replace the default
        // transition.
        overridePendingTransition(R.anim.right_push_in, R.anim.right_push_out);
    }

    public void showtoast(String message) {
        if (toast == null) {
            toast = new SingleToast(this);
        }
        toast.setText(message);
        toast.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 101 is the one showUpdateDialog passes to requestPermission. Only the first result
        // is checked, because a single permission is requested. An empty grantResults array counts
        // as a failure and shows the toast.
        switch (requestCode) {
            case 101: // 存储文件
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (versionData != null) {
                        downLoadApk(versionData.getUrl(), updateMode);
                    }
                } else {
                    showtoast("授权失败");
                }
                break;

            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)    /*@TargetApi注解用来标注API最低版本要求*/
    public void setStatusBarColor(Activity activity, int statusColor) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect. The
        // first child of the content frame is then told not to reserve room for the status bar,
        // and the insets are requested again. When this runs before any content view is set, that
        // child is null and the step is skipped.
        Window window = activity.getWindow();
        //绘制系统栏背景,以便设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(statusColor));

        // 清除系统UI标志
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);


        ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);     //设置 mChildView 不为系统预留状态栏留空间
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * 启动到APP下载页
     */
    public void startDownloadActivity() {
        // Opens this app's store listing by package name, using the same slide animation as
        // goToActivity.
        String url = "market://details?id=" + getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        overridePendingTransition(R.anim.right_push_in, R.anim.right_push_out);
    }

    /**
     * The handler binds to the Looper of the thread that builds the activity. For message what 1
     * or 2, it records the mode and shows the update dialog; msg.obj must be a VersionData, and
     * other what values are ignored.
     */
    public Base2Activity() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        updateMode = 1;
                        showUpdateDialog(1, (VersionData) msg.obj);
                        break;
                    case 2:
                        updateMode = 2;
                        showUpdateDialog(2, (VersionData) msg.obj);
                        break;
                }
            }
        };
    }

    /**
     * 下载之后安装apk
     *
     * @param url url
     */
    private void downLoadApk(final String url, final int mode) {
        // The file name is the last path segment of the URL, so "a/b/app.apk" becomes
        // update/app.apk. If a file with that name already exists, it is installed as-is and no
        // download starts.
        String updatePath = FileUtils.getAppDirPath("update");
        String fileName = getFileName(url);
        final File file = new File(updatePath, fileName);

        if (file.exists()) {//文件存在直接安装
            ApkInstaller.install(Base2Activity.this, file);
            return;
        }

        // The dialog cannot be dismissed by an outside touch, and the key listener consumes Back
        // by returning true. The dialog therefore stays up until onError or onSuccess dismisses
        // it.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("正在下载更新");
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                return arg1 == KeyEvent.KEYCODE_BACK;
            }
        });
        dialog.show();
        ApkDownloader.download(url, file.getAbsolutePath(), new ApkDownloader.DownloadListener() {

            @Override
            public void onProgress(int currentBytes, int totalBytes) {
                super.onProgress(currentBytes, totalBytes);
                // The max is reset on every callback. The bar shows currentBytes out of
                // totalBytes, for example 300 of 1200 at a quarter.
                dialog.setMax(totalBytes);
                dialog.setProgress(currentBytes);
            }

            @Override
            public void onError(Exception e) {
                dialog.dismiss();
                // The retry dialog gets the same url and mode, so a retry repeats this whole
                // method.
                showErrorDialog(url, mode);

            }

            @Override
            public void onSuccess(String filePath) {
                dialog.dismiss();
                File file = new File(filePath);
                // The path from the callback is checked again before install; a missing file ends
                // the flow silently.
                if (file.exists()) {
                    ApkInstaller.install(Base2Activity.this, new File(filePath));
                }
            }
        });

    }

    /**
     * 获得文件名称
     *
     * @return 文件名称
     */
    private String getFileName(String url) {
        // If the URL has no "/", it is returned whole. If it ends in "/", the result is an empty
        // string.
        int index = url.lastIndexOf("/");
        if (index >= 0)
            url = url.substring(index + 1, url.length());
        return url;
    }

    /**
     * 下载失败,显示弹出框
     */
    private void showErrorDialog(final String url, final int mode) {
        // The second label is "退出" in mode 2 and "下次更新" otherwise. The positive callback dismisses
        // the dialog and, only in mode 2, kills the app's process. The negative callback restarts
        // downLoadApk, as many times as the user chooses.
        AlertDialogUtil.showAlertDialog(this, "因为网络原因或者未知原因下载失败,请重试", "提示", "重试", mode == 2 ? "退出" : "下次更新", new ConfirmDialogListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (mode == 2) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }

            @Override
            public void onNegativeClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downLoadApk(url, mode);
            }
        });
    }

    public void hideloading() {
        // Safe to call repeatedly, because the null check makes extra calls no-ops.
        if (loadingDialog != null) {
            LoadingDialogUtil.dismissDialog(loadingDialog);
            loadingDialog = null;
        }
    }

    /**
     * 显示更新对话框
     */
    private void showUpdateDialog(int mode, final VersionData version) {
        // A literal backslash-n in the server text becomes a real line break. The last argument is
        // true only in mode 2.
        final MessageDialog messageDialog = new MessageDialog(this, version.getContent().replace("\\n", "\n"), version.getTitle(), version.getButton(), null, mode == 2 ? true : false);
        messageDialog.setListener(new MessageDialog.ConfirmListener() {

            @Override
            public void onConfirm() {
                if (messageDialog != null) {
                    messageDialog.dismiss();
                }
                // Action 1 downloads inside the app, action 2 opens the store page, and any other
                // value only closes the dialog.
                if (1 == version.getAction()) {
                    String url = version.getUrl();
                    // Without the permission, the update is stored so that
                    // onRequestPermissionsResult can resume it. That resume uses the updateMode
                    // field, not this mode argument.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                            && ContextCompat.checkSelfPermission(Base2Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        versionData = version;
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                "需要保存文件的权限", 101);
                    } else {
                        downLoadApk(version.getUrl(), mode);
                    }
                } else if (2 == version.getAction()) {
                    startDownloadActivity();
                }
            }

            @Override
            public void onCancel() {
                if (messageDialog != null) {
                    messageDialog.dismiss();
                }
            }
        });
        messageDialog.show();
    }

    public void requestPermission(final String permission, String rationale, final int requestCode) {
        // When the system asks for a rationale, the explanation dialog comes first. Only its
        // positive callback requests the permission; the other callback just closes the dialog, so
        // no result callback follows.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            AlertDialogUtil.showAlertDialog(this, rationale, "需要权限", "取消", "确认", new ConfirmDialogListener() {
                @Override
                public void onPositiveClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(Base2Activity.this, new String[]{permission}, requestCode);
                }

                @Override
                public void onNegativeClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

}
