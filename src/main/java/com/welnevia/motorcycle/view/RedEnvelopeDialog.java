/*
 * Shows a dialog that displays a price and, when its redeem view is tapped, posts the given id as
 * JSON to a discount endpoint. On a response whose status code is 1, it notifies the optional
 * success listener and closes. A network error shows a toast and leaves the dialog open. The
 * layout is inflated and bound in the constructor, so the views are ready before the caller shows
 * the dialog.
 */
package com.welnevia.motorcycle.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.util.JsonUtils;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RedEnvelopeDialog extends Dialog {
    private Context context;
    /**
     * Optional and read only when a redeem succeeds, so it may be set any time before then.
     */
    private OnSuccessListener listener;

    @BindView(R.id.iv_eed_envelope_close)
    ImageView ivEedEnvelopeClose;
    @BindView(R.id.tv_do_end_fun_desc2)
    TextView tvDoEndFunDesc2;
    @BindView(R.id.tv_do_end_fun2)
    TextView tvDoEndFun2;
    @BindView(R.id.tv_red_fun_desc1)
    TextView tvRedFunDesc1;
    @BindView(R.id.iv_red_fun)
    TextView ivRedFun;

    public RedEnvelopeDialog(@NonNull Context context, final int id, int price) {
        super(context, 2131755569);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(2131493017, null);
        // Binding must come before the setText and click-listener calls below, which use the bound
        // fields.
        ButterKnife.bind(this, view);
        setContentView(view);
        setCancelable(true);

        // The price is shown as its plain integer string, so 1500 becomes "1500".
        tvDoEndFun2.setText(String.valueOf(price));

        ivEedEnvelopeClose.setOnClickListener((v) -> {
            dismiss();
        });

        ivRedFun.setOnClickListener((v) -> {
            redeem(id);
        });
    }

    private void redeem(int id) {
        JSONObject object = new JSONObject();

        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.postJson(context, ApiUrls.discountHouseAltUrl, object.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                e.printStackTrace();
                Toast.makeText(context, context.getString(R.string.toast_network_request_failure), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                // Any status other than 1 leaves the dialog open and shows no message.
                if (JsonUtils.getStatusCode(response) == 1) {

                    if (listener != null)
                        listener.onSuccess();

                    dismiss();
                }
            }
        }, this);
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        void onSuccess();
    }
}
