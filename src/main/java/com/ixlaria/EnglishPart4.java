/*
 * Shows twelve category tiles in a grid and opens ContainerPage for the tapped one with its title
 * and asset number. The drawable, string and title arrays line up by grid position, and TextId
 * supplies the title sent on a tap.
 */
package com.ixlaria;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

public class EnglishPart4 extends Fragment {

    private int[] Image_id = {R.drawable.e37, R.drawable.e38, R.drawable.e39,
            R.drawable.e40, R.drawable.e41, R.drawable.e42, R.drawable.e43,
            R.drawable.e44, R.drawable.e45, R.drawable.e46, R.drawable.e47,
            R.drawable.e48};

    private int[] Text_id = {R.string.k37, R.string.k38, R.string.k39,
            R.string.k40, R.string.k41, R.string.k42, R.string.k43,
            R.string.k44, R.string.k45, R.string.k46, R.string.k47,
            R.string.k48};
    /**
     * A tap indexes this array with the grid position, so it must cover every tile the adapter
     * shows.
     */
    private String[] TextId = {"Jealous", "Kids", "Latest", "Life", "Love",
            "Marriage", "Music", "Naughty", "Rain", "Relationship", "Sad",
            "School"};

    private View view;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.grid_layout, container, false);
        // init needs the inflated view, so it runs only after inflate.
        init();

        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent myIntent = new Intent(getActivity()
                        .getApplicationContext(), ContainerPage.class);
                myIntent.putExtra("value", TextId[position]);
                // Offset 46 maps tiles 0 to 11 onto assets 46 to 57. "Love" at position 4 opens
                // hindistatus/50.txt, read as UTF-8 since 50 is 10 or more.
                myIntent.putExtra("position", position + 46);
                // ContainerPage puts this text on its list label, and tapping that label closes
                // the page.
                myIntent.putExtra("list", "list");
                startActivity(myIntent);

            }
        });
        return view;
    }

    private void init() {
        gridView = view.findViewById(R.id.gvEnglish);
    }

}
