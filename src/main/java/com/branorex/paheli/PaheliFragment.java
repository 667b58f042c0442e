/*
 * Fragment that inflates the fragment_paheli layout without attaching it to the container.
 */
package com.branorex.paheli;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class PaheliFragment extends Fragment {

    public View v;

    /**
     * The framework needs a public no-argument constructor to re-create the fragment.
     */
    public PaheliFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_paheli, container, false);
        return v;
    }
}
