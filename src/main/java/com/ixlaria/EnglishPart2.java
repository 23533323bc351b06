/*
 * Fills a grid with twelve category tiles and opens ContainerPage when one is tapped, passing the
 * tile's title and an asset number. The three arrays are parallel and indexed by grid position, so
 * their order must agree.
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

public class EnglishPart2 extends Fragment {

    private int[] Image_id = {R.drawable.e13, R.drawable.e14, R.drawable.e15,
            R.drawable.e16, R.drawable.e17, R.drawable.e18, R.drawable.e19,
            R.drawable.e20, R.drawable.e21, R.drawable.e22, R.drawable.e23,
            R.drawable.e24};

    private int[] Text_id = {R.string.k13, R.string.k14, R.string.k15,
            R.string.k16, R.string.k17, R.string.k18, R.string.k19,
            R.string.k20, R.string.k21, R.string.k22, R.string.k23,
            R.string.k24};
    /**
     * TextId needs an entry for every tile the grid shows, or TextId[position] throws on a tap.
     */
    private String[] TextId = {"Cheat", "Childhood", "Clever", "College",
            "Cool", "Crazy", "Creative", "Crush", "Dance", "Emotional", "Exam",
            "Family"};

    private View view;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.grid_layout, container, false);
        // init reads the GridView from the inflated view, so it must come after the inflate call.
        init();

        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent myIntent = new Intent(getActivity()
                        .getApplicationContext(), ContainerPage.class);
                myIntent.putExtra("value", TextId[position]);
                // Offset 22 maps tiles 0 to 11 onto assets 22 to 33. Tapping "College" at position
                // 3 opens hindistatus/25.txt, which getData reads as UTF-8 because 25 is 10 or
                // more.
                myIntent.putExtra("position", position + 22);
                // ContainerPage shows this value as the text of its list label, which closes that
                // screen.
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
