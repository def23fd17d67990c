/*
 * Shows one of four practice list screens, chosen by the integer "type" extra, each with a banner,
 * a title and a RecyclerView of OneDayBean rows. onCreate binds the views, then initView reads
 * type, sets the title and builds the adapter, and only then does initData fill the shared beans
 * list and notify that adapter. For types 0 and 2 the row descriptions carry question counts
 * queried from the Moto table for the user's current subject key from UserPrefs. Tapping a row
 * starts RandomSelectAct with a Bundle whose "type" value selects its mode and whose other keys
 * carry the row's title, code or position.
 */
package com.welnevia.motorcycle.activity.now;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.StatusBarUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.welnevia.motorcycle.greendao.MotoDao;
import com.welnevia.motorcycle.mode.OneDayBean;

import java.util.ArrayList;
import java.util.List;

public class OneDaysActivity extends BaseActivity {
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Title_text)
    TextView titleText;
    /**
     * Backing list shared with the adapter; the add methods only append to it and then notify, so
     * the adapter keeps seeing the same instance.
     */
    private List<OneDayBean> beans = new ArrayList<>();
    private CommonRecyAdapter<OneDayBean> adapter;
    /**
     * Screen mode from the intent extra, -1 when the extra is absent; values 0 to 3 choose the
     * title, row layout, counts and click targets.
     */
    private int type;

    /**
     * Indexes one_days_titles by type, skipping one entry from type 3 upward: type 1 reads index
     * 1, but type 3 reads index 4. A negative type leaves the title as the layout has it.
     */
    private void setTitleText() {
        // 设置标题文字
        if (type >= 0) {
            String[] yiRiyiTi = getResources().getStringArray(R.array.one_days_titles);
            if (type > 2) {
                titleText.setText(yiRiyiTi[type + 1]);
            } else {
                titleText.setText(yiRiyiTi[type]);
            }
        }
    }

    private void setupRecyclerView() {
        // Type 3 gets the two-line ViewHolderTest layout, where every row opens a random selection
        // by position; every other type uses the numbered ViewHolder layout. The choice is made
        // once here, so type must already be set.
        adapter = type == 3 ? new CommonRecyAdapter<OneDayBean>(this, beans, R.layout.item_one_days_test) {
            @Override
            protected ComViewHolder createViewHolder(View itemView, int i) {
                return new ViewHolderTest(itemView);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int i, OneDayBean bean) {
                ViewHolderTest viewHolder = (ViewHolderTest) holder;
                viewHolder.tvItemTittle.setText(bean.getTitle());
                viewHolder.tvDetail.setText(bean.getDesc());
                // 开始抽题
                viewHolder.itemView.setOnClickListener(v -> {
                    openRandomSelectByPosition(bean.getTitle(), i);
                });
            }
        }
                : new CommonRecyAdapter<OneDayBean>(this, beans, R.layout.item_one_days) {
            @Override
            protected ComViewHolder createViewHolder(View itemView, int i) {
                return new ViewHolder(itemView);
            }

            @SuppressLint("NewApi")
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int i, OneDayBean bean) {
                ViewHolder viewHolder = (ViewHolder) holder;
                Drawable drawableRight = null;

                // Type 1 hides the number column, replaces the description with a fixed exam label
                // and uses a different arrow icon; the else branch restores these because views
                // are recycled.
                if (type == 1) {
                    viewHolder.tvDyaFun1.setVisibility(View.GONE);
                    drawableRight = getDrawable(R.mipmap.arrow_rig);
                    viewHolder.tvDayFun3.setText("去考试");
                } else {
                    viewHolder.tvDyaFun1.setVisibility(View.VISIBLE);
                    drawableRight = getDrawable(R.mipmap.icon_right_arrow);
                    viewHolder.tvDayFun3.setText(bean.getDesc());
                }
                if (drawableRight != null) {
                    // Bounds are set to the drawable's minimum size because setCompoundDrawables
                    // draws nothing without bounds.
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    viewHolder.tvDayFun3.setCompoundDrawables(null, null, drawableRight, null);
                }

                // Row numbers are 1-based, so position 0 shows "1".
                viewHolder.tvDyaFun1.setText(i + 1 + "");
                viewHolder.tvDayFun2.setText(bean.getTitle());

                //开始抽题
                viewHolder.itemView.setOnClickListener(v -> {
                    // Targets depend on the row position i, so they rely on the fixed order of the
                    // title arrays loaded in initData.
                    switch (type) {
                        case 0:
                            // Positions 0 to 5 map to subject codes 3, 7, 1, 4, 2, 8, the same
                            // order in which countItemsByType counts them, so both lists have to
                            // change together; each row opens with easylevel 0, isComplete 0 and
                            // titleType 6.
                            if (i == 0) {
                                openSubjectSelect(bean.getTitle(),3,0,0,6);
                            }else if (i == 1) {
                                openSubjectSelect(bean.getTitle(),7,0,0,6);
                            }else if (i == 2) {
                                openSubjectSelect(bean.getTitle(),1,0,0,6);
                            }else if (i == 3) {
                                openSubjectSelect(bean.getTitle(),4,0,0,6);
                            }else if (i == 4) {
                                openSubjectSelect(bean.getTitle(),2,0,0,6);
                            }else if (i == 5) {
                                openSubjectSelect(bean.getTitle(),8,0,0,6);
                            }
                            break;
                        case 1:
                            // The rank mode receives the row position, which openRankSelect shifts
                            // to 1-based.
                            openRankSelect(bean.getTitle(), i);
                            break;
                        case 2:
                            // Positions 0, 1 and 3 open codes 214, 216 and 217 with titleType 1,
                            // matching the count slots. Position 2 opens the title-only random
                            // mode, matching the difficulty count kept in counts[2].
                            switch (i) {
                                case 0:
                                    openSubjectSelect(bean.getTitle(),214,0,0,1);
                                    break;
                                case 1:
                                    openSubjectSelect(bean.getTitle(),216,0,0,1);
                                    break;
                                case 2:
                                    openRandomSelectByTitle(bean.getTitle());
                                    break;
                                case 3:
                                    openSubjectSelect(bean.getTitle(),217,0,0,1);
                                    break;
                            }
                            break;
                        case 3:
                            openRandomSelectByPosition(bean.getTitle(), i);
                            break;
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    // 按分类统计各项题目数量
    private void countItemsByType(int[] counts) {
        //获取数据集
        if (type == 0) {
            // Fills counts in place, so the caller's array must have at least six slots, as
            // initData allocates. Slot order follows the row order the click handler uses.
            int[] preference;
            preference = new int[]{3, 7, 1, 4, 2, 8};
            for (int i = 0; i < 6; i++) {
               counts[i] = countMotosBySubject(preference[i]);
            }
        } else if (type == 2){
            int[] preference;
            // For the kmy key only three codes are counted, in line with the shorter title list
            // initData builds for that key.
            if (UserPrefs.getKm(this).equals("kmy")) {
                 preference = new int[]{214, 216, 0};
            }else {
                 preference = new int[]{214, 216, 0, 217};
            }
            for (int i = 0; i < preference.length; i++) {
                // Slot 2 is counted here with code 0 like the others, but it is replaced after the
                // loop by the number of questions at difficulty level 4 or 5.
                counts[i] = countMotosBySubject(preference[i]);
            }

            // 第三项统计难度等级为 4 或 5 的题目数量
            counts[2] = AppApplication.getDaoSession().getMotoDao().queryBuilder()
                    .where(
                            MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this))
                    ).whereOr(
                            MotoDao.Properties.Easylevel.eq(4),
                            MotoDao.Properties.Easylevel.eq(5)
                    ).list().size();
        }
    }
    // 辅助方法：按分类或题型统计题目数量
    private int countMotosBySubject(int subjectType) {
        // Counts the rows for the current subject key whose classification (type 0) or subject
        // type (other types) contains the code as a LIKE substring. For example, "%1%" matches any
        // value containing 1, such as 214.
        List<?> motos = AppApplication.getDaoSession().getMotoDao()
                .queryBuilder()
                .where(
                        type == 0 ?
                                MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)) :
                                MotoDao.Properties.Kmtype.eq(UserPrefs.getKm(this)),
                        type == 0 ?
                                MotoDao.Properties.SubjectClassification.like("%" + subjectType + "%") :
                                MotoDao.Properties.SubjectType.like("%" + subjectType + "%")
                ).list();
        // A null query result counts as 0.
        return motos != null ? motos.size() : 0;
    }

    /**
     * Makes one bean per title, with its description formatted from text_title_desc using the
     * count at the same index, so counts must be at least as long as the titles. Type 1 passes the
     * untouched six-slot array, so every one of its descriptions is formatted with 0.
     */
    private void addCountedItems(String[] motoTitles, int[] counts) {
        // 遍历每个配置项并填充数据
        for (int i = 0; i < motoTitles.length; i++) {
            OneDayBean oneday = new OneDayBean();
            
            if (counts.length > 0) {
                String desc = getResources().getString(R.string.text_title_desc, counts[i]);
                oneday.setDesc(desc);
            }
            oneday.setTitle(motoTitles[i]);
            beans.add(oneday);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Both parameters are reassigned from the one_days_practice arrays before use, so the values
     * passed in have no effect. Titles and descriptions pair by index, so the text array must be
     * at least as long as the title array.
     */
    private void addStringArrayItems(String[] motoTitles,String[] desc) {
        motoTitles = getResources().getStringArray(R.array.one_days_practice_title);
        desc = getResources().getStringArray(R.array.one_days_practice_text);
        for (int i = 0; i < motoTitles.length; i++) {
            OneDayBean oneday = new OneDayBean();
            oneday.setTitle(motoTitles[i]);
            oneday.setDesc(desc[i]);
            beans.add(oneday);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Mode 6 sends only the row title.
     */
    private void openRandomSelectByTitle(String title) {
        Bundle dataBundle = new Bundle();
        dataBundle.putInt("type",6);
        dataBundle.putString("title",title);
        Intent intent2 = new Intent(this, RandomSelectAct.class);
        intent2.putExtras(dataBundle);
        startActivity(intent2);
    }

    /**
     * Mode 7 sends a 1-based position: row 0 sends 1.
     */
    private void openRandomSelectByPosition(String title, int i) {
        Bundle dataBundle = new Bundle();
        dataBundle.putInt("type",7);
        dataBundle.putString("title",title);
        dataBundle.putInt("position",i + 1);
        Intent intent2 = new Intent(this, RandomSelectAct.class);
        intent2.putExtras(dataBundle);
        startActivity(intent2);
    }

    /**
     * Mode 5; type2 is sent under the subjectType key, separate from the mode value stored under
     * "type".
     */
    private void openSubjectSelect(String title, int type2,int easylevel,int isComplete, int titleType) {
        Bundle dataBundle = new Bundle();
        dataBundle.putInt("type",5);
        dataBundle.putString("title",title);
        dataBundle.putInt("subjectType",type2);
        dataBundle.putInt("easylevel",easylevel);
        dataBundle.putInt("isComplete",isComplete);
        dataBundle.putInt("titleType",titleType);
        Intent intent2 = new Intent(this, RandomSelectAct.class);
        intent2.putExtras(dataBundle);
        startActivity(intent2);
    }

    /**
     * Mode 13 also shifts the position to 1-based before sending it.
     */
    private void openRankSelect(String title, int position) {
        Bundle dataBundle = new Bundle();
        dataBundle.putInt("type",13);
        dataBundle.putString("title",title);
        dataBundle.putInt("position",position + 1);
        Intent intent2 = new Intent(this, RandomSelectAct.class);
        intent2.putExtras(dataBundle);
        startActivity(intent2);
    }

    /**
     * Type has to be read before the title and adapter setup, because both of them branch on it.
     */
    private void initView() {
        type = getIntent().getIntExtra("type", -1);
        setTitleText();
        setupRecyclerView();
    }

    private void initData() {
        // Banner drawables are indexed by type, so only types 0 to 3 can reach the list-filling
        // switch below.
        int[] banners = new int[]{R.mipmap.one_days_practice_tesst_bj, R.mipmap.one_days_list_challenge,
                R.mipmap.one_days_mock_exam, R.mipmap.one_days_practice_nandu};
        // 加载 banner
        ImageLoader2.loadPlaceholder(this,banners[type],ivBanner);
        // Empty defaults: each case replaces the titles it needs, and six count slots cover the
        // longest counted list.
        String[] motoTitles = new String[0];
        int[] counts = new int[6];
        String[] desc = new String[0];
        switch (type) {
            case 0:
                motoTitles = getResources().getStringArray(R.array.one_days_classify_title);
                // 计算各项统计数据
                countItemsByType(counts);
                // 填充列表数据
                addCountedItems(motoTitles, counts);
                break;
            case 1:
                motoTitles = getResources().getStringArray(R.array.one_days_about_title);
                // kms 时去掉最后一个标题
                if (UserPrefs.getKm(this).equals("kms")) {
                    // For kms the titles are copied into a five-slot array without their last
                    // entry, so one_days_about_title must hold at most six entries.
                    String[] filteredTitles = new String[5];
                    for (int i = 0; i < motoTitles.length - 1; i++) {
                        filteredTitles[i] = motoTitles[i];
                    }
                    motoTitles = filteredTitles;
                }
                addCountedItems(motoTitles,counts);
                break;
            case 2:
                // Counting applies the same kmy check as the trimming below, so count slots and
                // titles stay aligned by index.
                countItemsByType(counts);
                motoTitles = getResources().getStringArray(R.array.two_days_practice_title);
                // kmy 时移除最后一个元素
                if (UserPrefs.getKm(this).equals("kmy")) {
                    String[] filteredTitles = new String[motoTitles.length - 1];
                    System.arraycopy(motoTitles, 0, filteredTitles, 0, motoTitles.length - 1);
                    motoTitles = filteredTitles;
                }
                addCountedItems(motoTitles,counts);
                break;
            case 3:
                // Type 3 removes the banner's side margins; this cast requires the banner's parent
                // to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivBanner.getLayoutParams();
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(0);
                ivBanner.setLayoutParams(layoutParams);
                addStringArrayItems(motoTitles,desc);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_days);
        // Binding has to come before initView, which uses titleText and recyclerView.
        ButterKnife.bind(this);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        initView();
        initData();
    }

    @OnClick(R.id.Title_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Numbered row holder: a position number, a title, and either a description or an exam label
     * with a trailing arrow.
     */
    static class ViewHolder extends ComViewHolder {
        @BindView(R.id.tv_dya_fun1)
        TextView tvDyaFun1;
        @BindView(R.id.tv_day_fun2)
        TextView tvDayFun2;
        @BindView(R.id.tv_day_fun3)
        TextView tvDayFun3;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Row holder for the type 3 layout, with a title, a detail line and an action label.
     */
    static class ViewHolderTest extends ComViewHolder {
        @BindView(R.id.tv_item_tittle)
        TextView tvItemTittle;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_to_test)
        TextView tvToTest;

        public ViewHolderTest(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
