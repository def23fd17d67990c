/*
 * Holds one question's text, options, analysis and answer, together with practice counters,
 * timestamps, video links and several int classifications, all as mutable fields with plain
 * getters and setters. The 28-argument constructor fills every field except status in declaration
 * order, and it takes snake_case names such as last_error_answer, skill_desc and video_url for
 * camelCase fields. The no-argument constructor leaves everything at 0 or null. Exam passes its
 * question data through the long constructor, and no method here updates a counter, so callers
 * read, change and write back values themselves.
 */
package com.welnevia.motorcycle.mode;

public class Moto {
    /**
     * A primitive long, so a question built with the empty constructor reports 0 until setId is
     * called.
     */
    private long id;//id
    private String title;//标题
    /**
     * selection and answer are each one String; this class does not split the options or compare
     * an answer against them.
     */
    private String selection;//选项
    private String desc;//解析
    private String answer;//答案
    private String kmtype;//考试类型
    /**
     * type has no meaning set in this class and is stored as given.
     */
    private int type;
    private int easylevel;//难度等级
    private String subjectType;//题目类型
    /**
     * A String rather than a boolean, so any yes-or-no reading of it is done by callers.
     */
    private String img;//是否有图
    /**
     * The three counters are plain ints that this class never changes on its own; callers
     * increment them through get and set, and they start at 0 under the empty constructor.
     */
    private int practice_times;//考试次数
    private int error_count;//总共错过
    private int correct_count;//总共回答正确
    private int level;//等级
    private int num;//数字
    private int start;//是否开始
    /**
     * collectTime and errorTime are Strings, so their format is whatever the caller stores;
     * nothing here parses or orders them.
     */
    private String collectTime;//收藏的时间
    private String errorTime;//考错的时间
    /**
     * Filled from the constructor argument last_error_answer, while its getter and setter use the
     * camelCase name.
     */
    private String lastErrorAnswer;//错误的答案
    private String skillDesc;//技巧描述
    /**
     * The three video fields come from video_url, video_pic and video_max_url and are kept exactly
     * as given.
     */
    private String videoUrl;//视频地址
    private String videoPic;//视频图片
    private String videoMaxUrl;//高清视频地址
    /**
     * Unlike the fields around it, this one keeps its snake_case name in both getter and setter.
     */
    private String jing_desc;//精讲描述
    private int necessary;//科目四的必要程度
    private int training;//科目四 模拟训练 用来记录 用户考点的  回答正确的次数
    private int subjectClassification;//题目是什么大类型
    private String newType;//题目类型

    /**
     * Left out of the long constructor, so it is 0 for every new question until setStatus is
     * called.
     */
    private int status;


    public Moto() {
    }

    /**
     * Each argument is assigned to its field one by one, in order. Many arguments share the types
     * String or int, so swapping two of them still compiles and silently fills the wrong fields;
     * callers must keep this exact order.
     */
    public Moto(long id, String title, String selection, String desc, String answer, String kmtype, int type, int easylevel, String subjectType, String img, int practice_times, int error_count, int correct_count, int level, int num, int start, String collectTime, String errorTime, String last_error_answer, String skill_desc, String video_url, String video_pic, String video_max_url, String jing_desc, int necessary, int training, int subjectClassification, String newType) {
        this.id = id;
        this.title = title;
        this.selection = selection;
        this.desc = desc;
        this.answer = answer;
        this.kmtype = kmtype;
        this.type = type;
        this.easylevel = easylevel;
        this.subjectType = subjectType;
        this.img = img;
        this.practice_times = practice_times;
        this.error_count = error_count;
        this.correct_count = correct_count;
        this.level = level;
        this.num = num;
        this.start = start;
        this.collectTime = collectTime;
        this.errorTime = errorTime;
        this.lastErrorAnswer = last_error_answer;
        this.skillDesc = skill_desc;
        this.videoUrl = video_url;
        this.videoPic = video_pic;
        this.videoMaxUrl = video_max_url;
        this.jing_desc = jing_desc;
        this.necessary = necessary;
        this.training = training;
        this.subjectClassification = subjectClassification;
        this.newType = newType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCollectTime() {
        return collectTime;
    }

    /**
     * Accessor names with underscores, such as getCorrect_count and getPractice_times, follow the
     * field names as written instead of camelCase.
     */
    public int getCorrect_count() {
        return correct_count;
    }

    public String getDesc() {
        return desc;
    }

    public int getEasylevel() {
        return easylevel;
    }

    public String getErrorTime() {
        return errorTime;
    }

    public int getError_count() {
        return error_count;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getJing_desc() {
        return jing_desc;
    }

    public String getKmtype() {
        return kmtype;
    }

    public String getLastErrorAnswer() {
        return lastErrorAnswer;
    }

    public int getLevel() {
        return level;
    }

    public int getNecessary() {
        return necessary;
    }

    public String getNewType() {
        return newType;
    }

    public int getNum() {
        return num;
    }

    public int getPractice_times() {
        return practice_times;
    }

    public String getSelection() {
        return selection;
    }

    public String getSkillDesc() {
        return skillDesc;
    }

    public int getStart() {
        return start;
    }

    public int getStatus() {
        return status;
    }

    public int getSubjectClassification() {
        return subjectClassification;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getTitle() {
        return title;
    }

    public int getTraining() {
        return training;
    }

    public int getType() {
        return type;
    }

    public String getVideoMaxUrl() {
        return videoMaxUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEasylevel(int easylevel) {
        this.easylevel = easylevel;
    }

    public void setErrorTime(String errorTime) {
        this.errorTime = errorTime;
    }

    public void setError_count(int error_count) {
        this.error_count = error_count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJing_desc(String jing_desc) {
        this.jing_desc = jing_desc;
    }

    public void setKmtype(String kmtype) {
        this.kmtype = kmtype;
    }

    public void setLastErrorAnswer(String lastErrorAnswer) {
        this.lastErrorAnswer = lastErrorAnswer;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNecessary(int necessary) {
        this.necessary = necessary;
    }

    public void setNewType(String newType) {
        this.newType = newType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPractice_times(int practice_times) {
        this.practice_times = practice_times;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public void setSkillDesc(String skillDesc) {
        this.skillDesc = skillDesc;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectClassification(int subjectClassification) {
        this.subjectClassification = subjectClassification;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraining(int training) {
        this.training = training;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoMaxUrl(String videoMaxUrl) {
        this.videoMaxUrl = videoMaxUrl;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
