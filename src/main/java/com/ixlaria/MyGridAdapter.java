/*
 * Fills a grid in which each cell shows an image and a text taken from two parallel arrays of
 * resource ids at the same position. The cell count comes from the image array, so the text array
 * must be at least as long. getView reuses a recycled cell when one is passed and inflates
 * item_gridview only otherwise. It then sets both resources on the cell. getItem and getItemId
 * return null and 0 for every position.
 */
package com.ixlaria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyGridAdapter extends BaseAdapter {
    private Context context;
    private int[] Image_id;
    private int[] Text_Id;


    public MyGridAdapter(Context context, int[] image_id,int[] text_id) {
        this.context = context;
        Image_id = image_id;
        Text_Id=text_id;
    }

    @Override
    public int getCount() {
        return Image_id.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            // Inflated without a parent, so layout parameters on the item layout's root are not
            // applied.
            view = layoutInflater.inflate(R.layout.item_gridview, null);
        }
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textView=view.findViewById(R.id.textView);
        // The int overload of setText treats the value as a string resource id, not as a number to
        // display.
        textView.setText(Text_Id[i]);
        imageView.setImageResource(Image_id[i]);
        return view;
    }
}
