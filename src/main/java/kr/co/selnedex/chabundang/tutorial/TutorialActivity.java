/*
 * Hosts a swipeable six-page tutorial. The ViewPager's adapter creates a TurorialFragment for each
 * page and passes in its position. The exit icon and the bottom text do the same thing: they open
 * the main screen when the "login" preference is true, and the terms screen otherwise.
 */
package kr.co.selnedex.chabundang.tutorial;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.patient.TermsActivity;

public class TutorialActivity extends BaseActivity {
    @BindView(R.id.iv_tutorial_exit) ImageView iv_tutorial_exit;
    @BindView(R.id.vp_tutorial) ViewPager vp_tutorial;
    @BindView(R.id.tv_tutorial_bottom_text) TextView tv_tutorial_bottom_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        init();
    }

    private void init() {
        ButterKnife.bind(this);

        setTutorial();

    }

    private void setTutorial () {
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        vp_tutorial.setAdapter(pagerAdapter);
    }

    /**
     * FragmentStatePagerAdapter drops off-screen pages and saves their state, calling getItem
     * again when a page has to be recreated.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter (FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem (int position) {
            // The position goes in through the arguments Bundle rather than a constructor, so it
            // survives the fragment being recreated by the system.
            Fragment frag = new TurorialFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("tutorialPosition", position);
            frag.setArguments(bundle);
            return frag;
        }

        @Override
        public int getCount () {
            // This count of six matches the image and title arrays in TurorialFragment.
            return 6;
        }
    }

    @OnClick(R.id.tv_tutorial_bottom_text)
    void onClickTutorialBottomText() {
        // A missing "login" key reads as false, which leads to TermsActivity.
        if(prefs.getBoolean("login", false)) {
            moveToActivity(this, MainChaActivity.class, 1);
        } else {
            moveToActivity(this, TermsActivity.class, 1);
        }
    }

    @OnClick(R.id.iv_tutorial_exit)
    void onClickTutorialExit() {
        // This has the same routing as the bottom-text click.
        if(prefs.getBoolean("login", false)) {
            moveToActivity(this, MainChaActivity.class, 1);
        } else {
            moveToActivity(this, TermsActivity.class, 1);
        }
    }
}
