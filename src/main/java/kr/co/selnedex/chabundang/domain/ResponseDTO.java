/*
 * Response envelope holding a result code, message and payload. setResultData stores the payload
 * and then sets the success code and description through setError, which copies both from an
 * ErrorMapperValue. Null fields are left out of the JSON, and the ok flag is ignored by Jackson.
 */
package kr.co.selnedex.chabundang.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import kr.co.selnedex.chabundang.util.ErrorMapperValue;
import kr.co.selnedex.chabundang.util.ErrorResult;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(value = "ok")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ResponseDTO {
	private String resultCode = null; // Result Code
	private String resultMsg = null; // 결과 메세지
	private Object data = null; // 처리 결과 셋
	private boolean ok = true;

	public void setResultData(Object result) {
		this.setData(result);
		this.setError(new ErrorMapperValue(ErrorResult.RESULT_OK));
	}

	/**
	 * Reads code and desc from the argument, so passing null throws NullPointerException before
	 * either field changes.
	 */
	public void setError(ErrorMapperValue error) {
		this.setResultCode(error.getCode());
		this.setResultMsg(error.getDesc());
	}
}
