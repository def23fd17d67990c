/*
 * Shows topic names as a numbered list and turns a tap on a row into a quiz screen launch. getView
 * fills each row with a 1-based number, a badge chosen by typeTopic and the item text, and
 * attaches a click that calls openTopic. openTopic maps typeTopic and the tapped position to a
 * subject type, difficulty, completion flag and title type, then hands them to openSubjectList,
 * except for one entry that goes to openRandomSelect. Both start RandomSelectAct, and the int
 * under "type" in the extras tells the two apart.
 */
package com.welnevia.motorcycle.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.activity.RandomSelectAct;
import com.welnevia.motorcycle.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class TopicItemAdapter extends BaseAdapter {
    private Context context;
    private List<String> items = new ArrayList<>();
    /**
     * Set once in the constructor; it picks both the row badge in getView and the branch of
     * openTopic for every row of this adapter.
     */
    private int typeTopic = 0;

    public TopicItemAdapter(Context context, List<String> items, int typeTopic) {
        this.context = context;
        this.items = items;
        this.typeTopic = typeTopic;
    }

    /**
     * A position a branch does not cover, or a type outside 0 to 4, ends the method without
     * starting anything. The locals keep their zero defaults unless a branch sets them, so
     * easyLevel stays 0 everywhere except type 2 pos 0 and type 3.
     */
    private void openTopic(int type, int pos) {
        String longName = "";
        int subjectType = 0;
        int easyLevel = 0;
        int isComplete = 0;
        int titleType = 0;

        switch (type) {
            case 0:
                if (pos < 0 || pos > 2) {
                    return;
                }
                longName = items.get(pos);
                // Subject types count up from 301 by position: pos 0 gives 301 and pos 2 gives
                // 303.
                subjectType = 301 + pos;
                titleType = 1;
                break;
            case 1:
                if (pos == 0) {
                    longName = items.get(pos);
                    subjectType = 201;
                    // Only the first entry of this group sends isComplete as 1; pos 1 keeps 0.
                    isComplete = 1;
                } else if (pos == 1) {
                    longName = items.get(pos);
                    subjectType = 202;
                } else {
                    return;
                }
                titleType = 2;
                break;
            case 2:
                if (pos == 0) {
                    longName = items.get(pos);
                    easyLevel = 5;
                    titleType = 4;
                } else if (pos == 1) {
                    longName = items.get(pos);
                    titleType = 5;
                } else {
                    return;
                }
                // Both entries of this group send subject type 0 and differ by title type, 4 or 5,
                // and only the first also sets easyLevel to 5.
                subjectType = 0;
                break;
            case 3:
                // Positions 0 to 2 and 4 map to easyLevel 1, 2, 3 and 5 with subject type 0;
                // position 3 skips the subject list and goes through openRandomSelect instead.
                switch (pos) {
                    case 0:
                        subjectType = 0;
                        easyLevel = 1;
                        break;
                    case 1:
                        subjectType = 0;
                        easyLevel = 2;
                        break;
                    case 2:
                        subjectType = 0;
                        easyLevel = 3;
                        break;
                    case 3:
                        openRandomSelect(items.get(pos));
                        return;
                    case 4:
                        subjectType = 0;
                        easyLevel = 5;
                        break;
                    default:
                        return;
                }
                longName = items.get(pos);
                titleType = 3;
                break;
            case 4:
                // the subject type depends on the current subject ("kmy" or not)
                switch (pos) {
                    case 0:
                        longName = items.get(pos);
                        subjectType = 201;
                        titleType = 7;
                        break;
                    case 1:
                        longName = items.get(pos);
                        subjectType = 202;
                        titleType = 7;
                        break;
                    case 2:
                        longName = items.get(pos);
                        subjectType = 203;
                        titleType = 7;
                        break;
                    case 3:
                        // For pos 3 to 11 the non-"kmy" values run ahead of the "kmy" ones: for
                        // example, pos 5 gives 206 under "kmy" and 209 otherwise.
                        if (UserPrefs.getKm(context).equals("kmy")) {
                            longName = items.get(pos);
                            subjectType = 204;
                        } else {
                            longName = items.get(pos);
                            subjectType = 206;
                        }
                        titleType = 7;
                        break;
                    case 4:
                        if (UserPrefs.getKm(context).equals("kmy")) {
                            longName = items.get(pos);
                            subjectType = 205;
                        } else {
                            longName = items.get(pos);
                            subjectType = 207;
                        }
                        titleType = 7;
                        break;
                    case 5:
                        if (UserPrefs.getKm(context).equals("kmy")) {
                            longName = items.get(pos);
                            subjectType = 206;
                        } else {
                            longName = items.get(pos);
                            subjectType = 209;
                        }
                        titleType = 7;
                        break;
                    case 6:
                        if (UserPrefs.getKm(context).equals("kmy")) {
                            longName = items.get(pos);
                            subjectType = 207;
                        } else {
                            longName = items.get(pos);
                            subjectType = 210;
                        }
                        titleType = 7;
                        break;
                    case 7:
                        if (UserPrefs.getKm(context).equals("kmy")) {
                            longName = items.get(pos);
                            subjectType = 209;
                        } else {
                            longName = items.get(pos);
                            subjectType = 212;
                        }
                        titleType = 7;
                        break;
                    case 8:
                        if (UserPrefs.getKm(context).equals("kmy")) {
                            longName = items.get(pos);
                            subjectType = 210;
                        } else {
                            longName = items.get(pos);
                            subjectType = 213;
                        }
                        titleType = 7;
                        break;
                    case 9:
                        if (UserPrefs.getKm(context).equals("kmy")) {
                            longName = items.get(pos);
                            subjectType = 212;
                        } else {
                            longName = items.get(pos);
                            subjectType = 214;
                        }
                        // From pos 9 on, the title type switches from 7 to 1.
                        titleType = 1;
                        break;
                    case 10:
                        if (UserPrefs.getKm(context).equals("kmy")) {
                            longName = items.get(pos);
                            subjectType = 213;
                        } else {
                            longName = items.get(pos);
                            subjectType = 216;
                        }
                        titleType = 1;
                        break;
                    case 11:
                        if (UserPrefs.getKm(context).equals("kmy")) {
                            longName = items.get(pos);
                            subjectType = 214;
                        } else {
                            longName = items.get(pos);
                            subjectType = 217;
                        }
                        titleType = 1;
                        break;
                    // The last entry ignores the current subject and always sends 216, the same
                    // value pos 10 gives outside "kmy".
                    case 12:
                        longName = items.get(pos);
                        subjectType = 216;
                        titleType = 1;
                        break;
                    default:
                        return;
                }
                break;
            default:
                return;
        }

        // Reached only by branches that broke out of the switch, because every rejecting path has
        // already returned.
        openSubjectList(longName,
                subjectType, easyLevel,
                isComplete, titleType);
    }

    /**
     * Sends type 6 with the tapped item's text as the title, without any of the subject extras
     * that openSubjectList adds.
     */
    private void openRandomSelect(String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putString("title", name);
        Intent intent = new Intent(context, RandomSelectAct.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Type 5 goes with the subject extras. longName is sent both as the title and as
     * subjectTypeName, and the difficulty is stored under the lowercase key "easylevel", which the
     * receiver has to read with the same spelling.
     */
    private void openSubjectList(String longName, int subjectType,
                                 int easyLevel, int isComplete, int titleType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);
        bundle.putString("title", longName);
        bundle.putString("subjectTypeName", longName);
        bundle.putInt("subjectType", subjectType);
        bundle.putInt("easylevel", easyLevel);
        bundle.putInt("isComplete", isComplete);
        bundle.putInt("titleType", titleType);
        Intent intent = new Intent(context, RandomSelectAct.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so they shift whenever the list changes.
        return position;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NewApi"})
    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        ViewHolder holder;

        // Rows are recycled: a view is inflated only when none is passed in, and its holder is
        // kept in the view's tag so later binds skip the id lookups.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(2131493113, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A typeTopic outside 0 to 4 leaves the badge background as the inflated or recycled view
        // already had it.
        switch (typeTopic) {
            case 0:
                holder.tvPosNum.setBackground(context.getDrawable(2131623985));
                break;
            case 1:
                holder.tvPosNum.setBackground(context.getDrawable(2131623987));
                break;
            case 2:
                holder.tvPosNum.setBackground(context.getDrawable(2131623993));
                break;
            case 3:
                holder.tvPosNum.setBackground(context.getDrawable(2131623989));
                break;
            case 4:
                holder.tvPosNum.setBackground(context.getDrawable(2131623991));
                break;
        }

        // Numbers are shown from 1, so position 0 reads "1".
        holder.tvPosNum.setText(String.valueOf(pos + 1));
        holder.tvNameDsc.setText(items.get(pos));
        // The listener is replaced on every bind so that a recycled view opens the topic for its
        // current position, not for the one it was first built for.
        view.setOnClickListener(v -> openTopic(typeTopic, pos));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tvPosNum)
        TextView tvPosNum;
        @BindView(R.id.tvNameDsc)
        TextView tvNameDsc;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
