/*
 * Shows the detail screen for one inspection item. After the layout is set, init binds the views
 * and reads the item index from the launching intent. It asks getComment for a title and an HTML
 * body and puts them into two text views. getComment is a fixed lookup from index 0 to 5 to Korean
 * text, and the back icon's click handler closes the screen.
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

public class InspectionListDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife.bind searches the window for the
        // annotated views.
        setContentView(R.layout.activity_inspection_list_detail);

        init();
    }

    /**
     * These three fields are null until ButterKnife.bind in init fills them, and are nulled again
     * when the binding is unbound.
     */
    @BindView(R.id.iv_inspection_list_detail_back)      ImageView iv_inspection_list_detail_back;
    @BindView(R.id.tv_inspection_list_detail_title)     TextView tv_inspection_list_detail_title;
    @BindView(R.id.tv_inspection_list_detail_comment)   TextView tv_inspection_list_detail_comment;

    private void init() {
        ButterKnife.bind(this);

        // A missing extra defaults to 0, so the first entry (the basic semen test) is shown; for
        // example an extra of 4 picks the sperm freezing entry.
        String[] strDetail = getComment(getIntent().getIntExtra("intent_inspection_item", 0));
        tv_inspection_list_detail_title.setText(strDetail[0]);
        // Only the body goes through Html.fromHtml, which turns the font colour, bold and
        // line-break tags into styled text; the title is set as plain text.
        tv_inspection_list_detail_comment.setText(Html.fromHtml(strDetail[1]));
    }

    /**
     * Index 0 holds the title and index 1 the HTML body; a pos outside 0 to 5 matches no case and
     * leaves both entries null.
     */
    private String[] getComment(int pos) {
        String[] strDetail = new String[2];
        switch (pos) {
            case 0:
                strDetail[0] = "정액 기초 검사";
                // Each body follows the same scheme: a pink lead sentence, two line breaks, then
                // dark grey text with bold phrases; entry 4 also marks key steps in red.
                strDetail[1] = "<font color='#ea64a0'>정액의 기초적인 상성을 확인하는 검사</font><br /><br /><font color='#323232'>사정된 정액의 용량 및 점도 상태, 정자의 수와 운동성 등 환자의 기본적인 정액의 상태를 확인하기 위한 검사입니다.</font>";
                break;
            case 1:
                strDetail[0] = "정액 특수 검사";
                strDetail[1] = "<font color='#ea64a0'>정자의 활력 및 형태 등을 확인하는 검사</font><br /><br /><font color='#323232'>정액의 기초성상에 대한 검사 뿐만 아니라 <b>체외수정 방법의 지표를 확인하는 검사</b>입니다.<br /><br />정액기초검사와 더불어 정자의 활동성 검사, 정자의 정밀형태검사, 정자의 생사 감별, 희소정자 정밀검경을 수행합니다.</font>";
                break;
            case 2:
                strDetail[0] = "인공수정";
                strDetail[1] = "<font color='#ea64a0'>IUI (Intra-uterine Insemination), 자궁 내 정자 주입법을 수행하기 위한 정액처리 방법</font><br /><br /><font color='#323232'>인공수정(IUI)은 <b>정자를 여성 자궁에 직접 주입</b>하는 시술로 심하지 않은 남성 요인 불임이나 원인 불명의 난임을 치료하는 데 자주 사용됩니다.<br /><br />수음법으로 채취된 정액을 수 차례 세척의 과정을 통해 수정을 방해하는 물질들을 제거하고 홗동성이 좋은 정자들을 선별하여 정자의 수정 능력을 향상시킵니다.<br /><br />정자무력증을 비롯한 특정 상태의 정액(낮은 운동성, 농정액, 간염, 역행성사정 등)의 경우, 운동성이 우수한 정자의 회수율을 향상시키기 위해 비중의 차이를 이용한 촉진 처리를 수행합니다.</font>";
                break;
            case 3:
                strDetail[0] = "체외수정";
                strDetail[1] = "<font color='#ea64a0'>IVF (In vitro Fertilization), 체외수정을 수행하기 위한 정액처리 방법</font><br /><br /><font color='#323232'>체외수정(IVF-ET)는 여성의 체내에서 이루어지는 <b>수정과정을 인체 밖에서 인위적</b>으로 이루어지게 하여 <b>임신을 유도</b>하는 시술입니다.<br /><br />수음법으로 채취된 정액을 수 차례 세척하여 정액 내 불순물, 염증세포 등을 제거하여 양질의 수정능을 갖춘 정자를 선별합니다.<br /><br />정자무력증을 비롯한 특정 상태의 정액(낮은 운동성, 농정액, 간염, 역행성사정 등)의 경우, 운동성이 우수한 정자의 회수율을 향상시키기 위해 비중의 차이를 이용한 촉진 처리를 수행합니다.</font>";
                break;
            case 4:
                strDetail[0] = "정자동결";
                strDetail[1] = "<font color='#ea64a0'>출장 혹은 특수질환으로 인해 미리 내원하여 정자를 동결하는 검사항목</font><br /><br /><font color='#323232'><b>출장이나 해외거주 등의 사유</b>로 인해 <b>수정 당일 정액 채취가 불가능</b>한 경우, 난자 채취 이전에 </font><font color='#ff0000'><b>미리 정자를 채취하여 동결보존</b></font><font color='#323232'>하였다가 필요로 하는 시기에 융해하여 사용하는 방법입니다.<br /><br /><b>희소정자증</b>이나 <b>정자의 유전적 변이를 일으킬 수 있는 항암치료</b>가 필요한 경우에는 시험관 아기시술에 필요한 정자의 수를 확보하기 위해 </font><font color='#ff0000'><b>미리 수회 정자를 동결</b></font><font color='#323232'>하였다가 난자 채취 당일에 모두 해동하여 사용하기도 합니다.<br /><br />정자동결을 수행하기 위해서는 <b>정자동결 동의서와 배아생성 동의서</b>에 </font><font color='#ff0000'><b>반드시 확인서명</b></font><font color='#323232'>을 받아야 합니다. 동의서와 관련 된 <b>상담은 배아코디네이터실 간호사를 통해</b> 가능합니다.</font>";
                break;
            case 5:
                strDetail[0] = "미세적 수술 정자 채취";
                strDetail[1] = "<font color='#ea64a0'>무정자증 환자를 대상으로 수술적 방법을 통해 정자를 회수하는 방법</font><br /><br /><font color='#323232'>정액 검사를 통해 남편의 정액내에 정자가 존재하지 않는 <b>무정자증</b>으로 진단되었을 경우, 미세 수술적 방법을 통해 <b>고환이나 부고환의 조직으로부터 정자를 회수</b>하여 시험관아기시술에 사용하는 방법입니다.<br /><br />일반적으로 정자의 수와 운동성이 떨어지기 때문에 <b>난자 세포질 내 정자 직접 주입법(ICSI)를 이용하여 수정</b>을 시키고, 수정란을 배양하여 자궁에 이식하게 됩니다.</font>";
                break;
        }
        return strDetail;
    }

    @OnClick(R.id.iv_inspection_list_detail_back)
    void onClickBack() {
        // finish closes only this screen.
        finish();
    }

}
