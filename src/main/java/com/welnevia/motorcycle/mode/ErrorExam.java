/*
 * Represents one wrongly answered question: ids, text, answer, type, image, kmType, level,
 * selection, a string selectPos, a count, a date and an eight-slot Integer array selectPos2. It
 * travels between Android components as a Parcelable. CREATOR hands each incoming parcel to the
 * Parcel constructor, and ErrorListMode uses that CREATOR for its list. The field initializer runs
 * in every constructor, so an object rebuilt from a parcel has selectPos2 back at eight zeros
 * rather than the sender's values.
 */
package com.welnevia.motorcycle.mode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 错题实体类
 */

public class ErrorExam implements Parcelable {

  private Long errorId;
  private int id;
  private String title;
  private String desc;
  private String answer;
  private int type;
  private String img;
  private String kmType;
  private String selection;
  /**
   * Kept as a String and parceled, unlike selectPos2, which holds the selection as Integer slots.
   */
  private String selectPos;
  private int count;
  private String date;
  private int level;
  private Integer selectPos2[]={0,0,0,0,0,0,0,0};

  public String getAnswer() {
    return answer;
  }

  public int getCount() {
    return count;
  }

  public String getDate() {
    return date;
  }

  public String getDesc() {
    return desc;
  }

  public Long getErrorId() {
    return errorId;
  }

  public int getId() {
    return id;
  }

  public String getImg() {
    return img;
  }

  public String getKmType() {
    return kmType;
  }

  public int getLevel() {
    return level;
  }

  public String getSelectPos() {
    return selectPos;
  }

  public Integer[] getSelectPos2() {
    return selectPos2;
  }

  public String getSelection() {
    return selection;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setErrorId(Long errorId) {
    this.errorId = errorId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public void setKmType(String kmType) {
    this.kmType = kmType;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setSelectPos(String selectPos) {
    this.selectPos = selectPos;
  }

  public void setSelectPos2(Integer[] selectPos2) {
    this.selectPos2 = selectPos2;
  }

  public void setSelection(String selection) {
    this.selection = selection;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Parameter order differs from the field and parcel order, since level comes before selection
   * here, so positional calls must follow this signature. selectPos2 is not a parameter and keeps
   * its initial zeros.
   */
  public ErrorExam(Long errorId, int id, String title, String desc, String answer,
      int type, String img, String kmType, int level, String selection,
      String selectPos, int count, String date) {
    this.errorId = errorId;
    this.id = id;
    this.title = title;
    this.desc = desc;
    this.answer = answer;
    this.type = type;
    this.img = img;
    this.kmType = kmType;
    this.level = level;
    this.selection = selection;
    this.selectPos = selectPos;
    this.count = count;
    this.date = date;
  }

  public ErrorExam() {
  }

  /**
   * Reads in the exact order writeToParcel writes; selectPos2 is not carried.
   */
  protected ErrorExam(Parcel in) {
    // readValue gives back null when a null Long was written, so errorId may be null after
    // unparceling.
    errorId = (Long) in.readValue(Long.class.getClassLoader());
    id = in.readInt();
    title = in.readString();
    desc = in.readString();
    answer = in.readString();
    type = in.readInt();
    img = in.readString();
    kmType = in.readString();
    level = in.readInt();
    selection = in.readString();
    selectPos = in.readString();
    count = in.readInt();
    date = in.readString();
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags the value with its type, which is why the matching read uses readValue with
    // a class loader rather than readLong.
    dest.writeValue(errorId);
    dest.writeInt(id);
    dest.writeString(title);
    dest.writeString(desc);
    dest.writeString(answer);
    dest.writeInt(type);
    dest.writeString(img);
    dest.writeString(kmType);
    dest.writeInt(level);
    dest.writeString(selection);
    dest.writeString(selectPos);
    dest.writeInt(count);
    dest.writeString(date);
  }

  public static final Parcelable.Creator<ErrorExam> CREATOR = new Parcelable.Creator<ErrorExam>() {
    @Override
    public ErrorExam createFromParcel(Parcel in) {
      return new ErrorExam(in);
    }

    @Override
    public ErrorExam[] newArray(int size) {
      // Elements start null and are filled by the caller.
      return new ErrorExam[size];
    }
  };
}
