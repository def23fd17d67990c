/*
 * Stores user, VIP, server settings, counters and practice progress in a single private
 * SharedPreferences file. Every accessor reopens that file through sp. Writes use apply, which
 * returns before the disk write finishes. Lists are kept as JSON strings written with Gson and
 * read through JsonUtils. Many public methods are aliases that read or write the same key as
 * another method, so changing either one changes both.
 */
package com.welnevia.motorcycle.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.config.SelectionState;
import com.welnevia.motorcycle.mode.User;

import java.util.List;

/**
 * 用户与设置的本地存储（SharedPreferences）。VIP 相关的读取只返回已保存的值，默认都不是 VIP。
 */
public class UserPrefs {
    private static final String NAME = "motorcycle_prefs";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return sp(context).getString(key, "");
    }

    private static void putString(Context context, String key, String value) {
        // apply saves in the background; a read right after it in the same process still sees the
        // new value.
        sp(context).edit().putString(key, value).apply();
    }

    private static boolean getBoolean(Context context, String key, boolean def) {
        return sp(context).getBoolean(key, def);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    private static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    private static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    private static List<Integer> getList(Context context, String key) {
        return JsonUtils.fromJsonList(getString(context, key), Integer.class);
    }

    private static void putList(Context context, String key, List<Integer> list) {
        // A null list is stored as an empty string, not as JSON null.
        putString(context, key, list == null ? "" : new Gson().toJson(list));
    }

    // ---------- 登录与用户 ----------

    public static boolean isLoginState(Context context) {
        // isLoggedIn and isLogin read this same key.
        return getBoolean(context, "login_state", false);
    }

    public static boolean isLoggedIn(Context context) {
        return isLoginState(context);
    }

    public static boolean isLogin(Context context) {
        return isLoginState(context);
    }

    public static void setLoginState(boolean login, Context context) {
        putBoolean(context, "login_state", login);
    }

    public static String getToken(Context context) {
        return getString(context, "token");
    }

    public static void setToken(String token, Context context) {
        putString(context, "token", token);
    }

    public static String getPhone(Context context) {
        return getString(context, "phone");
    }

    public static void setPhone(String phone, Context context) {
        putString(context, "phone", phone);
    }

    public static String getUserName(Context context) {
        return getString(context, "user_name");
    }

    public static void setUserName(String name, Context context) {
        putString(context, "user_name", name);
    }

    public static String getUserImg(Context context) {
        return getString(context, "user_img");
    }

    public static void setUserImg(String img, Context context) {
        putString(context, "user_img", img);
    }

    /**
     * 保存服务器返回的用户 json，空串表示已退出
     */
    public static void setUser(String json, Context context) {
        // saveUserInfo writes to the same key.
        putString(context, "user", json);
    }

    public static void saveUserInfo(String json, Context context) {
        setUser(json, context);
    }

    /**
     * 由保存的 json 解析出用户，未保存时为 null
     */
    public static User getUser(Context context) {
        // Parses whatever JSON was last stored by setUser or saveUserInfo.
        return JsonUtils.fromJson(getString(context, "user"), User.class);
    }

    public static boolean isOtherLogin(Context context) {
        return getBoolean(context, "other_login", false);
    }

    public static void setOtherLogin(boolean otherLogin, Context context) {
        putBoolean(context, "other_login", otherLogin);
    }

    public static void setGetLogin(boolean getLogin, Context context) {
        putBoolean(context, "get_login", getLogin);
    }

    // ---------- VIP ----------

    /**
     * 只读取登录、支付结果或用户信息保存的 VIP 标记，默认不是 VIP
     */
    public static boolean isVip(Context context) {
        // setPaid writes this same flag. isFeatureAvailable, isFeatureEnabled, isVipActivated,
        // isYearMember and isAnswerVideoAvailable all return it unchanged, so they always agree.
        return getBoolean(context, "vip", false);
    }

    public static void setVip(boolean vip, Context context) {
        putBoolean(context, "vip", vip);
    }

    public static void setPaid(boolean paid, Context context) {
        setVip(paid, context);
    }

    public static boolean isFeatureAvailable(Context context) {
        return isVip(context);
    }

    public static boolean isFeatureEnabled(Context context) {
        return isVip(context);
    }

    public static boolean isVipActivated(Context context) {
        return isVip(context);
    }

    public static boolean isYearMember(Context context) {
        return isVip(context);
    }

    public static boolean isAnswerVideoAvailable(Context context) {
        return isVip(context);
    }

    /**
     * VIP 到期时间
     */
    public static String getMtcTime(Context context) {
        // setOutOfDate and setMtcTime both write this key.
        return getString(context, "vip_time");
    }

    public static void setMtcTime(String time, Context context) {
        putString(context, "vip_time", time);
    }

    public static void setOutOfDate(String outOfDate, Context context) {
        setMtcTime(outOfDate, context);
    }

    public static int getMoney(Context context) {
        // getMoney reads product_sum and getJiaMoney reads product_price, which setProductSum and
        // setProductPrice write.
        return getInt(context, "product_sum", 0);
    }

    public static int getJiaMoney(Context context) {
        return getInt(context, "product_price", 0);
    }

    public static void setProductSum(int sum, Context context) {
        putInt(context, "product_sum", sum);
    }

    public static void setProductPrice(int price, Context context) {
        putInt(context, "product_price", price);
    }

    // ---------- 服务器设置 ----------

    /**
     * 免费做题次数上限（Setting.times）
     */
    public static int getTimes(Context context) {
        // PermissionUtil compares the used count against this cap; the default of 0 allows no free
        // use.
        return getInt(context, "times", 0);
    }

    public static void setTimes(int times, Context context) {
        putInt(context, "times", times);
    }

    /**
     * 微信公众号名称
     */
    public static String getCommentName(Context context) {
        // setOfficialAccounts writes the key this method reads.
        return getString(context, "official_accounts");
    }

    public static void setOfficialAccounts(String name, Context context) {
        putString(context, "official_accounts", name);
    }

    public static void setCheck(boolean check, Context context) {
        putBoolean(context, "check", check);
    }

    public static boolean isLimit(Context context) {
        return getBoolean(context, "limit", false);
    }

    public static void setLimit(boolean limit, Context context) {
        putBoolean(context, "limit", limit);
    }

    public static boolean isRedEnvelopeEnabled(Context context) {
        // Reads the open_ad flag, which setOpenAd writes.
        return getBoolean(context, "open_ad", false);
    }

    public static void setOpenAd(boolean openAd, Context context) {
        putBoolean(context, "open_ad", openAd);
    }

    public static boolean isRedEnvelopeRefresh(Context context) {
        return getBoolean(context, "red_envelope_refresh", false);
    }

    public static void setRedEnvelopeRefresh(boolean refresh, Context context) {
        putBoolean(context, "red_envelope_refresh", refresh);
    }

    public static int getSubjectVersion(Context context) {
        return getInt(context, "subject_version", 0);
    }

    public static void setSubjectVersion(int version, Context context) {
        putInt(context, "subject_version", version);
    }

    // ---------- 免费次数计数（functionUrl：type 1 做题，2 视频，3 技巧） ----------

    public static int getCommentTime(Context context) {
        // This is the used count that PermissionUtil raises by one for each free practice.
        return getInt(context, "subject_num", 0);
    }

    public static void setCommentTime(int num, Context context) {
        putInt(context, "subject_num", num);
    }

    public static int getLimitTimes(Context context) {
        // Returns the used count from subject_num, the same value as getCommentTime; the cap is
        // kept under times.
        return getCommentTime(context);
    }

    public static int getAnswerVideoNum(Context context) {
        // getWatchCount and setWatchCount share this video_num key.
        return getInt(context, "video_num", 0);
    }

    public static void setAnswerVideoNum(int num, Context context) {
        putInt(context, "video_num", num);
    }

    public static int getWatchCount(Context context) {
        return getAnswerVideoNum(context);
    }

    public static void setWatchCount(int num, Context context) {
        setAnswerVideoNum(num, context);
    }

    public static int getSkillsNum(Context context) {
        return getInt(context, "skills_num", 0);
    }

    public static void setSkillsNum(int num, Context context) {
        putInt(context, "skills_num", num);
    }

    // ---------- 启动与界面设置 ----------

    public static boolean isFirstEnter(Context context) {
        // Defaults to true until it is explicitly set to false, as isFirstStart does with its own
        // key.
        return getBoolean(context, "first_enter", true);
    }

    public static void setFirstEnter(boolean first, Context context) {
        putBoolean(context, "first_enter", first);
    }

    public static boolean isFirstStart(Context context) {
        return getBoolean(context, "first_start", true);
    }

    public static void setFirstStart(boolean first, Context context) {
        putBoolean(context, "first_start", first);
    }

    /**
     * 用户是否已同意用户协议
     */
    public static boolean isShowUserAgreement(Context context) {
        // Defaults to false, so a fresh install counts as not yet agreed.
        return getBoolean(context, "user_agreement", false);
    }

    public static void setShowUserAgreement(boolean agreed, Context context) {
        putBoolean(context, "user_agreement", agreed);
    }

    public static boolean isJeep(Context context) {
        // Reads the sound key, which setJeep writes.
        return getBoolean(context, "sound", false);
    }

    public static void setJeep(boolean sound, Context context) {
        putBoolean(context, "sound", sound);
    }

    public static boolean isNightMode(Context context) {
        return getBoolean(context, "night_mode", false);
    }

    public static void setNightMode(boolean night, Context context) {
        putBoolean(context, "night_mode", night);
    }

    /**
     * 字号 1~4，默认 2
     */
    public static int getFontSize(Context context) {
        return getInt(context, "font_size", 2);
    }

    public static void setFontSize(int size, Context context) {
        putInt(context, "font_size", size);
    }

    // ---------- 科目与城市 ----------

    /**
     * 当前科目："kmy" 科目一，"kms" 科目四
     */
    public static String getKm(Context context) {
        // Reads the key directly so that an unset subject comes back as kmy, not as the empty
        // string that getString would return.
        return sp(context).getString("km", "kmy");
    }

    public static String getRegion(Context context) {
        // Returns the same stored subject as getKm.
        return getKm(context);
    }

    /**
     * Unlike most setters in this class, this one takes the context as its first argument.
     */
    public static void setKm(Context context, String km) {
        putString(context, "km", km);
    }

    public static City getCity(Context context) {
        return JsonUtils.fromJson(getString(context, "city"), City.class);
    }

    public static void saveCity(String json, Context context) {
        putString(context, "city", json);
    }

    public static City getCity1(Context context) {
        // city1 is a separate key from city, saved through setCity1.
        return JsonUtils.fromJson(getString(context, "city1"), City.class);
    }

    public static void setCity1(String json, Context context) {
        putString(context, "city1", json);
    }

    public static void setSaveCity1(boolean saved, Context context) {
        putBoolean(context, "save_city1", saved);
    }

    // ---------- 练习进度 ----------

    public static void setExamRecords(List<?> records, Context context) {
        // Gson serializes whatever element type the list holds.
        putString(context, "exam_records", new Gson().toJson(records));
    }

    public static int getLastPosition(Context context) {
        // The position is kept under video_position, while saveLastPage writes a separate
        // video_page key.
        return getInt(context, "video_position", 0);
    }

    public static void saveLastPosition(Context context, int position) {
        putInt(context, "video_position", position);
    }

    public static void saveLastPage(Context context, int page) {
        putInt(context, "video_page", page);
    }

    /**
     * 各练习的题目序号（做到第几题），按套题下标保存
     */
    public static List<Integer> getAllNum(Context context) {
        return getList(context, "all_num");
    }

    /**
     * 把每一项都设为 value 后保存
     */
    public static void setAllNum(Context context, List<Integer> nums, int value) {
        // The caller's list is changed in place before it is saved, so the caller sees the new
        // values too. For example, [3, 7, 0] with value 0 becomes [0, 0, 0]. nums must not be
        // null, because the loop runs before putList checks for null.
        for (int i = 0; i < nums.size(); i++) {
            nums.set(i, value);
        }
        putList(context, "all_num", nums);
    }

    public static List<Integer> getPos2List(Context context) {
        return getList(context, "pos2");
    }

    public static void setPos2List(List<Integer> list, Context context) {
        putList(context, "pos2", list);
    }

    public static void setFirstPositions(List<Integer> list, Context context) {
        // setFirstPositions writes the pos2 key and setSecondPositions writes the pos3 key.
        setPos2List(list, context);
    }

    public static List<Integer> getPos3List(Context context) {
        return getList(context, "pos3");
    }

    public static void setPos3List(List<Integer> list, Context context) {
        putList(context, "pos3", list);
    }

    public static void setSecondPositions(List<Integer> list, Context context) {
        setPos3List(list, context);
    }

    /**
     * which：1 科目一，2 科目四
     */
    public static List<Integer> getPos200List(Context context, int which) {
        // which = 1 gives key pos200_1 and which = 2 gives pos200_2; setThirdPositions and
        // setFourthPositions use these two keys.
        return getList(context, "pos200_" + which);
    }

    public static void setPos200List(List<Integer> list, Context context, int which) {
        putList(context, "pos200_" + which, list);
    }

    public static void setThirdPositions(List<Integer> list, Context context) {
        setPos200List(list, context, 1);
    }

    public static void setFourthPositions(List<Integer> list, Context context) {
        setPos200List(list, context, 2);
    }

    public static List<Integer> getPosMtcList(Context context) {
        // The read uses the global SelectionState.selectedIndex, while the save takes an explicit
        // index. A list saved with index 3 under pos_mtc_3 is read back only while selectedIndex
        // is 3.
        return getList(context, "pos_mtc_" + SelectionState.selectedIndex);
    }

    public static void savePosLists(List<Integer> list, Context context, int index) {
        putList(context, "pos_mtc_" + index, list);
    }

    public static void setPositionsFor(List<Integer> list, Context context, int index) {
        savePosLists(list, context, index);
    }
}
