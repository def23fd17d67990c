/*
 * Shows and edits the user's profile. onCreate loads the profile from the server into the bound
 * views. Each row click opens a picker, dialog or edit screen whose result updates the matching
 * view; sex, city and avatar are also sent through updateUserInfo, while name and brief results
 * only update their text views here. A new avatar runs as a chain: addPhoto checks the storage
 * permission and opens the photo picker, onActivityResult stores the chosen path in
 * selectedPhotos, fetchUploadToken fetches and decrypts a token into uploadToken, uploadPhoto
 * sends the file to cloud storage, and its handler saves the resulting URL as the "pic" field.
 */
package com.welnevia.motorcycle.activity.now;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.welnevia.motorcycle.CitySelect.CityPickerActivity;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.FileUtils;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.CryptoUtils;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.view.SelectDialog;
import com.welnevia.motorcycle.view.ConfirmDialog;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的信息界面
 */
public class MyInfoActivity extends BaseActivity {

    /**
     * Created anew on each sex-row click; its listener shows the chosen label and sends the chosen
     * id as the "sex" field.
     */
    private SelectDialog sexDialog;

    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvBrief)
    TextView tvBrief;

    /**
     * Paths returned by the photo picker, replaced rather than appended on each pick; only index 0
     * is read, since the picker allows one photo.
     */
    private List<String> selectedPhotos = new ArrayList<>();

    {
        new File(Environment.getExternalStorageDirectory(), "kwmmoto");
    }

    /**
     * Decrypted upload token, set by fetchUploadToken just before it calls uploadPhoto, so
     * uploadPhoto always runs with a freshly decoded value.
     */
    private String uploadToken = "";
    /**
     * Kept as a field so onDestroy can dismiss it if the activity ends while it is showing.
     */
    private ConfirmDialog permissionDialog;
    @BindView(R.id.titleText)
    TextView titleText;

    // 上传头像
    private void uploadPhoto() {
        // Upload settings: 90-second connect and response timeouts, HTTPS, resumable upload with
        // one concurrent task, and a fixed storage zone.
        Configuration.Builder builder = new Configuration.Builder();
        builder.connectTimeout(90);
        builder.useHttps(true);
        builder.useConcurrentResumeUpload(true);
        builder.concurrentTaskCount(1);
        builder.responseTimeout(90);
        builder.zone(FixedZone.zone0);
        Configuration options = builder.build();
        UploadManager uploadManager = new UploadManager(options);
        // 需要上传的本地文件
        String uploadFilePath = selectedPhotos.get(0);
        File file = new File(uploadFilePath);
        String name = file.getName();
        // Extension is the text after the last dot, e.g. "IMG_01.jpg" gives "jpg"; with no dot
        // lastIndexOf returns -1, so the whole name is used. The stored key is a dash-free random
        // UUID plus that extension, so re-uploading the same file gets a new key.
        String extension = name.substring(name.lastIndexOf(".") + 1);
        // 上传后保存的文件名
        String keyFileName = UUID.randomUUID().toString().replace("-", "")
                + "." + extension;
        // 发起上传请求
        uploadManager.put(uploadFilePath, keyFileName, uploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info,
                                  JSONObject response) {
                        // On success the returned key is appended to the CDN base URL and saved as
                        // the profile "pic" field; on failure only the loading indicator is
                        // hidden.
                        if (info.isOK()) {
                            String imgUrl = ApiUrls.cdnUrl + key;
                            updateUserInfo("pic",imgUrl);

                        } else {
                            hideloading();
                        }
                    }
                }, null);

    }

    private String getImageDir() {
        // Directory under the external storage root, cleared by the failure paths in
        // fetchUploadToken; the result of mkdirs is ignored, so the path is returned either way.
        String path = Environment.getExternalStorageDirectory() + "/kwmmoto/image/";
        File file = new File(path);
        file.mkdirs();// 创建文件夹
        return path;

    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // GET with no parameters; a network error shows a toast and closes the screen.
        HttpClient.get(MyInfoActivity.this, ApiUrls.userInfoAltUrl, new HashMap<>(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                showtoast("获取用户信息失败");
                finish();
            }

            @Override
            public void onResponse(String response) {
                // Views are filled only when the status code is 1 and the data parses into a User;
                // otherwise they keep their layout defaults.
                if (JsonUtils.getStatusCode(response) == 1) {
                    if (response.isEmpty()){
                     return;
                    }
                    String dataField = JsonUtils.getDataField(response);
                    User user = JsonUtils.fromJson2(dataField, User.class);
                    if (user != null) {
                        tvName.setText(user.getName());
                        tvBrief.setText(user.getDesc());
                        tvSex.setText(AppUtils.getSexText(user.getSex()));
                        tvLocation.setText(user.getCity());
                        // The avatar is replaced only when the profile has an image URL.
                        if(!TextUtils.isEmpty(user.getImg())){
                            ImageLoader2.loadImage(MyInfoActivity.this,user.getImg(),ivAvatar);
                        }
                    }
                }
            }
        });
    }

    /**
     * 从服务器获取上传Token
     */
    private void fetchUploadToken() {
        // Empty form body; the token request sends no parameters.
        HashMap<String, String> map = new HashMap<>();
        HttpClient.postForm(this, ApiUrls.qiniuTokenUrl, map, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                // Every failure path here hides the loading indicator, shows the sign_in_failed
                // toast and clears the image directory, and none of them starts an upload.
                hideloading();
                e.printStackTrace();
                hideloading();
                Toast.makeText(AppApplication.getInstance(),
                        getResources().getString(R.string.sign_in_failed), Toast.LENGTH_SHORT).show();
                FileUtils.clearDirectoryPath(getImageDir());
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getStatusCode(response) == 1) {
                    hideloading();
                    String dataField = JsonUtils.getDataField(response);
                    String token = JsonUtils.getStringField(dataField, "token");
                    try {

                        // The token arrives as comma-separated signed byte values, e.g. "12,-3,45"
                        // becomes bytes {12, -3, 45}; a value outside -128..127 or a non-number
                        // makes Byte.parseByte throw into the catch below.
                        String[] split = token.split(",");
                        byte[] result3 = new byte[split.length];
                        for (int i = 0; i < split.length; i++) {
                            result3[i] = Byte.parseByte(split[i]);
                        }
                        // If parsing or decryption throws, the failure is reported and no
                        // upload is started.
                        uploadToken = new String(
                                CryptoUtils.decrypt(
                                        result3,
                                        "YOUR_RSA_PRIVATE_KEY"));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(AppApplication.getInstance(),
                                getResources().getString(R.string.sign_in_failed), Toast.LENGTH_SHORT).show();
                        FileUtils.clearDirectoryPath(getImageDir());
                        return;
                    }

                    // The upload starts only after decryption succeeded.
                    uploadPhoto();
                } else {
                    // A status other than 1 takes the same failure path as a parse or decryption
                    // error.
                    hideloading();
                    Toast.makeText(AppApplication.getInstance(),
                            getResources().getString(R.string.sign_in_failed), Toast.LENGTH_SHORT).show();
                    FileUtils.clearDirectoryPath(getImageDir());
                }
            }
        }, this);
    }
    /**
     * Sends a one-field JSON object, e.g. key "sex" and value "1" gives {"sex":"1"}, to the
     * profile edit endpoint and reports the outcome as a toast. Callers in this class pass "pic",
     * "city" and "sex".
     */
    public void updateUserInfo(String key,String value){
        JSONObject data=new JSONObject();
        try {
            data.put(key,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpClient.postJson(MyInfoActivity.this, ApiUrls.userInfoEditUrl, data.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                showtoast("修改失败");
                hideloading();
            }

            @Override
            public void onResponse(String response) {
                // Status 1 means the edit was saved; any other status gets the failure toast.
                if (JsonUtils.getStatusCode(response) == 1) {
                    showtoast("修改成功");
                }else{
                    showtoast("修改失败");
                }
            }
        }, this);
    }

    /**
     * Request code 1 lets EasyPermissions call this method again once the permission asked for in
     * onConfirm is granted, so the picker opens without a second tap.
     */
    @AfterPermissionGranted(1)
    public void addPhoto() {
        final String[] permissionManifest = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, permissionManifest)) {
            BGAPhotoPickerActivity.IntentBuilder intent = new BGAPhotoPickerActivity.IntentBuilder(this);
            intent.maxChooseCount(1);// 最多选择几张图片
            intent.selectedPhotos(null);
            intent.pauseOnScroll(false);
            // Request code 1 routes the picked photo to the first branch of onActivityResult.
            startActivityForResult(intent.build(), 1);
        } else {
            // Without the permission an explanation dialog comes first; the system request is made
            // only on confirm, and cancelling does nothing.
            permissionDialog = new ConfirmDialog(this, "感谢您下载摩托车驾考，为了给您提供更好的体验，建议您自行开起访问手机上的照片及文件权限，开起后便于为您提供更换头像功能!",
                    "知道了", true, true, "摩托车驾考申请获取权限");
            permissionDialog.show();
            permissionDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {

                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(MyInfoActivity.this, getResources().getString(R.string.general_setting), 1, permissionManifest);
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the photo picker from addPhoto; a non-OK result with code 1 matches no branch
        // and is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) {
                return;
            }

            ArrayList<String> photos = data.getStringArrayListExtra("EXTRA_SELECTED_PHOTOS");
            // A non-empty selection previews the local file in the avatar at once, then starts the
            // token-then-upload chain.
            if (photos != null && photos.size() > 0) {
                selectedPhotos.clear();
                selectedPhotos.addAll(photos);
                Glide.with(MyInfoActivity.this)
                        .load(selectedPhotos.get(0))
                        .into(ivAvatar);
                fetchUploadToken();
            }
        } else if (requestCode == 2) {
            // Same selection handling as the code-1 branch.
            ArrayList<String> photos = data.getStringArrayListExtra("EXTRA_SELECTED_PHOTOS");
            if (photos != null && photos.size() > 0) {
                selectedPhotos.clear();
                selectedPhotos.addAll(photos);
                Glide.with(MyInfoActivity.this)
                        .load(selectedPhotos.get(0))
                        .into(ivAvatar);
                fetchUploadToken();
            }
        } else if (requestCode == 99) {
            // City picker result: the name is shown, while the city id is what gets sent as the
            // "city" field.
            if (data!=null){
                City city= (City) data.getSerializableExtra("city");
                tvLocation.setText(city.getName());
                updateUserInfo("city",String.valueOf(city.getId()));
            }
        }else if (requestCode == 888){
            // Edit screen result: nameKey "name" updates tvName and any other key updates tvBrief;
            // both read their text from the "name" extra.
            if (data!=null){
                String diyC=null;
                String key = data.getStringExtra("nameKey");
                if (Objects.equals(key, "name")){
                    diyC=data.getStringExtra("name");
                    tvName.setText(diyC);
                }else {
                    diyC=data.getStringExtra("name");
                    tvBrief.setText(diyC);
                }


            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and loadUserInfo writes into those bound views when its response arrives.
        ButterKnife.bind(this);
        loadUserInfo();
        titleText.setText("用户信息");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the permission dialog if one was created, so it is not left attached to the
        // finished activity.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog.cancel();
        }
    }

    /**
     * Avatar goes through addPhoto, location opens the city picker with request code 99, sex shows
     * a selection dialog, and name or brief open the edit screen with the current text and the
     * field key "name" or "desc".
     */
    @OnClick({R.id.back, R.id.btnSex, R.id.btnLocation, R.id.btnAvatar, R.id.btnName, R.id.btnBrief})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnAvatar:
                addPhoto();
                break;
            case R.id.btnLocation:
                startActivityForResult(new Intent(MyInfoActivity.this, CityPickerActivity.class), 99);
                break;
            case R.id.btnSex:
                sexDialog = new SelectDialog(MyInfoActivity.this);
                sexDialog.show();
                // The label is only displayed; the numeric id is what the server receives.
                sexDialog.setListener((name, id) -> {
                    tvSex.setText(name);
                    updateUserInfo("sex",String.valueOf(id));
                });
                break;
            case R.id.btnName:
                Edit1Activity.start(MyInfoActivity.this,"昵称",tvName.getText().toString().trim(),"name");
                break;
            case R.id.btnBrief:
                Edit1Activity.start(MyInfoActivity.this,"个人简介",tvBrief.getText().toString().trim(),"desc");
                break;
        }

    }
}
