/*
 * Shows the middle page of a horizontal pager. It holds a vertical pager of briefing cards, a
 * patient-number barcode, and menu buttons that move the outer pager to page 0 or 2. Each resume
 * rebuilds datas, the list of four-slot string arrays that the cards are built from. When logged
 * in, the list starts with a login card and a server request appends ticket, arrival and
 * reservation entries, and may show a popup. Logged out, showMainLayout swaps in a single
 * not-logged-in card. Every path ends in showMainLayout, which binds the list to the adapter and
 * is the only caller of dismissLoading here.
 */
package kr.co.selnedex.chabundang.main.cha.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.selnedex.chabundang.BaseFragment;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.api.NetRetrofit;
import kr.co.selnedex.chabundang.arrive.Arrival;
import kr.co.selnedex.chabundang.dialog.DialogMainPopup;
import kr.co.selnedex.chabundang.domain.ResponseDTO;
import kr.co.selnedex.chabundang.hospital.DeptName;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.main.cha.VerticalViewPager;
import kr.co.selnedex.chabundang.number.Kiosks;
import kr.co.selnedex.chabundang.number.Waiting;
import kr.co.selnedex.chabundang.patient.BigBarcodeActivity;
import kr.co.selnedex.chabundang.patient.BriefingData;
import kr.co.selnedex.chabundang.patient.Patient;
import kr.co.selnedex.chabundang.patient.PopupInfo;
import kr.co.selnedex.chabundang.reservation.Reservation;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class CentralFragment extends BaseFragment {
    private static final String TAG = "CentralFragment";

    @BindView(R.id.iv_main_cha_left_menu)               ImageView               iv_main_cha_left_menu;
    @BindView(R.id.iv_main_cha_right_menu)              ImageView               iv_main_cha_right_menu;

    @BindView(R.id.vp_main_cha_briefing)                VerticalViewPager       vp_main_cha_briefing;
    @BindView(R.id.ic_main_cha_indicator_layout)        CircleIndicator         ic_main_cha_indicator_layout;
    @BindView(R.id.ll_main_cha_indicator_layout)        LinearLayout            ll_main_cha_indicator_layout;
    @BindView(R.id.iv_main_cha_indicator_up)            ImageView               iv_main_cha_indicator_up;
    @BindView(R.id.iv_main_cha_indicator_down)          ImageView               iv_main_cha_indicator_down;

    @BindView(R.id.ll_main_cha_schedule_layout)         LinearLayout            ll_main_cha_schedule_layout;

    @BindView(R.id.ll_main_cha_barcode_layout)          LinearLayout            ll_main_cha_barcode_layout;
    @BindView(R.id.iv_main_cha_barcode)                 ImageView               iv_main_cha_barcode;
    @BindView(R.id.tv_main_cha_barcode)                 TextView                tv_main_cha_barcode;
    public ArrayList<String[]> datas;

    MainChaActivity mainChaActivity;
    BriefingAdapter briefingAdapter;
    String[] strs;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_cha_fragment_center, container, false);
        // The container is cast to ViewPager, so this fragment must be added straight into a
        // ViewPager; the menu click handlers move that pager.
        mHorizontalPager = (ViewPager) container;
        mainChaActivity = (MainChaActivity) getActivity();
        return init(view);
    }

    private View init(View view) {
        ButterKnife.bind(this, view);
        return view;
    }

	@Override
	public void onResume() {
		super.onResume();
		Log.d(TAG, "onResume");
		// A fresh list on each resume lets callApiMainData spot that an earlier answer is out of
		// date by comparing list identity.
		datas = new ArrayList<>();
		showLoading(getContext());
		if(prefs.getBoolean("login", false)) {		// 로그인한 경우
			checkLogin();
			// Runs asynchronously. Every response and failure branch ends in showMainLayout, which
			// also dismisses the loading shown above; an answer overtaken by a later resume is
			// dropped, and the later one does so.
			callApiMainData();
		}
		else {	// 비로그인 상태
			showMainLayout();
		}
	}

	private void showMainPopup(String ImgUrl, final String LinkUrl) {
		Calendar calendar = Calendar.getInstance();
		String year = String.valueOf(calendar.get(Calendar.YEAR));
		String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		// Builds the current date as year, two-digit month, two-digit day; for example month 3
		// becomes "03" and day 15 stays "15".
		String date = year + (month.length() == 1 ? "0" + month : month) + (day.length() == 1 ? "0" + day : day);

		// While main_popup_this_time is true, no later call shows the popup again.
		if(!prefs.getBoolean("main_popup_this_time", false)) {
			// 오늘 하루 보지않기 클릭한 경우 안보이게
			if(prefs.getString("main_popup_do_not_show_date", "").equals(date)) {
				// 팝업을 띄우지 않는다
			}
			else {
				// The flag is committed before show, so a second call reaching here finds it set
				// and skips the dialog.
				editor.putBoolean("main_popup_this_time", true);
				editor.commit();

				DialogMainPopup dialogMainPopup = new DialogMainPopup(getContext(), date, ImgUrl, LinkUrl, editor);
				dialogMainPopup.show();
			}
		}
	}

    private void showMainLayout() {
		if(!prefs.getBoolean("login", false)) {		// 로그인 하지 않은 경우
			// Only slot 0 is filled; the other three stay null and reach the card and the log as
			// null.
			strs = new String[4];
			strs[0] = BriefingFragment.TYPE_NOT_LOGIN; //이번에는 0으로 체크
			datas = new ArrayList<>();
			datas.add(strs);

			ll_main_cha_barcode_layout.setVisibility(View.GONE);
			ll_main_cha_schedule_layout.setVisibility(View.GONE);
			ll_main_cha_indicator_layout.setVisibility(View.GONE);
		}
		else {		// 로그인 한 경우
			ll_main_cha_barcode_layout.setVisibility(View.VISIBLE);
			ll_main_cha_schedule_layout.setVisibility(View.GONE);

			try {
				// The barcode is CODE_128 of the stored patno, sized 256 by 55 dp converted to
				// pixels; if anything throws, the image and text keep their previous content.
				Bitmap bitmap = barcodeMaker.encodeAsBitmap(prefs.getString("patno", ""), BarcodeFormat.CODE_128,  commonFunction.dpToPx(getContext(), 256), commonFunction.dpToPx(getContext(), 55));
				iv_main_cha_barcode.setImageBitmap(bitmap);
				tv_main_cha_barcode.setText(prefs.getString("patno", ""));
			}
			catch (Exception e) {
			}
		}
    	if(prefs.getBoolean("login", false)) {
			// The adapter and the page listener are created once per fragment instance; later
			// calls only notify, and getItemPosition makes every page rebuild.
			if (briefingAdapter == null) {
				briefingAdapter = new BriefingAdapter(getChildFragmentManager());
				vp_main_cha_briefing.setAdapter(briefingAdapter);
				vp_main_cha_briefing.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}
					@Override
					public void onPageSelected(int position) {

					}
					@Override
					public void onPageScrollStateChanged(int state) {
						// Reads the current item and datas when called, so it follows the latest
						// list; with a single card, position 0 takes the first branch.
						if(vp_main_cha_briefing.getCurrentItem() == 0) {
							iv_main_cha_indicator_up.setImageResource(R.drawable.scroll_up_b);
							iv_main_cha_indicator_down.setImageResource(R.drawable.scroll_down);
						}
						else if(vp_main_cha_briefing.getCurrentItem() == datas.size() - 1) {
							iv_main_cha_indicator_up.setImageResource(R.drawable.scroll_up);
							iv_main_cha_indicator_down.setImageResource(R.drawable.scroll_down_b);
						}
						else {
							iv_main_cha_indicator_up.setImageResource(R.drawable.scroll_up);
							iv_main_cha_indicator_down.setImageResource(R.drawable.scroll_down);
						}
					}
				});
			} else {
				briefingAdapter.notifyDataSetChanged();
			}
			// The up/down arrow row appears only for two or more cards; one card hides it.
			if (datas.size() > 1) {
				ll_main_cha_indicator_layout.setVisibility(View.VISIBLE);
			} else {
				ll_main_cha_indicator_layout.setVisibility(View.GONE);
			}
		}
		else {
    		if(briefingAdapter == null) {
				briefingAdapter = new BriefingAdapter(getChildFragmentManager());
				vp_main_cha_briefing.setAdapter(briefingAdapter);
			}
    		else {
				briefingAdapter.notifyDataSetChanged();
			}
		}

    	// Re-attaching the indicator after each data change lets its dot count follow the new list
    	// size.
    	ic_main_cha_indicator_layout.setViewPager(vp_main_cha_briefing);

        dismissLoading();
    }

    /**
     * ViewPager Set Data [START]
     */

    private void checkLogin() {
    // Runs before the request, so the login card is always entry 0 of the logged-in list.
    strs = new String[4];
        strs[0] = BriefingFragment.TYPE_LOGIN;
        datas.add(strs);
    }

    private void checkNumberTicket() {
        if(prefs.getInt("number", -1) != -1) {
            strs = new String[4];
            strs[0] = BriefingFragment.TYPE_NUMBER_TICKET;
            strs[1] = prefs.getString("number_location", "");
            strs[2] = String.valueOf(prefs.getInt("number", -1));
            datas.add(strs);
        }
    }

    private void checkArrival() {
    	if(!prefs.getString("arrival_location", "").equals("")) {
			strs = new String[4];
			strs[0] = BriefingFragment.TYPE_ARRIVAL;
			strs[1] = prefs.getString("arrival_location", "");
			datas.add(strs);
		}
	}

    private void callApiMainData() {
		Patient patient = new Patient();
		patient.setPatNo(prefs.getString("patno", ""));
		// The list this answer fills: a later resume replaces datas and asks again.
		final ArrayList<String[]> requested = datas;
		Call<ResponseDTO> call = NetRetrofit.getInstance().getService().getMobileMainData(patient);
		call.enqueue(new Callback<ResponseDTO>() {
			@Override
			public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
				if (requested != datas) return;
				// An unsuccessful HTTP response carries no body, so it takes the failure path.
				if (response.body() == null) {
					onFailure(call, new HttpException(response));
					return;
				}
				Log.d(TAG, "callApiMainData : " + response.body().toString());
				// Only this result code leads to parsing; any other code renders the list as it
				// stands, which is just the login card.
				if (response.body().getResultCode().equals("0000")) {
					try {
						ObjectMapper objectMapper = new ObjectMapper();
						// The generic data field is written back to JSON and read again so Jackson
						// can map it onto the BriefingData type.
						String json = objectMapper.writeValueAsString(response.body().getData());

						BriefingData briefingData = objectMapper.readValue(json, BriefingData.class);
						Log.d(TAG, "briefingData : " + briefingData.toString());

						// Each section has its own try, so a failure in one keeps the entries
						// already added. Order is tickets, arrivals, reservations; one ticket and
						// two reservations give login, ticket, reservation, reservation, which is
						// four cards.
						try {
							List<Waiting> waitings = briefingData.getNumberTicket();
							if (waitings != null) {
								Log.d(TAG, "waitings : " + waitings.toString());
								for (int i = 0; i < waitings.size(); i++) {
									strs = new String[4];
									strs[0] = BriefingFragment.TYPE_NUMBER_TICKET;
									// Slot 1 is the kiosk name looked up from kiosk IP and menu;
									// slot 2 is the call number as text.
									strs[1] = Kiosks.getKioskName(waitings.get(i).getKioskIp(), waitings.get(i).getMenu());
									strs[2] = String.valueOf(waitings.get(i).getCallno());
									datas.add(strs);
								}
							}
						}
						catch (Exception e) {
							Log.d(TAG, "waiting e : " + e.toString());
						}

						try {
							List<Arrival> arrivals = briefingData.getArrivalData();
							if (arrivals != null) {
								Log.d(TAG, "arrivals : " + arrivals.toString());
								for (int i = 0; i < arrivals.size(); i++) {
									strs = new String[4];
									strs[0] = BriefingFragment.TYPE_ARRIVAL;
									// Slot 1 is the department name looked up from the department
									// code; slot 2 is the arrival comment.
									strs[1] = DeptName.findDeptNameByDeptCode(arrivals.get(i).getDept());
									strs[2] = arrivals.get(i).getComment();
									datas.add(strs);
								}
							}
						}
						catch (Exception e) {
							Log.d(TAG, "arrivals e : " + e.toString());
						}

						try {
							List<Reservation> reservations = briefingData.getSchedule();
							if (reservations != null) {
								Log.d(TAG, "reservations : " + reservations.toString());
								for (int i = 0; i < reservations.size(); i++) {
									// The per-item try skips only the reservation that throws; the
									// rest are still added.
									try {
										strs = new String[4];
										strs[0] = BriefingFragment.TYPE_RESERVATION;
										// Dashes become dots, parentheses are dropped and 요일 is
										// appended, so "Y-M-D(W)" turns into "Y.M.DW요일".
										strs[1] = reservations.get(i).getDate().replace("-", ".").replace("(", "").replace(")", "") + "요일";
										strs[2] = reservations.get(i).getTime();
										strs[3] = reservations.get(i).getDeptName();
										datas.add(strs);
									}
									catch (Exception e) {
										Log.d(TAG, "parsing e : " + e.toString());
									}
								}
							}
						}
						catch (Exception e) {
							Log.d(TAG, "reservations e : " + e.toString());
						}
						
						// 팝업이미지가 등록 되어있으면 보여준다
						try {
    						// The popup is decided before the layout refresh; a null popupInfo
    						// shows nothing.
    						PopupInfo popupInfo = briefingData.getPopupInfo();
    						if(popupInfo != null) {
    							showMainPopup(popupInfo.getImgUrl(), popupInfo.getLinkUrl());
    						}
    					}
    					catch (Exception e) {
    						Log.d(TAG, "arrivals e : " + e.toString());
    					}
						// The outer catch calls showMainLayout too, so a parse failure still
						// renders and dismisses the loading dialog.
						showMainLayout();
					} catch (Exception e) {
						Log.d(TAG, "e : " + e.toString());
						showMainLayout();
					}
				} else {
					showMainLayout();
				}
			}

			@Override
			public void onFailure(Call<ResponseDTO> call, Throwable t) {
				Log.d(TAG, "callApiMainData onFailure : " + call.toString());
				// Also reached from the empty-body check above; renders whatever datas holds at
				// that moment.
				showMainLayout();
			}
		});
    }

	private void callApiReservationList() {
		Reservation reservation = new Reservation();
		reservation.setPatNo(prefs.getString("patno", ""));
		Call<ResponseDTO> call = NetRetrofit.getInstance().getService().getReservationList(reservation);
		call.enqueue(new Callback<ResponseDTO>() {
			@Override
			public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
				// An unsuccessful HTTP response carries no body, so it takes the failure path.
				if (response.body() == null) {
					onFailure(call, new HttpException(response));
					return;
				}
				if (response.body().getResultCode().equals("0000")) {
					try {
						ObjectMapper objectMapper = new ObjectMapper();
						String json = objectMapper.writeValueAsString(response.body().getData());
						List<Reservation> reservations = objectMapper.readValue(json, new TypeReference<List<Reservation>>() {
						});
						for (int i = 0; i < reservations.size(); i++) {
							try {
								strs = new String[4];
								strs[0] = BriefingFragment.TYPE_RESERVATION;
								strs[1] = reservations.get(i).getDate().replace("-", ".").replace("(", "").replace(")", "") + "요일";
								strs[2] = reservations.get(i).getTime();
								strs[3] = reservations.get(i).getDeptName();
								datas.add(strs);
							}
							catch (Exception e) {
								Log.d(TAG, "parsing e : " + e.toString());
							}
						}
					} catch (Exception e) {

					}
					showMainLayout();
				} else {
					showMainLayout();
				}
			}

			@Override
			public void onFailure(Call<ResponseDTO> call, Throwable t) {
				showMainLayout();
			}
		});
	}

    private ArrayList<String[]> getTestData() {
        ArrayList<String[]> datas = new ArrayList<>();

        strs[0] = BriefingFragment.TYPE_LOGIN;
        datas.add(strs);

        return datas;
    }

	/**
	 * Builds one BriefingFragment per datas entry, hosted by this fragment's child fragment
	 * manager.
	 */
	public class BriefingAdapter extends FragmentStatePagerAdapter {

		public BriefingAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// Every refresh rebuilds datas, so each card is made again from its new entry.
			return POSITION_NONE;
		}

		@Override
		public int getCount() {
			// Reads datas live, so after datas is replaced the adapter must be notified, which
			// showMainLayout does.
			return datas.size();
		}

		@Override
		public Fragment getItem(int position) {
			// Logs slots 0 to 3, so every entry needs at least four slots; each array built in
			// this class has exactly four.
			Log.d(TAG, "datas[" + position + "] : " + datas.get(position)[0] + " | " + datas.get(position)[1] + " | " + datas.get(position)[2] + " | " + datas.get(position)[3]);
			return BriefingFragment.newInstance(datas.get(position));
		}
	}

	/**
	 * ViewPager Set Data [END]
	 */

    /**
     * Click Event Action [START]
     */

    @OnClick(R.id.iv_main_cha_left_menu)
    public void onClickLeftMenu() {
        // Moves the outer horizontal pager to page 0.
        mHorizontalPager.setCurrentItem(0);
    }

    @OnClick(R.id.iv_main_cha_right_menu)
    public void onClickRightMenu() {
        // Moves the outer horizontal pager to page 2.
        mHorizontalPager.setCurrentItem(2);
    }

    @OnClick(R.id.ll_main_cha_barcode_layout)
    public void onClickBarcodeZoom() {
        moveToActivity(getActivity(), BigBarcodeActivity.class);
    }

    @OnClick(R.id.iv_main_cha_indicator_up)
    public void onClickBriefingUp() {
    	try {
			// Stops at the first card; any exception is ignored.
			if (vp_main_cha_briefing.getCurrentItem() != 0) {
				vp_main_cha_briefing.setCurrentItem(vp_main_cha_briefing.getCurrentItem() - 1);
			}
		} catch (Exception e) {

		}
    }

    @OnClick(R.id.iv_main_cha_indicator_down)
    public void onClickBriefingDown() {
		try {
			// Stops at the last card, judged by the size of the current datas.
			if (vp_main_cha_briefing.getCurrentItem() != datas.size() - 1) {
				vp_main_cha_briefing.setCurrentItem(vp_main_cha_briefing.getCurrentItem() + 1);
			}
		} catch (Exception e) {

		}
    }

    /**
     * Click Event Action [END]
     */

}
