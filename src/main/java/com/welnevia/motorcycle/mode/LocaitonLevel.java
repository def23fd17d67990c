/*
 * Holds a location record: an id, an int location, a kmtype string, an int locationtype and a
 * name. Callers either build it whole with the five-argument constructor or start from the empty
 * one, where numbers are 0 and strings null, and fill it with setters; no field is checked.
 */
package com.welnevia.motorcycle.mode;

public class LocaitonLevel {

    /**
     * A primitive long, so an unset record reports 0 rather than null.
     */
    private long id;
    private int location;
    private String kmtype;
    private int locationtype;
    private String locationname;


    public LocaitonLevel() {
    }

    public LocaitonLevel(long id, int location, String kmtype, int locationtype, String locationname) {
        this.id = id;
        this.location = location;
        this.kmtype = kmtype;
        this.locationtype = locationtype;
        this.locationname = locationname;
    }

    public long getId() {
        return id;
    }

    public String getKmtype() {
        return kmtype;
    }

    public int getLocation() {
        return location;
    }

    public String getLocationname() {
        return locationname;
    }

    public int getLocationtype() {
        return locationtype;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKmtype(String kmtype) {
        this.kmtype = kmtype;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged.
     */
    public void setLocation(int locationint) {
        this.location = locationint;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public void setLocationtype(int locationtype) {
        this.locationtype = locationtype;
    }
}
