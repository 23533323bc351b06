/*
 * Lays out twelve category tiles in a grid and, on a tap, opens ContainerPage with the tile's
 * title and the asset number for its texts. The three arrays are read by the same grid position,
 * so each index must describe one tile.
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

public class EnglishPart5 extends Fragment {

    private int[] Image_id = {R.drawable.e49, R.drawable.e50, R.drawable.e51,
            R.drawable.e52, R.drawable.e53, R.drawable.e54, R.drawable.e55,
            R.drawable.e56, R.drawable.e57, R.drawable.e58, R.drawable.e59,
            R.drawable.e60};

    private int[] Text_id = {R.string.k49, R.string.k50, R.string.k51,
            R.string.k52, R.string.k53, R.string.k54, R.string.k55,
            R.string.k56, R.string.k57, R.string.k58, R.string.k59,
            R.string.k60};
    /**
     * Titles are looked up by grid position, so this array needs an entry for each tile or a tap
     * throws.
     */
    private String[] TextId = {"Selfie", "Selfish", "Single", "Smart",
            "Smile", "Sorry", "Study", "Summer", "Sweet", "Thank you", "True",
            "Trust"};

    private View view;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.grid_layout, container, false);
        // init finds the GridView inside the view just inflated, so it must follow inflate.
        init();

        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent myIntent = new Intent(getActivity()
                        .getApplicationContext(), ContainerPage.class);
                myIntent.putExtra("value", TextId[position]);
                // Offset 58 maps tiles 0 to 11 onto assets 58 to 69. "Thank you" at position 9
                // opens hindistatus/67.txt, which is read as UTF-8.
                myIntent.putExtra("position", position + 58);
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
