package com.quavemex.leyi.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.HospAdapter;
import com.quavemex.leyi.bean.shPlatform.Datum;
import com.quavemex.leyi.bean.shPlatform.ShBean;
import com.quavemex.leyi.tools.Constants;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged hospital search list, working either as a platform-wide listing or as a keyword query.
 * Each page of up to 10 results is appended to datums.
 */
public class HospListView extends BaseView implements DataCallBack<ShBean> {

    // 适配器
    HospAdapter adapter;

    private  String keyword;
    private boolean isPlatformQuery;
    private  String areaCode;
    private boolean noMoreData;
    @InjectView(R.id.lv)
    ListView mLv;
    @InjectView(R.id.noDataSearch)
    View noDataSearch;
    // 数据源
    private List<Datum> datums = new ArrayList<>();
    private String query;


    private String lastQuery;

    private void refreshList() {
        if (adapter == null) {
            adapter = new HospAdapter(activity, datums, true);
            mLv.setAdapter(adapter);
            // 设置点击事件
            mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
            // In platform mode, reaching the end of the list loads the next page.
            mLv.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (isPlatformQuery && !noMoreData && firstVisibleItem + visibleItemCount >= totalItemCount) {
                        loadHospitals();
                    }
                }
            });

        } else {

            adapter.setData(datums);
        }
        dataLoaded = true;
    }

    @Override
    public void onSuccess(ShBean data, String json) {
        // A null reply or null data returns early without touching the list or the empty view.
        requesting = false;
        if (data == null || data.getData() == null) {
            return;
        }
        if (data.getData().size() == 0) {
            noMoreData = true;
            activity.showNoMore(mLv, keyword);
        }
        // A page shorter than 10 means this was the last one, so the no-more footer is shown and
        // no further page loads.
        if (data.getData().size()<10){
            noMoreData = true;
            activity.showNoMore(mLv, keyword);
        }

        datums.addAll(data.getData());
        // Because results are appended, the no-data view appears only when nothing has been loaded
        // at all.
        if (datums.size()==0){
            L.d("搜索为null=====");
            noDataSearch.setVisibility(View.VISIBLE);

            mLv.setVisibility(View.GONE);

        }else {
            noDataSearch.setVisibility(View.GONE);
            mLv.setVisibility(View.VISIBLE);
        }

        // 刷新列表
        refreshList();
    }

    @Override
    public void onFinish() {
        requesting = false;
    }

    @Override
    public void onStart() {
        requesting = true;
    }
    @Override
    public void onShow() {
        // Only platform mode loads automatically on the first show. Keyword mode waits for
        // loadHospitals to be called.
        if (firstShow) {
            // 加载数据
            if (isPlatformQuery) {
                loadHospitals();
            }
        }


        super.onShow();
    }
    /**
     * 刷新数据
     */
    public void loadHospitals() {
        // A call made while a request is in flight is dropped. onStart sets the flag, and onFinish
        // or onSuccess clears it.
        if(requesting){
            return;
        }
        if (isPlatformQuery) {
            // The offset is the number of items already loaded. For example, after 20 items the
            // next page starts at 20.
            NetCon.searchPlatformHospitals(activity, 10, datums.size(), Constants.PLATFORM_ID, Constants.PLATFORM_TYPE, areaCode, this, ShBean.class);
        } else {
            // A changed query clears the list, so its offset restarts at 0, and the old query's
            // no-more footer goes with its rows. The same query keeps appending.
            if(!query.equals(lastQuery)){
                datums.clear();
                lastQuery=query;
                keyword=query;
                if (mLv.getFooterViewsCount() > 0) {
                    mLv.removeFooterView(mLv.getAdapter().getView(mLv.getAdapter().getCount() - 1, null, mLv));
                }
            }
            NetCon.searchHospitals(activity, query, areaCode, 10, datums.size(), this, ShBean.class);
        }

    }

    /**
     * Platform mode lists the platform's hospitals of the city; keyword mode searches them.
     */
    public HospListView(BaseActivity activity, boolean isPlatformQuery, String areaCode) {
        super(activity, R.layout.hosp_list_view);
        this.isPlatformQuery = isPlatformQuery;
        this.areaCode = areaCode;
    }

    /**
     * Keyword mode: searches query, the next page when it is the last query again.
     */
    public void search(String query) {
        this.query = query;
        loadHospitals();
    }
}
