/*
 * Shows a fixed text screen with a back icon that finishes the activity. The text is HTML with two
 * paragraphs in different font colours, split by a blank line. It is parsed by Html.fromHtml and
 * set on a TextView that ButterKnife binds in init.
 */
package kr.co.selnedex.chabundang.mens;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

public class InspectionSummaryActivity extends BaseActivity {
  @BindView(R.id.iv_inspection_summary_back) ImageView iv_inspection_summary_back;
  @BindView(R.id.tv_inspection_summary) TextView tv_inspection_summary;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_inspection_summary);
    init();
  }

  private void init() {
    // Binding must run before tv_inspection_summary is used below; until then the field is null
    // and setText would throw.
    ButterKnife.bind(this);
    tv_inspection_summary.setText(Html.fromHtml("<font color='#ea64a0'>남성특수검사실은 정액채취실을 일컫는 장소로, 정액검사 및 인공수정과 시험관아기시술에 필요한 정자 회수를 위한 검사실입니다.</font>"
        + "<br /><br />"
        + "<font color='#323232'>남성특수검사실에서는 정액검사 및 인공수정과 시험관 아기시술에 필요한 정자를 회수하기 위해 환자 배우자(남편)의 정액을 채취하여 처리하는 검사실입니다. 정액채취는 일반적으로 난자채취 당일 병원에 내원하여 수음법으로 채취하는 것이 가장 흔합니다. 내원 전, 2~5일 금욕기간을 두는 것이 좋습니다. 채취는 검사실에 비치되어 있는 1회용 멸균 컵을 사용해야 하며, 콘돔은 살정제(정자를 죽이는 성분)가 들어있으므로 사용하지 않습니다. 남성특수검사실에서 수행하는 검사항목은 정액일반검사, 정액특수검사, 인공수정(IUI) 정자처리, 체외수정 정자처리, 정자동결, 미세적 수술 정자채취가 있습니다.</font>"));
  }

  /**
   * ButterKnife wires this method to the back icon through the generated binder, so it must not be
   * private.
   */
  @OnClick(R.id.iv_inspection_summary_back) void onClickBack() {
    finish();
  }
}
