/*
 * Holds patient fields, with Lombok supplying accessors, equality, toString and both constructors;
 * MobileTicketActivity fills patNo, patName, birthday, phone, hospital and locate as a request
 * body.
 */
package kr.co.selnedex.chabundang.patient;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Patient {

    private int seq;
    private String patNo;
    private String patName;
    private String birthday;
    private String phone;
    private String email;
    private String gender;
    private String hospital;
    private String locate;
    private Date regDate;
    private Date modifyDate;

    private String sex;
    private String hipass;
}
