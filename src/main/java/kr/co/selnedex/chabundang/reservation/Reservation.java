/*
 * Holds one reservation as plain mutable fields. Lombok generates the getters, setters, equals,
 * hashCode and toString, plus a no-argument constructor and an all-fields constructor.
 */
package kr.co.selnedex.chabundang.reservation;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Reservation {
    private String id;
    private String patName;
    private String deptCode;
    private String deptName;
    private String drCode;
    private String drName;
    private String date;
    private String time;
    /**
     * This is the only primitive field, so the no-argument constructor leaves it 0 while every
     * String starts as null.
     */
    private int status;
    private String type;
    private String phone;
    private String doctorCode;

    private String deptcd; // 부서코드 *
    private String meddr; // 의사코드 *
    private String ampm; // 오전오후 *
    private String patNo;   // 환자번호
    private String txt_patno;
    private String deptNm;
    private String meddept;
    private String clinicDetailName;
    private String doctorName;
    private String thumbnailUrl;

    private String s_code;
    private String ts_code;
    private String ts_ampm;
    private String ts_open;
    private String ts_rsvyn;

    private String medrcpyn;
}
