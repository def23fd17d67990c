/*
 * Represents one saved question: ids, text, answer, type, kmType, image, selection, date, level
 * and an eight-slot Integer array selectPos. It moves between Android components as a Parcelable,
 * and CREATOR hands each incoming parcel to the Parcel constructor. The field initializer for
 * selectPos runs in every constructor, so a new object starts with eight zeros. Those zeros stay
 * until the parcel read or setSelectPos replaces them.
 */
package com.welnevia.motorcycle.mode;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

/**
 * @Description: 收藏的考试实体类
 */

@SuppressLint("ParcelCreator")
public class CollectExam implements Parcelable {

  /**
   * Boxed Long so it can be null; writeValue and readValue carry that null through the parcel
   * intact.
   */
  private Long collectId;
  private int id;
  private String title;
  private String desc;
  private String answer;
  private int type;
  private String img;
  private String selection;
  private String date;
  private int level;

  /**
   * Sets every field except selectPos, which keeps its eight-zero initial value. kmType sits
   * between type and img in this parameter list, so positional callers must follow this order
   * rather than the field order.
   */
  public CollectExam(Long collectId, int id, String title, String desc,
      String answer, int type, String kmType, String img, String selection, String date,
      int level) {
    this.collectId = collectId;
    this.id = id;
    this.title = title;
    this.desc = desc;
    this.answer = answer;
    this.type = type;
    this.kmType = kmType;
    this.img = img;
    this.selection = selection;
    this.date = date;
    this.level = level;
  }

  private String kmType;
  /**
   * Eight slots, all 0 at the start. getSelectPos returns this same array, so changes made through
   * the returned reference alter the object.
   */
  private Integer selectPos[]={0,0,0,0,0,0,0,0};


  public String getAnswer() {
    return answer;
  }

  public Long getCollectId() {
    return collectId;
  }

  public String getDate() {
    return date;
  }

  public String getDesc() {
    return desc;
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

  public Integer[] getSelectPos() {
    return selectPos;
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

  public void setCollectId(Long collectId) {
    this.collectId = collectId;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDesc(String desc) {
    this.desc = desc;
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

  public void setSelectPos(Integer[] selectPos) {
    this.selectPos = selectPos;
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

  public CollectExam() {
  }

  /**
   * Read order must match the write order field for field.
   */
  protected CollectExam(Parcel in) {
    collectId = (Long) in.readValue(Long.class.getClassLoader());
    id = in.readInt();
    title = in.readString();
    desc = in.readString();
    answer = in.readString();
    type = in.readInt();
    kmType = in.readString();
    img = in.readString();
    // readArray returns Object[], so the entries are copied into an Integer[].
    Object[] pos = in.readArray(Integer[].class.getClassLoader());
    // A null array stays null. Otherwise each element is copied into a new Integer[] of the same
    // length, and a non-Integer element would throw ArrayStoreException.
    selectPos = pos == null ? null : Arrays.copyOf(pos, pos.length, Integer[].class);
    selection = in.readString();
    date = in.readString();
    level = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(collectId);
    dest.writeInt(id);
    dest.writeString(title);
    dest.writeString(desc);
    dest.writeString(answer);
    dest.writeInt(type);
    dest.writeString(kmType);
    dest.writeString(img);
    // writeArray writes the length and then each element by value, and readArray in the Parcel
    // constructor reads them back in that form.
    dest.writeArray(selectPos);
    dest.writeString(selection);
    dest.writeString(date);
    dest.writeInt(level);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  public static final Parcelable.Creator<CollectExam> CREATOR = new Parcelable.Creator<CollectExam>() {
    @Override
    public CollectExam createFromParcel(Parcel in) {
      return new CollectExam(in);
    }

    @Override
    public CollectExam[] newArray(int size) {
      // Returns an array of nulls for the framework to fill.
      return new CollectExam[size];
    }
  };
}
