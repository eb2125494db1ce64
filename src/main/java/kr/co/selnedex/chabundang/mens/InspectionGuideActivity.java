/*
 * Shows the inspection guide layout and binds it with ButterKnife; it has no bound fields or
 * handlers, so the screen does nothing on its own.
 */
package kr.co.selnedex.chabundang.mens;

import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

public class InspectionGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_guide);

        init();
    }

    private void init() {

        ButterKnife.bind(this);

    }

}
