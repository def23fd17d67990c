/*
 * Starts the app process. On create it copies a bundled database from the assets into the database
 * folder if no file is there yet, opens it through greenDAO and keeps the session in a static
 * field, loads the stored user, then sets the default pull-to-refresh header and footer. The
 * WeChat and QQ SDKs start, and the analytics SDK fully initialises, only when
 * UserPrefs.isShowUserAgreement is true. Static getters give the rest of the app the application,
 * its context and the DAO session.
 */
package com.welnevia.motorcycle.base;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.greendao.DaoMaster;
import com.welnevia.motorcycle.greendao.DaoSession;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.view.MotoOpenHelper;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.greenrobot.greendao.database.Database;

public class AppApplication extends MultiDexApplication {
    private IWXAPI wxApi;
    private Tencent tencent;
    private static AppApplication instance;
    private static DaoSession daoSession;
    /**
     * Public and static, keyed by string; the code here only creates the map and never reads or
     * writes it.
     */
    public static HashMap<String, Activity> activities = new HashMap<>();

    private void copyDatabaseFromAssets(String dbName) throws IOException {

        // The asset is opened before the existence check, so a missing asset throws even when the
        // database file already exists.
        InputStream is = getAssets().open(dbName);//获取资源文件
        File databaseFile = getDatabasePath(dbName);

        try {
            // An existing file is never overwritten, so the bundled copy is used only when no file
            // is at that path.
            if (!databaseFile.exists()) {

                //把数据库复制到应用的数据库文件夹
                databaseFile.getParentFile().mkdirs();
                OutputStream fos = new FileOutputStream(databaseFile);
                boolean copied = false;
                try {
                    byte[] buffer = new byte[1024];
                    int read;
                    // Copies in 1024-byte chunks until read reports the end of the asset.
                    while ((read = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, read);
                    }
                    fos.flush();
                    fos.close();
                    copied = true;
                } finally {
                    // If a write fails, the half-written file is deleted so the next launch copies
                    // again instead of opening a truncated database.
                    if (!copied) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                        databaseFile.delete();
                    }
                }
            }
        } finally {
            is.close();
        }

    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Null until onCreate has run initDatabase.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    private void initUmeng() {
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", "umeng");

        if (UserPrefs.isShowUserAgreement(this)) {
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }


    /**
     * 微信、QQ SDK
     */
    private void initThirdPartySdks() {
        // 微信
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // QQ
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.welnevia.motorcycle.onems.fileprovider");
    }

    /**
     * 加载用户信息
     */
    private void initSettings() {
        UserPrefs.getUser(this);
    }

    private void initDatabase() {
        // Opens the same file name, "kewei", that copyDefaultDatabase fills, so the copy has to
        // run first for the bundled data to be opened here.
        MotoOpenHelper helper = new MotoOpenHelper(getApplicationContext(), "kewei", null);
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public void copyDefaultDatabase() {
        try {
            copyDatabaseFromAssets("kewei");
        } catch (Exception e) {
            // Copy failures are logged, so startup continues and initDatabase opens whatever is
            // at that path.
            Log.e("AppApplication", "Failed to copy bundled database", e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }


    public Tencent getTencent() {
        return tencent;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public void applySetting(String key) {
        UserPrefs.setUser(key, this);
    }


    public void setWxApi(IWXAPI wxApi) {
        this.wxApi = wxApi;
    }

    public void setTencent(Tencent tencent) {
        this.tencent = tencent;
    }

    public void updateUser(User user) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The bundled database must be copied before initDatabase opens it.
        copyDefaultDatabase();
        initDatabase();
        initSettings();
        // instance is set only after the database and settings steps, so getInstance and
        // getContext return null to any code those steps call.
        instance = this;
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                try {
                    // Reaches into ClassicsFooter's first child row and its first text view to set
                    // 16dp text. Any layout that doesn't match throws, the exception is printed,
                    // and the footer is returned unchanged.
                    LinearLayout parent = (LinearLayout) classicsFooter.getChildAt(0);
                    TextView textView = (TextView) parent.getChildAt(0);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return classicsFooter;
            }
        });

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new MaterialHeader(context);
            }
        });
        // Unless this holds or a setter is called, the WeChat and QQ handles stay null, and
        // getWxApi and getTencent return null.
        if (UserPrefs.isShowUserAgreement(this)) {
            initThirdPartySdks();
        }
        // initUmeng always pre-initialises, then applies the same agreement check before full
        // init.
        initUmeng();
    }
}
