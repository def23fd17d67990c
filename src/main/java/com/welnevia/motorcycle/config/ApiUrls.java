/*
 * Holds every server endpoint as a constant string, built when the class loads by appending a path
 * to baseUrl. The groups cover settings, users, orders and coupons, the question bank, comments,
 * media and links, and community topics. The values are fixed once the class initializes, so the
 * motorcycle.server property must be set before any code first touches ApiUrls.
 */
package com.welnevia.motorcycle.config;

/**
 * Addresses of the app's own server. baseUrl comes from the system property motorcycle.server and
 * ends in "/"; cdnUrl + key is the public address of an uploaded file. Relative page urls sent by
 * the server (HtmlInfo, JiaKaoInfo) are appended to baseUrl.
 */
public final class ApiUrls {
    /**
     * System.getProperty returns the default when motorcycle.server is unset. The paths below are
     * joined with no separator, so a supplied value must end in "/", or host and path run
     * together.
     */
    public static final String baseUrl = System.getProperty("motorcycle.server", "http://127.0.0.1:8088/");
    /**
     * A file's key is appended straight after "cdn/", so a key starting with "/" would give a
     * double slash.
     */
    public static final String cdnUrl = baseUrl + "cdn/";

    // 设置、商品、版本
    public static final String settingsUrl = baseUrl + "app/settings";
    public static final String productUrl = baseUrl + "app/product";
    public static final String updateVersionUrl = baseUrl + "app/version";
    public static final String functionUrl = baseUrl + "app/function";

    // 用户
    public static final String loginUrl = baseUrl + "user/login";
    public static final String wxLoginUrl = baseUrl + "user/wx";
    public static final String captchaUrl = baseUrl + "user/captcha";
    public static final String registerUrl = baseUrl + "user/register";
    public static final String retrieveValidateCodeUrl = baseUrl + "user/password/captcha";
    public static final String findPasswordUrl = baseUrl + "user/password";
    public static final String userInfoUrl = baseUrl + "user/info";
    public static final String userInfoAltUrl = baseUrl + "user/profile";
    public static final String userInfoEditUrl = baseUrl + "user/profile/edit";
    public static final String userInfoCityUrl = baseUrl + "user/city";
    public static final String userLogoutUrl = baseUrl + "user/logout";
    public static final String cancelUserUrl = baseUrl + "user/cancel";
    public static final String activationUrl = baseUrl + "user/activation";
    public static final String addFeedbackUrl = baseUrl + "user/feedback";
    public static final String qiniuTokenUrl = baseUrl + "qiniu/token";

    // 订单、优惠券
    public static final String orderAltUrl = baseUrl + "order/create";
    /**
     * Orders are created at orderAltUrl and listed at this path.
     */
    public static final String orderUrl = baseUrl + "order/list";
    public static final String discountUrl = baseUrl + "discount";
    public static final String discountHouseAltUrl = baseUrl + "discount/house";
    /**
     * The house list is at this longer path, one level below discountHouseAltUrl.
     */
    public static final String discountHouseUrl = baseUrl + "discount/house/list";

    // 题库、成绩、图解
    public static final String subjectRenewalUrl = baseUrl + "subject/renewal";
    public static final String subjectScoreUrl = baseUrl + "subject/score";
    public static final String scoreRankUrl = baseUrl + "subject/rank";
    public static final String subjectIconHomeUrl = baseUrl + "subject/icon/home";
    public static final String subjectIconUrl = baseUrl + "subject/icon";
    public static final String correctionAddUrl = baseUrl + "subject/correction";

    // 试题评论
    public static final String commentAddUrl = baseUrl + "comment/add";
    public static final String commentSelectUrl = baseUrl + "comment/list";
    public static final String commentThumbUpUrl = baseUrl + "comment/thumb";
    public static final String commentReplyUrl = baseUrl + "comment/reply";
    public static final String commentReplySelectUrl = baseUrl + "comment/reply/list";

    // 轮播图、链接、资讯、视频
    public static final String bannerUrl = baseUrl + "banner";
    public static final String customLinkUrl = baseUrl + "link";
    public static final String drivingSchoolUrl = baseUrl + "driving/school";
    public static final String customLinksUrl = baseUrl + "links";
    public static final String customLinksAltUrl = baseUrl + "links/video";
    public static final String customLinkThumbUrl = baseUrl + "links/thumb";
    public static final String customLinkExposureUrl = baseUrl + "links/exposure";
    /**
     * ExamTwoFragment fetches this with GET parameters carType (1 or 2) and subjectType "1", and
     * reads the data only when the reply's code is 1.
     */
    public static final String examVideoUrl = baseUrl + "video/exam";
    public static final String examVideoMoreUrl = baseUrl + "video/exam/more";
    /**
     * The exam-video exposure path, beside the list and "more" paths above.
     */
    public static final String examVideoAltUrl = baseUrl + "video/exam/exposure";
    public static final String lectureStatisticsAltUrl = baseUrl + "lecture/statistics";

    // 社区
    public static final String topicUrl = baseUrl + "topic/list";
    public static final String selfTopicUrl = baseUrl + "topic/self";
    public static final String topicBaseUrl = baseUrl + "topic/add";
    /**
     * DeleteCommunityListener posts {"id": post id as a string} here as JSON and treats status 1
     * as success.
     */
    public static final String topicDeleteUrl = baseUrl + "topic/delete";
    public static final String topicListUrl = baseUrl + "topic/thumb";
    public static final String topicShowUrl = baseUrl + "topic/exposure";
    public static final String topicCommentUrl = baseUrl + "topic/comment/list";
    public static final String topicCommentAltUrl = baseUrl + "topic/comment/add";
    public static final String topicCommentReplyUrl = baseUrl + "topic/reply/list";
    public static final String topicCommentReplyAltUrl = baseUrl + "topic/reply/add";

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private ApiUrls() {
    }
}
