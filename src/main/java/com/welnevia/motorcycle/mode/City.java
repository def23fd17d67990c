/*
 * Describes a city record with a long id, a location string, a Names string and an int check flag.
 * The no-argument constructor leaves the strings null and the numbers zero, and the four-argument
 * one sets every field.
 */
package com.welnevia.motorcycle.mode;

/**
 * @Description: 城市实体类
 */

public class City {
  private long id;
  private String location;
  private String Names;
  private int isChecked;

  public City() {
  }

  public City(long id, String location, String names, int isChecked) {
    this.id = id;
    this.location = location;
    // No this. is needed here because the field's capital N keeps it distinct from the parameter
    // names.
    Names = names;
    this.isChecked = isChecked;
  }

  public long getId() {
    return id;
  }

  public int getIsChecked() {
    return isChecked;
  }

  public String getLocation() {
    return location;
  }

  public String getNames() {
    return Names;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setIsChecked(int isChecked) {
    this.isChecked = isChecked;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setNames(String names) {
    Names = names;
  }
}
