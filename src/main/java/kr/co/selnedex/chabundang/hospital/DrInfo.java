/*
 * Doctor record for display: codes, names, thumbnail address, morning and afternoon hours as text,
 * a detail description and a selected flag. Lombok @Data supplies accessors, and the full
 * constructor sets every field in declaration order.
 */
package kr.co.selnedex.chabundang.hospital;

import lombok.Data;

@Data
public class DrInfo {

    /**
     * 진료코드
     */
    private String doctorCode;

    /**
     * 의사명
     */
    private String doctorName;

    /**
     * 진료과코드
     */
    private String meddept;

    /**
     * 진료과명
     */
    private String deptNm;

    /**
     * 표시할 썸네일 주소
     */
    private String thumbnailUrl;

    /**
     * (오전)진료시간 정보
     * ex : 08:00 ~ 12:30
     */
    private String doctorAmTime;

    /**
     * (오후)진료시간 정보
     * ex : 12:30 ~ 17:00
     */
    private String doctorPmTime;

    /**
     * 의사 상세 설명
     */
    private String clinicDetailName;

    /**
     * Selection state, like the selected flag in DeptInfo.
     */
    private boolean selected;

    public DrInfo() {
    }

    /**
     * Eight String arguments come before the boolean, so swapping two text arguments still
     * compiles and silently fills the wrong fields.
     */
    public DrInfo(String doctorCode, String doctorName, String meddept, String deptNm, String thumbnailUrl, String doctorAmTime, String doctorPmTime, String clinicDetailName, boolean selected) {
        this.doctorCode = doctorCode;
        this.doctorName = doctorName;
        this.meddept = meddept;
        this.deptNm = deptNm;
        this.thumbnailUrl = thumbnailUrl;
        this.doctorAmTime = doctorAmTime;
        this.doctorPmTime = doctorPmTime;
        this.clinicDetailName = clinicDetailName;
        this.selected = selected;
    }
}
