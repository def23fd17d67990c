/*
 * Lists the user's coupons for one status and can return a tapped coupon to the calling activity.
 * onCreateView passes the "click" flag to CouponAdapter and sets a listener that sets result 404
 * with the coupon id and its sum as "price", then finishes the activity. It then requests coupons
 * for status type + 1. Each response replaces the list, and showEmpty toggles the empty view from
 * the list size.
 */
package com.welnevia.motorcycle.fragment.now;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.CouponAdapter;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.CouponBean;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的优惠券的一页："type" 为页序号（0 待使用、1 已使用、2 已过期，按 status 1/2/3 查询），
 * "click" 为 1 时是支付时选券：点选一张后以结果码 404 带回 "id" 与 "price"。
 */
public class CouponFragment extends Fragment {
    /**
     * Shared with the adapter; it is cleared and refilled in place so notifyDataSetChanged shows
     * the new contents.
     */
    private List<CouponBean> beans = new ArrayList<>();
    private CouponAdapter adapter;
    private View emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_list, container, false);
        emptyView = view.findViewById(R.id.screens_list_empty);
        int click = getArguments().getInt("click");
        adapter = new CouponAdapter(beans, getActivity(), click);
        adapter.setListener(bean -> {
            Intent data = new Intent();
            data.putExtra("id", bean.getId());
            data.putExtra("price", bean.getSum());
            getActivity().setResult(404, data);
            // This closes the whole host activity, which delivers the result just set.
            getActivity().finish();
        });
        RecyclerView list = view.findViewById(R.id.screens_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        // The page index becomes the server status by adding one; page 2 queries status 3.
        loadCoupons(getArguments().getInt("type") + 1);
        return view;
    }

    private void loadCoupons(int status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(status));
        Activity activity = getActivity();
        HttpClient.get(activity, ApiUrls.discountHouseUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                // A failed request leaves beans as it was and shows the empty view only if it is
                // empty.
                showEmpty();
            }

            @Override
            public void onResponse(String response) {
                // Cleared before the status check, so a reply that is not a success empties the
                // list instead of keeping old coupons.
                beans.clear();
                if (JsonUtils.getStatusCode(response) == 1) {
                    List<CouponBean> list = JsonUtils.fromJsonList(JsonUtils.getDataField(response), CouponBean.class);
                    if (list != null) {
                        beans.addAll(list);
                    }
                }
                adapter.notifyDataSetChanged();
                showEmpty();
            }
        });
    }

    private void showEmpty() {
        // Guards against a call made before onCreateView has set emptyView.
        if (emptyView != null) {
            emptyView.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
