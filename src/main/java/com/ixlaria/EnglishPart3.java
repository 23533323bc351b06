/*
 * Shows twelve category tiles in a grid and, on a tap, starts ContainerPage with the tile's title
 * and asset number. Tiles, strings and titles are matched purely by array position, so reordering
 * one array without the others mislabels tiles.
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

public class EnglishPart3 extends Fragment {

    private int[] Image_id = {R.drawable.e25, R.drawable.e26, R.drawable.e27,
            R.drawable.e28, R.drawable.e29, R.drawable.e30, R.drawable.e31,
            R.drawable.e32, R.drawable.e33, R.drawable.e34, R.drawable.e35,
            R.drawable.e36};

    private int[] Text_id = {R.string.k25, R.string.k26, R.string.k27,
            R.string.k28, R.string.k29, R.string.k30, R.string.k31,
            R.string.k32, R.string.k33, R.string.k34, R.string.k35,
            R.string.k36};
    /**
     * Titles are picked by grid position, so this array must be at least as long as the grid, or a
     * tap throws.
     */
    private String[] TextId = {"Flirt", "Food", "Friends", "Funny", "God",
            "Good Morning", "Good Night", "Gym", "Happiness",
            "Heart Touching", "Inspirational", "Insult"};

    private View view;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.grid_layout, container, false);
        // The GridView lookup in init uses the view inflated just above, so the order matters.
        init();

        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent myIntent = new Intent(getActivity()
                        .getApplicationContext(), ContainerPage.class);
                myIntent.putExtra("value", TextId[position]);
                // Offset 34 maps tiles 0 to 11 onto assets 34 to 45. "Flirt" at position 0 opens
                // hindistatus/34.txt, read as UTF-8.
                myIntent.putExtra("position", position + 34);
                // ContainerPage shows this value on its list label, which finishes that screen.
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
