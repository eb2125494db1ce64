package kr.co.selnedex.chabundang.onesignal;

import lombok.Data;

/**
 * @ClassName :  OnesignalData
 *
 * A push's additional data as Gson reads it. The field names are the JSON keys, so they keep the
 * server's spelling. SYSTEM "1" is a desk call (CALL_NO, kioskName, DESK); any other SYSTEM is a
 * room or department call (DEPT, ROOM, STATUS).
 */
@Data
public class OnesignalData {

    private String SYSTEM;      // 1 창구, 2 진료실, 그 외 검사실/상담실
    private String CALL_NO;     // 호출 번호
    private String kioskName;   // 창구 이름
    private String DESK;        // 창구 번호
    private String DEPT;        // 부서코드
    private String ROOM;        // 진료실 번호
    private String STATUS;      // 상태
}
