/*
 * Shows the start screen, where English and Hindi buttons slide in from the top and bottom. A tap
 * asks the host FirstPage to show MainFragment or HindiPart under a tag equal to the class name.
 * Since changeFragment looks that tag up, going back to a section already on the back stack
 * returns to it rather than stacking another copy. The animation callbacks are empty.
 */
package com.ixlaria;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment implements View.OnClickListener, Animation.AnimationListener {
    private View view;
    private ImageButton btnEnglish, btnhindi;
    Animation topToCenter, bottomToCenter;

    public HomeFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fraghome, container, false);

        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.push_up_out);

        // init starts both button animations, so they play every time the view is created,
        // including on return from the back stack.
        init();
        btnEnglish.setOnClickListener(this);
        btnhindi.setOnClickListener(this);

        topToCenter.setAnimationListener(this);
        bottomToCenter.setAnimationListener(this);

        return view;
    }

    private void init() {
        topToCenter = AnimationUtils.loadAnimation(getContext(), R.anim.top_to_center);
        bottomToCenter = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_to_center);
        btnhindi = view.findViewById(R.id.btnHindi);
        btnEnglish = view.findViewById(R.id.btnEnglish);
        btnhindi.startAnimation(bottomToCenter);
        btnEnglish.startAnimation(topToCenter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnEnglish:
                ((FirstPage) getActivity()).changeFragment(new MainFragment(), null, "MainFragment", true);
                break;

            case R.id.btnHindi:
                ((FirstPage) getActivity()).changeFragment(new HindiPart(), null, "HindiPart", true);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
