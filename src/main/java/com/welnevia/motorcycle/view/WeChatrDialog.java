/*
 * Shows a centered dialog, 70% of the screen width, with a stored name, a two-column grid of
 * icon-and-label cells, a button that copies the name and then calls AppUtils.jumpToApp, and a
 * close icon. The constructor inflates and binds the layout, sizes the window, wires the clicks,
 * and then calls setupRecyclerView before loadItems. That order matters because loadItems notifies
 * the adapter that setupRecyclerView creates. Until loadItems runs, the beans list that was handed
 * to the adapter is still empty.
 */
package com.welnevia.motorcycle.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.util.AppUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.mode.WeChartBean;

import java.util.ArrayList;
import java.util.List;

public class WeChatrDialog extends Dialog {

    @BindView(R.id.tv_dialog_fun_3)
    TextView tvDialogFun3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.iv_eed_envelope_close)
    ImageView ivEedEnvelopeClose;

    private CommonRecyAdapter<WeChartBean> adapter;
    /**
     * Starts empty. It is passed to the adapter when the adapter is built, and loadItems fills it
     * later.
     */
    private List<WeChartBean> beans = new ArrayList<>();
    private Context context;

    public WeChatrDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;

        View localView = LayoutInflater.from(context).inflate(R.layout.dialog_we_chart, null);

        // The annotated view fields stay null until this bind, so every use of them below depends
        // on it running first.
        ButterKnife.bind(this, localView);

        this.setContentView(localView);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The cast truncates, so a 1080-pixel screen gives 756 and a 1081-pixel screen also gives
        // 756 (756.7 truncated).
        layoutParams.width = (int) (screenWidth * 0.70);   // 宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setGravity(Gravity.CENTER);

        // 复制
        tvBtn.setOnClickListener(v -> {
            // 复制
            AppUtils.copyText(context, tvDialogFun3.getText().toString().trim());
            // 跳转
            AppUtils.jumpToApp(context, this);
        });
        ivEedEnvelopeClose
                .setOnClickListener(v -> dismiss());

        // The button's listener reads this text back, trimmed, when it copies.
        tvDialogFun3.setText(UserPrefs.getCommentName(context));

        setupRecyclerView();

        loadItems();
    }

    @SuppressLint({"NewApi", "UseCompatLoadingForDrawables"})
    private void setupRecyclerView() {
        adapter = new CommonRecyAdapter<WeChartBean>(context, beans, R.layout.item_we_chart) {
            @Override
            protected ComViewHolder createViewHolder(View view, int viewType) {
                // Returning the nested ViewHolder is what lets bindItem cast the holder back to
                // it.
                return new ViewHolder(view);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position, WeChartBean weChartBean) {
                super.bindItem(holder, position, weChartBean);
                ViewHolder holder1 = (ViewHolder) holder;
                Drawable drawable = WeChatrDialog.this.context.getDrawable(weChartBean.getIcon());
                if (drawable != null) {
                    // setCompoundDrawables does not size the drawable itself, so its bounds are
                    // set to its minimum size first. When getDrawable returns null, the cell keeps
                    // no icon but still gets its text.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    holder1.tvTitle.setCompoundDrawables(null, drawable, null, null);
                }
                holder1.tvTitle.setText(weChartBean.getName());
            }
        };

        // 配置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // Two columns, so for example five items fill three rows, with the last row holding one
        // cell.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void loadItems() {
        // Each string becomes one cell, paired with the mipmap icon_dialog_we_chart_N, where N is
        // its 1-based index. For example, the third string gets icon_dialog_we_chart_3.
        String[] wes = context.getResources().getStringArray(R.array.wes);

        for (int i = 0, len = wes.length; i < len; i++) {
            beans.add(new WeChartBean(wes[i], getMipmapId("icon_dialog_we_chart_" + (i + 1))));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Resolves a mipmap by name at runtime in the app's package. The lookup returns 0 when no
     * mipmap has that name.
     */
    public int getMipmapId(String fieldName) {
        Context c = getContext();
        return context.getResources().getIdentifier(fieldName, "mipmap", c.getPackageName());
    }
}
