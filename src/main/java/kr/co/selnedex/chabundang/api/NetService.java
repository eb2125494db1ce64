package kr.co.selnedex.chabundang.api;

import kr.co.selnedex.chabundang.arrive.ArrivalInfo;
import kr.co.selnedex.chabundang.domain.ResponseDTO;
import kr.co.selnedex.chabundang.patient.CommonRequest;
import kr.co.selnedex.chabundang.patient.Patient;
import kr.co.selnedex.chabundang.reservation.Reservation;
import kr.co.selnedex.chabundang.setting.Version;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The hospital server's calls. Each posts its request object as the JSON body and answers a
 * ResponseDTO whose data the caller reads into its own model.
 */
public interface NetService {

    /** Current app version and force-update flag. */
    @POST("api/version")
    Call<ResponseDTO> getVersion(@Body Version version);

    /** Checks name, birthday, phone and patient number; data is a ResPatient. */
    @POST("api/patient/card")
    Call<ResponseDTO> getMobilePatientCard(@Body Patient patient);

    /** Briefing of the main screen; data is a BriefingData. */
    @POST("api/main")
    Call<ResponseDTO> getMobileMainData(@Body Patient patient);

    /** The patient's reservations; data is a list of Reservation. */
    @POST("api/reservation/list")
    Call<ResponseDTO> getReservationList(@Body Reservation reservation);

    /** Queues of the kiosks with the patient's tickets; data is a list of NumberTicket. */
    @POST("api/number/list")
    Call<ResponseDTO> getTicketWaitingList(@Body CommonRequest commonRequest);

    /** Issues the next number of one kiosk's queue; data is a NumberTicket. */
    @POST("api/number/request")
    Call<ResponseDTO> requestNumberTicket(@Body CommonRequest commonRequest);

    /** The patient's entries of today; data is a list of ArrivalInfo. */
    @POST("api/arrival/list")
    Call<ResponseDTO> getArrivalList(@Body CommonRequest commonRequest);

    /** Confirms arrival at one entry; data is that ArrivalInfo. */
    @POST("api/arrival/request")
    Call<ResponseDTO> requestArrival(@Body ArrivalInfo arrivalInfo);

    /** Open days of a doctor in a month ("yyyy-M"); data is a list of ReservationDate. */
    @POST("api/reservation/dates")
    Call<ResponseDTO> getReservationDateList(@Body Reservation reservation);

    /** Time slots of a doctor on a day; data is a list of ReservationDateTime. */
    @POST("api/reservation/times")
    Call<ResponseDTO> getReservationTimeList(@Body Reservation reservation);

    /** Books one slot for the patient. */
    @POST("api/reservation/request")
    Call<ResponseDTO> reqReservation(@Body Reservation reservation);
}
