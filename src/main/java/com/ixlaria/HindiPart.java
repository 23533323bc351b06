/*
 * Shows the Hindi section as ten image buttons, each opening ContainerPage for one category.
 * onCreateView inflates the layout, and init loads the hindiStatus string array and finds the
 * buttons before each one is given this fragment as its click listener. onClick maps each button
 * to a fixed index from 0 to 9. It passes the array entry at that index, the index itself and a
 * fixed list label as extras. The array needs at least ten entries, or a tap on a later button
 * throws ArrayIndexOutOfBoundsException.
 */
package com.ixlaria;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

public class HindiPart extends Fragment implements View.OnClickListener {

    private ImageButton dharmik, sammany, sarv, olne, mano, maje, prem, pyar, udas, navin;
    private Intent intent;
    private View view;
    /**
     * Filled by init on each view creation; index 0 belongs to dharmik and index 9 to navin,
     * following the order of the cases in onClick.
     */
    private String[] hindistatus;

    public HindiPart() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the field before init runs, since init finds every button inside this view.
        view = inflater.inflate(R.layout.fraghindi, container, false);
        init();
        dharmik.setOnClickListener(this);
        sammany.setOnClickListener(this);
        sarv.setOnClickListener(this);
        olne.setOnClickListener(this);
        mano.setOnClickListener(this);
        maje.setOnClickListener(this);
        prem.setOnClickListener(this);
        pyar.setOnClickListener(this);
        udas.setOnClickListener(this);
        navin.setOnClickListener(this);
        return view;
    }

    private void init() {
        hindistatus = getResources().getStringArray(R.array.hindiStatus);
        dharmik = view.findViewById(R.id.dharmik);
        sammany = view.findViewById(R.id.sammany);
        sarv = view.findViewById(R.id.sarv);
        olne = view.findViewById(R.id.olne);
        mano = view.findViewById(R.id.mano);
        maje = view.findViewById(R.id.maje);
        prem = view.findViewById(R.id.prem);
        pyar = view.findViewById(R.id.pyar);
        udas = view.findViewById(R.id.udas);
        navin = view.findViewById(R.id.navin);

    }

    /**
     * The parameter hides the view field, so the switch uses the id of the tapped button. The
     * intent is built from getActivity, so this only works while the fragment is attached.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case sends the extras "value", the category string; "position", its int index;
            // and "list", the same label in every case. For example, tapping udas sends
            // hindistatus[8] and position 8.
            case R.id.dharmik:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[0]);
                this.intent.putExtra("position", 0);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;

            case R.id.sammany:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[1]);
                this.intent.putExtra("position", 1);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;

            case R.id.sarv:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[2]);
                this.intent.putExtra("position", 2);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;

            case R.id.olne:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[3]);
                this.intent.putExtra("position", 3);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;

            case R.id.mano:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[4]);
                this.intent.putExtra("position", 4);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;

            case R.id.maje:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[5]);
                this.intent.putExtra("position", 5);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;

            case R.id.prem:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[6]);
                this.intent.putExtra("position", 6);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;

            case R.id.pyar:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[7]);
                this.intent.putExtra("position", 7);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;

            case R.id.udas:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[8]);
                this.intent.putExtra("position", 8);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;

            // The last button uses index 9, the highest index this fragment reads from the array.
            case R.id.navin:
                this.intent = new Intent(getActivity().getApplicationContext(), ContainerPage.class);
                this.intent.putExtra("value", hindistatus[9]);
                this.intent.putExtra("position", 9);
                intent.putExtra("list", "लिस्ट");
                startActivity(this.intent);
                break;
        }
    }
}
