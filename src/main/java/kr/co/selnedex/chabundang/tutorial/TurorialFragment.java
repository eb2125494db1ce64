/*
 * Shows one tutorial page. It reads its position from the fragment arguments and fills a title,
 * subtitle and image from parallel resource arrays indexed by that position. Any view whose array
 * has no entry for that position is made invisible instead of crashing the page.
 */
package kr.co.selnedex.chabundang.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.selnedex.chabundang.R;

public class TurorialFragment extends Fragment {
    @BindView(R.id.tv_f_title) TextView tv_f_title;
    @BindView(R.id.tv_f_subtitle) TextView tv_f_subtitle;
    @BindView(R.id.iv_f_tutorial) ImageView iv_f_tutorial;

    private int position;

    /**
     * There are six entries, one for each pager position from 0 to 5.
     */
    final private int[] tutorialImgs = new int[]{
            R.drawable.mockup_00, R.drawable.mockup_01, R.drawable.mockup_02, R.drawable.mockup_03, R.drawable.mockup_04, R.drawable.mockup_05
    };

    final private int[] tutorialTitles = new int[]{
            R.string.tutorial_00_title, R.string.tutorial_01_title, R.string.tutorial_02_title, R.string.tutorial_03_title, R.string.tutorial_04_title, R.string.tutorial_05_title
    };

    /**
     * This array has a single entry, so only position 0 gets a subtitle. Positions 1 to 5 throw
     * ArrayIndexOutOfBoundsException below and hide the subtitle.
     */
    final private int[] tutorialSubtitles = new int[]{
            R.string.tutorial_00_subtitle
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return init(inflater.inflate(R.layout.pager_turorial, container, false));
    }

    private View init(View view){
        ButterKnife.bind(this, view);

        // The arguments must be set, as TutorialActivity's adapter does. If the key is missing,
        // getInt returns 0, which shows the first page.
        position = getArguments().getInt("tutorialPosition");

        // 해당 위치의 항목이 없으면 뷰를 숨김
        try {
            // For example, at position 3 this sets tutorial_03_title, and at position 6 the index
            // throws and the catch hides the view.
            tv_f_title.setText(tutorialTitles[position]);
        } catch (Exception e){
            // INVISIBLE keeps the view's space, so the page layout does not shift when an entry is
            // absent.
            tv_f_title.setVisibility(View.INVISIBLE);
        }
        try {
            tv_f_subtitle.setText(tutorialSubtitles[position]);
        } catch (Exception e){
            tv_f_subtitle.setVisibility(View.INVISIBLE);
        }

        try {
            iv_f_tutorial.setImageResource(tutorialImgs[position]);
        } catch (Exception e) {
            iv_f_tutorial.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
