/*
 * Holds the same question data as Moto (text, options, analysis, answer, counters, timestamps,
 * video links and classifications), but with camelCase names such as kmType, errorCount and
 * practiceTimes, plus an extra int version. It declares no constructor and neither extends Moto
 * nor converts to it. Every field therefore starts at 0 or null and is filled one at a time
 * through setters; nothing here changes a counter or checks a value.
 */
package com.welnevia.motorcycle.mode;

public class Moto1 {
    /**
     * A primitive long, so it reads 0 until setId is called.
     */
    private long id;//id
    private String title;//标题
    private String selection;//选项
    private String desc;//解析
    /**
     * answer and selection are single Strings; no answer is matched against the options here.
     */
    private String answer;//答案
    private String kmType;//考试类型
    private int type;
    private int easyLevel;//难度等级
    private String subjectType;//题目类型
    /**
     * A String rather than a boolean, so any yes-or-no reading of it belongs to callers.
     */
    private String img;//是否有图
    /**
     * practiceTimes, errorCount and correctCount are plain ints that change only through their
     * setters and start at 0.
     */
    private int practiceTimes;//考试次数
    private int errorCount;//总共错过
    private int correctCount;//总共回答正确
    private int level;//等级
    private int num;//数字
    private int start;//是否开始
    /**
     * collectTime and errorTime are stored as Strings in whatever format the caller gives; nothing
     * here parses or sorts them.
     */
    private String collectTime;//收藏的时间
    private String errorTime;//考错的时间
    private String lastErrorAnswer;//错误的答案
    private String skillDesc;//技巧描述
    private String videoUrl;//视频地址
    private String videoPic;//视频图片
    private String videoMaxUrl;//高清视频地址
    /**
     * The field keeps its snake_case name while its accessors are getJingDesc and setJingDesc, so
     * code that looks the field up by name sees jing_desc.
     */
    private String jing_desc;//精讲描述
    private int necessary;//科目四的必要程度
    private int training;//科目四 模拟训练 用来记录 用户考点的  回答正确的次数
    private int subjectClassification;//题目是什么大类型
    private String newType;//题目类型
    /**
     * status and version start at 0, and no method here reads or compares them.
     */
    private int  status;
    private int version;

    public String getAnswer() {
        return answer;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public String getDesc() {
        return desc;
    }

    public int getEasyLevel() {
        return easyLevel;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public String getErrorTime() {
        return errorTime;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns jing_desc under the camelCase accessor name.
     */
    public String getJingDesc() {
        return jing_desc;
    }

    public String getKmType() {
        return kmType;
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

    public int getPracticeTimes() {
        return practiceTimes;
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

    public int getVersion() {
        return version;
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

    public void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEasyLevel(int easyLevel) {
        this.easyLevel = easyLevel;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setErrorTime(String errorTime) {
        this.errorTime = errorTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJingDesc(String jing_desc) {
        this.jing_desc = jing_desc;
    }

    public void setKmType(String kmType) {
        this.kmType = kmType;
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

    public void setPracticeTimes(int practiceTimes) {
        this.practiceTimes = practiceTimes;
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

    public void setVersion(int version) {
        this.version = version;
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
