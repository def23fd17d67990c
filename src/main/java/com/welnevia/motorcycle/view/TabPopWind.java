/*
 * Shows a full-screen translucent popup holding a five-column grid of numbered cells, one per Exam
 * in the list passed in. Each cell is colored by whether that question was answered and whether
 * the recorded choice matches the stored answer. The constructor inflates the layout and
 * configures the window, then calls initViews, which finds the list and calls setupAdapter to
 * build the adapter and grid. The caller should then call setListener and setShowMode before
 * showing the popup. A tapped cell hands its index to the listener and closes the popup, and
 * showMode is read each time a cell binds.
 */
package com.welnevia.motorcycle.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckedTextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.mode.Exam;

import java.util.List;

public class TabPopWind extends PopupWindow {
    private Context context;
    private View contentView;
    private XRecyclerView recyclerView;
    private CommonRecyAdapter adapter;
    private OnItemSelectListener listener;
    private List<Exam> exams;
    /**
     * Read by bindItem at bind time. When it is 2, every answered cell is drawn white whatever its
     * correctness; otherwise a wrong choice turns the cell redE.
     */
    private int showMode;

    public TabPopWind(Activity context, List<Exam> exams) {
        this.context = context;
        this.exams = exams;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's own layout params are ignored and the
        // MATCH_PARENT width and height set below decide the window size.
        contentView = inflater.inflate(R.layout.popwin_tab, null);
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Must run after setContentView so the list can be found in contentView. It also builds
        // the adapter, so the grid is filled before the popup is first shown.
        initViews(contentView);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.out_to_right);
        // The root fills the screen behind the grid, so a tap on the root outside the list closes
        // the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Builds an anonymous CommonRecyAdapter over exams whose rows are FuncationHodler cells,
     * attaches it to the list in a five-column grid, and routes cell clicks to the listener.
     */
    public void setupAdapter() {
        adapter = new CommonRecyAdapter<Exam>(context, exams, R.layout.item_fun) {
            @Override
            protected ComViewHolder createViewHolder(View itemView, int itemType) {
                FuncationHodler hodler = new FuncationHodler(itemView);
                return hodler;
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder viewHolder, int p, Exam exam) {
                FuncationHodler hodler = (FuncationHodler) viewHolder;
                if (exam != null) {
                    // p + 1 is evaluated before the string concatenation, so position 0 shows "1"
                    // and position 9 shows "10".
                    hodler.mTvFunname.setText(p + 1 + "");
                    // Types 1 and 2 are judged from getSelectPos()[0] alone, where 0 counts as
                    // unanswered. Every other type scans the whole array, one slot per option.
                    if (exam.getType() == 1 || exam.getType() == 2) {
                        if (exam.getSelectPos()[0] != 0) {
                            hodler.mTvFunname.setChecked(true);
                            hodler.mTvFunname.setTextColor(context.getResources().getColor(R.color.white));
                            // Two switches turn the stored answer into the same numeric code held
                            // in getSelectPos()[0]. "A" or "正确" gives 1, "B" or "错误" gives 2, "C"
                            // gives 3, "D" gives 4, and any other answer gives 0.
                            int sePos = -1;
                            String answer = exam.getAnswer();
                            switch (answer) {
                                case "A":
                                    sePos = 0;
                                    break;
                                case "正确":
                                    sePos = 1;
                                    break;
                                case "B":
                                    sePos = 2;
                                    break;
                                case "错误":
                                    sePos = 3;
                                    break;
                                case "C":
                                    sePos = 4;
                                    break;
                                case "D":
                                    sePos = 5;
                                    break;
                            }
                            // Example: answer "B" becomes 2 in the first switch and stays 2 here,
                            // so a recorded choice of 2 stays white and a choice of 1 turns redE.
                            switch (sePos) {
                                case 0:
                                case 1:
                                    sePos = 1;
                                    break;
                                case 2:
                                case 3:
                                    sePos = 2;
                                    break;
                                case 4:
                                    sePos = 3;
                                    break;
                                case 5:
                                    sePos = 4;
                                    break;
                                default:
                                    sePos = 0;
                                    break;
                            }
                            // showMode 2 paints every answered cell white, so right and wrong
                            // answers look the same.
                            if (exam.getSelectPos()[0] == sePos || showMode == 2) {
                                hodler.mTvFunname.setTextColor(context.getResources().getColor(R.color.white));
                            } else {
                                hodler.mTvFunname.setTextColor(context.getResources().getColor(R.color.redE));
                            }
                        } else {
                            // Unanswered cells are unchecked and drawn in color_789.
                            hodler.mTvFunname.setChecked(false);
                            hodler.mTvFunname.setTextColor(context.getResources().getColor(R.color.color_789));

                        }

                    } else {
                        // Any nonzero slot counts as answered.
                        Integer[] selects = exam.getSelectPos();
                        String se = "";
                        boolean select = false;
                        for (Integer avalue : selects) {
                            if (avalue != 0) {
                                select = true;
                                break;
                            }
                        }

                        if (select) {
                            hodler.mTvFunname.setChecked(true);
                            hodler.mTvFunname.setTextColor(context.getResources().getColor(R.color.white));
                            String as = exam.getAnswer();
                            // Each nonzero slot at index 0 to 5 appends the letter at that index,
                            // A to F, in index order. Slots [1,0,1,0] build "AC", and slots past
                            // index 5 add nothing.
                            for (int a = 0; a < selects.length; a++) {
                                if (a == 0) {
                                    if (selects[a] == 0) {
                                        continue;
                                    }
                                    se += "A";
                                } else if (a == 1) {
                                    if (selects[a] == 0) {
                                        continue;
                                    }
                                    se += "B";
                                } else if (a == 2) {
                                    if (selects[a] == 0) {
                                        continue;
                                    }
                                    se += "C";
                                } else if (a == 3) {
                                    if (selects[a] == 0) {
                                        continue;
                                    }
                                    se += "D";
                                } else if (a == 4) {
                                    if (selects[a] == 0) {
                                        continue;
                                    }
                                    se += "E";
                                } else if (a == 5) {
                                    if (selects[a] == 0) {
                                        continue;
                                    }
                                    se += "F";
                                }

                            }
                            // The built string must equal the stored answer exactly, so order and
                            // case matter: "AC" matches "AC" but not "CA".
                            if (as.equals(se) || showMode == 2) {
                                hodler.mTvFunname.setTextColor(context.getResources().getColor(R.color.white));
                            } else {
                                hodler.mTvFunname.setTextColor(context.getResources().getColor(R.color.redE));
                            }

                        } else {
                            hodler.mTvFunname.setChecked(false);
                            hodler.mTvFunname.setTextColor(context.getResources().getColor(R.color.color_789));

                        }

                    }
                }
            }
        };
        // Five cells per row. Reverse layout is off, so numbering runs from the top-left to the
        // bottom-right.
        GridLayoutManager mRecyManager = new GridLayoutManager(context, 5);
        mRecyManager.setReverseLayout(false);
        recyclerView.setLayoutManager(mRecyManager);
        recyclerView.setAdapter(adapter);
        // The list only shows the fixed grid, so pull-to-refresh is turned off.
        recyclerView.setPullRefreshEnabled(false);
        adapter.setItemClickListener(new ComViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The clicked position is reduced by one before it reaches the listener, so a
                // click reported as 1 arrives as index 0. setListener must have been called before
                // the first tap, and the popup closes after the callback returns.
                listener.onSelect(position - 1);
                dismiss();
            }
        });
    }

    /**
     * Called from the constructor with the inflated content view. recyle_list must exist in that
     * layout, because setupAdapter uses recyclerView straight away.
     */
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyle_list);
        setupAdapter();
    }

    /**
     * Cell holder whose only view is the CheckedTextView that shows the number and carries the
     * checked state and color.
     */
    class FuncationHodler extends ComViewHolder {
        @BindView(R.id.tv_funname)
        CheckedTextView mTvFunname;

        public FuncationHodler(View view) {
            super(view);
            // Fills mTvFunname from the item view through the matching _ViewBinding class.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Only stores the listener; it is invoked from the cell click handler.
     */
    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index of the tapped cell, already one less than the adapter position.
     */
    public interface OnItemSelectListener {
        public void onSelect(int postion);
    }

    /**
     * Only affects cells bound after the call; cells already on screen keep their colors until
     * they are rebound.
     */
    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }
}
