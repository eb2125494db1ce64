/*
 * Holds the five strings patno, patname, birtdate, sex and hipass, with Lombok supplying
 * accessors, equals and both constructors.
 */
package kr.co.selnedex.chabundang.patient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResPatient {

  private String patno;
  private String patname;
  private String birtdate;
  private String sex;
  private String hipass;
}
