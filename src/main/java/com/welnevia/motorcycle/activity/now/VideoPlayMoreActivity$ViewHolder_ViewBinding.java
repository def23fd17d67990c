/*
 * Binds one grid cell's views into VideoPlayMoreActivity.ViewHolder fields, failing if any id is
 * missing or has the wrong type; unbind nulls them again. No click listeners are set here, because
 * item clicks are attached in the activity's bindItem.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class VideoPlayMoreActivity$ViewHolder_ViewBinding implements Unbinder {
  private VideoPlayMoreActivity.ViewHolder target;

  @UiThread
  public VideoPlayMoreActivity$ViewHolder_ViewBinding(VideoPlayMoreActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.ivExam2Video = Utils.findRequiredViewAsType(source, R.id.iv_exam2_video, "field 'ivExam2Video'", ImageView.class);
    // Bound as a plain View with no cast, since the activity only toggles its visibility.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvExam2VideoName = Utils.findRequiredViewAsType(source, R.id.tv_exam2_video_name, "field 'tvExam2VideoName'", TextView.class);
    target.tvExam2VideoViewTimes = Utils.findRequiredViewAsType(source, R.id.tv_exam2_video_view_times, "field 'tvExam2VideoViewTimes'", TextView.class);
    target.tvExam2VideoPassProbability = Utils.findRequiredViewAsType(source, R.id.tv_exam2_video_pass_probability, "field 'tvExam2VideoPassProbability'", TextView.class);
    target.llExam2Video = Utils.findRequiredViewAsType(source, R.id.ll_exam2_video, "field 'llExam2Video'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayMoreActivity.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExam2Video = null;
    target.view = null;
    target.tvExam2VideoName = null;
    target.tvExam2VideoViewTimes = null;
    target.tvExam2VideoPassProbability = null;
    target.llExam2Video = null;
  }
}
