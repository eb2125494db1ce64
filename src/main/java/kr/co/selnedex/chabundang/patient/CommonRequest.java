package kr.co.selnedex.chabundang.patient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Request body of the number-ticket and arrival calls: the patient, the push player id, and the
 * kiosk ip and menu of a queue.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommonRequest {

    private String patNo;
    private String playerId;
    private String kioskIp;
    private String menu;
}
