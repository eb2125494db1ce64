package kr.co.selnedex.chabundang.reservation;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One time slot ("HHmm") of a reservation day. ts_rsvyn "Y" marks a slot still free; selected is
 * the screen's own choice mark.
 */
@Data
@NoArgsConstructor
public class ReservationDateTime {

    private String date;
    private String time;
    private boolean selected;
    private String ts_rsvyn;

    public ReservationDateTime(String date, String time, boolean selected) {
        this.date = date;
        this.time = time;
        this.selected = selected;
    }
}
