/*
 * Plain data holder for one waiting entry; Lombok @Data generates its accessors, and status and
 * callno may hold null.
 */
package kr.co.selnedex.chabundang.number;

import lombok.Data;

/**
 * @ClassName :  Waiting
 */
@Data
public class Waiting {

    private long waitingSeq;
    private String kioskIp;

    private String name;
    private String patno;
    private String regDate;
    private String callDate;

    private String menu;
    private Integer status;
    private Integer callno;
}
