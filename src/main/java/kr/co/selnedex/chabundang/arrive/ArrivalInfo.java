/*
 * Plain mutable holder; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package kr.co.selnedex.chabundang.arrive;

import lombok.Data;

@Data
public class ArrivalInfo {
	private String system;
	private String dept;
	private String patient;
	/**
	 * Primitive, so it reads as 0 when never set.
	 */
	private int status;
	private int waitcnt;
	private String room;
	private String departmentName;
	private String playerId;
}
