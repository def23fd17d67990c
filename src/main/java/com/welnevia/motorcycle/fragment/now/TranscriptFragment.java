/*
 * Shows the current subject's exam records in a list, newest first, and reloads them each time the
 * fragment resumes. Tapping a row does one of two things: in edit mode it ticks or unticks the
 * row, and otherwise it opens RandomSelectAct for that record, but only if the record has stored
 * ids. An EditModeEvent from EventBus switches the mode, clears the selection and reloads. The
 * delete button removes the ticked keys in one transaction, leaves edit mode and posts
 * RecordChangeEvent(true). EventBus registration is tied to the view's lifetime, so events are
 * handled only while the list and empty view exist.
 */
package com.welnevia.motorcycle.fragment.now;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.base.EditModeEvent;
import com.welnevia.motorcycle.base.RecordChangeEvent;
import com.welnevia.motorcycle.greendao.ExamRecordDao;
import com.welnevia.motorcycle.mode.ExamRecord;
import com.welnevia.motorcycle.util.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成绩单：当前科目的模拟考试记录（EXAM_RECORD），新的在前。点一条查看该次错题（type 11）；
 * 编辑模式（EditModeEvent）下勾选后删除，删除后发出 RecordChangeEvent(true)。
 */
public class TranscriptFragment extends Fragment {
    /**
     * The adapter holds this same list object, and loadRecords refills it in place, so the list
     * must never be reassigned or the adapter would keep showing the old one.
     */
    private List<ExamRecord> records = new ArrayList<>();
    /**
     * Holds the primary keys of ticked records, so ticking the same row twice leaves nothing
     * selected; the set is passed as it is to deleteByKeyInTx.
     */
    private Set<Long> selected = new HashSet<>();
    private boolean editMode;
    private RecyclerView list;
    private TextView deleteButton;
    private View emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screens_fragment_list, container, false);
        emptyView = view.findViewById(R.id.screens_list_empty);
        deleteButton = view.findViewById(R.id.screens_list_button);
        deleteButton.setText("删除所选");
        deleteButton.setOnClickListener(v -> deleteSelected());
        // One formatter is created per view and captured by every bind of the adapter below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        list = view.findViewById(R.id.screens_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new CommonRecyAdapter<ExamRecord>(getActivity(), records, R.layout.screens_item_two_lines) {
            @Override
            protected ComViewHolder createViewHolder(View itemView, int viewType) {
                return new ComViewHolder(itemView) {
                };
            }

            // The title passes at 90 or more, so 89 shows 不合格 and 90 shows 合格; the time is split
            // with integer division and remainder, so 125 seconds shows 2分5秒.
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position, ExamRecord item) {
                ((TextView) holder.itemView.findViewById(R.id.screens_item_title))
                        .setText(item.getScore() + "分  " + (item.getScore() >= 90 ? "合格" : "不合格"));
                ((TextView) holder.itemView.findViewById(R.id.screens_item_detail)).setText(
                        format.format(new Date(item.getDate())) + "  用时" + item.getScends() / 60 + "分" + item.getScends() % 60 + "秒");
                // The label appears only when getIds() is non-empty, which is the same test
                // onRecordClick uses before opening the wrong-answer screen; in edit mode it is
                // replaced by a tick-box glyph read from selected.
                String right = TextUtils.isEmpty(item.getIds()) ? "" : "看错题";
                if (editMode) {
                    right = selected.contains(item.getId()) ? "☑" : "☐";
                }
                ((TextView) holder.itemView.findViewById(R.id.screens_item_right)).setText(right);
                // The listener is reattached on every bind so that it captures the record now
                // shown at this recycled position.
                holder.itemView.setOnClickListener(v -> onRecordClick(item));
            }
        });
        // This is paired with unregister in onDestroyView; registering after the views are found
        // matters because onEditMode calls loadRecords, which touches list, emptyView and
        // deleteButton.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up records written while another screen was in front.
        loadRecords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Queries records whose Km equals the saved subject, ordered by Date descending, then
     * refreshes the adapter, the empty view and the delete button. The button's visibility is set
     * only here, so any change to editMode must be followed by this call.
     */
    private void loadRecords() {
        records.clear();
        records.addAll(AppApplication.getDaoSession().getExamRecordDao().queryBuilder()
                .where(ExamRecordDao.Properties.Km.eq(UserPrefs.getKm(getActivity())))
                .orderDesc(ExamRecordDao.Properties.Date).list());
        list.getAdapter().notifyDataSetChanged();
        emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    private void onRecordClick(ExamRecord record) {
        if (editMode) {
            // Set.remove returns false when the key was absent, so a single branch toggles the
            // selection both ways.
            if (!selected.remove(record.getId())) {
                selected.add(record.getId());
            }
            // A full refresh redraws every row's tick glyph from the updated set.
            list.getAdapter().notifyDataSetChanged();
        } else if (!TextUtils.isEmpty(record.getIds())) {
            Bundle bundle = new Bundle();
            // The record is passed as type 11 plus its date under "thisTime", not its primary key.
            // The cast below requires the host activity to be a BaseActivity.
            bundle.putInt("type", 11);
            bundle.putLong("thisTime", record.getDate());
            ((BaseActivity) getActivity()).goToActivity(RandomSelectAct.class, bundle);
        }
    }

    /**
     * The keys are deleted first, then the selection is cleared and edit mode is left, so the
     * reload that follows hides the button and shows the remaining rows. The event is posted last
     * so that listeners see the database already changed.
     */
    private void deleteSelected() {
        AppApplication.getDaoSession().getExamRecordDao().deleteByKeyInTx(selected);
        selected.clear();
        editMode = false;
        loadRecords();
        EventBus.getDefault().post(new RecordChangeEvent(true));
    }

    /**
     * This runs on the main thread because it changes views. Every event, even one repeating the
     * current flag, drops the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditMode(EditModeEvent event) {
        editMode = event.getFlag();
        selected.clear();
        loadRecords();
    }
}
