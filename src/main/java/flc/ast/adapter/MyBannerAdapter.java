/*
 * Supplies banner pages from a list of StkResBeanExtraData. Each page inflates item_banner, loads
 * the item's thumb URL into its image with Glide and sets its name. The name view is shown only
 * when showName was true at construction, so the same layout serves banners with and without
 * captions.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

import wech.zde.zvwo.R;

/**
 * Banner pages showing each movie's image; with showName each page also shows the movie's name.
 */
public class MyBannerAdapter extends BannerAdapter<StkResBeanExtraData, MyBannerAdapter.BannerHolder> {

    /**
     * Context passed to Glide.with, so image loads follow its lifecycle.
     */
    private Context mContext;
    private boolean showName;

    public MyBannerAdapter(List<StkResBeanExtraData> data, Context context, boolean showName) {
        super(data);
        this.mContext = context;
        this.showName = showName;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, StkResBeanExtraData data, int position, int size) {
        Glide.with(mContext).load(data.getThumbUrl()).into(holder.ivImg);
        holder.tvName.setText(data.getName());
        // The name is filled in even when it is hidden; GONE also removes its space from the page.
        holder.tvName.setVisibility(showName ? View.VISIBLE : View.GONE);
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;

        /**
         * Both views are looked up once per holder, not on every bind.
         */
        public BannerHolder(@NonNull View view) {
            super(view);
            ivImg = view.findViewById(R.id.ivBannerImg);
            tvName = view.findViewById(R.id.tvBannerName);
        }
    }
}
