/*
 * Shows travel entries with a cover image, name, description, author's username and date. The
 * caller picks the row layout, so any layout it passes must contain all five ids the holder binds.
 * convert builds the image address from a fixed base plus the entry's cover image id, and it shows
 * an empty author name when the entry has no user.
 */
package com.lorreza.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorreza.R;
import com.lorreza.adapter.common.CommonBaseAdapter;
import com.lorreza.adapter.common.CommonViewHolder;
import com.lorreza.bean.EssenceTravelBean;
import com.lorreza.util.ImageLoadUtil;
import com.lorreza.util.network.RequestUrl;

import java.util.List;

public class EssenceTravelAdapter extends CommonBaseAdapter<EssenceTravelBean.DatasBean> {

    /**
     * layoutResId is passed straight to the base adapter.
     */
    public EssenceTravelAdapter(Context context, List<EssenceTravelBean.DatasBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int position, EssenceTravelBean.DatasBean entity) {
        ViewHolder holder = new ViewHolder(viewHolder.getConvertView());
        // 加载图片
        ImageLoadUtil.loading(mContext, RequestUrl.ESSENCE_TRAVEL_IMG_URL+entity.getCoverImageId(), holder.ivEssenceTravelCoverImage);
        holder.tvEssenceTravelName.setText(entity.getName());
        holder.tvEssenceTravelDescp.setText(entity.getDescp());
        // If getUser() returns null, calling getUsername() throws NullPointerException. The catch
        // turns that into an empty author line instead of a crash.
        try {
            holder.tvEssenceTravelUser.setText(entity.getUser().getUsername());
        }catch (NullPointerException e){
            holder.tvEssenceTravelUser.setText("");
        }
        // The date is shown as the entry's preformatted string.
        holder.tvEssenceTravelDate.setText(entity.getDateStr());
    }

    static class ViewHolder {
        @Bind(R.id.iv_essence_travel_cover_image) ImageView ivEssenceTravelCoverImage;
        @Bind(R.id.tv_essence_travel_name) TextView tvEssenceTravelName;
        @Bind(R.id.tv_essence_travel_descp) TextView tvEssenceTravelDescp;
        @Bind(R.id.tv_essence_travel_user) TextView tvEssenceTravelUser;
        @Bind(R.id.tv_essence_travel_date) TextView tvEssenceTravelDate;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
