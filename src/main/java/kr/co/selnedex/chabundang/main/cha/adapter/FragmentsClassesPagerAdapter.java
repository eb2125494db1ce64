/*
 * Supplies pager pages from a list of Fragment classes. getCount returns the list size, and
 * getItem builds a new instance of the class at that index.
 */
package kr.co.selnedex.chabundang.main.cha.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentsClassesPagerAdapter extends FragmentPagerAdapter
{
    // To Save fragment classes
    private List<Class<? extends Fragment>> mPagesClasses;

    // Context
    private Context mContext;

    public FragmentsClassesPagerAdapter(FragmentManager fm, Context context, List<Class<? extends Fragment>> pagesClasses)
    {
        super(fm);
        mPagesClasses = pagesClasses;
        mContext = context;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Fragment.instantiate creates the fragment by class name through its public no-argument
        // constructor, so every listed class needs one. The list is the caller's own object, held
        // without copying.
        return Fragment.instantiate(mContext, mPagesClasses.get(position).getName());
    }

    @Override
    public int getCount()
    {
        return mPagesClasses.size();
    }
}
