/*
 * Feeds a list view with news rows, ad rows and a single trailing "load more" row. getCount adds
 * one position past the data, getItemViewType maps each position to one of three row kinds, and
 * getView inflates the matching layout only when no recycled view is given, caching its child
 * views in a ViewHolder tag before binding the content. Every label chooses its Vietnamese or
 * English string resource from the current language held in BLGlobal.
 */
package belvatix.com.catholiccalendar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import belvatix.com.catholiccalendar.R;
import belvatix.com.catholiccalendar.models.NewsDTO;
import belvatix.com.catholiccalendar.utils.BLGlobal;
import belvatix.com.catholiccalendar.utils.BLLanguageCode;

import java.util.ArrayList;

public class ListNewsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Ad rows are entries in this same list, marked by isAdsType, so positions map directly onto
     * list indexes.
     */
    private ArrayList<NewsDTO> data;
    private LayoutInflater layoutInflater;
    /**
     * The list view requires type values from 0 up to getViewTypeCount() minus one, which these
     * three constants fill.
     */
    private static final int TYPE_NEWS = 0;
    private static final int TYPE_ADS = 1;
    private static final int TYPE_LOAD_MORE = 2;

    public ListNewsAdapter(Context context, ArrayList<NewsDTO> data) {
        this.context = context;
        this.data = data;
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty list shows no rows at all, so the load-more row appears only when there is
        // data; for example, 10 items give 11 rows.
        if (data.size() == 0) {
            return 0;
        }
        return data.size() + 1;
    }

    @Override
    public NewsDTO getItem(int position) {
        // The extra load-more position equals data.size() and has no backing item, so it yields
        // null.
        if (position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // This check must come before data.get, because the load-more position is one past the
        // last index.
        if (position == data.size()) {
            return TYPE_LOAD_MORE;
        }
        NewsDTO item = data.get(position);
        if (item.isAdsType()) {
            return TYPE_ADS;
        }
        return TYPE_NEWS;
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of distinct type constants, so that each row kind is recycled
        // only into its own kind.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int typeView = getItemViewType(position);
        ViewHolder holder;
        // A recycled view comes only from rows of the same type, so its tag holds the holder
        // fields set for that type.
        if (convertView == null) {
            holder = new ViewHolder();
            if (typeView == TYPE_NEWS) {
                convertView = layoutInflater.inflate(R.layout.news_cell, parent, false);
                holder.txtTitle = convertView.findViewById(R.id.txtTitle);
                holder.txtDescription = convertView.findViewById(R.id.txtDescription);
                holder.txtSource = convertView.findViewById(R.id.txtSource);
                holder.imgViewThumb = convertView.findViewById(R.id.imgViewThumb);
            } else if (typeView == TYPE_ADS) {
                convertView = layoutInflater.inflate(R.layout.ads_cell, parent, false);
                holder.adViewCell = convertView.findViewById(R.id.adViewCell);
                holder.txtTitle = convertView.findViewById(R.id.txtTitleAds);
            } else {
                convertView = layoutInflater.inflate(R.layout.load_more_cell, parent, false);
                // The cast requires the load_more_cell layout's root view to be a TextView.
                holder.txtTitle = (TextView)convertView;
            }
            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        if (typeView == TYPE_NEWS) {
            NewsDTO item = getItem(position);
            if (item.getThumb() != null && !item.getThumb().equals("")) {
                Picasso.get().load(item.getThumb()).placeholder(R.drawable.place_holder).into(holder.imgViewThumb);
            }

            if (item.getTitle() != null) {
                holder.txtTitle.setText(item.getTitle());
            } else {
                holder.txtTitle.setText("");
            }

            if (item.getDescriptonStr() != null) {
                holder.txtDescription.setText(item.getDescriptonStr());
            } else {
                holder.txtDescription.setText("");
            }

            if (item.getSource() != null) {
                String title = context.getString(R.string.label_source_en);
                // Any language other than VI falls back to the English label.
                if (BLGlobal.getInstance().getCurrlanguage().equals(BLLanguageCode.VI)) {
                    title = context.getString(R.string.label_source_vi);
                }
                // The label and the source name are joined by one space, so source "X" shows as
                // the label followed by " X".
                title = String.format("%s %s", title, item.getSource());
                holder.txtSource.setText(title);
            } else {
                holder.txtSource.setText("");
            }
        } else if (typeView == TYPE_ADS) {
            // A new ad request is built on every bind, including when the row scrolls back into
            // view.
            AdRequest adRequest = new AdRequest.Builder().build();
            holder.adViewCell.loadAd(adRequest);
            if (BLGlobal.getInstance().getCurrlanguage().equals(BLLanguageCode.VI)) {
                holder.txtTitle.setText(R.string.label_ads_vi);
            } else {
                holder.txtTitle.setText(R.string.label_ads_en);
            }
        } else if (typeView == TYPE_LOAD_MORE) {
            if (BLGlobal.getInstance().getCurrlanguage().equals(BLLanguageCode.VI)) {
                holder.txtTitle.setText(R.string.label_load_more_vi);
            } else {
                holder.txtTitle.setText(R.string.label_load_more_en);
            }
        }

        return convertView;
    }

    /**
     * Holds the child views looked up once at inflation. Fields that a row type does not use stay
     * null.
     */
    private static class ViewHolder {
        ImageView imgViewThumb;
        TextView txtTitle;
        TextView txtDescription;
        TextView txtSource;
        AdView adViewCell;
    }
}
