/*
 * Lists the user's orders. onCreate binds the views, sets the title and attaches an adapter over
 * the orders list, then requests the order endpoint once. A response with status 1 has its data
 * field parsed into MyOrder.DataBean items, which are appended and displayed. A request error, or
 * a status-1 response with no data or no resulting orders, hides the list and shows the
 * empty-state view, while responses with other statuses change nothing on screen.
 */
package com.welnevia.motorcycle.activity.now;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.mode.MyOrder;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.Title_text)
    TextView titleText;
    /**
     * Shared with the adapter and only ever appended to before a notify.
     */
    private List<MyOrder.DataBean> orders = new ArrayList<>();
    private CommonRecyAdapter<MyOrder.DataBean> adapter;

    private void setupAdapter() {
        adapter = new CommonRecyAdapter<MyOrder.DataBean>(this, orders, R.layout.item_order) {

            @Override
            protected ComViewHolder createViewHolder(View itemView, int i) {
                return new ViewHolder(itemView);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int i, MyOrder.DataBean myOrder) {

                ViewHolder viewHolder = (ViewHolder) holder;
                // Most fields are read from orders by position, but the validity date comes from
                // the bound item; both refer to the same element.
                viewHolder.tvOderId.setText(orders.get(i).getOrderId());
                viewHolder.tvOrderTime.setText(orders.get(i).getTime());
                viewHolder.tvPrice.setText("￥" + orders.get(i).getSum());
                viewHolder.tvResultInfo.setText("有效期：" + myOrder.getStopTime());

                // Only payment types 1 and 2 get a label; other values set no text here.
                switch (orders.get(i).getType()){
                    case 1:
                        viewHolder.tvOrderType.setText("微信支付");
                        break;
                    case 2:
                        viewHolder.tvOrderType.setText("支付宝支付");
                        break;
                }
            }
        };
    }

    private void initView() {
        titleText.setText("我的订单");
        setupAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyview.setLayoutManager(manager);
        recyview.setAdapter(adapter);
    }

    private void loadOrders() {
        // The request is sent with no query parameters.
        HashMap<String, String> params = new HashMap<>();
        HttpClient.get(this, ApiUrls.orderUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                // On failure the empty-state view replaces the list.
                llNull.setVisibility(View.VISIBLE);
                recyview.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                if (1 == JsonUtils.getStatusCode(response)) {
                    response = JsonUtils.getDataField(response);
                    List<MyOrder.DataBean> orders1;
                    // An empty data string skips parsing and falls through to the empty-state
                    // view, as does a parsed result that leaves orders empty.
                    if (!response.isEmpty()){
                        orders1 = JsonUtils.fromJsonList(response,MyOrder.DataBean.class);
                        orders.addAll(orders1);
                        adapter.notifyDataSetChanged();
                        if (orders.size() != 0){
                            return;
                        }
                    }
                    llNull.setVisibility(View.VISIBLE);
                    recyview.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initView();
        // Loading runs after initView so that the adapter exists when the callback notifies it.
        loadOrders();
    }

    @OnClick(R.id.Title_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Holder for an item_order row: order name, id, time, payment type, price and validity text.
     */
    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_oder_id)
        TextView tvOderId;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_result_info)
        TextView tvResultInfo;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
