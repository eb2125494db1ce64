/*
 * Shows the activity_inspection_video layout; calling ButterKnife.bind is its only setup, and it
 * declares no bound fields or click handlers.
 */
package kr.co.selnedex.chabundang.mens;

import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

public class InspectionVideoActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_inspection_video);
    init();
  }

  private void init() {
    ButterKnife.bind(this);
  }

}
