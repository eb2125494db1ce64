/*
 * Data holder whose getters, setters, equals, hashCode and toString come from Lombok's @Data;
 * built either fully through the constructor or empty and then filled by setters.
 */
package kr.co.selnedex.chabundang.number;

import lombok.Data;

@Data
public class Number {
  private String id, location, menu;
  private int myNumber, waitingNumber;
  private String kIp, kioskName, count;

  public Number(String id, String location, String menu, int myNumber, int waitingNumber, String kIp, String kioskName, String count) {
    this.id = id;
    this.location = location;
    this.menu = menu;
    this.myNumber = myNumber;
    this.waitingNumber = waitingNumber;
    this.kIp = kIp;
    this.kioskName = kioskName;
    this.count = count;
  }

  /**
   * Leaves every String null and both ints 0 until setters run.
   */
  public Number() { }
}
