/*
 * Declares an activity that adds nothing of its own to BaseActivity.
 */
package com.welnevia.motorcycle.activity;

import com.welnevia.motorcycle.base.BaseActivity;

public class StydyPic1Activity extends BaseActivity {


}
