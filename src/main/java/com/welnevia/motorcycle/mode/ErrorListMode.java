/*
 * Groups a title with a list of ErrorExam items and passes both through a Parcel. writeTypedList
 * writes each item with ErrorExam's own writeToParcel. createTypedArrayList then rebuilds the
 * items through ErrorExam.CREATOR in the same order.
 */
package com.welnevia.motorcycle.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ErrorListMode implements Parcelable {
  private String title;
  private List<ErrorExam> errorList;

  public ErrorListMode() {
  }

  public ErrorListMode(String title, List<ErrorExam> errorList) {
    this.title = title;
    this.errorList = errorList;
  }

  public List<ErrorExam> getErrorList() {
    return errorList;
  }

  public String getTitle() {
    return title;
  }

  public void setErrorList(List<ErrorExam> errorList) {
    this.errorList = errorList;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  protected ErrorListMode(Parcel in) {
    title = in.readString();
    // Yields a new ArrayList, or null when a null list was written. Rebuilt items have selectPos2
    // reset to zeros because ErrorExam does not parcel that array.
    errorList = in.createTypedArrayList(ErrorExam.CREATOR);
  }

  public static final Creator<ErrorListMode> CREATOR = new Creator<ErrorListMode>() {
    @Override
    public ErrorListMode createFromParcel(Parcel in) {
      return new ErrorListMode(in);
    }

    @Override
    public ErrorListMode[] newArray(int size) {
      return new ErrorListMode[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeTypedList(errorList);
  }
}
