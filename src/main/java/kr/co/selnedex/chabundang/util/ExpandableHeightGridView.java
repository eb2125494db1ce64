package kr.co.selnedex.chabundang.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * GridView for a scrolling screen. After setExpanded(true) it measures to the full height of all
 * its rows instead of scrolling inside itself; until then it measures like a plain GridView.
 */
public class ExpandableHeightGridView extends GridView {

    private boolean expanded = false;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (expanded && getAdapter() != null) {
            // GridView would size every row at its first cell's height, so each row is measured
            // here, as tall as its tallest cell, and the rows are added up.
            int cellWidth = MeasureSpec.makeMeasureSpec(getColumnWidth(), MeasureSpec.EXACTLY);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int height = getListPaddingTop() + getListPaddingBottom();
            int rowHeight = 0;
            for (int i = 0; i < getAdapter().getCount(); i++) {
                View cell = getAdapter().getView(i, null, this);
                ViewGroup.LayoutParams params = cell.getLayoutParams();
                cell.measure(cellWidth, getChildMeasureSpec(unspecified, 0,
                        params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
                rowHeight = Math.max(rowHeight, cell.getMeasuredHeight());
                if (i % getNumColumns() == getNumColumns() - 1 || i == getAdapter().getCount() - 1) {
                    height += rowHeight + (i < getNumColumns() ? 0 : getVerticalSpacing());
                    rowHeight = 0;
                }
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
