/*
 * Turns each received OneSignal notification into a DialogTicketActivity launch.
 * notificationReceived parses the payload's additional data with Gson into OnesignalData. SYSTEM
 * "1" gives a type 0 dialog built from the call number, kiosk name and desk number. Any other
 * SYSTEM gives a type 1 dialog whose title and message come from getTitle and getCommentData. Both
 * launches add FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
 * context that is not an activity, plus SINGLE_TOP. Any exception during parsing or launch is
 * caught and printed, so a malformed payload shows no dialog.
 */
package kr.co.selnedex.chabundang.onesignal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import kr.co.selnedex.chabundang.dialog.DialogTicket;
import kr.co.selnedex.chabundang.dialog.DialogTicketActivity;

import org.json.JSONObject;

/**
 * @ClassName :  CustomNotificationReceiveHandler
 */
public class CustomNotificationReceiveHandler implements OneSignal.NotificationReceivedHandler {

    private static final String TAG = "CustomNotificationReceiveHandler";
    /**
     * Context supplied at construction; used to build and start every dialog intent.
     */
    Context context;
    Intent intent;
    DialogTicket dialogTicket;

    public CustomNotificationReceiveHandler(Context context){
        this.context = context;

    }

    @Override
    public void notificationReceived(OSNotification notification) {

        JSONObject data = notification.payload.additionalData;
        System.out.println("Onesignal : "+data);

        try {
            Gson gson = new Gson();
            // A null additionalData makes toString throw here; the catch below absorbs it and no
            // dialog opens.
            OnesignalData onesignalData = gson.fromJson(data.toString(), OnesignalData.class);

            // equals is called on SYSTEM itself, so a payload without that field throws and ends
            // in the catch.
            if(onesignalData.getSYSTEM().equals("1")){ // 창구 호출 알림
                Intent intent = new Intent(context,  DialogTicketActivity.class);
                intent.putExtra("dialog_type",0);
                intent.putExtra("title_data", onesignalData.getCALL_NO());
                intent.putExtra("title", onesignalData.getKioskName());
                intent.putExtra("comment",  onesignalData.getDESK()+"번 창구 호출하였습니다.");
                intent.putExtra("select_confirm","확인");

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }

            else{
                System.out.println("onesignalData.getSYSTEM() : " + onesignalData.getSYSTEM());
                Intent intent = new Intent(context,  DialogTicketActivity.class);
                intent.putExtra("dialog_type",1);
                // Example: SYSTEM "2" with ROOM "5" gives the title "5번 진료실"; SYSTEM "3" with DEPT
                // "US" gives the ultrasound room title.
                intent.putExtra("title_data", getTitle(onesignalData.getSYSTEM(),onesignalData.getDEPT(), onesignalData.getROOM()));
                // Integer.parseInt throws NumberFormatException on a non-numeric SYSTEM or STATUS,
                // which skips the launch via the catch.
                intent.putExtra("comment",  getCommentData(Integer.parseInt(onesignalData.getSYSTEM()), Integer.parseInt(onesignalData.getSTATUS())));
                intent.putExtra("select_confirm","확인");

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);

            }



        } catch (Exception e) {
            System.out.println("e : " + e.toString());
        }

    }

    /**
     * Dismisses dialogTicket when message code 9 or 10 arrives; any other code does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 9:
                    dialogTicket.dismiss();
                    break;
                case 10:
                    dialogTicket.dismiss();
                    break;
            }
        }
    };

    /**
     * SYSTEM "2" appends the clinic-room suffix to Room. Any other system maps Dept US, DR or OR
     * to a fixed room name, and an unmatched Dept leaves the empty string. A null system or Dept
     * throws NullPointerException in the string switch.
     */
    private String getTitle(String system,String Dept, String Room){

        String title = "";
        switch (system){
            case "2":
                title = Room+"번 진료실";
                break;
            default:
                switch (Dept){
                    case "US":
                        title = "초음파 검사실";
                        break;
                    case "DR":
                        title = "영상의학과";
                        break;
                    case "OR":
                        title = "수술상담실";
                        break;
                }
                break;
        }

        return title;

    }


    /**
     * Each smaller threshold overwrites the previous result, so only the last matching prefix
     * survives: 7 gives "0007", 42 gives "0042", 512 gives "0512", and 1234 or more is returned
     * unchanged. A non-numeric ticket throws NumberFormatException.
     */
    public String prettyNumber(String ticket){
        int number = Integer.parseInt(ticket);
        // zero-pad to four digits
        String getprettynumber = String.valueOf(number);
        if(number<1000){
            getprettynumber = "0"+number;

        }
        if(number<100){
            getprettynumber = "00"+number;

        }
        if(number<10){
            getprettynumber = "000"+number;

        }

        return  getprettynumber;
    }


    /**
     * Chooses a fixed message first by system (2, 3 or 4) and then by status. Any pair not listed
     * returns the empty string; system 3 with status 4 and system 1 with any status are examples.
     * System 4 with status 3 asks the patient to go to the consultation room.
     */
    public String getCommentData(int system, int status){

        String data = "";
        switch (system){
            case 2:
                switch (status){
                    case 1:
                        data = "도착확인이 완료되었습니다.";
                        break;
                    case 2:
                        data = "진료실 앞에서 대기하여 주시기 바랍니다.";
                        break;
                    case 3:
                        data ="진료실로 이동하여 주시기 바랍니다.";
                        break;
                    case 4:
                        data = "도착확인이 취소되었습니다.";
                        break;
                    case 5:
                        data = "간호사 임의진료 완료";
                        break;
                }
                break;
            case 3:
                switch (status){
                    case 1:
                        data = "도착확인이 완료되었습니다.";
                        break;
                    case 2:
                        data ="탈의실로 이동하여 주시기 바랍니다..";
                        break;
                    case 3:
                        data ="촬영실 이동하여 주시기 바랍니다.";
                        break;
                }
                break;
            case 4:
                switch (status){
                    case 1:
                        data = "도착확인이 완료되었습니다.";
                        break;
                    case 3:
                        data = "상담실로 이동하여 주시기 바랍니다.";
                        break;
                    case 4:
                        data ="도착확인이 취소되었습니다.";
                        break;
                    case 5:
                        data = "간호사 임의진료 완료";
                        break;
                }
                break;
        }

        return data;
    }


}
