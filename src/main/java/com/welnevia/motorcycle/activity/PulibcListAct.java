/*
 * Shows a list of practice-paper titles built in memory from the intent's type and specialType
 * extras, and opens RandomSelectAct for the tapped entry. onCreate sets the layout and binds the
 * views. It then calls initView, which reads the extras, has setupAdapter install the adapter and
 * click handling, and has initData fill pageList and refresh the adapter. pageList is shared by
 * the adapter and initData, so rows appear only after initData's notifyDataSetChanged. The tapped
 * position, together with type and specialType, is passed on to the next screen.
 */
package com.welnevia.motorcycle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.adapter.ComViewHolder;
import com.welnevia.motorcycle.adapter.CommonRecyAdapter;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.util.PageTrackManager;
import com.welnevia.motorcycle.mode.PageMode;
import com.welnevia.motorcycle.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class PulibcListAct extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recyview)
    XRecyclerView recyview;
    /**
     * type and specialType stay 0 when the intent has no extras, and Bundle.getInt also gives 0
     * for a missing key; no branch in initData matches 0, so the list stays empty.
     */
    private int type;
    private CommonRecyAdapter adapter;
    /**
     * Backing list handed to the adapter; initData appends to it in place, so the adapter shows
     * the new items without being recreated.
     */
    private List<PageMode> pageList=new ArrayList<>();
    private ConfirmDialog loadingDialog;
    private String title;
    private int specialType;

    @OnClick(R.id.backBtn)
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chapter_ruler);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Creates the adapter over pageList with rows from item_title_pagelist, each wrapped in a
     * TitleHodler. It must run before initData, which calls adapter.notifyDataSetChanged and would
     * find adapter still null otherwise.
     */
    public void setupAdapter() {
        adapter = new CommonRecyAdapter<PageMode>(this, pageList, R.layout.item_title_pagelist) {
            @Override
            protected ComViewHolder createViewHolder(View convertView, int viewType) {
                return new TitleHodler(convertView);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position, PageMode pageMode) {
                TitleHodler titleHodler = (TitleHodler) holder;
                if (pageMode != null) {
                    titleHodler.mTvTitle.setText(pageMode.getTitle());
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(PulibcListAct.this);
        manager.setReverseLayout(false);
        recyview.setLayoutManager(manager);
        recyview.setAdapter(adapter);
        recyview.setPullRefreshEnabled(false);
        adapter.setItemClickListener(new ComViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The reported position is reduced by one before it is sent as pos, e.g. a tap
                // reported at position 1 sends pos 0, alongside this screen's type and
                // specialType.
                Bundle bundle=new Bundle();
                bundle.putInt("type",type);
                bundle.putInt("specialType",specialType);
                bundle.putInt("pos",position-1);
                goToActivity(RandomSelectAct.class,bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTrackManager.getInstance().trackPage(this);
    }

    /**
     * Appends entries according to type. Type 1 gives ten papers numbered 1 to 10, each with level
     * 1. Type 3 gives twenty, each with start set to its number. Type 5 gives ten for each
     * specialType from 1 to 4, each carrying that specialType and start. Any other combination
     * adds nothing. Each title is a fixed prefix with the paper number appended, e.g. the third
     * type-3 paper gets that prefix plus "3" and start 3.
     */
    public void initData() {
        if(type==1){
            for(int i=1;i<11;i++){
                PageMode pageMode = new PageMode();
                pageMode.setLevel(1);
                pageMode.setTitle("随机练习试卷" + i);
                pageList.add(pageMode);
            }
        }else if(type==3){
            for(int i=1;i<21;i++){
                PageMode pageMode = new PageMode();
                pageMode.setTitle("背题模式试卷" + i);
                pageMode.setStart(i);
                pageList.add(pageMode);
            }
        }else if(type==5){
           if(specialType==1){
               for(int i=1;i<11;i++){
                   PageMode pageMode = new PageMode();
                   pageMode.setTitle("操作系统原理-单选题" + i);
                   pageMode.setSpecialType(specialType);
                   pageMode.setStart(i);
                   pageList.add(pageMode);
               }
           }else   if(specialType==2){
               for(int i=1;i<11;i++){
                   PageMode pageMode = new PageMode();
                   pageMode.setTitle("操作系统原理-多选题" + i);
                   pageMode.setSpecialType(specialType);
                   pageMode.setStart(i);
                   pageList.add(pageMode);
               }
           }else if(specialType==3){
               for(int i=1;i<11;i++){
                   PageMode pageMode = new PageMode();
                   pageMode.setTitle("计算机网络-单选题" + i);
                   pageMode.setSpecialType(specialType);
                   pageMode.setStart(i);
                   pageList.add(pageMode);
               }
           }else if(specialType==4){
               for(int i=1;i<11;i++){
                   PageMode pageMode = new PageMode();
                   pageMode.setTitle("计算机网络-多选题" + i);
                   pageMode.setSpecialType(specialType);
                   pageMode.setStart(i);
                   pageList.add(pageMode);
               }
           }
        }
        // pageList is not cleared first, so calling initData again would append a second copy of
        // every entry.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the extras before the adapter and data are set up. With no extras, the title text
     * keeps its layout value and the list stays empty.
     */
    public void initView() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            titleText.setText(title);
            type = bundle.getInt("type");
            specialType = bundle.getInt("specialType");
        }
        setupAdapter();
        initData();
    }

    /**
     * Row holder for one title; ButterKnife.bind(this, itemView) fills mTvTitle through
     * PulibcListAct$TitleHodler_ViewBinding.
     */
    class TitleHodler extends ComViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public TitleHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
