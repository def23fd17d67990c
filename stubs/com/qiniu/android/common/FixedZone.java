// Stands in for the Qiniu SDK's FixedZone (upload region); files go to the app's own server whatever the zone.
package com.qiniu.android.common;

public class FixedZone {
    public static final FixedZone zone0 = new FixedZone();
}
