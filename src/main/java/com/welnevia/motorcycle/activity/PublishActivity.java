/*
 * Lets a user write a post, pick one of eight category labels and attach up to nine photos, then
 * publish it. Submission is a chain of callbacks: submitPost validates the input and either posts
 * at once or compresses the photos with Luban; once every compressed file has been reported,
 * fetchUploadToken gets and decrypts an upload token, uploadImages sends each file through the
 * Qiniu UploadManager, and publishPost sends the text, label, city id and collected CDN URLs as
 * JSON. The photo lists and upload counters are shared across these steps. Each failure callback
 * hides the loading view and shows an error toast.
 */
package com.welnevia.motorcycle.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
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

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.PublishImagsAdapter;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.SendTieZi;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.CryptoUtils;
import com.welnevia.motorcycle.util.FileUtils;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.view.ConfirmDialog;
import com.welnevia.motorcycle.view.GridDividerItemDecoration;
import com.welnevia.motorcycle.view.XEditText;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import okhttp3.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PublishActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.title_text)
    TextView title_text;
    TextView tv_publish_btn;

    @BindView(R.id.tv_publish_label1)
    TextView tv_publish_label1;
    @BindView(R.id.tv_publish_label2)
    TextView tv_publish_label2;
    @BindView(R.id.tv_publish_label3)
    TextView tv_publish_label3;
    @BindView(R.id.tv_publish_label4)
    TextView tv_publish_label4;
    @BindView(R.id.tv_publish_label5)
    TextView tv_publish_label5;
    @BindView(R.id.tv_publish_label6)
    TextView tv_publish_label6;
    @BindView(R.id.tv_publish_label7)
    TextView tv_publish_label7;
    @BindView(R.id.tv_publish_label8)
    TextView tv_publish_label8;

    @BindView(R.id.et_publish_desc)
    XEditText et_publish_desc;
    @BindView(R.id.list_publish_photo)
    RecyclerView list_publish_photo;

    private PublishImagsAdapter imageAdapter;
    /**
     * Category code "1" to "8", set only by selectLabel; it stays null until a label is tapped,
     * and submitPost rejects the post in that case.
     */
    private String selectedLabel;
    private ConfirmDialog permissionDialog;
    /**
     * Captured by submitPost and read later by publishPost, after the asynchronous compression and
     * upload steps have finished.
     */
    private String content;
    /**
     * Paths of the picked photos, handed to imageAdapter at creation; every change made here is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Absolute paths of Luban's output files, added one at a time in onSuccess; its size decides
     * when compression is done and when every upload has reported.
     */
    private ArrayList<String> compressedPaths = new ArrayList<>();
    /**
     * Full CDN URLs (cdnUrl plus upload key) of the files that uploaded successfully; publishPost
     * sends them as the imgUrl array.
     */
    private ArrayList<String> uploadedUrls = new ArrayList<>();
    private File saveDir = new File(Environment.getExternalStorageDirectory(), "kwmmoto");
    private Unbinder unbinder;
    /**
     * Per-run upload outcome counters, reset by uploadImages; their sum reaching
     * compressedPaths.size() marks the end of a run.
     */
    private int successCount = 0;
    private int failCount = 0;

    /**
     * Set by fetchUploadToken from the decrypted server reply; if parsing or decryption throws, it
     * keeps its previous value, which is empty at first.
     */
    private String uploadToken = "";

    /**
     * Stores the tapped category and marks only the matching label view as selected. For example,
     * type "3" selects tv_publish_label3 and deselects the other seven.
     */
    private void selectLabel(String type, TextView text) {
        selectedLabel = type;
        tv_publish_label1.setSelected("1".equals(selectedLabel) ? true : false);
        tv_publish_label2.setSelected("2".equals(selectedLabel) ? true : false);
        tv_publish_label3.setSelected("3".equals(selectedLabel) ? true : false);
        tv_publish_label4.setSelected("4".equals(selectedLabel) ? true : false);
        tv_publish_label5.setSelected("5".equals(selectedLabel) ? true : false);
        tv_publish_label6.setSelected("6".equals(selectedLabel) ? true : false);
        tv_publish_label7.setSelected("7".equals(selectedLabel) ? true : false);
        tv_publish_label8.setSelected("8".equals(selectedLabel) ? true : false);
    }

    /**
     * 获取压缩图片存放路径
     */
    private String getImageDir() {
        // Builds the same path on every call, so the Luban target directory and the directory
        // cleared after each attempt are always the same.
        String tempFilePath = Environment.getExternalStorageDirectory() + "/kwmmoto" + "/image/";
        File tempFile = new File(tempFilePath);
        tempFile.mkdirs();
        return tempFilePath;
    }

    /**
     * Validation runs before any network work: the text must be non-empty and at least 7
     * characters long, and a label must be chosen. Each rejection hides the loading view shown at
     * the start and returns. For example, 6 characters stops here with a toast, while 7 passes on.
     */
    private void submitPost() {
        showloading("发布中.....");
        content = et_publish_desc.getText().toString();
        if (TextUtils.isEmpty(content)) {
            hideloading();
            Toast.makeText(AppApplication.getInstance(), this.getResources().getString(R.string.topic_desc_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.length() < 7) {
            hideloading();
            showtoast("帖子内容不能少于7个字");
            return;
        }

        if (TextUtils.isEmpty(selectedLabel)) {
            hideloading();
            Toast.makeText(AppApplication.getInstance(), this.getResources().getString(R.string.topic_type_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        // With photos, compression is asynchronous and the chain continues from the Luban
        // listener; submitPost itself returns right after launch.
        if (selectedPhotos.size() > 0) {
            // 说明有图片上传
            compressedPaths.clear();
            Luban.Builder build = Luban.with(this);
            build.load(selectedPhotos);
            // Files at or below this size in KB are left uncompressed by Luban.
            build.ignoreBy(5);
            build.setTargetDir(getImageDir());
            // Rejects null or empty paths and any path ending in .gif, whatever its case, so those
            // paths are excluded from compression.
            build.filter(new CompressionPredicate() {
                @Override
                public boolean apply(String s) {
                    if (!TextUtils.isEmpty(s)) {
                        if (s.toLowerCase().endsWith(".gif")) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                    return false;
                }
            });
            build.setCompressListener(new OnCompressListener() {
                @Override
                public void onSuccess(File file) {
                    compressedPaths.add(file.getAbsolutePath());
                    // Compression counts as finished when the number of outputs equals the number
                    // of picked photos. With three photos, the third onSuccess starts the token
                    // request.
                    if (compressedPaths.size() == selectedPhotos.size()) {
                        // 说明图片基本处理完成
                        fetchUploadToken();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    hideloading();
                    Toast.makeText(AppApplication.getInstance(), PublishActivity.this.getResources().getString(R.string.send_post_fail), Toast.LENGTH_SHORT).show();
                    // 清空之前创建的路径
                    FileUtils.clearDirectoryPath(getImageDir());
                }

                @Override
                public void onStart() {

                }
            });
            build.launch();
        } else {
            // Without photos, the post goes out directly with no image URLs. The
            // loading indicator is already hidden during this request.
            hideloading();
            // Drops URLs left by an earlier attempt so that the post carries an empty imgUrl
            // array.
            uploadedUrls.clear();
            publishPost();
        }
    }

    /**
     * 获取到了图片路径，进行发送操作
     */
    private void publishPost() {
        // The compressed copies are removed before sending, since by now they have been uploaded
        // or were never made.
        FileUtils.clearDirectoryPath(getImageDir());
        // The city's id is read directly below, so getCity1 must return a non-null city here.
        City cityMsg = UserPrefs.getCity1(this);
        // The request body holds the post text, imgUrl as an array of uploaded URLs (empty without
        // photos), the stored city id as site, and the label code as type.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            for (String url : uploadedUrls) {
                jsonArray.put(url);
            }

            jsonObject.put("content", content);
            jsonObject.put("imgUrl", jsonArray);
            jsonObject.put("site", cityMsg.getId());
            jsonObject.put("type", selectedLabel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        jsonObject.toString();
        HttpClient.postJsonWithUser(this, ApiUrls.topicBaseUrl, jsonObject, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                hideloading();
                Toast.makeText(AppApplication.getInstance(), PublishActivity.this.getResources().getString(R.string.send_post_fail), Toast.LENGTH_SHORT).show();
                // 清空之前创建的路径
                FileUtils.clearDirectoryPath(getImageDir());
            }

            @Override
            public void onResponse(String response) {
                // Status code 1 means success: it broadcasts a SendTieZi(true) event, returns
                // result code 1002 to the caller and closes the screen. Any other code only hides
                // loading and shows a toast, so the user can try again.
                if (JsonUtils.getStatusCode(response) == 1) {
                    hideloading();
                    EventBus.getDefault().post(new SendTieZi(true));
                    Toast.makeText(AppApplication.getInstance(), PublishActivity.this.getResources().getString(R.string.string_reload), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(1002, intent);
                    finish();
                } else {
                    hideloading();
                    Toast.makeText(AppApplication.getInstance(), PublishActivity.this.getResources().getString(R.string.send_post_fail), Toast.LENGTH_SHORT).show();
                }
            }
        }, this);
    }

    /**
     * Requests an upload token with an empty form. On success the token arrives as comma-separated
     * signed byte values, which are parsed into a byte array and decrypted by CryptoUtils before
     * uploadImages runs. For example, "12,-5,7" becomes the three bytes 12, -5 and 7. Any value
     * outside -128..127, or a non-number, makes parseByte throw, and the catch then skips
     * decryption.
     */
    private void fetchUploadToken() {
        HashMap<String, String> params = new HashMap();
        HttpClient.postForm(this, ApiUrls.qiniuTokenUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                hideloading();
                e.printStackTrace();
                hideloading();
                Toast.makeText(AppApplication.getInstance(), PublishActivity.this.getResources().getString(R.string.send_post_fail), Toast.LENGTH_SHORT).show();
                // 清空之前创建的路径
                FileUtils.clearDirectoryPath(getImageDir());
            }

            @Override
            public void onResponse(String response) {
                if (JsonUtils.getStatusCode(response) == 1) {
                    hideloading();
                    String dataObject = JsonUtils.getDataField(response);
                    String encryptToken = JsonUtils.getStringField(dataObject, "token");
                    try {
                        String encryTemp[] = encryptToken.split(",");
                        byte encryBytes[] = new byte[encryTemp.length];
                        for (int i = 0; i < encryTemp.length; i++) {
                            encryBytes[i] = Byte.parseByte(encryTemp[i]);
                        }

                        uploadToken = new String(CryptoUtils.decrypt(encryBytes, "RSA_PRIVATE_KEY_PLACEHOLDER"));
                    } catch (Exception e) {

                    }
                    uploadImages();
                } else {
                    hideloading();
                    Toast.makeText(AppApplication.getInstance(), PublishActivity.this.getResources().getString(R.string.send_post_fail), Toast.LENGTH_SHORT).show();
                    // 清空之前创建的路径
                    FileUtils.clearDirectoryPath(getImageDir());
                    return;
                }
            }
        }, this);
    }

    /**
     * Resets the URL list and both counters so that each run starts from zero, then starts one
     * upload for each compressed file.
     */
    private void uploadImages() {
        uploadedUrls.clear();
        successCount = 0;
        failCount = 0;

        // Upload settings: 90-second connect and response timeouts, HTTPS, concurrent resumable
        // upload with up to 3 tasks, and the fixed zone0 region.
        Configuration.Builder builder = new Configuration.Builder();
        builder.connectTimeout(90);
        builder.useHttps(true);
        builder.useConcurrentResumeUpload(true);
        builder.concurrentTaskCount(3);
        builder.responseTimeout(90);
        builder.zone(FixedZone.zone0);
        Configuration config = builder.build();
        UploadManager uploadManager = new UploadManager(config);
        // Each object key is a random UUID with its hyphens removed, plus the file's own
        // extension. For example, photo.jpg gets a 32-hex-character name ending in .jpg. A name
        // with no dot gives lastIndexOf -1, so the whole name becomes the extension.
        for (int i = 0; i < compressedPaths.size(); i++) {
            String path = compressedPaths.get(i);
            File file = new File(path);
            String fileName = file.getName();
            int pos = fileName.lastIndexOf(".");
            String extension = fileName.substring(pos + 1);
            uploadManager.put(path, UUID.randomUUID().toString().replace("-", "") + "." + extension, uploadToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    // URLs are added in the order the uploads complete, which need not match the
                    // order of compressedPaths.
                    if (info.isOK()) {
                        uploadedUrls.add(ApiUrls.cdnUrl + key);

                        successCount++;
                    } else {
                        failCount++;
                    }

                    // The outcome is decided only after every file has reported, counted against
                    // compressedPaths, since selectedPhotos may change meanwhile. If any file fails,
                    // for example two succeed and one fails out of three, nothing is posted and the
                    // compressed files are deleted.
                    if (successCount + failCount == compressedPaths.size()) {
                        if (successCount == compressedPaths.size() && failCount == 0) {
                            // 对上传结果进行处理
                            publishPost();
                        } else {
                            // 有问题，清空之前创建的路径
                            hideloading();
                            Toast.makeText(AppApplication.getInstance(), PublishActivity.this.getResources().getString(R.string.send_post_fail), Toast.LENGTH_SHORT).show();
                            FileUtils.clearDirectoryPath(getImageDir());
                        }
                    }

                    String resStr = key + ",\r\n " + info + ",\r\n " + res;
                }
            }, null);
        }
    }

    /**
     * The annotation with request code 1 makes EasyPermissions call this method again once storage
     * permission is granted. With permission, the picker is limited to the slots left out of nine:
     * with 4 photos already chosen, at most 5 more can be picked.
     */
    @AfterPermissionGranted(1)
    public void addPhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            int maxCount = 9 - selectedPhotos.size();
            BGAPhotoPickerActivity.IntentBuilder selectbuilder = new BGAPhotoPickerActivity.IntentBuilder(PublishActivity.this);
            selectbuilder.maxChooseCount(maxCount);
            // No photos are preselected; onActivityResult appends whatever the picker returns to
            // the current list.
            selectbuilder.selectedPhotos(null);
            selectbuilder.pauseOnScroll(false);
            startActivityForResult(selectbuilder.build(), 1);
        } else {
            // Without permission, an explanation dialog is shown first. Only confirming it
            // triggers the system request with code 1; cancelling does nothing.
            permissionDialog = new ConfirmDialog(this, "感谢您下载摩托车驾考，为了给您提供更好的体验，建议您自行开起访问手机上的照片及文件权限，开起后便于为您提供选择图片功能!", "知道了", true, true, "摩托车驾考申请获取权限");
            permissionDialog.show();
            permissionDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions(PublishActivity.this, getResources().getString(R.string.rationale_file), 1, perms);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Request 1 (the picker) appends the returned paths. Request 2 (the preview) replaces the
     * whole list with the returned selection, so photos deselected in the preview drop out. Null
     * data, or a missing or empty list, leaves the photos unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片页面返回
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) {
                return;
            }

            ArrayList<String> photos = data.getStringArrayListExtra("EXTRA_SELECTED_PHOTOS");
            if (photos == null || photos.size() <= 0) {
                return;
            }
            selectedPhotos.addAll(photos);
            imageAdapter.notifyDataSetChanged();
        } else if (requestCode == 2) { // 图片预览返回
            if (data == null) {
                return;
            }
            ArrayList<String> photos = data.getStringArrayListExtra("EXTRA_SELECTED_PHOTOS");
            if (photos == null || photos.size() <= 0) {
                return;
            }
            selectedPhotos.clear();
            selectedPhotos.addAll(photos);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Views are bound before anything touches them. The photos then show in a three-column grid
     * with 5 dp white spacing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        unbinder = ButterKnife.bind(this);

        title_text.setText(getResources().getString(R.string.fabutiezi));

        imageAdapter = new PublishImagsAdapter(this, selectedPhotos);
        list_publish_photo.setLayoutManager(new GridLayoutManager(PublishActivity.this, 3));
        list_publish_photo.addItemDecoration(new GridDividerItemDecoration(AppUtils.dp2px(5), getResources().getColor(R.color.white)));
        list_publish_photo.setAdapter(imageAdapter);
        // behaviorType 1 is the add tile and opens the picker. Any other value previews the
        // selected photos from the tapped position with request code 2 and a limit of nine.
        imageAdapter.setOnImageActionListener(new PublishImagsAdapter.OnImageActionListener() {
            @Override
            public void onItemClick(View view, int position, int behaviorType) {
                if (1 == behaviorType) {
                    // 点击添加照片
                    addPhoto();
                } else { // 点击照片进行预览
                    BGAPhotoPickerPreviewActivity.IntentBuilder previewBuilder = new BGAPhotoPickerPreviewActivity.IntentBuilder(PublishActivity.this);
                    previewBuilder.previewPhotos(selectedPhotos);
                    previewBuilder.selectedPhotos(selectedPhotos);
                    previewBuilder.maxChooseCount(9);
                    previewBuilder.currentPosition(position);
                    previewBuilder.isFromTakePhoto(false);
                    Intent previewIntent = previewBuilder.build();
                    startActivityForResult(previewIntent, 2);
                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The position must be a valid index into selectedPhotos, or remove throws.
                String photoPath = selectedPhotos.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate did not reach the bind call.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into the granted and denied callbacks below, and
        // re-runs the @AfterPermissionGranted(1) method on a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because a grant for code 1 already re-runs addPhoto through its annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial of the storage request only shows the open_storage message; the photos stay as
        // they are.
        if (requestCode == 1) {
            Toast.makeText(this, PublishActivity.this.getResources().getText(R.string.open_storage), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * A single handler for back, publish and the eight label buttons. Back closes the screen,
     * label n calls selectLabel with the code "n", and publish starts submitPost.
     */
    @OnClick({R.id.back_btn, R.id.tv_publish_btn, R.id.tv_publish_label1, R.id.tv_publish_label2,
            R.id.tv_publish_label3, R.id.tv_publish_label4, R.id.tv_publish_label5,
            R.id.tv_publish_label6, R.id.tv_publish_label7, R.id.tv_publish_label8
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.tv_publish_label1:
                selectLabel("1", tv_publish_label1);
                break;
            case R.id.tv_publish_label2:
                selectLabel("2", tv_publish_label2);
                break;
            case R.id.tv_publish_label3:
                selectLabel("3", tv_publish_label3);
                break;
            case R.id.tv_publish_label4:
                selectLabel("4", tv_publish_label4);
                break;
            case R.id.tv_publish_label5:
                selectLabel("5", tv_publish_label5);
                break;
            case R.id.tv_publish_label6:
                selectLabel("6", tv_publish_label6);
                break;
            case R.id.tv_publish_label7:
                selectLabel("7", tv_publish_label7);
                break;
            case R.id.tv_publish_label8:
                selectLabel("8", tv_publish_label8);
                break;
            case R.id.tv_publish_btn:
                submitPost();
                break;
        }
    }
}
