package kr.co.selnedex.chabundang.patient;

import java.util.List;

import kr.co.selnedex.chabundang.arrive.Arrival;
import kr.co.selnedex.chabundang.number.Waiting;
import kr.co.selnedex.chabundang.reservation.Reservation;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Data of getMobileMainData: the patient's number tickets, confirmed arrivals and reservations for
 * the briefing cards, and the popup to show, if any. Any part may be null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BriefingData {

    private List<Waiting> numberTicket;
    private List<Arrival> arrivalData;
    private List<Reservation> schedule;
    private PopupInfo popupInfo;
}
