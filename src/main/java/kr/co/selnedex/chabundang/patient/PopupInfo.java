/*
 * Plain holder for an image URL and a link URL, with Lombok supplying accessors.
 */
package kr.co.selnedex.chabundang.patient;

import lombok.Data;

@Data
public class PopupInfo {

  private String imgUrl;
  private String linkUrl;
}
