/*
 * Attaches the six text views of an OrderListActivity.ViewHolder order row to their layout ids
 * when constructed, and nulls each of them on unbind. It runs on the UI thread against an inflated
 * item_order row. A missing id fails at construction, naming the field, rather than later when the
 * adapter binds data.
 */
package com.welnevia.motorcycle.activity.now;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnevia.motorcycle.R;

public class OrderListActivity$ViewHolder_ViewBinding implements Unbinder {
  private OrderListActivity.ViewHolder target;

  @UiThread
  public OrderListActivity$ViewHolder_ViewBinding(OrderListActivity.ViewHolder target, View view) {
    this.target = target;

    target.tvOrderName = Utils.findRequiredViewAsType(view, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOderId = Utils.findRequiredViewAsType(view, R.id.tv_oder_id, "field 'tvOderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(view, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(view, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvResultInfo = Utils.findRequiredViewAsType(view, R.id.tv_result_info, "field 'tvResultInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated unbind throws at the check above
    // instead of running twice.
    this.target = null;

    target.tvOrderName = null;
    target.tvOderId = null;
    target.tvOrderTime = null;
    target.tvOrderType = null;
    target.tvPrice = null;
    target.tvResultInfo = null;
  }
}
