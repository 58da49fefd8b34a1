/*
 * Binds a list of Article objects into RecyclerView rows inflated from the card layout, setting
 * each row's picture, title and lock badge, and reports row taps to a listener set through
 * setOnItemClickListener. The adapter keeps a reference to the list it was given, so binding and
 * getItemCount work on that same list object.
 */
package salem.apkfree.applicationspuresalem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import salem.apkfree.applicationspuresalem.R;
import salem.apkfree.applicationspuresalem.model.Article;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {
    private Context mContext;
    private ArrayList<Article> mArticleList;
    private OnItemClickListener mListener;

    public MainAdapter(Context context, ArrayList<Article> articleList){
        mContext = context;
        mArticleList = articleList;
    }

    /**
     * Receives the bound position together with the whole backing list, so the caller can look up
     * the tapped article itself.
     */
    public interface OnItemClickListener{
        public void onItemClick(int position, ArrayList<Article> articleList);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card, parent, false);
        return new MainViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final MainViewHolder holder, final int position) {
        Article currentItem = mArticleList.get(position);
        String imageUrl = currentItem.getmImageURL();

        // A recycled row drops the previous item's pending load and picture, so an empty image
        // value shows none.
        Picasso.get().cancelRequest(holder.mImageResource);
        holder.mImageResource.setImageDrawable(null);
        if (!imageUrl.isEmpty()) {
            if (imageUrl.contains("https://") || imageUrl.contains("http://")) {
                Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.progress_animation)
                        .fit().centerInside()
                        .into(holder.mImageResource);
            } else {
                holder.mImageResource.setImageResource(Integer.parseInt(imageUrl));
            }
        }

        holder.mTitle.setText(currentItem.getmTitle());

        // Only articles whose state is exactly free hide the lock layout; vip or any other string
        // shows it.
        if (currentItem.isFree()) {
            holder.mLayoutVip.setVisibility(View.GONE);
        } else {
            holder.mLayoutVip.setVisibility(View.VISIBLE);
        }
        //Item Click Action
        holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v) {
               mListener.onItemClick(position, mArticleList);
           }
       });
    }
    @Override
    public int getItemCount() {
        return mArticleList.size();
    }

    /**
     * Looks up each view of a card once when the holder is created, so onBindViewHolder reuses
     * them across recycled rows.
     */
    public static class MainViewHolder extends RecyclerView.ViewHolder{
        public ImageView mImageResource;
        public TextView mTitle, mDescription;
        public ImageView mState;
        public LinearLayout mLayoutVip;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageResource = itemView.findViewById(R.id.imageView);
            mTitle = itemView.findViewById(R.id.text_title);
            mDescription = itemView.findViewById(R.id.text_description);
            mState = itemView.findViewById(R.id.image_video_ad);
            mLayoutVip = itemView.findViewById(R.id.layout_lock);
        }
    }
}
