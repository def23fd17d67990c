/*
 * Declares a dialog with five text views marked for ButterKnife binding. It sets no layout or
 * click handling itself.
 */
package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.welnevia.motorcycle.R;

public class ShareDialog extends Dialog {
    @BindView(R.id.tv_we_chart)
    TextView tvWeChart;
    @BindView(R.id.tv_we_charts)
    TextView tvWeCharts;
    @BindView(R.id.tv_qq)
    TextView tvQQ;
    @BindView(R.id.tv_qqs)
    TextView tvQQS;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    /**
     * Protected, so only subclasses and classes in this package can create it.
     */
    protected ShareDialog(Context context) {
        super(context);
    }
}
