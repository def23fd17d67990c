/*
 * Shows short centred toasts through a custom layout, reusing one shared instance so repeated
 * messages replace the text of the same toast.
 */
package com.welnevia.motorcycle.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welnevia.motorcycle.R;

public class SingleToast extends Toast {
    /**
     * Created with the first context passed to showText and kept in a static field; later calls
     * reuse it whatever context they pass.
     */
    private static SingleToast instance;
    private Context context;
    private final TextView textView;

    public SingleToast(Context context) {
        super(context);
        this.context = context;
        setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_single, null);
        textView = view.findViewById(R.id.tv_toast_content);
        setView(view);
        setDuration(Toast.LENGTH_SHORT);
    }

    /**
     * Only sets the text; the caller must call show() on the returned toast.
     */
    public static SingleToast showText(Context context, CharSequence msg) {
        if (instance == null) {
            instance = new SingleToast(context);
        }
        instance.setText(msg);

        return instance;
    }

    @Override
    public void setText(int resId) {
        textView.setText(context.getString(resId));
    }

    @Override
    public void setText(CharSequence s) {
        // toString drops any styling spans in the text, and a null message throws.
        textView.setText(s.toString());
    }
}
