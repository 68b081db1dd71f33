/*
 * Shows a short list of followed doctors on a home tab, a login prompt when logged out, and a
 * footer that leads to the full list. Each onShow adds the footer on the first show only, then
 * refetches. onSuccess switches between the list and the no-data view, and onHide clears
 * dataLoaded so the next show counts as fresh.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.FollowingDoctorList;
import com.quavemex.leyi.activity.Signin;
import com.quavemex.leyi.adapter.LeyiFollowAdapter;
import com.quavemex.leyi.bean.followlist.FolBean;
import com.quavemex.leyi.bean.followlist.FollowListBean;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.UserUtils;

import java.util.List;

public class MyHomeFollowView extends BaseView implements DataCallBack<FollowListBean> {
    /**
     * Created on the first successful load and reused after that through setData.
     */
    private LeyiFollowAdapter adapter;
    @InjectView(R.id.lvFollow)
    ListView mLvFollow;
    @InjectView(R.id.tvLogin)
    TextView mTvLogin;
    @InjectView(R.id.tvNoDate)
    View tvNoDate;


    /**
     * Builds the adapter once, then replaces its data on later loads. The item listener is reset
     * each time and does nothing.
     */
    private void showFollows(List<FolBean> data) {
        if (adapter == null) {
            adapter = new LeyiFollowAdapter(activity, data);
            mLvFollow.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
        mLvFollow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        dataLoaded = true;
    }

    private void loadFollows() {
        if (UserUtils.isLoggedIn(activity)) {
            mTvLogin.setVisibility(View.GONE);
            // The prompt is hidden before the request; the list and no-data visibility are decided
            // in onSuccess.
            NetCon.getFollowList(activity, 0, 5, this, FollowListBean.class);
        } else {
            // When logged out, the list and the no-data view are hidden and the login prompt is
            // shown instead.
            mLvFollow.setVisibility(View.GONE);
            tvNoDate.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.VISIBLE);
        }
    }

    private void addMoreFooter() {
        // The list is passed as parent only for layout parameters; attaching is left to
        // addFooterView.
        View vLoadMore = LayoutInflater.from(activity).inflate(R.layout.leyi_load_more, mLvFollow, false);
        ((TextView) ButterKnife.findById(vLoadMore, R.id.tv)).setText("查看更多关注");
        mLvFollow.addFooterView(vLoadMore);
        vLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to Signin, logged-in ones to the full list.
                if (!UserUtils.isLoggedIn(activity)) {
                    activity.startActivity(new Intent(activity, Signin.class));
                } else {
                    activity.startActivity(new Intent(activity, FollowingDoctorList.class));
                }
            }
        });
    }

    @Override
    public void onSuccess(FollowListBean data, String json) {
        // A null body, a missing data list or an empty list all show the no-data view and hide the
        // list.
        requesting = false;
        if (data == null || data.getData() == null || data.getData().size() == 0) {
            tvNoDate.setVisibility(View.VISIBLE);
            mLvFollow.setVisibility(View.GONE);
            L.d("no data   vis");
        } else {
            tvNoDate.setVisibility(View.GONE);
            mLvFollow.setVisibility(View.VISIBLE);
            showFollows(data.getData());
        }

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
        // The footer is added only on the first show, so repeated shows do not stack footers.
        if (firstShow) {
            addMoreFooter();
        }
        super.onShow();
        // Runs after the base onShow on every show, so follows and login state are rechecked each
        // time the tab appears.
        loadFollows();
    }

    @Override
    public void onHide() {
        super.onHide();
        // Clearing the flag marks the data stale while hidden; showFollows sets it again after the
        // next load.
        dataLoaded = false;
    }

    /**
     * Opens Signin with no login target set, unlike the gated pages on the home grid.
     */
    @OnClick(R.id.tvLogin)
    void clicklogin() {
        activity.startActivity(new Intent(activity, Signin.class));
    }

    public MyHomeFollowView(BaseActivity activity) {
        super(activity, R.layout.leyi_home_follow);
    }
}
