/*
 * Mutable arrival record; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package kr.co.selnedex.chabundang.arrive;

import lombok.Data;

@Data
public class Arrival {
    private long arrivalSeq;
    private String dept;
    private String name;
    private String patno;
    private String regDate;
    private String callDate;
    /**
     * Boxed, so it can be null.
     */
    private Integer status;
    private String roomNo;
    private String comment;
}
