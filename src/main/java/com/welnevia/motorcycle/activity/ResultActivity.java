/*
 * Shows the result of a finished exam. initView reads the question total and two error counts from
 * the launching intent's extras and scores them, then fills the title, the summary and the
 * pass/fail icon. onClick sends the screen's buttons either back to MainActivity or into a new
 * RandomSelectAct session. onCreate must bind the views before calling initView, because initView
 * writes to the bound fields.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.ActivityStack;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ResultActivity extends BaseActivity {


    @BindView(R.id.tv_ok_tilte)
    TextView tvOkTilte;
    @BindView(R.id.tv_ok_msg)
    TextView tvOkMsg;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    /**
     * Filled from the extras; stays 0 when the activity starts without extras.
     */
    private int totalCount;
    private int errorCount = 0;
    private int errorCount2 = 0;



    public void initView() {

        Bundle bundle =  getIntent().getExtras();
        // Without extras nothing is written, so the views keep their layout text.
        if (null != bundle) {
            totalCount=bundle.getInt("totalNum");
            errorCount=bundle.getInt("errorNum");
            errorCount2=bundle.getInt("errorNum2");
            bundle.getInt("second");
        int rightCuont = totalCount-errorCount-errorCount2;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
            String currentTime=sdf.format(new Date());
            // Each wrong answer in either count costs 2 points: errorNum 3 and errorNum2 1 give
            // 100 - 6 - 2 = 92.
            int score = 100 - errorCount*2 - errorCount2*2;
            String tilte = currentTime + "考试得分" + score + "分";
            String msg="总共单选题"+totalCount+"道，做对"+rightCuont+"道，错了"+(errorCount+errorCount2)+"道\n 错误的题自动添加到错题库,没做的题系统会自动屏蔽，请注意查看与复习";
            tvOkMsg.setText(msg);

            double test = (double)score/100;
             // Passes when score/100 >= 0.9, that is score >= 90; the 92 example gives 0.92 and
             // shows the ok icon.
             if (test>=0.9) {
                 tilte="考试通过（"+score+"分）";
                 ivOk.setBackgroundResource(R.drawable.selector_ok);
             } else {
                 tilte="考试未通过（"+score+"分）";
                 ivOk.setBackgroundResource(R.drawable.selector_error);
             }
            tvOkTilte.setText(tilte);
        }

    }




    @OnClick({R.id.button1, R.id.button2, R.id.button3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button2:
                // Closes every activity stacked above MainActivity, which returns the user there.
                ActivityStack.getInstance().finishAbove(MainActivity.class);
                break;
            case R.id.button1:
                Bundle bundle=new Bundle();
                bundle.putInt("type",2);
                // Starts a new session with type 2, then finishes so this result screen does not
                // stay behind it.
                goToActivity(RandomSelectAct.class,bundle);
                finish();
                break;
            case R.id.button3:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_exam_result);
        ButterKnife.bind(this);
        initView();
        // Registers this screen on ActivityStack so a later finishAbove call can close it.
        ActivityStack.getInstance().push(this);
    }
}
