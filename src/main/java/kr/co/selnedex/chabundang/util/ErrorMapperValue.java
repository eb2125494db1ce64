package kr.co.selnedex.chabundang.util;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A result code and its message, as ResponseDTO.setError copies them into resultCode and
 * resultMsg.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ErrorMapperValue {

    private String code;
    private String desc;

    public ErrorMapperValue(ErrorResult errorResult) {
        this.code = errorResult.getCode();
        this.desc = errorResult.getDesc();
    }
}
