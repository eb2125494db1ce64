/*
 * Plain data holder for one kiosk number ticket; Lombok @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package kr.co.selnedex.chabundang.number;

import lombok.Data;

/**
 * @ClassName :  NumberTicket
 */
@Data
public class NumberTicket {

    private String system;
    private String cmd;
    private String kioskIp; //Kiosk 장비 IP
    private String menu;

    private String kioskName;
    private String count;
    private int myNumber;
    private int status;

    private int waitcnt;

    private int ticket; // 발급된 번호
}
