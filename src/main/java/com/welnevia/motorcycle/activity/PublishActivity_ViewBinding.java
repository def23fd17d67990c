/*
 * Binds the views of a publish screen's layout to the fields of a PublishActivity. Clicks on the
 * publish button, the eight label views and the back button all go to the activity's onViewClicked
 * method. The constructor looks up each view by id in the source view, casts it to the field's
 * declared type and stores it on the target. For clickable views it also keeps the view here, so
 * the listener can be removed later. unbind may run once; afterwards the activity's view fields
 * are null and none of these views holds a listener that reaches the activity.
 */
package com.welnevia.motorcycle.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.view.XEditText;

/**
 * The View fields mirror the views that got a click listener; they are read only in unbind, which
 * uses them to detach those listeners.
 */
public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private PublishActivity target;

  private View viewTvPublishBtn;

  private View viewTvPublishLabel1;

  private View viewTvPublishLabel2;

  private View viewTvPublishLabel3;

  private View viewTvPublishLabel4;

  private View viewTvPublishLabel5;

  private View viewTvPublishLabel6;

  private View viewTvPublishLabel7;

  private View viewTvPublishLabel8;

  private View viewBackBtn;

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message on failure; the one view found here is
    // cast into the field, kept in viewTvPublishBtn for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_publish_btn, "field 'tv_publish_btn' and method 'onViewClicked'");
    target.tv_publish_btn = Utils.castView(view, R.id.tv_publish_btn, "field 'tv_publish_btn'", TextView.class);
    viewTvPublishBtn = view;
    // DebouncingOnClickListener turns itself off after a click and posts a re-enable to the view.
    // A second click on this or any other debounced view that arrives before that re-enable runs
    // is ignored, so a fast double tap on publish reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only, with no listener; the view behind et_publish_desc must be an
    // XEditText or the lookup throws.
    target.et_publish_desc = Utils.findRequiredViewAsType(source, R.id.et_publish_desc, "field 'et_publish_desc'", XEditText.class);
    // Each label repeats the publish button's steps. All of them share one onViewClicked handler,
    // which receives the clicked view and so can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_publish_label1, "field 'tv_publish_label1' and method 'onViewClicked'");
    target.tv_publish_label1 = Utils.castView(view, R.id.tv_publish_label1, "field 'tv_publish_label1'", TextView.class);
    viewTvPublishLabel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_label2, "field 'tv_publish_label2' and method 'onViewClicked'");
    target.tv_publish_label2 = Utils.castView(view, R.id.tv_publish_label2, "field 'tv_publish_label2'", TextView.class);
    viewTvPublishLabel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_label3, "field 'tv_publish_label3' and method 'onViewClicked'");
    target.tv_publish_label3 = Utils.castView(view, R.id.tv_publish_label3, "field 'tv_publish_label3'", TextView.class);
    viewTvPublishLabel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_label4, "field 'tv_publish_label4' and method 'onViewClicked'");
    target.tv_publish_label4 = Utils.castView(view, R.id.tv_publish_label4, "field 'tv_publish_label4'", TextView.class);
    viewTvPublishLabel4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_label5, "field 'tv_publish_label5' and method 'onViewClicked'");
    target.tv_publish_label5 = Utils.castView(view, R.id.tv_publish_label5, "field 'tv_publish_label5'", TextView.class);
    viewTvPublishLabel5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_label6, "field 'tv_publish_label6' and method 'onViewClicked'");
    target.tv_publish_label6 = Utils.castView(view, R.id.tv_publish_label6, "field 'tv_publish_label6'", TextView.class);
    viewTvPublishLabel6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_label7, "field 'tv_publish_label7' and method 'onViewClicked'");
    target.tv_publish_label7 = Utils.castView(view, R.id.tv_publish_label7, "field 'tv_publish_label7'", TextView.class);
    viewTvPublishLabel7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_label8, "field 'tv_publish_label8' and method 'onViewClicked'");
    target.tv_publish_label8 = Utils.castView(view, R.id.tv_publish_label8, "field 'tv_publish_label8'", TextView.class);
    viewTvPublishLabel8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title and the photo RecyclerView are plain fields without click handling.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.list_publish_photo = Utils.findRequiredViewAsType(source, R.id.list_publish_photo, "field 'list_publish_photo'", RecyclerView.class);
    // The back button gets a listener but has no activity field, so viewBackBtn is the only
    // reference kept for removing that listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases in two passes: first the activity's twelve view fields, then each of the ten listened
   * views loses its listener and its reference here.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // Reading and clearing this.target before anything else makes a second call throw
    // IllegalStateException rather than repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_publish_btn = null;
    target.et_publish_desc = null;
    target.tv_publish_label1 = null;
    target.tv_publish_label2 = null;
    target.tv_publish_label3 = null;
    target.tv_publish_label4 = null;
    target.tv_publish_label5 = null;
    target.tv_publish_label6 = null;
    target.tv_publish_label7 = null;
    target.tv_publish_label8 = null;
    target.title_text = null;
    target.list_publish_photo = null;

    // Each anonymous listener captures target, so without these calls a view that outlives the
    // activity would still reach it.
    viewTvPublishBtn.setOnClickListener(null);
    viewTvPublishBtn = null;
    viewTvPublishLabel1.setOnClickListener(null);
    viewTvPublishLabel1 = null;
    viewTvPublishLabel2.setOnClickListener(null);
    viewTvPublishLabel2 = null;
    viewTvPublishLabel3.setOnClickListener(null);
    viewTvPublishLabel3 = null;
    viewTvPublishLabel4.setOnClickListener(null);
    viewTvPublishLabel4 = null;
    viewTvPublishLabel5.setOnClickListener(null);
    viewTvPublishLabel5 = null;
    viewTvPublishLabel6.setOnClickListener(null);
    viewTvPublishLabel6 = null;
    viewTvPublishLabel7.setOnClickListener(null);
    viewTvPublishLabel7 = null;
    viewTvPublishLabel8.setOnClickListener(null);
    viewTvPublishLabel8 = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
