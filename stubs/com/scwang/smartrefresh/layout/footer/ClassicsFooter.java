// Stands in for SmartRefreshLayout 1.x's ClassicsFooter: a line of text under the list while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Unlike the library's footer, with icons and pull prompts, this one shows only loading or
 * no-more-data text.
 */
public class ClassicsFooter extends FrameLayout implements RefreshFooter {
    private final TextView title;

    public ClassicsFooter(Context context) {
        super(context);
        LinearLayout center = new LinearLayout(context);
        title = new TextView(context);
        title.setText("正在加载...");
        center.addView(title);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        center.setPadding(0, padding, 0, padding);
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        title.setText(noMoreData ? "没有更多数据了" : "正在加载...");
    }
}
