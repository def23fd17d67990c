/*
 * Drives the personal page fragment. It has a header with login state, name, avatar and VIP
 * expiry. It has a statistics panel for subject one ("kmy") or subject four ("kms"), and a grid of
 * entries that open other screens, dialogs or links. createView binds the views with ButterKnife
 * and registers the fragment with EventBus, and onDestroyView releases both. The statistics come
 * from local greenDAO tables through refreshStats, which needs the motoDao that initView caches.
 * Header data comes from UserPrefs; onResume and a successful activation call fetchUserInfo, which
 * updates UserPrefs from the server and then redraws the header through updateUserInfo.
 */
package com.welnevia.motorcycle.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.CitySelect.CityPickerActivity;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.activity.FeedbackActivity;
import com.welnevia.motorcycle.activity.MyCommunityActivity;
import com.welnevia.motorcycle.activity.SettingActivity;
import com.welnevia.motorcycle.activity.StudyPicActivity;
import com.welnevia.motorcycle.activity.Vip3Activity;
import com.welnevia.motorcycle.activity.now.AnsweringSkillsVipActivity;
import com.welnevia.motorcycle.activity.now.CouponActivity;
import com.welnevia.motorcycle.activity.now.Featured200Activity;
import com.welnevia.motorcycle.activity.now.OrderListActivity;
import com.welnevia.motorcycle.activity.user.LoginActivity;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseFragment;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.DateUtils;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.AppLinker;
import com.welnevia.motorcycle.greendao.ExamRecordDao;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.ExamRecord;
import com.welnevia.motorcycle.mode.LoginSuccessInfo;
import com.welnevia.motorcycle.mode.PaySuccess;
import com.welnevia.motorcycle.mode.UpdateSuccess;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.view.ActivationDialog;
import com.welnevia.motorcycle.view.WeChatrDialog;
import com.welnevia.motorcycle.view.ConfirmDialog;
import com.welnevia.motorcycle.view.AgreementDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import okhttp3.Request;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Function:我的界面
 */

@SuppressLint("NewApi")
public class MyFragment extends BaseFragment {

    /**
     * Set by the bind in createView and released in onDestroyView; the Unbinder from the bind in
     * onCreateView is not kept.
     */
    Unbinder unbinder;


    @BindView(R.id.mIvHead)
    ImageView mIvHead;


    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvBjb)
    TextView tvBjb;
    @BindView(R.id.tvCtjl)
    TextView tvCtjl;
    @BindView(R.id.tvWdsc)
    TextView tvWdsc;
    @BindView(R.id.tv_my_fun1)
    TextView tvMyFun1;
    @BindView(R.id.tv_my_fun2)
    TextView tvMyFun2;
    @BindView(R.id.tv_my_fun3)
    TextView tvMyFun3;
    @BindView(R.id.tv_my_fun4)
    TextView tvMyFun4;
    @BindView(R.id.tv_my_fun5)
    TextView tvMyFun5;
    @BindView(R.id.tv_my_fun6)
    TextView tvMyFun6;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line1)
    View lin1;
    @BindView(R.id.vipsj)
    TextView vipsj;
    @BindView(R.id.mIvVip)
    ImageView mIvVip;
    @BindView(R.id.vip2)
    TextView vip2;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tv_kemu_si)
    TextView mTvKemuSi;
    @BindView(R.id.tv_kemu_yi)
    TextView mTvKemuyi;


    /**
     * Created the first time the activation entry is tapped while logged in, reused afterwards,
     * and released in onDestroyView.
     */
    private ActivationDialog activationDialog;
    private WeChatrDialog weChatDialog;
    /**
     * Replaced by a new ConfirmDialog on every contactDialog call.
     */
    private ConfirmDialog contactDialog;
    /**
     * Cached by initView and read by every refreshStats call, so initView must run before any
     * statistics refresh.
     */
    private MotoDao motoDao = null;
    /**
     * Rebuilt on each showLoginDialog call and set back to null in onDestroyView.
     */
    private AgreementDialog loginDialog;

    private int bjbCount = 0;
    private int ctjlCount = 0;//错题记录题数
    private int wdscCount = 0;//我的收藏题数
    /**
     * Records which subject tab is shown, true for "kmy" and false for "kms", so the UpdateSuccess
     * handler reloads the matching statistics.
     */
    private boolean kemuyiSelected=true;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.frag_my, null);
        unbinder = ButterKnife.bind(this, mView);
        // Paired with the unregister in onDestroyView; between the two, LoginSuccessInfo,
        // PaySuccess and UpdateSuccess events reach this fragment on the main thread.
        EventBus.getDefault().register(this);
        // Runs after binding because it uses bound views and loads the first statistics.
        initView(mView);
        return mView;
    }


    /**
     * Redraws the header from UserPrefs and the stored User. When logged in, the prefs name picks
     * the base layout: an empty name shows placeholder text, the account phone and a default
     * avatar, otherwise the prefs name and image with the account line hidden. Non-empty image,
     * name and description on the User then override either branch. For example, an empty prefs
     * name plus a User name leaves that name in userName while the account line stays visible.
     * Logged in with no stored User, nothing changes.
     */
    private void updateUserInfo() {
        User user = UserPrefs.getUser(getActivity());
        if (UserPrefs.isLoginState(getActivity())) {
            if (user != null) {
                //修改昵称
                if (TextUtils.isEmpty(UserPrefs.getUserName(getActivity()))) {
                    tvDesc.setText("快乐驾驶，你我同行");
                    tvAccount.setText("（账号：" + UserPrefs.getPhone(getActivity()) + "）");
                    userName.setText("备考利器");
                    mIvHead.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_yplus6));
                } else {
                    userName.setText(UserPrefs.getUserName(getActivity()));
                    tvDesc.setText("快乐驾驶，你我同行");
                    tvAccount.setVisibility(View.GONE);
                    ImageLoader2.loadCroppedImage(getActivity(), UserPrefs.getUserImg(getActivity()), mIvHead);
                }
                if (user.getImg() != null && !TextUtils.isEmpty(user.getImg())) {
                    ImageLoader2.loadCroppedImage(getActivity(), user.getImg(), mIvHead);
                }
                if (user.getName() != null && !TextUtils.isEmpty(user.getName())) {
                    userName.setText(user.getName());
                }
                if (user.getDesc() != null && !TextUtils.isEmpty(user.getDesc())) {
                    tvDesc.setText(user.getDesc());
                }

                // The expiry line shows only when the feature check passes and the formatted date
                // is non-empty; failing either hides it.
                if (UserPrefs.isFeatureAvailable(getActivity())) {
                    String date = DateUtils.formatDate(UserPrefs.getMtcTime(getActivity()));
                    if (!TextUtils.isEmpty(date)) {
                        vipsj.setText("VIP有效期：" + date);
                        vipsj.setVisibility(View.VISIBLE);
                    } else {
                        vipsj.setVisibility(View.GONE);
                    }
                } else {
                    vipsj.setVisibility(View.GONE);
                }
            }
        } else {
            // Logged out, the header becomes a login prompt with the expiry and account lines
            // hidden.
            tvDesc.setText("注册登录，获取VIP题库");
            userName.setText("立即登录");
            vipsj.setVisibility(View.GONE);
            tvAccount.setVisibility(View.GONE);
            mIvHead.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.logo_bkybmp));
        }
    }

    /**
     * Builds a new dialog on every call. Refusing opens LoginActivity and agreeing starts WeChat
     * authorization. Neither path waits for a result: the header changes only through the
     * LoginSuccessInfo handler or the next onResume.
     */
    @Override
    public void showLoginDialog() {
        loginDialog = new AgreementDialog(getActivity());
        loginDialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onRefuse() {
                openActivity(LoginActivity.class);
                loginDialog.dismiss();
            }

            @Override
            public void onAgree() {
                //微信登录
                if (!AppLinker.isWeChatInstalled(getActivity())) {
                    // Without WeChat installed, only a toast appears and the dialog stays open.
                    Toast.makeText(getActivity(), "请先安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request asks for the user-info scope and goes through the application-wide
                // API object; this fragment has no callback for its reply.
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
     * Request code 99 matches the city picker started from the city_rl entry. The result code is
     * not checked, so any non-null Intent is read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 根据不同的请求代码处理不同页面的返回
        switch (requestCode) {
            case 99:
                if (data != null) {
                    // 获得选中值
                    City city = (City) data.getSerializableExtra("city");

                    // The chosen city is stored in UserPrefs as Gson JSON and its name is shown in
                    // tvType.
                    Gson g = new Gson();
                    UserPrefs.saveCity(g.toJson(city), getActivity());

                    tvType.setText(city.getName());
                }
                break;
        }

    }

    /**
     * Each case either acts at once or sets cls, and one openActivity call at the end starts cls
     * when it is set. Entries gated on login show the login dialog and return early, so nothing
     * opens.
     */
    @OnClick({R.id.about_rl, R.id.suggestion, R.id.loginBtn, R.id.login_del,
            R.id.share, R.id.setting, R.id.city_rl,
            R.id.btnyj, R.id.loginVip, R.id.mIvVip, R.id.tv_kemu_yi, R.id.tv_kemu_si,
            R.id.featured200, R.id.vip2, R.id.answering_skills, R.id.activation, R.id.order_list_rl, R.id.coupons_rl
            , R.id.signature, R.id.privacyAgreement, R.id.userAgreementUrlRl, R.id.deleteAccountRl, R.id.wodeshequ})
    @SuppressLint("NewApi")
    public void onClick(View view) {
        Class<?> cls = null;
        switch (view.getId()) {
            case R.id.share://分享

                break;
            case R.id.wodeshequ://我的社区
                if (UserPrefs.isLoginState(getActivity())) {
                    cls = MyCommunityActivity.class;
                } else {
                    showLoginDialog();
                    return;
                }

                break;
            case R.id.featured200:

                cls = Featured200Activity.class;
                break;
            case R.id.vip2://驾照学习图解
                cls = StudyPicActivity.class;
                break;
            case R.id.answering_skills://考试拿分技巧
                cls = AnsweringSkillsVipActivity.class;
                break;
            case R.id.activation://激活vip
                if (UserPrefs.isLoginState(getActivity())) {
                    // The dialog is made once and reused. Its input is cleared before each
                    // showing, and show is skipped while it is already visible.
                    if (activationDialog == null) {
                        activationDialog = new ActivationDialog(getActivity(), new ActivationDialog.OnActivateListener() {
                            @Override
                            public void onActivate(String content) {
                                activateVip(content);
                            }
                        });
                    }
                    activationDialog.resetInput();
                    if (!activationDialog.isShowing()) {
                        activationDialog.show();
                    }
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.mIvVip:
                cls = Vip3Activity.class;
                break;
            case R.id.suggestion://问题反馈
                cls = FeedbackActivity.class;
                break;
            case R.id.about_rl:
                AppUtils.showWeChatDialog(weChatDialog, getActivity());
                break;
            case R.id.setting://设置
                cls = SettingActivity.class;
                break;
            case R.id.city_rl://选择城市
                // Request code 99 is the value onActivityResult matches to read the picked city.
                startActivityForResult(new Intent(getContext(), CityPickerActivity.class), 99);
                break;
            case R.id.login_del:
                if (UserPrefs.isLoginState(getActivity())) {

                } else {
                    showLoginDialog();
                    return;
                }
                break;
            case R.id.tv_kemu_yi://选择科目一
                // Switching tabs reloads the statistics for "kmy", records the choice for the
                // UpdateSuccess handler and swaps the tab backgrounds.
                refreshStats("kmy");
                kemuyiSelected=true;
                mTvKemuSi.setBackgroundResource(R.mipmap.shape_gray_radius_jiao);
                mTvKemuyi.setBackgroundResource(R.mipmap.shape_white);
                break;
            case R.id.tv_kemu_si://选择科目四
                // Mirrors the subject-one tab for "kms", with each tab's background swapped the
                // other way.
                refreshStats("kms");
                kemuyiSelected=false;
                mTvKemuSi.setBackgroundResource(R.mipmap.shape_white_si);
                mTvKemuyi.setBackgroundResource(R.mipmap.shape_gray_radius_jiao_yi);

                break;
            case R.id.order_list_rl://订单记录
                if (UserPrefs.isLoginState(getActivity())) {
                    cls = OrderListActivity.class;
                } else {
                    showLoginDialog();
                    return;
                }

                break;
            case R.id.coupons_rl://优惠券
                if (UserPrefs.isLoginState(getActivity())) {
                    cls = CouponActivity.class;
                } else {

                    showLoginDialog();
                    return;
                }

                break;
            case R.id.userAgreementUrlRl://用户协议
                // The agreement, privacy, account-deletion and signature entries are handed to
                // AppLinker with the hosting activity.
                AppLinker.openUserAgreement(getActivity());
                break;
            case R.id.privacyAgreement://隐私协议
                AppLinker.openPrivacyAgreement(getActivity());
                break;
            case R.id.deleteAccountRl://注销账户
                AppLinker.openDeleteAccount(getActivity());
                break;
            case R.id.signature:
                AppLinker.openSignature(getActivity());
                break;
            case R.id.btnyj://联系客服
                // Shows the customer-service notice, with the contact number passed in as a
                // constant.
                contactDialog("123456789");
                break;
            default:
                break;
        }

        if (cls != null) {
            openActivity(cls);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Tears down in this order: the activation and WeChat dialogs, the ButterKnife bindings, the
     * EventBus registration from createView, then the login dialog. Its field is cleared so the
     * next showLoginDialog builds a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (activationDialog != null) {
            activationDialog.release();
        }

        if (weChatDialog != null) {
            weChatDialog.dismiss();
            weChatDialog.cancel();
        }

        unbinder.unbind();

        EventBus.getDefault().unregister(this);

        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }

    }

    //登录成功时，刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessInfo loginSuccessInfo) {
        // Only successful events redraw the header, and the redraw uses UserPrefs alone without
        // reading the stored User; failed events change nothing.
        if (loginSuccessInfo.isSuccessful()) {
            if (UserPrefs.isLoginState(getActivity())) {
                if (TextUtils.isEmpty(UserPrefs.getUserName(getActivity()))) {
                    tvDesc.setText("快乐驾驶，你我同行");
                    tvAccount.setText("（账号：" + UserPrefs.getPhone(getActivity()) + "）");
                    mIvHead.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.icon_yplus6));
                } else {
                    // In this path the user name goes into userName, as in updateUserInfo.
                    userName.setText(UserPrefs.getUserName(getActivity()));
                    tvDesc.setText("快乐驾驶，你我同行");
                    ImageLoader2.loadCroppedImage(getActivity(), UserPrefs.getUserImg(getActivity()), mIvHead);
                }

                if (UserPrefs.isFeatureAvailable(getActivity())) {
                    String date = DateUtils.formatDate(UserPrefs.getMtcTime(getActivity()));
                    if (!TextUtils.isEmpty(date)) {
                        vipsj.setText("VIP有效期：" + date);
                        vipsj.setVisibility(View.VISIBLE);
                    } else {
                        vipsj.setVisibility(View.GONE);
                    }
                } else {
                    vipsj.setVisibility(View.GONE);
                }
            } else {
                tvDesc.setText("注册登录，获取VIP题库");
                userName.setText("立即登录");
                mIvHead.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.logo_bkybmp));

                vipsj.setVisibility(View.GONE);
            }
        }
    }

    //支付成功时，刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccess paySuccess) {
        // Only a success value of 1 triggers a redraw. It touches only the VIP expiry line, which
        // uses the same show-or-hide rule as the header.
        if (paySuccess.getIsSuccss() == 1) {
            if (UserPrefs.isFeatureAvailable(getActivity())) {
                String date = DateUtils.formatDate(UserPrefs.getMtcTime(getActivity()));
                if (!TextUtils.isEmpty(date)) {
                    vipsj.setText("VIP有效期：" + date);
                    vipsj.setVisibility(View.VISIBLE);
                } else {
                    vipsj.setVisibility(View.GONE);
                }
            } else {
                vipsj.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resuming always resets the view to subject one, and kemuyiSelected is reset with it, so
        // an UpdateSuccess event refreshes the subject that is shown.
        refreshStats("kmy");
        kemuyiSelected = true;
        mTvKemuSi.setBackgroundResource(R.mipmap.shape_gray_radius_jiao);
        mTvKemuyi.setBackgroundResource(R.mipmap.shape_white);
        updateUserInfo();

        tvWdsc.setText("" + wdscCount);
        tvBjb.setText("" + bjbCount);
        tvCtjl.setText("" + ctjlCount);
        // 考试次数 平均成绩统计

        List<ExamRecord> exams = AppApplication.getDaoSession().getExamRecordDao().queryBuilder().where(ExamRecordDao.Properties.Km.eq(UserPrefs.getKm(getContext()))).list();
        // Recomputes the exam count and integer average for the subject stored in UserPrefs,
        // replacing the figures refreshStats just set for "kmy". For example, scores 90 and 95
        // give 185 / 2 = 92 after truncation.
        int count = 0;
        int averageScore = 0;
        if (exams != null && exams.size() > 0) {
            count = exams.size();
            int totalScore = 0;
            for (ExamRecord examRecord : exams) {
                totalScore = totalScore + examRecord.getScore();
            }
            averageScore = totalScore / count;
        }
//        中间部分数据
        tvMyFun5.setText(String.valueOf(count));
        tvMyFun2.setText(String.valueOf(averageScore));
        // When logged in, a server refresh follows, and its response redraws the header again once
        // UserPrefs is updated.
        if (UserPrefs.isLoginState(getActivity())) {
            fetchUserInfo();
        }

    }


    /**
     * 激活vip
     *
     * @param content
     */
    public void activateVip(String content) {
        // The code typed into the activation dialog is sent as the "code" parameter.
        HashMap<String, String> params = new HashMap<>();
        params.put("code", content);
        HttpClient.get(getActivity(), ApiUrls.activationUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // Network errors are printed and the user is told the activation failed.
                e.printStackTrace();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "激活失败，请检查网络后重试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponse(String response) {
                // Any reply is shown as its info text whatever its status; fetchUserInfo then
                // pulls the VIP state, which may have changed.
                String info = JsonUtils.getInfoField(response);
                Toast.makeText(getActivity(), info, Toast.LENGTH_LONG).show();
                fetchUserInfo();
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo() {
        // Requests the profile with no parameters; the response updates UserPrefs before the
        // header is redrawn.
        HashMap<String, String> temp = new HashMap<>();
        HttpClient.get(getActivity(), ApiUrls.userInfoUrl, temp, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                // The reply may arrive after the fragment is detached; with no activity there is
                // no context for UserPrefs, so the reply is dropped.
                if (getActivity() == null) {
                    return;
                }
                // Status 1 stores the data JSON. When that JSON parses into a User, it also stores
                // the paid flag (isPay equal to 1) and the out-of-date value. Statuses -4 and -2
                // clear the paid flag and show the server message, and -3 only shows the message.
                // Any other status leaves UserPrefs as it was.
                int status = JsonUtils.getStatusCode(response);
                if (status == 1) {
                    User user = JsonUtils.fromJson2(JsonUtils.getDataField(response), User.class);

                    UserPrefs.saveUserInfo(JsonUtils.getDataField(response), getActivity());
                    if (user != null) {
                        UserPrefs.setPaid(user.getIsPay() == 1 ? true : false, getActivity());
                        UserPrefs.setOutOfDate(user.getOutOfDate(), getActivity());
                    }

                } else if (status == -4 || status == -2) {
                    UserPrefs.setPaid(false, getActivity());
                    showMessage(JsonUtils.getInfoField(response));

                } else if (status == -3) {
                    showMessage(JsonUtils.getInfoField(response));

                }
                // Runs for every status, so the header always reflects what UserPrefs holds after
                // the response, while its views are bound.
                if (getView() != null) {
                    updateUserInfo();
                }
            }
        });
    }

    /**
     * 更新成功，刷新数据
     *
     * @param successInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(UpdateSuccess successInfo) {
        // A null event is ignored; otherwise the tab recorded in kemuyiSelected is reloaded, so
        // the panel stays on the subject being viewed.
        if (successInfo != null) {
            if (kemuyiSelected){
                refreshStats("kmy");
            }else {
                refreshStats("kms");
            }
        }
    }

    public void initView(View rootView) {

        //禁用重量GPU加速
        lin1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        line2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // motoDao must be cached before refreshStats queries it; the panel starts on subject one.
        motoDao = AppApplication.getDaoSession().getMotoDao();

        refreshStats("kmy");

    }


    /*
     * 客服联系方式弹窗
     * */
    public void contactDialog(final String phone) {
        // Builds the notice text around the given contact number. Both buttons only dismiss, and
        // each call replaces the contactDialog field with a new dialog.
        String dialogNoticeContent = "1.工作日客服早上9点到下午6点一直在线，如有疑问请在工作日联系客服。\n" +
                "2.请添加我们的QQ：" + phone + "进行联系。";
        contactDialog = new ConfirmDialog(getActivity(), dialogNoticeContent, "确定", true);
        contactDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                contactDialog.dismiss();
            }

            @Override
            public void onCancel() {
                contactDialog.dismiss();

            }
        });
        contactDialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void refreshStats(String kmtype) {

        // count1 counts questions of the subject whose Start is 1 or 3, and count2 those whose
        // Start is 2 or 3, so a question with Start 3 is counted in both. The where clause ANDs
        // the subject condition with the or condition. Each count loads the matching rows and
        // takes the list size.
        int count1 = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype
                .eq(kmtype), motoDao.queryBuilder().or(MotoDao.Properties.Start.eq(1), MotoDao.Properties.Start.eq(3))).list().size();

        int count2 = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype
                .eq(kmtype), motoDao.queryBuilder().or(MotoDao.Properties.Start.eq(2), MotoDao.Properties.Start.eq(3))).list().size();

        int totalquetion = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype.eq(kmtype)).list().size();

        //取出已做的总数
        int countdo = motoDao.queryBuilder().where(MotoDao.Properties.Kmtype.eq(kmtype), MotoDao.Properties.Practice_times.gt(0)).list().size();
        // Float division gives the share of questions practised at least once. With 37 done of 200
        // it is 0.185, times 100 is 18.5, and the int cast shows "18%". With no questions, 0/0 is
        // NaN and the cast gives 0, so "0%" is shown.
        float per = (float) countdo / totalquetion;
        per = per * 100;

        tvMyFun1.setText((int) per + "%");
        tvMyFun3.setText(String.valueOf(count1));
        tvMyFun4.setText(String.valueOf(totalquetion));//总题数
        tvMyFun6.setText(String.valueOf(count2));

        // Exam count and average come from exam records of the same subject, and integer division
        // truncates: scores 80, 85 and 91 give 256 / 3 = 85. With no records, both stay 0.
        List<ExamRecord> exams = AppApplication.getDaoSession().getExamRecordDao().queryBuilder().where(ExamRecordDao.Properties.Km.eq(kmtype)).list();
        int count = 0;
        int averageScore = 0;
        if (exams != null && exams.size() > 0) {
            count = exams.size();
            int totalScore = 0;
            for (ExamRecord examRecord : exams) {
                totalScore = totalScore + examRecord.getScore();
            }
            averageScore = totalScore / count;
        }

        //考试次数 平均成绩
        tvMyFun5.setText(String.valueOf(count));
        tvMyFun2.setText(String.valueOf(averageScore));

    }
}
