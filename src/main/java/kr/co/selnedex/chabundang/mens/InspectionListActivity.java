/*
 * Lists six inspection items. Tapping one opens InspectionListDetailActivity with that item's
 * index as an int extra, and the back image closes the screen. ButterKnife.bind in init wires all
 * the click methods.
 */
package kr.co.selnedex.chabundang.mens;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

public class InspectionListActivity extends BaseActivity {


    @BindView(R.id.iv_inspection_list_back) ImageView iv_inspection_list_back;

    @BindView(R.id.ll_inspection_list_0) LinearLayout ll_inspection_list_0;
    @BindView(R.id.ll_inspection_list_1) LinearLayout ll_inspection_list_1;
    @BindView(R.id.ll_inspection_list_2) LinearLayout ll_inspection_list_2;
    @BindView(R.id.ll_inspection_list_3) LinearLayout ll_inspection_list_3;
    @BindView(R.id.ll_inspection_list_4) LinearLayout ll_inspection_list_4;
    @BindView(R.id.ll_inspection_list_5) LinearLayout ll_inspection_list_5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_list);

        init();
    }

    private void init() {

        // Binding must follow setContentView so that the row ids are found.
        ButterKnife.bind(this);

    }

    /**
     * type is passed on unchecked under the key intent_inspection_item, which the detail screen
     * has to read. The values sent here are 0 to 5, one per row, so tapping ll_inspection_list_3
     * calls moveToDetail(3) and the detail screen receives 3.
     */
    private void moveToDetail(int type) {

        Intent intent = new Intent(InspectionListActivity.this, InspectionListDetailActivity.class);
        intent.putExtra("intent_inspection_item", type);
        startActivity(intent);

    }

    @OnClick(R.id.iv_inspection_list_back)
    void onClickBack() {

        finish();

    }

    @OnClick(R.id.ll_inspection_list_0)
    void onClickList0() {

        moveToDetail(0);

    }

    @OnClick(R.id.ll_inspection_list_1)
    void onClickList1() {

        moveToDetail(1);

    }

    @OnClick(R.id.ll_inspection_list_2)
    void onClickList2() {

        moveToDetail(2);

    }

    @OnClick(R.id.ll_inspection_list_3)
    void onClickList3() {

        moveToDetail(3);

    }

    @OnClick(R.id.ll_inspection_list_4)
    void onClickList4() {

        moveToDetail(4);

    }

    @OnClick(R.id.ll_inspection_list_5)
    void onClickList5() {

        moveToDetail(5);

    }

}
