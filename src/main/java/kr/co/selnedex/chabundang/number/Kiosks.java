/*
 * Lists known kiosks, each an address, a menu code and a display name. It can resolve an address
 * and menu pair back to that name.
 */
package kr.co.selnedex.chabundang.number;

import java.util.Arrays;
import java.util.List;

public enum Kiosks {
  KIOSK_13_1("10.15.20.13", "1", "접수/수납"),
  KIOSK_13_2("10.15.20.13", "2", "의무기록사본"),
  KIOSK_20_1("10.15.20.20", "1", "간호접수"),
  KIOSK_20_2("10.15.20.20", "2", "초진상담"),
  KIOSK_20_3("10.15.20.20", "3", "상담실"),
  KIOSK_20_4("10.15.20.20", "4", "배아동의서 상담"),
  KIOSK_20_5("10.15.20.20", "5", "코디네이터"),
  KIOSK_38_1("10.15.20.38", "1", "채혈실"),
  KIOSK_38_2("10.15.20.38", "2", "주사실"),
  KIOSK_38_3("10.15.20.38", "3", "IVF 상담실"),
  KIOSK_33_1("10.15.20.33", "1", "인공수정/시험관아기시술"),
  KIOSK_33_2("10.15.20.33", "2", "정액검사/정자동결"),
  KIOSK_33_4("10.15.20.33", "4", "원외채취"),
  KIOSK_33_5("10.15.20.33", "5", "반복채취");

  /**
   * Several constants share one address and differ only by menu, so only the pair identifies a
   * kiosk.
   */
  private final String ip, menu, kioskName;

  Kiosks(String ip, String menu, String kioskName) {
    this.ip = ip;
    this.menu = menu;
    this.kioskName = kioskName;
  }

  public String getIp() {
    return ip;
  }

  public String getMenu() {
    return menu;
  }

  public String getKioskName() {
    return kioskName;
  }

  public static String getKioskName(String ip, String menu) {
    List<Kiosks> kiosks = Arrays.asList(Kiosks.values());

    for(int i = 0; i < kiosks.size(); i++) {
      if(kiosks.get(i).getIp().equals(ip) && kiosks.get(i).getMenu().equals(menu)) {
        return kiosks.get(i).getKioskName();
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return ip + " : " + kioskName;
  }
}
