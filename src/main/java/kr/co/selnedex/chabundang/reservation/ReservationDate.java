/*
 * Holds one calendar day's year, month and day numbers, six boolean flags and four optional
 * strings as a mutable Lombok bean whose equality and hash use every field.
 */
package kr.co.selnedex.chabundang.reservation;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString @EqualsAndHashCode @NoArgsConstructor @AllArgsConstructor
public class ReservationDate {

    private int year;

    private int month;

    private int dayOfMonth;

    private boolean rsv;

    private boolean full;

    private boolean today;

    private boolean thisMonth;

    private boolean selected;

    private String date;

    private String ampm;

    private String s_code;

    private String s_code2;

    /**
     * Sets only the numbers and flags; date, ampm, s_code and s_code2 stay null until set through
     * their setters.
     */
    public ReservationDate(int year, int month, int dayOfMonth, boolean rsv, boolean full, boolean today, boolean thisMonth, boolean selected) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.rsv = rsv;
        this.full = full;
        this.today = today;
        this.thisMonth = thisMonth;
        this.selected = selected;
    }

}
