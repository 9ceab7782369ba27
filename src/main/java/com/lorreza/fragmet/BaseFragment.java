/*
 * Base for the app's fragments. onCreateView inflates the shared fg_base container and asks the
 * subclass for its layout through setLayout, then inflates that layout into the container. It then
 * binds the annotated views and creates the shared helpers (activity context, NetworkRequestUtil,
 * Gson, a reusable Intent). Next it calls initView and initData, and finally applies a transparent
 * status bar with dark icons. Both hooks therefore see bound views and ready helpers.
 */
package com.lorreza.fragmet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lorreza.R;
import com.lorreza.util.network.NetworkRequestUtil;

/**
 * 基类fragment
 */
public abstract  class BaseFragment extends Fragment {
    View view;
    int resource;

    public Activity mContext = null;
    private Toast toast = null;
    public NetworkRequestUtil networkRequest = null;
    public Gson gson = null;
    public Intent mIntent=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mcontentView = inflater.inflate(R.layout.fg_base, null);
        // Must run before the next inflate, because resource stays 0 unless the subclass calls
        // setLayoutView here.
        setLayout();
        // With mcontentView as the root, the subclass layout is attached inside it and the
        // container itself is returned, so view is the fg_base root.
        view = inflater.inflate(resource, (ViewGroup) mcontentView);
        ButterKnife.bind(this, view);
        // Set before the helpers and hooks, since NetworkRequestUtil, showToast and the
        // startActivity helpers all use mContext.
        mContext=getActivity();
        networkRequest=new NetworkRequestUtil(mContext);
        gson=new Gson();
        mIntent=new Intent();
        initView();
        initData();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .transparentStatusBar()
                .init();
        return view;
    }

    /**
     * 在设置资源前 setLayoutView （R.layout...）
     */
    public abstract void setLayout();

    /**
     * Fragment 的布局资源
     *
     * @param resource 布局资源
     */
    public void setLayoutView(int resource) {
        this.resource = resource;
    }

    public abstract void initView();

    public abstract void initData();

    @Override
    public View getView() {
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * 弹出短暂的消息
     *
     * @param info 提示的文字
     */
    public void showToast(CharSequence info) {
        // One Toast is reused, so repeated calls replace the shown text instead of queuing new
        // toasts.
        if (toast == null) {
            toast = Toast.makeText(mContext, info, Toast.LENGTH_SHORT);
        } else {
            toast.setText(info);
        }
        toast.show();
    }

    /**
     * 启动Activity
     *
     * @param activity
     */
    public void startActivity(Class<?> activity) {
        this.startActivity(activity, null);
    }

    /**
     * 启动Activity
     *
     * @param activity
     */
    public void startActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    /**
     * 启动Activity
     */
    public void startActivityForResult(Class<?> activity, Bundle bundle,int requCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Uses the fragment's own startActivityForResult, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent,requCode);
    }
}
