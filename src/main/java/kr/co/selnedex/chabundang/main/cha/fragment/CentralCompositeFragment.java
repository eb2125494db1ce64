package kr.co.selnedex.chabundang.main.cha.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.co.selnedex.chabundang.BaseFragment;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.adapter.FragmentsClassesPagerAdapter;
import kr.co.selnedex.chabundang.main.cha.view.SmartViewPager;

/**
 * Holds the main screen's horizontal pager: left menu (0), briefing (1) and right menu (2),
 * opening on the briefing. The pages are added to this pager, so each page's container is the
 * pager they move with setCurrentItem.
 */
public class CentralCompositeFragment extends BaseFragment {
    @BindView(R.id.vp_main_cha_horizontal) SmartViewPager vp_main_cha_horizontal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_cha_fragment_composite, container, false);
        return init(view);
    }

    private View init(View view) {
        ButterKnife.bind(this, view);

        List<Class<? extends Fragment>> pages = new ArrayList<>();
        pages.add(MainLeftFragment.class);
        pages.add(CentralFragment.class);
        pages.add(MainRightFragment.class);

        // Child fragment manager: the pages belong to this fragment and go with it.
        vp_main_cha_horizontal.setAdapter(new FragmentsClassesPagerAdapter(getChildFragmentManager(), getContext(), pages));
        vp_main_cha_horizontal.setCurrentItem(1);
        mHorizontalPager = vp_main_cha_horizontal;

        return view;
    }
}
