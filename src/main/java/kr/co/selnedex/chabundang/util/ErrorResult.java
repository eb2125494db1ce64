package kr.co.selnedex.chabundang.util;

/**
 * Result codes of the hospital server with their messages; "0000" is success.
 */
public enum ErrorResult {
    RESULT_OK("0000", "정상 처리되었습니다.");

    private final String code;
    private final String desc;

    ErrorResult(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
