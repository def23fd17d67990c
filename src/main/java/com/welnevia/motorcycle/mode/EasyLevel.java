/*
 * Holds a long id, two ints (ParentID and subjecttype) and a SpeName string. The four-argument
 * constructor sets them all, and the no-argument one leaves the numbers at zero and SpeName null.
 */
package com.welnevia.motorcycle.mode;

public class EasyLevel {

  private long id;
  private int ParentID;
  private int subjecttype;
  private String SpeName;

  public EasyLevel() {
  }

  public EasyLevel(long id, int parentID, int subjecttype, String speName) {
    this.id = id;
    // No this. is needed because the capitalised fields differ from the lower-case parameters.
    ParentID = parentID;
    this.subjecttype = subjecttype;
    SpeName = speName;
  }

  public long getId() {
    return id;
  }

  public int getParentID() {
    return ParentID;
  }

  public String getSpeName() {
    return SpeName;
  }

  public int getSubjecttype() {
    return subjecttype;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setParentID(int parentID) {
    ParentID = parentID;
  }

  public void setSpeName(String speName) {
    SpeName = speName;
  }

  public void setSubjecttype(int subjecttype) {
    this.subjecttype = subjecttype;
  }
}
