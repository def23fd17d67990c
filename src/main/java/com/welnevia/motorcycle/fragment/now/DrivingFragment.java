/*
 * Lists driving schools or coaches for one city and lets the user mark a school. onCreateView
 * shows the city saved in UserPrefs in the header, requests the list filtered by that city's id,
 * and registers for EventDriving. Tapping the header starts CityPickerActivity through the host
 * activity. Each successful response replaces the list, and on the school page (type 0) tapping a
 * row marks it and clears all others. An EventDriving updates the header and reloads for the new
 * city id; registration ends in onDestroyView.
 */
package com.welnevia.motorcycle.fragment.now;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevia.motorcycle.CitySelect.CityPickerActivity;
import com.welnevia.motorcycle.CitySelect.bean.City;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.mode.DrivingBean;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.EventDriving;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.UserPrefs;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 驾校页的一页："type" 0 为驾校，1 为教练，列出报名城市里的（未选城市时列出全部）。顶部显示报名城市，
 * 点击选择城市，选择结果由 DrivingSchoolActivity 以 EventDriving 转来，随后按新城市重新加载。
 */
public class DrivingFragment extends Fragment {
    /**
     * Backing list shared with the adapter; each DrivingBean's select flag holds the current
     * choice.
     */
    private List<DrivingBean> beans = new ArrayList<>();
    private TextView cityView;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Sent to the server as "type", and also decides whether rows can be tapped.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_list, container, false);
        type = getArguments().getInt("type");
        cityView = view.findViewById(R.id.screens_list_head);
        cityView.setVisibility(View.VISIBLE);
        City city = UserPrefs.getCity1(getActivity());
        showCity(city == null ? null : city.getName());
        // With no saved city, load receives null and leaves cityId out of the query.
        load(city == null ? null : String.valueOf(city.getId()));
        // 结果码 99 由 DrivingSchoolActivity 接收
        cityView.setOnClickListener(v -> getActivity().startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), 99));
        RecyclerView list = view.findViewById(R.id.screens_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonRecyAdapter<DrivingBean>(getActivity(), beans, R.layout.screens_item_two_lines) {
            @Override
            protected ComViewHolder createViewHolder(View itemView, int viewType) {
                return new ComViewHolder(itemView) {
                };
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position, DrivingBean item) {
                ((TextView) holder.itemView.findViewById(R.id.screens_item_title)).setText(item.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.screens_item_detail)).setText(item.getHite());
                ((TextView) holder.itemView.findViewById(R.id.screens_item_right)).setText(item.isSelect() ? "已选" : "");
                // Only the school page sets a row listener; coach rows are display only.
                if (type == 0) {
                    holder.itemView.setOnClickListener(v -> {
                        // The choice is exclusive: compared by identity, only the tapped bean
                        // stays selected, and the full redraw updates the "已选" marker on every
                        // row.
                        for (DrivingBean bean : beans) {
                            bean.setSelect(bean == item);
                        }
                        notifyDataSetChanged();
                    });
                }
            }
        };
        list.setAdapter(adapter);
        // Registered only after the header and adapter exist, and unregistered in onDestroyView,
        // so events are handled only while the view is present.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void load(String cityId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        // A null id leaves the parameter out rather than sending an empty value.
        if (cityId != null) {
            params.put("cityId", cityId);
        }
        HttpClient.get(getActivity(), ApiUrls.drivingSchoolUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                // The adapter check skips a response that arrives before the adapter exists; a
                // reply that is not a success leaves the current list as it is.
                if (JsonUtils.getStatusCode(response) == 1 && adapter != null) {
                    List<DrivingBean> list = JsonUtils.fromJsonList(JsonUtils.getDataField(response), DrivingBean.class);
                    beans.clear();
                    beans.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showCity(String name) {
        // A null name shows the "请选择" placeholder after the label.
        cityView.setText("报名城市：" + (name == null ? "请选择" : name) + "  >");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChanged(EventDriving event) {
        showCity(event.getName());
        load(String.valueOf(event.getId()));
    }
}
