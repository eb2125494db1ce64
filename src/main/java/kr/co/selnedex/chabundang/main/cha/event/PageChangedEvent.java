/*
 * Carries one boolean, set only by the constructor, saying whether a page has vertical neighbors.
 */
package kr.co.selnedex.chabundang.main.cha.event;

public class PageChangedEvent
{
    private boolean mHasVerticalNeighbors = true;

    public PageChangedEvent(boolean hasVerticalNeighbors)
    {
        mHasVerticalNeighbors = hasVerticalNeighbors;
    }

    public boolean hasVerticalNeighbors()
    {
        return mHasVerticalNeighbors;
    }
}
