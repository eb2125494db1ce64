/*
 * Inflates the bottom layout into its container without attaching it. It holds no state and sets
 * no listeners.
 */
package kr.co.selnedex.chabundang.main.cha.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import kr.co.selnedex.chabundang.R;

public class BottomFragment extends Fragment
{
    /**
     * The public no-argument constructor lets the framework recreate this fragment from saved
     * state.
     */
    public BottomFragment()
    {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.main_selnedex_fragment_bottom, container, false);
    }
}
