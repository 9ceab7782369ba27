/*
 * Displays one travel-strategy article. It reads the id from the "datas" extra, posts to the
 * detail URL and builds one title-plus-WebView row per chapter inside llView. The rows appear in
 * chapter order, and the header title and description are filled in last. getNewContent rewrites
 * each chapter's HTML before it is loaded, prefixing image paths with "/" and forcing images to
 * full width.
 */
package com.lorreza.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.bean.StrategyDetailsBean;
import com.lorreza.util.network.NetworkRequestUtil;
import com.lorreza.util.network.RequestUrl;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DetailActivity extends BaseActivity{
    private int id;
    private View view;
    private LinearLayout llView;
    TextView tvPublicTitleBarTitle;
    TextView tvDetailDescp;

    @Override
    public void initViews() {
        // If the extra is missing, id is 0, and the request URL ends in 0.
        id = getIntent().getIntExtra("datas", 0);
        View contentView = LayoutInflater.from(getBaseContext()).inflate(R.layout.ac_detail, null);
        llView = (LinearLayout)contentView.findViewById(R.id.ll_view);
        tvPublicTitleBarTitle = (TextView)contentView.findViewById(R.id.tv_public_titleBar_title);
        tvDetailDescp = (TextView)contentView.findViewById(R.id.tv_detail_descp);
        setContentView(contentView);
    }

    @Override
    public void initData() {
        networkRequest.setURL(RequestUrl.STRATEGY_DETAILS + id);
        networkRequest.post("游记攻略详细", null, true, new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(String s) {
                StrategyDetailsBean bean = gson.fromJson(s, StrategyDetailsBean.class);
                for (int i =0;i<bean.getData().getChapters().size();i++){
                    StrategyDetailsBean.DataBean.ChaptersBean chaptersBean = bean.getData().getChapters().get(i);
                    // Each chapter gets a freshly inflated row, so after the loop the view field
                    // refers only to the last one.
                    view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_detail, null);
                    ViewHolder holder = new ViewHolder(view);
                    holder.tvDetailTitle.setText(chaptersBean.getTitle());
                    String content = chaptersBean.getContent();
                    // Relative paths such as "/travel-strategy/image/a.jpg" resolve against
                    // MAIN_URL_ADDRESS. Passing false returns the body without the style wrapper.
                    holder.wvDetailContent.loadDataWithBaseURL(RequestUrl.MAIN_URL_ADDRESS, getNewContent(content, false), "text/html", "UTF-8" , null);
                    llView.addView(view);
                }
                tvPublicTitleBarTitle.setText(bean.getData().getName());
                tvDetailDescp.setText(bean.getData().getDescp());
            }
        });
    }

    static class ViewHolder {
        @Bind(R.id.tv_detail_title)
        TextView tvDetailTitle;
        @Bind(R.id.wv_detail_content)
        WebView wvDetailContent;
        ViewHolder(View view) {
            // ButterKnife fills the two fields from the row view through the generated ViewHolder
            // binder.
            ButterKnife.bind(this, view);
        }
    }

    public String getNewContent(String oldContent,boolean htmlFlag) {
        // For example, "travel-strategy/image/a.jpg" becomes "/travel-strategy/image/a.jpg", which
        // is root-relative to the WebView's base URL.
        String newContent = oldContent.replace("travel-strategy/image/", "/travel-strategy/image/");
        try {
            Document document = Jsoup.parse(newContent);
            Elements elements = document.getElementsByTag("img");

            for (Element element : elements) {
                // Each img is given width 100% and height auto, so images scale to the WebView's
                // width.
                element.attr("width", "100%").attr("height", "auto");
            }
            String content = "<html><head><style>img{width:100% !important;}</style></head><body style='margin:0;padding:0'>"+document.toString()+"</body></html>";
            if(htmlFlag){
                return content;
            }
            return document.toString();
        } catch (Exception e) {
            // On any parse failure the content is returned unchanged, including the original image
            // paths.
            return oldContent;
        }
    }
}
