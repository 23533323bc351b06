package com.ixlaria;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

/**
 * First page of the category grid. A tap opens ContainerPage with the tapped category's name as its
 * title.
 */
public class EnglishPart1 extends Fragment {

    /**
     * Image_id, Text_id and TextId are parallel arrays: a grid position indexes all three, so they
     * must keep the same length and order.
     */
    private int[] Image_id = {R.drawable.e1, R.drawable.e2, R.drawable.e3,
            R.drawable.e4, R.drawable.e5, R.drawable.e6, R.drawable.e7,
            R.drawable.e8, R.drawable.e9, R.drawable.e10, R.drawable.e11,
            R.drawable.e12};

    private int[] Text_id = {R.string.k1, R.string.k2, R.string.k3,
            R.string.k4, R.string.k5, R.string.k6, R.string.k7,
            R.string.k8, R.string.k9, R.string.k10, R.string.k11,
            R.string.k12};
    private String[] TextId = {"Alone", "Angry", "Anniversary", "Attitude",
            "Awesome", "Beautiful", "Best", "Birthday", "Boys", "Breakup",
            "Brother", "Busy"};

    private View view;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.grid_layout, container, false);
        init();

        gridView.setAdapter(new MyGridAdapter(getActivity(), Image_id, Text_id));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent myIntent = new Intent(getActivity()
                        .getApplicationContext(), ContainerPage.class);
                myIntent.putExtra("value", TextId[position]);
                // Positions 0..11 map to asset files 10..21, right after HindiPart's 0..9 and
                // before the next part's 22.
                myIntent.putExtra("position", position + 10);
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
