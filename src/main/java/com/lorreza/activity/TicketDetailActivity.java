/*
 * Shows the detail page of one scenic spot. The id passed in the starting intent drives two POST
 * requests: one fills the ticket list through TicketDetailAdapter, the other fills the cover,
 * title, rating, description, user rating and panorama link. Both responses are parsed with Gson
 * and used only when success equals 1; otherwise a toast reports failure. The panorama button
 * opens WebViewActivity with the address read from ticketDetailBean, which the second response
 * sets.
 */
package com.lorreza.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lorreza.R;
import com.lorreza.adapter.TicketDetailAdapter;
import com.lorreza.bean.TicketDetailBean;
import com.lorreza.bean.TicketDetailContentBean;
import com.lorreza.util.BasisImmerUtils;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;
import com.lorreza.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门景区——门票详情
 */
public class TicketDetailActivity extends BaseActivity {


    @Bind(R.id.iv_ticket_detail_cover)
    ImageView ivTicketDetailCover;  //封面
    @Bind(R.id.tv_ticket_detail_title)
    TextView tvTicketDetailTitle;   //标题
    @Bind(R.id.tv_ticket_detail_rating)
    TextView tvTicketDetailRating;  //星级
    @Bind(R.id.tv_ticket_detail_descp)
    TextView tvTicketDetailDescp;   //内容
    @Bind(R.id.tv_ticket_detail_ar720)
    TextView tvTicketDetailAr720;   //720全景
    @Bind(R.id.mlv_ticket_detail_content)
    MyListView mlvTicketDetailContent;  //景区——门票
    @Bind(R.id.tv_ticket_detail_userRating)
    TextView tvTicketDetailUserRating;  //用户评分
    private TicketDetailAdapter adapter;
    private TicketDetailBean ticketDetailBean;  //景区详情接口bean
    private TicketDetailContentBean contentBean; //门票列表接口bean
    private List<TicketDetailContentBean.DatasBean> list;   //数据
    private int id;    //传参
    @Bind(R.id.ll_public_titleBar_finish)
    LinearLayout ll_finish; //返回

    @Override
    public void initViews() {
        setContentLayout(R.layout.ac_ticket_detail);
        BasisImmerUtils.setMarginTop(mContext, ll_finish);
    }

    @Override
    public void initData() {
        // 0 when the caller passed no id; that value is still sent to both requests.
        id = getIntent().getIntExtra("id", 0);

        // The adapter holds this same list, so the response handler changes it in place and
        // notifies the adapter instead of replacing it.
        list = new ArrayList<>();
        adapter = new TicketDetailAdapter(mContext, list, R.layout.item_ticket_detail);
        mlvTicketDetailContent.setAdapter(adapter);
        getData();

        tvTicketDetailAr720.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent.setClass(mContext, WebViewActivity.class);
                // Reads the address from the detail response; the link is hidden whenever that
                // address is blank.
                mIntent.putExtra("url", ticketDetailBean.getData().getAr720());
                startActivity(mIntent);
            }
        });
    }

    /**
     * Both requests share networkRequest, and each sets its URL and parameter right before its own
     * post, so the second request's setup has to stay after the first post call.
     */
    private void getData() {
        networkRequest.setURL(RequestUrl.TICKET_DETAIL_CONTENT);
        networkRequest.putParams("scenicId", "" + id);
        networkRequest.post("景区门票详细", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String json) {
                contentBean = gson.fromJson(json, TicketDetailContentBean.class);
                if (1 == contentBean.getSuccess()) {
                    // An empty datas list keeps whatever the list already held instead of clearing
                    // it.
                    if (contentBean.getDatas().size() > 0) {
                        list.clear();
                        list.addAll(contentBean.getDatas());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showToast("景区门票详细信息获取失败，请稍后再试");
                }
            }
        });
        networkRequest.setURL(RequestUrl.TICKET_DETAIL);
        networkRequest.putParams("id", "" + id);
        networkRequest.post("景区门票详细", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String json) {
                ticketDetailBean = gson.fromJson(json, TicketDetailBean.class);
                if (1 == ticketDetailBean.getSuccess()) {
                    // The cover address is POPULAR_DEST_IMG_URL followed by the cover id.
                    ImageLoadUtil.loading(mContext, RequestUrl.POPULAR_DEST_IMG_URL
                            + ticketDetailBean.getData().getCover().getId(), ivTicketDetailCover);
                    // The name is wrapped in a black font tag and followed by a colon and the name
                    // description; with name A and description B the text reads "A:B" and only
                    // "A:" is colored.
                    String title = "<font color='#000000' size='50'>" + ticketDetailBean.getData().getName() + ":</font>" + ticketDetailBean.getData().getNameDesc();
                    tvTicketDetailTitle.setText(Html.fromHtml(title));
                    // A rating value R is shown as "[R 景区]".
                    tvTicketDetailRating.setText("[" + ticketDetailBean.getData().getRating() + " 景区]");
                    tvTicketDetailDescp.setText(ticketDetailBean.getData().getDescp());
                    // Null, empty and whitespace-only addresses all hide the panorama button.
                    if (ticketDetailBean.getData().getAr720() == null || TextUtils.isEmpty(ticketDetailBean.getData().getAr720().trim())) {
                        tvTicketDetailAr720.setVisibility(View.GONE);
                    } else {
                        tvTicketDetailAr720.setVisibility(View.VISIBLE);

                    }
                    // Prefixing "" turns the value into a String, so setText takes it as text.
                    tvTicketDetailUserRating.setText("" + ticketDetailBean.getData().getUserRating());
                } else {
                    showToast("景区门票详细信息获取失败，请稍后再试");
                }
            }
        });
    }

    /**
     * Ends this screen and returns to the previous one.
     */
    @Override
    public void onFinishActivity(View view) {
        finish();
    }
}
