/*
 * Builds fixed lists of app data in code: departments, doctors filtered by department, arrival
 * entries, weekday reservation dates, quarter-hour time slots, an empty reservation list, and
 * number tickets matched against saved preferences. Every method is static, shares no state with
 * the others and returns a newly built list on each call. The department and doctor lists are
 * parsed from embedded JSON with org.json and are linked by code: a department's cdcode equals the
 * deptCode of its doctors, so passing that code to getDrData selects them. The two date methods
 * read the Calendar they are given, and getReservationDateData also moves it forward to the next
 * month.
 */
package kr.co.selnedex.chabundang;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;

import kr.co.selnedex.chabundang.arrive.Arrive;
import kr.co.selnedex.chabundang.hospital.DeptInfo;
import kr.co.selnedex.chabundang.hospital.DrInfo;
import kr.co.selnedex.chabundang.reservation.Reservation;
import kr.co.selnedex.chabundang.reservation.ReservationDate;
import kr.co.selnedex.chabundang.reservation.ReservationDateTime;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Only static factory methods and no fields, so callers never need an instance and no call depends
 * on an earlier one.
 */
public class TestData
{
    /**
     * Matches each Number against the location and ticket number saved in the given preferences
     * and returns the same list. Only entries whose location equals the saved "number_location"
     * string receive the saved number; the others keep whatever myNumber they were built with.
     */
    public static ArrayList<kr.co.selnedex.chabundang.number.Number> getNumberTicketData(SharedPreferences sharedPreferences)
    {
        // The result is a new list on every call, so changes made by a caller do not carry into
        // later calls.
        ArrayList<kr.co.selnedex.chabundang.number.Number> numbers = new ArrayList<>();

        // Index-based walk over the list; with no entries the body never runs and the list is
        // returned unchanged.
        for(int i = 0; i < numbers.size(); i++)
        {
            // The stored string is the receiver of equals, so a Number whose location is null
            // simply fails to match and causes no exception. The preference is read again on each
            // pass rather than cached.
            if(sharedPreferences.getString("number_location", "").equals(numbers.get(i).getLocation()))
            {
                // getInt returns 0 when the "number" key is absent, so a match with no saved
                // number sets myNumber to 0. More than one entry with the same location all
                // receive the same value.
                numbers.get(i).setMyNumber(sharedPreferences.getInt("number", 0));
            }
        }

        // The returned list is the one the loop updated in place; no copy is made.
        return numbers;
    }

    /**
     * Returns five Arrive entries in a fixed order, built directly with constructors rather than
     * parsed, so this method has no failure path.
     */
    public static ArrayList<Arrive> getArriveData()
    {
        ArrayList<Arrive> arrives = new ArrayList<>();

        // Constructor arguments are passed positionally: a code, a display name, and two integers
        // that go through unchanged. Several entries share the code "OS", so the code alone does
        // not pick out one entry.
        arrives.add(new Arrive("FM", "난임센터", 5, 0));
        arrives.add(new Arrive("IMC", "비뇨의학과", 3, 0));
        arrives.add(new Arrive("OS", "초음파 검사실", 10, 0));
        arrives.add(new Arrive("OS", "영상의학과", 10, 0));
        arrives.add(new Arrive("OS", "수술상담실", 10, 0));

        // List order is the insertion order above, which is the order a caller sees.
        return arrives;
    }

    /**
     * Parses an embedded JSON array of department objects, each with a "cdcode" and a "cdvalue",
     * into DeptInfo objects in array order (eleven entries as written).
     */
    public static ArrayList<DeptInfo> getDeptData()
    {
        ArrayList<DeptInfo> deptInfos = new ArrayList<>();

        try
        {
            // The literal is an ordinary JSON array; any edit must keep it valid JSON. A syntax
            // error makes this constructor throw before anything is added, and the method then
            // returns an empty list.
            JSONArray jsonArray = new JSONArray("[\n" +
                    "    {\n" +
                    "        \"cdcode\": \"FM\",\n" +
                    "        \"cdvalue\": \"가정의학과\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"IMD\",\n" +
                    "        \"cdvalue\": \"감염내과\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"OMS\",\n" +
                    "        \"cdvalue\": \"구강악안면외과\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"IME\",\n" +
                    "        \"cdvalue\": \"내분비내과\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"SNR\",\n" +
                    "        \"cdvalue\": \"뇌졸중센터\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"IMR\",\n" +
                    "        \"cdvalue\": \"류마티스내과\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"ANO\",\n" +
                    "        \"cdvalue\": \"마취통증의학과통증크리닉\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"WOG\",\n" +
                    "        \"cdvalue\": \"부인종양OG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"UR\",\n" +
                    "        \"cdvalue\": \"비뇨의학과\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"OG\",\n" +
                    "        \"cdvalue\": \"산부인과\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"cdcode\": \"PS\",\n" +
                    "        \"cdvalue\": \"성형외과\"\n" +
                    "    }\n" +
                    "]");

            // length() is read from the parsed array, so adding or removing objects in the literal
            // needs no change here.
            for(int i = 0; i < jsonArray.length(); i++)
            {
                // getJSONObject throws if an element is not an object, which ends the loop through
                // the catch below and keeps the entries already added.
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // The code is the first argument and the display value the second; the third
                // argument is passed as false for every department. getString throws when a key is
                // missing, so each object needs both keys.
                deptInfos.add(new DeptInfo(jsonObject.getString("cdcode"), jsonObject.getString("cdvalue"), false));
            }
        }
        catch (Exception e){}

        // Because the catch is empty, a failure part-way through returns the departments parsed up
        // to that point with no other signal.
        return deptInfos;
    }

    /**
     * Returns the doctors whose deptCode equals the given code, in the order they appear in the
     * embedded array. The comparison is exact and case-sensitive: "IMD" returns two entries, "imd"
     * returns none, and a null code matches nothing, so the list comes back empty rather than
     * throwing.
     */
    public static ArrayList<DrInfo> getDrData(String deptCode)
    {
        ArrayList<DrInfo> drInfos = new ArrayList<>();

        try
        {
            // Thirty-seven doctor objects, each with drCode, deptName, photoUrl, major, drName and
            // deptCode. Some "major" values hold HTML font tags whose quotes are escaped twice:
            // \\\" in the Java source becomes \" in the JSON text, which parses to a plain quote,
            // so the markup reaches DrInfo as ordinary text. The deptName values repeat the
            // department names used in getDeptData and are not checked against them.
            JSONArray jsonArray = new JSONArray("[\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001095\",\n" +
                    "        \"deptName\": \"가정의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"노인의학, 노인건강증진, 치매건강클리닉, 노화방지클리닉, 임상영양클리닉 *첫째주, 셋째주 토요일진료\",\n" +
                    "        \"drName\": \"이**\",\n" +
                    "        \"deptCode\": \"FM\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1002555\",\n" +
                    "        \"deptName\": \"가정의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"비만, 체형관리, 노화예방 *1월 21일부터 서울병원 이동으로 진료일정 없음\",\n" +
                    "        \"drName\": \"심**\",\n" +
                    "        \"deptCode\": \"FM\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001146\",\n" +
                    "        \"deptName\": \"가정의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"노인의학, 노인건강증진, 치매건강클리닉, 노화방지클리닉, 임상영양클리닉 *둘째주, 넷째주 토요일진료\",\n" +
                    "        \"drName\": \"이**\",\n" +
                    "        \"deptCode\": \"FM\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"9002813\",\n" +
                    "        \"deptName\": \"가정의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"가정의학과 일반진료  *금연클리닉 *다섯째주 토요일 진료\",\n" +
                    "        \"drName\": \"일반진료\",\n" +
                    "        \"deptCode\": \"FM\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1002068\",\n" +
                    "        \"deptName\": \"감염내과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"원인불명열, 각종 감염병, 해외여행 전 예방과 귀국 후 열, 림프절염, 면역저하환자 감염, 성인 예방접종\",\n" +
                    "        \"drName\": \"최**\",\n" +
                    "        \"deptCode\": \"IMD\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1008496\",\n" +
                    "        \"deptName\": \"감염내과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"원인불명열,각종 감염병,해외여행전 예방과 귀국후 열,림프절염,면역저하환자 감염,성인예방접종 \",\n" +
                    "        \"drName\": \"배**\",\n" +
                    "        \"deptCode\": \"IMD\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1007956\",\n" +
                    "        \"deptName\": \"구강악안면외과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"악안면기형, 구강암, 임플란트\",\n" +
                    "        \"drName\": \"김**\",\n" +
                    "        \"deptCode\": \"OMS\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1007330\",\n" +
                    "        \"deptName\": \"구강악안면외과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"턱교정수술, 턱관절질환, 임플란트, 치아이식, 사랑니 발치\",\n" +
                    "        \"drName\": \"박**\",\n" +
                    "        \"deptCode\": \"OMS\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"9002809\",\n" +
                    "        \"deptName\": \"구강악안면외과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"구강악안면외과 일반진료\",\n" +
                    "        \"drName\": \"일반의\",\n" +
                    "        \"deptCode\": \"OMS\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001270\",\n" +
                    "        \"deptName\": \"내분비내과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"당뇨병, 뇌하수체, 부신질환, 월경이상(다낭난소증후군), 갑상선질환\",\n" +
                    "        \"drName\": \"성**\",\n" +
                    "        \"deptCode\": \"IME\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1003215\",\n" +
                    "        \"deptName\": \"내분비내과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"갑상선질환, 당뇨병, 골다공증, 기타호르몬이상\",\n" +
                    "        \"drName\": \"이**\",\n" +
                    "        \"deptCode\": \"IME\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001981\",\n" +
                    "        \"deptName\": \"내분비내과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"당뇨병, 갑상선질환, 골다공증, 기타호르몬이상\",\n" +
                    "        \"drName\": \"홍**\",\n" +
                    "        \"deptCode\": \"IME\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001047\",\n" +
                    "        \"deptName\": \"뇌졸중센터\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"뇌경색후 통증\",\n" +
                    "        \"drName\": \"박**\",\n" +
                    "        \"deptCode\": \"SNR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001838\",\n" +
                    "        \"deptName\": \"류마티스내과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"류마티스 관절염, 루푸스, 강직성 척추염, 통풍, 기타관절 및 자가면역 질환 \",\n" +
                    "        \"drName\": \"이**\",\n" +
                    "        \"deptCode\": \"IMR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1007858\",\n" +
                    "        \"deptName\": \"류마티스내과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"류마티스 관절염, 루프스, 강직성 척추염, 통풍, 기타관절 및 자가면역질환 <font color=\\\"green\\\">*첫째주, 셋째주 토요일 진료</font> *1월 21일부터 서울병원 이동으로 진료일정 없음\",\n" +
                    "        \"drName\": \"정**\",\n" +
                    "        \"deptCode\": \"IMR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"9002817\",\n" +
                    "        \"deptName\": \"류마티스내과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"류마티스내과 일반진료\",\n" +
                    "        \"drName\": \"일반진료\",\n" +
                    "        \"deptCode\": \"IMR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1005160\",\n" +
                    "        \"deptName\": \"마취통증의학과통증크리닉\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"만성통증, 두통, 안면통, 삼차신경통, 안면경련, 경견완통, 요하지통, 흉복부통, 경요추 추간판탈출증, 대상포진후신경통\",\n" +
                    "        \"drName\": \"김**\",\n" +
                    "        \"deptCode\": \"ANO\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1000900\",\n" +
                    "        \"deptName\": \"부인종양OG\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"부인암(자궁암, 난소암, 내막암)\",\n" +
                    "        \"drName\": \"홍길동\",\n" +
                    "        \"deptCode\": \"WOG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1004386\",\n" +
                    "        \"deptName\": \"부인종양OG\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"거대자궁근종, 로봇내시경수술, 자궁내막증, 부인과내시경수술, 요실금, 자궁탈출증, 소아 및 미성년클리닉 *1월 21일부터 서울병원 이동으로 진료일정 없음\",\n" +
                    "        \"drName\": \"이**\",\n" +
                    "        \"deptCode\": \"WOG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1003083\",\n" +
                    "        \"deptName\": \"부인종양OG\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"부인과 내시경(복강경, 자궁경) 수술, 로봇 수술, 단일공법 수술, 난임 및 가임력 보존치료, 생리불순, 미성년클리닉, 폐경치료, 일반 부인과\",\n" +
                    "        \"drName\": \"정**\",\n" +
                    "        \"deptCode\": \"WOG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1004333\",\n" +
                    "        \"deptName\": \"부인종양OG\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"부인종양(자궁암, 난소암, 내막암, 외음부암), 부인과최소침습수술(내시경, 로봇수술) *수요일 오후 재발성부인암센터 진료 *해외연수\",\n" +
                    "        \"drName\": \"김**\",\n" +
                    "        \"deptCode\": \"WOG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1005697\",\n" +
                    "        \"deptName\": \"부인종양OG\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"부인종양(자궁암, 난소암, 내막암, 외음부암), 부인과최소침습수술(내시경) <font color=\\\"green\\\">*첫째주 토요일 진료</font>\",\n" +
                    "        \"drName\": \"김**\",\n" +
                    "        \"deptCode\": \"WOG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1005946\",\n" +
                    "        \"deptName\": \"부인종양OG\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"자궁근종, 자궁내막증, 부인과 내시경 수술, 요실금, 자궁탈출증 <font color=\\\"green\\\">*둘째주, 셋째주 토요일 진료</font>\",\n" +
                    "        \"drName\": \"노**\",\n" +
                    "        \"deptCode\": \"WOG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1007415\",\n" +
                    "        \"deptName\": \"부인종양OG\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"생식내분비\",\n" +
                    "        \"drName\": \"임**\",\n" +
                    "        \"deptCode\": \"WOG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"9002829\",\n" +
                    "        \"deptName\": \"부인종양OG\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"부인종양센터 일반진료\",\n" +
                    "        \"drName\": \"일반의\",\n" +
                    "        \"deptCode\": \"WOG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001063\",\n" +
                    "        \"deptName\": \"비뇨의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"성기능 장애, 소아비뇨, 음낭수종, 전립선질환, 요로결석(남성클리닉)\",\n" +
                    "        \"drName\": \"정**\",\n" +
                    "        \"deptCode\": \"UR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1002822\",\n" +
                    "        \"deptName\": \"비뇨의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"여성 배뇨 장애, 여성 성기능 장애, 방광 및 요도질환, 오줌소태, 요실금, 신경인성 방광, 만성 골반통 *화요일, 수요일, 금요일 오전/수요일 오후 방광클리닉(내시경 및 방광기능검사) *1월 21일부터 서울병원 이동으로 진료일정 없음\",\n" +
                    "        \"drName\": \"윤**\",\n" +
                    "        \"deptCode\": \"UR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001822\",\n" +
                    "        \"deptName\": \"비뇨의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"비뇨기종양, 인공방광, 복강경수술, 로봇수술, 전립선질환, 요로결석 \",\n" +
                    "        \"drName\": \"이**\",\n" +
                    "        \"deptCode\": \"UR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1000998\",\n" +
                    "        \"deptName\": \"비뇨의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"배뇨장애/요실금, 전립선, 골반/요로생식기계 통증, 요로생식기감염/염증, 결석\",\n" +
                    "        \"drName\": \"심**\",\n" +
                    "        \"deptCode\": \"UR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1006317\",\n" +
                    "        \"deptName\": \"비뇨의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"배뇨장애/요실금, 전립선, 만성골반통, 결석 및 비뇨기내시경\",\n" +
                    "        \"drName\": \"윤**\",\n" +
                    "        \"deptCode\": \"UR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1006581\",\n" +
                    "        \"deptName\": \"비뇨의학과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"비뇨기 종양(신장암, 전립선암, 신우암, 요관암, 방광암), 로봇 수술, 복강경 수술, 신장, 전립선 및 방광 질환\",\n" +
                    "        \"drName\": \"송**\",\n" +
                    "        \"deptCode\": \"UR\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001149\",\n" +
                    "        \"deptName\": \"산부인과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"폐경 크리닉, 청소년 크리닉, 미혼 여성 크리닉, 월경이상증후군, 다낭난소증후군, 습관성 유산, 자궁내막증(불임크리닉), 일반 부인과\",\n" +
                    "        \"drName\": \"정**\",\n" +
                    "        \"deptCode\": \"OG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1001589\",\n" +
                    "        \"deptName\": \"산부인과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"조산, 임신 중독증, 고 위험 임신, 정밀초음파, 유전학 검사, 일반 부인과 <font color=\\\"green\\\">*첫째주 토요일 진료</font> *1/7부터 목요일 오후진료없음\",\n" +
                    "        \"drName\": \"김**\",\n" +
                    "        \"deptCode\": \"OG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"9002820\",\n" +
                    "        \"deptName\": \"산부인과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"산부인과 일반 진료 *넷째주 토요일 진료\",\n" +
                    "        \"drName\": \"일반진료\",\n" +
                    "        \"deptCode\": \"OG\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1002366\",\n" +
                    "        \"deptName\": \"성형외과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"피부암, 악안면 외상 재건, 수부 외과, 성형외과 일반질환\",\n" +
                    "        \"drName\": \"강**\",\n" +
                    "        \"deptCode\": \"PS\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1006028\",\n" +
                    "        \"deptName\": \"성형외과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"유방성형, 유방재건, 미용성형, 성형외과 일반진료 *수요일 오전 레이져클리닉\",\n" +
                    "        \"drName\": \"홍**\",\n" +
                    "        \"deptCode\": \"PS\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "        \"drCode\": \"1006424\",\n" +
                    "        \"deptName\": \"성형외과\",\n" +
                    "        \"photoUrl\": \"\",\n" +
                    "        \"major\": \"림프부종 수술, 미세수술, 유방재건, 유방성형, 종양 절제 후 재건, 미용성형\",\n" +
                    "        \"drName\": \"우**\",\n" +
                    "        \"deptCode\": \"PS\"\n" +
                    "    }\n" +
                    "]");

            // Matching entries become DrInfo and are collected into the list
            for(int i = 0; i < jsonArray.length(); i++)
            {
                // Every element is parsed and tested, so the cost grows with the whole array, not
                // with the number of matches.
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // getString is called on deptCode before the comparison, so an object without that
                // key throws and ends the loop, even if a later object would have matched.
                if(jsonObject.getString("deptCode").equals(deptCode))
                {
                    // The argument order differs from the JSON key order: drCode, drName,
                    // deptCode, deptName, photoUrl, then two nulls, then major and false. Swapping
                    // neighbouring String arguments still compiles, so the positions must be
                    // checked against the DrInfo constructor when editing.
                    drInfos.add(new DrInfo(jsonObject.getString("drCode"), jsonObject.getString("drName"), jsonObject.getString("deptCode"), jsonObject.getString("deptName"), jsonObject.getString("photoUrl"), null, null, jsonObject.getString("major"), false));
                }
            }
        }
        catch (Exception e){}

        // As with the departments, an exception returns the matches collected so far.
        return drInfos;
    }

    /**
     * Lists every Monday-to-Friday date from the Calendar's current day up to the last day of that
     * month, including the current day if it is a weekday. The Calendar is changed in place: on
     * return it points at the first day of the following month.
     */
    public static ArrayList<ReservationDate> getReservationDateData(Calendar calendar)
    {
        ArrayList<ReservationDate> reservationDates = new ArrayList<>();

        // Month is captured once as the stop condition; it is the zero-based Calendar.MONTH value,
        // and that same zero-based value is stored in each ReservationDate.
        int month = calendar.get(Calendar.MONTH);

        // Weekdays from the given day to the end of its month
        while(month == calendar.get(Calendar.MONTH))
        {
            // Read fresh each pass because add() below changes the date on each iteration.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Example: starting on a Thursday that is the 28th of a 30-day month, the 28th and
            // 29th are added, Saturday the 30th is skipped, and the next step reaches the 1st of
            // the following month, which ends the loop. Every added date gets true followed by
            // four false flags.
            if(dayOfWeek != Calendar.SUNDAY && dayOfWeek != Calendar.SATURDAY)
                reservationDates.add(new ReservationDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true, false, false, false, false));

            // Adding one day rolls over month and year boundaries, so the loop ends when the month
            // changes, including from December to January of the next year.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // A Calendar that starts on the last day of a month that falls on a weekend yields an
        // empty list.
        return reservationDates;
    }

    /**
     * Builds the daily time slots for the Calendar's date as strings. The Calendar is only read
     * here, unlike getReservationDateData.
     */
    public static ArrayList<ReservationDateTime> getReservationDateTimeData(Calendar calendar)
    {
        ArrayList<ReservationDateTime> reservationDateTimes = new ArrayList<>();

        int year = calendar.get(Calendar.YEAR);
        // Adding 1 turns the zero-based Calendar month into the 1-to-12 number used in the date
        // string, so these dates use a different month numbering from ReservationDate above.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The zero padding below works on string length, so a one-digit month or day such as 3
        // becomes "03" while 11 stays "11".
        String yearString = String.valueOf(year);
        String monthString = String.valueOf(month);
        String dayString = String.valueOf(day);
        // Reused for each slot; it holds the four-character hour-and-minute text passed to
        // ReservationDateTime.
        String timeString;
        // Scratch value for padding, first holding the hour and then the minute.
        String temp;

        // yyyyMMdd
        String date = yearString + (monthString.length() == 1 ? "0" + monthString : monthString) + (dayString.length() == 1 ? "0" + dayString : dayString);

        // HHmm slots every 15 minutes from 08:00 to 16:45
        for(int hour = 8; hour < 17; hour++)
        {
            // Stepping by 15 gives minutes 0, 15, 30 and 45; nine hours (8 to 16) times four gives
            // 36 slots per call.
            for(int minute = 0; minute < 60; minute = minute + 15)
            {
                // The hour is padded to two digits: 8 becomes "08" and 16 stays "16".
                temp = String.valueOf(hour);
                // Starts a new string for each slot so the previous slot's text is not carried
                // over.
                timeString = temp.length() == 1 ? "0" + temp : temp;
                temp = String.valueOf(minute);
                // Example: hour 9, minute 0 gives "09" plus "00", which is "0900"; hour 16, minute
                // 45 gives "1645", the last slot.
                timeString = timeString + (temp.length() == 1 ? "0" + temp : temp);

                // All slots carry the same date string and false as the third argument, in
                // ascending time order.
                reservationDateTimes.add(new ReservationDateTime(date, timeString, false));
            }
        }

        // The list always has 36 entries, whatever date the Calendar holds.
        return reservationDateTimes;
    }

    /**
     * Returns a new empty list of Reservation on each call; nothing is read or shared.
     */
    public static ArrayList<Reservation> getReservation()
    {
        ArrayList<Reservation> reservations = new ArrayList<>();

        // Because the list is new each time, a caller that adds to it does not affect the list
        // returned by a later call.
        return reservations;
    }
}
