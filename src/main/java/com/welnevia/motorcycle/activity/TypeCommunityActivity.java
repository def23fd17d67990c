/*
 * Shows a paged, pull-to-refresh list of community posts of one type, with the type and title
 * passed in through the launching Intent. onCreate binds the views, setupView wires the adapter
 * and the refresh callbacks, and loadData fetches a page into the shared entities list. In
 * loadData, loadType 1, 2 and 3 mark the first load, a pull refresh and a load-more, and decide
 * which loading indicator is closed. The adapter renders either posts or a single empty-message
 * entry. A post's row opens a detail screen and records a view; its like button flips the like
 * state locally, toggleLike sends it, and revertLike undoes the flip on failure.
 */
package com.welnevia.motorcycle.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.base.AppApplication;
import com.welnevia.motorcycle.base.BaseActivity;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.TiezeInfo;
import com.welnevia.motorcycle.mode.TotalTiezeInfo;
import com.welnevia.motorcycle.mode.User;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.ImageLoader2;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.util.TypeUtils;
import com.welnevia.motorcycle.util.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类型交流页
 */

public class TypeCommunityActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {


    private CommunityAdapter adapter;

    /**
     * Backing list shared by the adapter, the span lookup and both refresh listeners; loadData
     * clears it or appends to it, and adds one type-2 entry whenever it ends up empty.
     */
    private ArrayList<ListMultipleEntity> entities = new ArrayList<>();

    /**
     * Post type sent as the type query parameter; onCreate replaces it with the Intent's type
     * extra, or -1 when the extra is absent, and a value of 8 makes loadData also send siteCode.
     */
    private int type = 0;
    /**
     * Page number sent as num: reset to 1 on refresh, raised before a load-more, and lowered again
     * when that load-more fails so that a retry asks for the same page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total post count last reported by the server; load-more stops once entities holds at least
     * this many entries.
     */
    private int totalCount = 0;

    private Unbinder unbinder;

    @BindView(R.id.list_type_community)
    RecyclerView list_type_community;
    @BindView(R.id.refreshLayout_type_community_list)
    SmartRefreshLayout refreshLayout_type_community_list;
    @BindView(R.id.title_text)
    TextView title_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_type_community );
        // Kept so that onDestroy can release the bindings.
        unbinder = ButterKnife.bind( this );

        String title = getIntent().getStringExtra( "title" );

        type = getIntent().getIntExtra( "type", -1 );

        title_text.setText( title );

        // setupView must run before loadData, because the load callbacks notify the adapter it
        // creates.
        setupView();
        loadData( 1 );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * 返回事件
     */
    @OnClick(R.id.goBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                finish();
                break;

        }
    }

    /**
     * 初始化
     */
    private void setupView() {
        // The adapter shares the entities list itself, so changes to entities followed by
        // notifyDataSetChanged are what update the screen.
        adapter = new CommunityAdapter( entities, this );

        // Six-column grid; the span lookup asks each entry for its span size, so each entry
        // decides how many of the six columns it covers.
        GridLayoutManager layoutManager = new GridLayoutManager( this, 6 );
        list_type_community.setLayoutManager( layoutManager );
        adapter.setGridSpanSizeLookup( new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return entities.get( position ).getSpanSize();
            }
        } );

        list_type_community.setAdapter( adapter );

        refreshLayout_type_community_list.setOnRefreshListener( new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData( 2 );
            }
        } );
        // Load-more runs only when the user drags past the end, not automatically on reaching it.
        refreshLayout_type_community_list.setEnableAutoLoadMore( false );
        refreshLayout_type_community_list.setOnLoadMoreListener( new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalCount 23 and pages 1 and 2 loaded (20 entries), page becomes
                // 3 and is fetched; at 23 entries, or with only the empty entry when totalCount is
                // 0, the footer switches to no-more-data.
                if (entities.size() >= totalCount) {
                    //已加载全部数据
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    loadData( 3 );
                }
            }
        } );
    }

    /**
     * 获取数据
     */
    private void loadData(final int loadType) {
        // Only the first load uses the blocking loading dialog; refresh and load-more rely on the
        // refresh layout's header and footer.
        if (loadType == 1)
            showloading( "" );

        HashMap<String, String> params = new HashMap<>();
        params.put( "type", String.valueOf( type ) );
        params.put( "num", String.valueOf( page ) );
        params.put( "size", String.valueOf( pageSize ) );

        // Type 8 also sends the id of the stored city as siteCode.
        if (type == 8) {
            params.put( "siteCode", String.valueOf( UserPrefs.getCity1( this ).getId() ) );
        }

        // userId is added only when a user is stored, so the request is still made without one.
        User user = UserPrefs.getUser( this );
        if (user != null) {
            params.put( "userId", String.valueOf( user.getUserId() ) );
        }

        HttpClient.get( this, ApiUrls.topicUrl, params, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request headerBuilder, Exception e) {
                e.printStackTrace();
                // A failed load-more undoes its page increment.
                if (loadType == 3)
                    page--;
                if (loadType == 1) {
                    hideloading();
                } else if (loadType == 2) {
                    refreshLayout_type_community_list.finishRefresh();
                } else {
                    refreshLayout_type_community_list.finishLoadMore();
                }

                // With nothing loaded, a type-2 entry is added so that the list shows the empty
                // message instead of blank space.
                if (entities.size() == 0)
                    entities.add( new ListMultipleEntity( 2, 6 ) );
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String o) {
                // Status 1 means success; the data field is parsed into the posts and the total
                // count.
                if (JsonUtils.getStatusCode( o ) == 1) {
                    String json = JsonUtils.getDataField( o );
                    TotalTiezeInfo info = new Gson().fromJson( json, TotalTiezeInfo.class );
                    // A null parse result keeps the previous total.
                    totalCount = info == null ? totalCount : info.getItems();

                    if (info != null && info.getData() != null) {
                        // First load and refresh replace the list; load-more appends after the
                        // existing entries.
                        if (loadType == 1 || loadType == 2)
                            entities.clear();

                        for (TiezeInfo topicInfo : info.getData()) {
                            // Each post is wrapped as a type-1 entry, which the adapter renders
                            // with the post layout.
                            ListMultipleEntity entity = new ListMultipleEntity<TiezeInfo>( 1, 6 );
                            entity.setObject( topicInfo );
                            entities.add( entity );
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else if (loadType == 3) {
                    // A non-success status on load-more also undoes the page increment.
                    page--;
                }

                // Closes whichever indicator this loadType opened: the dialog, the refresh header
                // or the load-more footer.
                if (loadType == 1) {
                    hideloading();
                } else if (loadType == 2) {
                    refreshLayout_type_community_list.finishRefresh();
                } else {
                    refreshLayout_type_community_list.finishLoadMore();
                }

                if (entities.size() == 0)
                    entities.add( new ListMultipleEntity( 2, 6 ) );
                adapter.notifyDataSetChanged();
            }
        } );
    }

    /**
     * 点赞
     */
    private void toggleLike(final TiezeInfo topicInfo) {
        // The blocking dialog stays up until the like request returns.
        showloading( getResources().getString( R.string.toast_network_wait_loading ) );
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put( "type", "3" );
            jsonObject.put( "id", String.valueOf( topicInfo.getId() ) );
            // The status is read before the click handler flips isLike, so a currently liked post
            // (isLike 2) sends 1 and any other value sends 2.
            jsonObject.put( "status", topicInfo.getIsLike() == 2 ? String.valueOf( 1 ) : String.valueOf( 2 ) );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.patchJsonWithUser( this, ApiUrls.topicListUrl, jsonObject, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request headerBuilder, Exception e) {
                hideloading();
                Toast.makeText( AppApplication.getInstance(), getResources().getString( R.string.toast_network_request_failure ), Toast.LENGTH_SHORT ).show();
                // On network failure the local flip is undone, so the icon and count match the
                // server again.
                revertLike( topicInfo );
            }

            @Override
            public void onResponse(String o) {
                hideloading();
                // A response whose status is not 1 is treated as a failure and also undoes the
                // local flip.
                if (JsonUtils.getStatusCode( o ) != 1)
                    revertLike( topicInfo );
            }
        }, this );
    }

    /**
     * Undoes the like click's local change by flipping isLike between 1 and 2, then moving likeNum
     * by the new state. Example: a liked post with 5 likes is clicked and becomes isLike 1 with 4;
     * if the request fails, this sets isLike 2 and likeNum back to 5.
     */
    private void revertLike(TiezeInfo topicInfo) {
        topicInfo.setIsLike( topicInfo.getIsLike() == 2 ? 1 : 2 );
        topicInfo.setLikeNum( topicInfo.getIsLike() == 2 ? topicInfo.getLikeNum() + 1 : topicInfo.getLikeNum() - 1 );
        adapter.notifyDataSetChanged();
    }

    /**
     * 记录浏览量
     */
    private void recordView(final TiezeInfo topicInfo) {
        showloading( getResources().getString( R.string.toast_network_wait_loading ) );
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put( "topicId", String.valueOf( topicInfo.getId() ) );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both outcomes only close the dialog; the exposure count that the click raised locally is
        // kept either way.
        HttpClient.patchJsonWithUser( this, ApiUrls.topicShowUrl, jsonObject, new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request headerBuilder, Exception e) {
                hideloading();
            }

            @Override
            public void onResponse(String o) {
                hideloading();
            }
        }, this );
    }


    //List 适配器
    private class CommunityAdapter extends BaseMultiItemQuickAdapter<ListMultipleEntity, BaseViewHolder> {

        /**
         * Entry type 1 uses the post layout and type 2 uses the empty layout; convert switches on
         * the same two values.
         */
        public CommunityAdapter(List<ListMultipleEntity> data, Context context) {
            super( data );
            // 多布局添加
            addItemType( 1, R.layout.community_item_view );
            addItemType( 2, R.layout.common_empty_view );
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, final ListMultipleEntity entity) {

            switch (helper.getItemViewType()) {
                case 1:
                    bindItem( helper, entity );
                    break;
                case 2:

                    TextView empty_hind_content = helper.getView( R.id.empty_hind_content );
                    empty_hind_content.setText( getResources().getText( R.string.empty_no_match ) );
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }
    }

    /**
     * 绑定讨论内容
     */
    private void bindItem(BaseViewHolder helper, final ListMultipleEntity<TiezeInfo> entity) {
        ImageView headerImg = helper.getView( R.id.headerImg );
        TextView nameText = helper.getView( R.id.nameText );
        TextView timeText = helper.getView( R.id.timeText );
        TextView type = helper.getView( R.id.type );
        TextView siteText = helper.getView( R.id.siteText );
        TextView contentText = helper.getView( R.id.contentText );
        BGANinePhotoLayout ninePhotoLayout = helper.getView( R.id.ninePhotoLayout );

        LinearLayout likeContainer = helper.getView( R.id.likeContainer );
        ImageView likeImg = helper.getView( R.id.likeImg );
        TextView likeText = helper.getView( R.id.likeText );

        LinearLayout commentContainer = helper.getView( R.id.commentContainer );
        TextView commentText = helper.getView( R.id.commentText );

        ImageLoader2.loadCroppedImageWithDefault( AppApplication.getInstance(), entity.getObject().getUserImg(), headerImg );
        nameText.setText( entity.getObject().getUserName() );
        timeText.setText( entity.getObject().getCreateTime() );
        siteText.setText( entity.getObject().getSite() );
        contentText.setText( entity.getObject().getContent() );
        // A post without images gets an empty list, so a recycled row does not keep showing the
        // images of an earlier post.
        if (entity.getObject().getImg() != null) {
            ninePhotoLayout.setIsExpand( true );
            ninePhotoLayout.setDelegate( this );
            ninePhotoLayout.setData( entity.getObject().getImg() );
        } else {
            ninePhotoLayout.setData( new ArrayList<String>() );
        }
        // Concatenating with an empty string selects setText(CharSequence); passing the int
        // directly would be treated as a string resource id.
        likeText.setText( "" + entity.getObject().getLikeNum() );
        commentText.setText( "" + entity.getObject().getReplyNum() );
        // isLike 2 means liked and shows the checked icon; any other value shows the unchecked
        // one.
        likeImg.setImageResource( entity.getObject().getIsLike() == 2 ? R.drawable.ic_like_check : R.drawable.ic_like_uncheck );
        type.setText( TypeUtils.getTypeName( entity.getObject().getType() ) );


        //查看评论详情
        helper.itemView.setOnClickListener( new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Bundle bundle = new Bundle();
                // The whole entry is passed to the detail screen under the key data.
                bundle.putSerializable( "data", entity );
                goToActivity( CommunityDetailActivity.class, bundle );
                recordView( entity.getObject() );
                // The exposure count is raised locally straight away, without waiting for
                // recordView's response.
                entity.getObject().setExposureNum( entity.getObject().getExposureNum() + 1 );
                adapter.notifyDataSetChanged();
            }
        } );

        //点赞
        likeContainer.setOnClickListener( new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Logged-out users get showDialog instead of a like.
                if (UserPrefs.isLoginState( TypeCommunityActivity.this )) {
                    // toggleLike must run before the local flip, because it builds the request
                    // status from the current isLike.
                    toggleLike( entity.getObject() );
                    entity.getObject().setIsLike( entity.getObject().getIsLike() == 2 ? 1 : 2 );
                    entity.getObject().setLikeNum( entity.getObject().getIsLike() == 2 ? entity.getObject().getLikeNum() + 1 : entity.getObject().getLikeNum() - 1 );
                    adapter.notifyDataSetChanged();
                } else {
                    showDialog();
                }
            }
        } );
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, android.view.View view, int i, String s, List<String> list) {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, android.view.View view, int i, String s, List<String> list) {
        // The list is copied because Bundle.putStringArrayList only accepts an ArrayList; pos
        // carries the index of the tapped image.
        ArrayList<String> pickList = new ArrayList<>();
        pickList.addAll( list );
        Bundle bundle = new Bundle();
        bundle.putInt( "pos", i );
        bundle.putStringArrayList( "list", pickList );
        goToActivity( PreImageActivity.class, bundle );
    }

}
