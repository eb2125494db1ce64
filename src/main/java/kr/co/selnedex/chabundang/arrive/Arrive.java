/*
 * Mutable holder that can be built empty or with all four fields in declaration order, via Lombok
 * constructors.
 */
package kr.co.selnedex.chabundang.arrive;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Arrive {
	private String deptCode;
	private String deptName;
	private int waitingNumber;
	private int status;
}
