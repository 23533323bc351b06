/*
 * Shows the last six category tiles in a grid and opens ContainerPage for a tapped tile with its
 * title and asset number. The three arrays are parallel by grid position and hold six entries
 * each.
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

public class EnglishPart6 extends Fragment {

    private int[] Image_id = {R.drawable.e61, R.drawable.e62, R.drawable.e63,
            R.drawable.e64, R.drawable.e65, R.drawable.e66};

    private int[] Text_id = {R.string.k61, R.string.k62, R.string.k63,
            R.string.k64, R.string.k65, R.string.k66};
    /**
     * A tap reads TextId[position], so this array must cover every tile the grid shows.
     */
    private String[] TextId = {"Unique", "Weekend", "Wife", "Winter", "Wise",
            "Work"};

    private View view;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.grid_layout, container, false);
        // init reads the GridView from the inflated view, so it has to run after inflate.
        init();

        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent myIntent = new Intent(getActivity()
                        .getApplicationContext(), ContainerPage.class);
                myIntent.putExtra("value", TextId[position]);
                // Offset 70 maps tiles 0 to 5 onto assets 70 to 75. "Work" at position 5 opens
                // hindistatus/75.txt, read as UTF-8.
                myIntent.putExtra("position", position + 70);
                // ContainerPage shows this value on its list label, which closes that screen.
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
