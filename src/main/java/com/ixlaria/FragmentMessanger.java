/*
 * Lets a fragment ask its host to show another fragment under a tag.
 */
package com.ixlaria;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface FragmentMessanger {

    void changeFragment(Fragment fragment,Bundle args,String tag,boolean addToBackStack);

}
