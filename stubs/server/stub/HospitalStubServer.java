package stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Stand-in for the hospital's server, which can't be had here. A small HTTP server on 127.0.0.1
 * answering the app's 11 calls (see the app's api.NetService) with ResponseDTO's JSON
 * {resultCode, resultMsg, data}: "0000" on success, its own code and message on a refusal. It
 * works from its settings, its registry file (patients with today's arrivals, kiosk queues,
 * department and doctor names) and what was asked of it since it started; nothing is stored.
 * Answers hold only field names of the app's models, whose plain ObjectMapper refuses others.
 */
public class HospitalStubServer {

    public static final String DEFAULT_SETTINGS = "stubs/stub-server.properties";

    private static final String OK = "0000";
    private static final String[] WEEKDAYS = {"월", "화", "수", "목", "금", "토", "일"};

    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;
    private final int port;

    private String version;
    private String forceUpdate;
    /** The HTTP status every call is refused with, as a failing server would; 0 answers them. */
    private int errorStatus;
    private File popupImage;
    private String popupLink;

    /** Registry patients by patient number, in file order. */
    private final Map<String, JsonNode> patients = new LinkedHashMap<>();
    private final Map<String, String> departments = new LinkedHashMap<>();
    private final Map<String, String> doctors = new LinkedHashMap<>();
    /** Kiosk queues by "ip/menu", in file order. */
    private final Map<String, KioskQueue> queues = new LinkedHashMap<>();
    /** Today's arrival entries by patient number. */
    private final Map<String, List<ArrivalEntry>> arrivals = new LinkedHashMap<>();
    /** Booked slots by "doctor/yyyy-MM-dd/HHmm". */
    private final Map<String, Booking> bookings = new TreeMap<>();

    /** One kiosk's queue: numbers issued in order, and who holds each (null for walk-ins). */
    private static class KioskQueue {
        String ip, menu, name;
        List<String> holders = new ArrayList<>();
    }

    private static class ArrivalEntry {
        String system, dept, departmentName, room;
        int status;
    }

    private static class Booking {
        String patNo, deptCode, doctorCode, date, time;
    }

    private HospitalStubServer(String settingsPath) throws IOException {
        File settingsFile = new File(settingsPath).getAbsoluteFile();
        Properties settings = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(settingsFile), StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        File dir = settingsFile.getParentFile();

        port = Integer.parseInt(settings.getProperty("port", "18080").trim());
        setVersion(settings.getProperty("version", "1.0.0").trim(), settings.getProperty("version.force", "N").trim());
        String image = settings.getProperty("popup.image", "").trim();
        setPopup(image.isEmpty() ? null : resolve(dir, image), settings.getProperty("popup.link", "").trim());
        loadRegistry(resolve(dir, settings.getProperty("registry", "patients.json").trim()));

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
    }

    /** Starts a server with the given settings file and prints its address. */
    public static HospitalStubServer start(String settingsPath) throws IOException {
        HospitalStubServer stub = new HospitalStubServer(settingsPath);
        stub.server.start();
        System.out.println("Hospital stub server at " + stub.getAddress());
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public String getAddress() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Sets the current app version ("1.2.3") and whether updating is forced ("Y" or "N"). */
    public synchronized void setVersion(String version, String forceUpdate) {
        this.version = version;
        this.forceUpdate = forceUpdate;
    }

    /** Refuses every call from now on with this HTTP status and no body; 0 answers them again. */
    public synchronized void setErrorStatus(int status) {
        this.errorStatus = status;
    }

    /** Sets the popup's image file and link; a null image means no popup. */
    public synchronized void setPopup(File image, String link) {
        this.popupImage = image;
        this.popupLink = link;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : DEFAULT_SETTINGS);
    }

    private static File resolve(File dir, String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : new File(dir, path);
    }

    private void loadRegistry(File file) throws IOException {
        JsonNode root = mapper.readTree(file);
        for (JsonNode patient : root.path("patients")) {
            String patNo = patient.path("patNo").asText();
            patients.put(patNo, patient);
            List<ArrivalEntry> entries = new ArrayList<>();
            for (JsonNode a : patient.path("arrivals")) {
                ArrivalEntry entry = new ArrivalEntry();
                entry.system = a.path("system").asText();
                entry.dept = a.path("dept").asText();
                entry.departmentName = a.path("departmentName").asText();
                entry.room = a.hasNonNull("room") ? a.get("room").asText() : null;
                entries.add(entry);
            }
            arrivals.put(patNo, entries);
        }
        for (JsonNode k : root.path("kiosks")) {
            KioskQueue queue = new KioskQueue();
            queue.ip = k.path("ip").asText();
            queue.menu = k.path("menu").asText();
            queue.name = k.path("name").asText();
            for (int i = 0; i < k.path("waiting").asInt(); i++) {
                queue.holders.add(null);
            }
            queues.put(queue.ip + "/" + queue.menu, queue);
        }
        Iterator<Map.Entry<String, JsonNode>> it = root.path("departments").fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            departments.put(e.getKey(), e.getValue().asText());
        }
        it = root.path("doctors").fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            doctors.put(e.getKey(), e.getValue().asText());
        }
    }

    // ---- HTTP ----

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/popup/")) {
                servePopupImage(exchange, path.substring("/popup/".length()));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            JsonNode req;
            try (InputStream in = exchange.getRequestBody()) {
                req = mapper.readTree(in);
            }
            Map<String, Object> answer;
            int status;
            synchronized (this) {
                status = errorStatus;
                answer = status == 0 ? answer(path, req) : null;
            }
            if (answer == null) {
                send(exchange, status == 0 ? 404 : status, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "application/json; charset=UTF-8", mapper.writeValueAsBytes(answer));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private void servePopupImage(HttpExchange exchange, String name) throws IOException {
        File image;
        synchronized (this) {
            image = popupImage;
        }
        if (image == null || !image.getName().equals(name) || !image.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
    }

    private Map<String, Object> answer(String path, JsonNode req) {
        switch (path) {
            case "/api/version": return version();
            case "/api/patient/card": return patientCard(req);
            case "/api/main": return mainData(req);
            case "/api/reservation/list": return ok(reservationList(text(req, "patNo")));
            case "/api/number/list": return ok(ticketList(text(req, "patNo")));
            case "/api/number/request": return requestTicket(req);
            case "/api/arrival/list": return ok(arrivalList(text(req, "patNo")));
            case "/api/arrival/request": return requestArrival(req);
            case "/api/reservation/dates": return reservationDates(req);
            case "/api/reservation/times": return reservationTimes(req);
            case "/api/reservation/request": return requestReservation(req);
            default: return null;
        }
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("resultCode", OK);
        answer.put("resultMsg", "정상 처리되었습니다.");
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> refuse(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("resultCode", code);
        answer.put("resultMsg", message);
        return answer;
    }

    private static String text(JsonNode req, String field) {
        JsonNode value = req.get(field);
        return value == null || value.isNull() ? "" : value.asText().trim();
    }

    // ---- version and patient card ----

    private Map<String, Object> version() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("osType", "A");
        data.put("ver", version);
        data.put("forceUpdate", forceUpdate);
        return ok(data);
    }

    /** ResPatient when name, birthday, phone and number all match one registry patient. */
    private Map<String, Object> patientCard(JsonNode req) {
        JsonNode p = patients.get(text(req, "patNo"));
        if (p == null
                || !p.path("name").asText().equals(text(req, "patName"))
                || !p.path("birthday").asText().equals(text(req, "birthday"))
                || !p.path("phone").asText().equals(text(req, "phone"))) {
            return refuse("1001", "일치하는 환자 정보가 없습니다.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("patno", p.path("patNo").asText());
        data.put("patname", p.path("name").asText());
        data.put("birtdate", p.path("birthday").asText());
        data.put("sex", p.path("sex").asText());
        if (p.hasNonNull("hipass")) {
            data.put("hipass", p.get("hipass").asText());
        }
        return ok(data);
    }

    // ---- number tickets ----

    /** Every queue as a NumberTicket, marking the patient's ticket (status 0) if any. */
    private List<Map<String, Object>> ticketList(String patNo) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (KioskQueue q : queues.values()) {
            int mine = patNo.isEmpty() ? -1 : q.holders.indexOf(patNo);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("kioskIp", q.ip);
            t.put("menu", q.menu);
            t.put("kioskName", q.name);
            // Waiting count: everyone in the queue, or those ahead of the patient's ticket.
            t.put("count", String.valueOf(mine >= 0 ? mine : q.holders.size()));
            t.put("myNumber", mine >= 0 ? mine + 1 : -1);
            t.put("status", mine >= 0 ? 0 : 1);
            list.add(t);
        }
        return list;
    }

    private int ticketCount(String patNo) {
        int count = 0;
        for (KioskQueue q : queues.values()) {
            if (q.holders.contains(patNo)) count++;
        }
        return count;
    }

    /** Gives the next number of one queue; a third ticket for a patient is refused. */
    private Map<String, Object> requestTicket(JsonNode req) {
        String patNo = text(req, "patNo");
        KioskQueue q = queues.get(text(req, "kioskIp") + "/" + text(req, "menu"));
        if (q == null) {
            return refuse("2002", "발급할 수 없는 창구입니다.");
        }
        if (ticketCount(patNo) >= 2) {
            return refuse("2001", "번호표는 최대 2개까지 발급 가능합니다.");
        }
        int waitcnt = q.holders.size();
        q.holders.add(patNo);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("kioskIp", q.ip);
        t.put("menu", q.menu);
        t.put("kioskName", q.name);
        t.put("ticket", waitcnt + 1);
        t.put("waitcnt", waitcnt);
        return ok(t);
    }

    // ---- arrivals ----

    private List<Map<String, Object>> arrivalList(String patNo) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<ArrivalEntry> entries = arrivals.get(patNo);
        if (entries != null) {
            for (ArrivalEntry e : entries) {
                list.add(arrivalInfo(patNo, e));
            }
        }
        return list;
    }

    private static Map<String, Object> arrivalInfo(String patNo, ArrivalEntry e) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("system", e.system);
        a.put("dept", e.dept);
        a.put("patient", patNo);
        a.put("status", e.status);
        if (e.status != 0 && e.room != null) {
            a.put("room", e.room);
        }
        a.put("departmentName", e.departmentName);
        return a;
    }

    /** Confirms the patient's entry of today for system and dept: status 1, and a room for system 2. */
    private Map<String, Object> requestArrival(JsonNode req) {
        String patNo = text(req, "patient");
        List<ArrivalEntry> entries = arrivals.get(patNo);
        if (entries != null) {
            for (ArrivalEntry e : entries) {
                if (e.system.equals(text(req, "system")) && e.dept.equals(text(req, "dept"))) {
                    e.status = 1;
                    return ok(arrivalInfo(patNo, e));
                }
            }
        }
        return refuse("3001", "오늘 도착확인할 진료가 없습니다.");
    }

    // ---- reservations ----

    private static List<String> slotTimes() {
        List<String> times = new ArrayList<>();
        for (int minutes = 8 * 60; minutes < 17 * 60; minutes += 15) {
            times.add(String.format("%02d%02d", minutes / 60, minutes % 60));
        }
        return times;
    }

    private static boolean isOpenDay(LocalDate day) {
        return day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    private static String doctorOf(JsonNode req) {
        String doctor = text(req, "doctorCode");
        return doctor.isEmpty() ? text(req, "meddr") : doctor;
    }

    private static LocalDate dayOf(String date) {
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}.*")) return null;
        return LocalDate.parse(date.substring(0, 10));
    }

    /** Weekdays of the month ("yyyy-M") with a free slot for the doctor, as ReservationDate. */
    private Map<String, Object> reservationDates(JsonNode req) {
        String doctor = doctorOf(req);
        YearMonth month;
        try {
            month = YearMonth.parse(text(req, "date"), DateTimeFormatter.ofPattern("yyyy-M"));
        } catch (Exception e) {
            return refuse("4003", "예약 월을 확인하여 주시기 바랍니다.");
        }
        int slots = slotTimes().size();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate day = month.atDay(d);
            if (!isOpenDay(day) || bookedCount(doctor, day) >= slots) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("year", day.getYear());
            // ReservationDate counts months from 0, like Calendar.MONTH (see TestData).
            r.put("month", day.getMonthValue() - 1);
            r.put("dayOfMonth", d);
            r.put("rsv", true);
            r.put("date", day.toString());
            list.add(r);
        }
        return ok(list);
    }

    private int bookedCount(String doctor, LocalDate day) {
        String prefix = doctor + "/" + day + "/";
        int count = 0;
        for (String key : bookings.keySet()) {
            if (key.startsWith(prefix)) count++;
        }
        return count;
    }

    /** The doctor's slots of one day, "Y" unless booked; no slots for a month or a weekend. */
    private Map<String, Object> reservationTimes(JsonNode req) {
        String doctor = doctorOf(req);
        LocalDate day = dayOf(text(req, "date"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (day != null && isOpenDay(day)) {
            String date = day.format(DateTimeFormatter.BASIC_ISO_DATE);
            for (String time : slotTimes()) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("date", date);
                t.put("time", time);
                t.put("selected", false);
                t.put("ts_rsvyn", bookings.containsKey(doctor + "/" + day + "/" + time) ? "N" : "Y");
                list.add(t);
            }
        }
        return ok(list);
    }

    /** Books the slot (date "yyyy-MM-dd HHmm", time "HHmm") for the patient. */
    private Map<String, Object> requestReservation(JsonNode req) {
        String doctor = doctorOf(req);
        LocalDate day = dayOf(text(req, "date"));
        String time = text(req, "time");
        if (day == null || !isOpenDay(day) || !slotTimes().contains(time)) {
            return refuse("4002", "예약할 수 없는 날짜 또는 시간입니다.");
        }
        String key = doctor + "/" + day + "/" + time;
        if (bookings.containsKey(key)) {
            return refuse("4001", "이미 예약된 시간입니다. 다른 시간을 선택하여 주시기 바랍니다.");
        }
        Booking b = new Booking();
        b.patNo = text(req, "patNo");
        b.deptCode = text(req, "deptCode").isEmpty() ? text(req, "deptcd") : text(req, "deptCode");
        b.doctorCode = doctor;
        b.date = day.toString();
        b.time = time;
        bookings.put(key, b);
        return ok(reservation(b));
    }

    private Map<String, Object> reservation(Booking b) {
        LocalDate day = LocalDate.parse(b.date);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("patNo", b.patNo);
        r.put("deptCode", b.deptCode);
        r.put("deptName", departments.get(b.deptCode));
        r.put("drCode", b.doctorCode);
        r.put("drName", doctors.get(b.doctorCode));
        r.put("date", b.date + "(" + WEEKDAYS[day.getDayOfWeek().getValue() - 1] + ")");
        r.put("time", b.time.substring(0, 2) + ":" + b.time.substring(2));
        return r;
    }

    /** The patient's reservations by date and time. */
    private List<Map<String, Object>> reservationList(String patNo) {
        List<Booking> mine = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if (b.patNo.equals(patNo)) mine.add(b);
        }
        mine.sort((x, y) -> (x.date + x.time).compareTo(y.date + y.time));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Booking b : mine) {
            list.add(reservation(b));
        }
        return list;
    }

    // ---- main data ----

    /** The patient's tickets, confirmed arrivals and reservations, and the popup if one is set. */
    private Map<String, Object> mainData(JsonNode req) {
        String patNo = text(req, "patNo");
        Map<String, Object> data = new LinkedHashMap<>();

        List<Map<String, Object>> tickets = new ArrayList<>();
        for (KioskQueue q : queues.values()) {
            int mine = patNo.isEmpty() ? -1 : q.holders.indexOf(patNo);
            if (mine < 0) continue;
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("kioskIp", q.ip);
            w.put("menu", q.menu);
            w.put("patno", patNo);
            w.put("status", 0);
            w.put("callno", mine + 1);
            tickets.add(w);
        }
        data.put("numberTicket", tickets);

        List<Map<String, Object>> confirmed = new ArrayList<>();
        List<ArrivalEntry> entries = arrivals.get(patNo);
        if (entries != null) {
            for (ArrivalEntry e : entries) {
                if (e.status == 0) continue;
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("dept", e.dept);
                a.put("patno", patNo);
                a.put("status", e.status);
                if (e.room != null) a.put("roomNo", e.room);
                a.put("comment", "호출 준비중입니다.");
                confirmed.add(a);
            }
        }
        data.put("arrivalData", confirmed);

        data.put("schedule", reservationList(patNo));

        if (popupImage != null) {
            Map<String, Object> popup = new LinkedHashMap<>();
            popup.put("imgUrl", getAddress() + "popup/" + popupImage.getName());
            popup.put("linkUrl", popupLink);
            data.put("popupInfo", popup);
        }
        return ok(data);
    }
}
